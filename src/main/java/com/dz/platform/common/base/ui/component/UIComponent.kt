/*
 * Defines the contract for custom views that inflate a data binding and show a model of type M.
 * Construction calls doInit, which runs initComponent in a fixed order: attributes, layout, data,
 * view setup, listeners. Fragment lookup climbs the view parent chain and reads three tags: an
 * explicit fragment, a cached fragment and a "none" marker. It writes results back into tags so
 * later lookups stop early. UIComponentHelper holds the shared logic that the default methods
 * delegate to, including the lifecycle owner used for subscriptions and one lazily created click
 * binder kept in mLazyFiledMap.
 */
package com.dz.platform.common.base.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.ui.view.recycler.ExposeItem
import com.dz.platform.common.R
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.channel.ChannelRegistry
import app.click.ViewClickBinder
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.platform.common.base.ui.UI
import com.dz.platform.common.base.ui.UIBridge
import java.lang.reflect.ParameterizedType

/**
 * UIKit 所有 view 统一接口
 *
 */
interface UIComponent<VB : ViewDataBinding?, M : Any?> : UI, ExposeItem<M> {
    /**
     * Lazily created fields of this component (its click binder), one per key.
     */
    val mLazyFiledMap: MutableMap<String, Any?>

    /**
     * viewBinding 代理模式
     */
    var mViewBinding: VB

    /**
     * Last model passed to setData; the default setData only stores it and does not rebind views.
     */
    var mData: M?

    /**
     * Entry point run from the view's constructor: sets the whole component up.
     */
    fun doInit(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Goes through the helper, which calls initComponent, so an override of initComponent
        // changes the whole start-up sequence.
        UIComponentHelper.doInit(this, context, attrs, defStyleAttr)
    }

    /**
     * 初始化属性
     */
    fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {}

    /**
     * Runs after initAttrs and before initData; UIComponentHelper.loadView fills mViewBinding
     * through initViewBinding.
     */
    fun loadView()

    fun initData()

    fun initView()

    fun initListener()

    fun bindData(data: M?)

    /**
     * The default ignores the index and binds only the data, so list positions matter only to
     * overrides.
     */
    fun bindDataWithIndex(data: M?, index: Int) {
        bindData(data)
    }

    /**
     * 依次初始化属性、布局、数据、View 和监听
     */
    fun initComponent(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // initView follows loadView so the inflated binding already exists when views are set up,
        // and listeners are attached last.
        initAttrs(context, attrs, defStyleAttr)
        loadView()
        initData()
        initView()
        initListener()
    }

    fun setData(data: M?) {
        mData = data
    }

    /**
     * 当前组件作为 ViewGroup
     */
    fun getComponentView(): ViewGroup {
        // Throws ClassCastException if the implementing class is not a ViewGroup.
        return this as ViewGroup
    }

    fun getContainerFragment(): Fragment? {
        // Each call runs findContainerFragment again; only the tags it leaves on views make
        // repeated calls short.
        return UIComponentHelper.getContainerFragment(this)
    }

    /**
     * 是否在 Fragment 中
     */
    fun isInFragment(): Boolean {
        return UIComponentHelper.isInFragment(this)
    }

    /**
     * The FragmentActivity whose context the view was made with, or null.
     */
    fun getFragmentActivity(view: View): FragmentActivity? {
        // Uses the context of the given view, not of this component, unwrapping ContextWrapper
        // layers until a FragmentActivity is found.
        return UIComponentHelper.getFragmentActivity(this, view)
    }

    /**
     * The interval and action are forwarded unchanged to UIBridge.Delegates, along with this
     * component.
     */
    fun <T : View> registerClickAction(view: T, interceptInterval: Long, clickAction: (view: View) -> Unit) {
        UIComponentHelper.registerClickAction(this, view, interceptInterval, clickAction)
    }

    fun <T : View> registerClickAction(view: T, clickAction: (view: View) -> Unit) {
        UIComponentHelper.registerClickAction(this, view, clickAction)
    }

