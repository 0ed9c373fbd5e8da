/*
 * Implements the UIComponent contract on DzFrameLayout with the same delegation to
 * UIComponent.UIComponentHelper and RecyclerExposeHelper, but it orders subscription differently
 * from the constraint-based variant. Observers are registered once from the constructor, and only
 * if a lifecycle owner is available at that moment. Each attach to a window registers events under
 * getUiId() after the superclass attach has run, and each detach unsubscribes first. The public
 * subscribe() goes to the helper's own subscribe and is not part of that attach path. For
 * resources, only a colour getter is offered.
 */
package com.dz.platform.common.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.click.ViewClickBinder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.foundation.ui.widget.DzFrameLayout

abstract class UIFrameComponent<VB : ViewDataBinding, M>
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzFrameLayout(context, attrs, defStyleAttr), UIComponent<VB, M> {
    /**
     * Per-instance map that the UIComponent contract requires; it starts empty and is untouched by
     * this class after creation.
     */
    override val mLazyFiledMap: MutableMap<String, Any?> = mutableMapOf()

    /**
     * lateinit, so reading it before anything assigns it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var mViewBinding: VB
    override var mData: M? = null

    init {
        // This runs inside the base constructor, so subclass overrides reached from doInit see
        // that subclass's property initializers not yet run.
        doInit(context, attrs, defStyleAttr)
        // This is the only place in this class where observers are registered, once per instance.
        // If no lifecycle owner is found during construction, this class never registers them
        // later. Example: an instance built with an owner and attached twice calls
        // subscribeObserver once and subscribeEvent twice.
        getUILifecycleOwner()?.let { subscribeObserver(it) }
    }

    override fun doInit(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        UIComponent.UIComponentHelper.doInit(this, context, attrs, defStyleAttr)
    }

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        UIComponent.UIComponentHelper.initAttrs(this, context, attrs, defStyleAttr)
    }

    override fun loadView() {
        UIComponent.UIComponentHelper.loadView(this)
    }

    abstract override fun initView()

    abstract override fun initData()

    abstract override fun initListener()

    override fun bindData(data: M?) {
        UIComponent.UIComponentHelper.bindData(this, data)
    }

    override fun getUILifecycleOwner(): LifecycleOwner? {
        return UIComponent.UIComponentHelper.getUILifecycleOwner(this)
    }

    override fun getComponentLifecycleOwner(component: UIComponent<*, *>): LifecycleOwner? {
        return UIComponent.UIComponentHelper.getComponentLifecycleOwner(this, component)
    }

    override fun getContainerFragment(): Fragment? {
        return UIComponent.UIComponentHelper.getContainerFragment(this)
    }

    /**
     * 配置组件统一subscribe事件做observer和event两部分subscribe
     * @param owner LifecycleOwner
     */
    override fun subscribeObserver(owner: LifecycleOwner) {
        UIComponent.UIComponentHelper.subscribeObserver(this, owner)
    }

    /**
     * 配置组件统一消息总线事件注册
     * @param owner LifecycleOwner
     */
    override fun subscribeEvent(owner: LifecycleOwner, eventId: String) {
        UIComponent.UIComponentHelper.subscribeEvent(this, owner, eventId)
    }

    override fun getUiId(): String {
        return UIComponent.UIComponentHelper.getUiId(this)
    }

    override fun getActivityPageId(): String {
        return UIComponent.UIComponentHelper.getActivityPageId(this)
    }

    override fun getUiTag(): String {
        return UIComponent.UIComponentHelper.getUiTag(this)
    }

    override fun isInFragment(): Boolean {
        return UIComponent.UIComponentHelper.isInFragment(this)
    }

    override fun getFragmentActivity(view: View): FragmentActivity? {
        return UIComponent.UIComponentHelper.getFragmentActivity(this, view)
    }

    override fun getClickEventHandler(): ViewClickBinder {
        return UIComponent.UIComponentHelper.getClickEventHandler(this)
    }

    override fun <T : View> registerClickAction(
        view: T,
        interceptInterval: Long,
        clickAction: (view: View) -> Unit
    ) {
        UIComponent.UIComponentHelper.registerClickAction(this, view, interceptInterval, clickAction)
    }

    override fun <T : View> registerClickAction(view: T, clickAction: (view: View) -> Unit) {
        UIComponent.UIComponentHelper.registerClickAction(this, view, clickAction)
    }

    override fun onBindRecyclerViewItem(data: M?, position: Int) {
        UIComponent.UIComponentHelper.onBindRecyclerViewItem(this, data, position)
    }

    /**
     * Resolves the colour through the component's context and throws Resources.NotFoundException
     * for an unknown id.
     */
    fun getColor(id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    fun subscribe() {
        // Nothing in this class calls this, so callers decide whether and when the helper's
        // subscribe runs.
        UIComponent.UIComponentHelper.subscribe(this)
    }

    fun unsubscribe() {
        UIComponent.UIComponentHelper.unsubscribe(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Events are registered after the superclass attach, on every attach. If the lifecycle
        // owner is null, that attach registers no events.
        getUILifecycleOwner()?.let { subscribeEvent(it, getUiId()) }
    }

    override fun onDetachedFromWindow() {
        // Unsubscribes before the superclass detach, which reverses the order used on attach.
        unsubscribe()
        super.onDetachedFromWindow()
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    /**
     * 获取嵌套的 recyclerview
     * @param view View
     * @return DzRecyclerView?
     */
    override fun getNestRecyclerView(view: View): DzRecyclerView {
        // Declared non-null, narrowing the interface's return type, so callers typed as
        // UIFrameComponent receive a DzRecyclerView with no null check.
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }


    override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, itemView)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerExposeHelper.onExpose(this, expose)
    }
}
