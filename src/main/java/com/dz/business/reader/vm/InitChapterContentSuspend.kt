/*
 * Works out which chapter and position to open the reader at, then starts loading it. The book row
 * is read on the IO dispatcher and published to bookEntityLiveData. The row's source fills in a
 * missing route source, or the routed source overwrites the stored one. The chapter comes from the
 * route if given, else from the saved row. The chosen cid and pos travel in Refs to
 * InitChapterContentListener, which applies pos once that chapter loads.
 */
package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.repository.entity.BookEntity
import app.repository.dao.DaoProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.reader.request.LoadOneChapterParam

internal suspend fun ReaderVM.initChapterContentSuspend(
    routeIntent: ReaderIntent,
    isFirstOpen: Boolean
) {
    var routeSource: String? = routeIntent.routeSource
    val bookId = routeIntent.bookId
    val routeCid = routeIntent.chapterId
    val routePos = routeIntent.currentPos
    var databaseCid: String? = null
    var databasePos: Int? = null
    var cid: String? = null
    var pos: Int? = null
    val bookEntity: BookEntity? = withContext(Dispatchers.IO) {
        DaoProvider.getBookDao().getBookById(bookId)
    }
    bookEntity?.let {
        bookEntityLiveData.value = it
        databaseCid = it.cur_cid
        databasePos = it.cur_pos
        if (routeSource.isNullOrEmpty()) {
            // 优先取缓存的
            routeSource = it.source
        } else {
            // 有路由参数的，修改缓存
            DaoProvider.getBookDao().updateBooks(BookEntity(bookId).apply {
                source = routeSource
            })
        }
    }
    //设置来源
    contentLoader.source = routeSource
    if (!routeCid.isNullOrEmpty()) {
        //路由有传递cid，则获取指定章节
        cid = routeCid
        pos = routePos
        // For example, route cid c5 with no pos and saved cur_cid c5 with cur_pos 300 gives pos
        // 300. If the saved cid were c4, pos would stay null.
        if (routePos == null && routeCid == databaseCid) {
            //路由没有pos且章节与数据库相同时，使用数据库的进度
            pos = databasePos
        }
    } else if (!databaseCid.isNullOrEmpty()) {
        //如果路由没有，则看看数据库有没有
        cid = databaseCid
        pos = databasePos
    }
    val loadListener = InitChapterContentListener(
        this@initChapterContentSuspend,
        Ref.ObjectRef<String?>().also { it.element = cid },
        isFirstOpen,
        Ref.ObjectRef<Int?>().also { it.element = pos },

        )
    loadChapterContent(
        LoadOneChapterParam(
            bookId = bookId,
            chapterId = cid
        ),
        loadListener
    )
}
