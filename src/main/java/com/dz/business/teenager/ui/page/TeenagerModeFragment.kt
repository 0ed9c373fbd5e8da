/*
 * Shows the teenager-mode screen padded below the status bar, with a close label and the back
 * control hidden; confirming launches the password page in turn-off mode.
 */
package com.dz.business.teenager.ui.page

import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.business.base.ui.BaseFragment
import com.dz.business.teenager.R
import com.dz.business.teenager.databinding.TeenagerFragmentBinding
import com.dz.business.teenager.ui.compoment.TeenagerModeComp
import com.dz.business.teenager.vm.TeenagerModeFragmentVM
import com.dz.foundation.base.utils.DisplayUtils
import app.teenager3.TeenagerModeCompData

class TeenagerModeFragment : BaseFragment<TeenagerFragmentBinding, TeenagerModeFragmentVM>() {

    override fun initView() {
        //顶部留出状态栏高度
        mViewBinding.root.setPadding(
            0,
            DisplayUtils.getStatusBarHeight(requireContext()),
            0,
            0,
        )
        // The label comes from the string resources.
        mViewBinding.teenagerMode.bindData(TeenagerModeCompData(getString(R.string.teenager_close_teenager_mode),
            true))
        mViewBinding.teenagerMode.hideBack()
    }

    override fun initData() {
    }

    override fun initListener() {
        // The listener is a nested, not inner, class, so it holds no reference to this fragment.
        mViewBinding.teenagerMode.mActionListener=TeenagerModeActionListener()
    }

    class TeenagerModeActionListener : TeenagerModeComp.ActionListener2 {
        override fun onConfirm() {
            // The type set on the intent tells the password page to turn teenager mode off, and
            // start() then opens it.
            TeenagerMR.get().teenagerSetPassword().apply {
                type=TeenagerPasswordIntent.TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE
            }.start()
        }

        /**
         * Left empty, so a back action does nothing here.
         */
        override fun onBack() {
        }
    }
}
