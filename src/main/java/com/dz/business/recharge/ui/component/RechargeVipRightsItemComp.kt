/*
 * Renders one VIP right as an icon, title and subtitle, and picks its own layout params from how
 * many items the recycler's adapter holds. With more than three items, each item is 108dp wide;
 * with exactly three, 123dp. With two, each takes half of the screen width minus 32dp, plus a 40dp
 * start padding on the host. With one, the item fills the width, with start padding that centres a
 * 96dp block. onCreateRecyclerViewItem does all the sizing, bindData only fills content, and the
 * other exposure calls go to RecyclerExposeHelper.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.Equity
import com.dz.business.recharge.databinding.RechargeVipRightsItemCompBinding
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.imageloader.loadImageWithListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description vip权益
 */
class RechargeVipRightsItemComp : UIConstraintComponent<RechargeVipRightsItemCompBinding, Equity> {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun onCreateRecyclerViewItem(dzRecyclerView: DzRecyclerView, itemHost: View): RecyclerView.LayoutParams {
        // The recycler must have an adapter; the !! calls throw if it or the adapter is missing.
        val adapter = dzRecyclerView!!.adapter
        val itemCount = adapter!!.itemCount
        return when {
            // For example, 5 items total 540dp, wider than a 360dp screen. This case relies on
            // horizontal scrolling, which RechargeVipRightsComp only disables for three or fewer
            // entries.
            itemCount > 3 -> {
                val width = DimensionUtils.dipToPxInt(108)
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                RecyclerView.LayoutParams(width, height)
            }

            // Three items at 123dp take 369dp together.
            itemCount == 3 -> {
                val width = DimensionUtils.dipToPxInt(123)
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                RecyclerView.LayoutParams(width, height)
            }

            itemCount == 2 -> {
                // 32dp is subtracted from the screen width before it is split between the two
                // items. For example, a 1080px screen at 3px per dp gives 1080 - 96 = 984, so each
                // item is 492px wide with a 120px start padding on the host.
                val marginStart = DimensionUtils.dipToPxInt(32)
                val itemStart = DimensionUtils.dipToPxInt(40)
                val screenWidth = resources.displayMetrics.widthPixels - marginStart
                val realWith = screenWidth / itemCount
                // Falls back to wrap content when the remaining width is not positive, and in that
                // case no padding is set.
                val w = if (realWith > 0) {
                    itemHost?.setPadding(itemStart, 0, 0, 0)
                    val width = realWith
                    val height = ViewGroup.LayoutParams.WRAP_CONTENT
                    RecyclerView.LayoutParams(width, height)
                } else {
                    val width = ViewGroup.LayoutParams.WRAP_CONTENT
                    val height = ViewGroup.LayoutParams.WRAP_CONTENT
                    RecyclerView.LayoutParams(width, height)
                }
                w
            }

            itemCount == 1 -> {
                val marginStart = DimensionUtils.dipToPxInt(32)
                val screenWidth = resources.displayMetrics.widthPixels - marginStart
                if (screenWidth > 0) {
                    val realWith = DimensionUtils.dipToPxInt(96)
                    // The padding centres a 96dp block in the width left after the 32dp margin.
                    // For example, with 984px left and 96dp = 288px, the padding is (984 - 288) /
                    // 2 = 348px, while the item itself matches the parent width.
                    val itemStart = (screenWidth - realWith) / 2
                    itemHost?.setPadding(itemStart, 0, 0, 0)
                }
                val width = ViewGroup.LayoutParams.MATCH_PARENT
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                RecyclerView.LayoutParams(width, height)
            }

            else -> {
                // Reached only when the count is zero or less.
                val width = ViewGroup.LayoutParams.WRAP_CONTENT
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                RecyclerView.LayoutParams(width, height)
            }
        }
    }

    override fun bindData(data: Equity?) {
        super.bindData(data)
        // A null Equity leaves the icon, title and description unchanged.
        data?.let { equity ->
            mViewBinding.ivIcon.loadImageWithListener(imgUrl = equity.img)
            mViewBinding.tvTitle.text = equity.title
            mViewBinding.tvDesc.text = equity.subTitle
        }
    }

    override fun decideExposeView() = RecyclerExposeHelper.decideExposeView(this)

    override fun nestExpose(dzRv: DzRecyclerView) = RecyclerExposeHelper.nestExpose(this, dzRv)

    override fun onExpose(expose: Boolean) = RecyclerExposeHelper.onExpose(this, expose)

    override fun getRecyclerViewItemPosition() = RecyclerExposeHelper.getRecyclerViewItemPosition(this)

    override fun getRecyclerView() = RecyclerExposeHelper.getRecyclerView(this)

    override fun getRecyclerCell() = RecyclerExposeHelper.getRecyclerCell(this)

    override fun getNestRecyclerView(nestViewHost: View) = RecyclerExposeHelper.getNestRecyclerView(this, nestViewHost)
}
