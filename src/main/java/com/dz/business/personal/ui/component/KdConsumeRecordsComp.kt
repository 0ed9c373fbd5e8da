/*
 * Shows one consumption record row. bindData writes the month header, title, time and amount from
 * a ConsumeRecordVo into the layout.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.personal.data.ConsumeRecordVo
import com.dz.business.personal.databinding.PersonalKdConsumeRecordsCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class KdConsumeRecordsComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalKdConsumeRecordsCompBinding, ConsumeRecordVo>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initData() {}

    override fun initListener() {}

    override fun initView() {
        // The amount text is drawn without fake bold on its paint.
        mViewBinding.tvDesc.paint.isFakeBoldText = false

    }

    override fun bindData(data: ConsumeRecordVo?) {
        super.bindData(data)
        // Null data leaves every field as the previous bind set it.
        data?.run {
            // showMonth is nullable, so only an explicit true shows the month header; null or
            // false hides it.
            if (showMonth == true) {
                mViewBinding.tvMonth.text = month
                mViewBinding.tvMonth.visibility = View.VISIBLE
            } else {
                mViewBinding.tvMonth.visibility = View.GONE
            }
            mViewBinding.tvTitle.text = title
            mViewBinding.tvRecordsDate.text = ctime
            mViewBinding.tvDesc.text = amount
        }
    }
}
