package com.dz.business.base.ui

import android.content.Intent
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dz.business.base.databinding.BbaseActivityBaseBinding
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router
import com.dz.platform.common.base.ui.PBaseActivity
import java.lang.reflect.ParameterizedType

/**
 * 基准Activity: a page made of its data binding (VB, the first type argument) and its
 * ViewModel (VM, the second). loadView creates the ViewModel, hands it the route intent the page
 * was opened with, inflates the base layout with the page's binding inside its content root, and
 * binds the ViewModel's status to the page's StatusComponent.
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : PageVM<out RouteIntent>> : PBaseActivity() {
    lateinit var mViewModel: VM
    lateinit var mViewBinding: VB
    lateinit var mBaseBinding: BbaseActivityBaseBinding

    private var routeIntent: RouteIntent? = null
    private var routeIntentRestored = false

    /**
     * Created on first use, normally the first status the ViewModel posts.
     */
    val statusComponent: StatusComponent? by lazy {
        createStatusComponent()
    }

    val contentRoot: FrameLayout
        get() = mBaseBinding.contentRoot

    /**
     * The route intent this page was opened with (or brought back with, see [onNewIntent]), taken
     * once from the IntentStore and kept; null when the page was started without the router.
     */
    fun getRouteIntent(): RouteIntent? {
        if (!routeIntentRestored) {
            routeIntentRestored = true
            routeIntent = Router.getInstance().restoreIntent(intent)
        }
        return routeIntent
    }

    /**
     * A page brought back by a new intent (singleTask, CLEAR_TOP / SINGLE_TOP) reads that intent's
     * route intent, and so does its ViewModel, before the page's own onNewIntent reads it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val newRouteIntent = Router.getInstance().restoreIntent<RouteIntent>(intent) ?: return
        setIntent(intent)
        routeIntent = newRouteIntent
        routeIntentRestored = true
        mViewModel.setRouteIntent(newRouteIntent)
        newRouteIntent.action?.let { getContainerProps().routeAction = it }
    }

    override fun initWindow() {
    }

    override fun initState() {
    }

    override fun initImmersionBar() {
        getImmersionBar()
            .statusBarDarkFont(!DeviceUtils.isDarkMode(this))
            .init()
    }

    override fun loadView() {
        // The ViewModel and its route intent exist before any view or hook can use them.
        initViewModel()
        mViewModel.setRouteIntent(getRouteIntent())
        getRouteIntent()?.action?.let { getContainerProps().routeAction = it }

        mBaseBinding = BbaseActivityBaseBinding.inflate(layoutInflater)
        setContentView(mBaseBinding.root)
        mViewBinding = inflateViewBinding()
        mBaseBinding.contentRoot.addView(mViewBinding.root)
        mViewBinding.lifecycleOwner = this
        subscribeStatus()
    }

    /**
     * 绑定页面状态数据: each status the ViewModel posts is shown by the StatusComponent.
     */
    open fun subscribeStatus() {
        mViewModel.statusController.observe(this) {
            statusComponent?.bindData(it)
        }
    }

    open fun createStatusComponent(): StatusComponent? {
        return StatusComponent.createForActivity(this)
    }

    /**
     * Pages whose views are not tracked automatically return true.
     */
    open fun isTrackDisabled(): Boolean {
        return false
    }

    //创建 ViewModel
    fun <T : PageVM<*>> createViewModel(clazz: Class<T>): T {
        return ViewModelProvider(this).get(clazz).apply {
            viewTag = uiId
            viewRId = uiId
            viewLabel = activityPageId
        }
    }

    /**
     * 初始化ViewModel: the class is the second type argument of the direct generic superclass.
     */
    @Suppress("UNCHECKED_CAST")
    fun initViewModel() {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        mViewModel = createViewModel(type[1] as Class<VM>)
    }

    /**
     * 获取xml: calls the generated static inflate(LayoutInflater) of the binding class named by the
     * first type argument of the direct generic superclass.
     */
    @Suppress("UNCHECKED_CAST")
    fun inflateViewBinding(): VB {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        return (type[0] as Class<VB>).getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
    }

    override fun releaseResources() {
        super.releaseResources()
        if (this::mViewBinding.isInitialized) {
            mViewBinding.unbind()
        }
    }
}
