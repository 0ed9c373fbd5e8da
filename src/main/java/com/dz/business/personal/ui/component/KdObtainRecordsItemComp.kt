/*
 * Fills one recharge or obtain record row from a RechargeRecordVo. Title, date and amount are
 * always written. The month header and description line are shown or hidden per record. The
 * lifecycle hooks are empty, so all work happens in bindData.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.personal.data.RechargeRecordVo
import com.dz.business.personal.databinding.PersonalRecordsItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class KdObtainRecordsItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalRecordsItemCompBinding, RechargeRecordVo>(context, attrs, defStyleAttr) {

    override fun initView() {}
    override fun initData() {}
    override fun initListener() {}

    /**
     * A null record leaves every view as it was last bound.
     */
    override fun bindData(data: RechargeRecordVo?) {
        super.bindData(data)
        data?.let {
            // showMonth is nullable, so null counts as false and hides the header.
            if (it.showMonth == true) {
                mViewBinding.tvMonth.text = it.month
                mViewBinding.tvMonth.visibility = VISIBLE
            } else {
                mViewBinding.tvMonth.visibility = GONE
            }
            mViewBinding.tvTitle.text = it.title
            mViewBinding.tvRechargeDate.text = it.ctime
            mViewBinding.tvAssets.text = it.amount
            // Both null and "" hide the line. Each branch sets visibility explicitly, so rebinding
            // with different data never keeps the earlier state.
            if (!it.endTime.isNullOrEmpty()) {
                mViewBinding.tvDesc.text = it.endTime
                mViewBinding.tvDesc.visibility = VISIBLE
            } else {
                mViewBinding.tvDesc.visibility = GONE
            }
        }
    }

}
