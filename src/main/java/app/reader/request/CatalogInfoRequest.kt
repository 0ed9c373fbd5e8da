package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.CatalogInfoBaseBean
import network.BaseRequest
import params.addInt
import params.addString

class CatalogInfoRequest: BaseRequest<HttpResponseModel<CatalogInfoBaseBean>>() {

    /**
     * Null or empty ids are left out, and null ints are left out, but 0 is still sent.
     */
    fun setCatalogParams(bookId: String, chapterIndex: Int?, currentChapterId: String?, userChapterId: String?, chapterNum: Int? ): CatalogInfoRequest {
        addString("bookId", bookId)
        chapterIndex?.let { addInt("chapterIndex", chapterIndex) }
        // The "?:" fallback cannot happen, because the check above already rules out null.
        if (currentChapterId.isNullOrEmpty().not()) addString("currentChapterId", currentChapterId?:"")
        if (userChapterId.isNullOrEmpty().not()) addString("userChapterId", userChapterId?:"")
        chapterNum?.let { addInt("chapterNum", chapterNum) }//章节数
        return this
    }
}
