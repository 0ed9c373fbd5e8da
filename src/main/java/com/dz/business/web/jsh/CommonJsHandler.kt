/*
 * Serves the "Common" bridge interface. handleMessage maps each action name to a method that reads
 * JSON from decodedParams, acts on the app, and answers through the JsResponder. The actions show
 * toasts, route deep links, refresh the shelf, open app stores, record or read the trace source,
 * and close pages or dialogs. handleMessage returns true for its thirteen listed actions even if
 * the action does nothing. closeDialog, closePage, showMarketingDialog and toMarketScore send no
 * reply themselves, and showToast replies only when it shows a message.
 */
package com.dz.business.web.jsh

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.trace.SourceTraceManager
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.ui.web.jsinterface.JsCallHandler
import com.dz.business.base.ui.web.jsinterface.JsRequest
import com.dz.business.base.ui.web.jsinterface.JsResponder
import com.dz.business.base.utils.JsonUtil
import com.dz.business.track.trace.SourceNode
import com.dz.business.web.ui.page.WebActivity
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.MarketHelper
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtil
import org.json.JSONObject
import shelf.ShelfEditContract
import install.NetworkUtils

class CommonJsHandler : JsCallHandler {

    companion object {}

    override fun getInterfaceName(): String = "Common"

    fun toMarketScore(
        jsInvokeRequest: JsRequest,
        jsInvokeResponse: JsResponder
    ) {
        // getString throws a JSONException when "uri" is missing, unlike the optString reads
        // elsewhere. The emptiness check only catches an empty value.
        val jsonParam = JSONObject(jsInvokeRequest.decodedParams).getString("uri")
        if (!jsonParam.isNullOrEmpty()) {
            val application = AppModule.getApplication()
            val packageList: List<String>? =
                MarketHelper.getMarketPackages(application)
            // Known market packages get the uri first. With none found, a generic ACTION_VIEW
            // intent on the uri is tried.
            if (!packageList.isNullOrEmpty()) {
                MarketHelper.launchMarket(application, jsonParam, packageList)
            } else {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    this.data = Uri.parse(jsonParam)
                    // NEW_TASK is required because the activity is started from the application
                    // context, not from an Activity.
                    this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    this.addCategory(Intent.CATEGORY_DEFAULT)
                }
                // Checking resolveActivity first avoids ActivityNotFoundException. When no app can
                // open the uri, a toast is shown instead.
                if (intent.resolveActivity(application.packageManager) != null) {
                    application.startActivity(intent)
                } else {
                    ToastUtil.show("没有发现已安装的应用商店")
                }
            }
        }
    }

    fun onShelfBookAdd(
        jsInvokeRequest: JsRequest,
        jsInvokeResponse: JsResponder
    ) {
        // Posts the shelf refresh before confirming, so the page's success callback runs after the
        // event is queued.
        refreshShelf()
        jsInvokeResponse.sendEmptySuccess()
    }

    fun showToast(jsInvokeRequest: JsRequest, jsInvokeResponse: JsResponder) {
        // Empty params, or a missing or empty "msg", show nothing and send no reply.
        if (!TextUtils.isEmpty(jsInvokeRequest.decodedParams)) {
            val msg = JSONObject(jsInvokeRequest.decodedParams).optString("msg")
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.show(msg)
                jsInvokeResponse.sendEmptySuccess()
            }
        }
    }

    fun readyToShow(jsInvokeRequest: JsRequest, jsInvokeResponse: JsResponder) {
        Logger2.log("DzJsBridge", "doInvoke readyToShow")
        // Tells the hosting web view component that the page can now be shown.
        jsInvokeRequest.webViewComp.onReadyToShow()
        jsInvokeResponse.sendEmptySuccess()
    }

    fun showMarketingDialog(
        jsInvokeRequest: JsRequest,
        jsInvokeResponse: JsResponder
    ) {
        // A null parse result skips the dialog. Otherwise the dialog is shown on whatever activity
        // is currently on top.
        val param = JsonUtil.toObj(
            jsInvokeRequest.decodedParams,
            BaseOperationBean::class.java
        )
        param?.let {
            MarketingDialogManager.showMarketingDialog(
                LocalActivityManager.getTopActivity(), it
            )
        }
    }

    fun deepLink(
        jsInvokeRequest: JsRequest,
        jsInvokeResponse: JsResponder
    ) {
        // optString yields "" when "uri" is absent, so routeUrl then receives an empty string.
        // Success is sent whatever the routing does.
        SchemeRouter.routeUrl(JSONObject(jsInvokeRequest.decodedParams).optString("uri"))
        jsInvokeResponse.sendEmptySuccess()
    }

    fun closeDialog(
        jsInvokeRequest: JsRequest,
        jsInvokeResponse: JsResponder
    ) {
        // Does nothing when the request is not hosted in a web dialog.
        jsInvokeRequest.webDialog?.dismissWebDialog()
    }

    fun isAInst(jsInvokeRequest: JsRequest, jsInvokeResponse: JsResponder) {
        // Replies with, for example, {"install":1} when isAInstalled reports true and
        // {"install":0} otherwise.
        val sendData = JSONObject().apply {
            put(
                "install",
                if (NetworkUtils.isAInstalled(AppModule.getApplication())) 1 else 0
            )
        }.toString()
        jsInvokeResponse.sendResult(sendData)
    }

    fun putSource(jsInvokeRequest: JsRequest, jsInvokeResponse: JsResponder) {
        // A null parse result skips recording, but success is still sent.
        val data = SourceNode.parse(jsInvokeRequest.decodedParams)
        data?.apply {
            SourceTraceManager.record(this)
        }
        jsInvokeResponse.sendEmptySuccess()
    }

    /**
     * Shared by onShelfBookAdd. Posts null as the event payload.
     */
    fun refreshShelf() {
        ShelfEditContract.get().refreshEvent.post(null)
    }

    fun getSource(jsInvokeRequest: JsRequest, jsInvokeResponse: JsResponder) {
        // Inside a WebActivity, a null route source becomes "". Elsewhere the dialog's source is
        // used, which is null when there is no dialog.
        val source =
            if (jsInvokeRequest.activity is WebActivity) {
                (jsInvokeRequest.activity as WebActivity).getRouteSource() ?: ""
            } else jsInvokeRequest.webDialog?.getSource()
        // Null or empty sources give an empty success. Otherwise the reply is
        // {"source":"<value>"}.
        if (!TextUtils.isEmpty(source)) {
            jsInvokeResponse.sendResult(JSONObject().apply {
                put(
                    "source",
                    source
                )
            }.toString())
        } else {
            jsInvokeResponse.sendEmptySuccess()
        }
    }

    fun closePage(jsInvokeRequest: JsRequest, jsInvokeResponse: JsResponder) {
        // Serves both closePage and closeContainerPage by finishing the hosting activity, if there
        // is one.
        jsInvokeRequest.activity?.finish()
    }

    fun isWInst(jsInvokeRequest: JsRequest, jsInvokeResponse: JsResponder) {
        // Same reply shape as isAInst, but driven by isWInstalled.
        val sendData = JSONObject().apply {
            put(
                "install",
                if (NetworkUtils.isWInstalled(AppModule.getApplication())) 1 else 0
            )
        }.toString()
        jsInvokeResponse.sendResult(sendData)
    }

    override fun handleMessage(
        jsInvokeRequest: JsRequest,
        jsInvokeResponse: JsResponder
    ): Boolean {
        var handled = false
        // Any action name not listed leaves handled false.
        when (jsInvokeRequest.actionName) {
            "readyToShow" -> {
                readyToShow(jsInvokeRequest, jsInvokeResponse)
                handled = true
            }

            "showToast" -> {
                showToast(jsInvokeRequest, jsInvokeResponse)
                handled = true
            }

            "deepLink" -> {
                deepLink(jsInvokeRequest, jsInvokeResponse)
                handled = true
            }

            "putSource" -> {
                putSource(jsInvokeRequest, jsInvokeResponse)
                handled = true
            }

            "getSource" -> {
                getSource(jsInvokeRequest, jsInvokeResponse)
                handled = true
            }

            "closePage" -> {
                closePage(jsInvokeRequest, jsInvokeResponse)
                handled = true
            }

            "onShelfBookAdd" -> {
                onShelfBookAdd(jsInvokeRequest, jsInvokeResponse)
                handled = true
            }

            "showMarketingDialog" -> {
                showMarketingDialog(jsInvokeRequest, jsInvokeResponse)
                handled = true
            }

            "closeContainerPage" -> {
                closePage(jsInvokeRequest, jsInvokeResponse)
                handled = true
            }

            "closeDialog" -> {
                closeDialog(jsInvokeRequest, jsInvokeResponse)
                handled = true
            }

            "isAInst" -> {
                isAInst(jsInvokeRequest, jsInvokeResponse)
                handled = true
            }

            "isWInst" -> {
                isWInst(jsInvokeRequest, jsInvokeResponse)
                handled = true
            }

            "toMarketScore" -> {
                toMarketScore(jsInvokeRequest, jsInvokeResponse)
                handled = true
            }
        }
        return handled
    }
}
