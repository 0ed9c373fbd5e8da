/*
 * A dialog that slides in from the bottom and offers to turn on teenager mode. initView styles the
 * confirm button from the theme and makes links in the description tappable. initListener wires
 * three clicks, and each of them closes the dialog. Only the enter button also starts the
 * enterTeenager route first.
 */
package com.dz.business.teenager.ui.compoment

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.teenager.R
import com.dz.business.teenager.databinding.TeenagerModeDialogCompBinding
import com.dz.business.teenager.vm.TeenagerModeDialogCompVM

class TeenagerModeDialogComp @JvmOverloads constructor(
    context: Context,
 ): BaseDialogComp<TeenagerModeDialogCompBinding, TeenagerModeDialogCompVM>(context) {

    override fun getEnterAnim(): Int = R.anim.common_bottom_in
    override fun getExitAnim(): Int = R.anim.common_bottom_out

    override fun initData() {
    }

    override fun initListener() {
        // The route is started before dismiss(), so the next screen is already requested when the
        // dialog goes away.
        registerClickAction(mViewBinding.tvEnterTeenagerMode){
            TeenagerMR.get().enterTeenager().start()
            dismiss()
        }
        registerClickAction(mViewBinding.tvDetermine){
            dismiss()
        }
        registerClickAction(mViewBinding.ivClose){
            dismiss()
        }
    }

    override fun initView() {
        // Each theme lookup may return null, and in that case the background or color from the
        // layout is kept.
        ThemeResourceProvider.commonPositiveBtnDrawable()?.let {
            mViewBinding.tvDetermine.background = it
        }
        ThemeResourceProvider.commonPositiveBtnTextColor()?.let {
            mViewBinding.tvDetermine.setTextColor(it)
        }
        //描述中的链接可点击，且不显示点击高亮
        mViewBinding.tvDec.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvDec.highlightColor = Color.parseColor("#00000000")
    }


}
