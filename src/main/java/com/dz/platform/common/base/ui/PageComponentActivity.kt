package com.dz.platform.common.base.ui

import android.content.Context
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router
import com.dz.platform.common.base.ui.component.PPageComponent
import java.lang.reflect.Constructor

/**
 * 页面组件的通用容器: RouteLauncher opens a PPageComponent class here (extra "componentClazz");
 * the component is made with this activity as its Context and becomes the content view.
 */
open class PageComponentActivity : PBaseActivity() {

    private var routeIntent: RouteIntent? = null
    private var routeIntentRestored = false

    /**
     * The route intent this page was opened with, taken once from the IntentStore and kept.
     */
    fun getRouteIntent(): RouteIntent? {
        if (!routeIntentRestored) {
            routeIntentRestored = true
            routeIntent = Router.getInstance().restoreIntent(intent)
        }
        return routeIntent
    }

    override fun initWindow() {
    }

    override fun initState() {
    }

    override fun initImmersionBar() {
    }

    /**
     * Page components of the same class may be open more than once.
     */
    public override fun getMaxInstanceSize(): Int {
        return Int.MAX_VALUE
    }

    override fun loadView() {
        @Suppress("UNCHECKED_CAST")
        val componentClazz = intent.extras?.getSerializable(COMPONENT_CLAZZ_KEY) as Class<PPageComponent<*>?>? ?: return
        loadComponent(componentClazz)
    }

    /**
     * Needs a public constructor taking a Context.
     */
    open fun loadComponent(componentClazzP: Class<PPageComponent<*>?>) {
        val constructor: Constructor<out Any?> = componentClazzP.getConstructor(Context::class.java)
        val page = constructor.newInstance(this) as PPageComponent<*>
        setContentView(page)
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    companion object {
        const val COMPONENT_CLAZZ_KEY: String = "componentClazz"
    }
}
