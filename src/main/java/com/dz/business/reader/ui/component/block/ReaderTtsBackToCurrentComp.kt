/*
 * Back-to-current control whose background, text color and arrow icon all come from
 * ReaderThemeResources. It applies them once in initView and again on each closeEvent from
 * ReaderInsideEvents.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderTtsBackToCurrentBinding
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ReaderTtsBackToCurrentComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderTtsBackToCurrentBinding, Any>(context, attrs, defStyleAttr) {

    override fun initView() {
        updateTheme()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // The observer is bound to the given lifecycle owner and tag, ignores the event payload
        // and only refreshes the theme.
        ReaderInsideEvents.instance
            .closeEvent()
            .observeNamed(lifecycleOwner, lifecycleTag) { _: Any? ->
                updateTheme()
            }
    }

    /**
     * Re-reads all three resources on each call, so it can run repeatedly; the text color is a
     * resource id resolved through ContextCompat.
     */
    fun updateTheme() {
        mViewBinding.layoutBackToCurrent.setBackgroundResource(ReaderThemeResources.getBackToCurrentBackground())
        mViewBinding.tvContent.setTextColor(
            ContextCompat.getColor(context, ReaderThemeResources.getSelectedTextColor())
        )
        mViewBinding.ivArrow.setImageResource(ReaderThemeResources.getBackToCurrentArrow())
    }
}
