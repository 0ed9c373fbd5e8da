/*
 * Keeps the coupon list for one tab of a coupon dialog and builds its recycler cells. readBundle
 * loads tabIndex, the list and the preselected coupon from a Bundle, then markSelectedCoupon
 * stamps the tab into every item and records which one is chosen. The build methods turn a list
 * into one item cell per coupon, followed by a trailing tip cell.
 */
package com.dz.business.recharge.vm

import android.os.Bundle
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.intent.RechargeCouponIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.ui.component.RechargeCouponDialogItemComp
import com.dz.business.recharge.ui.component.RechargeCouponTipComp
import com.dz.foundation.ui.view.recycler.RecyclerCell
import livedata.CommonLiveData

class RechargeCouponFragmentVM : PageVM<RechargeCouponIntent>() {
    private var tabIndex: Int = 0

    var selectedCouponIndex: Int = 0
    val couponState = CommonLiveData<RechargeCouponItemBean>()

    var coupons: ArrayList<RechargeCouponItemBean> = ArrayList<RechargeCouponItemBean>()
        private set

    /**
     * A null bundle leaves tabIndex and coupons as they were. A missing coupon list leaves no
     * coupons.
     */
    fun readBundle(data: Bundle?) {
        // getInt returns 0 when "tabIndex" is missing. The coupon list is replaced as a whole,
        // never merged.
        data?.run {
            tabIndex = getInt("tabIndex")
            val selectedCoupon = getSerializable("selectCoupon") as RechargeCouponItemBean?
            coupons = getSerializable("couponLists") as ArrayList<RechargeCouponItemBean>?
                ?: ArrayList<RechargeCouponItemBean>()
            // Must follow the tabIndex and coupons assignments, because marking writes tabIndex
            // into each item of the new list.
            markSelectedCoupon(selectedCoupon)
        }
    }

    fun markSelectedCoupon(selected: RechargeCouponItemBean?) {
        // Selection matches by id. If no item matches, selectedCouponIndex and couponState keep
        // their earlier values. If several items share the id, the last one wins.
        coupons.forEachIndexed { index, item ->
            item.couponType = tabIndex
            item.isSelected = selected?.id == item.id
            if (item.isSelected) {
                selectedCouponIndex = index
                couponState.value = item
            }
        }
    }

    fun buildCouponItem(
        item: RechargeCouponItemBean,
        actionListener: RechargeCouponDialogItemComp.CouponItemActionListener
    ): RecyclerCell<RechargeCouponItemBean> {
        return RecyclerCell<RechargeCouponItemBean>().apply {
            setViewClass(RechargeCouponDialogItemComp::class.java)
            setViewData(item)
            setActionListener(actionListener)
        }
    }


    /**
     * Reads the coupons argument, not the field, but takes the tab from tabIndex.
     */
    fun buildCouponItems(
        coupons: List<RechargeCouponItemBean>?,
        actionListener: RechargeCouponDialogItemComp.CouponItemActionListener
    ): List<RecyclerCell<*>> {
        val result = mutableListOf<RecyclerCell<*>>()
        coupons?.forEach { coupon ->
            result.add(
                buildCouponItem(
                    coupon,
                    actionListener
                )
            )
        }
        // An empty list gets a negative tip type that depends on the tab
        val tipType = when {
            // For example, three coupons give three item cells plus a tip of 3. An empty list on
            // tab 1 gives only a tip of -2.
            !coupons.isNullOrEmpty() -> coupons.size
            tabIndex == 0 -> -1
            tabIndex == 1 -> -2
            else -> 0
        }
        result.add(buildTipItem(tipType))
        return result
    }


    fun buildTipItem(tipType: Int): RecyclerCell<Int> {
        return RecyclerCell<Int>().apply {
            setViewClass(RechargeCouponTipComp::class.java)
            setViewData(tipType)
        }
    }


}
