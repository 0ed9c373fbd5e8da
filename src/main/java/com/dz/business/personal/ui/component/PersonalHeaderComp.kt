package com.dz.business.personal.ui.component

import com.dz.foundation.base.utils.DimensionUtils
import app.login2.AccountRepository
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalFragmentHeaderBinding
import com.dz.foundation.imageloader.loadImageFromObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kv.BaseKv
import app.ui.model.PersonalKV

/**
 * 个人中心用户信息头部组件
 * 
 * 功能说明：
 * 1. 展示用户头像、昵称、用户ID等基本信息
 * 2. 根据用户登录状态显示不同的界面（已登录显示昵称，未登录显示登录按钮）
 * 3. 根据 VIP 状态显示不同的 VIP 信息（未开通/已过期/已开通）
 * 4. 监听用户信息变化和状态变化事件，自动更新界面
 * 
 * 使用场景：
 * - 显示用户基本信息
 * - 引导未登录用户进行登录
 * - 显示用户 VIP 状态
 * 
 * 依赖：
 * - UIConstraintComponent 提供基础 UI 组件功能
 * - AccountRepository 提供用户信息相关事件
 * - RecyclerExposeHelper 提供曝光统计功能
 */
class PersonalHeaderComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFragmentHeaderBinding, UserInfo>(
    context, attrs, defStyleAttr
) {
    /**
     * 初始化视图，根据用户登录状态和 VIP 状态更新界面显示
     * 
     * 处理逻辑：
     * 1. 显示用户ID（通过 AppInfoUtils 获取）
     * 2. 加载用户头像，默认头像作为占位图和错误图
     * 3. 根据登录状态显示不同的界面：
     *    - 未登录：显示登录按钮，隐藏昵称
     *    - 已登录：显示昵称（如果为空则显示"昵称"），隐藏登录按钮
     * 4. 根据 VIP 状态显示不同的 VIP 信息组件（VIP 入口未开启时隐藏）：
     *    - 状态1（正常）：显示 PersonalVipNormalComp，显示金色 VIP 徽章
     *    - 状态2（已过期）：显示 PersonalVipExpiredComp，显示灰色 VIP 徽章
     *    - 其他：显示 PersonalVipNotComp（未开通），隐藏 VIP 徽章
     */
    override fun initView() {
        // 显示用户ID
        mViewBinding.tvId.text = AppInfoUtils.getUserIdText()
        
        // 加载用户头像
        mViewBinding.ivAvatar.loadImageFromObject(
            BaseKv.avatar,
            DimensionUtils.dipToPxInt(30),
            R.drawable.bbase_common_ic_default_avatar,
            R.drawable.bbase_common_ic_default_avatar
        )

        // 根据登录状态显示不同界面
        if (!AppInfoUtils.hasSessionToken()) {
            // This path leaves `tvAccount`'s text untouched. Only the view's visibility changes.
            showLoginButton()
        } else {
            mViewBinding.btnLogin.visibility = View.GONE
            mViewBinding.tvAccount.visibility = View.VISIBLE
            // Bold is set on every logged-in pass. Nothing here clears it, so it persists after a
            // later logout.
            mViewBinding.tvAccount.paint.isFakeBoldText = true
            // A blank stored name falls back to the literal placeholder "昵称" rather than leaving
            // the view empty.
            mViewBinding.tvAccount.text = BaseKv.name.ifEmpty { "昵称" }
        }
        
        // 根据 VIP 状态显示不同的 VIP 信息
        if (PersonalKV.svipShow == 1) {
            mViewBinding.layoutVip.visibility = View.VISIBLE
            // `initView` runs again on every account event. Without clearing, each rerun would add
            // another VIP component to the container.
            mViewBinding.layoutVip.removeAllViews()
            // Only status 1 and 2 get a badge. Any other value, including unknown ones, falls
            // through to the "not opened" component with the badge hidden.
            when (BaseKv.vipStatus) {
                1 -> {
                    // VIP 正常状态
                    mViewBinding.layoutVip.addView(PersonalVipNormalComp(context))
                    mViewBinding.ivVipBadge.visibility = View.VISIBLE
                    mViewBinding.ivVipBadge.setImageResource(R.drawable.personal_ic_vip_badge_glod_small)
                }
                2 -> {
                    // VIP 已过期
                    mViewBinding.layoutVip.addView(PersonalVipExpiredComp(context))
                    mViewBinding.ivVipBadge.visibility = View.VISIBLE
                    mViewBinding.ivVipBadge.setImageResource(R.drawable.personal_ic_vip_badge_grey_small)
                }
                else -> {
                    // VIP 未开通
                    mViewBinding.layoutVip.addView(PersonalVipNotComp(context))
                    mViewBinding.ivVipBadge.visibility = View.GONE
                }
            }
        } else {
            // When the VIP entry is off, only the container is hidden. `ivVipBadge` keeps whatever
            // visibility and image an earlier run gave it.
            mViewBinding.layoutVip.visibility = View.GONE
        }
    }

    /**
     * 初始化事件监听器
     * 
     * 注册点击事件，主要处理登录按钮的点击，点击后跳转到登录页面
     */
    override fun initListener() {
        registerClickAction(mViewBinding.btnLogin) {
            PersonalMR.get().login().start()
        }
    }

    /**
     * 初始化数据
     * 
     * 当前为空实现，界面内容在 initView() 中处理
     */
    override fun initData() {
    }

    /**
     * 显示登录按钮，隐藏昵称
     * 
     * 当用户未登录时调用，显示登录按钮并隐藏昵称显示区域
     */
    fun showLoginButton() {
        mViewBinding.btnLogin.visibility = View.VISIBLE
        mViewBinding.tvAccount.visibility = View.GONE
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

    /**
     * 订阅事件，监听用户信息变化和状态变化
     * 
     * 功能：
     * - 监听用户信息变化事件，当用户信息更新时重新初始化界面
     * - 监听状态变化事件，当状态更新时重新初始化界面
     * 
     * @param owner 生命周期所有者
     * @param lifecycleTag 生命周期标签
     */
    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
        // The base subscription is kept first, before the account observers are added.
        super.subscribeEvent(owner, lifecycleTag)
        // Both events rebuild the whole header, including the user ID, avatar, login state and VIP
        // section. The event payloads are ignored, and everything is read again from the stored
        // values.
        with(AccountRepository.getInstance()) {
            // 监听用户信息变化，重新初始化界面
            user.observe(owner) { _: UserInfo? ->
                initView()
            }
            // 监听状态变化，重新初始化界面
            loginFlag.observe(owner) { _: Boolean? ->
                initView()
            }
        }

    }
}
