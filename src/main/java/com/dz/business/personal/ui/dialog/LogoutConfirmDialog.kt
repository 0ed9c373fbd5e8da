/*
 * Asks the user to confirm logging out, with optional body and highlighted texts and themed OK and
 * cancel buttons. initView styles the buttons first, then lets the view model read its intent. If
 * that read fails, the dialog dismisses itself before showing any text. Each button has its own
 * outcome: OK calls the intent's onAgree and closes, cancel posts 0 to the account login result,
 * and the close icon only closes.
 */
package com.dz.business.personal.ui.dialog

import app.login2.AccountRepository
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.personal.databinding.PersonalLogoutConfirmDialogBinding
import com.dz.business.personal.vm.LogoutConfirmVM
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper

class LogoutConfirmDialog(context: Context) :
    BaseDialogComp<PersonalLogoutConfirmDialogBinding, LogoutConfirmVM>(
        context
    ) {
    /**
     * Each override in this block delegates to RecyclerExposeHelper, passing this dialog.
     */
    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

    override fun onExpose(real: Boolean) {
        RecyclerExposeHelper.onExpose(this, real)
    }

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, itemView)
    }

    override fun initData() {

    }

    override fun initListener() {
        // Cancel posts 0 to AccountRepository's loginResult. It does not call dismiss here.
        registerClickAction(mViewBinding.btnCancel) {
            AccountRepository.getInstance().loginResult.post(0)
        }
        registerClickAction(mViewBinding.btnOk) {
            // onAgree runs before dismiss. If the route intent is null, the tap only dismisses.
            mViewModel.getRouteIntent()?.onAgree()
            dismiss()
        }
        // The close icon dismisses without posting to loginResult or calling onAgree.
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
    }

    override fun initView() {
        // The four values passed are all 22 dp converted to pixels. The drawable is applied only
        // if the provider returns one.
        ThemeResourceProvider.commonPositiveBtnDrawable(DimensionUtils.dipToPx(22f), DimensionUtils.dipToPx(22f), DimensionUtils.dipToPx(22f), DimensionUtils.dipToPx(22f))?.let {
            mViewBinding.btnOk.background = it
        }
        ThemeResourceProvider.commonPositiveBtnTextColor()?.let {
            mViewBinding.btnOk.setTextColor(it)
        }

        // The cancel button gets the negative theme drawable with the same four 22 dp values, and
        // its colour likewise applies only when non-null.
        ThemeResourceProvider.commonNegativeBtnDrawable(DimensionUtils.dipToPx(22f), DimensionUtils.dipToPx(22f), DimensionUtils.dipToPx(22f), DimensionUtils.dipToPx(22f))?.let {
            mViewBinding.btnCancel.background = it
        }
        ThemeResourceProvider.commonNegativeBtnTextColor()?.let {
            mViewBinding.btnCancel.setTextColor(it)
        }

        // The button styling above has already been applied at this point. When initFromIntent
        // returns false, the text setup below is skipped and the dialog closes.
        if (!mViewModel.initFromIntent()) {
            dismiss()
            return
        }
        // Each text view is shown only when its text is non-null. For example, a null blackText
        // with a non-null redText hides tvContent and shows only tvAssets.
        val blackText = mViewModel.blackText
        if (blackText != null) {
            mViewBinding.tvContent.visibility = View.VISIBLE
            mViewBinding.tvContent.text = blackText
        } else {
            mViewBinding.tvContent.visibility = View.GONE
        }
        val redText = mViewModel.redText
        if (redText != null) {
            mViewBinding.tvAssets.visibility = View.VISIBLE
            mViewBinding.tvAssets.text = redText
        } else {
            mViewBinding.tvAssets.visibility = View.GONE
        }
    }
}
