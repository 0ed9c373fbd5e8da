/*
 * Concrete personal page whose PersonalPageViews are read from PersonalFragmentBinding. Its
 * refresh re-initialises the PersonalKandianComp found by id. It wires pull-to-refresh to a
 * user-info reload and the settings, customer-service and about-us entries to their routes. It
 * binds the view model's read records into compRecord, in addition to the base observers.
 */
package com.dz.business.personal.ui

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalFragmentBinding
import com.dz.business.personal.ui.component.PersonalKandianComp
import com.dz.business.personal.vm.PersonalVM
import kv.BaseKv

/**
 * @Description 个人主页
 */
class PersonalFragment : PersonalBaseFragment<PersonalFragmentBinding, PersonalVM>() {

    override fun createBaseUi(): PersonalPageViews {
        return object : PersonalPageViews {
            /**
             * Login, user info and tab events redraw the balance panel (the header redraws itself).
             */
            override fun refresh() {
                refreshPage()
            }

            /**
             * The getters read mViewBinding on each access rather than holding views, so they
             * always use the current binding.
             */
            override val refreshLayout: DzSmartRefreshLayout
                get() = mViewBinding.refreshLayout
            override val dialogRoot: FrameLayout
                get() = mViewBinding.flDialogRoot
            override val statusBar: View
                get() = mViewBinding.layoutStatusBar
        }
    }

    /**
     * 刷新页面
     */
    private fun refreshPage() {
        // The lookup uses a safe call, so if the layout has no compKandian view the refresh does
        // nothing.
        mViewBinding.root.findViewById<PersonalKandianComp>(R.id.compKandian)?.initView()
    }

    override fun initListener() {
        mViewBinding.run {
            // 下拉刷新
            refreshLayout.setDzRefreshListener {
                // Passes true to getUserInfo. The base class stops the refresh spinner the next
                // time loadingState emits.
                mViewModel.getUserInfo(true)
            }
            // 设置
            setClickListener(itemSettingSystem) {
                PersonalMR.get().setting().apply {
                    // The settings page receives the view model's cancelText as it stands at click
                    // time.
                    cancelText = mViewModel.cancelText
                }.start()
            }
            // 客服
            setClickListener(itemSettingCustomerService) {
                PersonalMR.get().onlineService().apply {
                    // The customer-service URL is read from BaseKv on each click, so the latest
                    // stored value is used.
                    url = BaseKv.customerUrl
                }.start()
            }
            // 关于我们
            setClickListener(itemSettingAboutUs) {
                PersonalMR.get().aboutUs().start()
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // compRecord is rebound on each emission of readRecords.
        mViewModel.readRecords.observe(lifecycleOwner) {
            mViewBinding.compRecord.bindData(it)
        }
    }
}
