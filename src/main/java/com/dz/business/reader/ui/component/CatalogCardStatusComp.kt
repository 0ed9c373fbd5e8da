/*
 * Colours the inner status component's text once in initView and forwards each non-null StatusData
 * to that component.
 */
package com.dz.business.reader.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.ui.component.status.StatusData
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderCatalogCardStatusCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 短篇卡片上的加载状态 (加载中、加载失败可重试): 把状态交给其中的 StatusComponent，文字颜色跟随短篇阅读的日夜间模式。
 */
class CatalogCardStatusComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderCatalogCardStatusCompBinding, StatusData>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {
        setColorStyle()
    }

    override fun initListener() {}

    override fun bindData(data: StatusData?) {
        super.bindData(data)
        // A null status leaves the inner component showing its previous state.
        data?.let { mViewBinding.compStatus.bindData(it) }
    }

    /**
     * The colour is read at call time, so this must be called again after the short-story night
     * mode changes.
     */
    fun setColorStyle() {
        val color = if (ReaderConfigHelper.isShortNightMode()) R.color.reader_FF8A8A8A else R.color.reader_FF555555
        mViewBinding.compStatus.mViewBinding.tvDes.setTextColor(getColor(color))
    }
}
