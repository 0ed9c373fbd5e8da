/*
 * Static helpers that write books and chapters through DaoProvider's DAOs and notify the shelf
 * through ShelfEditContract. checkBookAddToShelf is the fire-and-forget entry point: on an IO
 * coroutine it reads the current shelf flag and upserts the book with add_to_shelf = 1 through
 * insertBook. It then calls postBookAddToShelf only if the book was not already on the shelf.
 * Chapters are converted by toChapterEntity and stamped with BaseKv.userId before
 * insertOrUpdateChapter stores them.
 */
package com.dz.business.reader.load

import com.dz.business.base.data.bean.BaseChapterInfo
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import app.repository.dao.DaoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kv.BaseKv
import shelf.ShelfEditContract

class DBHelper {

    companion object {

        suspend fun insertBook(
            bookId: String?,
            bookName: String?,
            coverWap: String?,
            addToShelf: Int?,
            status: Int?,
            bookTag: String?,
            avatar_url: String?,
            score: String?,
            reading_num: String?,
            can_read_num: Int?
        ) {

            // A null id writes nothing, since the book row is keyed by bookId.
            if (bookId == null) return
            val bookEntity = BookEntity(bookId).apply {
                book_name = bookName
                this.coverurl = coverWap
                this.status = status
                this.book_tag = bookTag
                this.avatar_url = avatar_url
                this.score = score
                this.reading_num = reading_num
                this.can_read_num = can_read_num
                // Null skips this assignment, leaving the entity's default value for add_to_shelf.
                if (addToShelf != null) add_to_shelf = addToShelf
            }
            DaoProvider.getBookDao().insertOrUpdateBooks(bookEntity)
        }

        suspend fun postBookAddToShelf(bookId: String) {
            // Posts the stored book to the shelf's selection event only if the DAO finds it, while
            // the refresh event below is posted in either case.
            DaoProvider.getBookDao().getBookById(bookId)?.also {
                ShelfEditContract.get().selectBookEvent.post(it)
            }
            ShelfEditContract.get().refreshEvent.post(null)
        }

        fun checkBookAddToShelf(bookId: String, bookName: String? = null, coverWap: String? = null) {
            MainScope().launch(Dispatchers.IO) {
                // Read before the insert below sets add_to_shelf to 1, so isAdd reflects the state
                // before this call.
                var isAdd = DaoProvider.getBookDao().getBookById(bookId)?.add_to_shelf == 1
                //直接入库
                insertBook(
                    bookId,
                    bookName,
                    coverWap,
                    1,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
                //默认添加书架
                if (!isAdd) postBookAddToShelf(bookId)
            }
        }


        suspend fun insertOrUpdateChapter(chapterBean: BaseChapterInfo): ChapterEntity {
            var entity = chapterBean.toChapterEntity()
            entity.uid = BaseKv.userId
            DaoProvider.getChapterDao().insertOrUpdateChapter(entity)
            return entity
        }

        fun BaseChapterInfo.toChapterEntity(): ChapterEntity {
            return ChapterEntity().apply {
                cid = chapterId.toString()
                bid = bookId.toString()
                book_name = bookName
                chapter_name = chapterName
                chapter_num = index
                content = this@toChapterEntity.content
                next_cid = this@toChapterEntity.nextChapterId
                pre_cid = this@toChapterEntity.preChapterId
                // A missing expiry date is stored as 0.
                etime = expireDate ?: 0
                // Marks the chapter as downloaded (1) only when content has non-blank text, and
                // null or blank content gives -1.
                download = if (content.isNullOrBlank()) -1 else 1
                ver = this@toChapterEntity.ver
                secret_key = this@toChapterEntity.secretKey
                word_num = this@toChapterEntity.wordNum
                buy_way = this@toChapterEntity.seePlace
                charge = this@toChapterEntity.watchCge
                pre_total_num = this@toChapterEntity.totalSize//获取到的章节总数
            }
        }
    }
}
