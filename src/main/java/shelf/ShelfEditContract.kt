/*
 * Declares the event channels used while editing the shelf (show edit, book selection, refresh,
 * edit status) and consent handling, with instances produced by ChannelRegistry.
 */
package shelf

import app.channel.ChannelEvents
import app.channel.ConsentGate
import app.channel.ChannelRegistry
import com.dz.business.base.shelf.intent.EditStatus
import com.dz.business.repository.entity.BookEntity
import java.util.Objects

/**
 * 书架编辑相关的事件通道。
 */
interface ShelfEditContract : ConsentGate {

    val showEditEvent: ChannelEvents<Objects>

    val selectBookEvent: ChannelEvents<BookEntity>

    val refreshEvent: ChannelEvents<Any>

    fun observeEditStatus(): ChannelEvents<EditStatus>

    companion object {
        // The getter calls ChannelRegistry.create on every access, so shelfEdit and get() each ask
        // the registry anew.
        val shelfEdit: ShelfEditContract
            get() = ChannelRegistry.create(ShelfEditContract::class.java)

        fun get(): ShelfEditContract = shelfEdit
    }
}
