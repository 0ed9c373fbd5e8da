/*
 * Callback that is handed a ShareErrorData describing a share error.
 */
package share

interface ShareErrorCallback {

    fun onShareError(shareErrorData: ShareErrorData)
}
