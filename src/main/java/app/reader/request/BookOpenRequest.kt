/*
 * Builds the request for opening a book, typed to a BookOpenBean response. The one chained setter
 * encodes flags as ints and adds its optional keys only when they have content.
 */
package app.reader.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BookOpenBean
import network.BaseRequest
import app.params.putInt
import app.params.putString

class BookOpenRequest : BaseRequest<HttpResponseModel<BookOpenBean>>() {
    fun setOpenParams(
        bookId: String,
        source: String,
        widget: Boolean,
        nextBookId: String?,
        first: Boolean?
    ): BookOpenRequest {
        putString("bookId", bookId)
        putString("source", source)
        // The widget flag is encoded as 1 for true and 2 for false, not 0.
        putInt("widget", if (widget) 1 else 2)
        // nextBookId is added only when it is neither null nor empty, so the ?: fallback never
        // takes effect inside this branch.
        if (nextBookId.isNullOrEmpty().not()) putString("nextBookId", nextBookId?:"")
        // content=1 is sent only when first is true; both false and null omit the key.
        if (first ==  true){
            putInt("content",1)
        }
        return this
    }
}
