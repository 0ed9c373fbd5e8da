/*
 * Title bar of the book detail screen that fades in as the page scrolls. The host binds the book
 * name, feeds the scroll offset to updateAlpha, and may call showShare to reveal the share
 * controls. Close and share taps go to the TitleBarActionListener in mActionListener. At a zero
 * offset the bar is transparent with white icons; after scrolling it switches to dark icons whose
 * opacity follows the background.
 */
package com.dz.business.bookdetail.ui.component

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailTitlebarBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookDetailTitleBarComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<BookdetailTitlebarBinding, String>(context, attrs, defStyleAttr), ActionListenerOwner<BookDetailTitleBarComp.TitleBarActionListener> {


    private var actionListener: TitleBarActionListener? = null

    override var mActionListener: TitleBarActionListener?
        get() = actionListener
        set(value) {
            actionListener = value
        }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            mActionListener?.onCloseClick()
        }
    }

    override fun initView() {
        setBackgroundColor(getColor(R.color.common_card_FFFFFFFF))
    }


    override fun bindData(data: String?) {
        super.bindData(data)
        mViewBinding.tvBookName.text = data
        // Starts in the unscrolled state: transparent bar, white icons and a hidden title.
        updateAlpha(0)
    }

    /**
     * dy is divided by 0.4 and capped at 255 to give the background alpha. For example, dy 50
     * gives 125, or about 0.49 opacity for the icons and title, while dy 102 or more gives full
     * opacity.
     */
    fun updateAlpha(dy: Int) {
        var bgAlpha = dy / 0.4f
        bgAlpha = if (bgAlpha > 255) 255f else bgAlpha
        // Depends on the background colour set in initView.
        background.alpha = bgAlpha.toInt()
        if (bgAlpha > 0) {
            mViewBinding.ivClose.setImageResource(R.drawable.bookdetail_close_black)
            mViewBinding.ivShare.setImageResource(R.drawable.bbase_ic_share_logo2)
            mViewBinding.tvShare.setTextColor(getColor(R.color.common_FF222222_FFD0D0D0))
            val ac = bgAlpha / 255f
            mViewBinding.ivClose.alpha = ac
            mViewBinding.ivShare.alpha = ac
            mViewBinding.tvShare.alpha = ac
        } else {
            mViewBinding.ivClose.setImageResource(R.drawable.bookdetail_close_white)
            mViewBinding.ivShare.setImageResource(R.drawable.bookdetail_ic_share_logo_white)
            mViewBinding.tvShare.setTextColor(getColor(R.color.common_FFFFFFFF_FFFFFFFF))
            mViewBinding.ivClose.alpha = 1f
            mViewBinding.ivShare.alpha = 1f
            mViewBinding.tvShare.alpha = 1f
        }

        // The title uses the same ratio in both branches, so at dy 0 it is fully transparent.
        val ac = bgAlpha / 255f
        mViewBinding.tvBookName.alpha = ac
    }

    fun showShare() {
        mViewBinding.apply {
            ivShare.visibility= View.VISIBLE
            tvShare.visibility = View.VISIBLE

            // Each call registers the click actions on both share views again.
            registerClickAction(tvShare) {
                mActionListener?.onShareClick(it)
            }

            registerClickAction(ivShare) {
                mActionListener?.onShareClick(it)
            }
        }
    }

    interface TitleBarActionListener : ActionListener2 {
        fun onCloseClick()
        fun onShareClick(view: View)
    }
}
