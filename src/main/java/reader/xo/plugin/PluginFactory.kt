/*
 * Picks a ContentPlugin from the kind of an XoFile's content. File content whose path ends in .txt
 * or .kf, compared case-insensitively, gets a TextFilePlugin, and any other path throws
 * ReaderException with code 103. String content gets a StringContentPlugin. Any other content,
 * including null, is logged and yields null.
 */
package reader.xo.plugin

import com.dz.foundation.base.utils.Logger2
import reader.xo.base.ReaderException
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import java.util.Locale

abstract class PluginFactory {
    companion object {
        fun createPlugin(xoFile: XoFile): ContentPlugin? {
            var plugin: ContentPlugin? = null
            val content: XoContent? = xoFile.content
            if (content is XoContent.FileContent) {
                val path: String = content.filePath.lowercase(Locale.ROOT)
                if (path.endsWith(".txt") || path.endsWith(".kf")) plugin =
                    TextFilePlugin() else throw ReaderException(
                    xoFile,
                    103
                )
            } else if (content is XoContent.StringContent) {
                plugin = StringContentPlugin()
            }
            if (plugin == null) Logger2.instance.log("no plugin content")
            return plugin
        }
    }
}
