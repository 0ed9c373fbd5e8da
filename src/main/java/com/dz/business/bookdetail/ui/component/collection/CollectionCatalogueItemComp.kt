/*
 * Shows one catalogue row of a collection and turns clicks and exposure into listener calls and
 * tracking events. bindData builds the title from a zero-based index and the book name, and strips
 * all whitespace from the description. A click passes the bound data to mActionListener and then
 * sends tracking through the data's sourceNode. onExpose sends BookItemUtil.trackClick when the
 * row becomes visible. The recycler-related overrides all hand this component to
 * RecyclerExposeHelper.
 */
package com.dz.business.bookdetail.ui.component.collection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.track.applyTrackProperties
import com.dz.business.bookdetail.data.CollectionCatalogItemData
import com.dz.business.bookdetail.databinding.BookdetailCollectionCatalogueItemBinding
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class CollectionCatalogueItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailCollectionCatalogueItemBinding, CollectionCatalogItemData>(
    context, attrs, defStyleAttr
), ActionListenerOwner<CollectionCatalogueItemComp.CatalogueItemActionListener> {

    /**
     * Set by the owner of the list; while it is null, clicks still send tracking but nobody is
     * told.
     */
    override var mActionListener: CatalogueItemActionListener? = null

    override fun initData() {
    }

    override fun initListener() {
        // The whole row is the click target; if bindData has not yet supplied data, the click does
        // nothing.
        registerClickAction(this) {
            mData?.let { data ->
                mActionListener?.onItemClick(this, data)

                // bi埋点
                data.sourceNode?.let {
                    // A row with no sourceNode sends neither tracking event but still notifies the
                    // listener.
                    DzTrackEvents.instance.hiveExposureEvent().withClickSource(it).track()
                }
                data.sourceNode?.let {
                    applyTrackProperties(
                        contentType = it.contentName,
                        channelId = it.channelId, channelName = it.channelName,
                        columnId = it.columnId, columnName = it.columnName,
                        contentId = it.contentId, contentName = it.contentName,
                    )
                }
            }
        }
    }

    override fun initView() {
    }

    override fun bindData(data: CollectionCatalogItemData?) {
        super.bindData(data)
        // With null data the texts keep whatever a previous bind put there, though super.bindData
        // has already run.
        data?.let { itemData ->
            mViewBinding.tvTitle.text = "第${(itemData.index ?: 0) + 1}节 ${itemData.bookName}"
            // The regex "\s" removes every whitespace character, including inner spaces and line
            // breaks, so the description reads as one run; a null introduction sets the text to
            // null.
            mViewBinding.tvDesc.text = itemData.introduction?.replace("\\s".toRegex(), "")
        }
    }

    interface CatalogueItemActionListener : ActionListener2 {
        fun onItemClick(view: View, data: CollectionCatalogItemData)
    }

    override fun decideExposeView() = RecyclerExposeHelper.decideExposeView(this)
    override fun getNestRecyclerView(view: View): DzRecyclerView = RecyclerExposeHelper.getNestRecyclerView(this, view)
    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerExposeHelper.getRecyclerCell(this)
    override fun getRecyclerView(): DzRecyclerView = RecyclerExposeHelper.getRecyclerView(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    override fun nestExpose(view: DzRecyclerView) = RecyclerExposeHelper.nestExpose(this, view)
    override fun onCreateRecyclerViewItem(view: DzRecyclerView, view1: View): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, view1)
    }

    override fun onExpose(isExpose: Boolean) {
        super.onExpose(isExpose)
        // Only the transition into view is tracked; going out of view sends nothing.
        if (isExpose) {
            mData?.let { item->
                BookItemUtil.trackClick(bookId = mData?.bookId, shortTag = mData?.shortTag, trackUtils = item.sourceNode)
            }
        }
    }
}
