/*
 * Tracks clicks automatically. registerListener installs a global listener with ViewClickBinder,
 * and each click is passed to trackClick on an IO task. trackClick builds a page click event from
 * the view's TrackProperties. Missing values fall back to data found by walking up the parent
 * chain (container tags and UIContainerProps), to the view's resource entry name, and to its
 * visible text. markClick and getRecentElementId share lastElementId and lastClickTime, so an id
 * marked within 500 ms before a click can fill buttonFunction once.
 */
package com.dz.business.track.utis

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.Button
import android.widget.TextView
import app.click.ViewClickBinder
import app.track.getTrackProperties
import com.dz.business.track.R
import com.dz.business.track.TrackProperties
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.tracker.SensorTracker
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.TimeUtils
import com.dz.platform.common.base.bean.UIContainerProps
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
object ElementClickUtils {
    fun registerListener() {
        ViewClickBinder.registerGlobalListener(listener)
    }

    val listener = View.OnClickListener { view -> handleClick(view) }

    fun handleClick(view: View) {
        // The enter and exit calls wrap only the scheduling step; trackClick runs later on the IO
        // task, outside this pair.
        NBSActionInstrumentation.onClickEventEnter(view)
        TaskManager.ioTask { trackClick(view) }
        NBSActionInstrumentation.onClickEventExit()
    }

    /**
     * 自动点击埋点
     */
    fun trackClick(view: View) {
        try {
            val trackProperties: TrackProperties = view.getTrackProperties()
            val activityName = getActivityName(view)
            val viewContainerId = getContainerTag(view)
            val containerProps = findContainerProps(view)

            // The fallback order is explicit pType, then the container's routeAction, then the
            // nearest container tag. If none is found, the result is an empty string.
            val pType = trackProperties.pType ?: containerProps?.routeAction ?: viewContainerId
            val title = trackProperties.title ?: findContainerTitle(view)
            val rankType = trackProperties.rankType
            val elementId = (trackProperties.elementId ?: getElementId(view))
            val elementContent = trackProperties.elementContent ?: getElementText(view)
            // This fallback runs only when buttonFunction is not set. apply then calls
            // markClick(null) even if the result was null, which clears the marked id and resets
            // the time, so the same id cannot fill a later click.
            val buttonFunction = trackProperties.buttonFunction ?: getRecentElementId().apply {
                markClick(null) // 标记已消费
            }
            val bookId = trackProperties.bookId ?: containerProps?.bookId
            val bookName = trackProperties.bookName ?: containerProps?.bookName
            val channelId = trackProperties.channelId ?: containerProps?.channelId
            val channelName = trackProperties.channelName ?: containerProps?.channelName
            val columnId = trackProperties.columnId ?: containerProps?.columnId
            val columnName = trackProperties.columnName ?: containerProps?.columnName
            val tagName = trackProperties.tagName
            val elementParam = trackProperties.elementParam?.toString()
            val contentExt = trackProperties.contentExt
            Logger2.log("logClickInterceptor", "view:content:$elementContent")
            Logger2.log("logClickInterceptor", "view:viewContainerId:$viewContainerId")
            Logger2.log("logClickInterceptor", "view:elementId:$elementId")

            DzTrackEvents.get().pageClickEvent()
                .ptype(pType)
                .title(title)
                .eleId(elementId)
                .eleContent(elementContent)
                .eleParamValue(elementParam)
                .channelId(channelId)
                .channelName(channelName)
                .columnId(columnId)
                .columnName(columnName)
                .buttonFunction(buttonFunction)
                .bookId(bookId)
                .bookName(bookName)
                .rankType(rankType)
                .tagName(tagName)
                .contentExt(contentExt)
                .taskName(trackProperties.taskName)
                .taskType(trackProperties.taskType)
                .positionName(trackProperties.positionName)
                .track()
            // The page click event above is always sent. With ignoreAutoTrack set, the properties
            // are also sent through trackViewProperties.
            if (trackProperties.ignoreAutoTrack) {
                //忽略自动埋点，使用手动接口
                SensorTracker.trackViewProperties(view, trackProperties.toMap())
            }
        } catch (e: Throwable) {
            // Any failure is printed and the click goes untracked, so nothing is thrown out of the
            // IO task.
            e.printStackTrace()
        }
    }

