/*
 * Declares the callbacks a reader menu sends for settings, batch ordering, sharing and closing.
 */
package com.dz.business.reader.ui.component.menu

import app.action.ActionListener2
import com.dz.business.base.bcommon.data.ShareInfoBean

interface MenuActionListener : ActionListener2 {
    fun onSettingClick()

    fun batchOrder()

    fun onShare(shareInfo: ShareInfoBean?)

    fun onCloseClick()
}
