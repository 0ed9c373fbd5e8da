/*
 * Renders one read-record book as a RecyclerView cell and reports its clicks and exposures.
 * onBindRecyclerViewItem fills the cover, name and readUv, and stores a SourceNode with channel
 * info and list position on the data item itself. The click and expose handlers read that node
 * back from mData, so they act only once the item has been bound. Layout-param creation is
 * delegated to RecyclerExposeHelper.
 */
package com.dz.business.personal.ui.component

import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.foundation.ui.view.recycler.RecyclerCell
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.bean.UserReadRecordVo
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.personal.databinding.PersonalCompRecordBookBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 阅读记录中的单本书籍
 */
class PersonalRecordBookComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalCompRecordBookBinding, UserReadRecordVo>(
    context,
    attrs,
    defStyleAttr
) {
    override fun initView() {

    }

    override fun initData() {

    }

    override fun onBindRecyclerViewItem(data: UserReadRecordVo?, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        // With null data, the views keep their old content and no SourceNode is attached.
        data?.let {
            mViewBinding.compCover.bindData(it.coverWap)
            mViewBinding.tvBookName.text = (it.bookName ?: "")
            mViewBinding.tvReadUv.text = (it.readUv ?: "")
            val sourceNode = SourceNode().apply {
                origin = "grzx"
                channelId = "read_record"
                channelName = "阅读记录"
                contentId = (it.bookId ?: "")
                contentName = (it.bookName ?: "")
                // The adapter position is stored as text; position 2 becomes "2".
                contentPos = "${position}"
            }
            it.sourceNode = sourceNode
        }


    }

    override fun initListener() {
        registerClickAction(mViewBinding.root) {
            // Proceeds only when onBindRecyclerViewItem has attached a SourceNode. The book id,
            // shortTag and that node are then passed to BookItemUtil.onBookItemClick.
            mData?.takeIf { it.sourceNode is SourceNode }?.let {
                val sourceNode = if (it.sourceNode is SourceNode) {
                    it.sourceNode as SourceNode
                } else null
                BookItemUtil.onBookItemClick(
                    it.bookId,
                    shortTag = it.shortTag,
                    trackUtils = sourceNode
                )
            }
        }
    }

    override fun onExpose(isExpose: Boolean) {
        super.onExpose(isExpose)
        // Acts only when isExpose is true and a SourceNode is attached. It reports through
        // BookItemUtil.trackClick with the same arguments as the click path.
        mData?.takeIf { isExpose && it.sourceNode is SourceNode }?.let {
            val sourceNode = if (isExpose && it.sourceNode is SourceNode) {
                it.sourceNode as SourceNode
            } else null
            BookItemUtil.trackClick(
                it.bookId,
                shortTag = it.shortTag,
                trackUtils = sourceNode
            )
        }
    }

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, itemView)
    }


}
