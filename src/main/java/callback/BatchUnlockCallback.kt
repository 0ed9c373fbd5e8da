package callback

import com.dz.platform.common.router.RouteCallback

/**
 * Result of the batch unlock dialog: closed without paying, or paid.
 */
interface BatchUnlockCallback : RouteCallback {
    fun onCancel()

    fun onPaySuccess()
}
