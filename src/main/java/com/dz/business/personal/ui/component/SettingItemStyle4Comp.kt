/*
 * Renders a settings row from a SettingItemStyle4Bean with a title, a subtitle, a details text and
 * an optional divider. A tap passes the bean held in mData at that moment to the ClickListener in
 * mActionListener. Unlike the other setting row styles, bindData here sets no background shape, so
 * the row keeps whatever background it already has.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import app.ui.model.SettingItemStyle4Bean
import com.dz.business.personal.databinding.PersonalSettingItemStyle4CompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SettingItemStyle4Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalSettingItemStyle4CompBinding, SettingItemStyle4Bean>(
    context,
    attrs,
    defStyleAttr
),ActionListenerOwner<SettingItemStyle4Comp.ClickListener> {

    interface ClickListener : ActionListener {
        fun onItemClick(data: SettingItemStyle4Bean?)
    }

    /**
     * Null until assigned, and while it is null a tap is ignored.
     */
    override var mActionListener: ClickListener? = null

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) {
            mActionListener?.onItemClick(mData)
        }
    }

    override fun initView() {
    }

    override fun bindData(data: SettingItemStyle4Bean?) {
        super.bindData(data)
        // A null bean leaves the previous texts and divider in place.
        data?.run {
            mViewBinding.run {
                tvTitle.text = title
                tvDetails.text = details
                tvSubtitle.text = subTitle
                // showLine is a non-null Boolean here, so the divider shows exactly when it is
                // true.
                viewLine.visibility = if (showLine) VISIBLE else GONE
            }
        }
    }
}
