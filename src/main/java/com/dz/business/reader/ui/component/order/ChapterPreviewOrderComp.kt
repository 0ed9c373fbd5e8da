/*
 * Renders a reader page block for a locked chapter: a text preview, guide words, the price with a
 * struck-through original price, an unlock button and an optional ad-unlock button, all recoloured
 * to match the reader theme. Data comes either from bindViewData, which unwraps a Block's
 * EmptyBlockInfo, or straight from bindData; setViewData copies the OrderPageVo into the views and
 * a page-view event is tracked afterwards. Clicking unlock branches on chapter status: status 4
 * reloads the chapter through ReaderActivity, any other status opens the VIP order page, whose
 * result callback also reloads. While that page is open, the OrderPageVo's
 * singleOrderDialogShowing flag stays true and is cleared on dismiss. Order-page events can open
 * the order page automatically and also re-run the once-only exposure report for the unlock
 * operation.
 */
package com.dz.business.reader.ui.component.order

import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import android.content.Context
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.VipOrderIntent
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.OrderPageVo
import com.dz.business.reader.databinding.ReaderChapterPreviewOrderCompBinding
import com.dz.business.reader.ui.component.block.BlockViewBinder
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.events.DzTrackEvents
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.withDismissCallback
import app.track2.putParam
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import track.setViewExposeData
import app.ui.ReportService
import util.ActivityHelper

/**
 * Works both as a standalone component bound with LoadOneChapterBean and as a BlockViewBinder
 * inside reader pages, so theme, layout and font changes reach it through the set*Style and
 * setFontSize overrides.
 */
class ChapterPreviewOrderComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterPreviewOrderCompBinding, LoadOneChapterBean>(context, attrs, defStyleAttr),
    ActionListenerOwner<ChapterPreviewOrderComp.ActionListener2>, BlockViewBinder {

    interface ActionListener2 : ActionListener

    override var mActionListener: ActionListener2? = null

    override fun initView() {
        refreshStyle()
        mViewBinding.tvTextPreview.containsTitle = true
    }

    override fun bindViewData(fid: String, block: Block) {
        // The tag can hold anything; only an EmptyBlockInfo whose blockData is a
        // LoadOneChapterBean gets bound, and any other block leaves the views showing their
        // previous content.
        val blockInfo = block.tag
        if (blockInfo != null && blockInfo is EmptyBlockInfo) {
            if (blockInfo.blockData is LoadOneChapterBean) {
                bindData(blockInfo.blockData as LoadOneChapterBean)
            }
        }
    }

    override fun bindData(data: LoadOneChapterBean?) {
        super.bindData(data)
        // When orderPageVo is null the views keep whatever they showed before, but the page view
        // below is still tracked.
        data?.orderPageVo?.let {
            setViewData(it)
        }
        trackOrderPv()
    }


    /**
     * 绑定页面数据展示
     */
    private fun setViewData(orderVo: OrderPageVo) {
        mViewBinding.tvGuideWords.text = orderVo.guideWords
        mViewBinding.tvGuideWords.visibility = View.VISIBLE
        orderVo.cgeInfo?.checkedGearInfoResponse?.run {
            mViewBinding.tvMoney.text = monText ?: ""
            mViewBinding.tvOriginalMoney.text = gearDesc ?: ""
            // Assigning flags replaces every existing paint flag, leaving only strike-through and
            // anti-aliasing set.
            mViewBinding.tvOriginalMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        mViewBinding.tvTextPreview.text = orderVo.previewContent
        // The link text is always hidden here, whatever the order data holds.
        mViewBinding.tvTextLink.visibility = View.GONE
        // 绑定廣告解鎖
        setAdUnlock(orderVo.unlockOperate)
    }

    /**
     * Reads mData at call time, so it must run after super.bindData; cid_numb is one-based, so a
     * chapter index of 0 is reported as 1, and it is left out when the index is missing.
     */
    fun trackOrderPv() {
        DzTrackEvents.instance.hivePvEvent()
            .withPageType("single_order")
            .withSource(mData?.source)
            .also {
                it.putParam("bid", mData?.bookId)
                it.putParam("cid", mData?.orderPageVo?.chapterId)
                mData?.chapterInfo?.index?.also { index ->
                    it.putParam("cid_numb", index + 1)
                }
            }.track()
    }

    private fun setAdUnlock(operation: BaseOperationBean?) {
        // No operation means no ad button and no exposure report.
        if (operation == null) {
            mViewBinding.tvAdAction.visibility = GONE
            return
        }
        mViewBinding.tvAdAction.visibility = VISIBLE
        mViewBinding.tvAdAction.text = operation.buttonText

        // The exposure is reported at most once per operation object, because showUnlockMarketing
        // checks and sets hasUsed.
        showUnlockMarketing()
    }

    /**
     * 按钮点击行为逻辑
     * 1、判断章节购买情况
     * 2、按照不同购买情况进行处理
     */
    fun handleUnlock(data: LoadOneChapterBean) {
        // Status 4 reloads the chapter in place, passing false so the activity is not finished;
        // every other status, including the 5 that showOrderDialogIfNeeded checks, opens the order
        // page.
        when (data.status) {
            4 -> {
                reloadChapter(data, false)
            }

            else -> {
                showOrderDialog(data)
            }
        }
    }

    fun showOrderDialog(data: LoadOneChapterBean) {
        data.orderPageVo?.run {
            // The flag is set before the route starts and cleared only by the dismiss callback
            // below, so it stays true for as long as the order page is showing.
            singleOrderDialogShowing = true
        }
        val intent = ReaderMR.get().vipOrder()
        intent.activityPageId = activityPageId
        intent.data = data
        // 使用dismiss回调处理单章订购弹框显示状态
        intent.withDismissCallback {
            data.orderPageVo?.run {
                singleOrderDialogShowing = false
            }
        }
        // Results are delivered under this component's uiId to orderCallback, which reloads the
        // chapter.
        intent.setRouteCallback(uiId, orderCallback)
        intent.start()
    }

    /**
     * Uses mData as it is when the result arrives, not the data passed to showOrderDialog, so if
     * the component was rebound in the meantime the newer chapter is reloaded; isBack is passed on
     * as the finishActivity flag.
     */
    private val orderCallback = object : VipOrderIntent.VipOrderCallback {
        override fun onResult(isBack: Boolean?) {
            reloadChapter(mData, isBack)
        }
    }

    fun reloadChapter(data: LoadOneChapterBean?, finishActivity: Boolean?) {
        if (data == null) {
            return
        }
        // The host activity must be a ReaderActivity for the cast to succeed; a missing book or
        // chapter id is sent as an empty string.
        ActivityHelper.getActivity(this)?.let {
            (it as ReaderActivity).loadChapter(
                data.bookId ?: "",
                data.orderPageVo?.chapterId ?: "",
                finishActivity
            )
        }
    }

    override fun initListener() {
        // 解锁按钮
        registerClickAction(mViewBinding.clAction) {
            // Exposure data is attached to the clicked view before the unlock is handled.
            it.setViewExposeData(
                content = mViewBinding.btnAction.text.toString(),
                elementName = "解锁按钮",
                pageName = "阅读器-解锁提示"
            )
            mData?.let { handleUnlock(it) }
        }
        // 广告解锁
        registerClickAction(mViewBinding.tvAdAction) {
            mData?.let { onAdUnlockClick(it) }
        }
    }

    /**
     * Time of the last exposure report, measured with elapsedRealtime so that wall-clock changes
     * do not affect the one-second gate.
     */
    private var lastClickTime: Long = 0L

    fun showUnlockMarketing() {
        val currentClickTime = SystemClock.elapsedRealtime()
        // A report within 1000 ms of the last one is skipped: with the last report at 5000 and now
        // at 5600 the call returns, while at 6200 it goes on. The timestamp only moves when a
        // report is actually made.
        if(currentClickTime - lastClickTime < 1000) {
            return
        }
        val orderPageVo = mData?.orderPageVo
        orderPageVo?.unlockOperate?.let {
            // hasUsed lives on the operation object, so a rebind that carries the same object
            // never reports a second time.
            if (it.hasUsed) {
                return
            }
            lastClickTime = currentClickTime
            it.hasUsed = true
            MarketingDialogManager.trackAndReportExpose(it)
        }
    }

    /**
     * The event payload is ignored; the exposure check runs against the current mData.
     */
    fun onOrderPageUpdated(info: OrderPageVo) {
        showUnlockMarketing()
    }

    /**
     * 廣告解鎖點擊
     */
    fun onAdUnlockClick(data: LoadOneChapterBean) {
        // Without an unlock operation nothing happens; only operations that pass isAdUnlock record
        // a show and send a report with the value 1.
        val unlockOperate = data.orderPageVo?.unlockOperate ?: return
        if (unlockOperate.isAdUnlock()) {
            MarketingDialogManager.trackAndReportShow(unlockOperate)
            ReportService.get().report(unlockOperate.id, unlockOperate.activityId, 1)
        }
    }
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.instance.orderPageEvent().observeNamedNewValues(lifecycleOwner, lifecycleTag) { info ->
            if (info != null) {
                // The order page opens automatically only when the event's OrderPageVo equals this
                // component's own, the event asks for it, and the chapter status is 5.
                if (mData?.orderPageVo == info && info.needAutoShowPayDialog) {
                    showOrderDialogIfNeeded()
                }
                // Runs for every non-null event, including those for other chapters, but the
                // once-only and one-second gates in showUnlockMarketing limit the effect.
                onOrderPageUpdated(info)
            }
        }
    }

    fun showOrderDialogIfNeeded() {
        if (mData?.status == 5) {
            mData?.let { showOrderDialog(it) }
        }
    }

    override fun initData() {

    }

    /**
     * A colour change re-applies the view colours and reloads the preview; layout and font changes
     * only reload the preview text.
     */
    override fun setColorStyle(colorStyle: ColorStyle) {
        refreshStyle()
        mViewBinding.tvTextPreview.reload()
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        mViewBinding.tvTextPreview.reload()
    }

    override fun setFontSize(fontSize: Int) {
        mViewBinding.tvTextPreview.reload()
    }

    /**
     * 根据阅读模式与主题刷新样式
     */
    fun refreshStyle() {
        // Fixed layout reads the short-form night setting, and any other layout reads the normal
        // night setting; night mode uses the same palette in both cases.
        when {
            ReaderConfigHelper.isFixedLayout() -> {
                // 短篇样式
                if (ReaderConfigHelper.isShortNightMode()) {
                    applyNightStyle()
                } else {
                    applyShortStyle()
                }
            }
            else -> {
                // 長篇樣式
                if (ReaderConfigHelper.isNightMode()) {
                    applyNightStyle()
                } else {
                    applyDayStyle()
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    fun applyDayStyle() {

        val gradientStart: Int
        val backgroundColorRes: Int
        // Colour indexes 1 to 3 pick their own palette and any other value falls back to palette
        // 0.
        when (ReaderConfigHelper.getColorStyleIndex()) {
            1 -> {
                gradientStart = R.color.reader_config_color_style_gradient_start_1
                backgroundColorRes = R.color.reader_config_color_style_bg_1
            }

            2 -> {
                gradientStart = R.color.reader_config_color_style_gradient_start_2
                backgroundColorRes = R.color.reader_config_color_style_bg_2
            }

            3 -> {
                gradientStart = R.color.reader_config_color_style_gradient_start_3
                backgroundColorRes = R.color.reader_config_color_style_bg_3
            }

            else -> {
                gradientStart = R.color.reader_config_color_style_gradient_start_0
                backgroundColorRes = R.color.reader_config_color_style_bg_0
            }
        }
        // The top cover fades from the gradient start into the same colour used for the clOrder
        // background below, so the two blend together.
        mViewBinding.vTopCover.setShapeBackground(
            gradientOrientation = 1,
            gradientStartColor = getColor(gradientStart),
            gradientEndColor = getColor(backgroundColorRes)
        )
        // The left and right lines use mirrored gradients, with the stronger colour at the ends
        // nearest the middle.
        mViewBinding.vLeftLine.setShapeBackground(
            gradientOrientation = 0,
            gradientStartColor = getColor(R.color.reader_color_02000000),
            gradientEndColor = getColor(R.color.reader_color_14000000)
        )
        mViewBinding.vRightLine.setShapeBackground(
            gradientOrientation = 0,
            gradientStartColor = getColor(R.color.reader_color_14000000),
            gradientEndColor = getColor(R.color.reader_color_02000000)
        )
        mViewBinding.clOrder.setBackgroundResource(backgroundColorRes)
        mViewBinding.tvAlertTitle.setTextColor(getColor(R.color.reader_color_3D000000))
        mViewBinding.tvGuideWords.setTextColor(getColor(R.color.reader_color_FF5F2E19))
        mViewBinding.tvTextLink.setTextColor(getColor(R.color.reader_color_FF7A7B7F))
    }

    @Suppress("DEPRECATION")
    fun applyNightStyle() {
        // Unlike the day and short styles, night mode ends the cover gradient on its own end
        // colour rather than on the background colour.
        val gradientStart = R.color.reader_config_color_style_gradient_start_night
        val gradientEnd = R.color.reader_config_color_style_gradient_end_night
        val backgroundColorRes = R.color.reader_config_color_style_bg_night
        mViewBinding.vTopCover.setShapeBackground(
            gradientOrientation = 1,
            gradientStartColor = getColor(gradientStart),
            gradientEndColor = getColor(gradientEnd)
        )
        mViewBinding.vLeftLine.setShapeBackground(
            gradientOrientation = 0,
            gradientStartColor = getColor(R.color.reader_color_00FFFFFF),
            gradientEndColor = getColor(R.color.reader_color_8_ffffff)
        )
        mViewBinding.vRightLine.setShapeBackground(
            gradientOrientation = 0,
            gradientStartColor = getColor(R.color.reader_color_8_ffffff),
            gradientEndColor = getColor(R.color.reader_color_00FFFFFF)
        )
        mViewBinding.clOrder.setBackgroundResource(backgroundColorRes)
        mViewBinding.tvAlertTitle.setTextColor(getColor(R.color.reader_color_3DFFFFFF))
        mViewBinding.tvGuideWords.setTextColor(getColor(R.color.reader_color_FFAE7534))
        mViewBinding.tvTextLink.setTextColor(getColor(R.color.reader_color_8A8A8A))
    }

    @Suppress("DEPRECATION")
    fun applyShortStyle() {
        val backgroundColorRes: Int
        val gradientStart: Int
        // The short-form palette is chosen by savedFontSize rather than by colour index: values 1
        // to 4 map to their own colours and any other value falls back to palette 0.
        when (ReaderConfigHelper.savedFontSize()) {
            1 -> {
                gradientStart = R.color.reader_short_config_color_style_gradient_start_1
                backgroundColorRes = R.color.reader_short_config_color_style_bg_1
            }

            2 -> {
                gradientStart = R.color.reader_short_config_color_style_gradient_start_2
                backgroundColorRes = R.color.reader_short_config_color_style_bg_2
            }

            3 -> {
                gradientStart = R.color.reader_short_config_color_style_gradient_start_3
                backgroundColorRes = R.color.reader_short_config_color_style_bg_3
            }

            4 -> {
                gradientStart = R.color.reader_short_config_color_style_gradient_start_4
                backgroundColorRes = R.color.reader_short_config_color_style_bg_4
            }

            else -> {
                gradientStart = R.color.reader_short_config_color_style_gradient_start_0
                backgroundColorRes = R.color.reader_short_config_color_style_bg_0
            }
        }
        // 使用代码实现渐变样式
        mViewBinding.vTopCover.setShapeBackground(
            gradientOrientation = 1,
            gradientStartColor = getColor(gradientStart),
            gradientEndColor = getColor(backgroundColorRes)
        )
        mViewBinding.vLeftLine.setShapeBackground(
            gradientOrientation = 0,
            gradientStartColor = getColor(R.color.reader_color_02000000),
            gradientEndColor = getColor(R.color.reader_color_14000000)
        )
        mViewBinding.vRightLine.setShapeBackground(
            gradientOrientation = 0,
            gradientStartColor = getColor(R.color.reader_color_14000000),
            gradientEndColor = getColor(R.color.reader_color_02000000)
        )
        mViewBinding.clOrder.setBackgroundResource(backgroundColorRes)
        mViewBinding.tvAlertTitle.setTextColor(getColor(R.color.reader_color_3D000000))
        mViewBinding.tvGuideWords.setTextColor(getColor(R.color.reader_color_FF5F2E19))
        mViewBinding.tvTextLink.setTextColor(getColor(R.color.reader_color_FF7A7B7F))
    }
}
