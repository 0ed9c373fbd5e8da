/*
 * Loads the user's books with their auto-purchase state and shows each as a switch row under a
 * header. A switch tap sends an order request and reports the result back to that switch.
 * refreshItems fills items2 asynchronously and signals the end of the load by writing spanCount to
 * stateLiveData. buildItems then copies items2 into items, so it only shows books after a refresh
 * has succeeded.
 */
package com.dz.business.personal.vm

import com.dz.business.personal.R
import com.dz.business.personal.network.PersonalNetwork
import com.dz.business.personal.ui.component.SettingItemStyle3Comp
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.platform.common.toast.ToastUtil
import app.ui.model.SettingItemStyle1Bean
import app.ui.model.SettingItemStyle3Bean

/**
 * 自动购买 VM
 */
class AutomaticPurchaseActivityVM : SettingItemBaseVM() {
    /**
     * Book rows from the last successful query; replaced rather than appended on each refresh.
     */
    var items2 = ArrayList<Any>()

    override fun refreshItems() {
        // Reset before the request so rows from an earlier refresh are not kept or duplicated.
        items2 = ArrayList()
        PersonalNetwork.instance.queryVipInfo()
            .setOnStart {
                statusController.showWithDelay().dispatch()
            }
            .setOnSuccess {
                statusController.showContent().dispatch()
                val books = it.data?.books
                if (books != null) {
                    for (i in books.indices) {
                        val expandData = hashMapOf<String, Any?>()
                        expandData["bookId"] = books[i].bookId
                        expandData["lastChapterId"] = books[i].lastChapterId
                        // Each row shows the book name (empty if null) and starts switched on when
                        // auWatch is 1. It has a 15dp indent, and its expandData carries bookId
                        // and lastChapterId for the switch handler. Every row but the last has a
                        // divider; with 3 books, rows 0 and 1 do and row 2 does not.
                        items2.add(
                            SettingItemStyle3Bean(
                                books[i].bookName ?: "",
                                books[i].auWatch == 1,// 是否自动购买
                                i != books.size - 1,// 是否显示分割线
                                DimensionUtils.dipToPx(15f),// 左侧缩进
                                expandData
                            )
                        )
                    }
                } else {
                    items2 = ArrayList()
                }
                // Setting stateLiveData tells observers that items2 is ready to be built into the
                // list.
                stateLiveData.value = spanCount
            }
            .setOnError {
                statusController.showError(it).dispatch()
            }
            .execute()
    }

    override fun buildItems() {
        // The header row is added only when there are books; with none, items is not reassigned
        // here.
        if (items2.size > 0) {
            items = arrayListOf(
                SettingItemStyle1Bean(
                    getString2(R.string.personal_cancel_auto_purchase_chapter),
                    showLine = false,
                    showImg = false
                )
            )
        }
        items.addAll(items2)
        // Every switch row shares this one listener; the book is told apart by the bookId in its
        // expandData.
        setStyle3Listener(object : SettingItemStyle3Comp.SwitchListener {
            override fun onSwitchClick(
                bean: SettingItemStyle3Bean?,
                result: SettingItemStyle3Comp.SwitchCallback
            ) {
                // Passes the state the tap asks for (the switch's state flipped) and the stored
                // bookId, both read with !!, so a bean without them throws.
                bean?.let { openCloseAutoOrder(!it.switchOn!!, bean.expandData?.get("bookId")!!, result) }
            }
        })
    }

    /**
     * 开启或关闭书籍自动购买
     */
    private fun openCloseAutoOrder(
        open: Boolean,
        bookId: Any,
        callback: SettingItemStyle3Comp.SwitchCallback
    ) {
        // bookId is sent as a string together with the state the user asked for.
        PersonalNetwork.instance.queryCouponList().orderBook(bookId.toString(), open)
            .setOnStart {
                statusController.showWithDelay().dispatch()
            }
            .setOnSuccess {
                statusController.showContent().dispatch()
                // A missing body or any status other than 1 counts as a failed toggle.
                if (it.data == null || it.data?.status != 1) {
                    callback.onFail()
                } else {
                    callback.onSuccess()
                }
            }
            .setOnError {
                // On error neither switch callback is called; only the error message is shown as a
                // toast.
                statusController.showContent().dispatch()
                ToastUtil.show(it.message)
            }
            .execute()
    }

    companion object
}
