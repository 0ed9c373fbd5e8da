/*
 * Shows a recommended book on a block in the reader, built from a ReadEndResponse that can hold
 * several candidate books. bindData shows the first candidate, and the change button steps through
 * the rest in a loop. Each shown book goes through setRecommendContent: it binds the views,
 * rebuilds sourceNode, reports the exposure and reapplies colours. Colours come from the reader's
 * colour style index, or the night scheme, via applyColorStyle. applyColorStyle runs again when
 * the style changes or the reader's close event fires. Later clicks use the recommendBook and
 * sourceNode from the last display.
 */
package com.dz.business.reader.ui.component.block

import com.dz.business.reader.utils.ReaderConfigHelper
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.data.bean.BaseChapterInfo
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.data.RecommendBookInfoBean
import com.dz.business.reader.databinding.ReaderBookEndRecommendCompBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.dp
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.ui.ReportService
import rank.RankHintData
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import app.track.applyTrackProperties

class BookEndRecommendBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<ReaderBookEndRecommendCompBinding, ReadEndResponse>(context, attrs, defStyleAttr),
    BlockViewBinder {

    /**
     * The book now on screen. It is set on every setRecommendContent call, even to null, and the
     * click handlers and tracking calls read it.
     */
    var recommendBook: RecommendBookInfoBean? = null
    /**
     * Rebuilt for each displayed book by buildSourceNode and passed to BookItemUtil.trackClick.
     */
    var sourceNode: SourceNode? = null

    /**
     * Keyed by the rank() of tagRankView's data. applyColorStyle falls back to the first entry
     * (key 1) for any rank not listed here.
     */
    val tagSortColors = mutableMapOf<Int, Int>().apply {
        put(1, parseColor("#FFC57D00"))
        put(2, parseColor("#FF717B88"))
        put(3, parseColor("#FF9F5B40"))
        put(4, parseColor("#FFD55D51"))
    }

    /**
     * Keyed by the reader colour style index 0 to 4; key 4 is also the night scheme. mutableMapOf
     * keeps insertion order, so values.last() in applyColorStyle is key 4.
     */
    val colorSchemes = mutableMapOf<Int, ColorScheme>().apply {
        put(
            0,
            ColorScheme(
                titleColor = parseColor("#FF856D3E"),
                statusColor = parseColor("#33BF9F57"),
                statusDescColor = parseColor("#FFBA9B57"),

                changeDrawable = R.drawable.reader_end_recommend_yellow,
                //换一换文字色
                changeTextColor = parseColor("#FF493913"),
                //换一换背景色
                changeBgColor = parseColor("#FF604B23"),
                //书名文字色
                bookNameColor = parseColor("#FF4C8FE4"),
                //简介文字色
                bookDescColor = parseColor("#FF604B23"),
                //小说标签背景色
                tagBgColor = parseColor("#33BF9F57"),
                //小说标签文字色
                tagTextColor = parseColor("#FF856D3E"),
                rankColor = parseColor("#33BF9F57")
            )
        )
        put(
            1,
            ColorScheme(
                titleColor = parseColor("#FF738268"),
                statusColor = parseColor("#0D000000"),
                statusDescColor = parseColor("#FF9CAB90"),

                changeDrawable = R.drawable.reader_end_recommend_green,
                //换一换文字色
                changeTextColor = parseColor("#FF3A4830"),
                //换一换背景色
                changeBgColor = parseColor("#FF47563C"),
                //书名文字色
                bookNameColor = parseColor("#FF4C8FE4"),
                //简介文字色
                bookDescColor = parseColor("#FF47563C"),
                //小说标签背景色
                tagBgColor = parseColor("#338F9B86"),
                //小说标签文字色
                tagTextColor = parseColor("#FF738268"),
                rankColor = parseColor("#338F9B86")
            )
        )
        put(
            2,
            ColorScheme(
                titleColor = parseColor("#FF666C73"),
                statusColor = parseColor("#33919CAB"),
                statusDescColor = parseColor("#FF979FAC"),

                changeDrawable = R.drawable.reader_end_recommend_blue,
                //换一换文字色
                changeTextColor = parseColor("#FF393F47"),
                //换一换背景色
                changeBgColor = parseColor("#FF434B55"),
                //书名文字色
                bookNameColor = parseColor("#FF4C8FE4"),
                //简介文字色
                bookDescColor = parseColor("#FF434B55"),
                //小说标签背景色
                tagBgColor = parseColor("#33919CAB"),
                //小说标签文字色
                tagTextColor = parseColor("#FF666C73"),
                rankColor = parseColor("#33919CAB")
            )
        )
        put(
            3,
            ColorScheme(
                titleColor = parseColor("#FF826369"),
                statusColor = parseColor("#0D000000"),
                statusDescColor = parseColor("#FFBF949E"),

                changeDrawable = R.drawable.reader_end_recommend_pink,
                //换一换文字色
                changeTextColor = parseColor("#FF472F34"),
                //换一换背景色
                changeBgColor = parseColor("#FF5B454A"),
                //书名文字色
                bookNameColor = parseColor("#FF4C8FE4"),
                //简介文字色
                bookDescColor = parseColor("#FF5B454A"),
                //小说标签背景色
                tagBgColor = parseColor("#33C08F83"),
                //小说标签文字色
                tagTextColor = parseColor("#FF826369"),

                rankColor = parseColor("#33C08F83")
            )
        )
        put(
            4,
            ColorScheme(
                titleColor = parseColor("#FF737373"),
                statusColor = parseColor("#33545454"),
                statusDescColor = parseColor("#FF737373"),

                changeDrawable = R.drawable.reader_end_recommend_black,
                //换一换文字色
                changeTextColor = parseColor("#FFD0D0D0"),
                //换一换背景色
                changeBgColor = parseColor("#FF8A8A8A"),
                //书名文字色
                bookNameColor = parseColor("#FF4C8FE4"),
                //简介文字色
                bookDescColor = parseColor("#FF8A8A8A"),
                //小说标签背景色
                tagBgColor = parseColor("#33545454"),
                //小说标签文字色
                tagTextColor = parseColor("#FF737373"),

                rankColor = parseColor("#33545454")
            )
        )
    }

    override fun initView() {
    }

    override fun initData() {
        // Runs once at init. The click handlers below report their own events through
        // DzTrackEvents and BookItemUtil.
        applyTrackProperties(ignoreAutoTrack = true)
    }

    override fun initListener() {
        //换一换
        registerClickAction(mViewBinding.tvChange) {
            mData?.run {
                readEndBooks.takeIf { !it.isNullOrEmpty() }?.let {
                    // The cursor lives in the response, so it wraps around. For example, with 3
                    // books and index 2, (2 + 1) % 3 gives 0, which shows the first book again. A
                    // null or empty list changes nothing, but the event below is still sent.
                    index = (index + 1) % it.size
                    val newBook = it[index]
                    setRecommendContent(newBook.recommendBookInfo, newBook.chapterInfo)
                }
            }
            // This runs after the switch, so contentName is the name of the book just shown,
            // because setRecommendContent has already replaced recommendBook.
            mData?.also {
                DzTrackEvents.get()
                    .positionActionEvent()
                    .action(2)
                    .tacticInfo(it.userTacticInfo)
                    .otypeId(it.operateId)
                    .contentName(recommendBook?.bookName)
                    .eleContent("换一换")
                    .track()
            }
        }
        registerClickAction(mViewBinding.clBookInfo) {
            applyTrackProperties(positionName = "终章推荐书封")
            // Does nothing when no book is shown. Otherwise it tracks the click with the current
            // sourceNode and then opens the book.
            recommendBook?.let { info ->
                BookItemUtil.trackClick(info.bookId, shortTag = info.shortTag, trackUtils = sourceNode)
                BookItemUtil.openBook(info.bookId, null, info.shortTag, null, null, null)
            }
        }
        registerClickAction(mViewBinding.tagRankView) {
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Tied to lifecycleOwner, so the colours are refreshed each time the reader posts its
        // close event while the owner is alive.
        ReaderInsideEvents.instance.closeEvent().observeNamed(lifecycleOwner, lifecycleTag) {
            applyColorStyle()
        }
    }

    override fun bindViewData(fid: String, block: Block) {
    }

    @SuppressLint("SetTextI18n")
    public override fun bindData(data: ReadEndResponse?) {
        // The helpers below read mData, not the data parameter.
        super.bindData(data)
        data?.run {
            try {
                readEndBooks?.let {
                    // The button appears only with two or more candidates; with one, cycling would
                    // show the same book again.
                    mViewBinding.tvChange.visibility = if (it.size > 1) View.VISIBLE else View.GONE
                    // On an empty list, first() throws NoSuchElementException after the button is
                    // hidden. The catch below absorbs it, so no book is bound.
                    val book = it.first()
                    setRecommendContent(book.recommendBookInfo, book.chapterInfo)
                }
            } catch (e: Exception) { }
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed string. Both colour maps
     * call it while the fields are initialised.
     */
    fun parseColor(colorStr: String) = Color.parseColor(colorStr)

    /**
     * The bookId and bookName fields describe the finished book from mData; contentName and
     * contentId describe the recommended one.
     */
    fun trackPositionEvent(position: Int) {
        mData?.also {
            DzTrackEvents.get()
                .positionActionEvent()
                .action(position)
                .bookId(it.bookId)
                .bookName(it.bookName)
                .tacticInfo(it.userTacticInfo)
                .otypeId(it.operateId)
                .contentName(recommendBook?.bookName)
                .contentId(recommendBook?.bookId)
                .track()
        }
    }

    /**
     * This only reports a click through trackClick; it opens nothing. It relies on sourceNode
     * already being built for the current book.
     */
    fun openBookDetail() {
        recommendBook?.let {
            BookItemUtil.trackClick(it.bookId, shortTag = it.shortTag, trackUtils = sourceNode)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setRecommendContent(recommendBookInfo: RecommendBookInfoBean?, chapterInfo: BaseChapterInfo?) {
        // Assigned before the null check, so a null book clears it and the clicks that follow do
        // nothing.
        recommendBook = recommendBookInfo
        recommendBookInfo?.let {
            bindRecommendBook(recommendBookInfo)
            // This must come before reportRecommendShow, because openBookDetail reads sourceNode.
            // Colours are applied last, so tagRankView's newly bound rank gets its colour.
            buildSourceNode(recommendBookInfo)
            reportRecommendShow(1)
            // A missing operateId is sent as an empty string.
            ReportService.get().report(
                mData?.operateId ?: "",
                "",
                1,
            )
            applyColorStyle()
        }
        // The preview is set even when no book info came in.
        val preview = (chapterInfo?.content ?: "").trim()
        val chapterName = (chapterInfo?.chapterName ?: "").trim()

        // Removes the chapter title from the text. For example, a chapter name of "Chapter 1" and
        // content "Chapter 1\nHello" give "\nHello". An empty chapter name leaves the text
        // unchanged.
        val newPreview = if (preview.contains(chapterName)) {
            preview.replace(chapterName, "")
        } else {
            preview
        }
        // Adds a leading line break only when the text has none, so "Hello" becomes "\nHello".
        mViewBinding.tvTextPreview.text = newPreview.takeIf {
            return@takeIf it.contains("\n")
        } ?: "\n$newPreview"
    }

    /**
     * Column fields describe the finished book from mData; content fields describe the recommended
     * book. Every missing value becomes an empty string.
     */
    fun buildSourceNode(bookInfo: BaseBookInfo) {
        val node = SourceNode().apply {
            origin = "ydq"
            channelId = "zztj"
            channelName = "终章推荐"
            columnId = mData?.bookId ?: ""
            columnName = mData?.bookName ?: ""
            contentId = bookInfo.bookId ?: ""
            contentName = bookInfo.bookName ?: ""
            logId = bookInfo.bigDataDotInfoVo?.logId ?: ""
            expId = bookInfo.bigDataDotInfoVo?.expId ?: ""
            strategyId = bookInfo.bigDataDotInfoVo?.strategyId ?: ""
            strategyName = bookInfo.bigDataDotInfoVo?.strategyName ?: ""
            otypeId = mData?.operateId ?: ""
            otypeName = mData?.userTacticInfo?.optName ?: ""
        }
        sourceNode = node
    }

    /**
     * Only the preview is reloaded here; the other views get their colours from applyColorStyle
     * when setColorStyle is called.
     */
    override fun setFontSize(fontSize: Int) {
        mViewBinding.tvTextPreview.reload()
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        mViewBinding.tvTextPreview.reload()
    }

    /**
     * This is the only style callback that also recolours the other views.
     */
    override fun setColorStyle(colorStyle: ColorStyle) {
        mViewBinding.tvTextPreview.reload()
        applyColorStyle()
    }

    fun applyColorStyle() {
        try {
            // night mode always uses the last scheme
            val id = if (ReaderConfigHelper.isNightMode()) {
                4
            } else {
                ReaderConfigHelper.getColorStyleIndex()
            }
            // An index without a scheme, such as 7, falls back to the last inserted scheme, key 4.
            val scheme = colorSchemes[id] ?: colorSchemes.values.last()
            mViewBinding.run {
                tvTitle.setTextColor(scheme.titleColor)
                tvChange.setShapeBackground(scheme.changeBgColor, 10.0F.dp)
                tvChange.setTextColor(scheme.changeTextColor)
                tvBookName.setTextColor(scheme.bookNameColor)
                tvBookDesc.setTextColor(scheme.bookDescColor)
                tvStatus.setBackgroundColor(scheme.statusColor)
                tvStatus.setTextColor(scheme.statusDescColor)
                tvStatusDesc.setTextColor(scheme.statusDescColor)
                flTag.setItemBackgroundColor(scheme.tagBgColor)
                flTag.setItemTextColor(scheme.tagTextColor)
                // Runs only when tagRankView has bound data. A rank missing from tagSortColors,
                // such as 0, uses the colour for key 1.
                tagRankView.mData?.run {
                    tagRankView.updateTagSortViewColor(
                        scheme.rankColor,
                        tagSortColors[rank()] ?: tagSortColors.values.first()
                    )
                }
                // The drawable goes in the end (right) slot of the change button.
                tvChange.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    getDrawable(scheme.changeDrawable),
                    null
                )
            }
        } catch (e: Exception) { }
    }

    fun bindRecommendBook(recommendBook: RecommendBookInfoBean) {
        // The title names the finished book where its placeholder stands.
        val placeHolder = mData?.titlePlaceHolder
        val title = mData?.recommendBookTitle ?: ""
        // For example, the title "More like {p}" with placeholder "{p}" and book name "X" gives
        // "More like X". A null book name just removes the placeholder. With no placeholder, the
        // title is shown unchanged.
        mViewBinding.tvTitle.text = if (placeHolder.isNullOrEmpty()) title else title.replace(placeHolder, mData?.bookName ?: "")
        mViewBinding.ivBookCover.bindData(recommendBook.coverWap)
        mViewBinding.tvBookName.text = recommendBook.bookName

        // The status label is shown only for status 1; for any other status, the old label text is
        // left in place but hidden.
        mViewBinding.tvStatus.visibility =
            if (recommendBook.status == 1) View.VISIBLE else View.GONE
        if (recommendBook.status == 1) {
            mViewBinding.tvStatus.text = recommendBook.statusTips ?: ""
        }

        // For example, status 1 with status tips, word size "300k" and readUv "2w" gives " · 300k
        // · 2w". Without the word size it gives " · 2w". Text that is empty or all whitespace ends
        // up as "".
        mViewBinding.tvStatusDesc.text = buildString {
            if (recommendBook.status == 1 && !TextUtils.isEmpty(mViewBinding.tvStatus.text)) {
                append(" · ")
            }
            recommendBook.wordSizeText?.let { append(it).append(" · ") }
            append(recommendBook.readUv ?: "")
        }.takeUnless { it.isBlank() } ?: ""

        // At most three tags are shown, and the row is hidden when there are none.
        val outData = recommendBook.tags?.take(3) ?: emptyList()
        mViewBinding.flTag.visibility = if (outData.isEmpty()) View.GONE else View.VISIBLE
        mViewBinding.flTag.bindData(outData)

        // Missing rank fields become empty strings or a tagSort of 0. The view's visibility
        // depends only on whether rankInfo exists.
        recommendBook.rankInfo?.run {
            mViewBinding.tagRankView.bindData(
                RankHintData(
                    tagName ?: "",
                    rankName ?: "",
                    index ?: "",
                    tagSort ?: 0
                )
            )
        }
        mViewBinding.tagRankView.visibility =
            if (recommendBook.rankInfo != null) View.VISIBLE else View.GONE
    }

    /**
     * setRecommendContent passes 1, which is sent as the event action. Each display both records
     * the position event and reports a click through openBookDetail.
     */
    fun reportRecommendShow(position: Int) {
        trackPositionEvent(position)
        openBookDetail()
    }
}
