/*
 * Plays the shelf's close-book animation when returning from the reader, using a full-screen
 * BookCoverView laid over the activity's decor view. The calls must run in order: addCoverView
 * creates the overlay, playCloseBookAnimation finds a cover bitmap and a target position for the
 * book and passes them to initCloseBook, and removeCoverView detaches the overlay. The overlay
 * field is shared by all three methods. If addCoverView has not run, the safe calls on the null
 * field skip the animation.
 */
package com.dz.business.shelf.presenter

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ReportService
import com.dz.business.base.reader.data.ExitReaderAnimationInfo
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.shelf.ui.bookview.BookCoverView
import com.dz.business.shelf.ui.component.BookCoverContract
import com.dz.business.shelf.ui.page.ShelfPageHost
import com.dz.business.shelf.vm.ShelfVM
import com.dz.foundation.base.utils.BitmapUtils
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.foundation.base.utils.AppLog

class CloseBookPresenter(
    mViewModel: ShelfVM,
    shelfUI: ShelfPageHost
) : ShelfPresenterBase(mViewModel, shelfUI) {

    /**
     * Overlay used for the animation. It is null until addCoverView runs and is set back to null
     * by removeCoverView. Inside playCloseBookAnimation a local variable shadows it, so the field
     * is reached through this@CloseBookPresenter.
     */
    var coverView: BookCoverView? = null;

    var isAnimating = false

    /**
     * Runs only when exitAnim is non-null, the top activity's localClassName equals
     * ReportService's channelName, a background bitmap exists and bookId is non-empty. The cover
     * bitmap is taken from the first source that has one: the reader's bitmap, then the view
     * model's saved bitmap when lastPageFlag matches the book, then the drawable of the matching
     * shelf cell.
     */
    fun playCloseBookAnimation(exitAnim: ExitReaderAnimationInfo?) {
        exitAnim?.also {
            val top = LocalActivityManager.getTopActivity()
            if (top?.localClassName == ReportService.get().channelName && it.bgBitmap != null
                && !TextUtils.isEmpty(it.bookId)
            ) {
                isAnimating = true
                // Fixed cover size of 96 by 127 dp, converted to pixels.
                val width = DimensionUtils.dipToPx(96f)
                val height = DimensionUtils.dipToPx(127f)
                var coverBitmap: Bitmap? = null
                if (it.coverBitmap != null) {
                    coverBitmap = it.coverBitmap
                    AppLog.d("closeBookAnimation", "封面bitmap来自阅读器 ")
                }
                //从viewModel中读取
                if (coverBitmap == null && viewModel.lastPageFlag == it.bookId) {
                    AppLog.d("closeBookAnimation", "封面bitmap来自mViewModel保存 ")
                    coverBitmap = viewModel.coverBitmap
                }
                //从列表中查找位置
                var coverView: ImageView? = null
                // Scans every cell. If several cells share the bookId, the last match sets
                // coverView, but only the first usable drawable becomes the bitmap.
                shelfUI.recyclerView.allCells.forEachIndexed { index, recyclerCell ->
                    val data = recyclerCell.viewData
                    if (data != null && data is ShelfBookInfo) {
                        if (data.bookId == it.bookId) {
                            coverView = findCoverViewAt(index)
                            if (coverBitmap == null && coverView != null) {
                                AppLog.d("closeBookAnimation", "封面bitmap来自查找位置 ")
                                coverBitmap = BitmapUtils.drawableToBitmap(coverView!!.drawable)
                            }
                        }
                    }
                }

                // A book already on the shelf animates toward the location saved in the view
                // model. Otherwise it animates toward the window position of the matching cell's
                // cover image.
                if (it.isBookAddToShelf) {
                    AppLog.d("closeBookAnimation", "已加入书架 ")
                    this@CloseBookPresenter.coverView?.initCloseBook(
                        coverBitmap,
                        it.bgBitmap, width, height, viewModel.location
                    )
                } else {
                    AppLog.d("closeBookAnimation", "未加入书架")
                    // If no matching cell is laid out, coverView stays null and no animation is
                    // set up.
                    coverView?.also { cv ->
                        val location = IntArray(2)
                        cv.getLocationInWindow(location)
                        this@CloseBookPresenter.coverView?.initCloseBook(
                            coverBitmap,
                            it.bgBitmap, width, height, location
                        )
                    }
                }
            }
        }

    }

    /**
     * 移除封面
     */
    fun removeCoverView() {
        if (coverView != null) {
            // Assumes the decor view is a FrameLayout, the same container addCoverView uses.
            val parent: FrameLayout? = shelfUI.getActivity().let { it.window.decorView as FrameLayout }
            parent?.removeView(coverView)
            coverView = null
        }
    }

    /**
     * 添加一个封面视图用于播放关书动画
     */
    fun addCoverView() {
        // The null check keeps repeated calls from stacking overlays. The view stays invisible
        // until the animation shows it.
        if (coverView == null) {
            coverView = BookCoverView(shelfUI.getContext())
            coverView?.visibility = View.INVISIBLE
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            val parent: FrameLayout? = shelfUI.getActivity().let { it.window.decorView as FrameLayout }
            parent?.addView(coverView, params)
        }
    }

    /**
     * Returns null when the position has no laid-out view, for example when it is scrolled off
     * screen, or when the view does not implement BookCoverContract.
     */
    fun findCoverViewAt(index: Int): ImageView? {
        val layoutManager: RecyclerView.LayoutManager? = shelfUI.recyclerView.layoutManager
        val view: View? = layoutManager?.findViewByPosition(index)
        if (view is BookCoverContract) {
            return (view as BookCoverContract).getBookCoverView()
        }
        return null
    }
}
