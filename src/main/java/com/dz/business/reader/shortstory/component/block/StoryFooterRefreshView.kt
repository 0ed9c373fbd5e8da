/*
 * Renders the footer under a short story's last page: either a recommended next book (an introduce
 * card plus a text preview of its first chapter) or a "no more books" state. setBookInfo picks the
 * mode and records it in hasBook, which then decides whether refreshProcess updates the pull hint,
 * whether updatePreviewMargin does anything, and which of the four colour branches setViewColor
 * takes. setBookInfo ends by applying the current ReaderConfigs colour style, so it can be called
 * at any time to re-skin the view. Each pull-state change goes through refreshProcess, which also
 * sends the exposure event at most once per view instance.
 */
package com.dz.business.reader.shortstory.component.block

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dz.business.reader.R
import com.dz.business.reader.data.NextBookInfo
import com.dz.business.reader.databinding.ReaderStoryRefreshFooterBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.DimensionUtils
import reader.xo.block.StoryRefreshView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px
import reader.xo.widgets.refresh.StoryRefreshStateEnum
import kotlin.math.roundToInt

class StoryFooterRefreshView constructor(
    context: Context,
    attr: AttributeSet? = null
) : StoryRefreshView(context, attr) {
    /**
     * Chooses the footer mode passed to setBookInfo: DocEnd shows a recommended book when info is
     * non-null, while NoMore shows the empty state; each flag only toggles the doc-end label.
     */
    sealed class RefreshViewStyle {
        class DocEnd(val docEndVisible: Boolean) : RefreshViewStyle()
        class NoMore(val noMoreBook: Boolean) : RefreshViewStyle()
    }

    /**
     * Inflated with attachToParent true, so the footer layout becomes this view's child as soon as
     * the property is initialised, before init runs.
     */
    private val mViewBinding: ReaderStoryRefreshFooterBinding = ReaderStoryRefreshFooterBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Reused only to measure title font metrics in updatePreviewMargin, never to draw.
     */
    private val mPaint: Paint by lazy { Paint() }
    private var nextBookInfo: NextBookInfo? = null
    var handleRefreshListener: (() -> Unit)? = null
    /**
     * Starts true and is overwritten by every setBookInfo call; it gates refreshProcess,
     * updatePreviewMargin and setViewColor.
     */
    private var hasBook = true
    private var bookId: String? = null
    private var bookName: String? = null
    /**
     * One-shot guard for trackRecommendExposure; it is never reset.
     */
    private var exposed = false

    init {
        mDamping = 0.3f
    }

    override fun onRefreshListener() {
        handleRefreshListener?.invoke()
    }

    /**
     * Runs on every pull-state change. When no book is bound, the hint text stays as
     * setNoMoreBookView left it. At START the icon shows and the text hides; in every other state
     * this is reversed. REFRESH and READY swap the text and arrow, and other states keep the last
     * text.
     */
    override fun refreshProcess(refreshStateEnum: StoryRefreshStateEnum) {
        trackRecommendExposure()
        if (hasBook) {
            mViewBinding.ivFooterState.visibility =
                if (refreshStateEnum != StoryRefreshStateEnum.START) View.GONE else View.VISIBLE
            mViewBinding.tvFooterState.visibility =
                if (refreshStateEnum == StoryRefreshStateEnum.START) View.GONE else View.VISIBLE
            when (refreshStateEnum) {
                StoryRefreshStateEnum.REFRESH -> {
                    mViewBinding.tvFooterState.text = getString(R.string.reader_story_refresh_down_look)
                    setTextEndDrawable(mViewBinding.tvFooterState, R.drawable.reader_ic_arrow_btm_red)
                }

                StoryRefreshStateEnum.READY -> {
                    mViewBinding.tvFooterState.text = getString(R.string.reader_story_refresh_up_look)
                    setTextEndDrawable(mViewBinding.tvFooterState, R.drawable.reader_ic_arrow_top_red)
                }

                else -> {}
            }
        }
    }

    fun setTextEndDrawable(view: TextView, @DrawableRes drawableRes: Int) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
    }

    /**
     * Only DocEnd with a non-null info binds a book; DocEnd with null info falls to the last
     * branch and shows the empty state without the doc-end label.
     */
    fun setBookInfo(
        refreshViewStyle: RefreshViewStyle,
        info: NextBookInfo?,
        bookId: String,
        bookName: String
    ) {
        if (refreshViewStyle is RefreshViewStyle.DocEnd && info != null) {
            hasBook = true
            bindBook(refreshViewStyle.docEndVisible, info, bookId, bookName)
        } else if (refreshViewStyle is RefreshViewStyle.NoMore) {
            hasBook = false
            setNoMoreBookView(refreshViewStyle.noMoreBook)
        } else {
            hasBook = false
            setNoMoreBookView(false)
        }
        setColorStyle(ReaderConfigs.colorStyle)
    }

    /**
     * Reloads the preview before recolouring so the text picks up the new style, then recolours
     * containers, labels and the introduce card.
     */
    override fun setColorStyle(colorStyle: ColorStyle) {
        mViewBinding.tvTextPreview.reload()
        setViewColor(colorStyle)
    }

    override fun setFontSize(fontSize: Int) {
        updatePreviewMargin()
        mViewBinding.tvTextPreview.reload()
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        updatePreviewMargin()
        mViewBinding.tvTextPreview.reload()
    }

    /**
     * Stores the ids for the exposure event, widens the pull distances for the taller book layout,
     * and aligns the introduce card with the reader's left and right page padding so it lines up
     * with the body text.
     */
    fun bindBook(
        docEndVisible: Boolean,
        info: NextBookInfo,
        bookId: String,
        bookName: String
    ) {
        nextBookInfo = info
        this.bookId = bookId
        this.bookName = bookName
        mDampingLocation = DimensionUtils.dipToPxInt(300)
        mDampingSpace = DimensionUtils.dipToPxInt(40)
        setDocEndLabel(docEndVisible)
        mViewBinding.groupHaveBook.visibility = View.VISIBLE

        mViewBinding.includeIntroduce.root.layoutParams.apply {
            if (this is ConstraintLayout.LayoutParams) {
                setMarginStart(ReaderConfigs.paddingLeft)
                setMarginEnd(ReaderConfigs.paddingRight)
            }
        }
        updatePreviewMargin()

        mViewBinding.tvTextPreview.containsTitle = true

        mViewBinding.includeIntroduce.apply {
            // Any missing field of the recommended book is shown as "--" instead of being left
            // blank.
            tvBookName.text = info.recommendBookInfo?.bookName ?: "--"
            tvBookType.text = info.recommendBookInfo?.tag ?: "--"
            tvBookScore.text = info.recommendBookInfo?.comScore ?: "--"
            tvBookStudy.text = info.recommendBookInfo?.readUv ?: "--"
        }
        // 内容
        mViewBinding.tvTextPreview.text = info.chapterInfo?.content ?: ""
    }

    private fun setDocEndLabel(docEndVisible: Boolean) {
        mViewBinding.tvDocEndLabel.apply {
            (layoutParams as? ConstraintLayout.LayoutParams)?.setMarginStart(ReaderConfigs.paddingLeft)
            visibility = if (docEndVisible) VISIBLE else GONE
        }
    }

    /**
     * The parameter only decides whether the doc-end label shows; with it visible, the damping
     * location is 100dp instead of 40dp. mDampingSpace is set as a raw value here, not converted
     * from dp as in bindBook.
     */
    private fun setNoMoreBookView(docEndVisible: Boolean) {
        mDampingLocation = if (docEndVisible) DimensionUtils.dipToPxInt(100) else DimensionUtils.dipToPxInt(40)
        mDampingSpace = 1000
        setDocEndLabel(docEndVisible)
        mViewBinding.groupHaveBook.visibility = View.GONE
        mViewBinding.tvFooterState.text = "暂无更多书籍"
    }

    /**
     * Picks one of four colour combinations from the theme and hasBook. With a book, the root
     * takes the reader background and the footer text uses the red accent; without one, the
     * refresh band's background is cleared, the root gets a translucent overlay and the text is
     * muted.
     */
    private fun setViewColor(style: ColorStyle) {
        val isLightTheme = ReaderConfigHelper.isLightTheme()
        if (isLightTheme && !hasBook) {
            mViewBinding.viewRefreshState.background = null
            mViewBinding.root.setBackgroundColor(getColor(R.color.reader_1AFFFFFF))
            mViewBinding.tvDocEndLabel.setTextColor(getColor(R.color.reader_color_66FFFFFF))
            mViewBinding.tvFooterState.setTextColor(getColor(R.color.reader_color_66FFFFFF))
        } else if (isLightTheme && hasBook) {
            mViewBinding.viewRefreshState.setBackgroundColor(getColor(R.color.reader_1AFFFFFF))
            mViewBinding.root.setBackgroundColor(style.bgColor)
            mViewBinding.tvDocEndLabel.setTextColor(getColor(R.color.reader_color_66FFFFFF))
            mViewBinding.tvFooterState.setTextColor(getColor(R.color.reader_color_FFE55749))
        } else if (!isLightTheme && !hasBook) {
            mViewBinding.viewRefreshState.background = null
            mViewBinding.root.setBackgroundColor(getColor(R.color.reader_0D000000))
            mViewBinding.tvDocEndLabel.setTextColor(getColor(R.color.reader_color_66000000))
            mViewBinding.tvFooterState.setTextColor(getColor(R.color.reader_color_66000000))
        } else {
            mViewBinding.viewRefreshState.setBackgroundColor(getColor(R.color.reader_0D000000))
            mViewBinding.root.setBackgroundColor(style.bgColor)
            mViewBinding.tvDocEndLabel.setTextColor(getColor(R.color.reader_color_66000000))
            mViewBinding.tvFooterState.setTextColor(getColor(R.color.reader_color_FFE55749))
        }
        setIntroduce(isLightTheme)
    }

    /**
     * Skipped while the introduce card is GONE. Otherwise it walks the ids referenced by the two
     * constraint Groups: the book name gets a stronger-alpha colour than the other labels, and the
     * block backgrounds get the theme's overlay.
     */
    private fun setIntroduce(isLightTheme: Boolean) {
        val introduceView = mViewBinding.includeIntroduce.root
        val viewVisible = introduceView.visibility != View.GONE
        if (viewVisible) {
            if (isLightTheme) {
                mViewBinding.includeIntroduce.groupView.referencedIds.forEach {
                    findViewById<View>(it).setBackgroundColor(getColor(R.color.reader_1AFFFFFF))
                }
                mViewBinding.includeIntroduce.groupTextView.referencedIds.forEach {
                    val color =
                        if (it == R.id.tvBookName) getColor(R.color.reader_color_CCFFFFFF) else getColor(
                            R.color.reader_color_99FFFFFF
                        )
                    findViewById<TextView>(it).setTextColor(color)
                }
            } else {
                mViewBinding.includeIntroduce.groupView.referencedIds.forEach {
                    findViewById<View>(it)
                        .setBackgroundColor(getColor(R.color.reader_color_14000000))
                }
                mViewBinding.includeIntroduce.groupTextView.referencedIds.forEach {
                    val color =
                        if (it == R.id.tvBookName) getColor(R.color.reader_color_CC000000) else getColor(
                            R.color.reader_color_66000000
                        )
                    findViewById<TextView>(it).setTextColor(color)
                }
            }
        }
    }

    /**
     * Sets the preview's top margin to half the title line spacing plus half the paragraph
     * spacing, measured with a bold paint at the title size. For example, a content height of 40px
     * with rates 0.5 and 1.0 gives 40*0.5/2 + 40*1.0/2 = 30px.
     */
    fun updatePreviewMargin() {
        if (hasBook) {
            // 预览文本内容和标题和文本的间距计算
            mPaint.apply {
                typeface = ReaderConfigs.fontType
                textSize =
                    ReaderConfigs.layoutStyle.titleTextRate * dp2px(ReaderConfigs.fontSize).toFloat()
                isFakeBoldText = true
                isAntiAlias = true
            }
            val fontMetrics = mPaint.fontMetrics
            val contentHeight = fontMetrics.descent - fontMetrics.ascent
            val extra =
                (contentHeight * ReaderConfigs.layoutStyle.titleLineSpacingRate) / 2.0f + (contentHeight * ReaderConfigs.layoutStyle.paragraphSpacingRate) / 2.0f
            mViewBinding.tvTextPreview.layoutParams.apply {
                if (this is ConstraintLayout.LayoutParams) {
                    topMargin = extra.roundToInt()
                }
            }
        }
    }

    fun getColor(colorId: Int): Int {
        return ContextCompat.getColor(context, colorId)
    }

    fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    /**
     * The flag is set before the recommendation is checked, so only the first call can reach the
     * track call. Missing ids or names are sent as empty strings.
     */
    fun trackRecommendExposure() {
        if (exposed) return
        exposed = true
        val info = nextBookInfo?.recommendBookInfo ?: return
        DzTrackEvents.instance.endRecommendBookEvent()
            .bookId(bookId ?: "")
            .bookName(bookName ?: "")
            .exposureBookId(info.bookId ?: "")
            .exposureBookName(info.bookName ?: "")
            .positionName("短篇小说终章推荐")
            .track()
    }
}
