/*
 * Keeps a set of registered overlay components, each with its data, and shows them on the current
 * activity by adding their views to the window decor. registerComponent stores a class and its
 * data and redraws it on the top activity. unregisterComponent drops the class and removes its
 * view. Lifecycle callbacks move the overlay as activities change: a starting, non-transparent
 * activity other than the last host gets a fresh copy of every component, and the old host loses
 * its copies when it stops. activityName is set on every show attempt and drives both checks.
 */
package com.dz.business.bcommon.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import app.viewfactory.createView
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class OperaOverallHelper {

    companion object {
        private const val tag = "OperaReVipHelper"

        /**
         * Built lazily on first use, and building it registers the lifecycle callbacks once for
         * the whole application.
         */
        val instance: OperaOverallHelper by lazy {
            OperaOverallHelper()
        }
    }

    /**
     * UI id of the activity where a component was last shown. Each started or stopped activity is
     * compared against it to tell the current host from others.
     */
    var activityName: String? = null
        private set

    /**
     * Maps each registered component class to the data its view is bound to. A class appears at
     * most once, so registering it again replaces its data.
     */
    val components =
        mutableMapOf<Class<UIConstraintComponent<ViewDataBinding, Any>>, Any>()

    init {
        AppModule.getApplication().registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityPaused(activity: Activity) {
                    Logger2.info(tag, "onActivityPaused: ${activity.javaClass.simpleName}")

                }

                override fun onActivityStopped(activity: Activity) {
                    // Example: A is the host and B starts, so B becomes the host; when A then
                    // stops, A differs from B and loses its views. If A alone stops and restarts,
                    // it is still the host, so its views stay in place and are not added twice.
                    if (activity != LocalActivityManager.findActivityByUiId(activityName) && !isActivityTransparent(
                            activity
                        )
                    ) {
                        components.keys.forEach { component ->
                            removeRegisteredComponent(activity, component)
                        }
                    }
                    Logger2.info(tag, "onActivityStopped: ${activity.javaClass.simpleName}")

                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    Logger2.info(tag, "onActivityCreated: ${activity.javaClass.simpleName}")

                }

                override fun onActivityDestroyed(activity: Activity) {
                    // A destroyed activity loses the views of every registered component, whether
                    // or not it was the host.
                    components.keys.forEach { component ->
                        removeRegisteredComponent(activity, component)
                    }
                    Logger2.info(tag, "onActivityDestroyed: ${activity.javaClass.simpleName}")

                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                    Logger2.info(tag, "onActivitySaveInstanceState: ${activity.javaClass.simpleName}")

                }

                override fun onActivityStarted(activity: Activity) {
                    // Transparent activities are skipped and get no copy of their own.
                    if (activity != LocalActivityManager.findActivityByUiId(activityName) && !isActivityTransparent(
                            activity
                        )
                    ) {
                        components.forEach { (component, data) ->
                            showComponent(activity, component, data)
                        }
                    }
                    Logger2.info(tag, "onActivityStarted: ${activity.javaClass.simpleName}")

                }

                override fun onActivityResumed(activity: Activity) {
                    Logger2.info(tag, "onActivityResumed: ${activity.javaClass.simpleName}")
                }

            }
        )

    }

    @Suppress("UNCHECKED_CAST")
    fun <D : Any> registerComponent(
        component: Class<out UIConstraintComponent<*, *>>,
        data: D
    ) {
        (component as? Class<UIConstraintComponent<ViewDataBinding, Any>>)?.let { componentClass ->
            components[componentClass] = data
            // Any existing view of this class is removed first, so registering again refreshes the
            // view instead of duplicating it.
            LocalActivityManager.getTopActivity()?.let {
                removeComponentView(it, componentClass)
                showComponent(it, componentClass, data)
            }
        }
    }

    private fun isActivityTransparent(activity: Activity): Boolean {
        try {
            val typedValue = TypedValue()
            // Only the exact framework transparent color counts as transparent. Any failure to
            // resolve the attribute is treated as opaque.
            activity.theme.resolveAttribute(android.R.attr.windowBackground, typedValue, true)
            return typedValue.resourceId == android.R.color.transparent
        } catch (e: Exception) {
            // 确保非透明
            return false
        }

    }

    private fun <D : Any> showComponent(
        activity: Activity,
        c: Class<UIConstraintComponent<ViewDataBinding, Any>>,
        o: D
    ) {
        // This is set before the registration check, so the host changes even when nothing is
        // shown.
        activityName = LocalActivityManager.uiIdOf(activity)
        if (!components.containsKey(c)) {
            return
        }
        val view = c.createView(activity)
        view.bindData(o)
        val root = activity.window.decorView as? FrameLayout
        // The add is posted to the decor's queue instead of done inline, so the layout params read
        // positions and sizes after this call returns.
        root?.post {
            addComponentView(root, view)
        }

    }

    private fun addComponentView(root: FrameLayout, view: UIConstraintComponent<ViewDataBinding, Any>) {
        root.addView(view, createComponentLayoutParams(root))
    }

    @Suppress("UNCHECKED_CAST")
    fun unregisterComponent(component: Class<out UIConstraintComponent<*, *>>) {
        (component as? Class<UIConstraintComponent<ViewDataBinding, Any>>)?.let { componentClass ->
            LocalActivityManager.getTopActivity()?.let { activity ->
                if (components.containsKey(componentClass)) {
                    // The entry and the view are dropped only when a top activity exists; with
                    // none, the class stays registered.
                    components.remove(componentClass)
                }
                removeComponentView(activity, componentClass)
            }
        }
    }

    private fun removeComponentView(
        activity: Activity,
        component: Class<out UIConstraintComponent<ViewDataBinding, Any>>
    ) {
        val root = activity.window.decorView as? FrameLayout ?: return
        // Matches the exact runtime class name, so subclasses are not found, and only the first
        // match is removed.
        val childView = root.children.firstOrNull {
            it.javaClass.name == component.name
        } ?: return
        (activity.window.decorView as? FrameLayout)?.removeView(childView)
    }

    private fun removeRegisteredComponent(
        activity: Activity,
        component: Class<out UIConstraintComponent<ViewDataBinding, Any>>
    ) {
        // Classes missing from the map are left alone, so untracked views are not touched here.
        if (components.containsKey(component).not()) {
            return
        }
        removeComponentView(activity, component)
    }


    /**
     * Sizes the overlay to cover only the content area inside the full decor view.
     */
    fun createComponentLayoutParams(view: View): FrameLayout.LayoutParams {
        val content = view.findViewById<FrameLayout>(android.R.id.content)

        // 获取内容区域的屏幕坐标
        val contentLocation = IntArray(2)
        content.getLocationOnScreen(contentLocation)
        val contentTop = contentLocation[1]
        val contentBottom = contentTop + content.height

        // 获取全屏范围
        val fullViewLocation = IntArray(2)
        view.getLocationOnScreen(fullViewLocation)
        val fullViewTop = fullViewLocation[1]
        val fullViewHeight = view.height
        val fullViewBottom = fullViewTop + fullViewHeight

        // 计算 margin
        val topMargin = contentTop - fullViewTop
        // Example: a decor at screen y 0 with height 2400 and content at y 80 with height 2200
        // give a topMargin of 80 and a bottomMargin of 2400 - 2280 = 120. Content that reaches the
        // decor bottom gives 0.
        val bottomMargin = if (fullViewBottom > contentBottom) {
            fullViewBottom - contentBottom
        } else {
            0
        }

        // 设置 LayoutParams
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            this.topMargin = topMargin
            this.bottomMargin = bottomMargin
        }
        return layoutParams
    }


}
