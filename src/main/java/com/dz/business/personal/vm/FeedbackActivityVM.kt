/*
 * Runs the feedback screen. It submits feedback text, takes one image from the gallery after a
 * storage-permission check, finds that image's file path, shrinks it into the cache dir if needed,
 * uploads it, and reports the results through two LiveData. The image path goes
 * requestStoragePermission → openGallery → the host's onActivityResult → getPathFromActivityResult
 * → uploadImagePath → uploadImage, which ends in imageUrlLiveData or ErrorCallback.onError.
 * submitFeedback posts successStatus or failureStatus, and callers compare against these through
 * the two getters. Both network calls show a delayed loading state when they start and return to
 * normal on success or error.
 */
package com.dz.business.personal.vm

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.intent.FeedbackIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.EventSource
import com.dz.business.base.vm.event.VmEvent
import com.dz.business.personal.R
import com.dz.business.personal.network.PersonalNetwork
import com.dz.business.personal.util.PermissionRequester
import com.dz.foundation.base.utils.CacheDirUtils
import com.dz.foundation.base.utils.PermissionHelper
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.platform.common.toast.ToastUtil
import app.ui.model.PersonalKV
import livedata.CommonLiveData

/**
 * @Description: 意见反馈vm类
 */
class FeedbackActivityVM : PageVM<FeedbackIntent>(),
    EventSource<FeedbackActivityVM.ErrorCallback> {

    //失败标识
    private var failureStatus = 0
    //成功标识
    private val successStatus = 1

    /**
     * Gets successStatus only when the server answers with status 1, and failureStatus otherwise;
     * a network error posts nothing here and only shows a toast.
     */
    private var statusLiveData: CommonLiveData<Int> = CommonLiveData()
    /**
     * Carries the first uploaded image address, or an empty string when compression fails.
     */
    private var imageUrlLiveData: CommonLiveData<String> = CommonLiveData()

    /**
     * @Description: 提交反馈内容
     */
    fun submitFeedback(
        content:String?,
        imageList:MutableList<String>?,
        phone:String,
        type:List<String>,
        scene:Int
    ){
        PersonalNetwork.get().feedback().submitFeedback(content, imageList, phone, type, scene)
            .setOnStart {
                statusController.showWithDelay().dispatch()
            }
            .setOnSuccess {
                statusController.showNormal().dispatch()
                // Only a status of exactly 1 counts as success, so a null data or null status also
                // posts failureStatus.
                if (it.data?.status == 1) {
                    statusLiveData.setValue(successStatus)
                }else{
                    statusLiveData.setValue(failureStatus)
                }
            }
            .setOnError {
                statusController.showNormal().dispatch()
                ToastUtil.show(it.message)
            }.execute()
    }

    /**
     * @Description: 请求权限的方法
     */
    fun requestStoragePermission(
        activity: AppCompatActivity
    ){
        // The stored feedbackPermission flag is passed in alongside the callback, which opens the
        // gallery straight away on a grant, records the flag on a denial, and shows the permission
        // dialog when the permission is blocked.
        PermissionRequester.requestPermission(
            activity,
            activity.resources.getString(R.string.personal_storage_permissions_subtitle),
            5,
            PermissionHelper.storagePermissions,
            PersonalKV.feedbackPermission,
            object : PermissionRequester.PermissionCallback {
                override fun onGranted() {
                    openGallery(activity)
                }

                override fun onDenied() {
                    // Stores the denial so that the next requestPermission call gets true for this
                    // flag.
                    PersonalKV.feedbackPermission = true
                }

                override fun onBlocked() {
                    PersonalMR.get().permissionDialog()
                        .apply {
                            // The page id is copied only from a BaseActivity; any other activity
                            // leaves the dialog's own value.
                            if (activity is BaseActivity<*, *>) {
                                activityPageId = activity.getActivityPageId()
                            }
                            title = activity.getString(R.string.personal_request_store_permission)
                            content = activity.getString(R.string.personal_request_store_permission_dec)
                        }
                        .start()
                }
            }
        )
    }

    /**
     * @Description: 上传图片到服务器
     */
    fun uploadImage(
        imgList:ArrayList<String>
    ){
        PersonalNetwork.get().uploadImg().addUploadFiles(imgList)
            .setOnStart {
                statusController.showWithDelay().dispatch()
            }
            .setOnSuccess {
                statusController.showNormal().dispatch()
                // Only the first address is used even if the server returns several, and a null or
                // empty list is reported as an error with a null message.
                val addresses = it.data?.addresses
                if (addresses.isNullOrEmpty()) {
                    getEvent()?.onError(null)
                }else{
                    getImageUrlLiveData().setValue(addresses[0])
                }
            }
            .setOnError {
                statusController.showNormal().dispatch()
                // Upload failures go to the registered ErrorCallback rather than a toast; because
                // of the safe call, nothing happens when getEvent() yields null.
                getEvent()?.onError(it.message)
            }.execute()
    }



    /**
     * @Description: 通过onActivityResult中返回的intent获取到图片的真实路径
     */
    fun getPathFromActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): String {
        //判断是否选择照片或者拍照成功
        if (resultCode == AppCompatActivity.RESULT_OK) {
                //打开相册返回
            if (requestCode == 10001){
                // Returns an empty string when the result isn't OK, the request code isn't 10001,
                // or data is null.
                if (data != null) {
                    val selectedImageUri = data.dataString
                    if (!selectedImageUri.isNullOrEmpty()){
                        if (selectedImageUri.startsWith("file:///")) {
                            return  selectedImageUri.replace("file:///", "")
                        }
                    }
                    // Any other URI is resolved by querying the MediaStore DATA column and reading
                    // the first row.
                    val projection = arrayOf(MediaStore.Images.Media.DATA)
                    val cursor = activity.managedQuery(data.data, projection, null, null, null) ?: return ""
                    val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    cursor.moveToFirst()
                    return cursor.getString(column_index)
                }
            }
        }
        return ""
    }



    /**
     * @Description: 打开相册
     */
    fun openGallery(
        activity: Activity
    ) {
        try {
            val formatFile: Intent = Intent(
                Intent.ACTION_PICK,
                null
            )
            formatFile.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            // 10001 is the request code that getPathFromActivityResult checks, so the two values
            // must stay equal.
            activity.startActivityForResult(formatFile, 10001)
        } catch (e: Exception){
            // Any exception, such as no app handling ACTION_PICK, is shown as a toast, with a
            // fixed string used when the message is null.
            val msg = e.message ?: activity.getString(R.string.personal_not_find_gallery)
            ToastUtil.show(msg)
        }
    }


    /**
     * @Description: 图片来源提供给外部调用者的服务器地址livedata
     */
    fun getImageUrlLiveData():CommonLiveData<String> {
        return imageUrlLiveData
    }

    /**
     * @Description: 反馈提交结果状态提供给外部调用者的livedata
     */
    fun getStatusLiveData():CommonLiveData<Int> {
        return statusLiveData
    }

    //上传图片到服务器ErrorCallbak
    interface ErrorCallback: VmEvent{
        /**
         * @Description: 上传图片到服务器出错时执行的方法
         */
        fun onError(msg:String?)
    }

    /**
     * @Description: 上传图片资源到服务器
     */
    fun uploadImagePath(path:String?){
        // A null or empty path uploads nothing and fires neither LiveData nor the callback.
        if (path.isNullOrEmpty()) {
            return
        }
        val cacheDirUtils = CacheDirUtils.Companion
        // needCompress, called with 500, decides whether a compressed copy is uploaded instead of
        // the original.
        val compressImgByMaxSize = cacheDirUtils.needCompress(path, 500)
        if (compressImgByMaxSize) {
            // The timestamp in the name gives each compressed copy its own file in the cache dir.
            val compressPath = cacheDirUtils.cacheDir() + "/" + System.currentTimeMillis() + ".jpg"
            val fileSavedPath = cacheDirUtils.compressImage(path, 500, compressPath)
            if (fileSavedPath){
                //压缩文件成功之后，上传压缩后的图片
                uploadImage(arrayListOf(compressPath))
            }else{
                // A failed compression posts an empty string here rather than calling
                // ErrorCallback, so observers have to treat "" as a failure.
                imageUrlLiveData.setValue("")
            }
        }else{
            uploadImage(arrayListOf(path))
        }
    }

    companion object{
        
    }

    /**
     * @Description: 获取成功标识
     */
    fun getSuccessStatus():Int{
        return successStatus
    }

    /**
     * @Description: 获取失败/其他原因标识
     */
    fun getFailureStatus():Int{
        return failureStatus
    }

}