    fun getElementId(view: View): String {
        var resourceName = ""
        // Ids of zero or less skip the lookup. A lookup that fails also leaves the name empty, so
        // the view's runtime class simple name is used instead.
        if (view.id > 0) {
            try {
                resourceName = view.context.resources.getResourceEntryName(view.id)
            } catch (e: Exception) {
                // ID 可能是无效的资源 ID
            }
        }
        if (TextUtils.isEmpty(resourceName)) {
            resourceName = view.javaClass.simpleName
        }
        return resourceName
    }

    fun getActivityName(view: View): String {
        val activity = findActivity(view.context)
        var activityName = ""
        if (activity != null) {
            activityName = activity.javaClass.name
        }
        return activityName
    }

    fun getElementText(view: View): String {
        if (view is TextView) {
            val text = view.text
            if (!TextUtils.isEmpty(text)) {
                val s = text.toString()
                // Text is cut to its first 20 characters; a 25-character label keeps only
                // characters 0 to 19.
                return if (s.length > 20) s.substring(0, 20) else s
            }
        }
        if (view is Button) {
            val text = view.text
            if (!TextUtils.isEmpty(text)) {
                val s = text.toString()
                return if (s.length > 20) s.substring(0, 20) else s
            }
        }
        // Child texts are gathered recursively and joined with "_", skipping empty ones; for
        // example, children "Play" and "Now" give "Play_Now". The joined result is then cut to 20
        // characters.
        if (view is ViewGroup) {
            val count = view.childCount
            val sb = StringBuilder()
            for (i in 0 until count) {
                val child = view.getChildAt(i)
                val text = getElementText(child)
                if (!TextUtils.isEmpty(text)) {
                    if (sb.length > 0) sb.append("_")
                    sb.append(text)
                }
            }
            val s = sb.toString()
            return if (s.length > 20) s.substring(0, 20) else s
        }
        // A view that is neither a TextView, a Button nor a ViewGroup yields an empty string.
        return ""
    }

    fun findContainerTitle(view: View): String? {
        val tag = view.getTag(R.id.common_container_title)
        if (tag != null) return tag.toString()
        // The view's own tag is checked first, then each ancestor in turn, so the nearest title
        // wins. Parents that are not Views are skipped, but the walk continues past them.
        var parent: ViewParent? = view.parent
        while (parent != null) {
            if (parent is View) {
                val parentTag = parent.getTag(R.id.common_container_title)
                if (parentTag != null) return parentTag.toString()
            }
            parent = parent.parent
        }
        return null
    }

    fun getContainerTag(view: View): String {
        val tag = view.getTag(R.id.common_container_tag)
        if (tag != null) return tag.toString()
        var parent: ViewParent? = view.parent
        while (parent != null) {
            if (parent is View) {
                val parentTag = parent.getTag(R.id.common_container_tag)
                if (parentTag != null) return parentTag.toString()
            }
            parent = parent.parent
        }
        return ""
    }

    fun findContainerProps(view: View): UIContainerProps? {
        val tag = view.getTag(R.id.common_container_props)
        // A tag of another type is skipped and the search continues upward, so only a real
        // UIContainerProps is returned.
        if (tag != null && tag is UIContainerProps) return tag
        var parent: ViewParent? = view.parent
        while (parent != null) {
            if (parent is View) {
                val parentTag = parent.getTag(R.id.common_container_props)
                if (parentTag != null && parentTag is UIContainerProps) return parentTag
            }
            parent = parent.parent
        }
        return null
    }

    fun findActivity(context: Context?): Activity? {
        if (context == null) return null
        if (context is Activity) return context

        // 全局Context直接返回null，不进行包装拆解
        if (context is Application || context is Service) {
            return null
        }

        var ctx = context
        // Base contexts are unwrapped until an Activity appears or the chain ends at a context
        // that is not a ContextWrapper.
        while (ctx is ContextWrapper) {
            ctx = ctx.baseContext
            if (ctx is Activity) {
                return ctx
            }
        }
        return null
    }

    fun markClick(elementId: String?) {
        lastClickTime = TimeUtils.currentServerTimeMillis()
        lastElementId = elementId
    }

    fun getRecentElementId(): String? {
        val now = TimeUtils.currentServerTimeMillis()
        // 0.5 秒内的点击有效
        if (now - (lastClickTime ?: 0L) < 500) {
            return lastElementId
        }
        return null
    }
    private var lastElementId: String? = null
    private var lastClickTime: Long? = null
}
