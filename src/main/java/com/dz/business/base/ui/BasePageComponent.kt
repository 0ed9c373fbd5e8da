/*
 * Hosts a page component that gets a ViewModel scoped to its activity and keyed by uiId. The
 * ViewModel class comes from the second type argument of the immediate superclass. doInit obtains
 * the ViewModel, then copies the activity's route intent into it, then runs the parent
 * initialization. All recycler and exposure callbacks are handed to RecyclerExposeHelper.
 */
package com.dz.business.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.vm.BaseVM
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.PageComponentActivity
import com.dz.platform.common.base.ui.component.PPageComponent
import java.lang.reflect.ParameterizedType
import util.ActivityHelper

abstract class BasePageComponent<VB : ViewDataBinding, VM : PageVM<out RouteIntent>> @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : PPageComponent<VB>(context, attrs, defStyleAttr) {
  var viewModelProvider: ViewModelProvider? = null

  lateinit var mViewModel: VM

  override fun doInit(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    // This order is required because applyActivityIntent reads mViewModel.
    initViewModelFromType()
    applyActivityIntent()
    super.doInit(context, attrs, defStyleAttr)
  }

  abstract override fun initView()

  abstract override fun initData()

  abstract override fun initListener()

  /**
   * 获取或者创建 ViewModel
   *
   */
  fun <T : BaseVM> obtainViewModel(uiId:String?, clazz: Class<T>): T? {
    // The provider is built lazily from the hosting FragmentActivity, so components with the same
    // uiId and class share one ViewModel instance.
    if (viewModelProvider == null) {
      val activity = getFragmentActivity(this)
      viewModelProvider = activity?.let { ViewModelProvider(it) }
    }

    // A null uiId returns null without touching the provider. A non-null uiId with no
    // FragmentActivity host makes the !! throw.
    val vm = uiId?.let { viewModelProvider!!.get(it, clazz) }
    vm?.apply {
      // Unlike BaseFragment, viewTag here is the activity page id, not uiId.
      viewTag = activityPageId
      viewRId = uiId
      viewLabel = activityPageId
    }
    return vm
  }

  fun <T : BaseVM> obtainPageViewModel(clazz: Class<T>) = obtainViewModel(uiId, clazz)

  /**
   * 自动从 ViewModel 的泛型获取 ViewModel 类型，规则是 [VM] 所指代的类型。
   */
  fun initViewModelFromType() {
    try {
      val genericSuperClass = javaClass.genericSuperclass as ParameterizedType
      // The safe cast gives null when the argument is not a plain Class, and then no ViewModel is
      // assigned.
      val clazz = genericSuperClass.actualTypeArguments[1] as? Class<BaseVM>?
      if (clazz != null) {
        val vm = obtainPageViewModel(clazz)
        // If no ViewModel is returned, this cast throws; that exception is caught below and
        // printed, leaving mViewModel unset.
        mViewModel = vm as VM
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun applyActivityIntent() {
    // There is no effect without an activity, or when the activity is not a PageComponentActivity
    // or has a null route intent.
    val activity = ActivityHelper.getActivity(this) ?: return
    if (activity is PageComponentActivity) {
      activity.getRouteIntent()?.let {
        mViewModel.setRouteIntent(it)
      }
    }
  }
  /**
   * This and every override below pass this component to RecyclerExposeHelper, so exposure logic
   * stays in one shared helper.
   */
  override fun decideExposeView() {
    RecyclerExposeHelper.decideExposeView(this)
  }

  override fun getNestRecyclerView(nestView: View): DzRecyclerView {
    return RecyclerExposeHelper.getNestRecyclerView(this, nestView)
  }

  override fun getRecyclerViewItemPosition(): Int {
    return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
  }

  override fun getRecyclerView(): DzRecyclerView? {
    return RecyclerExposeHelper.getRecyclerView(this)
  }

  override fun getRecyclerCell(): RecyclerCell<*>? {
    return RecyclerExposeHelper.getRecyclerCell(this)
  }

  override fun onCreateRecyclerViewItem(parent: DzRecyclerView, view: View): RecyclerView.LayoutParams? {
    return RecyclerExposeHelper.onCreateRecyclerViewItem(this, parent, view)
  }

  override fun nestExpose(list: DzRecyclerView) {
    RecyclerExposeHelper.nestExpose(this, list)
  }

  override fun onExpose(expose: Boolean) {
    RecyclerExposeHelper.onExpose(this, expose)
  }
}
