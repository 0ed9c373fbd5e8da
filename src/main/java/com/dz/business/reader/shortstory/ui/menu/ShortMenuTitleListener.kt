/*
 * Callbacks that ShortMenuTitleComp calls for add-to-shelf, share and back taps.
 */
package com.dz.business.reader.shortstory.ui.menu

import app.action.ActionListener2
import com.dz.business.base.bcommon.data.ShareInfoBean

interface ShortMenuTitleListener : ActionListener2 {
    fun onAddShelf()
    fun onShare(shareInfo: ShareInfoBean)
    fun onBack()
}
