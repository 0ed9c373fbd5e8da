/*
 * Lays out one file into an XoDoc with the view callback.
 */
package reader.book.core

import reader.xo.base.XoFile

class LoadDocTask(private val file: XoFile, private val manager: DocManager) {
    fun run(): XoDoc {
        return PageRenderer.createLayout(file, manager.view.callback)
    }
}
