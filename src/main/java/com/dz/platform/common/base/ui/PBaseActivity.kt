/*
 * Base activity that gives every page a fixed setup and teardown order. onCreate clears the
 * orientation lock for translucent pages on API 26 before super.onCreate, then finishes surplus
 * instances, requests no title and tags the content view. Unless shouldSkipInit returns true, it
 * then runs the abstract init hooks in order and binds components. finish, finishInternal and
 * onDestroy all go through destroyOnce, so releaseResources runs once per instance. Most UIBridge
 * members just forward to UIBridge.Delegates, and back presses are throttled and offered to the
 * dialog manager before the default handling.
 */
package com.dz.platform.common.base.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.channel.ChannelRegistry
import app.click.ThrottledClickListener
import app.click.ViewClickBinder
import com.dz.foundation.base.utils.AppActiveTracker
import com.dz.foundation.base.utils.AppLog
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.foundation.network.RequestManager
import com.dz.foundation.router.IntentStore
import com.dz.platform.common.R
import com.dz.platform.common.base.bean.UIContainerProps
import com.dz.platform.common.base.ui.component.UIComponent
import com.dz.platform.common.base.ui.dialog.DialogManager
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.Field
import java.lang.reflect.Method

abstract class PBaseActivity : AppCompatActivity(), UIBridge {
    /**
     * Created lazily by getImmersionBar and reused afterwards.
     */
    private var immersionBar: ImmersionBar? = null

    /**
     * Guard for destroyOnce, because finish and the later onDestroy both call it.
     */
    private var finished: Boolean = false

    companion object {}

    /**
     * Returning true keeps the base setup in onCreate but skips every init hook and
     * bindComponents.
     */
    open fun shouldSkipInit(): Boolean {
        return false
    }

    @CallSuper
    open fun <T : View?> setClickListener(view: T, delay: Long, l: (view: View) -> Unit) {
        UIBridge.Delegates.registerClickAction(this, view, delay, l)
    }

    open fun <T : View?> setClickListener(view: T, l: (view: View) -> Unit) {
        UIBridge.Delegates.registerClickAction(this, view, l)
    }

