/*
 * Draws a small battery icon: a filled cap on the right edge, a rounded outline for the body, and
 * an inner bar whose width follows the charge level. All three shapes reuse one Paint and one
 * RectF, so each shape sets its style and bounds just before it is drawn. The view always sizes
 * itself to a 2:1 rectangle derived from the status font size or the exact height.
 */
package reader.xo.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px

class BatteryView @JvmOverloads constructor(context: Context, set: AttributeSet? = null) : View(context, set) {
    private val paint = Paint().apply {
        isAntiAlias = true
    }

    private val rect = RectF()

    private val strokeWidth = 1.dp2px().toFloat()
    private val cornerSize = 2.dp2px().toFloat()
    private val topWidth = 2.dp2px().toFloat()
    private val topHeight = 4.dp2px().toFloat()

    private var level = 100
    private var isCharging = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The cap is centered vertically and flush with the right edge, and the body is then
        // shortened by topWidth so the two do not overlap.
        rect.top = (height - topHeight) / 2
        rect.bottom = rect.top + topHeight
        rect.right = width.toFloat()
        rect.left = rect.right - topWidth

        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(rect, cornerSize, cornerSize, paint)

        // Half the stroke is inset because a stroke is centered on the path, so the outline stays
        // inside the view bounds.
        rect.left = strokeWidth / 2
        rect.right = width.toFloat() - strokeWidth / 2 - topWidth
        rect.top = strokeWidth / 2
        rect.bottom = height.toFloat() - strokeWidth / 2

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        canvas.drawRoundRect(rect, cornerSize, cornerSize, paint)

        // Example in px: width 40, stroke 2, topWidth 4 gives an outline from 1 to 35, and after
        // this inset the inner bar spans 3 to 33, which is 30 wide.
        rect.inset(strokeWidth, strokeWidth)

        // With an inner width of 30, level 50 gives right = 3 + 15 = 18; level 100 fills the inner
        // body exactly.
        rect.right = rect.left + rect.width() * level / 100
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(rect, cornerSize, cornerSize, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width is always twice the height and the width spec is ignored; for example, an exact
        // height of 30px at density 1 gives 28x56.
        var size = ReaderConfigs.statusFontSize.dp2px() - 2.dp2px()
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            size = MeasureSpec.getSize(heightMeasureSpec) - 2.dp2px()
        }
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(size * 2, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        )
    }

    fun setColorStyle(colorStyle: ColorStyle) {
        paint.color = colorStyle.statusColor
        invalidate()
    }

    fun setData(level: Int, isCharging: Boolean = false) {
        this.level = level
        this.isCharging = isCharging
        invalidate()
    }
}
