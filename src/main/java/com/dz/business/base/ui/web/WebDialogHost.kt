package com.dz.business.base.ui.web

/**
 * Host of a web dialog
 *
 */
interface WebDialogHost {
    /**
     * dismiss the web dialog
     */
    fun dismissWebDialog()

    /**
     * source of the dialog
     */
    fun getSource(): String
}
