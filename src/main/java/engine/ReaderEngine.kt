package engine

import reader.xo.config.ReaderConfigs

/**
 * The reader engine's start (ReaderModule): whether it runs in debug mode, and how many chapter
 * documents it keeps loaded at once.
 */
object ReaderEngine {
    var debug: Boolean = false
        private set

    fun init(debug: Boolean, maxDocSize: Int) {
        this.debug = debug
        ReaderConfigs.MAX_DOC_SIZE = maxDocSize
    }
}
