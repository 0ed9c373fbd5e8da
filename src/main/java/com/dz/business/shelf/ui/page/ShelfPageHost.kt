/*
 * Declares what a shelf page gives to its helpers: a factory that turns a book list into recycler
 * cells driven by a cover presenter, plus its root view, recycler view, refresh layout and pendant
 * component.
 */
package com.dz.business.shelf.ui.page

import android.app.Activity
import android.content.Context
import android.view.View
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.shelf.ui.component.ShelfPendantComp
import com.dz.business.shelf.ui.component.BookCoverContract
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import util.ActivityHelper

/**
 * 书架 Fragment 对外暴露的能力
 */
 interface ShelfPageHost {
    fun createBookAdapters(
        books: List<ShelfBookInfo>,
        maxBookCount: Int,
        presenter: BookCoverContract.Presenter
    ): List<RecyclerCell<ShelfBookInfo>>
    val rootView: View
    /**
     * Finds the activity from rootView; !! throws NullPointerException when ActivityHelper returns
     * null.
     */
    fun getActivity(): Activity = ActivityHelper.getActivity(rootView)!!
    fun getContext(): Context = rootView.context
    val recyclerView: DzRecyclerView
    val refreshLayout: DzSmartRefreshLayout
    val pendantComp: ShelfPendantComp
}
