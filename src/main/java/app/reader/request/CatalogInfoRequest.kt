/*
 * Builds a catalog request for a CatalogInfoBaseBean response. Only bookId is required, and each
 * other value is added only when present.
 */
package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.CatalogInfoBaseBean
import network.BaseRequest
import app.params.putInt
import app.params.putString

class CatalogInfoRequest: BaseRequest<HttpResponseModel<CatalogInfoBaseBean>>() {

    fun setCatalogParams(bookId: String, chapterIndex: Int?, currentChapterId: String?, userChapterId: String?, chapterNum: Int? ): CatalogInfoRequest {
        putString("bookId", bookId)
        // Null ints are skipped. Null and empty string ids are skipped alike, so a
        // currentChapterId of "" sends nothing.
        chapterIndex?.let { putInt("chapterIndex", chapterIndex) }
        if (currentChapterId.isNullOrEmpty().not()) putString("currentChapterId", currentChapterId?:"")
        if (userChapterId.isNullOrEmpty().not()) putString("userChapterId", userChapterId?:"")
        chapterNum?.let { putInt("chapterNum", chapterNum) }//章节数
        return this
    }
}
