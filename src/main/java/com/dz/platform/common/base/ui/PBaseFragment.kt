/*
 * Base fragment that runs subclass set-up hooks in a fixed order and ties the page to its host
 * activity and to the shared UIBridge delegates. A subclass builds its root in initViewBinding and
 * passes it to setRootView. onCreateView hands that view to the framework, after which
 * onViewCreated runs the other hooks and subscribes observers and events. Resume and hidden
 * changes become first-resume, resumed and shown callbacks, and onDestroy removes the channel
 * observers registered under the uiId.
 */
package com.dz.platform.common.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.click.ViewClickBinder
import com.dz.platform.common.R
import com.dz.platform.common.base.bean.UIContainerProps
import com.dz.platform.common.base.ui.component.UIComponent

/**
 * 基准 Fragment: the fragment counterpart of [PBaseActivity]. Set-up runs in a fixed order:
 * params (onCreate), root view (onCreateView), then layout, data, views, listeners and last the
 * observers and events (onViewCreated).
 */
abstract class PBaseFragment : Fragment(), UIBridge {

    /**
     * Backs mLazyFiledMap: the click binder and, when the host is not a PBaseActivity, the
     * container props are created here once per fragment.
     */
    private val lazyFieldMap: MutableMap<String, Any?> = mutableMapOf()
    override val mLazyFiledMap: MutableMap<String, Any?>
        get() = lazyFieldMap

    private var rootView: View? = null

    private var firstResume = true

    /**
     * 页面参数（路由参数、ViewModel）初始化，在 onCreate 中调用
     */
    protected open fun initParams() {}

    /**
     * 创建根布局, 并通过 setRootView 设置
     */
    protected abstract fun initViewBinding()

    protected abstract fun loadView()

    protected abstract fun initData()

    protected abstract fun initView()

    protected abstract fun initListener()

    fun setRootView(view: View) {
        rootView = view
    }

    fun getRootView(): View? = rootView

    /**
     * The uiId is registered with the host only when the host is a PBaseActivity; onDetach removes
     * it the same way.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? PBaseActivity)?.addFragmentUiId(getUiId())
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParams()
    }

    /**
     * If initViewBinding never calls setRootView, this returns null, the fragment gets no view and
     * onViewCreated does not run.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initViewBinding()
        return rootView
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
        initData()
        initView()
        initListener()
        // Runs last, so the view exists and getUILifecycleOwner returns the view's lifecycle owner
        // rather than the fragment itself.
        UIBridge.Delegates.subscribeUILifecycle(this)
    }

    override fun onResume() {
        super.onResume()
        // firstResume makes onFirstResume run once per instance, before onPageResumed.
        if (firstResume) {
            firstResume = false
            onFirstResume()
        }
        onPageResumed()
        if (!isHidden) {
            onPageShown()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding calls no hook. Unhiding counts as shown only while resumed, since onResume
        // already reports a page that resumes while not hidden.
        if (!hidden && isResumed) {
            onPageShown()
        }
    }

    /**
     * The first onResume of this fragment.
     */
    protected open fun onFirstResume() {}

    /**
     * Every onResume.
     */
    protected open fun onPageResumed() {}

    /**
     * The page came into sight: resumed while not hidden, or unhidden while resumed.
     */
    protected open fun onPageShown() {}

    override fun onDestroy() {
        // Channel observers named by the uiId are removed here, before the framework's own destroy
        // work.
        releaseUi()
        super.onDestroy()
    }

    override fun onDetach() {
        (activity as? PBaseActivity)?.removeFragmentUiId(getUiId())
        super.onDetach()
    }

    /**
     * 页面销毁时释放资源: 取消以 uiId 命名的事件订阅
     */
    @CallSuper
    protected open fun releaseUi() {
        UIBridge.Delegates.unsubscribeUILifecycle(this)
    }

    fun setTitle(title: String) {
        // Does nothing while no root view is set.
        rootView?.setTag(R.id.common_container_title, title)
    }

    /**
     * The route parameters of the page: the host activity's, or this fragment's own when hosted by
     * another activity.
     */
    fun getContainerProps(): UIContainerProps {
        val host = activity
        if (host is PBaseActivity) {
            return host.getContainerProps()
        }
        // Made on the first call and kept in the lazy field map, so later calls return the same
        // object.
        return mLazyFiledMap.getOrPut("containerProps") { UIContainerProps() } as UIContainerProps
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        UIBridge.Delegates.bindLifecycle(this, lifecycleOwner)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        UIBridge.Delegates.bindLifecycleWithTag(this, lifecycleOwner, lifecycleTag)
    }

    override fun getActivityPageId(): String {
        return UIBridge.Delegates.getActivityPageId(this)
    }

    override fun getComponentLifecycleOwner(component: UIComponent<*, *>): LifecycleOwner? {
        return UIBridge.Delegates.getComponentLifecycleOwner(this, component)
    }

    override fun getClickEventHandler(): ViewClickBinder {
        return UIBridge.Delegates.getClickEventHandler(this)
    }

    override fun getUILifecycleOwner(): LifecycleOwner {
        return UIBridge.Delegates.getUILifecycleOwner(this)
    }

    override fun getUiId(): String {
        return UIBridge.Delegates.getUiId(this)
    }

    override fun getUiTag(): String {
        return UIBridge.Delegates.getUiTag(this)
    }

    /**
     * A null view is skipped, and the click binder's default interval (-1) applies.
     */
    open fun <T : View?> setClickListener(view: T, l: (view: View) -> Unit) {
        UIBridge.Delegates.registerClickAction(this, view, l)
    }
}
