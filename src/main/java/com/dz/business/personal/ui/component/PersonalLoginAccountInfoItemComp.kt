/*
 * Fills a bold title and a multi-line content text from an ExchangeUserInfoVos. bindData joins
 * amountInfo, svipLeftDays and lastWatchInfo, skipping any that are null or empty.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.personal.data.ExchangeUserInfoVos
import com.dz.business.personal.databinding.PersonalLoginAccountInfoBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 登录状态下的完整信息
 */
class PersonalLoginAccountInfoItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalLoginAccountInfoBinding, ExchangeUserInfoVos>(
    context, attrs, defStyleAttr
) {
    override fun initView() {
        mViewBinding.tvTitle.paint.setFakeBoldText(true)
    }

    override fun bindData(data: ExchangeUserInfoVos?) {
        super.bindData(data)
        // With null data, the previous texts stay as they were.
        data?.let {
            mViewBinding.tvTitle.text = it.title
            // Each of the first two present fields gets a trailing "\r\n", and the trailing
            // separator is trimmed at the end. For example, if only amountInfo "A" is present,
            // "A\r\n" becomes "A".
            val content = StringBuilder()
            if (!it.amountInfo.isNullOrEmpty()) {
                content.append(it.amountInfo).append("\r\n")
            }
            if (!it.svipLeftDays.isNullOrEmpty()) {
                content.append(it.svipLeftDays).append("\r\n")
            }
            if (!it.lastWatchInfo.isNullOrEmpty()) {
                content.append(it.lastWatchInfo)
            }
            if (content.endsWith("\r\n")) {
                content.delete(content.length - 2, content.length)
            }
            mViewBinding.tvContent.text = content.toString()
        }
    }

    override fun initData() {

    }

    override fun initListener() {
    }


}
