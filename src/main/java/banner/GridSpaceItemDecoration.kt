/*
 * Spaces grid cells: the width left after spanCount columns of gap each is split into equal spaces
 * between columns, and rows after the first get rowGap above.
 */
package banner

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 表格间距：列之间平分剩余宽度，非首行顶部加行间距
 */
class GridSpaceItemDecoration(private val gap: Int, private val rowGap: Int) :
    RecyclerView.ItemDecoration() {

    private var cachedSpacing: Int = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager =
            parent.layoutManager as? GridLayoutManager ?: return
        val spanCount = layoutManager.spanCount

        // 1. 使用父容器的测量宽度，减去 padding
        val containerWidth = parent.measuredWidth - parent.paddingLeft - parent.paddingRight

        // 2. 检查容器宽度是否有效
        if (containerWidth < 0 || containerWidth <= 0) {
            return
        }

        // These early returns leave outRect untouched, so unmeasured parents or a gap of zero or
        // less get no spacing.
        if (gap <= 0) return

        if (cachedSpacing <= 0 && spanCount > 1) {
            // Computed once and then reused while positive; e.g. width 1000, 3 spans, gap 300
            // gives 50, so offsets are 0/34, 16/17, 33/0 and each space between neighbors totals
            // 50.
            cachedSpacing = (containerWidth - gap * spanCount) / (spanCount - 1)
        }

        val childPosition = parent.getChildAdapterPosition(view)
        val column = childPosition % spanCount

        // 注意这里容器已经裁剪了左右的间距了，所有计算出来的是平均的才对，如果要自定义就要知道containerWidth的宽度
        outRect.left = column * cachedSpacing / spanCount
        outRect.right = cachedSpacing - (column + 1) * cachedSpacing / spanCount

        //非首行顶部加行间距
        if (childPosition >= spanCount && rowGap > 0) {
            outRect.top = rowGap
        }
    }

}
