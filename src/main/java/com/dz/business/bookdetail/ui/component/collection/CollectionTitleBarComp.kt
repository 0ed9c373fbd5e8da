/*
 * Draws the collection page's top bar and fades it in as the page scrolls. bindData sets the book
 * name and resets the fade to scroll offset 0, so a fresh bind always starts transparent. The host
 * then calls updateAlpha with the current scroll offset. That call sets the bar background's
 * opacity and switches the icon set between an over-image style and an over-white style. The share
 * controls stay hidden until showShare makes them visible and wires their clicks. Close and share
 * clicks go to TitleBarActionListener.
 */
package com.dz.business.bookdetail.ui.component.collection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailCollectionTitlebarBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class CollectionTitleBarComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailCollectionTitlebarBinding, String>(
    context, attrs, defStyleAttr
), ActionListenerOwner<CollectionTitleBarComp.TitleBarActionListener> {

    override var mActionListener: TitleBarActionListener? = null

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            mActionListener?.onCloseClick()
        }
    }

    override fun initView() {
        // 设置背景色
        setBackgroundColor(getColor(R.color.common_card_FFFFFFFF))
    }

    override fun bindData(data: String?) {
        super.bindData(data)
        mViewBinding.tvBookName.text = data
        // Puts the bar in its fully transparent state with the light-on-image icons, matching an
        // unscrolled page.
        updateAlpha(0)
    }

    /**
     * Each call registers the two share click actions again; either view reports itself to
     * onShareClick.
     */
    fun showShare() {
        mViewBinding.ivShare.visibility = View.VISIBLE
        mViewBinding.tvShare.visibility = View.VISIBLE
        registerClickAction(mViewBinding.tvShare) {
            mActionListener?.onShareClick(it)
        }
        registerClickAction(mViewBinding.ivShare) {
            mActionListener?.onShareClick(it)
        }
    }

    /**
     * 更新透明度
     */
    fun updateAlpha(scrollY: Int) {
        // The opacity grows by 2.5 for each pixel of scroll and is capped at 255. For example,
        // scrollY 40 gives 100, while 102 or more gives the full 255.
        val alpha = (scrollY / 0.4f).coerceAtMost(255f)
        background.alpha = (alpha).toInt()
        // Any positive opacity switches to the dark icons and fades them in with the bar. With
        // scrollY 40 they show at 100/255 ≈ 0.39, and only offset 0 keeps the white icons fully
        // opaque.
        if (alpha > 0f) {
            mViewBinding.ivClose.setImageResource(R.drawable.bookdetail_close_black)
            mViewBinding.ivShare.setImageResource(R.drawable.bbase_ic_share_logo2)
            mViewBinding.tvShare.setTextColor(getColor(R.color.common_FF222222_FFD0D0D0))
            mViewBinding.ivClose.alpha = alpha / 255
            mViewBinding.ivShare.alpha = alpha / 255
            mViewBinding.tvShare.alpha = alpha / 255
        } else {
            mViewBinding.ivClose.setImageResource(R.drawable.bookdetail_close_only_black)
            mViewBinding.ivShare.setImageResource(R.drawable.bookdetail_ic_share_logo_white)
            mViewBinding.tvShare.setTextColor(getColor(R.color.common_FFFFFFFF_FFFFFFFF))
            mViewBinding.ivClose.alpha = 1f
            mViewBinding.ivShare.alpha = 1f
            mViewBinding.tvShare.alpha = 1f
        }
        // The title follows the bar's opacity in both branches, so it is invisible at offset 0.
        mViewBinding.tvBookName.alpha = alpha / 255
    }

    interface TitleBarActionListener : ActionListener2 {
        fun onShareClick(view: View)
        fun onCloseClick()
    }

    override fun decideExposeView() = RecyclerExposeHelper.decideExposeView(this)
    override fun getNestRecyclerView(view: View): DzRecyclerView =
        RecyclerExposeHelper.getNestRecyclerView(this, view)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerExposeHelper.getRecyclerCell(this)
    override fun getRecyclerView(): DzRecyclerView = RecyclerExposeHelper.getRecyclerView(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    override fun nestExpose(view: DzRecyclerView) = RecyclerExposeHelper.nestExpose(this, view)
    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView,
        view1: View
    ): RecyclerView.LayoutParams {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, view1)
    }

    /**
     * Unlike the catalogue row, the bar adds no tracking of its own on exposure.
     */
    override fun onExpose(isExpose: Boolean) = RecyclerExposeHelper.onExpose(this, isExpose)
}
