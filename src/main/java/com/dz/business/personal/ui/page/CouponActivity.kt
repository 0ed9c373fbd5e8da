/*
 * Lists the user's coupons in tabs, one tab for each value in the view model's types list.
 * initData builds one CouponFragment per type, stores that type under the "type" argument, and
 * starts loading the coupon rule. initView wires up a tab bar and a ViewPager2, which both take
 * their count from types and are linked through ViewPagerBinder. The rule link opens the rule page
 * once the view model holds a rule; until then it shows an error and retries the load.
 */
package com.dz.business.personal.ui.page

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalCouponActivityBinding
import com.dz.business.personal.vm.CouponActivityVM
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.indicators.LinePagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.ScaleTransitionPagerTitleView
import com.dz.platform.common.toast.ToastUtil
import navigator.CommonNavigatorAdapter
import navigator.IPagerIndicator
import navigator.IPagerTitleView
import tabbar.ViewPagerBinder

class CouponActivity : BaseActivity<PersonalCouponActivityBinding, CouponActivityVM>() {

    /**
     * Holds one fragment per entry of types, in the same order. The pager adapter hands out these
     * exact instances by position.
     */
    val fragments = mutableListOf<Fragment>()

    override fun initData() {
        // Each type value is passed to its fragment as an argument, so the page at index i shows
        // coupons of types[i].
        mViewModel.types.forEach {
            fragments.add(CouponFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", it)
                }
            })
        }
        mViewModel.getCouponRule()
    }

    override fun initView() {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mViewModel.types.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.common_FF7A7B7F)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.common_FFF06E3C)

                val paint = simplePagerTitleView.paint
                paint?.isFakeBoldText = true
                // Types 1, 2 and 3 get the labels for usable, used and expired coupons. Any other
                // value falls back to the label for all coupons.
                simplePagerTitleView.text = when (mViewModel.types[index]) {
                    1 -> {
                        "可用券"
                    }

                    2 -> {
                        "已用券"
                    }

                    3 -> {
                        "过期券"
                    }

                    else -> {
                        "全部"
                    }
                }
                // dipToPx already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
                // scaling it a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dipToPx(16f))
                simplePagerTitleView.minScale = 1f
                // Tapping a title moves the pager to the page with the same index.
                simplePagerTitleView.setOnClickListener {
                    mViewBinding.vp.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.roundRadius = DimensionUtils.dipToPx(2f)
                indicator.yOffset = DimensionUtils.dipToPx(0F)
                indicator.lineWidth = DimensionUtils.dipToPx(20f)
                indicator.lineHeight = DimensionUtils.dipToPx(4f)
                indicator.mode = 2
                indicator.colorMode = 1
                // Both gradient stops are the same colour, so the indicator line is drawn in one
                // solid colour.
                indicator.setGradientColors(
                    intArrayOf(
                        Color.parseColor("#F06E3C"),
                        Color.parseColor("#F06E3C")
                    )
                )
                return indicator
            }
        }
        navigator.isAdjustMode = true
        mViewBinding.tabBar.navigator = navigator
        // Binding happens after the navigator is attached, so the tab bar and the pager are linked
        // with the tabs already in place.
        ViewPagerBinder.bindPager(mViewBinding.tabBar, mViewBinding.vp)

        mViewBinding.vp.apply {
            isUserInputEnabled = true
            // createFragment returns the prebuilt instances from fragments instead of making new
            // ones, so fragments must already hold one entry per type when the pager asks for a
            // page. getItemCount and the tab adapter both read types.size, which keeps the tab
            // count and the page count equal.
            adapter = object : androidx.viewpager2.adapter.FragmentStateAdapter(this@CouponActivity) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return mViewModel.types.size
                }

            }

        }
    }

    override fun initListener() {
        setClickListener(mViewBinding.tvCouponRole) {
            val couponRole = mViewModel.rule
            if (couponRole == null) {
                // Rules not loaded yet: tell the user and try loading them again
                ToastUtil.show(R.string.personal_network_error)
                mViewModel.getCouponRule()
            } else {
                // The title and rule travel on the route intent, and the rule dialog reads them
                // back when it builds its view.
                val intent = PersonalMR.get().couponRole()
                intent.title = couponRole.title
                intent.rule = couponRole.rule
                intent.start()
            }
        }
    }
}
