/*
 * Turns a nullable list of tag strings into recycler cells, each drawn by BookDetailTagItemComp
 * with its tag text as data; a null list yields an empty list.
 */
package com.dz.business.bookdetail.vm

import com.dz.business.base.vm.ComponentVM
import com.dz.business.bookdetail.ui.component.BookDetailTagItemComp
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * 简介及标签VM
 */
class BookDetailBriefIntroductionVM : ComponentVM() {

    /**
     * 创建标签item
     * @see BookDetailTagItemComp
     */
    fun buildTagItems(list: List<String>?): List<RecyclerCell<*>> {
        val tagList: MutableList<RecyclerCell<*>> = ArrayList()
        list?.forEach {
            tagList.add(RecyclerCell<Any>().apply {
                viewClass = BookDetailTagItemComp::class.java
                viewData = it
            })
        }
        return tagList
    }

}
