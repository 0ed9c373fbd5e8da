/*
 * Declares the calls the app makes on the reader view. Many of them address a document by its file
 * id (fid), while navigation and the current-screen queries act on whatever is shown.
 */
package reader.xo.base

import reader.xo.block.BaseBlockView
import reader.xo.block.Block
import reader.xo.widgets.pdf.IPdfApiCallback
import reader.xo.widgets.pdf.IPdfListener

/**
 * What the app can ask of the reader view: load documents, move through them, read the pages and
 * text sections shown, follow text-to-speech, and manage extra pages and end blocks.
 */
interface ReaderApi {
    fun appendDocument(file: XoFile): Boolean
    fun loadDocument(file: XoFile)
    fun reloadDocument(file: XoFile)
    fun goToParagraph(paragraphIndex: Int)
    fun goToPercent(percent: Int)
    fun turnNextPage(withAnim: Boolean)
    fun turnPrePage(withAnim: Boolean)
    fun getPageCount(fid: String): Int
    fun getContentPageCount(fid: String): Int
    /**
     * Returns a list, since one screen can hold several pages, as DocManager.updatePageList also
     * receives.
     */
    fun getCurrentPage(): List<PageInfo>
    fun getCurrentDocInfo(): DocInfo
    fun getLastContentPageRemaining(fid: String): Int
    fun getContentPage(fid: String, index: Int): PageInfo?
    fun getExtPage(fid: String, index: Int): List<PageInfo>?
    fun getExtPages(fid: String): List<PageInfo>?
    fun getTextSectionList(fid: String): List<TextSection>?
    fun syncTextSection(fid: String, section: TextSection?)
    /**
     * startTtsMode names a file, but stopTtsMode and isTtsMode take none, so the mode is ended and
     * read for the view as a whole.
     */
    fun startTtsMode(fid: String)
    fun stopTtsMode()
    fun isTtsMode(): Boolean
    fun checkCurrentPageContainsTextSection(section: TextSection): Boolean
    fun getFirstParagraphInScreen(): ParagraphInfo?
    fun getBlockViewInCurrentScreen(): List<BaseBlockView>
    fun getBlockViewInPreScreen(): List<BaseBlockView>
    fun getBlockViewInNextScreen(): List<BaseBlockView>
    /**
     * Extra pages are keyed by fid and a content page index; the remove methods take the same
     * pair.
     */
    fun addExtBeforePage(fid: String, index: Int, extBeforePage: Block)
    fun addExtAfterPage(fid: String, index: Int, extAfterPage: Block)
    fun addEndBlock(fid: String, endBlock: Block)
    fun removeEndBlock(fid: String)
    fun removeExtBeforePage(fid: String, index: Int)
    fun removeExtAfterPage(fid: String, index: Int)
    fun removeAllExtPage(fid: String)
    /**
     * The PDF listener is settable; its API callback is read-only here.
     */
    fun getPdfListener(): IPdfListener?
    fun setPdfListener(listener: IPdfListener?)
    fun getPdfApiCallback(): IPdfApiCallback?
}