    /**
     * 从当前 view 向上查找所在的 Fragment,找到后缓存在 view 的 tag 中;
     * 找不到时在 view 及其 parent 上标记为不在 Fragment 中
     */
    fun findContainerFragment(): Fragment? {
        val view = this as View
        Logger2.d("isInFragment", " getContainerFragment: view = $view  start")
        var _fragment: Fragment? = null
        if (this is View) {
            _fragment = findFragment(view)
            if (_fragment != null) {
                // Caches the result on this view, so the next findFragment from here or below
                // returns it without climbing, as long as the fragment is not detached.
                view.setTag(R.id.common_fragment_instance_cache, _fragment)
            } else {
                // On a miss, both this view and its parent are marked, so a later walk from a
                // sibling or child stops at the parent and returns null at once.
                val parent = view.parent
                if (parent != null) {
                    (parent as View).setTag(R.id.common_fragment_is_none, 1)
                    view.setTag(R.id.common_fragment_is_none, 1)
                }
            }
        }
        Logger2.d("isInFragment", " getContainerFragment: view = $view  end  result=$_fragment")
        return _fragment
    }

    /**
     * 从当前view向上查找,获取Fragment实例
     * @param view View
     * @return Fragment
     */
    fun findFragment(view: View): Fragment? {
        Logger2.d("isInFragment", " getViewContainerFragment: view = $view")
        // An explicit instance tag wins over the cache and is returned without checking whether it
        // is detached.
        val fragment = view.getTag(R.id.common_fragment_instance)
        if (fragment != null && fragment is Fragment) {
            Logger2.d("isInFragment", " return: fragment=$fragment")
            return fragment
        }
        // A cached fragment counts only while it is attached; a detached one is cleared from the
        // tag and the walk continues as if there were no cache.
        view.getTag(R.id.common_fragment_instance_cache)?.let { cacheFragment ->
            if (cacheFragment is Fragment) {
                if (!cacheFragment.isDetached) {
                    Logger2.d("isInFragment", " return cache: fragment=$cacheFragment")
                    return cacheFragment
                } else {
                    Logger2.d("isInFragment", " return cache: fragment=$cacheFragment isDetached")
                    view.setTag(R.id.common_fragment_instance_cache, null)
                }
            }
        }
        // The marker written by findContainerFragment is the Int 1, so only that value ends the
        // walk here.
        val isNone = view.getTag(R.id.common_fragment_is_none)
        if (isNone == 1) {
            Logger2.d("isInFragment", " return: not in fragment $view  isNone=$isNone")
            return null
        }
        // Recurses upward until a tag decides; a parent that is not a View, such as the window
        // root, ends the walk with null.
        return if (view.parent != null && view.parent is View) {
            findFragment(view.parent as View)
        } else {
            Logger2.d("isInFragment", " view.parent=${view.parent}  $view")
            null
        }
    }

    /**
     * 是否有View的容器是Fragment
     */
    fun hasFragmentTag(): Boolean {
        // True only when the nearest non-null fragment-id tag above this view has a non-empty
        // string value.
        return this is View && !TextUtils.isEmpty(findFragmentId(getComponentView()))
    }

    fun findFragmentId(view: View): String {
        // The nearest non-null tag wins; if its string is empty, findFragmentId returns "" without
        // looking further up.
        val fragmentId = view.getTag(R.id.common_fragment_id)
        if (fragmentId != null) {
            return fragmentId.toString()
        }
        return if (view.parent != null && view.parent is View) {
            findFragmentId(view.parent as View)
        } else {
            ""
        }
    }

    fun inflateBinding(): VB {
        // Requires the direct superclass to be parameterized with the binding class as its first
        // type argument; otherwise the cast to ParameterizedType fails.
        val superClass = javaClass.genericSuperclass
        val vbClass = (superClass as ParameterizedType).actualTypeArguments[0] as Class<*>;
        val view = getComponentView()
        val inflater = LayoutInflater.from(view.context)
        // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) method that generated
        // binding classes provide.
        val inflate = vbClass.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // Invoked with a null receiver because the method is static; attachToParent true adds the
        // inflated layout as a child of this component.
        return inflate.invoke(null, inflater, view, true) as VB
    }

    /**
     * 初始化xml
     */
    fun initViewBinding() {
        mViewBinding = inflateBinding()
    }

    /**
     * Shared behaviour of the component classes (UIConstraintComponent, UIFrameComponent), which
     * hand their [UI] and component members to it.
     */
    object UIComponentHelper {
        /**
         * Key under which the click binder is kept in mLazyFiledMap.
         */
        private const val KEY_CLICK_HANDLER = "clickEventHandler"

        fun doInit(component: UIComponent<*, *>, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
            component.initComponent(context, attrs, defStyleAttr)
        }

