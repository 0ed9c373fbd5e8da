/*
 * Lays out a list of tag strings as chips in a flow layout and hides itself when there are none.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.dz.business.base.databinding.BbaseTagFlowLayoutCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ChapterEndBookTagFlowComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<BbaseTagFlowLayoutCompBinding, List<String>>(
    context, attrs
) {
    override fun initView() {

    }

    override fun initData() {
    }

    override fun initListener() {
    }


    override fun bindData(data: List<String>?) {
        super.bindData(data)
        // A non-empty list rebuilds every chip from scratch, so tags do not pile up across binds.
        // A null or empty list hides the component without removing the chips already there.
        if (!data.isNullOrEmpty()) {
            mViewBinding.flowLayout.removeAllViews()
            data.forEach {
                mViewBinding.flowLayout.addView(ChapterEndBookTagComp(context).also { comp ->
                    comp.bindData(it)
                })
            }
            isVisible = true
        } else {
            isVisible = false
        }
    }
}
