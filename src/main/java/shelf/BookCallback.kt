/*
 * Abstract callback for a book request that reports start, a BookEntity or a RequestException,
 * with a mutable running flag.
 */
package shelf

import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException

open abstract class BookCallback {

    var running = false

    abstract fun onSuccess(book: BookEntity)

    abstract fun onError(e: RequestException)

    abstract fun onStart()
}
