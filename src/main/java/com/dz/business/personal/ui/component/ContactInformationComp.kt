package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.personal.databinding.PersonalFbkContactInformationCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * The feedback page's contact row: the phone number the user may leave.
 */
class ContactInformationComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFbkContactInformationCompBinding, String>(
    context, attrs, defStyleAttr
) {
    override fun initData() {}

    override fun initView() {}

    override fun initListener() {}

    /**
     * The number as typed, trimmed; "" when none.
     */
    fun getPhoneNumber(): String = mViewBinding.etEnterMobileNumber.text.toString().trim()
}
