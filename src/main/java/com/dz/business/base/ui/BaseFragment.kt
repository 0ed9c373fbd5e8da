/*
 * Puts a subclass's data-binding layout inside a shared base layout and ties it to a page
 * ViewModel. The binding class and the ViewModel class are both found by reflection from the
 * immediate superclass's type arguments, in that order. initParams must create the ViewModel
 * before the route step writes into it. loadView attaches the child layout to the contentRoot that
 * initViewBinding set up, then starts watching page status.
 */
package com.dz.business.base.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dz.business.base.R
import com.dz.business.base.api.BBaseTrack
import com.dz.business.base.databinding.BbaseFragmentBaseBinding
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusData
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.FragmentContainerActivity
import com.dz.platform.common.base.ui.PBaseFragment
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

/**
 * 基准Fragment
 */

abstract class BaseFragment<VB : ViewDataBinding, VM : PageVM<out RouteIntent>> : PBaseFragment() {
  lateinit var mViewModel: VM
  lateinit var mViewBinding: VB
  lateinit var mBaseBinding: BbaseFragmentBaseBinding

  /**
   * No status view exists until something reads this property, such as the status observer in
   * initObserver; subclasses can choose the view by overriding createStatusComponent.
   */
  val statusComponent: StatusComponent by lazy {
    Logger2.log(
      "StatusComponent",
      "$uiTag lazy  statusComponent"
    )
    createStatusComponent()
  }

  val contentRoot: FrameLayout
    get() = mBaseBinding.contentRoot

  override fun initParams() {
    // This must run first, because bindActivityRoute calls mViewModel.setRouteIntent.
    initViewModel()
    bindActivityRoute()
  }

  override fun initViewBinding() {
    mBaseBinding = BbaseFragmentBaseBinding.inflate(layoutInflater)
    // The base layout's contentRoot is the fragment root, and every subclass layout is added under
    // it in loadView.
    setRootView(mBaseBinding.contentRoot)
    setViewTag(mBaseBinding.contentRoot)
  }

  override fun loadView() {
    mViewBinding = inflateViewBinding()
    setViewTag(mViewBinding.root)
    // Child views go into contentRoot, so status views from StatusComponent can sit beside the
    // page content.
    mBaseBinding.contentRoot.addView(mViewBinding.root)
    initObserver()
  }

  override fun onResume() {
    super.onResume()
    // A null route intent or a null BBaseTrack.instance skips setting the channel code.
    mViewModel.getRouteIntent()?.let {
      BBaseTrack.instance?.setChannelCode(it.action)
    }
  }

  override fun onPageResumed() {

  }

  //创建 ViewModel
  fun <T : PageVM<*>> createViewModel(clazz: Class<T>): T {
    // The provider is scoped to this fragment, so releaseUi's viewModelStore.clear() drops this
    // ViewModel.
    val vm = ViewModelProvider(this).get(clazz).apply {
      viewTag = uiId
      viewRId = uiId
      viewLabel = activityPageId
    }
    return vm
  }

  /**
   * 绑定页面路由参数
   */
  fun bindActivityRoute() {
    this.activity ?: return
    // Only a FragmentContainerActivity supplies a route. A null intent is still passed to the
    // ViewModel, but then no route action is applied.
    if (this.activity is FragmentContainerActivity) {
      val routeIntent = (activity as FragmentContainerActivity).getRouteIntent()
      mViewModel.setRouteIntent(routeIntent)
      routeIntent?.let { applyRouteAction(it.action) }
      return
    }
  }

  fun applyRouteAction(action: String) {
    getContainerProps().routeAction = action
  }

  /**
   * description: 设置容器tag，确定当前容器上的fragment页面
   * @param view
   */
  fun setViewTag(view: View) {
    // These tags let code that holds only a view find the owning fragment's id, instance and tag.
    view.setTag(R.id.common_fragment_id, uiId)
    view.setTag(R.id.common_fragment_instance, this@BaseFragment)
    view.setTag(R.id.common_container_tag, uiTag)
  }

  override fun releaseUi() {
    super.releaseUi()
    viewModelStore.clear()
    // The check is needed because releaseUi may run before loadView has inflated the child
    // binding.
    if (this::mViewBinding.isInitialized) {
      mViewBinding.unbind()
    }
    ImmersionBar.destroy(this)
  }

  /**
   * 初始化观察者对象
   */
  fun initObserver() {
    //绑定页面状态数据
    mViewModel.statusController.observe(this) { status: StatusData ->
      statusComponent.bindData(status)
    }
  }

  open fun createStatusComponent(): StatusComponent {
    return StatusComponent.createForFragment(this)
  }

  /**
   * 获取xml
   */
  fun inflateViewBinding(): VB {
    // Example: for class Foo : BaseFragment<FooBinding, FooVM>(), type[0] is FooBinding, so its
    // static inflate(LayoutInflater) is invoked with a null receiver.
    val superClass = javaClass.genericSuperclass
    val type = (superClass as ParameterizedType).actualTypeArguments
    val layoutResId = (type[0] as Class<VB>).getDeclaredMethod(
      "inflate", LayoutInflater::class.java
    ).invoke(null, layoutInflater) as VB
    return layoutResId
  }

  /**
   * 初始化ViewModel
   */
  fun initViewModel() {
    val superClass = javaClass.genericSuperclass
    val type = (superClass as ParameterizedType).actualTypeArguments
    val vmClass = type[1] as Class<VM>
    // A failure here is only printed, and mViewModel is then left unset.
    try {
      mViewModel = createViewModel(vmClass)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
