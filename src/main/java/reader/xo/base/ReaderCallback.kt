package reader.xo.base

import reader.xo.block.Block

/**
 * What the reader view asks of and tells the app: neighbouring files, extra pages around content
 * pages, text conversion, shown pages, the ends of the available pages, load progress and taps on
 * the menu area.
 */
interface ReaderCallback {
    fun getNextFile(file: XoFile, userInvoked: Boolean): XoFile?

    fun getPreFile(file: XoFile, userInvoked: Boolean): XoFile?

    fun createExtBeforePage(file: XoFile, ctxPageIndex: Int, ctxPageCount: Int, ctxPageOffset: Int): Block?

    fun createExtAfterPage(file: XoFile, ctxPageIndex: Int, ctxPageCount: Int, ctxPageOffset: Int): Block?

    fun convertText(content: String): String

    fun onPageShow(pages: List<PageInfo>, action: PageAction)

    fun onNoMorePage(pages: List<PageInfo>, isForward: Boolean)

    fun onLoadStart(docInfo: XoFile)

    fun onLoadEnd(docInfo: XoFile)

    fun onError(xoFile: XoFile?, errorCode: Int)

    fun onMenuAreaClick()
}
