/*
 * Renders a settings row with an on/off switch from a SettingItemStyle3Bean, where clOpen shows
 * the on state and clClose the off state. A tap does not flip the switch directly. Instead
 * toggleSwitch passes the bean and a SwitchCallback to the SwitchListener, and only a call to
 * onSuccess inverts switchOn and rebinds the row. With no listener set, a tap changes nothing.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import app.ui.model.SettingItemStyle3Bean
import com.dz.business.personal.databinding.PersonalSettingItemStyle3CompBinding
import com.dz.business.personal.util.DefaultUiStyleProvider
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SettingItemStyle3Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalSettingItemStyle3CompBinding, SettingItemStyle3Bean>(
    context,
    attrs,
    defStyleAttr
),ActionListenerOwner<SettingItemStyle3Comp.SwitchListener> {

    /**
     * The listener reports its result through this callback. onFail leaves both the stored
     * switchOn and the views unchanged.
     */
    interface SwitchCallback {
        fun onSuccess()
        fun onFail()
    }

    interface SwitchListener : ActionListener {
        fun onSwitchClick(data: SettingItemStyle3Bean?, callback: SwitchCallback)
    }

    override var mActionListener: SwitchListener? = null

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) {
            toggleSwitch()
        }
    }

    override fun initView() {
    }

    /**
     * Public, so code outside the row can start the same confirm-then-flip sequence that a tap
     * starts.
     */
    fun toggleSwitch() {
        mActionListener?.onSwitchClick(mData, object : SwitchCallback {
            override fun onSuccess() {
                // The listener accepted the change, so flip the stored state and redraw
                mData?.run {
                    switchOn = !switchOn!!
                }
                // Rebinding the same bean reapplies the visibility of clOpen and clClose from the
                // inverted switchOn.
                bindData(mData)
            }

            override fun onFail() {

            }
        })
    }

    override fun bindData(data: SettingItemStyle3Bean?) {
        super.bindData(data)
        mViewBinding.run {
            tvTitle.text = data?.title
            // titleSize is applied as raw pixels, not sp, so the bean must already hold a pixel
            // value.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, data?.titleSize!!)
            // A switchOn of null counts as off, so clClose is shown and clOpen is hidden.
            clClose.visibility = if (data?.switchOn == true) GONE else VISIBLE
            clOpen.visibility = if (data?.switchOn == true) {
                // The provider's drawable replaces the clOpen background only when it is non-null.
                // Otherwise clOpen keeps its current background.
                DefaultUiStyleProvider.backgroundDrawable()?.let {
                    clOpen.background = it
                }
                VISIBLE
            } else GONE
            viewLine.visibility = if (data?.showLine == true) VISIBLE else GONE
        }
    }

}
