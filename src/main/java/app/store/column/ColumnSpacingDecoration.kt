/*
 * Sets item offsets for a column list: top gaps in pixels and, in staggered grids, a left shift
 * per column that grows from the first column. The first items and the load-end footer get no top
 * gap. A LinearLayoutManager, or a subclass such as GridLayoutManager, adds a 12dp top gap only
 * for certain card types. Any other layout manager gets no offsets.
 */
package app.store.column

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dz.business.base.ui.refresh.ListLoadEndComp
import com.dz.business.store.ui.component.BannerComp
import com.dz.business.store.ui.component.ColumnBookStyle0Comp
import com.dz.business.store.ui.component.GroupTopComp
import com.dz.foundation.base.utils.DimensionUtils

/**
 * 栏目配置卡片间距
 *
 * @param spacing 间距
 */
class ColumnSpacingDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {

        if (parent.layoutManager is StaggeredGridLayoutManager) {
            val layoutManager = parent.layoutManager as StaggeredGridLayoutManager
            val spanCount = layoutManager.spanCount // 列数
            // NO_POSITION (-1) is below 2, so a detached view also gets top 0.
            val itemPosition = parent.getChildAdapterPosition(view) // item position
            val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            val column = layoutParams.spanIndex // item column
            // 第一个与第二个 top 都为 0, 加载结束组件也为 0, 其余的为 12dp
            outRect.top = if (itemPosition < 2) {
                0
            } else {
                if (view is ListLoadEndComp) {
                    0
                } else {
                    DimensionUtils.dipToPxInt(12) // 12dp 转像素
                }
            }
            // Integer math, e.g. spacing 30 with 3 spans: 30/2 - 30/3 = 5, so columns 0, 1, 2 get
            // left 0, 5, 10. Zero spacing leaves left unchanged.
            spacing.takeIf { it != 0 }?.let {
                outRect.left = column * (it / (spanCount - 1) - it / spanCount)
            }
            if (view is ListLoadEndComp) {
                // The footer spans all columns, so it always sits below every column.
                layoutParams.isFullSpan = true // 设置占满父容器宽度
            }
        } else if (parent.layoutManager is LinearLayoutManager) {
            val position = parent.getChildAdapterPosition(view)
            // Position 0 always gets top 0; later group headers, style-0 book cards and banners
            // get 12dp, and every other view gets 0.
            if (position > 0) {
                if (view is GroupTopComp) {
                    outRect.top = DimensionUtils.dipToPxInt(12)
                } else if (view is ColumnBookStyle0Comp) {
                    outRect.top = DimensionUtils.dipToPxInt(12)
                } else if (view is BannerComp) {
                    outRect.top = DimensionUtils.dipToPxInt(12)
                } else {
                    outRect.top = DimensionUtils.dipToPxInt(0)
                }
            } else {
                outRect.top = 0
            }
        }
    }
}
