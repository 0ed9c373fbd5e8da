/*
 * Shows a tappable auto-pay row with a checkbox and exposes whether the box is checked. bindData
 * checks the box only when the agreement is clickable, then restyles text and box for the current
 * night mode. setAgreementClickable hides the box and swaps the title text when it is turned off,
 * and it also blocks toggling. The isSupportDark attribute read at inflation overrides the
 * night-mode styling.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderAutoPayCheckCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class AutoPayCheckComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderAutoPayCheckCompBinding, Boolean>(context, attrs, defStyleAttr) {

    /**
     * Mirrors the checkbox after each toggle or bind. isAutoPayChecked reads the checkbox itself,
     * not this field.
     */
    private var autoPayChecked = true // 默认选中自动购买下一章
    private var agreementClickable = true
    private var containerType = ""

    private var supportDark = false

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Only isSupportDark is read, and it defaults to false when the attribute is absent.
        context.obtainStyledAttributes(attrs, R.styleable.readerAutoPayCheck, 0, 0)
            ?.apply {
                supportDark = getBoolean(R.styleable.readerAutoPayCheck_isSupportDark, false)
                recycle()
            }
    }

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(mViewBinding.llCheck) {
            toggleChecked()
        }
    }

    override fun initView() {

    }

    fun toggleChecked() {
        // When the agreement is not clickable, taps on the row change nothing.
        if (agreementClickable) {
            mViewBinding.cbAutoPay.isChecked = !mViewBinding.cbAutoPay.isChecked
            autoPayChecked = mViewBinding.cbAutoPay.isChecked
        }
    }

    override fun bindData(data: Boolean?) {
        super.bindData(data)
        // The box is checked only if data is true and the agreement is clickable. For example,
        // data true with clickable false gives an unchecked box, and null data always leaves it
        // unchecked.
        mViewBinding.cbAutoPay.isChecked = data == true && agreementClickable
        autoPayChecked = mViewBinding.cbAutoPay.isChecked
        setNightMode(ReaderConfigHelper.isNightMode())
    }

    fun setAgreementClickable(clickable: Boolean) {
        // bindData reads this flag, so changing it after a bind does not recheck or uncheck the
        // box.
        agreementClickable = clickable
        mViewBinding.cbAutoPay.visibility = if (clickable) VISIBLE else GONE

        mViewBinding.tvTitle.text =
            if (clickable) context.getString(R.string.reader_auto_pay_next_chapter)
            else context.getString(R.string.reader_auto_pay_next_all_free)
    }

    fun setContainerType(containerType: String) {
        this.containerType = containerType
    }

    fun setNightMode(isNight: Boolean) {
        // supportDark takes priority over isNight. In night mode, the "single_order" container
        // type keeps the day colours, so setContainerType must run before bindData for that
        // exception to apply.
        if (supportDark) {
            mViewBinding.tvTitle.setTextColor(getColor(R.color.common_FF555555_AEAEAE))
            mViewBinding.cbAutoPay.setBackgroundResource(R.drawable.bbase_selector_check_yellow)
        } else if (isNight && !TextUtils.equals("single_order", containerType)) {
            //夜间模式，单章购买页除外
            mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_color_FFAEAEAE))
            mViewBinding.cbAutoPay.setBackgroundResource(R.drawable.bbase_selector_check_yellow)
        } else {
            mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_color_FF555555))
            mViewBinding.cbAutoPay.setBackgroundResource(R.drawable.bbase_selector_check_yellow)
        }
    }

    /**
     * @return true: 选中, false: 未选中
     */
    fun isAutoPayChecked(): Boolean {
        return mViewBinding.cbAutoPay.isChecked
    }
}
