/*
 * Wraps a close action as a no-argument function that simply runs it.
 */
package com.dz.business.reader.vm

internal class ReaderVMShowExitOperation1(
    private val closeAction: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        closeAction()
    }

}
