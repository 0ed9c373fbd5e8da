/*
 * Renders one tag string as a rounded chip that follows the reader's dark or light theme. bindData
 * sets the text and colors, and each close event from the reader recolors the chip again, so it
 * keeps matching the current theme after it is built.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderChapterEndBookTagCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ChapterEndBookTagComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterEndBookTagCompBinding, String>(
    context, attrs, defStyleAttr
) {
    override fun initView() {

    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.instance.closeEvent().observeNamed(lifecycleOwner, lifecycleTag) {
            updateColors()
        }
    }

    /**
     * Both themes use a 4dp rounded background, and only the background and text colors differ.
     */
    fun updateColors() {
        val isDarkTheme = ReaderConfigHelper.isDarkTheme()
        if (isDarkTheme) {
            mViewBinding.tvContent.setShapeBackground(
                getColor(R.color.reader_color_2E2E2E),
                DimensionUtils.dipToPx(4f)
            )
            mViewBinding.tvContent.setTextColor(getColor(R.color.reader_color_8A8A8A))
        } else {
            mViewBinding.tvContent.setShapeBackground(
                getColor(R.color.reader_color_30_ffffff),
                DimensionUtils.dipToPx(4f)
            )
            mViewBinding.tvContent.setTextColor(getColor(R.color.reader_color_40_000000))
        }
    }

    override fun onCreateRecyclerViewItem(mRecyclerView: DzRecyclerView, itemView: View): RecyclerView.LayoutParams {
        // -2 is WRAP_CONTENT for both width and height, so a chip placed in a recycler is sized to
        // its text.
        return RecyclerView.LayoutParams(-2, -2)
    }


    override fun bindData(data: String?) {
        super.bindData(data)
        // A null tag leaves the previous text and colors unchanged.
        data?.let {
            mViewBinding.tvContent.text = it
            updateColors()
        }
    }
}
