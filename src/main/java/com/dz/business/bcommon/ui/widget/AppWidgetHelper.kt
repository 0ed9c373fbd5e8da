/*
 * Keeps the app's 4x1 home-screen widget in step with the book stored in CommonKvData, and asks
 * the launcher to pin it. refreshWidget is the entry point. It returns early below Android 8 or
 * when no Book4x1Widget instance exists. It then builds one of two layouts: a shelf-opening layout
 * when no book id is stored, or a book layout whose cover loadBookCover fetches asynchronously
 * before fillWidgetViews and bindClickUri finish the views. Each push replaces every instance at
 * once through the provider's ComponentName, so all placed widgets show the same content.
 */
package com.dz.business.bcommon.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import app.kv.CommonKvData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.bcommon.R
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.common.toast.toast
import java.util.UUID

object AppWidgetHelper {

    private var lastWidgetId: Int = -1

    fun refreshWidget(context: Context) {
        // < Android8，不支持桌面组件，直接跳过
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val isAdded = isWidgetAdded(context, Book4x1Widget::class.java)
        // 未添加组件，直接跳过
        if (!isAdded) {
            return
        }
        // An empty stored book id selects the init layout. Any non-empty id selects the book
        // layout, even when the stored name, chapter or cover are unset.
        val bookId = CommonKvData.getWidgetBookId()
        if (bookId.isEmpty()) {
            val remoteViews = RemoteViews(
                context.packageName,
                R.layout.bcommon_widget4x1_init
            )
            remoteViews.run {
                // Each theme getter may return null, and null skips the setter so the layout's own
                // background or colour stays.
                val rightBgResId = ThemeResourceProvider.getRightBgResId()
                rightBgResId?.also {
                    setInt(R.id.ivRightBg, "setBackgroundResource", rightBgResId)
                }
                val readBgResId = ThemeResourceProvider.getReadBgResId()
                readBgResId?.also {
                    setInt(R.id.tv_read, "setBackgroundResource", readBgResId)
                }
                val readTextColor = ThemeResourceProvider.getReadTextColor()
                readTextColor?.also {
                    setTextColor(R.id.tv_read, readTextColor)
                }
                // Opens the main screen on the shelf tab; the param JSON is embedded unencoded in
                // the query string.
                val schema = "dz://${AppModule.getPackageName()}" +
                        "?launchFrom=widget&action=main" +
                        "&param={\"selectedTab\":\"shelf\"}"
                bindClickUri(context, this, schema)
            }
            // 不管是切换主题样式，还是其他更新，都主动更新一次
            AppWidgetManager.getInstance(context).updateAppWidget(
                ComponentName(context, Book4x1Widget::class.java),
                remoteViews
            )
        } else {
            val remoteViews = RemoteViews(context.packageName, R.layout.bcommon_widget4x1)
            remoteViews.run {
                val rightBgResId2 = ThemeResourceProvider.getRightBgResId()
                rightBgResId2?.also {
                    setInt(R.id.ivRightBg, "setBackgroundResource", rightBgResId2)
                }
                // The widget is pushed once the cover load finishes, keeping the layout's default
                // cover if it fails; if the load throws, the manager is never updated and the old
                // view stays.
                loadBookCover(context) {
                    // This runs inside the load callback, so the name, chapter and ids are read
                    // from storage when the cover arrives, not when the refresh started.
                    val bookName = CommonKvData.getWidgetBookName()
                    // Stored chapter position is zero-based: a stored 4 is shown as 5 in the
                    // subtitle template.
                    val subtitle =
                        context.getString(R.string.bcommon_widget_subtitle, (CommonKvData.getWidgetChapterPosition() + 1).toString())
                    val more = context.getString(R.string.bcommon_read_more)
                    fillWidgetViews(this, it, bookName, subtitle, more)
                    // The timestamp makes the data URI differ on every refresh. bookId and
                    // chapterId are read from storage again here rather than taken from the bookId
                    // local.
                    val schema = "dz://${AppModule.getPackageName()}" +
                            "?launchFrom=widget&action=reader" +
                            "&timespace=${System.currentTimeMillis()}" +
                            "&param={\"bookId\":\"${CommonKvData.getWidgetBookId()}\",\"chapterId\":\"${CommonKvData.getWidgetChapterId()}\",\"fromType\":\"widget\"}"
                    bindClickUri(context, remoteViews, schema)
                    // 不管是切换主题样式，还是其他更新，都主动更新一次
                    AppWidgetManager.getInstance(context).updateAppWidget(
                        ComponentName(context, Book4x1Widget::class.java),
                        remoteViews
                    )
                }
            }
        }
    }

