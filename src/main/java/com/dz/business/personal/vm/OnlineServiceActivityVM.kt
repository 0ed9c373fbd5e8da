/*
 * Backs the online customer-service web page: it builds the page address and answers the page's
 * file-chooser requests. onShowFileChooser stores the page's callback, then picks a camera intent,
 * a chooser with a camera option, or a plain document picker from flag and acceptTypes, and routes
 * it through a camera or storage permission request. A granted permission posts the intent on
 * intentEvent for the screen to launch; a denial or block answers the callback with an empty array
 * and posts null. onActivityResult then answers the stored callback with the picked URI or the
 * photo file, so filePathCallback and cameraImageFile must be set before the result arrives.
 */
package com.dz.business.personal.vm

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateFormat
import android.webkit.ValueCallback
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.personal.R
import com.dz.business.personal.util.PermissionRequester
import com.dz.foundation.base.utils.CacheDirUtils
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.PermissionHelper
import kv.BaseKv
import livedata.CommonLiveData
import app.ui.model.PersonalKV
import org.json.JSONObject
import java.io.File
import java.net.URLEncoder
import java.util.Calendar
import java.util.Locale

/**
 * @Note 在线客服 vm
 */
class OnlineServiceActivityVM : PageVM<WebViewIntent>() {
    /**
     * Pending file-chooser answer for the web page; it is set back to null right after it is
     * answered, so a later result finds nothing to answer twice.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    // 拍摄的图片文件
    var cameraImageFile: File? = null

    /**
     * Default page address, used only when the route intent carries no url; buildServiceUrl
     * appends more text to it.
     */
    private val serviceUrl =
        "https://www.sobot.com/chat/h5/v2/index.html?sysnum=SOBOT_SYSNUM_PLACEHOLDER&channelid=6"
    /**
     * Intent the screen should launch; null is posted when a permission is denied or blocked.
     */
    var intentEvent = CommonLiveData<Intent>()

    /**
     * Answers the pending request with an empty array, meaning no file was picked, and drops it;
     * does nothing when no request is pending.
     */
    fun cancelFileCallback() {
        filePathCallback?.let {
            it.onReceiveValue(arrayOf())
            filePathCallback = null
        }
    }

