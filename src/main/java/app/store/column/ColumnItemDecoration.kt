/*
 * Styles list rows with white backgrounds as the RecyclerView lays them out. It never changes
 * outRect, so it adds no spacing. The load-end footer rounds the bottom corners of the row above
 * it and sets afterLoadEnd. A later ShortBookListDetailComp clears that flag and squares off the
 * row before itself. The first short-book row gets rounded top corners.
 */
package app.store.column

import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.refresh.ListLoadEndComp
import com.dz.business.store.R
import com.dz.business.store.ui.component.ShortBookListDetailComp
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimensionUtils
import ui.ShapeFactory

class ColumnItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Carries state across getItemOffsets calls, between laying out the load-end footer and the
     * next short-book row.
     */
    var afterLoadEnd: Boolean = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        if (layoutManager !is LinearLayoutManager) {//仅处理LinearLayoutManager
            return
        }
        val position = parent.getChildAdapterPosition(view)
        // A value of -1 means the view has no adapter position; pre-layout passes are skipped too.
        if (position == -1 || state.isPreLayout) {//仅处理合法child
            return
        }
        if (view is ListLoadEndComp) {
            afterLoadEnd = true
            // The row just above the footer gets 9dp rounded bottom corners, closing the card.
            parent.layoutManager?.findViewByPosition(position - 1)?.apply {
                background = ShapeFactory.createShape(
                    color = ContextCompat.getColor(AppModule.getApplication(), R.color.common_FFFFFFFF),
                    bottomLeftRadius = DimensionUtils.dipToPx(9f),
                    bottomRightRadius = DimensionUtils.dipToPx(9f)
                )
            }
        } else if (view is ShortBookListDetailComp) {
            if (position == 0) {
                //短剧第一部
                view.background = ShapeFactory.createShape(
                    color = ContextCompat.getColor(AppModule.getApplication(), R.color.common_FFFFFFFF),
                    topRightRadius = DimensionUtils.dipToPx(9f),
                    topLeftRadius = DimensionUtils.dipToPx(9f)
                )
            } else {
                // If a footer had rounded the row before this one, that row goes back to a plain
                // square background and the flag is cleared.
                if (afterLoadEnd) {
                    afterLoadEnd = false
                    parent.layoutManager?.findViewByPosition(position - 1)?.apply {
                        background = ShapeFactory.createShape(
                            color = ContextCompat.getColor(
                                AppModule.getApplication(),
                                R.color.common_FFFFFFFF
                            )
                        )
                    }
                }
                view.background = ShapeFactory.createShape(
                    color = ContextCompat.getColor(AppModule.getApplication(), R.color.common_FFFFFFFF)
                )
            }
        }
    }
}
