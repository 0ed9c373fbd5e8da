/*
 * Backs a privacy settings list with two permission rows, storage and camera, each showing whether
 * that permission is currently granted. buildItems puts the storage bean, a
 * SettingItemStyle5Bean(0) and the camera bean into items, installs a style 4 click listener that
 * routes taps by row title, and creates the settings callback that later taps use. A tap on either
 * row opens the app's system settings page through PermissionHelper, and a toast appears if that
 * page could not be opened. refreshItems rebuilds both beans from the current permission state and
 * posts them to storageItem and cameraItem.
 */
package com.dz.business.personal.vm

import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.business.personal.R
import com.dz.business.personal.ui.component.SettingItemStyle4Comp
import com.dz.foundation.base.utils.PermissionHelper
import com.dz.platform.common.toast.ToastUtil
import androidx.lifecycle.MutableLiveData
import app.ui.model.SettingItemStyle4Bean
import app.ui.model.SettingItemStyle5Bean

/**
 * 隐私设置页面
 */
class PrivacySettingActivityVM : SettingItemBaseVM() {
    val state = 0//当前状态
    val storageItem = MutableLiveData<SettingItemStyle4Bean>() // 储存权限
    val cameraItem = MutableLiveData<SettingItemStyle4Bean>() // 摄像头权限
    val pageStyle = 2 //页面样式
    /**
     * Assigned only in buildItems, so calling requestPermissionSettings before buildItems has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: PermissionHelper.SettingsCallback // 权限回调
    override fun refreshItems() {
        super.refreshItems()
        // Each call re-checks the permissions, so the status text shows any change made since the
        // beans were last built.
        storageItem.value = createStorageItem()
        cameraItem.value = createCameraItem()
    }

    /**
     * 更新储存权限
     */
    fun updateStoragePermission() {
        requestPermissionSettings(PermissionHelper.hasPermissions(LocalActivityManager.getTopActivity(), "android.permission.WRITE_EXTERNAL_STORAGE"))//写入存储权限
    }

    /**
     * 更新相机权限
     */
    fun updateCameraPermission() {
        requestPermissionSettings(PermissionHelper.hasPermissions(LocalActivityManager.getTopActivity(), "android.permission.CAMERA"))//相机权限
    }

    /**
     * 权限设置
     */
    fun requestPermissionSettings(isAlreadyEnabled: Boolean) {
        // Both update methods end here; the top activity must be non-null at this point or the !!
        // throws.
        PermissionHelper.openAppSettings(LocalActivityManager.getTopActivity()!!, listener)
    }

    /**
     * 创建储存权限项
     */
    fun createStorageItem(): SettingItemStyle4Bean {
        // The third argument is the status text: personal_opened when the top activity holds
        // WRITE_EXTERNAL_STORAGE, otherwise personal_not_open; createCameraItem does the same for
        // CAMERA.
        return SettingItemStyle4Bean(
            getString2(R.string.personal_storage_permissions),
            getString2(R.string.personal_storage_permissions_subtitle),
            if (PermissionHelper.hasPermissions(
                    LocalActivityManager.getTopActivity(),
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            ) getString2(R.string.personal_opened) else getString2(
                R.string.personal_not_open
            )
            , false
        )
    }

    /**
     * 创建相机权限项
     */
    fun createCameraItem(): SettingItemStyle4Bean {
        return SettingItemStyle4Bean(
            getString2(R.string.personal_camera_permissions),
            getString2(R.string.personal_camera_permissions_subtitle),
            if (PermissionHelper.hasPermissions(
                    LocalActivityManager.getTopActivity(),
                    "android.permission.CAMERA"
                )
            ) getString2(R.string.personal_opened) else getString2(
                R.string.personal_not_open
            )
            , false
        )
    }


    /**
     * 建造项
     */
    override fun buildItems() {
        val items = arrayListOf<Any>(
            createStorageItem(),
            SettingItemStyle5Bean(0),
            createCameraItem()
        )
        this.items = items
        setStyle4Listener(object : SettingItemStyle4Comp.ClickListener {
            override fun onItemClick(it: SettingItemStyle4Bean?) {
                // Rows are matched by title text taken from the same string resources used in
                // createStorageItem and createCameraItem; a tap on a row with any other title, or
                // a null bean, does nothing.
                if (it?.title == getString2(R.string.personal_storage_permissions)) {
                    updateStoragePermission()
                } else if (it?.title == getString2(R.string.personal_camera_permissions)) {
                    updateCameraPermission()
                }
            }
        })
        // Replaced on every buildItems call; only a false settingsOpened result produces feedback.
        listener = object : PermissionHelper.SettingsCallback {
            override fun onResult(settingsOpened: Boolean) {
                // 跳转失败时提示
                if (!settingsOpened) {
                    ToastUtil.show(getString2(R.string.personal_failed_to_jump_to_permission_page))
                }
            }

        }
    }
}
