package callback

import com.dz.platform.common.router.RouteCallback

/**
 * What the page that opened the reader hears back from it.
 */
interface ReaderCallback : RouteCallback {
    fun onReaderExit()
}