    /**
     * Choice order on RESULT_OK: a data URI from the picker wins, then the saved camera file, else
     * an empty answer. Any other result code cancels the request.
     */
    fun onActivityResult(activity: Activity, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (filePathCallback != null) {
                val uri = data?.data
                // 获取从文件选择器返回的文件URI,如果没有则认为是拍照
                if (uri != null) {
                    filePathCallback!!.onReceiveValue(arrayOf(uri))
                } else if (cameraImageFile == null) { // 既没有返回数据也没有拍照文件
                    filePathCallback!!.onReceiveValue(arrayOf())
                } else {
                    // A capture written to EXTRA_OUTPUT usually comes back without a data URI, so
                    // the file recorded by createCameraIntent is turned into a URI through
                    // CacheDirUtils here.
                    filePathCallback!!.onReceiveValue(
                        arrayOf(
                            CacheDirUtils.getUriForFile(
                                activity,
                                cameraImageFile!!
                            )
                        )
                    )
                    // Cleared so a later picker result with no data cannot reuse an old photo.
                    cameraImageFile = null
                }
                filePathCallback = null
            }
        } else {
            cancelFileCallback()
        }
    }

    /**
     * Builds an image-capture intent and, as a side effect, records the target file in
     * cameraImageFile; onActivityResult depends on that field, so this must run before the capture
     * starts.
     */
    fun createCameraIntent(activity: Activity, filePath: String): Intent {
        val cameraIntent = Intent()
        cameraIntent.action = MediaStore.ACTION_IMAGE_CAPTURE
        cameraIntent.addCategory(Intent.CATEGORY_DEFAULT)
        // The name embeds the current time in the pattern yyyyMMdd_hhmmss with a .jpg suffix,
        // inside the directory filePath.
        cameraImageFile = File(
            filePath,
            "IMG_${
                DateFormat.format(
                    "yyyyMMdd_hhmmss",
                    Calendar.getInstance(Locale.CHINA)
                )
            }.jpg"
        )
        cameraIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            CacheDirUtils.getUriForFile(activity, cameraImageFile!!)
        )
        return cameraIntent
    }


    /**
     * 打开存储权限并弹出应用选择框
     */
    fun chooseFileWithStoragePermission(
        activity: Activity,
        intent: Intent,
        mimeType: String
    ) {
        // Marks the given intent openable with the MIME type, then wraps it in a system chooser
        // that is posted only once storage access is granted.
        val openIntent = applyOpenableType(intent, mimeType)
        val fileChooserIntent: Intent = Intent(Intent.ACTION_CHOOSER)
        fileChooserIntent.putExtra(Intent.EXTRA_INTENT, openIntent)

        // 请求存储权限后，再弹出应用选择框
        PermissionRequester.requestPermission(
            activity,
            activity.getString(R.string.personal_storage_permissions_subtitle),
            5,
            PermissionHelper.storagePermissions,
            PersonalKV.onlineServicePermission2,
            object : PermissionRequester.PermissionCallback {
                override fun onGranted() {
                    intentEvent.setValue(fileChooserIntent)
                }

                override fun onDenied() {
                    // This stored flag, also handed to the requester above, is set after a denial.
                    PersonalKV.onlineServicePermission2 = true
                    cancelFileCallback()
                    intentEvent.setValue(null)
                }

                // When the permission is blocked, a dialog explaining the storage need is shown,
                // and the pending request is still cancelled so the page gets an answer.
                override fun onBlocked() {
                    PersonalMR.get().permissionDialog().apply {
                        title = activity.getString(R.string.personal_request_store_permission)
                        content = activity.getString(R.string.personal_request_store_permission_dec)
                        start()
                    }
                    cancelFileCallback()
                    intentEvent.setValue(null)
                }
            }
        )
    }

    /** 向 url 追加或替换一个查询参数。 */
    fun appendOrReplaceQueryParam(url: String, key: String, value: String): String {
        // Matches the key right after ? or &, then its value up to the next & or the end; the lazy
        // .*? stops at the first &. Example: a?json=x&b=1 with key json and value v becomes
        // a?json=v&b=1, keeping group 1 (?) and group 2 (&).
        val regex = "([?&])$key=.*?(&|\$)".toRegex()
        val result = if (regex.containsMatchIn(url)) {
            regex.replace(url, "\$1$key=${URLEncoder.encode(value, "utf-8")}\$2")
        } else {
            // No existing key: Uri.Builder appends key=value with its own encoding and adds ? or &
            // as needed.
            Uri.parse(url).buildUpon().apply { appendQueryParameter(key, value) }.build().toString()
        }
        Logger2.d("webviewurl 加工后", result)
        return result
    }

    fun applyOpenableType(intent: Intent, mimeType: String): Intent {
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        if (TextUtils.isEmpty(mimeType)) {
            intent.type = "*/*"
        } else {
            intent.type = mimeType
        }
        return intent
    }

    /**
     * 构建在线客服地址并追加 json 参数
     */
    fun buildServiceUrl(): String {
        // A url from the route intent is used as given; otherwise the default address gets the
        // user id, the app name and, for subscribed users, a VIP marker appended directly after
        // it. Either way a json parameter holding {"isLogin":"1"} is then set, replacing any json
        // value already present.
        val intentBean = getRouteIntent()
        var url = intentBean?.url ?: StringBuilder().append(serviceUrl).append(BaseKv.userId)
            .append(AppInfoUtils.getAppName())
            .append(if (AppInfoUtils.isSubscribed()) "超级vip" else "").toString()
        Logger2.d("webviewurl 原始", url)

        // 构建json参数
        val jsonObject = JSONObject(
            mapOf(
                "isLogin" to "1"
            )
        )
        //将参数拼接到url上
        url = appendOrReplaceQueryParam(url, "json", jsonObject.toString())
        return url
    }

    fun onShowFileChooser(
        activity: Activity,
        filePath: String,
        flag: Int,
        acceptTypes: String,
        openFileIntent: Intent,
        filePathCallback: ValueCallback<Array<Uri>>
    ) {
        // Saved first so every branch, including a permission denial, can answer it.
        this.filePathCallback = filePathCallback
        // When flag is 1 and acceptTypes has no "image", the plain file chooser is used.
        if (flag == 1) {
            val openIntent = applyOpenableType(openFileIntent, acceptTypes)
            if (acceptTypes.contains("image")) {
                val cameraIntent = createCameraIntent(activity, filePath)
                val fileChooserIntent: Intent = Intent(Intent.ACTION_CHOOSER)
                fileChooserIntent.putExtra(Intent.EXTRA_INTENT, openIntent)
                fileChooserIntent.putExtra(Intent.EXTRA_TITLE, "选择操作")
                // The camera intent is an extra initial choice next to the openable picker; only
                // the camera permission is asked for on this path, not storage.
                fileChooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(cameraIntent))
                // 请求权限后再触发相册/拍照选择器
                requestCameraPermissionAndLaunch(activity, fileChooserIntent)
            } else {
                chooseFileWithStoragePermission(activity, openFileIntent, acceptTypes)
            }
        } else if (acceptTypes == "image/*") {
            // acceptTypes指定了 image/*
            val cameraIntent = createCameraIntent(activity, filePath)
            requestCameraPermissionAndLaunch(activity, cameraIntent)
        } else {
            chooseFileWithStoragePermission(activity, openFileIntent, acceptTypes)
        }
    }

    /**
     * 请求相机权限，成功后触发 Intent
     */
    fun requestCameraPermissionAndLaunch(activity: Activity, targetIntent: Intent) {
        // Same flow as the storage request, with camera permissions and the
        // onlineServicePermission1 flag.
        PermissionRequester.requestPermission(
            activity,
            activity.getString(R.string.personal_camera_permissions_subtitle),
            3,
            PermissionHelper.cameraPermissions,
            PersonalKV.onlineServicePermission1,
            object : PermissionRequester.PermissionCallback {
                override fun onGranted() {
                    intentEvent.setValue(targetIntent)
                }

                override fun onDenied() {
                    PersonalKV.onlineServicePermission1 = true
                    cancelFileCallback()
                    intentEvent.setValue(null)
                }

                override fun onBlocked() {
                    PersonalMR.get().permissionDialog().apply {
                        title = activity.getString(com.dz.business.personal.R.string.personal_allow_camera_permissions)
                        content = activity.getString(com.dz.business.personal.R.string.personal_allow_camera_permissions_dec)
                        start()
                    }
                    cancelFileCallback()
                    intentEvent.setValue(null)
                }
            }
        )
    }

}
