/*
 * Forwards each story cell's callbacks to StoryCollapseComp: a retry re-runs selectItem for that
 * position, and a click goes to onItemClick.
 */
package com.dz.business.reader.shortstory.component

import android.view.View
import com.dz.business.reader.shortstory.data.StoryBookItemBean

/**
 * Item view 的点击动作
 */
class ItemViewActionListener(private val comp: StoryCollapseComp) :
    StoryCollapseItemComp.StoryItemActionListener {
    override fun onRetry(position: Int) {
        comp.selectItem(position)
    }

    override fun onItemClick(itemView: View, itemData: StoryBookItemBean) {
        comp.onItemClick(itemData)
    }

}
