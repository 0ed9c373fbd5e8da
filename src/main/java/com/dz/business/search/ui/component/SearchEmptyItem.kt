/*
 * An empty list-item component with no view setup, no data binding and no listeners, so it shows
 * only what its layout binding defines.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.search.databinding.SearchEmptyItemBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SearchEmptyItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<SearchEmptyItemBinding, String>(context, attrs, defStyleAttr) {
    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
