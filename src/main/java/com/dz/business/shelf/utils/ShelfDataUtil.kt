/*
 * Keeps the bookshelf list in memory and reconciles it with the local book database. An IO-task
 * preload caches every stored book; getLocalShelfData uses that cache once, then clears it, to
 * build a ShelfBean from the saved banner JSON and the books de-duplicated by bid.
 * mergeServerLocalBooks copies local reading progress into the server's shelf books, writes them
 * with add_to_shelf 1, marks the remaining local books 0, then calls back on the main thread.
 * refreshShelfBooks trims a list to maxShelfSize and hands it to each listener.
 */
package com.dz.business.shelf.utils

import android.text.TextUtils
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.utils.JsonUtil
import com.dz.business.repository.entity.BookEntity
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.foundation.base.manager.task.TaskManager
import com.google.gson.reflect.TypeToken
import app.repository.dao.DaoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shelf.data.ShelfKVStore
import shelf.ShelfBookListCallback

object ShelfDataUtil {

    /**
     * Filled by initLocalShelfBooks and consumed by getLocalShelfData; null means not loaded yet
     * or already used.
     */
    private var localBooks: List<BookEntity?>? = null
    var trimmedShelfBooks: ArrayList<ShelfBookInfo>? = null
    /**
     * Read only when refreshShelfBooks trims, so a change through setMaxShelfSize affects later
     * refreshes only.
     */
    private var maxShelfSize = 27 //书架最多27本书
    /**
     * Each callback receives the trimmed list on every refreshShelfBooks call.
     */
    val listeners = ArrayList<ShelfBookListCallback>()

    private suspend fun queryAllBooks(): List<BookEntity?>? = DaoProvider.getBookDao().listAllBooks()

    //预加载本地书架书籍
    fun initLocalShelfBooks() {
        TaskManager.ioTask {
            localBooks = queryAllBooks()
        }
    }

    //刷新本地书架数据
    fun refreshShelfBooks(shelfBookList: List<ShelfBookInfo>) {
        // With 30 books and a limit of 27, only the first 27 are kept; with 5, all 5 are kept in a
        // new list.
        trimmedShelfBooks = takeFirst(shelfBookList, maxShelfSize)
        //回调给监听者
        trimmedShelfBooks?.let {
            notifyListeners(it)
        }
    }

    //设置书架最多图书数量
    fun setMaxShelfSize(maxSize: Int) {
        maxShelfSize = maxSize
    }

    //将本地剩余的书籍标记为未加入书架
    private suspend fun saveBookEntities(map: MutableMap<String, BookEntity>) {
        // 保存本地剩余的书籍
        val entityArray: Array<BookEntity> =
            map.values.map {
                // apply changes the map's entities in place, so every leftover book is saved with
                // add_to_shelf 0.
                it.apply {
                    add_to_shelf = 0
                }
            }.toTypedArray()
        DaoProvider.getBookDao().insertOrUpdateBooks(*entityArray)
    }

    //通知所有订阅者
    private fun notifyListeners(books: ArrayList<ShelfBookInfo>) {
        listeners.forEach { callback ->
            callback.onBooksLoaded(books)
        }
    }

    //截取前面的书本，最多不能超过允许的数量
    private fun takeFirst(list: List<ShelfBookInfo>, maxSize: Int): ArrayList<ShelfBookInfo> {
        // A negative maxSize makes count negative, the range empty, and the result an empty list.
        val count = list.size.coerceAtMost(maxSize)
        val newList = ArrayList<ShelfBookInfo>()
        for (i in 0 until count) {
            newList.add(list[i])
        }
        return newList
    }

    //获取本地书架数据
    suspend fun getLocalShelfData(): ShelfBean? {
        val bannerJson = ShelfKVStore.shelfBannerData
        val localBanners =
            if (!TextUtils.isEmpty(bannerJson)) {
                // Null or empty banner JSON skips parsing and leaves the banners null.
                parseBannerList(bannerJson)
            } else {
                null
            }

        val localVoidBooks = mutableMapOf<String, BookEntity>()
        var localShelfBooks: ArrayList<ShelfBookInfo>? = null
        // If the preload has not finished or was already used, query the database here on the IO
        // dispatcher.
        if (localBooks == null) {
            localBooks = withContext(Dispatchers.IO) {
                queryAllBooks()
            }
        }

        localBooks?.let {
            if (it.isNotEmpty()) {
                val shelfBooks = arrayListOf<ShelfBookInfo>()
                it.forEachIndexed { index, bookEntity ->
                    if (bookEntity != null) {
                        // The first row for a bid wins and later rows with the same bid are
                        // deleted by rowid; index is the position in the database list, so [A,
                        // null, A, B] yields A at 0 and B at 3.
                        if (!localVoidBooks.containsKey(bookEntity.bid)) {
                            shelfBooks.add(ShelfBookInfo().fromBookEntity(index, bookEntity))
                            localVoidBooks[bookEntity.bid] = bookEntity
                        } else {
                            // 重复的书籍从数据库中删除
                            DaoProvider.getBookDao().deleteBook(bookEntity.rowid)
                        }
                    }
                }
                localShelfBooks = shelfBooks
            }
        }

        // Returns null only when there are neither banners nor books.
        val localData =
            if ((localBanners?.isNotEmpty() == true) || localShelfBooks?.isNotEmpty() == true) {
                ShelfBean(
                    0,
                    "",
                    localBanners,
                    localShelfBooks
                )
            } else {
                null
            }
        // Clearing the cache makes the next call query again and see later database changes.
        localBooks = null

        return localData
    }

