/*
 * Rotates a ViewSwitcher through search suggestions, each shown in an inflated row of two texts
 * and a corner tag image. binData resets the list and counters. startScroll either binds a lone
 * item once or starts a Timer that posts ScrollRunnable to the hosting Activity's UI thread every
 * 3000 ms, and that runnable calls bindItem with the next item. bindItem fills the hidden child,
 * switches to it and, after layout, hides a tag or text that does not fit; stopScroll cancels the
 * timer. Shape background calls are delegated to ShapeBackground.ShapeHelper.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.store.R
import com.dz.business.store.data.SearchInfoVo
import com.dz.business.store.databinding.StoreSearchTsItemBinding
import com.dz.foundation.ui.widget.ShapeBackground
import java.util.Timer
import java.util.TimerTask

class StoreSearchSwitcherComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewSwitcher(context, attrs), ShapeBackground {
    var items: List<SearchInfoVo>? = null
    /**
     * A running count, not a bounded index: each scroll adds one and lookups take it modulo
     * items.size; -1 means no item has been shown yet.
     */
    var currentIndex = 0
    /**
     * Non-null while scrolling; startScroll returns early while it is set, so repeated starts keep
     * a single timer.
     */
    var scrollTimer: Timer? = null
    /**
     * Delay before the first tick: 0 after binData so the first item appears at once, and 3000 ms
     * after a start so a restart waits a full period.
     */
    var scrollDelay = 0L

    companion object {
        fun createItemView(context: Context): View {
            return StoreSearchTsItemBinding.inflate(LayoutInflater.from(context)).getRoot()
        }

        // 角标放不下时隐藏；文案为空或被截断时隐藏
        private fun adjustItemVisibility(container: LinearLayout, self: StoreSearchSwitcherComp) {
            // Children are read by position: 0 and 1 are TextViews and 2 is the tag. A visible tag
            // stays only if the row width minus the child-0 width exceeds the tag width; with a
            // 300 px row and 220 px of text, a 60 px tag stays and a 90 px tag is hidden.
            val tagView = container.getChildAt(2) as? ImageView
            if (tagView != null && tagView.visibility == View.VISIBLE) {
                val title = container.getChildAt(0) as? TextView
                val titleWidth = title?.measuredWidth ?: 0
                val tagWidth = tagView.measuredWidth
                tagView.visibility = if (container.measuredWidth - titleWidth > tagWidth)
                    View.VISIBLE else View.GONE
            }
            // Child 1 is hidden when it is empty or when its last line is ellipsized, and that
            // check needs the text layout that exists only after layout.
            val title = container.getChildAt(1) as? TextView
            if (title != null) {
                title.visibility = if (title.text.isNullOrEmpty() || self.isTextEllipsized(title)) {
                    View.GONE
                } else View.VISIBLE
            }
        }
    }

    init {
        initShapeBackground(context, attrs, defStyleAttr)
        setFactory {
            createItemView(context)
        }
        currentIndex = -1
    }

    override fun getAlpha(alpha: Float): Int {
        return ShapeBackground.ShapeHelper.toAlpha(this, alpha)
    }

    override fun statePressed(): IntArray {
        return ShapeBackground.ShapeHelper.pressedStateArray(this)
    }

    override fun getColorStateList(pressedColors: ColorStateList, defaultColors: Int): ColorStateList {
        return ShapeBackground.ShapeHelper.createPressedTextColors(this, pressedColors, defaultColors)
    }

    override fun setShapeBackground(solidColor: Int, cornerRadius: Float, topLeftRadius: Float, topRightRadius: Float, bottomLeftRadius: Float, bottomRightRadius: Float, strokeWidth: Float, strokeColor: Int, gradientOrientation: Int, gradientStartColor: Int, gradientEndColor: Int) {
        ShapeBackground.ShapeHelper.applyShapeBackground(this, solidColor, cornerRadius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, strokeWidth, strokeColor, gradientOrientation, gradientStartColor, gradientEndColor)
    }

    override fun initShapeBackground(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeBackground.ShapeHelper.applyAttributes(this, context, attrs, defStyleAttr)
    }

    /**
     * Only resets state. A running timer keeps ticking, and its next tick shows item 0 of the new
     * list, while scrollDelay 0 lets the next startScroll show an item at once.
     */
    fun binData(items: List<SearchInfoVo>) {
        this.currentIndex = -1
        this.items = items
        this.scrollDelay = 0L
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (params is FrameLayout.LayoutParams) {
            params.gravity = Gravity.CENTER_VERTICAL
        }
        super.addView(child, index, params)
    }

    fun bindItem(theater: SearchInfoVo) {
        try {
            val itemView = nextView as? LinearLayout ?: return
            (itemView.getChildAt(0) as? TextView)?.text = nullToEmpty(theater.title)
            (itemView.getChildAt(1) as? TextView)?.text =
                nullToEmpty(theater.copywriting).let {
                    if (TextUtils.isEmpty(it)) "" else it
                }
            (itemView.getChildAt(2) as? ImageView)?.apply {
                // Reset on every bind because the switcher reuses its two views, and an earlier
                // bind or adjustItemVisibility may have hidden this one.
                visibility = View.VISIBLE
                // Types 1 to 4 each pick a tag drawable; a null cornerVo or any other type hides
                // the tag.
                when (theater.cornerVo?.type) {
                    1 -> {
                        setImageResource(R.drawable.bbase_hot_ic_hot)
                    }

                    2 -> {
                        setImageResource(R.drawable.bbase_hot_ic_rec)
                    }

                    3 -> {
                        setImageResource(R.drawable.bbase_hot_ic_new)
                    }

                    4 -> {
                        setImageResource(R.drawable.bbase_hot_ic_bao)
                    }

                    else -> {
                        visibility = View.GONE
                    }
                }

            }
            itemView.post {
                adjustItemVisibility(itemView, this@StoreSearchSwitcherComp)
            }
            showNext()
        } catch (e: Exception) {

        }

    }

    fun isTextEllipsized(textView: TextView): Boolean {
        val layout = textView.layout ?: return false
        val lines = layout.lineCount
        return lines > 0 && layout.getEllipsisCount(lines - 1) > 0
    }

    fun getCurrentItem(): SearchInfoVo? {
        // Uses the same modulo as ScrollRunnable; before any scroll, -1 % size is -1, so getOrNull
        // returns null.
        return items?.let { if (it.isEmpty()) null else it.getOrNull(currentIndex % it.size) }
    }

    fun startScroll() {
        if (scrollTimer != null) return
        if (items.isNullOrEmpty()) return
        // A single item is bound once with no timer, so it never rotates.
        if ((items?.size ?: 0) <= 1) {
            items?.getOrNull(0)?.let {
                bindItem(it)
            }
            return
        }
        // The TimerTask runs on the Timer's thread, so the view change is sent through
        // Activity.runOnUiThread; with a non-Activity context every tick does nothing.
        scrollTimer = Timer("TheaterSearchTimer").apply {
            schedule(object : TimerTask() {
                override fun run() {
                    val activity = this@StoreSearchSwitcherComp.context as? android.app.Activity
                    activity?.runOnUiThread(ScrollRunnable(this@StoreSearchSwitcherComp))
                }

            }, scrollDelay, 3000)
        }
        // Set after scheduling, so only the first start after binData skips the wait.
        scrollDelay = 3000L
    }

    fun stopScroll() {
        scrollTimer?.cancel()
        scrollTimer = null
    }
}
