/*
 * Shows one share option as an icon and caption picked from the bound item's shareScene, and
 * starts that share when either view is tapped. Binding fills the views through setViewData. A tap
 * hands the bound item to share, which calls ShareUtil.shareSingleItem and relays each
 * ShareListener callback to the owner's ShareActionListener. Nothing is shared before data is
 * bound, and callbacks are dropped while no listener is set.
 */
package com.dz.business.bcommon.ui

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.bcommon.ShareListener
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.base.bcommon.data.ShareResultBean
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonShareItemCompBinding
import com.dz.business.bcommon.utils.ShareUtil
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShareItemComp @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<BcommonShareItemCompBinding, ShareItemBean>(
    context,
    attr,
    defStyle
),
    ActionListenerOwner<ShareItemComp.ShareActionListener> {

    /**
     * Receiver for share outcomes; every relay in share reads it with a safe call, so leaving it
     * null silences all callbacks.
     */
    override var mActionListener: ShareActionListener? = null


    /**
     * Callbacks the host implements to follow a share started here; each mirrors a ShareListener
     * callback except onPrepare, which has no counterpart.
     */
    interface ShareActionListener : ActionListener2 {
        /**
         * 分享成功
         */
        fun onShareComplete(
            shareItemBean: ShareItemBean,
            shareResultBean: ShareResultBean
        )

        /**
         * 分享启动
         */
        fun onShareStart(shareItemBean: ShareItemBean)

        /**
         * 分享关闭
         */
        fun onShareCancel()

        /**
         * 分享失败
         */
        fun onShareError(
            shareItemBean: ShareItemBean,
            shareResultBean: ShareResultBean?
        )
    }

    override fun initData() {

    }

    override fun initView() {

    }

    /**
     * Icon and caption start the same share; the mData null check makes taps before bindData do
     * nothing.
     */
    override fun initListener() {
        registerClickAction(mViewBinding.ivIcon) {
            mData?.let { share(it) }
        }

        registerClickAction(mViewBinding.tvName) {
            mData?.let { share(it) }
        }
    }

    /**
     * A null item still reaches the base class but leaves the views showing their previous
     * content.
     */
    override fun bindData(data: ShareItemBean?) {
        super.bindData(data)
        data?.let { setViewData(it) }
    }

    private fun setViewData(itemBean: ShareItemBean) {
        val icon = getShareIconRes(itemBean)
        val label = getShareLabel(itemBean)
        mViewBinding.ivIcon.setImageResource(icon)
        mViewBinding.tvName.text = label
    }

    /**
     * Only scenes 0 and 2 get their own icon; any other value, such as 1, falls through to the
     * friend-circle icon.
     */
    fun getShareIconRes(itemBean: ShareItemBean) = when (itemBean.shareScene) {
        0 -> R.drawable.bcommon_ic_share_wx_friend
        2 -> R.drawable.bcommon_ic_share_copy
        else -> R.drawable.bcommon_ic_share_wx_friend_circle
    }

    /**
     * Matches getShareIconRes case by case so icon and caption stay paired, e.g. scene 2 gives the
     * copy icon with the copy-link caption.
     */
    fun getShareLabel(itemBean: ShareItemBean) = when (itemBean.shareScene) {
        0 -> "微信好友群"
        2 -> "复制链接"
        else -> "朋友圈"
    }


    /**
     * Public, so a caller can share any item, not only the bound one; outcomes reach the caller
     * only through mActionListener.
     */
    fun share(itemBean: ShareItemBean) {
        ShareUtil.shareSingleItem(itemBean, object : ShareListener {
            override fun onPrepare(shareInfoBean: ShareInfoBean, flag: Boolean) {}
            override fun onStart(shareItemBean: ShareItemBean) {
                mActionListener?.onShareStart(shareItemBean)
            }

            override fun onSuccess(
                shareItemBean: ShareItemBean,
                shareResultBean: ShareResultBean
            ) {
                mActionListener?.onShareComplete(shareItemBean, shareResultBean)
            }

            override fun onDismiss() {
               mActionListener?.onShareCancel()

            }

            override fun onFail(
                shareItemBean: ShareItemBean,
                shareResultBean: ShareResultBean?
            ) {
               mActionListener?.onShareError(shareItemBean, shareResultBean)
            }
        })
    }

}