    /**
     * Writes one book per call, in list order.
     */
    private suspend fun insertBooks(books: List<BookEntity>) {
        books.forEach { book ->
            DaoProvider.getBookDao().insertOrUpdateBooks(book)
        }
    }

    fun parseBannerList(localShelfBannerJson: String): MutableList<Banner>? {
        // The TypeToken keeps the ArrayList<Banner> element type for parseJson.
        val listType = object : TypeToken<ArrayList<Banner>>() {}.type
        return JsonUtil.parseJson(localShelfBannerJson, listType)
    }

    fun mergeServerLocalBooks(
        data: ShelfBean,
        block: (data: ShelfBean) -> Unit
    ) {
        // The database work runs on IO, and block runs on Main only after both writes have
        // finished.
        MainScope().launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // A fresh query that does not touch the shared preload cache.
                val localBooks = queryAllBooks()
                // Keyed by bid, so a later row with the same bid replaces an earlier one.
                val localBooksMap = mutableMapOf<String, BookEntity>().apply {
                    localBooks?.forEachIndexed { _, book ->
                        if (book != null) {
                            put(book.bid, book)
                        }
                    }
                }
                val mergedData = arrayListOf<BookEntity>()
                data.bookshelfBooks?.forEachIndexed { index, bookShelfInfo ->
                    if (!bookShelfInfo.isMarketingBook()) {
                        val localBookEntity = localBooksMap[bookShelfInfo.bookId]
                        if (localBookEntity != null) {
                            // Local progress wins when the local chapter id is set: with server c5
                            // at index 4 and local c7 at index 6, the book becomes c7 at 6; the
                            // index changes only when the ids differ.
                            if (!localBookEntity.cur_cid.isNullOrEmpty()) {
                                if (!TextUtils.equals(
                                        localBookEntity.cur_cid,
                                        bookShelfInfo.chapterId
                                    )
                                ) {
                                    bookShelfInfo.chapterIndex = localBookEntity.cur_index
                                }
                                bookShelfInfo.chapterId = localBookEntity.cur_cid
                                bookShelfInfo.readToEnd = localBookEntity.read_to_end == 1
                            }
                            if (!localBookEntity.read_progress.isNullOrEmpty()) {
                                bookShelfInfo.readPercent = localBookEntity.read_progress
                            }
                        }
                        // Built after the local values were copied in, so the entity already
                        // carries them.
                        val bookEntity = bookShelfInfo.toBookEntity(index)
                        bookEntity.add_to_shelf = 1
                        // Only without a local chapter does the server's chapter fill cur_cid and
                        // cur_index.
                        if (localBookEntity == null ||
                            localBookEntity.cur_cid.isNullOrEmpty()
                        ) {
                            if (!bookShelfInfo.chapterId.isNullOrEmpty()) {
                                bookEntity.cur_cid = bookShelfInfo.chapterId
                                bookShelfInfo.chapterIndex?.let {
                                    bookEntity.cur_index = it
                                }
                            }
                        }
                        // Same rule for reading progress: the server value is used only when the
                        // local one is missing.
                        if (localBookEntity == null ||
                            localBookEntity.read_progress.isNullOrEmpty()
                        ) {
                            if (!bookShelfInfo.readPercent.isNullOrEmpty()) {
                                bookEntity.read_progress = bookShelfInfo.readPercent
                            }
                        }
                        mergedData.add(bookEntity)
                        // 从本地剩余的书籍中移除这本书
                        localBooksMap.remove(bookEntity.bid)
                    }
                }
                //插入接口数据
                insertBooks(mergedData)
                //将剩余本地书籍标记为未加入书架
                saveBookEntities(localBooksMap)
            }
            //处理业务逻辑
            block(data)
        }
    }

    /**
     * Collects books flagged need_upload_record == 1 as requests built from bid, cur_cid and
     * utime; a null or empty table gives an empty list.
     */
    suspend fun getNeedUploadBookList(): List<ShelfRequestBook> {
        val list = ArrayList<ShelfRequestBook>()
        val allBookList = DaoProvider.getBookDao().listBooks()
        if (allBookList.isNullOrEmpty()) {
            return ArrayList()
        } else {
            allBookList.forEach {
                if (it != null && it.need_upload_record == 1) {
                    val book = ShelfRequestBook()
                    book.apply {
                        bookId = it.bid
                        chapterId = it.cur_cid
                        readDate = it.utime
                    }
                    list.add(book)
                }
            }
            return list
        }
    }
}
