/*
 * Holds the state behind the recharge coupon picker. It loads the coupon list and the rule config
 * over the network into two live-data holders. It then turns the loaded list into two tabs, valid
 * and invalid, and makes one fragment per tab. Call these in order: doCouponListRequest must fill
 * couponListLiveData before buildTabs, and buildTabs must run before createFragments, since each
 * step reads what the one before left. selectedCoupon goes into every fragment's arguments, while
 * tempCoupon is only stored here.
 */
package com.dz.business.recharge.vm

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.intent.RechargeCouponIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.data.bean.RechargeCouponListBean
import com.dz.business.recharge.data.bean.RechargeCouponTabBean
import com.dz.business.recharge.ui.RechargeCouponFragment
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.foundation.network.setTag
import com.dz.platform.common.toast.ToastUtil
import livedata.CommonLiveData
import recharge.RechargeApi

class RechargeCouponVM : PageVM<RechargeCouponIntent>() {
    // 选中优惠券
    var selectedCoupon: RechargeCouponItemBean? = null

    // 临时选中的优惠券
    var tempCoupon: RechargeCouponItemBean? = null

    // 规则
    var ruleLiveData = CommonLiveData<RuleBean>()

    // 优惠券列表
    var couponListLiveData = CommonLiveData<RechargeCouponListBean>()

    private val fragments = mutableListOf<Fragment>()
    private val tabs = mutableListOf<RechargeCouponTabBean>()

    fun getTabs(): MutableList<RechargeCouponTabBean> {
        return tabs
    }

    fun getFragments(): MutableList<Fragment> {
        return fragments
    }

    // 请求优惠券列表
    fun doCouponListRequest(gearType: Int?, money: Double?) {
        RechargeApi.getInstance().queryRechargeCoupons().setTag(getUiId())
            .setGearTypeAndMon(gearType, money)
            .setOnStart {
            }
            .setOnSuccess {
                // The request is tagged with the page's UI id; a reply that failed or has no data
                // leaves the previous list value unchanged.
                if (it.isSuccess() && it.data != null) {
                    couponListLiveData.value = it.data
                }
            }
            .setOnError {
                // On error the list becomes null, so a later buildTabs makes no tabs, and the
                // error message is shown as a toast.
                couponListLiveData.value = null
                ToastUtil.show(it.message)
            }
            .setOnEnd {
            }
            .execute()
    }

    /**
     * 创建tab集合数据
     */
    fun buildTabs() {
        // Cleared first so repeated calls don't duplicate tabs; if no list is loaded, tabs stays
        // empty.
        tabs.clear()
        couponListLiveData.value?.let {
            // Tab 0 holds the valid coupons and tab 1 the invalid ones; a null list shows a count
            // of 0 in the title.
            tabs.add(
                RechargeCouponTabBean(0,
                    "可用优惠券(${it.validList?.size ?: 0})",
                    it.validList)
            )
            tabs.add(
                RechargeCouponTabBean(1,
                    "不可用优惠券(${it.invalidList?.size ?: 0})",
                    it.invalidList)
            )
        }
    }

    /**
     * 查询可用优惠券是否为0
     */
    public fun isValidListEmpty(): Boolean {
        // A missing response or a null valid list counts as empty.
        val size: Int = couponListLiveData.value?.validList?.size ?: 0
        return size <= 0
    }

    // 规则请求
    fun doRuleRequest() {
        RechargeApi.getInstance().queryRechargeConfig()
            .setTag(getUiId())
            .setParams(1, 0)
            .setOnStart { }
            .setOnSuccess {
                // Failures are silently ignored, so ruleLiveData keeps its last value.
                if (it.isSuccess() && it.data != null) {
                    ruleLiveData.value = it.data
                }
            }
            .setOnError { }
            .setOnEnd { }
            .execute()
    }

    /**
     *  创建fragments
     */
    fun createFragments(callBackListener: RechargeCouponFragment.OnSelectCallBackListener) {
        // Rebuilt from the current tabs; each fragment gets its tab index, the current
        // selectedCoupon and that tab's list as arguments, plus the shared callback.
        fragments.clear()
        tabs.forEach {
            fragments.add(RechargeCouponFragment().apply {
                val bundle = Bundle().apply {
                    putInt("tabIndex", it.tabIndex)
                    putSerializable("selectCoupon", selectedCoupon)
                    putSerializable("couponLists", it.couponList)
                }
                setOnSelectCallBackListener(callBackListener)
                arguments = bundle
            })
        }
    }

}
