/*
 * Queries the user's auto-renewal item, shows its texts in the content card, and lets the user
 * cancel through a confirmation dialog. When the cancel result arrives, status 1 disables the
 * button and posts null to the account user. Any message is shown as a toast, and the screen
 * closes 2 seconds later whatever the status.
 */
package com.dz.business.personal.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.BBaseMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.databinding.PersonalActivityAutoRenewalBinding
import com.dz.business.personal.vm.AutoRenewalVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.platform.common.toast.ToastUtil
import app.login2.AccountRepository

class AutoRenewalActivity :
  BaseActivity<PersonalActivityAutoRenewalBinding, AutoRenewalVM>() {

  override fun createStatusComponent(): StatusComponent? {
    return StatusComponent.createForActivity(this)
      .bellow(mViewBinding.tvTitle)
  }

  override fun initData() {
    mViewModel.queryAutoRenewal()
  }

  override fun initListener() {
    setClickListener(mViewBinding.tvSub) {
      val intent = BBaseMR.instance.alertDialog()
      intent.content = "确认取消自动续费吗？"
      // cancelAutoRenewal is attached to onCancel, which is the button carrying cancelText, so the
      // "确认取消" button is the one that cancels.
      intent.cancelText = "确认取消"
      intent.sureText = "再想想"
      intent.onCancel {
        mViewModel.cancelAutoRenewal()
      }
      intent.start()
    }
  }

  override fun initView() {

  }

  override fun subscribeObserver(owner: LifecycleOwner) {
    super.subscribeObserver(owner)
    mViewModel.getAutoRenewalItem().observe(owner) {
      // The card is made visible and the button enabled only when an item arrives; null texts are
      // shown as empty.
      mViewBinding.clContent.visibility = android.view.View.VISIBLE
      mViewBinding.tvContentTitle.text = (it.title ?: "")
      mViewBinding.tvDate.text = (it.subTitle ?: "")
      mViewBinding.tvSub.text = (it.buttonTxt ?: "")
      mViewBinding.tvSub.isEnabled = true
    }
    mViewModel.getCancelResult().observe(owner) {
      //1：取消成功
      it.status?.run {
        if (this == 1) {
          mViewBinding.tvSub.text = "已取消"
          mViewBinding.tvSub.isEnabled = false
          // Posts null to the repository's user holder so its observers receive a new value.
          AccountRepository.getInstance().user.post(null)
        }
      }
      it.msg?.run {
        ToastUtil.show(this)
      }

      // Runs even when cancellation did not succeed, so every cancel result closes the page after
      // 2000 ms.
      TaskManager.delayTask(2000) {
        finish()
      }
    }

  }

}
