/*
 * Shows a dialog, entered and left with bottom-slide animations, in which the user picks a
 * recharge coupon from tabbed pages. initData takes the optimal and current coupons from the route
 * intent and starts the coupon-list and rule requests. The coupon-list observer then builds the
 * tabs, creates fragments with this dialog as their selection listener, and links the tab bar to
 * the ViewPager2. Picks arrive through onSelectCallBack, which stores the coupon and rewrites the
 * tip. The OK button passes the stored coupon to the route intent's callback and closes the
 * dialog.
 */
package com.dz.business.recharge.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.pager.FragmentListAdapter
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.recharge.R
import com.dz.business.recharge.data.bean.RechargeCouponTabBean
import com.dz.business.recharge.databinding.RechargeCouponDialogBinding
import com.dz.business.recharge.ui.RechargeCouponFragment
import com.dz.business.recharge.vm.RechargeCouponVM
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.indicators.LinePagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.ScaleTransitionPagerTitleView
import tabbar.DimenUtils
import tabbar.ViewPagerBinder
import navigator.CommonNavigatorAdapter
import navigator.IPagerIndicator
import navigator.IPagerTitleView

/**
 * 优惠券选择弹窗
 *
 */
class RechargeCouponDialog(context: Context) :
    BaseDialogComp<RechargeCouponDialogBinding, RechargeCouponVM>(context),
    RechargeCouponFragment.OnSelectCallBackListener {

    /**
     * Horizontal padding in pixels, from 25dp, applied to both sides of every tab title;
     * TabAdapter reads it through its dialog reference.
     */
    val padding = DimenUtils.dpToPx(context, 25.0)

    override fun initData() {
        dialogSetting.setCancelable(false)
        // Without a route intent nothing is requested, so couponListLiveData never drives tab
        // building and the pager stays without pages.
        mViewModel.getRouteIntent()?.let {
            // tempCoupon keeps the optimal coupon so onSelectCallBack can tell whether a pick is
            // the recommended one.
            mViewModel.tempCoupon = it.mOptimalCoupon
            mViewModel.selectedCoupon = it.selectCoupon
            // The loading view is hidden again only when couponListLiveData emits a non-null
            // value.
            mViewBinding.llLoadingRoot.visibility = View.VISIBLE
            mViewModel.doCouponListRequest(it.gearType, it.money)
            mViewModel.doRuleRequest()
        }
    }

    override fun initListener() {
        //关闭
        registerClickAction(mViewBinding.imgCouponClose) {
            dismiss()
        }

        //规则说明
        registerClickAction(mViewBinding.imgCouponRuleTip) {
            // If the rule request has not delivered yet, title and content are passed on as null.
            RechargeMR.get().rechargeCouponRule().apply {
                type = 1
                title = mViewModel.ruleLiveData.value?.title
                content = mViewModel.ruleLiveData.value?.rule
            }.start()
        }

        //完成
        registerClickAction(mViewBinding.tvOk) {
            // Hands over whatever selectedCoupon holds: the route's initial selection until a
            // fragment reports a pick, and possibly null.
            mViewModel.getRouteIntent()?.getCallback()?.onCouponSelected(mViewModel.selectedCoupon)
            dismiss()
        }

        mViewBinding.vpContent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {//可用优惠券
                    initViewData()
                    setContentPadding(!mViewModel.isValidListEmpty())
                } else {
                    // Pages other than the first never show the OK row or tip, and always get the
                    // 8dp top padding.
                    mViewBinding.rlOkRoot.visibility = View.GONE
                    mViewBinding.tvSelectCouponTip.visibility = View.GONE
                    setContentPadding(false)
                }
            }
        })
    }

    /**
     * Must run after buildTabs and createFragments, because the tab count comes from tabs and the
     * pages from getFragments. Tab index N is expected to match page N, because a title click
     * selects the page with the same index.
     */
    private fun setChannel(tabs: List<RechargeCouponTabBean>) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = TabAdapter(tabs, this)
        mViewBinding.tabBar.navigator = commonNavigator
        ViewPagerBinder.bindPager(mViewBinding.tabBar, mViewBinding.vpContent)
        mViewBinding.vpContent.adapter =
            FragmentListAdapter(mViewBinding.vpContent.context as FragmentActivity, mViewModel.getFragments())
    }

    private class TabAdapter(
        private val tabs: List<RechargeCouponTabBean>,
        private val dialog: RechargeCouponDialog
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return tabs.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
            colorTransitionPagerTitleView.normalColor = ContextCompat.getColor(context, R.color.common_FF7A7B7F)
            colorTransitionPagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.common_FFFA3123_FFE55749)
            colorTransitionPagerTitleView.paint.isFakeBoldText = true
            colorTransitionPagerTitleView.text = tabs[index].tabText
            colorTransitionPagerTitleView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DimensionUtils.dipToPx(16f)
            )
            colorTransitionPagerTitleView.minScale = 1f
            // Clicking a title moves the pager to the page with this title's index.
            colorTransitionPagerTitleView.setOnClickListener {
                dialog.mViewBinding.vpContent.setCurrentItem(
                    index
                )
            }
            colorTransitionPagerTitleView.setPadding(
                dialog.padding,
                0,
                dialog.padding,
                0
            )
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            //设置填充式
            indicator.apply {
                roundRadius = DimensionUtils.dipToPx(2f)//圆角
                yOffset = DimensionUtils.dipToPx(2f)
                lineWidth = DimensionUtils.dipToPx(20f)
                lineHeight = DimensionUtils.dipToPx(4f)
                mode = 2
                setColorMode(1)//渐变
                // The gradient colours are set only when a context is supplied.
                context?.let {
                    gradientColors = intArrayOf(
                        ContextCompat.getColor(it, R.color.common_FFFF6600),
                        ContextCompat.getColor(it, R.color.common_FFFA3123)
                    )
                }
            }
            return indicator
        }
    }

    /**
     * The OK row and the tip are shown only while the view model's valid coupon list has items,
     * and the top padding is set to match.
     */
    fun initViewData() {
        mViewBinding.rlOkRoot.visibility = if (mViewModel.isValidListEmpty()) View.GONE else View.VISIBLE
        mViewBinding.tvSelectCouponTip.visibility = if (mViewModel.isValidListEmpty()) View.GONE else View.VISIBLE
        setContentPadding(!mViewModel.isValidListEmpty())
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.couponListLiveData.observe(lifecycleOwner) {
            // A null emission closes the dialog instead of showing tabs.
            if (null != it) {
                mViewBinding.llLoadingRoot.visibility = View.GONE
                //设置顶部catagory
                initViewData()
                // The order matters: tabs and fragments must exist before setChannel reads them.
                mViewModel.buildTabs()
                mViewModel.createFragments(this@RechargeCouponDialog)
                setChannel(mViewModel.getTabs())
            } else {
                dismiss()
            }

        }

        mViewModel.ruleLiveData.observe(lifecycleOwner) { }
    }

    override fun getEnterAnim(): Int {
        return R.anim.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return R.anim.common_bottom_out
    }

    override fun onBackPress(): Boolean {
        return true
    }

    /**
     * Called by the fragments created with this dialog as listener. For example, if the optimal
     * coupon has id A, tapping A gives the optimal-recommendation tip. Tapping coupon B gives the
     * one-coupon-selected tip instead. Both tips show the chosen coupon's monText.
     */
    override fun onSelectCallBack(bean: RechargeCouponItemBean) {
        mViewModel.selectedCoupon = bean
        //提示
        if (mViewModel.tempCoupon != null && TextUtils.equals(mViewModel.tempCoupon?.id, bean.id)) {
            mViewBinding.tvSelectCouponTip.text =
                "已选中最优推荐，共抵扣${mViewModel.selectedCoupon?.monText}"
        } else {
            mViewBinding.tvSelectCouponTip.text = "您已选中优惠券1张，可抵扣" + bean.monText
        }
    }

    override fun initView() {

    }

    /**
     * Callers pass true when the valid list has items, that is, when the tip and OK row are shown,
     * which gives 43dp of top space above the pager; false gives 8dp.
     */
    fun setContentPadding(isValidListEmpty: Boolean) {
        if (isValidListEmpty) {
            mViewBinding.vpContent.setPadding(
                0,
                DimensionUtils.dipToPxInt(43),
                0,
                0
            )
        } else {
            mViewBinding.vpContent.setPadding(
                0,
                DimensionUtils.dipToPxInt(8),
                0,
                0
            )
        }
    }
}
