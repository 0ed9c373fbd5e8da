package com.dz.business.base.ui

import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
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

/**
 * The app's binding mapper (com.dz.reader.DataBinderMapperImpl) is not in the build yet, so the
 * tests hand the base module's mapper to DataBindingUtil's merged mapper, as the app mapper's
 * collectDependencies will.
 */
fun addBaseBindingMapper() {
    val field = DataBindingUtil::class.java.getDeclaredField("sMapper")
    field.isAccessible = true
    (field.get(null) as MergedDataBinderMapper).addMapper(com.dz.business.base.DataBinderMapperImpl())
}