    private fun fixOrientation() {
        // Only on API 26, and only when the window style is translucent or floating, is the fixed
        // orientation reset; this runs before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && this.isTranslucentOrFloating()) {
            this.clearFixedOrientation()
        }
    }

    private fun finishExcessInstances() {
        val localActivityManager = LocalActivityManager
        val activitiesByTag = localActivityManager.findActivitiesByTag(getUiTag())
        val maxInstanceSize = getMaxInstanceSize()
        AppLog.log(
            getUiTag(),
            getUiTag() + "  checkMaxInstanceToFinishFirst " + activitiesByTag.size + " maxInstanceSize" + maxInstanceSize + "  "
        )
        // Example: with the default limit of 1 and two activities under this tag, 2 > 1, so
        // element 0 is finished through finishInternal without the exit animation; at most one
        // instance is finished per call, and only if it is a PBaseActivity.
        if (activitiesByTag.size > maxInstanceSize) {
            val activity = activitiesByTag[0] as Activity


            AppLog.log(getUiTag(), getUiTag() + " finishActivity " + activity)
            if (activity is PBaseActivity) {
                activity.finishInternal()
            }
        }
    }

    /**
     * Backing store for UIBridge's mLazyFiledMap, one map per activity.
     */
    private val lazyFieldMap: MutableMap<String, Any?> = mutableMapOf()
    override val mLazyFiledMap: MutableMap<String, Any?>
        get() = lazyFieldMap

    protected abstract fun initWindow()

    protected abstract fun initState()

    protected abstract fun initImmersionBar()

    protected abstract fun loadView()

    /**
     * 数据初始化，新建线程在此方法中创建子线程执行
     */
    protected abstract fun initData()

    protected abstract fun initView()

    protected abstract fun initListener()

    /**
     * Ids that fragments register; add keeps duplicates and remove drops one occurrence, so each
     * add needs its own remove before hasFragmentUiIds turns false.
     */
    private val fragmentUiIds = mutableListOf<String>()

    fun hasFragmentUiIds(): Boolean {
        return fragmentUiIds.isNotEmpty()
    }

    fun addFragmentUiId(fragmentUiId: String) {
        fragmentUiIds.add(fragmentUiId)
    }

    fun removeFragmentUiId(fragmentUiId: String) {
        fragmentUiIds.remove(fragmentUiId)
    }

    /**
     * The hooks run in this fixed order, and components bind only after listeners are set.
     */
    private fun initPage() {
        initWindow()
        initImmersionBar()
        initState()
        loadView()
        initData()
        initView()
        initListener()
        bindComponents()
    }

    /**
     * Limit read by finishExcessInstances; subclasses can raise it.
     */
    protected open fun getMaxInstanceSize(): Int {
        return 1
    }

    /**
     * The title is kept as a tag on the content FrameLayout rather than in a field.
     */
    fun setPageTitle(title: String) {
        val view: FrameLayout = findViewById(android.R.id.content)
        view.setTag(R.id.common_container_title, title)
    }

    private fun setContainerTag() {
        val view: FrameLayout = findViewById(android.R.id.content)
        view.setTag(R.id.common_container_tag, getUiTag())
    }

    @CallSuper
    protected override fun onCreate(savedInstanceState: Bundle?) {
        val thisPage = this.javaClass.getSimpleName()
        AppLog.log("thisPage",thisPage)
        fixOrientation()
        super.onCreate(savedInstanceState)

        finishExcessInstances()

        // This must come before loadView adds content, because Android rejects window feature
        // requests once content exists.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        setContainerTag()


        if (shouldSkipInit()) {
            return
        }
        initPage()
    }

    protected override fun onDestroy() {
        // 兜底销毁页面资源
        destroyOnce()
        super.onDestroy()
    }

    fun bindComponents() {
        UIBridge.Delegates.subscribeUILifecycle(this)
    }

    fun unbindComponents() {
        UIBridge.Delegates.unsubscribeUILifecycle(this)
    }
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        UIBridge.Delegates.bindLifecycle(this,lifecycleOwner)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, eventTag: String) {
        UIBridge.Delegates.bindLifecycleWithTag(this,lifecycleOwner,eventTag)
    }

    fun getColorCompat(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(this, colorRes)
    }

    /**
     * Props are created on first access and stored as a view tag, so later calls return the same
     * object.
     */
    fun getContainerProps(): UIContainerProps {
        val view: FrameLayout = findViewById(android.R.id.content)
        val tag = view.getTag(R.id.common_container_props)
        if (tag == null) {
            val uiContainerProps = UIContainerProps()
            view.setTag(R.id.common_container_props, uiContainerProps)

            return uiContainerProps
        }
        return tag as UIContainerProps
    }

    /**
     * Returns null unless a DialogManager has been stored on the decor view under this tag id.
     */
    fun getDialogManager(): DialogManager? {
        val view: View = this.window.decorView
        val tag = view.getTag(R.id.common_dialog_manager_tag)
        if (tag is DialogManager) {
            return tag
        }
        return null
    }

    override fun getActivityPageId(): String {
        return UIBridge.Delegates.getActivityPageId(this)
    }

    override fun getComponentLifecycleOwner(component: UIComponent<*, *>): LifecycleOwner {
        return UIBridge.Delegates.getComponentLifecycleOwner(this,component)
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

    fun getImmersionBar(): ImmersionBar {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this)
        }
        return immersionBar!!
    }

    /**
     * Reads the platform's internal Window styleable through reflection and calls
     * ActivityInfo.isTranslucentOrFloating on it; any failure is logged and treated as false.
     */
    private fun isTranslucentOrFloating(): Boolean {
        var result = false

        try {
            var styleable: IntArray? = null
            var r: Class<*>? = null
            var obtainStyledAttributes: TypedArray? = null
            r = Class.forName("com.android.internal.R\$styleable")
            val windowField: Field = r.getField("Window")
            val intArray = windowField.get(null as Any?)
            styleable = intArray as IntArray
            obtainStyledAttributes = this.obtainStyledAttributes(styleable)

            val m: Method = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            m.setAccessible(true)
            result = m.invoke(null as Any?, obtainStyledAttributes as Any?) as Boolean
            m.setAccessible(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Writes -1 into the activity's mActivityInfo.screenOrientation through reflection, returning
     * false if the reflection fails.
     */
    private fun clearFixedOrientation(): Boolean {
        try {
            val field: Field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.setAccessible(true)
            (field.get(this) as ActivityInfo).screenOrientation = -1
            field.setAccessible(false)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * MainActivity and PayCoreActivity targets open without animation; any other target, including
     * a null intent or component, slides in from the right.
     */
    open fun overrideEnterAnimation(intent: Intent?) {
        val className = intent?.component?.className
        if (className != null) {
            if (TextUtils.equals("com.dz.business.main.ui.MainActivity", className) || TextUtils.equals("com.dz.platform.pay.paycore.ui.PayCoreActivity", className))
                this.overridePendingTransition(0, 0)
            else
                this.overridePendingTransition(R.anim.common_ac_in_from_right, R.anim.common_ac_out_from_left)
        } else {
            this.overridePendingTransition(R.anim.common_ac_in_from_right, R.anim.common_ac_out_from_left)
        }
    }
    open fun overrideExitAnimation() {
        this.overridePendingTransition(R.anim.common_ac_in_from_left, R.anim.common_ac_out_from_right)
    }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
    }

    /**
     * The exit animation must follow super.finish to apply; destroyOnce then releases resources
     * early instead of waiting for onDestroy.
     */
    override fun finish() {
        super.finish()
        overrideExitAnimation()
        destroyOnce()
    }

    private fun finishInternal() { // 私有方法：真正执行finish，供内部调用
        super.finish()
        destroyOnce()
    }


    private fun destroyOnce() {
        if (!finished) {
            finished = true
            releaseResources()
        }
    }

    /**
     * Subclasses that override this must call super, or the page stays registered and its requests
     * and observers stay live.
     */
    protected open fun releaseResources() {
        unbindComponents()
        LocalActivityManager.removeActivity(this)

        val intent2 = intent

        // 删除IntentStore中的对象
        intent2?.let {
            // The removeId may be null when the page was not opened with a stored route intent.
            val removeId = intent2.getStringExtra("com.dz.foundation.router.RouteIntent.id")
            IntentStore.getInstance().remove(removeId)
        }

        // 清除ChannelRegistry中所有观察者
        ChannelRegistry.removeAllObservers(this)

        // 取消当前页面关联的网络请求
        RequestManager.cancelByTag(getUiId())
        AppActiveTracker.clearListeners(getUiId())
    }

    final override fun onBackPressed() {
        val now: Long = SystemClock.elapsedRealtime()
        // Example: a back press at 1000 ms and another at 1150 ms within the same key means the
        // second is ignored; since ignored presses do not update the time, one at 1250 ms is 250
        // ms after 1000 and is handled. A click recorded under another key in between also lets
        // the next press through.
        if (now - ThrottledClickListener.lastGlobalClickTime < 200 && TextUtils.equals(
                ThrottledClickListener.lastClickKey, R.id.common_back_pressed_id.toString()
            )
        ) {
            return // 忽略
        }

        ThrottledClickListener.lastClickKey = R.id.common_back_pressed_id.toString()
        ThrottledClickListener.lastGlobalClickTime = now

        val dialogManager = getDialogManager()
        // An open dialog gets the first chance to consume the press.
        if (dialogManager != null && dialogManager.handleBackPress()) {
            return
        }

        handleBackPressedSuper()
    }

    /**
     * onBackPressed is final, so subclasses change the default back behaviour here instead.
     */
    protected open fun handleBackPressedSuper() {
        super.onBackPressed()
    }

}
