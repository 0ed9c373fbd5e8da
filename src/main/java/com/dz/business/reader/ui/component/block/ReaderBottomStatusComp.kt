/*
 * Shows an operation text link at the bottom of the reader page, taken from the bound
 * BookOpenBean's readerBottomOpera. bookOpenEvent rebinds the data. Each xoFileEvent works out on
 * the IO dispatcher whether the current chapter falls on the link's schedule, then shows or hides
 * the view. A click reports a show, records a source trace and routes to the link's action. The
 * text and line colours follow the reader's night mode.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.repository.dao.DaoProvider
import app.trace.SourceTraceManager
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.utils.unboxOrZero
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.databinding.ReaderCompBottomStatusBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.xo.base.PageInfo
import reader.xo.config.ColorStyle

/**
 *@Description: 阅读器底部状态UI
 */
class ReaderBottomStatusComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<ReaderCompBottomStatusBinding, BookOpenBean>(
    context,
    attrs,
    defStyleAttr
), StatusBlockComponent {

    /**
     * Holds the latest visibility computation, so that a newer file event cancels the older one
     * before its result is applied.
     */
    private var subscribeJob: Job? = null

    override fun initData() {
    }

    override fun initListener() {
        // The click does something only when an operation is bound. It then reports the show,
        // records the trace and routes to the action, in that order.
        registerClickAction(mViewBinding.clRoot) {
            mData?.readerBottomOpera?.let {
                MarketingDialogManager.trackAndReportShow(it)
                trackBottomOpera(it)
                SchemeRouter.routeUrl(it.action)
            }
        }
    }

    override fun initView() {
    }

    /**
     * Fills a trace node from the book's tracking info and the clicked operation. contentType is
     * the action parsed through SchemeRouter. A null action is parsed as an empty string, and a
     * failed parse gives an empty value.
     */
    private fun trackBottomOpera(bean:BaseOperationBean){
        SourceTraceManager.record(SourceNode().apply {
            origin = "ydq"
            channelId = "dbwzl"
            channelName = "底部文字链"
            columnId = nullToEmpty(mData?.bookInfo?.bookId)
            columnName = nullToEmpty(mData?.bookInfo?.bookName)
            logId = mData?.bookInfo?.bigDataDotInfoVo?.logId?:""
            expId = mData?.bookInfo?.bigDataDotInfoVo?.expId?:""
            strategyId = mData?.bookInfo?.bigDataDotInfoVo?.strategyId?:""
            strategyName = mData?.bookInfo?.bigDataDotInfoVo?.strategyName?:""
            otypeId = bean.id?:""
            otypeName = bean.userTacticInfo?.optName?:""
            contentType = SchemeRouter.parseUri(android.net.Uri.parse(bean.action ?: ""))?.action ?: ""
        })
    }

    override fun setStatusInfo(info: PageInfo?, isChapterUnlock: Boolean) {
    }

    override fun setColorStyle(colorStyle: ColorStyle?) {
        // The passed style is not read, because the colour comes from ReaderConfigHelper's
        // night-mode state.
        updateTextColor()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        with(ReaderInsideEvents.instance) {
            xoFileEvent().observe(lifecycleOwner) {
                // When no operation is bound, the current visibility is left unchanged.
                if (mData?.readerBottomOpera == null) {
                    return@observe
                }

                subscribeJob?.cancel()
                subscribeJob = lifecycleOwner.lifecycleScope.launch {
                    val hasNeedShow =
                        withContext(Dispatchers.IO) {
                            // A null result from this block hides the view, unless the page is an
                            // end page.
                            val bookId = mData?.bookInfo?.bookId ?: return@withContext null
                            val bottomOpera = mData?.readerBottomOpera ?: return@withContext null

                            val startChapterId =
                                unboxOrZero(bottomOpera.startChapterId)
                            val intervalChapter =
                                unboxOrZero(bottomOpera.intervalChapter)

                            val chapterEntity =
                                DaoProvider.getChapterDao().findChapterByIds(
                                    bookId,
                                    it.fid
                                )
                            // Only chapters whose content is available count. A missing or
                            // unavailable chapter gives null, which hides the link.
                            val chapterNum = chapterEntity?.takeIf {
                                it.contentAvailable()
                            }?.chapter_num ?: return@withContext null
                            // The link shows on every (intervalChapter + 1)th chapter, counting
                            // from startChapterId. For example, with start 3 and interval 1,
                            // chapter_num 4 gives 4+1-3=2 and 2%2=0, so it shows. chapter_num 5
                            // gives 3%2=1, so it hides.
                            val hasNeedShow =
                                (chapterNum.toInt() + 1 - startChapterId) >= 0 &&
                                        (chapterNum.toInt() + 1 - startChapterId) % (intervalChapter + 1) == 0
                            // The exposure is reported once per bound bean, on the first file
                            // event that reaches this point, whether or not the link then shows.
                            // The flag lives on the bean, so rebinding a new bean resets it.
                            if (mData != null && !mData!!.readerBottomOperaFirstShow) {
                                mData?.readerBottomOperaFirstShow = true
                                mData?.readerBottomOpera?.let {
                                    MarketingDialogManager.trackAndReportExpose(it)
                                }
                            }
                            hasNeedShow
                        }
                    // For pages whose fid contains "end_", this view's visibility is not changed
                    // here.
                    if (!it.fid.contains("end_")) {//尾页逻辑在外面
                        visibility = if (hasNeedShow == true) VISIBLE else GONE
                    }
                }
            }
            bookOpenEvent().observe(lifecycleOwner) {
                bindData(it)
            }
        }
    }

    override fun bindData(data: BookOpenBean?) {
        super.bindData(data)
        // Without an operation, neither the text nor the colour is updated.
        data?.readerBottomOpera?.let {
            updateTextColor()
            mViewBinding.tvTitle.setText(nullToEmpty(it.showText))
        }
    }

    private fun updateTextColor(){
        with(ReaderConfigHelper) {
            // Night or short night mode uses reader_80FFFFFF, otherwise reader_80000000. The title
            // and the divider line share the same colour.
            val showTextColor =
                if (isNightMode() || isShortNightMode()) getColor(R.color.reader_80FFFFFF) else getColor(
                    R.color.reader_80000000
                )
            mViewBinding.tvTitle.setTextColor(showTextColor)
            mViewBinding.vLine.setBackgroundColor(
                showTextColor
            )
        }
    }
}
