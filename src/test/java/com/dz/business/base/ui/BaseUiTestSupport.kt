package com.dz.business.base.ui

import com.dz.business.base.databinding.BbaseDialogAlertBinding
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/** Route intent of the test page: one value it carries to the page's ViewModel. */
class TestPageIntent : RouteIntent() {
    var bookName: String? = null
}

class TestPageVM : PageVM<TestPageIntent>()

/**
 * A page as the modules write them: binding and ViewModel named by the type arguments, the hooks
 * filled in. Uses the base module's alert layout as its content.
 */
class TestPageActivity : BaseActivity<BbaseDialogAlertBinding, TestPageVM>() {
    var initOrder = mutableListOf<String>()

    override fun initData() {
        initOrder += "initData"
    }

    override fun initView() {
        initOrder += "initView"
        mViewBinding.tvTitle.text = mViewModel.getRouteIntent()?.bookName
    }

    override fun initListener() {
        initOrder += "initListener"
    }
}
