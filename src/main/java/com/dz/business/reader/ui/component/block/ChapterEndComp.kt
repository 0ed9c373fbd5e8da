/*
 * Draws the end-of-chapter block in the reader. When the reader engine binds a Block tagged with a
 * ChapterOpenBean, the component stores the block height. It then shows at most one of three
 * children that fits in that height (score banner, recommended book, text action), copies the book
 * details into it and notifies the hosting ReaderActivity. Exposure reporting is separate: a
 * string event carrying a chapter id calls onBlockShow on the visible child. A companion-level key
 * set, shared by every instance, limits this to once per data id. bindViewData has to run before
 * the event so that height and mData are set.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.data.RecommendBookInfo
import com.dz.business.reader.data.ScoreBannerInfo
import com.dz.business.reader.data.TextActionAct
import com.dz.business.reader.databinding.ReaderChapterEndCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.foundation.base.utils.AppLog
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import util.ActivityHelper
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

class ChapterEndComp @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterEndCompBinding, ChapterOpenBean>(
    context, attributeSet, defStyleAttr
), BlockViewBinder {

    /**
     * Block height from the last bindViewData. It stays 0 until then, so only a child whose
     * viewHeight is 0 or less could be shown.
     */
    private var height: Int = 0

    override fun bindData(bean: ChapterOpenBean?) {
        super.bindData(bean)
        bean?.let { setViewData(it) }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {

    }

    override fun setColorStyle(colorStyle: ColorStyle) {

    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {

    }

    override fun setFontSize(fontSize: Int) {

    }

    /**
     * Every child is hidden first, so a reused view drops the previous result. The first non-null
     * child whose viewHeight fits wins, in the order score banner, recommended book, text action.
     * For example, with height 300, a banner of viewHeight 400 and a recommendation of viewHeight
     * 250, only the recommendation shows. If nothing fits, all three stay GONE.
     */
    private fun setViewData(bean: ChapterOpenBean) {
        mViewBinding.compBook.visibility = View.GONE
        mViewBinding.compScore.visibility = View.GONE
        mViewBinding.compTextLink.visibility = View.GONE
        val availableHeight = height
        if (bean.scoreBannerInfo != null && availableHeight >= bean.scoreBannerInfo!!.viewHeight) {
            bean.scoreBannerInfo!!.apply {
                this.bookId = bean.bookId
                this.chapterId = bean.currentChatperId
                this.bookName = bean.bookName
            }
            showScoreBanner(bean.scoreBannerInfo!!)
        } else if (bean.recommendBookInfo != null && availableHeight >= bean.recommendBookInfo!!.viewHeight) {
            bean.recommendBookInfo!!.apply {
                // Here null book id and name become empty strings, while the score banner and text
                // action copies receive them as they are.
                this.currentBookId = bean.bookId ?: ""
                this.currentBookName = bean.bookName ?: ""
            }
            showRecommendBook(bean.recommendBookInfo!!)
        } else if (bean.textActionAct != null && availableHeight >= bean.textActionAct!!.viewHeight) {
            bean.textActionAct!!.apply {
                this.bookId = bean.bookId
                this.bookName = bean.bookName
            }
            showTextAction(bean.textActionAct!!)
        }

    }

    fun showScoreBanner(info: ScoreBannerInfo) {
        mViewBinding.compScore.visibility = View.VISIBLE
        mViewBinding.compScore.bindData(info)

    }

    /**
     * Only a host that is a ReaderActivity gets notifyCallback; any other host is left untouched.
     */
    fun notifyReaderActivity() {
        ActivityHelper.getActivity(this).let {
            if (it is ReaderActivity) {
                it.notifyCallback()
            }
        }
    }

    fun showRecommendBook(info: RecommendBookInfo) {
        mViewBinding.compBook.visibility = View.VISIBLE
        mViewBinding.compBook.bindData(info)

    }

    fun showTextAction(act: TextActionAct) {
        mViewBinding.compTextLink.visibility = View.VISIBLE
        mViewBinding.compTextLink.bindData(act)

    }

    /**
     * Blocks whose tag is not a ChapterOpenBean are ignored and keep the earlier height and data.
     * Height is stored before bindData because setViewData reads it to choose the child.
     */
    override fun bindViewData(fid: String, block: Block) {
        val tag = block.tag
        if (null != tag && tag is ChapterOpenBean) {
            height = block.height
            bindData(tag)
            notifyReaderActivity()
        }
    }

    /**
     * Reads the visibility set by setViewData, so after a bind at most one child reports
     * onBlockShow.
     */
    fun exposeVisibleBlocks() {
        if (mViewBinding.compBook.visibility == View.VISIBLE) {
            mViewBinding.compBook.onBlockShow()
        }
        if (mViewBinding.compTextLink.visibility == View.VISIBLE) {
            mViewBinding.compTextLink.onBlockShow()
        }
        if (mViewBinding.compScore.visibility == View.VISIBLE) {
            mViewBinding.compScore.onBlockShow()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.instance.stringEvent().observeNamedNewValues(
            lifecycleOwner, lifecycleTag
        ) {
            // The event value must equal the bound chapter id. The key is dataId as a string, and
            // a null dataId gives the text "null".
            if (TextUtils.equals(mData?.currentChatperId, it)) {
                mData?.dataId.toString().also { key ->
                    if (!hasKey(key)) {
                        addKey(key)
                        exposeVisibleBlocks()
                        AppLog.debug("ChapterEndComp", "onChapterEndShow key=$key")
                    }
                }
            }
        }
    }

    /**
     * These overrides only delegate to the superclass, so exposure behaviour is unchanged.
     */
    override fun nestExpose(recyclerView: DzRecyclerView) = super.nestExpose(recyclerView)
    override fun decideExposeView() = super.decideExposeView()
    override fun onExpose(exposed: Boolean) = super.onExpose(exposed)
    override fun getNestRecyclerView(recyclerView: View) = super.getNestRecyclerView(recyclerView)
    override fun getRecyclerCell() = super.getRecyclerCell()
    override fun getRecyclerView() = super.getRecyclerView()
    override fun getRecyclerViewItemPosition() = super.getRecyclerViewItemPosition()
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View
    ) = super.onCreateRecyclerViewItem(recyclerView, itemView)

    companion object {
        private const val TAG = "ChapterEndComp"

        // Data ids of chapter ends whose blocks have already been exposed
        private val shownKeys = mutableSetOf<String>()

        // The set sits in the companion, so a key added by one instance blocks repeat exposure in
        // every other instance for as long as the class is loaded.
        fun addKey(key: String) {
            AppLog.debug(TAG, "addKey key=$key")
            shownKeys.add(key)
        }

        fun hasKey(key: String): Boolean {
            AppLog.debug(TAG, "hasMarketingShow key=$key")
            return key in shownKeys
        }
    }

}
