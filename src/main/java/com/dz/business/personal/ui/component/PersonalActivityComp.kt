package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.personal.databinding.PersonalFragmentActivityBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.trace.SourceTraceManager

/**
 * 个人中心活动功能组件
 * 
 * 功能说明：
 * 1. 展示活动入口信息，包括签到、活动中心、阅读记录等入口
 * 2. 处理各个活动入口的点击跳转
 * 3. 支持曝光统计
 * 
 * 活动入口：
 * - 活动签到：点击跳转到福利页面
 * - 活动中心：点击跳转到活动中心页面，记录来源追踪信息
 * - 阅读记录：点击跳转到阅读记录页面，记录来源追踪信息
 * 
 * 使用场景：
 * - 在个人中心主页显示活动入口区域
 * 
 * 依赖：
 * - UIConstraintComponent 提供基础 UI 组件功能
 * - SourceTraceManager 用于记录来源追踪信息
 * - RecyclerExposeHelper 提供曝光统计功能
 */
class PersonalActivityComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFragmentActivityBinding, String>(
    context, attrs, defStyleAttr
) {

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
     * 注册点击事件，设置各个活动入口的点击处理逻辑：
     * 
     * 活动签到：
     * - 使用 WelfareMR 模块跳转到福利页面
     * 
     * 活动中心：
     * - 记录来源追踪信息（origin: grzx, contentType: activity_center）
     * - 跳转到活动中心页面
     * 
     * 阅读记录：
     * - 记录来源追踪信息（origin: grzx, contentType: read_record）
     * - 跳转到阅读记录页面
     */
    override fun initListener() {
        // Sign-in records no source node, unlike the other two entries.
        registerClickAction(mViewBinding.layoutActivitySignIn) {
            //活动签到
            WelfareMR.get().welfare().start()
        }
        registerClickAction(mViewBinding.layoutActivityCenter) {
            //活动中心
            SourceTraceManager.record(SourceNode().apply {
                // Both tracked entries use the same origin and differ only in `contentType`.
                origin = "grzx"
                contentType = "activity_center"
            })
            PersonalMR.get().activityCenter().start()
        }
        registerClickAction(mViewBinding.layoutActivityReadingRecords) {
            //阅读记录
            SourceTraceManager.record(SourceNode().apply {
                origin = "grzx"
                contentType = "read_record"
            })
            ShelfMR.get().readRecord().start()
        }
    }

    /**
     * 初始化数据
     * 
     * 当前为空实现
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
}
