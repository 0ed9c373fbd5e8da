/*
 * Holds a share error's result code, which defaults to -1.
 */
package share

data class ShareErrorData(
    var resultCode: Int = -1
) {
    companion object {
    }
}
