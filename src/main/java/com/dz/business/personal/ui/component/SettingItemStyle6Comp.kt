/*
 * A settings row with a title, a subtitle, an optional divider and a two-state switch. The switch
 * is drawn as two containers, one shown when on and one when off. bindData maps the bean onto
 * these views. initListener registers a tap on the whole row, which is forwarded with the
 * currently bound bean to the owner's SettingItemActionListener. Exposure and recycler hooks go
 * unchanged to RecyclerExposeHelper.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.databinding.PersonalSettingItemStyle6CompBinding
import com.dz.business.personal.util.DefaultUiStyleProvider
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.ui.model.SettingItemStyle6Bean

class SettingItemStyle6Comp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalSettingItemStyle6CompBinding, SettingItemStyle6Bean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<SettingItemStyle6Comp.SettingItemActionListener> {

    interface SettingItemActionListener : ActionListener2 {
        fun onActionClick(data: SettingItemStyle6Bean?, item: ItemCallback)
    }

    /**
     * The owner sets this listener; while it is null, taps on the row are ignored.
     */
    override var mActionListener: SettingItemActionListener? = null

    override fun onExpose(subExpose: Boolean) {
        RecyclerExposeHelper.onExpose(this, subExpose)
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) {
            onItemClick()
        }
    }

    override fun bindData(data: SettingItemStyle6Bean?) {
        super.bindData(data)
        mViewBinding.tvTitle.text = data?.title
        // The size is applied in pixels. The !! requires both the bean and titleSize to be
        // non-null, and it smart-casts data to non-null for the lines below.
        mViewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, data?.titleSize!!)
        // switchOn is compared with true, so null counts as off: clClose shows and clOpen hides,
        // and the two containers always end up in opposite states.
        mViewBinding.clClose.visibility = if (data.switchOn == true) GONE else VISIBLE
        mViewBinding.clOpen.visibility = if (data.switchOn == true) {
            // 打开状态时，使用提供的背景
            val backgroundDrawable = DefaultUiStyleProvider.backgroundDrawable()
            // With no provided drawable, clOpen keeps whatever background it already had.
            if (backgroundDrawable != null) {
                mViewBinding.clOpen.background = backgroundDrawable
            }
            VISIBLE
        } else {
            GONE
        }
        // As with switchOn, a null showLine hides the divider.
        mViewBinding.viewLine.visibility = if (data.showLine == true) VISIBLE else GONE
        mViewBinding.tvSubtitle.text = data.subTitle
    }

    fun onItemClick() {
        // Sends mData rather than anything from the click itself, along with a fresh empty
        // ItemCallback on every tap.
        mActionListener?.onActionClick(mData, object : ItemCallback {})
    }

    interface ItemCallback

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, itemView)
    }

    override fun getRecyclerViewItemPosition(): Int = RecyclerExposeHelper.getRecyclerViewItemPosition(
        this
    )

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

}
