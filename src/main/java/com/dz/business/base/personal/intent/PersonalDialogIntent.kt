/*
 * Configures a personal-center dialog: title, content, button texts, selectability, gravity,
 * padding and text size, plus a block run on the sure button.
 */
package com.dz.business.base.personal.intent

import android.view.Gravity
import com.dz.business.base.ui.BaseDialogComp
import com.dz.platform.common.router.DialogRouteIntent

class PersonalDialogIntent : DialogRouteIntent() {
    var title : String ?= null
    var content : String ?= null
    var cancelText : String ?= null
    var sureText : String ?= null
    var sureBlock : ((BaseDialogComp<*, *>) -> Unit) ?= null
    /** 内容是否可选中 默认false **/
    var contentIsSelectable: Boolean? = false
    /** gravity 默认居中 **/
    var gravity: Int? = Gravity.CENTER
    /** 内容的padding **/
    var desPaddingLeft: Int? = 0
    var desPaddingRight: Int? = 0
    var desPaddingTop: Int? = 0
    var desPaddingBottom: Int? = 0
    /** 内容字体的大小 **/
    var desTextSize: Float? = 0F

    /**
     * Stores the block and returns this intent so the call can be chained.
     */
    fun onSure(block:(BaseDialogComp<*, *>) -> Unit):PersonalDialogIntent{
        sureBlock = block
        return this
    }

    /**
     * Passes the dialog to the stored block; does nothing if onSure was never called.
     */
    fun doSureBack(dialogComp: BaseDialogComp<*, *>){
        sureBlock?.invoke(dialogComp)
    }
}
