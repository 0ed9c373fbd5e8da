/*
 * Single-method listener that receives a loaded list of shelf books.
 */
package shelf

import com.dz.business.base.shelf.data.ShelfBookInfo

interface ShelfBookListCallback {
    fun onBooksLoaded(books: List<ShelfBookInfo>)
}
