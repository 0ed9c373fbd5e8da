package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.ChapterOpenBean
import network.BaseRequest
import params.addInt
import params.addString

class ChapterOpenRequest : BaseRequest<HttpResponseModel<ChapterOpenBean>>() {
    fun setChapterParams(bookId: String, chapterId: String,ver:String?,isOrderPage:Int): ChapterOpenRequest {
        addString("bookId", bookId)
        addString("chapterId", chapterId)
        // A null ver is still sent, as an empty string.
        addString("ver",ver?:"")
        addInt("isOrderPage",isOrderPage)
        return this
    }
}
