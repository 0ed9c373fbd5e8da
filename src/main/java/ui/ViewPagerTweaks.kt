/*
 * Reads the private fields mRecyclerView and mTouchSlop by reflection and rewrites the slop. Any
 * exception leaves the slop unchanged.
 */
package ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

// 将 ViewPager2 内部 RecyclerView 的触摸滑动阈值放大为 1.5 倍
fun ViewPager2.increaseTouchSlop() {
    try {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        // The result is truncated, so 7 becomes 10, and each further call multiplies again.
        touchSlopField.set(recyclerView, (touchSlop * 1.5).toInt())
    } catch (ignored: Exception) {
    }
}
