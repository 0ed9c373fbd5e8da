/*
 * Shows a chapter preview on a card: a title, the chapter body and a read-next button whose taps
 * go to an ActionListener2 registered through ActionListenerHelper. setData uses nextChapterStatus
 * to decide whether the body is shown in full or cut to ten lines under a bottom shade. The body
 * is set as a span that adds extra space below each line ending in a newline. getTextLength reads
 * the laid-out text view to estimate how many characters are on screen, so it needs setData and a
 * finished layout first. Recycler and exposure hooks go to RecyclerExposeHelper.
 */
package com.dz.business.bookdetail.ui.component

import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner.ActionListenerHelper
import app.action.ActionListenerOwner
import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailChapterContentBinding
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.style.DefaultReaderStyle
import app.track.applyTrackProperties

/**
 * 章节正文 item
 */
class BookDetailChapterContentComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailChapterContentBinding, Any>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<BookDetailChapterContentComp.ActionListener2> {

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, itemView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun initData() {
        setPadding(16.dp, 16.dp, 16.dp, 16.dp)
        setShapeBackground(solidColor = getColor(R.color.common_card_FFFFFFFF), cornerRadius = 8.dp.toFloat())
    }

    override fun initListener() {
        // The tap is forwarded to the listener only if one is set, but the tracking content is
        // applied to the view either way.
        registerClickAction(mViewBinding.tvReadNextChapter) { v ->
            mActionListener?.onReadNextClick()
            v.applyTrackProperties(elementContent = "reader")
        }
    }

    override fun initView() {
        // The style's backgroundColor is used as a drawable resource for the end drawable, and
        // marginTop as a color resource for the text; each is skipped when null.
        DefaultReaderStyle.DEFAULT.backgroundColor?.let { backgroundColor ->
            mViewBinding.tvReadNextChapter.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(context, backgroundColor), null
            )
        }
        DefaultReaderStyle.DEFAULT.marginTop?.let { marginTop ->
            mViewBinding.tvReadNextChapter.setTextColor(getColor(marginTop))
        }
    }

    override fun nestExpose(exposableView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, exposableView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, recyclerView, itemView)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerExposeHelper.onExpose(this, exposed)
    }

    /**
     * Counts the title's characters, then adds for each shown body line its ellipsis count if the
     * line is ellipsized, or its character span otherwise. It then subtracts 25 and floors the
     * result at zero. For example, a 10-character title and three shown lines of 20 characters
     * give 70, and minus 25 that is 45. It reads tvContent.layout, which is null before the view
     * has been laid out.
     */
    fun getTextLength(): Int {
        var len = 0
        with(mViewBinding.tvContent) {
            // Only lines within maxLines are counted, so a body clamped to 10 lines contributes at
            // most 10 lines.
            val lineCount = lineCount.coerceAtMost(maxLines)
            len += mViewBinding.tvTitle.text.length
            for (index in 0 until lineCount) {
                val start = layout.getLineStart(index)
                val end = layout.getLineEnd(index)
                val ellipsis = layout.getEllipsisCount(index)
                len += if (ellipsis > 0) {
                    ellipsis
                } else {
                    end - start
                }
            }
            len -= 25
            // A total below 25 becomes 0 rather than a negative number.
            len = len.coerceAtLeast(0)
            return len
        }
    }

    fun setData(
        chapterName: String,
        chapterContent: String,
        nextChapter: String?,
        nextChapterStatus: Int?
    ) {
        with(mViewBinding){
            tvTitle.text = chapterName
            // Status 1 shows the whole body without the shade, and the label becomes 继续阅读下一章 only
            // when nextChapter is non-empty. Any other status, or null, clamps the body to 10
            // lines with the shade and labels the button 继续阅读.
            nextChapterStatus?.let {
                if (it == 1) {
                    tvContent.maxLines = Int.MAX_VALUE
                    ivBottomShade.visibility = View.GONE
                    if (nextChapter.isNullOrEmpty())
                        tvReadNextChapter.text = "继续阅读"
                    else
                        tvReadNextChapter.text = "继续阅读下一章"
                }else {
                    tvContent.maxLines = 10
                    ivBottomShade.visibility = View.VISIBLE
                    tvReadNextChapter.text = "继续阅读"
                }
            }
            ?: run {
                tvContent.maxLines = 10
                ivBottomShade.visibility = View.VISIBLE
                tvReadNextChapter.text = "继续阅读"
            }
            val content = chapterContent.trim() // 去除首尾空白
            val spanStr = SpannableStringBuilder(content)
            // One span covers the whole trimmed body, and ExtraDescentSpan adds 32dp below each
            // line that ends in a newline, which spaces paragraphs apart.
            spanStr.setSpan(
                ExtraDescentSpan(32.dp),
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvContent.text = spanStr
        }

    }

    /**
     * Backing field for the listener; reads and writes go through ActionListenerHelper below.
     */
    override var mActionListener: ActionListener2? = null

    override fun getActionListener(): ActionListener2? {
        return ActionListenerHelper.getActionListener(this)
    }

    override fun setActionListener(listener: ActionListener2?) {
        ActionListenerHelper.setActionListener(this, listener)
    }

    /**
     * Callback the host implements to handle the read-next tap.
     */
    interface ActionListener2 : ActionListener {
        fun onReadNextClick()
    }

    /**
     * Adds descentExtra pixels to the font metrics' descent and bottom, which makes a line taller,
     * but only when the line's last character is a newline.
     */
    class ExtraDescentSpan(val descentExtra: Int) : LineHeightSpan {
        override fun chooseHeight(
            text: CharSequence?,
            start: Int,
            end: Int,
            spanstartv: Int,
            lineHeight: Int,
            fm: Paint.FontMetricsInt?
        ) {
            try {
                // end - 1 is the index of the line's last character. An out-of-range index or a
                // null fm throws and is caught here, which leaves the line height unchanged.
                if (text != null && text[end - 1] == '\n') {
                    fm!!.descent += descentExtra
                    fm.bottom += descentExtra
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
