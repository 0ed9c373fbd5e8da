/*
 * Adds a JSON query parameter describing app state to web page URLs. Any earlier value for the
 * same key is replaced, so repeated calls don't stack duplicates.
 */
package com.dz.business.base.ui.web

import android.net.Uri

import com.dz.business.base.utils.AppInfoUtils
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.AppLog

import java.net.URLEncoder

import testmode.TestModeSwitch

import org.json.JSONObject

import kotlin.text.Regex

/**
 * web 链接工具
 *
 */
class WebUrlHelper {

    companion object {

        /**
         * 添加json 参数: 项目名称 P, 包名称 pname, 是否登陆 isLogin
         */
        fun buildUrl(url: String): String {
            AppLog.log("webviewurl 原始", url)
            TestModeSwitch.handleUrl(url)
            AppLog.log("webviewurl handle newUrl", url)

            val buildUrl = url
            // The JSON holds isLogin (1 with a session token, 0 without), pname set to the package
            // name, and P fixed at 26.
            val params = mapOf(
                "isLogin" to if (AppInfoUtils.hasSessionToken()) 1 else 0,
                "pname" to AppModule.getPackageName(),
                "P" to 26
            )
            val json = JSONObject(params).toString()

            return appendParam(buildUrl, "json", json)
        }

        private fun appendParam(url: String, key: String, value: String): String {
            //对同一个key的值进行替换
            val regex = Regex("([?&])$key=.*?(&|$)")
            //key不存在则追加,存在就替换原来的值，达到去重的作用
            val newUrl = if (regex.containsMatchIn(url)) {
                // The lazy match runs to the next & or to the end, so page?json=old&b=2 becomes
                // page?json=<encoded>&b=2, with the separators kept by groups 1 and 2.
                // URL-encoding also turns any $ or backslash into percent escapes, so the value
                // can't be read as a group reference.
                regex.replace(url, "$1$key=${URLEncoder.encode(value, "utf-8")}$2")
            } else {
                // Uri.Builder encodes the value itself, so the raw JSON is passed in.
                Uri.parse(url).buildUpon().apply {
                    appendQueryParameter(key, value)
                }.build()
                    .toString()
            }
            AppLog.log("webviewurl 加工后", newUrl)
            return newUrl
        }
    }
}
