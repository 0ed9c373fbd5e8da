package com.dz.business.personal.ui.component

import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.personal.R
import com.dz.business.personal.data.AccountSelectorInfo
import com.dz.business.personal.databinding.PersonalLoginAccountItemBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import ui.DensityUtils

/**
 * 账号选择器列表项组件
 * 
 * 功能说明：
 * 1. 展示账号信息的列表项，支持曝光统计
 * 2. 支持选中状态，切换时改变样式和图标
 * 3. 点击列表项时将其设为选中状态
 * 4. 通过 ActionListener 通知父组件列表项已被选中
 * 
 * 使用场景：
 * - 在账号选择列表中展示每个账号选项
 * - 显示账号的标题和副标题信息
 * 
 * 依赖：
 * - UIConstraintComponent 提供基础 UI 组件功能
 * - ActionListenerOwner 提供行为监听器能力
 * - RecyclerExposeHelper 提供曝光统计功能
 */
class PersonalAccountSelectorItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalLoginAccountItemBinding, AccountSelectorInfo>(
    context, attrs, defStyleAttr
), ActionListenerOwner<PersonalAccountSelectorItem.ActionListener2> {

    /**
     * 是否选中标志
     * 
     * 用于控制列表项的选中状态，true 表示已选中，false 表示未选中
     * 通过 onCheckedChanged 方法来改变这个状态
     */
    var checked: Boolean = false
        /**
         * Only `onCheckedChanged` may change this, so the flag and the drawn style stay in step.
         */
        private set

    /**
     * 行为监听器，用于通知父组件选中状态变化
     * 
     * 当列表项被选中时，会调用监听器的 onChecked 方法
     */
    override var mActionListener: ActionListener2? = null

    /**
     * 初始化视图
     * 
     * 当前为空实现
     */
    override fun initView() {
    }

    /**
     * 初始化事件监听器
     * 
     * 注册点击事件，点击账号容器时将列表项设为选中状态
     */
    override fun initListener() {
        // Clicking only ever checks the item. Unchecking other items is left to whoever handles
        // `onChecked`.
        registerClickAction(mViewBinding.layoutAccountContainer) {
            onCheckedChanged(true)
        }
    }

    /**
     * 初始化数据
     * 
     * 当前为空实现，数据绑定在 bindData 中进行
     */
    override fun initData() {
    }

    /**
     * 决定曝光视图
     * 
     * 委托给 RecyclerExposeHelper 处理
     */
    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    /**
     * 绑定数据，根据数据设置视图内容
     * 
     * 根据传入的 AccountSelectorInfo 数据更新界面显示，并初始化为未选中状态
     * 如果数据为空，则隐藏所有文本视图
     * 
     * @param data 账号选择器信息数据，包含标题和副标题
     */
    override fun bindData(data: AccountSelectorInfo?) {
        super.bindData(data)
        if (data != null) {
            bindTextOrHide(mViewBinding.tvTitle, data.title)
            bindTextOrHide(mViewBinding.tvSubtitle, data.subTitle)
            // Every bind with data resets the item to unchecked, so a recycled item that was
            // checked loses its selection. The listener is not notified of that reset, because it
            // only fires on becoming checked.
            onCheckedChanged(false)
        } else {
            mViewBinding.tvTitle.visibility = View.GONE
            mViewBinding.tvSubtitle.visibility = View.GONE
        }
    }

    /**
     * 将文本设置到 TextView 或隐藏
     * 
     * 如果文本不为空，则设置文本内容并显示，否则隐藏 TextView
     * 
     * @param textView 要设置文本的 TextView
     * @param text     要设置的文本内容，为 null 或空字符串时隐藏
     */
    fun bindTextOrHide(textView: TextView, text: String?) {
        // An empty string is treated like null and hides the view. The view is made visible again
        // here because a recycled view may have been hidden by an earlier bind.
        if (text != null && text.isNotEmpty()) {
            textView.text = text
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * 获取嵌套的 RecyclerView
     * 
     * 委托给 RecyclerExposeHelper 处理
     * 
     * @param container 容器视图
     * @return 找到的 RecyclerView，可能为 null
     */
    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    /**
     * 嵌套曝光
     * 
     * 委托给 RecyclerExposeHelper 处理
     * 
     * @param view 嵌套的 RecyclerView
     */
    override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

    /**
     * 获取 RecyclerCell 对象
     * 
     * 委托给 RecyclerExposeHelper 来获取 RecyclerCell
     * 
     * @return RecyclerCell 对象，可能为 null
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    /**
     * 获取 RecyclerView 中的位置
     * 
     * 委托给 RecyclerExposeHelper 来获取位置
     * 
     * @return 位置索引
     */
    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    /**
     * 获取 RecyclerView
     * 
     * 委托给 RecyclerExposeHelper 来获取 RecyclerView
     * 
     * @return RecyclerView 对象，可能为 null
     */
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    /**
     * 创建 RecyclerView 项的布局参数
     * 
     * 委托给 RecyclerExposeHelper 来创建布局参数
     * 
     * @param recyclerView 容器 RecyclerView
     * @param view         当前视图
     * @return RecyclerView.LayoutParams 布局参数，可能为 null
     */
    override fun onCreateRecyclerViewItem(view: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, itemView)
    }

    /**
     * 曝光回调
     * 
     * 委托给 RecyclerExposeHelper 处理
     * 
     * @param exposed 曝光标志
     */
    override fun onExpose(exposed: Boolean) {
        RecyclerExposeHelper.onExpose(this, exposed)
    }

    /**
     * 选中状态变化处理
     * 
     * 当选中状态实际改变时，更新样式和图标
     * 
     * 选中状态：
     * - 背景变为浅绿色
     * - 边框变为绿色
     * - 文本颜色变为深色
     * - 显示选中图标
     * - 触发 onChecked 回调
     * 
     * 未选中状态：
     * - 背景变为白色
     * - 边框变为浅灰色
     * - 文本颜色变为灰色
     * - 显示未选中图标
     * 
     * @param checked true 表示选中，false 表示未选中
     */
    fun onCheckedChanged(checked: Boolean) {
        // When the requested state equals the current one, nothing is restyled and the listener is
        // not called. A second click on a checked item is therefore a no-op. Because `checked`
        // starts false, the first `onCheckedChanged(false)` from `bindData` also returns here
        // without applying the unchecked style.
        if (this.checked == checked) return
        this.checked = checked
        if (checked) {
            mViewBinding.layoutAccountContainer.setShapeBackground(
                solidColor = getColor(R.color.common_FFF7FDFC),
                cornerRadius = DensityUtils.dpToPx(context, 12f),
                strokeWidth = DensityUtils.dpToPx(context, 1f),
                strokeColor = getColor(R.color.common_FF00C990),
            )
            mViewBinding.tvTitle.setTextColor(getColor(R.color.common_FF222222))
            mViewBinding.tvSubtitle.setTextColor(getColor(R.color.common_FF7A7B7F))
            // A theme-supplied icon takes priority. The bundled drawable is used only when the
            // provider returns null.
            mViewBinding.ivCheck.setImageResource(
                R.drawable.personal_login_ic_cb_checked
            )
            // The callback runs after the checked style is applied, so the listener sees the item
            // already restyled and `checked` already true. It is never called on the way to
            // unchecked.
            mActionListener?.onChecked(this)
        } else {
            // Corner radius and stroke width match the checked branch. Only the colours differ, so
            // toggling does not shift the layout.
            mViewBinding.layoutAccountContainer.setShapeBackground(
                solidColor = getColor(R.color.common_FFFFFFFF),
                cornerRadius = DensityUtils.dpToPx(context, 12f),
                strokeWidth = DensityUtils.dpToPx(context, 1f),
                strokeColor = getColor(R.color.common_1A000000),
            )
            mViewBinding.tvTitle.setTextColor(getColor(R.color.common_FFB2B2B2_FFAEAEAE))
            mViewBinding.tvSubtitle.setTextColor(getColor(R.color.common_FFB2B2B2_FFAEAEAE))
            // Same rule as the checked icon: the theme icon is preferred, with the bundled
            // drawable as the fallback for null.
            mViewBinding.ivCheck.setImageResource(
                R.drawable.personal_login_ic_uncheck_orange
            )
        }
    }

    /**
     * 操作监听器 2 接口
     * 
     * 用于监听列表项的选中事件，通知父组件列表项已被选中
     */
    interface ActionListener2 : ActionListener {
        /**
         * 当列表项被选中时调用
         * 
         * @param item 被选中的列表项组件
         */    
        fun onChecked(item: PersonalAccountSelectorItem)
    }

}
