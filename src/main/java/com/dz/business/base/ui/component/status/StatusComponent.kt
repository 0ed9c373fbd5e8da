/*
 * Overlays a loading, empty or failure state on a content area, driven by the StatusData passed to
 * bindData. setViewData reads the state number: 4 dismisses, 3 hands off to the nested
 * LoadingComponent, and any other value fills in the icon, action button and subtitle. When built
 * from a FrameLayout, such as an activity or fragment content root, show() inserts the component
 * into that layout with a top margin and dismiss() removes it again. bellow() makes that margin
 * equal to an anchor view's bottom and defers show() until the anchor has been laid out. Button
 * clicks go to the action listener, or else fall back to re-executing a failed request.
 */
package com.dz.business.base.ui.component.status

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import ui.DensityUtils
import com.dz.business.base.databinding.BbaseStatusCompBinding
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListenerOwner
import app.action.ActionListener2

/**
 * #### 加载相关的锁状态流转为：
 * **出现状态**：加载中、加载失败、空数据
 */
class StatusComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseStatusCompBinding, StatusData>(context, attrs, defStyleAttr),
    ActionListenerOwner<StatusComponent.StatusActionListener> {

    /**
     * Both factories pass the host's content root to the FrameLayout constructor, so the resulting
     * component attaches and detaches itself on show() and dismiss().
     */
    companion object {
        /**
         * 创建一个加载状态相关组件，跟在activity内容下。
         */
        fun createForActivity(baseActivity: BaseActivity<*, *>): StatusComponent {
            val contentRoot = baseActivity.contentRoot
            return StatusComponent(contentRoot)
        }

        /** 由 Fragment 创建 status, 专用 */
        fun createForFragment(baseFragment: BaseFragment<*, *>): StatusComponent {
            return StatusComponent(baseFragment.contentRoot)
        }
    }

    /**
     * Null when built by the primary constructor; show() and dismiss() then only change visibility
     * without adding or removing the view.
     */
    private var contentLayout: FrameLayout? = null

    override var mActionListener: StatusActionListener? = null

    /**
     * Called when clContent is clicked, independently of mActionListener.
     */
    var mContentActionListener: ContentActionListener? = null

    /** 尚未计算完毕位置时，调用 show() 将延迟到 anchorTo 的回调触发后再实际展示 */
    private var pendingShow = false

    /**
     * Height in pixels of the view passed to above(), recorded on its first layout with a non-zero
     * height.
     */
    private var measuredHeight = 0

    /**
     * Distance in pixels from the anchor parent's top to the anchor's bottom, set by
     * computeTopOffset and used as topMargin in attachToLayout.
     */
    private var topOffset = 0

    /**
     * Set only by bellow(); once true, show() waits for a positive topOffset before attaching.
     */
    private var anchorBelow = false

    /**
     * Keeps the FrameLayout to attach to; nothing is attached until show() is called.
     */
    constructor(contentView: FrameLayout) : this(contentView.context) {
        this.contentLayout = contentView
    }

    /**
     * The theme drawable and text color replace the layout defaults on both buttons only when the
     * provider returns non-null.
     */
    override fun initView() {
        val theme = ThemeResourceProvider
        theme.commonPositiveBtnDrawable()?.let {
            mViewBinding.btnAction.background = it
            mViewBinding.btnActionSmall.background = it
        }
        theme.commonPositiveBtnTextColor()?.let {
            mViewBinding.btnAction.setTextColor(it)
            mViewBinding.btnActionSmall.setTextColor(it)
        }
    }

    private fun setViewData(data: StatusData) {
        // 隐藏
        if (data.getState() == 4) {
            dismiss()
            return
        }
        // show() runs before both the loading and the content branches, so for every state except
        // 4 the component is attached before its children are updated.
        show()
        // 加载中
        if (data.getState() == 3) {
            // isShowing() is already true during the loading delay, so repeated loading data does
            // not cancel and restart that delay.
            if (!mViewBinding.compLoading.isShowing()) {
                mViewBinding.compLoading.show(data.getType(), data.getDelayMillis())
            }
            mViewBinding.clContent.visibility = GONE
            mViewBinding.compLoading.alpha = 1f
            return
        }
        mViewBinding.compLoading.dismiss()
        mViewBinding.clContent.visibility = VISIBLE
        val offset = data.getOffset()
        val iconId = data.getIcon()
        val title = data.getTitle()
        setActionListener(data.getActionListener() as StatusActionListener?)
        val des = data.getSubtitle()
        // A zero offset leaves viewTop at whatever height it had, including one set by earlier
        // data; otherwise the value is in dp, so 40 becomes dpToPx(context, 40) pixels.
        if (offset != 0) {
            val layoutParams = mViewBinding.viewTop.layoutParams
            layoutParams.height = DensityUtils.dpToPx(context, offset)
            mViewBinding.viewTop.layoutParams = layoutParams
        }
        mViewBinding.ivStatusIcon.setImageResource(iconId)
        // Modes 1 and 2 fix the icon at 86 dp and 120 dp square and use the small button; any
        // other mode keeps the icon's layout size and uses the large button.
        if (data.getLayoutMode() == 1) {
            val layoutParams = mViewBinding.ivStatusIcon.layoutParams
            layoutParams.width = DensityUtils.dpToPx(context, 86)
            layoutParams.height = DensityUtils.dpToPx(context, 86)
            mViewBinding.ivStatusIcon.layoutParams = layoutParams
        } else if (data.getLayoutMode() == 2) {
            val layoutParams = mViewBinding.ivStatusIcon.layoutParams
            layoutParams.width = DensityUtils.dpToPx(context, 120)
            layoutParams.height = DensityUtils.dpToPx(context, 120)
            mViewBinding.ivStatusIcon.layoutParams = layoutParams
        }

        // Dark mode dims the icon to half opacity; the else branch restores full opacity because
        // the same view is reused across bindings.
        if (DeviceUtils.isDarkMode(context)) {
            mViewBinding.ivStatusIcon.alpha = 0.5f
        } else {
            mViewBinding.ivStatusIcon.alpha = 1f
        }
        // An empty title hides both buttons, leaving no button that can reach onActionClick.
        if (!TextUtils.isEmpty(title)) {
            if (data.getLayoutMode() == 1 || data.getLayoutMode() == 2) {
                mViewBinding.btnAction.visibility = GONE
                mViewBinding.btnActionSmall.visibility = VISIBLE
                mViewBinding.btnActionSmall.text = title
            } else {
                mViewBinding.btnActionSmall.visibility = GONE
                mViewBinding.btnAction.visibility = VISIBLE
                mViewBinding.btnAction.text = title
            }
        } else {
            mViewBinding.btnAction.visibility = GONE
            mViewBinding.btnActionSmall.visibility = GONE
        }
        if (!TextUtils.isEmpty(des)) {
            mViewBinding.tvDes.visibility = VISIBLE
            mViewBinding.tvDes.text = des
        } else {
            mViewBinding.tvDes.visibility = GONE
        }
    }

    override fun initData() {
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerExposeHelper.onExpose(this, expose)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerView() = RecyclerExposeHelper.getRecyclerView(this)
    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        nestRecyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, nestRecyclerView, itemView)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnAction) {
            onActionClick()
        }
        registerClickAction(mViewBinding.btnActionSmall) {
            onActionClick()
        }
        registerClickAction(mViewBinding.clContent) {
            mContentActionListener?.onContentClick()
        }
        // 空点击，拦截自身的点击事件
        registerClickAction(this) {}
    }

    /**
     * 优先调用mActionListener中处理相关事
     * 如果mActionListener为空 且 status的类型为2 并且包含请求异常 则默认进行重新请求
     * 如果上述两项都为空则不处理状态操作
     */
    fun onActionClick() {
        if (mActionListener != null) {
            mActionListener?.onPrimaryAction()
            return
        }
        val statusData = mData
        // Both the state check and the type check must pass; a state-2 error of any other type, or
        // no data at all, does nothing.
        if (statusData != null && statusData.getState() == 2 && statusData.getError() is RequestException) {
            (statusData.getError() as RequestException).dataRequest.execute()
        }
    }

    fun setLoadingTextColor(@ColorInt color: Int) {
        mViewBinding.compLoading.setLoadingTextColor(color)
    }

    override fun bindData(data: StatusData?) {
        super.bindData(data)
        data?.let {
            setViewData(it)
            // For content states, setViewData has already copied the listener into mActionListener
            // before clearActionListener runs on the data. For states 3 and 4 it returns before
            // copying, so the component keeps its previous listener.
            it.setActionListener(it.getActionListener())
            it.clearActionListener()
        }
    }

    /**
     * 设置内容区背景
     */
    fun background(@DrawableRes resBg: Int): StatusComponent {
        mViewBinding.clContent.setBackgroundResource(resBg)
        return this
    }

    /**
     * StatusLayout与锚点 View 之间是上下关系时调用，这时自动添加margin
     */
    fun bellow(view: View): StatusComponent {
        // Set before anchorTo so that a show() called before the anchor's layout is deferred
        // rather than attached with a zero margin.
        anchorBelow = true
        anchorTo(view)
        return this
    }

    /**
     * 锚点 View 布局完成后记录其高度
     */
    fun above(view: View): StatusComponent {
        // The listener stays registered until a layout pass gives the view a non-zero height, then
        // removes itself so later layouts cannot overwrite measuredHeight.
        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (view.height > 0) {
                        measuredHeight = view.height
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        return this
    }

    /**
     * StatusLayout与指定的lock状态View或者 一般用于lock状态View 是上下关系时进行调用 自动增加Margin
     */
    private fun anchorTo(anchor: View) {
        // An anchor that is already laid out is measured at once. Otherwise a one-shot layout
        // listener measures it and performs any show() deferred meanwhile.
        if (anchor.height > 0) {
            computeTopOffset(anchor)
            return
        }
        anchor.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (anchor.height > 0) {
                        computeTopOffset(anchor)
                        anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        if (pendingShow) {
                            show()
                            pendingShow = false
                        }
                    }
                }
            })
    }

    private fun computeTopOffset(anchor: View) {
        // For example, an anchor at window y 200 with height 100, inside a parent at window y 50,
        // gives topOffset 200 + 100 - 50 = 250.
        val anchorLoc = intArrayOf(0, 0)
        val parentLoc = intArrayOf(0, 0)
        anchor.getLocationInWindow(anchorLoc)
        (anchor.parent as View).getLocationInWindow(parentLoc)
        topOffset = anchorLoc[1] + anchor.height - parentLoc[1]
    }

    /**
     * 动态插入到父布局
     */
    private fun attachToLayout(parent: FrameLayout) {
        // Removing first lets repeated show() calls re-add the view with the current topMargin
        // instead of adding it to the same parent twice.
        parent.removeView(this)
        val layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        layoutParams.topMargin = topOffset
        parent.addView(this, layoutParams)
    }

    fun dismiss() {
        // Clearing pendingShow stops the anchor's layout listener from showing the component after
        // it has been dismissed.
        pendingShow = false
        // A component that is already gone returns here, skipping the loading dismissal and the
        // removal from contentLayout.
        if (visibility == GONE) {
            return
        }
        visibility = GONE
        mViewBinding.compLoading.dismiss()

        contentLayout?.removeView(this)
    }

    fun show() {
        visibility = VISIBLE
        contentLayout?.let {
            if (anchorBelow) {
                // topOffset stays 0 until the anchor has been measured, so attaching is deferred
                // through pendingShow to the listener in anchorTo.
                if (topOffset > 0) {
                    attachToLayout(it)
                } else {
                    pendingShow = true
                }
            } else {
                attachToLayout(it)
            }
        }
    }

    /**
     * Handles the action button; it is set from StatusData in setViewData or assigned directly
     * through mActionListener.
     */
    interface StatusActionListener : ActionListener2 {
        fun onPrimaryAction()
    }

    interface ContentActionListener {
        fun onContentClick()
    }

    interface OnVisibleListener

    /**
     * The getter always returns null and assignments are discarded.
     */
    var mOnVisibleListener: OnVisibleListener?
        get() = null
        set(value) {}
}
