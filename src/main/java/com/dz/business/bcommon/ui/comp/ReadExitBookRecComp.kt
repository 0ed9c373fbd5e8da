/*
 * Card for one recommended book. Binding fills cover, title, description, score and a label row
 * from RecommendBookInfo. A tap anywhere on the card opens the book, and each exposure sends a
 * tracking event. Both the click and the exposure use the bound item's sourceNode as the tracking
 * source, but only when it is a SourceNode.
 */
package com.dz.business.bcommon.ui.comp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.data.bean.RecommendBookInfo
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.bcommon.databinding.BcommonCompReadExitBookRecBinding
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ReadExitBookRecComp @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<BcommonCompReadExitBookRecBinding, RecommendBookInfo>(
    context,
    attr,
    defStyle
) {
    override fun initData() {

    }

    override fun initListener() {
        // The whole component is the click target; with no data bound, the click still calls
        // onBookItemClick, passing null id, tag and source.
        registerClickAction(this) {
            BookItemUtil.onBookItemClick(
                bookId = mData?.id,
                shortTag = mData?.shortTag,
                trackUtils = mData?.sourceNode as? SourceNode
            )
        }
    }

    override fun initView() {

    }

    @SuppressLint("SetTextI18n")
    override fun bindData(info: RecommendBookInfo?) {
        super.bindData(info)
        info?.let {
            mViewBinding.ivBookCover.bindData(info.img)
            mViewBinding.tvBookName.text = info.title
            mViewBinding.tvBookDesc.text = info.desc
            // A missing score shows as blank text instead of keeping the previous value.
            mViewBinding.tvScore.text = info.commentScore ?: ""
            // The bookMark list wins when it has entries. When it is null or empty, two labels are
            // built instead, word size then read UV, each passed through nullToEmpty.
            val labels = if (info.bookMark == null || info.bookMark?.isEmpty() == true) {
                listOf(nullToEmpty(info.totalWordSize), nullToEmpty(info.readUv))
            } else {
                info.bookMark?.toList()
            }
            mViewBinding.compLabel.bindData(labels)
        }
    }

    /**
     * Tracks only when the card becomes visible and sourceNode is a SourceNode; a missing or
     * differently typed node sends nothing.
     */
    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            val node = mData?.sourceNode as? SourceNode
            if (node != null) {
                DzTrackEvents.get().hiveExposureEvent().withSource(node).track()
            }
        }
    }
}
