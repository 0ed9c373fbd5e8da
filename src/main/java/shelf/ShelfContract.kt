/*
 * Service contract for the shelf module: it supplies the shelf fragment, fetches and deletes books
 * through callbacks, and reports edit mode, with implementations resolved through ModuleRegistry.
 */
package shelf

import androidx.fragment.app.Fragment
import registry.ModuleRegistry
import app.marker2.BaseService

interface ShelfContract : BaseService {
    fun getShelfFragment(): Fragment

    fun fetchShelfBooks(pageFrom: String, callback: ResultCallback)

    fun deleteBooks(userId: String, bookItemIds: String, pageFrom: String, pageId: String, callback: BookCallback)

    fun isEditing(): Boolean


    companion object {
        /**
         * Resolved once, when the companion object is first initialized; get() instead queries the
         * registry on every call.
         */
        val shelfApi: ShelfContract = ModuleRegistry.get(ShelfContract::class.java)

        fun get(): ShelfContract = ModuleRegistry.get(ShelfContract::class.java)
    }
}
