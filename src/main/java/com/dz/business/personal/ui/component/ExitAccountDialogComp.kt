/*
 * Shows a confirmation dialog for logging out of the account. initView fills in the fixed title,
 * message and button labels. Cancel dismisses the dialog, while confirm passes the dialog itself
 * to ExitAccountVM.exitAccount. Pressing back runs the base handling, then calls cancelExit, and
 * reports the press as consumed.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.databinding.PersonalExitAccountDialogCompBinding
import com.dz.business.personal.vm.ExitAccountVM

class ExitAccountDialogComp(context: Context) :
    BaseDialogComp<PersonalExitAccountDialogCompBinding, ExitAccountVM>(context) {

    private val statusComponent by lazy {
        StatusComponent(mViewBinding.contentView)
    }

    override fun initData() {}

    override fun initListener() {
        registerClickAction(mViewBinding.btnCancel) { dismiss() }
        // The view model receives this dialog, so it can act on the dialog once the logout runs.
        registerClickAction(mViewBinding.btnOk) { mViewModel.exitAccount(this) }
    }

    override fun initView() {
        mViewBinding.tvTitle.text = "退出登录"
        mViewBinding.tvContent.text = "确认退出账号吗？"
        mViewBinding.btnCancel.text = "取消"
        mViewBinding.btnOk.text = "确认"
    }

    override fun onBackPress(): Boolean {
        super.onBackPress()
        mViewModel.cancelExit()
        return true
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
    }
}
