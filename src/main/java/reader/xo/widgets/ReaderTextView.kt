/*
 * Lays out a text string and draws its first page. Each change of text or size calls reload, which
 * builds the document on a background thread with PageRenderer and keeps page 0 for onDraw.
 * Loading needs a non-zero size and a lifecycle owner in the view tree. With no owner, the reload
 * is put off until the view is attached to a window.
 */
package reader.xo.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dz.foundation.base.utils.Logger2
import reader.book.core.PageRenderer
import reader.book.core.ViewSize
import reader.book.core.XoPage

class ReaderTextView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var text: String? = null
        set(value) {
            field = value
            reload()
        }

    private fun getViewScope(): LifecycleCoroutineScope? {
        return findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
    }

    /**
     * Read only when reload runs; changing it does not reload the view by itself.
     */
    var containsTitle: Boolean = false

    private var loadJob: Job? = null
    /**
     * Set when reload finds no lifecycle scope; onAttachedToWindow clears it and retries.
     */
    private var flagPendingReload = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (flagPendingReload) {
            flagPendingReload = false
            reload()
        }
    }

    private var mPage: XoPage? = null
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPage?.let { page ->
            PageRenderer.drawPage(canvas, page, width, height, 0f - page.contentHeight)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Logger2.log("ReaderTextView - onSizeChanged: w=$w, h=$h, oldw=$oldw, oldh=$oldh, hasCode: ${hashCode()}")
        reload()
    }

    fun reload() {
        Logger2.log("ReaderTextView - reload - ${hashCode()}")
        // Posting runs the work after the current layout pass, so width and height are final.
        // Clearing the page and cancelling the earlier job make sure only the latest text and size
        // are drawn.
        post {
            mPage = null
            val content = text
            loadJob?.cancel()
            // A zero size or null text leaves the view blank, because mPage was already cleared.
            if (width == 0 || height == 0 || content == null) return@post

            val scope = getViewScope()
            if (scope == null) {
                // 延迟执行
                flagPendingReload = true
                return@post
            }
            // The layout is built on Dispatchers.Default; the page is assigned and the view
            // redrawn on the main thread.
            loadJob = scope.launch {
                val xoDoc = withContext(Dispatchers.Default) {
                    PageRenderer.createDocument(
                        content,
                        ViewSize(width, height),
                        containsTitle,
                    )
                }
                withContext(Dispatchers.Main) {
                    mPage = xoDoc.getPage(0)
                    invalidate()
                }
            }
        }
    }
}
