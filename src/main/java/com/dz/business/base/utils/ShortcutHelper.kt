/*
 * Publishes and removes the app's dynamic launcher shortcuts through ShortcutManagerCompat and
 * skips both for guest users. When a shortcut uri carries action=reader, the bookId in its JSON
 * param is kept in memory for getLastBookId. That value lasts only as long as the process.
 */
package com.dz.business.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.dz.business.base.R
import org.json.JSONObject

/**
 * 动态快捷方式管理
 */
object ShortcutHelper {
    /**
     * Overwritten by each reader shortcut. It becomes an empty string when the param JSON has no
     * bookId, because optString returns "" for a missing key.
     */
    private var lastBookId :String?=null
    /**
     * 添加动态快捷方式（若已存在则覆盖）
     */
    fun addDynamicShortcut(
        context: Context,
        activityClass: Class<*>?,
        shortcutId: String,
        uriStr: String,
        title: String,
        type: Int?,
        jsonData: String,
    ) {
        // Guests get no shortcut, and lastBookId stays unchanged.
        if (AppInfoUtils.isGuest()) return
        // Malformed JSON in param throws inside this block. The catch below then swallows it, and
        // the shortcut is not pushed.
        try {
            // 若action为reader，获取readerBookId保存
            if (Uri.parse(uriStr).getQueryParameter("action")=="reader"){
                Uri.parse(uriStr).getQueryParameter("param")?.let { param ->
                    if (param.isNotEmpty()) lastBookId = JSONObject(param).optString("bookId")
                }
            }
            // 构建快捷方式信息
            val shortcutInfo = ShortcutInfoCompat.Builder(context, shortcutId)
                .setShortLabel(title)
                .setLongLabel(title)
                .setIcon(IconCompat.createWithResource(context, getShortcutIconRes(type)))
                .setIntent(Intent(context, activityClass).apply {
                    // If the target activity is already in the task, the activities above it are
                    // closed instead of a new copy being stacked.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    action = Intent.ACTION_VIEW
                    // The receiving activity gets the raw JSON under "shortcut_data", next to the
                    // uri in the intent data.
                    putExtra("shortcut_data", jsonData)
                    data = Uri.parse(uriStr)
                })
                .build()
            // 原子化添加（覆盖同名快捷方式）
            ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getLastBookId() = lastBookId
    /**
     * 获取快捷方式图标资源
     */
    private fun getShortcutIconRes(type: Int?): Int {
        // A null type, or any value outside 2–8, falls back to icon 1.
        return when (type) {
            2 -> R.drawable.bbase_ic_shortcut2
            3 -> R.drawable.bbase_ic_shortcut3
            4 -> R.drawable.bbase_ic_shortcut4
            5 -> R.drawable.bbase_ic_shortcut5
            6 -> R.drawable.bbase_ic_shortcut6
            7 -> R.drawable.bbase_ic_shortcut7
            8 -> R.drawable.bbase_ic_shortcut8
            else -> R.drawable.bbase_ic_shortcut1
        }
    }
    // 删除所有动态快捷方式
    fun removeAllShortcuts(context: Context) {
        // Guests skip removal as well, so shortcuts pushed earlier in another state remain.
        if (AppInfoUtils.isGuest())return
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    }
}
