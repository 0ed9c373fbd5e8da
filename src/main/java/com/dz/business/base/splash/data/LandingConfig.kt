/*
 * Holds splash landing settings and maps the page-type code in showPage to a main tab name,
 * "shelf" or "store". When the type asks to return to the earlier page, it reads the last left
 * page from BaseKv.
 */
package com.dz.business.base.splash.data

import android.text.TextUtils
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean
import kv.BaseKv

data class LandingConfig(
    val mark: String?,
    val showPage: Int?,//1-货架 2-商城 3-停留之前页 4-跳转详情页
    val userTacticInfo: UserTacticInfoBean?, //策略信息
    val action: String?
) : BaseBean() {
    companion object {
        // 货架
        const val PAGE_TYPE_SHELF = 1

        // 商城
        const val PAGE_TYPE_STORE = 2

        // 停留之前页
        const val PAGE_TYPE_LAST = 3

        // 跳转详情页
        const val PAGE_TYPE_DEEPLINK = 4
    }


    /**
     * A null or unknown showPage falls to "shelf", and type 4 also lands on "store".
     */
    fun getSelectMainTab(): String {
        when (showPage) {
            PAGE_TYPE_SHELF -> {
                return "shelf"
            }

            PAGE_TYPE_STORE -> {
                return "store"
            }

            PAGE_TYPE_LAST -> return getSelectMainTabByLastLeavePage()
            PAGE_TYPE_DEEPLINK -> return "store"
            else -> return "shelf"
        }
    }

    private fun getSelectMainTabByLastLeavePage(): String {
        // A last page of "reader" maps to "store", and any other or unset value gives "shelf".
        if (TextUtils.equals(BaseKv.lastLeavePage, "store")) {
            return "store"
        } else if (TextUtils.equals(BaseKv.lastLeavePage, "shelf")) {
            return "shelf"
        } else if (TextUtils.equals(BaseKv.lastLeavePage, "reader")) {
            return "store"
        }
        return "shelf"
    }


}
