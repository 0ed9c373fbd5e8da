/*
 * Lets a pay task close the page, toggle loading and reach its activity.
 */
package payapi

import android.app.Activity

/**
 * 统一支付中转页
 */
interface PayCoreView {
    fun close()
    fun showLoading()
    fun hideLoading()
    fun getActivity(): Activity
    fun getPageUiId(): String
}
