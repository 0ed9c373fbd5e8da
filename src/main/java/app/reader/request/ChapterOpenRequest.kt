/*
 * Builds a chapter-open request for a ChapterOpenBean response. All four parameters are always
 * present.
 */
package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.ChapterOpenBean
import network.BaseRequest
import app.params.putInt
import app.params.putString

class ChapterOpenRequest : BaseRequest<HttpResponseModel<ChapterOpenBean>>() {
    fun setChapterParams(bookId: String, chapterId: String,ver:String?,isOrderPage:Int): ChapterOpenRequest {
        putString("bookId", bookId)
        putString("chapterId", chapterId)
        // A null ver is still sent, as an empty string, so the "ver" key is always present.
        putString("ver",ver?:"")
        putInt("isOrderPage",isOrderPage)
        return this
    }
}
