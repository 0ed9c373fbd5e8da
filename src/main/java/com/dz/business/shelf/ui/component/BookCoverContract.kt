/*
 * Defines how a shelf book-cover view, which exposes its ImageView, works with a presenter that
 * loads a ShelfBookInfo cover into an ImageView and receives selection-change and cover-tap
 * callbacks.
 */
package com.dz.business.shelf.ui.component

import android.widget.ImageView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import com.dz.business.base.shelf.data.ShelfBookInfo

/**
 * 书籍封面组件与其 Presenter 的契约。
 */
interface BookCoverContract :
    ActionListenerOwner<BookCoverContract.Presenter> {

    interface Presenter : ActionListener2 {
        fun loadBookCover(bookInfo: ShelfBookInfo?, imageView: ImageView)

        fun onBookSelectChanged()

        fun onCoverTapped(id: String?)
    }

    fun getBookCoverView(): ImageView
}
