/*
 * Home-screen provider for the 4x1 book widget: it reports a successful add when the first
 * instance appears and delegates every update to AppWidgetHelper.refreshWidget.
 */
package com.dz.business.bcommon.ui.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.dz.business.track.events.DzTrackEvents
import com.dz.platform.common.toast.toast

/**
 * 桌面组件4*1的AppWidgetProvider，负责监听更新和管理生命周期
 *
 */
class Book4x1Widget : AppWidgetProvider() {

    /**
     * 第一个widget被添加到桌面时
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        "已成功添加桌面组件".toast()
        // Result "1" pairs with the "0" failure events tracked in AppWidgetHelper.
        DzTrackEvents.get()
            .widgetAddEvent()
            .result("1")
            .track()
    }

    /**
     * appWidgetIds is ignored; refreshWidget redraws every instance through the provider's
     * ComponentName.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        AppWidgetHelper.refreshWidget(context)
    }

}
