/*
 * A settings row that takes a title, an optional subtitle and a right-side mode from XML
 * attributes, then shows either an arrow or a switch. initView only copies the fields that
 * initAttrs fills, so it has to run after initAttrs. Toggling the switch hands the new state and a
 * callback to the listener set through initSwitchStatus. If the callback reports failure, the
 * switch is put back to the opposite of that state.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.ui.model.SettingItemStyle6Bean
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalSettingItemCompBinding
import com.dz.business.personal.ui.widget.DzSwitchView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class PersonalSettingItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalSettingItemCompBinding, SettingItemStyle6Bean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<PersonalSettingItemComp.SwitchActionListener> {

    override var mActionListener: SwitchActionListener? = null
    private var title: String = ""
    private var subtitle: String = ""
    // 0箭头
    // 1开关
    private var rightMode = 0

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        super.initAttrs(context, attrs, defStyleAttr)
        // If typeArray is null, title and subtitle stay empty and rightMode becomes 0.
        val typeArray =
            context?.obtainStyledAttributes(attrs, R.styleable.PersonalSettingItemComp, defStyleAttr, 0)
        this.title = typeArray?.getString(R.styleable.PersonalSettingItemComp_title) ?:""
        this.subtitle = typeArray?.getString(R.styleable.PersonalSettingItemComp_subtitle) ?: ""
        this.rightMode = typeArray?.getInt(R.styleable.PersonalSettingItemComp_rightMode,0) ?: 0
        // The TypedArray is recycled only after all three reads, because reading from it after
        // recycle is not allowed.
        typeArray?.recycle()
    }

    override fun initData() = Unit

    override fun initListener() {
        mViewBinding.vSwitch.setStatusListener(object : DzSwitchView.StatusListener {
            override fun onStatusChanged(open: Boolean) {
                onSwitchChanged(open)
            }
        })
    }

    override fun initView() {
        mViewBinding.tvTitle.text = title
        // An empty subtitle is set to GONE, so it takes no space in the layout.
        if (subtitle.isEmpty()) {
            mViewBinding.tvSubtitle.visibility = GONE
        } else {
            mViewBinding.tvSubtitle.visibility = VISIBLE
            mViewBinding.tvSubtitle.text = subtitle
        }
        // Only 1 selects the switch; any other value, such as 2, shows the arrow.
        if (rightMode == 1) {
            mViewBinding.ivRight.visibility = GONE
            mViewBinding.vSwitch.visibility = VISIBLE
        } else {
            mViewBinding.ivRight.visibility = VISIBLE
            mViewBinding.vSwitch.visibility = GONE
        }
    }

    /**
     * With a null listener, later toggles reach no one, so the switch keeps whatever state the
     * user leaves it in and is never reverted.
     */
    fun initSwitchStatus(isOpen: Boolean, listener: SwitchActionListener?, isAnim: Boolean = true) {
        mViewBinding.vSwitch.initOpenStatus(isOpen, isAnim)
        mActionListener = listener
    }

    fun onSwitchChanged(isOpen: Boolean) {
        // The listener decides whether the change sticks; onSuccess leaves the switch as it is.
        mActionListener?.onSwitch(isOpen, object : SwitchCallback {
            override fun onSuccess() {
            }

            override fun onFailure() {
                // Put the switch back to its previous state
                mViewBinding.vSwitch.initOpenStatus(!isOpen)
            }
        })
    }


    interface SwitchCallback {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * Implementers must call exactly one method of the callback to settle each toggle.
     */
    interface SwitchActionListener : ActionListener2 {
        fun onSwitch(isOpen: Boolean, callback: SwitchCallback)
    }

    companion object
}
