package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BookOpenBean
import network.BaseRequest
import params.addInt
import params.addString

class BookOpenRequest : BaseRequest<HttpResponseModel<BookOpenBean>>() {
    fun setOpenParams(
        bookId: String,
        source: String,
        widget: Boolean,
        nextBookId: String?,
        first: Boolean?
    ): BookOpenRequest {
        addString("bookId", bookId)
        addString("source", source)
        // widget is sent as 1 for true and 2 for false, not 1 and 0.
        addInt("widget", if (widget) 1 else 2)
        // nextBookId is left out when it is null or empty.
        if (nextBookId.isNullOrEmpty().not()) addString("nextBookId", nextBookId?:"")
        // content is sent only for true, so null and false both leave it out.
        if (first ==  true){
            addInt("content",1)
        }
        return this
    }
}
