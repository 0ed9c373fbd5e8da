/*
 * Shows the user's automatic-purchase list. The view model is asked to refresh when the page
 * starts and again whenever the account's user changes. The page then waits on the view model's
 * state stream: when an emitted value equals the view model's spanCount, it builds the item list.
 * A non-empty list fills the recycler view; an empty one shows a status page whose button leads to
 * the main screen.
 */
package com.dz.business.personal.ui.page

import app.login2.AccountRepository
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusData
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalAutomaticPurchaseActivityBinding
import com.dz.business.personal.vm.AutomaticPurchaseActivityVM

class AutomaticPurchaseActivity : BaseActivity<PersonalAutomaticPurchaseActivityBinding, AutomaticPurchaseActivityVM>() {

    override fun createStatusComponent(): StatusComponent {
        // The status overlay is anchored below the title view, so the title stays visible while an
        // empty or error state is shown.
        return StatusComponent.createForActivity(this).bellow(mViewBinding.tvTitle)
    }

    override fun initData() {
        mViewModel.refreshItems()
    }

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(owner, lifecycleTag)
        // Reload the list whenever the user info changes
        AccountRepository.getInstance().user.observe(owner) {
            mViewModel.refreshItems()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.stateLiveData.observe(lifecycleOwner) {
            // Any other state value is ignored, so the list is only rebuilt on this one signal.
            if (it == mViewModel.spanCount) {
                val result = mViewModel.buildItemList()
                if (result.isEmpty()) {
                    mViewModel.statusController.showEmpty()
                        .setSubtitle(resources.getString(R.string.personal_no_automatic_purchase_is_enabled))
                        .setErrorCode(2)
                        .setTitle(resources.getString(R.string.personal_more_highlights)).setActionListener(object : StatusComponent.StatusActionListener {
                            // This page is finished before the main screen starts, so the empty
                            // page is not left on the back stack.
                            override fun onPrimaryAction() {
                                finish()
                                MainMR.get().main().start()
                            }
                        }).dispatch()
                } else {
                    mViewModel.statusController.showContent().dispatch()
                    // Old cells are cleared first so that a refresh replaces the list instead of
                    // appending a second copy.
                    mViewBinding.rv.removeAllCells()
                    mViewBinding.rv.addCells(result)
                }
            }
        }
    }
}
