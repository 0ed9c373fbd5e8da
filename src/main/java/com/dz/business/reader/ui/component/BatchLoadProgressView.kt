/*
 * Draws a filled bar behind the text, sized by downloadedCount out of totalCount.
 * setDownloadProgress stores both counts, rewrites the text and requests a redraw.
 */
package com.dz.business.reader.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 目录页批量下载的进度条: 已下载部分填色，文字为"下载中 已下载/总数"。
 * 已下载数小于总数时视为下载中。
 */
class BatchLoadProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var totalCount = 0
    private var downloadedCount = 0
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFDB7D06.toInt() }

    fun setDownloadProgress(totalCount: Int, downloadedCount: Int) {
        this.totalCount = totalCount
        this.downloadedCount = downloadedCount
        text = "下载中 $downloadedCount/$totalCount"
        invalidate()
    }

    fun isLoading(): Boolean = totalCount > 0 && downloadedCount < totalCount

    override fun onDraw(canvas: Canvas) {
        if (totalCount > 0) {
            // Example: at width 300 with 40 of 120 downloaded, the bar fills 100 pixels. Counts
            // above the total fill the whole width.
            val filled = width * downloadedCount.coerceAtMost(totalCount) / totalCount.toFloat()
            canvas.drawRect(0f, 0f, filled, height.toFloat(), progressPaint)
        }
        // Called after the fill, so the text is drawn over the bar.
        super.onDraw(canvas)
    }
}
