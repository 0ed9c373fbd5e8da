/*
 * Declares reader state as ChannelEvents properties, one per setting such as book id, font scale,
 * theme and voice, each typed by the value it carries. The holder builds one instance through
 * ChannelRegistry on first access and casts it to ReaderService.
 */
package reader.bridge

import app.channel.ChannelEvents
import app.channel.ConsentGate
import app.channel.ChannelRegistry
import com.dz.business.base.reader.data.ExitReaderAnimationInfo
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.repository.entity.BookEntity

interface ReaderService : ConsentGate {

    companion object {
        @JvmField
        val holder: ReaderServiceHolder = ReaderServiceHolder
    }

    val bookId: ChannelEvents<String>
    val chapterCount: ChannelEvents<Int>
    val fontScale: ChannelEvents<Float>
    val lineSpacing: ChannelEvents<Int>
    val pageCount: ChannelEvents<Int>
    val progress: ChannelEvents<Int>
    val themeMode: ChannelEvents<Int>
    val isAutoBuyEnabled: ChannelEvents<Boolean>
    val exitAnimation: ChannelEvents<ExitReaderAnimationInfo>
    val pageMargin: ChannelEvents<Int>
    val voiceInfo: ChannelEvents<VoiceInfo>
    val bookEntity: ChannelEvents<BookEntity>

    object ReaderServiceHolder {
        // If the created object is not a ReaderService, a ClassCastException surfaces when the
        // holder is first touched.
        val service = ChannelRegistry.create(ReaderService::class.java) as ReaderService
    }
}
