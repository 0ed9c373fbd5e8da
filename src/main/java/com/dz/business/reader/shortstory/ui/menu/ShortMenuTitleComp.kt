/*
 * Draws the title bar of the short-story reader menu from a BookEntity, showing the book name, an
 * add-to-shelf label and a share icon. Taps on back, add-to-shelf and share go to a
 * ShortMenuTitleListener. Share data is not part of the bound entity; it arrives through
 * shareInfoEvent, which stores it and reveals the icon, and until then a share tap does nothing.
 * When BaseKv.isYoungMode is 1, bindData hides the shelf and share controls. The day or night
 * style follows ReaderConfigHelper and is re-applied on closeEvent.
 */
package com.dz.business.reader.shortstory.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.action.ActionListenerOwner
import track.trackClickEvent
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderShortMenuTitleCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.repository.entity.BookEntity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import kv.BaseKv

/**
 * 标题组件
 */
class ShortMenuTitleComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderShortMenuTitleCompBinding, BookEntity>(context, attrs, defStyleAttr), ActionListenerOwner<ShortMenuTitleListener> {

    //分享数据
    private var shareInfo: ShareInfoBean? = null
    /**
     * Set in bindData from add_to_shelf, with null read as 0; the young-mode branch leaves it
     * unchanged.
     */
    private var addToShelfState = 0 // 本地维护加书架状态(0:未加书架 1:已加书架)

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.run {
            //关闭
            registerClickAction(llBack) { mActionListener?.onBack() }
            // Together with llBack, the arrow and the title text all lead to onBack, so each one
            // is a tap target.
            registerClickAction(ivBack) { mActionListener?.onBack() }
            registerClickAction(tvBackTitle) { mActionListener?.onBack() }
            //加入书架
            registerClickAction(tvAddShelf) {
                onAddShelfClick()
                it.trackClickEvent(element_content = "加入书架", element_position = "阅读器功能浮层")
            }

            //分享
            registerClickAction(ivShare) {
                onShareClick(it)
                it.trackClickEvent(element_content = "分享", element_position = "阅读器功能浮层")
            }
        }
    }

    override fun initView() {
        applyTheme()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        //切换模式
        ReaderInsideEvents.instance.closeEvent().observeNamed(lifecycleOwner, lifecycleTag) { applyTheme() }

        //分享数据
        ReaderInsideEvents.instance.shareInfoEvent().observeNamed(lifecycleOwner, lifecycleTag) {
            // Each event replaces the stored share data, so the latest one wins, and the icon is
            // made visible.
            it.run {
                mViewBinding.ivShare.setVisibility(View.VISIBLE)
                shareInfo = it
            }
        }
    }

    override fun bindData(data: BookEntity?) {
        super.bindData(data)
        data?.run {
            mViewBinding.tvBackTitle.setText(book_name)
            // In young mode both the shelf and share controls are hidden.
            if (BaseKv.isYoungMode == 1) {
                mViewBinding.tvAddShelf.setVisibility(View.GONE)
                mViewBinding.ivShare.setVisibility(View.GONE)
            } else {
                addToShelfState = add_to_shelf ?: 0
                mViewBinding.tvAddShelf.setVisibility(View.VISIBLE)
                // Only a value of exactly 1 shows the already-added text; null, 0 or any other
                // value shows the add text.
                if (add_to_shelf != null && add_to_shelf == 1) {
                    mViewBinding.tvAddShelf.setText(resources.getString(R.string.reader_has_add_shelf))
                } else {
                    mViewBinding.tvAddShelf.setText(resources.getString(R.string.reader_add_shelf))
                }
            }
        }
    }

    fun applyTheme() {
        if (ReaderConfigHelper.isShortNightMode()) {
            applyNightStyle()
        } else {
            applyDayStyle()
        }
    }

    fun applyDayStyle() {
        mViewBinding.run {
            vline.setBackgroundColor(getColor(R.color.reader_color_14000000))
            ivBack.setImageResource(R.drawable.reader_short_ic_arrow)
            tvBackTitle.setTextColor(getColor(R.color.reader_FF5D646E))
            tvAddShelf.setTextColor(getColor(R.color.reader_FF1D242E))
            ivShare.setImageResource(R.drawable.reader_short_ic_share)
        }
    }

    fun applyNightStyle() {
        mViewBinding.run {
            vline.setBackgroundColor(getColor(R.color.reader_1AFFFFFF))
            ivBack.setImageResource(R.drawable.reader_short_ic_arrow_night)
            tvBackTitle.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
            tvAddShelf.setTextColor(getColor(R.color.reader_color_8A8A8A))
            ivShare.setImageResource(R.drawable.reader_short_ic_share_night)
        }
    }

    /**
     * 加入书架点击处理
     * */
    fun onAddShelfClick() {
        // A null mData gives false here, so the request goes to the listener; an entity already on
        // the shelf only shows a toast.
        val isAddShelf = mData?.add_to_shelf == 1
        if (isAddShelf) {
            ToastUtil.show("已加入书架")
        } else {
            mActionListener?.onAddShelf()
        }
    }

    //分享按钮响应事件
    fun onShareClick(view: View) {
        // Does nothing until shareInfoEvent has supplied data, though the click tracking in
        // initListener still runs.
        shareInfo?.also { shareInfo ->
            mActionListener?.onShare(shareInfo)
            // The scene label is taken from from before from is overwritten with "reader"; since
            // the stored object itself is changed, later taps see "reader".
            view.trackClickEvent(element_name = ShareInfoBean.sceneLabel(shareInfo.from), title = "分享")

            //交由公共服务处理分享
            shareInfo.from = "reader"
            // If BCommonService.get() returns null, the share hand-off is skipped.
            BCommonService.get()?.shareInfo(shareInfo)
        }
    }

    /**
     * actionListener
     */
    override var mActionListener: ShortMenuTitleListener? = null
}
