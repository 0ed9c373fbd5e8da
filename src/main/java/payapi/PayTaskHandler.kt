/*
 * Called by the transfer page: start first, then pause and resume with the page.
 */
package payapi

/**
 * 一次支付: 中转页打开时开始, 离开页面(去支付)时暂停, 回来时继续
 */
interface PayTaskHandler {
    fun start(view: PayCoreView)
    fun pause()
    fun resume(view: PayCoreView)
    fun showError(view: PayCoreView, msg: String)
}