    /**
     * Fills the book layout's texts and cover; a null bitmap leaves the layout's default cover
     * image. The read button theming repeats the init branch, so both layouts switch style the
     * same way.
     */
    private fun fillWidgetViews(
        remoteViews: RemoteViews,
        bitmap: Bitmap?,
        bookName: String,
        subtitle: String,
        more: String
    ) {
        remoteViews.run {
            setTextViewText(R.id.tv_app_name, AppInfoUtils.getAppName())
            bitmap?.let { setImageViewBitmap(R.id.iv_book_cover, it) }
            setTextViewText(R.id.tv_book_name, bookName)
            setTextViewText(R.id.tv_book_read_chapter, subtitle)
            setTextViewText(R.id.tv_read, more)
            val readBgResId = ThemeResourceProvider.getReadBgResId()
            readBgResId?.also {
                setInt(R.id.tv_read, "setBackgroundResource", readBgResId)
            }
            val readTextColor = ThemeResourceProvider.getReadTextColor()
            readTextColor?.also {
                setTextColor(R.id.tv_read, readTextColor)
            }
        }
    }

    /**
     * 是否有[widgetClass]对应的组件
     *
     * @param widgetClass 组件类型
     */
    private fun isWidgetAdded(context: Context, widgetClass: Class<*>): Boolean {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // getAppWidgetIds lists only instances bound to this provider. The class-name check
        // against each instance's provider info confirms the match; it returns at the first hit
        // and returns false for an empty list.
        appWidgetManager.getAppWidgetIds(ComponentName(context, widgetClass)).forEach {
            val className = appWidgetManager.getAppWidgetInfo(it).provider.className
            if (widgetClass.name == className) {
                return true
            }
        }
        return false
    }

    /**
     * Asks the launcher to pin an instance of clazz. Below Android 8, or when the launcher cannot
     * pin, it tracks a failed add and shows a toast. On the normal path nothing is tracked here;
     * the success event is sent from Book4x1Widget.onEnabled.
     */
    fun requestPinWidget(context: Context, clazz: Class<*>) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            trackAddFailure()
            "很抱歉，添加失败".toast()
            return
        }
        if (!AppWidgetManager.getInstance(context).isRequestPinAppWidgetSupported) {
            trackAddFailure()
            "很抱歉，添加失败".toast()
            return
        }
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, clazz)
        val successCallback = Bundle()
        val intent = Intent()
        // From Android 12 a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE there;
        // earlier versions use FLAG_UPDATE_CURRENT.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        // The launcher fires this success callback, a broadcast of an empty Intent with request
        // code 0, once the widget is placed.
        val successPendingIntent = PendingIntent.getBroadcast(context, 0, intent, flag)
        appWidgetManager.requestPinAppWidget(componentName, successCallback, successPendingIntent)
    }

    /**
     * Result "0" marks a failed add, as opposed to the "1" sent from Book4x1Widget when the first
     * instance is enabled.
     */
    private fun trackAddFailure() {
        DzTrackEvents.get()
            .widgetAddEvent()
            .result("0")
            .track()
    }

    fun hasBook4x1Widget(context: Context): Boolean {
        return isWidgetAdded(context, Book4x1Widget::class.java)
    }

    /**
     * Makes a tap anywhere on rl_root open schema as an ACTION_VIEW deep link. NEW_TASK is needed
     * because the activity is started from the launcher, outside any existing activity of the app.
     */
    fun bindClickUri(context: Context, remoteViews: RemoteViews, schema: String) {
        val uri = Uri.parse(schema)
        val intent = Intent("android.intent.action.VIEW", uri)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setAction(Intent.ACTION_VIEW)
        intent.setData(uri)
        val intFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Request code 4097 is used by both layouts. The flags follow the same Android 12
        // mutability rule as requestPinWidget.
        val pendingIntent = PendingIntent.getActivity(context, 4097, intent, intFlags)
        remoteViews.setOnClickPendingIntent(R.id.rl_root, pendingIntent)
    }

    /**
     * Loads the stored cover as a bitmap sized 62x86 dp with 4 dp rounded corners. It hands the
     * bitmap to callback on Glide's main-thread delivery, or hands null when the load fails.
     */
    private fun loadBookCover(context: Context, callback: (Bitmap?) -> Unit) {
        try {
            Glide.with(context)
                .asBitmap()
                .load(CommonKvData.getWidgetBookCover())
                .override(DimensionUtils.dipToPxInt(62), DimensionUtils.dipToPxInt(86))
                .signature(ObjectKey(UUID.randomUUID()))
                .apply(
                    RequestOptions()
                        .transform(RoundedCorners(DimensionUtils.dipToPxInt(4)))
                )
                .into(object : CustomTarget<Bitmap>() {
                    // Nothing to release, because this target keeps no reference to the bitmap
                    // after handing it to callback.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        callback(null)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        Logger2.log(
                            "widgetBitmap",
                            "resource  = ${resource.width} : ${resource.height}  byteCount:${resource.byteCount}  allocationByteCount:${resource.allocationByteCount}"
                        )
                        // Rescales to exactly the 62x86 dp pixel size, whatever size Glide
                        // actually decoded, so the widget cover always has the same dimensions.
                        val result = Bitmap.createScaledBitmap(resource, DimensionUtils.dipToPxInt(62), DimensionUtils.dipToPxInt(86), true)
                        Logger2.log(
                            "widgetBitmap",
                            "result  = ${result.width} : ${result.height}  byteCount:${result.byteCount}  allocationByteCount:${result.allocationByteCount}"
                        )
                        callback(result)
                    }
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
