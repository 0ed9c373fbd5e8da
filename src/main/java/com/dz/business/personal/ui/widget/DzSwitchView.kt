package com.dz.business.personal.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * On/off switch of a settings row: a rounded track with a round thumb, on at the right. A tap
 * flips it and tells the listener; initOpenStatus sets the state without telling it.
 */
class DzSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface StatusListener {
        fun onStatusChanged(open: Boolean)
    }

    var isOpen = false
        private set
    private var listener: StatusListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        setOnClickListener {
            isOpen = !isOpen
            invalidate()
            listener?.onStatusChanged(isOpen)
        }
    }

    fun setStatusListener(listener: StatusListener?) {
        this.listener = listener
    }

    /**
     * Sets the state shown; there is no animation to run, so isAnim changes nothing.
     */
    fun initOpenStatus(open: Boolean, isAnim: Boolean = true) {
        isOpen = open
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((44 * density).toInt(), widthMeasureSpec),
            resolveSize((24 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        rect.set(0f, 0f, width.toFloat(), h)
        paint.color = if (isOpen) 0xFFE55749.toInt() else 0xFFD0D0D0.toInt()
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        paint.color = 0xFFFFFFFF.toInt()
        val cx = if (isOpen) width - h / 2 else h / 2
        canvas.drawCircle(cx, h / 2, h / 2 - 2, paint)
    }
}
