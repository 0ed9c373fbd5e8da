/*
 * Drives the subscription settings list: buildItems always adds an automatic-purchase row and adds
 * a cancel-continuous-payment row only when PersonalKV.subscribe is true, then installs one click
 * listener that routes by row title to the purchase page or to an explanatory tips dialog.
 * refreshItems reruns the base refresh and then marks the subscription state as enabled.
 */
package com.dz.business.personal.vm

import android.view.Gravity
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.R
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import livedata.CommonLiveData
import app.ui.model.PersonalKV
import app.ui.model.SettingItemStyle2Bean

/**
 * 订阅设置Activity的ViewModel，继承自SettingItemBaseVM
 * 处理订阅相关的业务逻辑
 */
class OrderSettingActivityVM : SettingItemBaseVM() {

    /**
     * Set to true after each refresh; nothing in this class sets it to false.
     */
    var subscriptionEnabled = CommonLiveData<Boolean>()

    /**
     * 跳转至自动购买页面
     */
    fun startAutomaticPurchase() {
        PersonalMR.get().automaticPurchase().start()
    }

    override fun refreshItems() {
        super.refreshItems()
        subscriptionEnabled.value = true
    }

    /**
     * 显示关闭连续包月服务的提示弹窗
     */
    fun showCancelDialog() {
        // Informational dialog only: its title embeds PersonalKV.autoPayDesc and it offers a
        // single confirm text, with no cancel action of its own here.
        PersonalMR.get().commonTips().apply {
            title = getString2(R.string.personal_close_monthly_subscription).format(
                    PersonalKV.autoPayDesc
                )
            content = getString2(R.string.personal_close_continuous_monthly_subscription)
            sureText = getString2(R.string.personal_got_it)
            gravity = Gravity.LEFT
            start()

        }
    }

    /**
     * 构建设置项（自动购买和取消连续包月）
     */
    override fun buildItems() {
        val listOf = arrayListOf<Any>(
            SettingItemStyle2Bean(
                title = getString2(R.string.personal_automatic_purchase),
                details = "",
                showLine = false,
                showDetails = false
            )
        )
        // items is replaced wholesale, so rows from an earlier build do not pile up when the list
        // is rebuilt.
        items = listOf

        if (PersonalKV.subscribe) {
            items.add(
                SettingItemStyle2Bean(
                    title = getString2(R.string.personal_cancel_continuous_payment).format(
                        PersonalKV.autoPayDesc
                    ),
                    details = "",
                    showLine = false,
                    showDetails = false
                )
            )
        }

        setStyle2Listener(object : SettingItemStyle2Comp.ClickListener {
            override fun onItemClick(data: SettingItemStyle2Bean?) {
                // Rows are told apart by their title text, so both titles have to be built the
                // same way as in the list, including the autoPayDesc format.
                if (data?.title == getString2(R.string.personal_automatic_purchase)) {
                    startAutomaticPurchase()
                } else if (data?.title == getString2(R.string.personal_cancel_continuous_payment).format(
                        PersonalKV.autoPayDesc
                    )
                ) {
                    showCancelDialog()
                }
            }
        })
    }
}