        fun initAttrs(component: UIComponent<*, *>, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        }

        /**
         * Inflates the binding named by the component's first type argument into the component.
         */
        fun loadView(component: UIComponent<*, *>) {
            component.initViewBinding()
        }

        /**
         * Only stores the data through setData; it does not call the component's own bindData.
         */
        fun <M> bindData(component: UIComponent<*, M>, data: M?) {
            component.setData(data)
        }

        fun <M> onBindRecyclerViewItem(component: UIComponent<*, M>, data: M?, position: Int) {
            component.bindDataWithIndex(data, position)
        }

        fun getContainerFragment(component: UIComponent<*, *>): Fragment? {
            return component.findContainerFragment()
        }

        fun isInFragment(component: UIComponent<*, *>): Boolean {
            // Runs the full fragment lookup, including its tag caching, on every call.
            return component.getContainerFragment() != null
        }

        fun getFragmentActivity(component: UIComponent<*, *>, view: View): FragmentActivity? {
            var context = view.context
            while (context is ContextWrapper) {
                if (context is FragmentActivity) {
                    return context
                }
                context = context.baseContext
            }
            return null
        }

        /**
         * Inside a fragment the component follows the fragment's view (or the fragment before its
         * view exists); otherwise the activity it was made in.
         */
        fun getUILifecycleOwner(component: UIComponent<*, *>): LifecycleOwner? {
            val fragment = component.getContainerFragment()
            if (fragment != null) {
                // The view lifecycle owner is only available once the fragment has a view, so
                // before that the fragment itself is the owner.
                return if (fragment.view != null) fragment.viewLifecycleOwner else fragment
            }
            // With no containing fragment, the FragmentActivity from the component's context is
            // used, or null if there is none.
            return getFragmentActivity(component, component.getComponentView())
        }

        fun getComponentLifecycleOwner(component: UIComponent<*, *>, child: UIComponent<*, *>): LifecycleOwner? {
            // Returns the parent component's owner, so a child follows the same lifecycle as the
            // component hosting it.
            return component.getUILifecycleOwner()
        }

        fun subscribeObserver(component: UIComponent<*, *>, owner: LifecycleOwner) {
        }

        fun subscribeEvent(component: UIComponent<*, *>, owner: LifecycleOwner, eventId: String) {
        }

        /**
         * Observers first (once per instance), then the events named by the uiId.
         */
        fun subscribe(component: UIComponent<*, *>) {
            // Without an owner, neither in a fragment nor in a FragmentActivity, nothing is
            // subscribed.
            val owner = component.getUILifecycleOwner() ?: return
            component.subscribeObserver(owner)
            component.subscribeEvent(owner, component.getUiId())
        }

        /**
         * Removes the channel observers named by this component's uiId.
         */
        fun unsubscribe(component: UIComponent<*, *>) {
            // Matches observers by the same uiId that subscribe used for events.
            ChannelRegistry.removeObserversNamed(component.getUiId())
        }

        fun getUiId(component: UIComponent<*, *>): String = UIBridge.Delegates.getUiId(component)

        fun getUiTag(component: UIComponent<*, *>): String = UIBridge.Delegates.getUiTag(component)

        /**
         * uiId of the activity the component is shown in, or "" when it is not in one.
         */
        fun getActivityPageId(component: UIComponent<*, *>): String {
            // Looks the activity up from the component view's context.
            val activity = getFragmentActivity(component, component.getComponentView()) ?: return ""
            return LocalActivityManager.uiIdOf(activity)
        }

        fun getClickEventHandler(component: UIComponent<*, *>): ViewClickBinder {
            // getOrPut creates the binder on the first call and returns that same instance on
            // every later call for this component.
            return component.mLazyFiledMap.getOrPut(KEY_CLICK_HANDLER) { ViewClickBinder.create() } as ViewClickBinder
        }

        fun registerClickAction(component: UIComponent<*, *>, view: View?, interval: Long, clickAction: (view: View) -> Unit) {
            UIBridge.Delegates.registerClickAction(component, view, interval, clickAction)
        }

        fun registerClickAction(component: UIComponent<*, *>, view: View?, clickAction: (view: View) -> Unit) {
            // Without an interval, the delegate decides the click handling on its own.
            UIBridge.Delegates.registerClickAction(component, view, clickAction)
        }
    }
}
