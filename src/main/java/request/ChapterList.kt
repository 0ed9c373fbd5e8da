package request

import app.params.putInt
import app.params.putString
import com.dz.business.base.network.HttpResponseModel
import network.BaseRequest

/**
 * 1317: reports how far the user has read in a chapter (ReadBehaviourManager): the chapter, the
 * character offset of the page shown and the chapter progress as the reader computes it.
 */
class ChapterList : BaseRequest<HttpResponseModel<Any>>() {
    fun bookId(bookId: String): ChapterList {
        putString("bookId", bookId)
        return this
    }

    fun chapterId(chapterId: String): ChapterList {
        putString("chapterId", chapterId)
        return this
    }

    fun offset(offset: Int): ChapterList {
        putInt("offset", offset)
        return this
    }

    fun progress(progress: String): ChapterList {
        putString("progress", progress)
        return this
    }
}
