/*
 * Renders the reader's book-end status block. `bindData` switches between a finished layout and a
 * serial layout based on `bookStatus`, and themes every image and color from night mode and the
 * color style index. A click on the push-more button either sends a request through the view model
 * or, when the user has already pushed, shows a toast. When the view model's push-more data
 * reports success, the observer updates `mData` in place, rebinds, plays a "+1" animation, shows a
 * toast and may open a marketing dialog. `style_color` is set by `updatePushMoreStyle` and read by
 * `playPushMoreAnim`, so the animation text takes the button's current color.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.graphics.Point
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.databinding.ReaderBookEndStatusCompBinding
import com.dz.business.reader.ui.view.PushMoreAnimView
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.vm.BookEndStatusCompVM
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import viewmodel.binding.getOrCreateViewModel
import util.ActivityHelper

class BookEndStatusComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBookEndStatusCompBinding, ReadEndResponse>(
    context, attrs,
    defStyleAttr
) {

    /**
     * Assigned in `initAttrs`. Until then the click and observer paths reach it through `?.` and
     * do nothing.
     */
    private var viewModel: BookEndStatusCompVM? = null

    /**
     * Holds a color resource id, not a resolved ARGB value. Each use goes through `getColor`.
     */
    var style_color = R.color.reader_color_666666 // 状态描述文字颜色


    /**
     * The four theme lookups share one rule: night mode overrides the style index, indices 0–3
     * pick a per-style resource, and any other index falls back to style 0. For example, day mode
     * with index 5 returns `reader_ic_book_end_pen0`.
     */
    private fun getPenImageResource(): Int {
        return if (ReaderConfigHelper.isNightMode())
            R.drawable.reader_ic_book_end_pen_night else when (ReaderConfigHelper
            .getColorStyleIndex()) {
            0 -> R.drawable.reader_ic_book_end_pen0
            1 -> R.drawable.reader_ic_book_end_pen1
            2 -> R.drawable.reader_ic_book_end_pen2
            3 -> R.drawable.reader_ic_book_end_pen3
            else -> R.drawable.reader_ic_book_end_pen0
        }
    }

    private fun getSerialImageResource(): Int {
        return if (ReaderConfigHelper.isNightMode())
            R.drawable.reader_ic_book_end_serial_txt_night else when (ReaderConfigHelper
            .getColorStyleIndex()) {
            0 -> R.drawable.reader_ic_book_end_serial_txt0
            1 -> R.drawable.reader_ic_book_end_serial_txt1
            2 -> R.drawable.reader_ic_book_end_serial_txt2
            3 -> R.drawable.reader_ic_book_end_serial_txt3
            else -> R.drawable.reader_ic_book_end_serial_txt0
        }
    }

    private fun getFinishedImageResource(): Int {
        return if (ReaderConfigHelper.isNightMode())
            R.drawable.reader_ic_book_end_finish_txt_night else when (ReaderConfigHelper
            .getColorStyleIndex()) {
            0 -> R.drawable.reader_ic_book_end_finish_txt0
            1 -> R.drawable.reader_ic_book_end_finish_txt1
            2 -> R.drawable.reader_ic_book_end_finish_txt2
            3 -> R.drawable.reader_ic_book_end_finish_txt3
            else -> R.drawable.reader_ic_book_end_finish_txt0
        }
    }

    /**
     * Returns a resource id, used for both the serial description text and the push-more button.
     */
    private fun getStatusDesColor(): Int {
        return if (ReaderConfigHelper.isNightMode())
            R.color.reader_color_8A8A8A else when (ReaderConfigHelper
            .getColorStyleIndex()) {
            0 -> R.color.reader_FFBA9B57
            1 -> R.color.reader_FF9CAB90
            2 -> R.color.reader_FF979FAC
            3 -> R.color.reader_FFBF949E
            else -> R.color.reader_FFBA9B57
        }
    }

    /**
     * Does nothing without bound data. The stroke and the text both get the same style color, so
     * the border always matches the label.
     */
    fun updatePushMoreStyle() {
        mData?.let {
            style_color = getStatusDesColor()
            mViewBinding.tvEndPushMore.setShapeBackground(
                cornerRadius = DimensionUtils.dipToPx(10F),
                strokeColor = getColor(style_color),
                strokeWidth = DimensionUtils.dipToPx(0.5F)
            )
            mViewBinding.tvEndPushMore.setTextColor(getColor(style_color))
        }
    }

    /**
     * The start point uses the button's `x` and `y` relative to this component, because the
     * animated view is added to this same component; the window location is only logged. Example
     * at density 2: x=100, width=200 and y=50 give (100+200−40, 50−10) = (260, 40).
     */
    fun playPushMoreAnim() {
        val position = IntArray(2)
        mViewBinding.tvEndPushMore.getLocationInWindow(position);
        Logger2.log("king_location", "getLocationInWindow X " + position[0] + " Y " + position[1])
        val pushMoreLocation = Point(
            (mViewBinding.tvEndPushMore.x + mViewBinding.tvEndPushMore.width - DimensionUtils.dipToPxInt(
                20
            )).toInt(),
            mViewBinding.tvEndPushMore.y.toInt() - DimensionUtils.dipToPxInt(5)
        )
        Logger2
            .log("king_location", "endPos X " + pushMoreLocation.x + " Y " + pushMoreLocation.y + " height"+ mViewBinding.tvEndPushMore.height)

        // A new animation view is created and added on each call.
        val pushMoreAnimView = PushMoreAnimView(context)
        pushMoreAnimView.setStartPosition(pushMoreLocation)
        pushMoreAnimView.setText("+1")
        pushMoreAnimView.setTextSize(24f)
        pushMoreAnimView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        pushMoreAnimView.setTextColor(getColor(style_color))
        addView(pushMoreAnimView)
        pushMoreAnimView.startAnimation()
    }

    fun showPushMoreToast() {
        // Requires bound data. Falls back to the fixed message when the server sends no
        // `pushMoreText`.
        ToastUtil.show(mData!!.pushMoreText ?: "您已催更，我们已经快马加鞭联系作者更新啦~")
    }

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        viewModel = getOrCreateViewModel(BookEndStatusCompVM::class.java)
    }

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        // Only `isPushMore == 1` counts as already pushed. Any other value sends a request for the
        // current `bookId`.
        registerClickAction(mViewBinding.tvEndPushMore) {
            mData?.let {
                if (mData!!.isPushMore != 1) {
                    viewModel?.doPushMoreRequest(mData!!.bookId)
                } else {
                    showPushMoreToast()
                }
            }
        }
    }

    override fun bindData(data: ReadEndResponse?) {
        super.bindData(data)
        data?.let {
            // Any non-zero status is shown as finished; only 0 shows the serial layout with the
            // push-more button.
            if (data.bookStatus != 0) { // 完结
                mViewBinding.clStatusSerial.visibility = GONE
                mViewBinding.clStatusFinish.visibility = VISIBLE
                mViewBinding.ivPenFinish.setImageResource(getPenImageResource())
                mViewBinding.ivEndStatusFinish.setImageResource(getFinishedImageResource())
            } else {    // 连载
                mViewBinding.ivPen.setImageResource(getPenImageResource())
                mViewBinding.clStatusSerial.visibility = VISIBLE
                mViewBinding.clStatusFinish.visibility = GONE
                mViewBinding.ivEndStatus.setImageResource(getSerialImageResource())
                mViewBinding.tvEndStatusDes.text = data.serialText
                mViewBinding.tvEndStatusDes.setTextColor(getColor(getStatusDesColor()))

                // With `isPushMore=1` and `pushMoreNum=12` the label is "已催\n(12人)", and the first
                // line is highlighted as the keyword.
                val endPushMoreText =
                    "${if (data.isPushMore == 1) "已催" else "催更"}\n(${data.pushMoreNum}人)"
                mViewBinding.tvEndPushMore.setText(
                    ReaderThemeResources.highlight(
                        text = endPushMoreText,
                        keyword = if (data.isPushMore == 1) "已催" else "催更",
                        0
                    )
                )
                // Re-applies the button style on each bind, so a theme change reaches the button
                // as well.
                updatePushMoreStyle()
            }

        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        viewModel?.getPushMoreData()?.observe(lifecycleOwner) {
            it?.let {
                // Only status 1 is handled. Other statuses leave the view unchanged and show no
                // message.
                if (it.status == 1) {
                    mData?.isPushMore = 1
                    // Increments locally instead of refetching. A null count stays null.
                    mData?.pushMoreNum = mData?.pushMoreNum?.plus(1)

                    // Rebinding first makes the label read "已催" with the new count before the
                    // animation and toast appear.
                    bindData(mData)
                    playPushMoreAnim()
                    showPushMoreToast()

                    showMarketingDialog(it.operating)
                }
            }
        }
    }

    /**
     * Skipped when there is no operation data or no activity can be found for this view.
     */
    fun showMarketingDialog(operating: BaseOperationBean?) {
        operating?.let {
            ActivityHelper.getActivity(this)?.let { activity ->
                MarketingDialogManager
                    .doShowMarketingDialog(activity, operating, null, null, null, null, null)
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Rebinding re-reads night mode and the style index, so the images and colors follow the
        // current reader settings.
        ReaderInsideEvents.instance.closeEvent().observeNamed(lifecycleOwner, lifecycleTag) {
            bindData(mData)
        }
    }

}
