/*
 * Supplies the service-mode provider that SplashModule registers. It names SplashActivity as the
 * service class and hands the init callback to InitUtil. On prepare it shows a confirmation dialog
 * that the user cannot dismiss. That dialog's sure button clears basic privacy agreement and
 * restarts from the shelf.
 */
package com.dz.business.splash

import app.service2.InitCallback
import app.service2.ServiceProvider
import com.dz.business.base.BBaseMR
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.splash.utils.InitUtil
import com.dz.foundation.base.module.AppModule
import kv.BaseKv

class SplashMSImpl : ServiceProvider {

    override fun getServiceClass(): Class<*> {
        return SplashActivity::class.java
    }

    override fun prepare() {
        BBaseMR.instance.commonAlertDialog().apply {
            title = AppModule.getApplication().getString(R.string.splash_switch_service_mode)
            cancelText = AppModule.getApplication().getString(R.string.splash_switch_service_mode_cancel)
            sureText = AppModule.getApplication().getString(R.string.splash_switch_service_mode_sure)
            // With cancelable false the user must pick a button, and only the sure path has a
            // handler here.
            cancelable = false
        }
            .onSure {
                finishServiceModeSwitch()
            }
            .start()
    }

    override fun registerCallback(callback: InitCallback) {
        InitUtil.doInitRequest(callback)
    }

    private fun finishServiceModeSwitch() {
        //重新展示用户隐私协议
        BaseKv.agreeBasicPrivacy = false
        // The flag is cleared before the restart, so the restarted activity already sees basic
        // privacy as not agreed.
        SplashActivity.restartFromShelf()
    }

}
