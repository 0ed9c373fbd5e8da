/*
 * Shows a full-screen status view in the reader, with a title bar sized to sit under the system
 * status bar. initView sizes the title once. Each bindData call recolours both parts for night or
 * day mode from ReaderConfig, then adjusts them by the StatusData state. Only after that is the
 * value forwarded to the inner status component, so any type set here reaches it.
 */
package com.dz.business.reader.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.dz.business.base.ui.component.status.StatusData
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderStatusCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfig
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

import util.ActivityHelper

class ReaderStatusComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderStatusCompBinding, StatusData>(context, attrs, defStyleAttr) {

    override fun initData() {

    }

    override fun initListener() {
        mViewBinding.apply {
            // No action; the title bar only takes the click
            registerClickAction(statusTitle) {

            }
        }
    }

    override fun initView() {
        // Title height is the status bar plus 48dp. For example, a 24px status bar at density 3
        // gives 24 + 144 = 168px, and the 24px top padding keeps the bar's content below the
        // system bar.
        val statusBarHeight = DisplayUtils.getStatusBarHeight(context)
        mViewBinding.statusTitle.let {
            val layoutParams = mViewBinding.statusTitle.layoutParams
            layoutParams.height =
                statusBarHeight + DimensionUtils.dipToPxInt(48)
            it.layoutParams = layoutParams
            mViewBinding.statusTitle.setPadding(
                mViewBinding.statusTitle.paddingLeft,
                statusBarHeight,
                mViewBinding.statusTitle.paddingRight,
                mViewBinding.statusTitle.paddingBottom
            )
        }
    }

    override fun bindData(value: StatusData?) {
        super.bindData(value)
        value?.let {
            visibility = View.VISIBLE
            mViewBinding.apply {
                statusTitle.visibility = View.VISIBLE
                if (ReaderConfig.shortNightEnable) {
                    compStatus.setLoadingTextColor(getColor(R.color.reader_66FFFFFF))
                    compStatus.setBackgroundResource(R.color.reader_FF2E2E2E)
                    statusTitle.setBackgroundResource(R.color.reader_FF242424)
                    statusTitle.setBackArrowImageResource(R.drawable.reader_arrow_back_night_mode)
                } else {
                    statusTitle.setBackgroundResource(R.color.reader_FFFFFFFF)
                    statusTitle.setBackArrowImageResource(R.drawable.reader_arrow_back_day_mode)
                    compStatus.setBackgroundResource(R.color.reader_FFF8F8F8)
                    compStatus.setLoadingTextColor(getColor(R.color.reader_4D000000))
                }
            }
        }
        // Runs after the colour step, so state 3's transparent background overrides the colour
        // just set. A null value matches no branch.
        when (value?.getState()) {
            3 -> {
                // In state 3 the type becomes 1 when the reader's current document has an empty
                // fid, otherwise 2. Outside a ReaderActivity the type is left as is.
                val activity = ActivityHelper.getActivity(this)
                if (activity is ReaderActivity) {
                    val fid = activity.getXoReader().getCurrentDocInfo().fid
                    if (fid.isEmpty()) {
                        value?.setType(1)
                    } else {
                        value?.setType(2)
                    }
                }
                mViewBinding.compStatus.setBackgroundResource(R.color.common_transparent)
                mViewBinding.statusTitle.visibility = View.GONE
            }

            4 -> {
                // State 4 hides the whole component, though the value is still passed on below.
                visibility = View.GONE
            }

            else -> {
            }
        }
        // Forwarded even when null, and after any type change above.
        mViewBinding.compStatus.bindData(value)
    }
}
