/*
 * Runs the top bar of the reader menu, with back, add-to-shelf, batch-order and share controls,
 * each wired to the MenuActionListener supplied by the host. initView paints the bar for day or
 * night mode. bindData then takes a BookEntity, stores its shelf flag and sets the shelf label and
 * icon to match. Two events reach the bar through subscribeEvent. closeEvent repaints the theme,
 * and shareInfoEvent supplies the share payload and reveals the share controls. Until that payload
 * arrives, a share click does nothing. In young mode, bindData hides every action except back.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.lifecycle.LifecycleOwner

import app.action.ActionListenerOwner
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderMenuTitleCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.repository.entity.BookEntity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import kv.BaseKv
import track.trackClick

/**
 * Each action has an icon view and a text view, and the two views of a pair share one handler, so
 * the pair behaves as one target.
 */
class MenuTitleComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuTitleCompBinding, BookEntity>(
    context, attrs, defStyleAttr
), ActionListenerOwner<MenuActionListener> {
    /**
     * Holds the bound book's add_to_shelf value, with null stored as 0. updateAddShelfIcon reads
     * only this field, so every theme repaint redraws the icon that fits the current shelf state.
     */
    private var addToShelf: Int = 0

    /**
     * Stays null until shareInfoEvent delivers a payload, and onShareClick returns early while it
     * is null.
     */
    private var shareInfo: ShareInfoBean? = null

    override var mActionListener: MenuActionListener? = null

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.apply {
            // The arrow, its container and the back title all close the menu through onCloseClick.
            registerClickAction(llBack) { mActionListener?.onCloseClick() }
            registerClickAction(ivBack) { mActionListener?.onCloseClick() }
            registerClickAction(tvBackTitle) { mActionListener?.onCloseClick() }
            registerClickAction(ivAddShelf) { onAddShelfClick() }
            registerClickAction(tvAddShelf) { onAddShelfClick() }
            registerClickAction(ivBatchOrder) { onBatchOrderClick() }
            registerClickAction(tvBatchOrder) { onBatchOrderClick() }
            registerClickAction(ivShare) { onShareClick(it) }
            registerClickAction(tvShare) { onShareClick(it) }
        }

    }

    override fun initView() {
        // Paints the theme before hiding the batch-order pair; hiding only changes visibility, so
        // this order changes nothing on screen.
        refreshTheme()
        hideBatchOrderIfNeeded()
    }

    private fun refreshTheme() {
        if (!ReaderConfigHelper.isNightMode()) {
            applyDayTheme()
        } else {
            applyNightTheme()
        }
    }

    private fun applyDayTheme() {
        with(mViewBinding) {
            setBackgroundColor(getColor(R.color.reader_color_FF171717))
            ivBack.setImageResource(R.mipmap.reader_ic_arrow_back)
            ivBatchOrder.setImageResource(R.drawable.reader_ic_batch_order)
            // updateAddShelfIcon at the end of this block replaces this image, so the shelf state
            // decides the icon that ends up shown.
            ivAddShelf.setImageResource(R.drawable.reader_ic_shelf_added)
            ivShare.setImageResource(R.drawable.reader_ic_share)
            tvShare.setTextColor(getColor(R.color.reader_color_99FFFFFF))
            tvBackTitle.setTextColor(getColor(R.color.reader_color_FFFFFFFF))
            tvBatchOrder.setTextColor(getColor(R.color.reader_color_99FFFFFF))
            tvAddShelf.setTextColor(getColor(R.color.reader_color_99FFFFFF))
            // Runs last so the shelf icon reflects addToShelf and not the fixed drawable set
            // above. The night branch does the same.
            updateAddShelfIcon()
        }
    }

    private fun applyNightTheme() {
        with(mViewBinding) {
            setBackgroundColor(getColor(R.color.reader_color_242424))
            ivBack.setImageResource(R.mipmap.reader_ic_arrow_back_night)
            tvBackTitle.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
            tvBatchOrder.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
            ivBatchOrder.setImageResource(R.drawable.reader_ic_batch_order_night)
            ivAddShelf.setImageResource(R.drawable.reader_ic_shelf_night)
            ivShare.setImageResource(R.drawable.reader_ic_share_night)
            tvShare.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
            tvAddShelf.setTextColor(getColor(R.color.reader_color_8A8A8A))
            updateAddShelfIcon()
        }
    }

    /**
     * Only hides the pair; no code here shows it again once it is GONE.
     */
    private fun hideBatchOrderIfNeeded() {
        if (ReaderConfigHelper.isBatchOrderHidden()) {
            with(mViewBinding) {
                ivBatchOrder.visibility = View.GONE
                tvBatchOrder.visibility = View.GONE
            }
        }
    }

    private fun updateAddShelfIcon() {
        // With addToShelf = 1 in night mode the icon is reader_ic_shelf_night_added. Any other
        // value, such as 0, gives reader_ic_shelf_night in night mode and reader_ic_shelf in day
        // mode.
        if (addToShelf == 1) {
            mViewBinding.ivAddShelf.setImageResource(if (!ReaderConfigHelper.isNightMode()) R.drawable.reader_ic_shelf_added else R.drawable.reader_ic_shelf_night_added)
        } else {
            mViewBinding.ivAddShelf.setImageResource(if (!ReaderConfigHelper.isNightMode()) R.drawable.reader_ic_shelf else R.drawable.reader_ic_shelf_night)
        }

    }

    override fun bindData(data: BookEntity?) {
        super.bindData(data)
        // A null book leaves the views and addToShelf unchanged.
        data?.let {
            // In young mode the method returns from bindData before addToShelf and the shelf label
            // are updated, so they keep whatever the last bind set.
            if (BaseKv.isYoungMode == 1) {
                mViewBinding.ivAddShelf.visibility = View.GONE
                mViewBinding.tvAddShelf.visibility = View.GONE
                mViewBinding.ivBatchOrder.visibility = View.GONE
                mViewBinding.tvBatchOrder.visibility = View.GONE
                mViewBinding.ivShare.visibility = View.GONE
                mViewBinding.tvShare.visibility = View.GONE
                return
            }
            addToShelf = data.add_to_shelf ?: 0
            mViewBinding.tvAddShelf.visibility = View.VISIBLE
            if (data.add_to_shelf == 1) {
                mViewBinding.tvAddShelf.text = resources.getString(R.string.reader_has_add_shelf)
            } else {
                mViewBinding.tvAddShelf.text = resources.getString(R.string.reader_add_shelf)
            }
            updateAddShelfIcon()
        }
    }

    private fun onAddShelfClick() {
        // Checks the bound book in mData, not the cached addToShelf. A book already on the shelf
        // only gets a toast, and the listener is not called.
        if (mData?.add_to_shelf == 1) {
            ToastUtil.show("已加入书架")
        } else {
            mActionListener?.onSettingClick()
        }
    }

    private fun onShareClick(v: View) {
        val shareData = shareInfo ?: return
        mActionListener?.onShare(shareData)
        // The click is tracked with the scene label of the payload's original from value. Only
        // afterwards is from overwritten with "reader", so the tracking must stay before that
        // assignment.
        v.trackClick(
            from = ShareInfoBean.sceneLabel(shareData.from),
            element_name = "分享"
        )
        // onShare received this same object just above, so the listener's reference sees the new
        // from value too.
        shareData.from = "reader"
        BCommonService.get()?.shareInfo(shareData)
    }

    private fun onBatchOrderClick() {
        mActionListener?.batchOrder()
    }

    override fun subscribeEvent(owner: LifecycleOwner, tag: String) {
        // When closeEvent fires, the bar repaints its colours and icons, which picks up any day or
        // night switch made while the menu was open.
        ReaderInsideEvents.instance.closeEvent().observeNamedNewValues(owner, tag) { 
            refreshTheme()
        }
        // This handler is the only place that shows the share views and sets shareInfo. Each new
        // value replaces the previous payload.
        ReaderInsideEvents.instance.shareInfoEvent().observeNamedNewValues(owner, tag) {
            mViewBinding.tvShare.visibility = View.VISIBLE
            mViewBinding.ivShare.visibility = View.VISIBLE
            shareInfo = it
        }

    }

}
