/*
 * Fills a catalogue row from a ChapterItemBean in bindData and reports clicks through the
 * ActionListenerOwner listener slot. Colours and the lock icon are read from ReaderCatalogColors
 * on every bind.
 */
package com.dz.business.reader.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.action.ActionListener2
import app.action.ActionListenerOwner
import com.dz.business.reader.databinding.ReaderCatalogItemCompBinding
import com.dz.business.reader.utils.ReaderCatalogColors
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 目录的一行章节: 章节名的颜色表示阅读状态 (readType 1 在读、2 已缓存、3 未下载)，付费章节显示锁；
 * 点击把章节 id 交给 [ChapterActionListener]。颜色与图标取自 [ReaderCatalogColors] 的当前主题。
 */
class CatalogItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderCatalogItemCompBinding, ChapterItemBean>(context, attrs, defStyleAttr),
    ActionListenerOwner<CatalogItemComp.ChapterActionListener> {

    /**
     * Null until the owner sets it; until then, clicks do nothing.
     */
    override var mActionListener: ChapterActionListener? = null

    interface ChapterActionListener : ActionListener2 {
        fun onClickChapter(readChapterId: String)
    }

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(this) {
            // 占位行 (章节数据尚未返回) 没有章节 id，点击不跳转
            mData?.chapterId?.takeIf { it.isNotEmpty() }?.let { mActionListener?.onClickChapter(it) }
        }
    }

    override fun bindData(data: ChapterItemBean?) {
        super.bindData(data)
        // A null item leaves the views showing the previous chapter.
        data ?: return
        mViewBinding.tvChapterName.text = data.chapterName ?: ""
        // Any readType other than 1 or 2, including 0 or 3, gets the unloaded colour.
        val textColor = when (data.readType) {
            1 -> ReaderCatalogColors.readingTextColor
            2 -> ReaderCatalogColors.loadedTextColor
            else -> ReaderCatalogColors.unloadedTextColor
        }
        mViewBinding.tvChapterName.setTextColor(getColor(textColor))
        // Set on every bind, so a theme change shows up once rows are rebound.
        mViewBinding.ivLock.setImageResource(ReaderCatalogColors.lockIcon)
        // Only hasLock == 1 shows the lock; 0 or any other value hides it, and GONE also frees its
        // space.
        mViewBinding.ivLock.visibility = if (data.hasLock == 1) View.VISIBLE else View.GONE
        mViewBinding.vLine.setBackgroundColor(getColor(ReaderCatalogColors.dividerColor))
    }
}
