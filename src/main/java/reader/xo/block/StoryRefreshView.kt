/*
 * Abstract refresh header whose subclasses react to refresh states and style changes;
 * finishRefresh hands this view to a private finish listener, and the damping setters keep their
 * fields in range.
 */
package reader.xo.block

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.widgets.refresh.StoryRefreshStateEnum

/**
 * 刷新头
 */
abstract class StoryRefreshView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var mDamping = 0.5f
        set(value) {
            // Out-of-range values reset to 0.5 rather than clamping, e.g. 1.5 stores 0.5, not 1.
            field = if (value > 1f || value < 0f) {
                0.5f
            } else {
                value
            }
        }

    var mDampingSpace = 200

    var mDampingLocation = 0
        set(value) {
            // Negative values store 0, e.g. -20 becomes 0.
            field = if (value < 0) {
                0
            } else {
                value
            }
        }

    var isAutoScrollerRefresh = true



    abstract fun onRefreshListener()

    abstract fun refreshProcess(state: StoryRefreshStateEnum)

    private var finishRefreshListener: ((refreshView: StoryRefreshView) -> Unit)? = null

    /**
     * 结束刷新
     */
    fun finishRefresh() = finishRefreshListener?.run {
        // Inside run, this is the listener, so the view is passed via the qualified this; nothing
        // runs when no listener is set.
        this.invoke(this@StoryRefreshView)
    }

    /**
     * 布局和字号变更
     */
    abstract fun setFontSize(size: Int)

    abstract fun setLayoutStyle(layoutStyle: LayoutStyle)

    /**
     * 颜色和主题变更
     */
    abstract fun setColorStyle(colorStyle: ColorStyle)

}
