package com.dz.business.base.vm

import androidx.lifecycle.ViewModel

/**
 * 基础 ViewModel: knows the UI it works for. The UI that creates it sets the three ids.
 */
open class BaseVM : ViewModel() {
    /**
     * Tag of the requests this ViewModel sends: the uiId of the page whose end cancels them
     * (PBaseActivity cancels its uiId's requests when it is released).
     */
    var viewTag: String? = null

    /**
     * uiId of the UI (activity, fragment or component) this ViewModel belongs to.
     */
    var viewRId: String? = null

    /**
     * uiId of the activity page the UI is shown in.
     */
    var viewLabel: String? = null

    /**
     * The tag to send requests under, "" before a UI has set it.
     */
    fun getUiId(): String = viewTag ?: ""

    fun getUiTag(): String = viewTag ?: ""
}
