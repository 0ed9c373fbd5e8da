/*
 * Implements the UIComponent contract on top of DzConstraintLayout by forwarding almost every
 * member to UIComponent.UIComponentHelper or RecyclerExposeHelper with this instance, so the
 * shared behaviour lives in those helpers. Construction runs doInit at once. Attaching to a window
 * subscribes against the UI lifecycle owner, and detaching unsubscribes through the helper. The
 * subscribed flag splits that work: observers are registered on the first attach that finds an
 * owner, while event registration under getUiId() repeats on every attach. Small getters resolve
 * colours, drawables and strings through the view's own context.
 */
package com.dz.platform.common.base.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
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
import com.dz.foundation.ui.widget.DzConstraintLayout

abstract class UIConstraintComponent<VB: ViewDataBinding, M>
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : DzConstraintLayout(context, attrs, defStyleAttr), UIComponent<VB, M> {

    /**
     * Per-instance map that the UIComponent contract requires; it starts empty, and nothing in
     * this class reads or writes it after creating it.
     */
    override val mLazyFiledMap: MutableMap<String, Any?> = mutableMapOf()

    /**
     * lateinit, so reading it before anything assigns it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var mViewBinding: VB
    override var mData: M? = null

    /**
     * Becomes true on the first subscribe() that finds a lifecycle owner and is never reset here,
     * so unsubscribe() followed by a new attach does not register observers again.
     */
    private var subscribed = false

    /**
     * This runs inside the base constructor, so anything doInit reaches in a subclass runs before
     * that subclass's own property initializers have run.
     */
    init {
        doInit(context, attrs, defStyleAttr)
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

    /**
     * May be null; subscribe() then registers nothing for that attach.
     */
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

    /**
     * Overload that passes an explicit interceptInterval to the helper; the two-argument form
     * below leaves that value to the helper.
     */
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
     * These lookups use the component's context. getDrawable may return null, while getColor and
     * getString throw Resources.NotFoundException for an unknown id.
     */
    fun getColor(id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    fun getDrawable(id: Int): Drawable? {
        return ContextCompat.getDrawable(context, id)
    }

    fun getString(id: Int): String {
        return context.getString(id)
    }

    /**
     * Called from onAttachedToWindow. With no lifecycle owner it does nothing and leaves
     * subscribed false, so a later attach tries again. Example: attach, detach and attach with an
     * owner present calls subscribeObserver once and subscribeEvent twice.
     */
    fun subscribe() {
        val lifecycleOwner = getUILifecycleOwner()
        if (null != lifecycleOwner) {
            // observers are registered only once, events on every attach
            if (!subscribed) {
                subscribed = true
                subscribeObserver(lifecycleOwner)
            }
            subscribeEvent(lifecycleOwner, getUiId())
        }
    }

    fun unsubscribe() {
        UIComponent.UIComponentHelper.unsubscribe(this)
    }

    override fun onAttachedToWindow() {
        // Subscription happens before the superclass's attach handling, and detach below
        // unsubscribes before the superclass's detach handling.
        subscribe()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        unsubscribe()
        super.onDetachedFromWindow()
    }

    /**
     * The recycler exposure hooks from here on pass this component to RecyclerExposeHelper and
     * return its result unchanged.
     */
    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    /**
     * 获取嵌套的 recyclerview
     * @param view View
     * @return DzRecyclerView?
     */
    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        // Nullable here, unlike the non-null overrides in PPageComponent and UIFrameComponent.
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
