/*
 * Wraps a cancellation handler so that invoke and dzkkxs both pass the cause straight to it.
 */
package kotlinx.coroutines

internal class InvokeOnCancel(
        @JvmField val handler: (Throwable?) -> Unit
) : ti_2() {

    override fun dzkkxs(cause: Throwable?) {
        handler.invoke(cause)
    }

    override fun invoke(cause: Throwable?) {
        dzkkxs(cause)
    }

    override fun toString() = "InvokeOnCancel[${U0P_2.dzkkxs(handler)}@${U0P_2.t(this)}]"
}
