/*
 * Shows a single line of gray text whose initial text, color and size come from XML attributes.
 * bindData replaces that text with up to three strings joined by " · ". A null list hides the
 * whole component.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseCompLabelBinding
import com.dz.business.base.utils.nullToEmpty
import com.dz.foundation.base.utils.dipToPx
import com.dz.foundation.base.utils.pxToDip
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class LabelComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseCompLabelBinding, List<String>>(context, attrs, defStyleAttr) {

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.LabelComp
        ).apply {
            // Missing attributes fall back to empty text, the common_FF999999 color and 12dp.
            val labelText = nullToEmpty(getString(R.styleable.LabelComp_lc_text))
            val textColor = getColor(
                R.styleable.LabelComp_lc_textColor,
                this@LabelComp.getColor(R.color.common_FF999999)
            )
            val textSize = getDimension(
                R.styleable.LabelComp_lc_textSize,
                12f.dipToPx()
            )
            mViewBinding.tvLable.apply {
                text = labelText
                // getDimension returns pixels, which are converted back to a dip value before
                // setTextSize.
                setTextSize(textSize.pxToDip())
                setTextColor(textColor)
            }
        }.recycle()
    }

    override fun bindData(data: List<String>?) {
        super.bindData(data)
        data?.let {
            // Example: ["a", "", "c", "d"] takes "a", "" and "c", drops the empty one and shows "a
            // · c". An empty list shows empty text but the component stays visible.
            var lastVertions = it.take(3)
            lastVertions = lastVertions.filter { it.isNotEmpty() }
            val versionStr = lastVertions.joinToString(" · ")
            mViewBinding.tvLable.text = versionStr
            visibility = VISIBLE
        } ?: run {
            visibility = GONE
        }
    }

    override fun initData() {}

    override fun initListener() {}

    override fun initView() {}
}
