package reader.book.core

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import reader.xo.base.DocInfo
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.PageType
import reader.xo.base.ReaderCallback
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.AnimType
import reader.xo.widgets.XoReader
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * The documents loaded around the reading position of one [XoReader]: loads and lays them out off
 * the main thread, hands the result to the active panel, answers page lookups across documents and
 * tells the reader's callback which pages are shown and when no more pages follow.
 */
class DocManager(val view: XoReader) {

    val docs = ArrayList<XoDoc>()

    /** The file being opened, until its documents are dispatched. */
    var pendingLoad: XoFile? = null

    var loadJob: Job? = null
    var layoutJob: Job? = null

    var ttsMode = false

    val scopeContext: CoroutineContext = CoroutineName("DocManager")

    val scope: Lazy<CoroutineScope> = lazy(ViewScopeProvider(this))

    /** Height of all pages of all documents, one under the other (the vertical modes). */
    var totalHeight = 0f
        private set

    fun loadFile(file: XoFile) {
        loadJob?.cancel()
        layoutJob?.cancel()
        pendingLoad = file
        loadJob = scope.value.launch(CoroutineName("loadDoc")) { OpenDocumentTask(this@DocManager, file).run(this) }
    }

    /** Lays every document out again and keeps the reading position ([index], or the shown one). */
    fun reflow(index: PageIndex?) {
        val pending = pendingLoad
        if (pending != null) {
            loadFile(pending)
            return
        }
        val position = index ?: view.panel.getCurrentIndex() ?: return
        if (docs.isEmpty()) return
        val info = getDocInfo(position)
        val ref = Ref.ObjectRef<PageIndex>().apply { element = position }
        layoutJob?.cancel()
        val source = ArrayList(docs)
        layoutJob = scope.value.launch(CoroutineName("reflow")) { ReformatAllTask(source, info, ref, this@DocManager).run(this) }
    }

    /** Takes [newDocs] as the loaded documents and shows [position] on the active panel. */
    fun dispatch(position: PageIndex, action: PageAction, newDocs: ArrayList<XoDoc>) {
        docs.clear()
        docs.addAll(newDocs)
        var top = 0f
        for (doc in docs) {
            for (page in doc.pageList) {
                page.pageTop = top
                top += page.contentHeight + page.paddingBottom + (page.block?.measureHeight ?: 0)
            }
        }
        totalHeight = top
        view.panel.setCurrentIndex(position, action)
    }

    fun findDoc(fid: String): XoDoc? = docs.firstOrNull { it.file.fid == fid }

    fun findPage(index: PageIndex): XoPage? = findDoc(index.fid)?.getPage(index.index)

    fun findNextPage(page: XoPage?): XoPage? {
        page ?: return null
        val next = getNextPageIndex(PageIndex(page.parent.file.fid, page.parent.pageList.indexOf(page), 0f))
        return next?.let { findPage(it) }
    }

    fun getNextPageIndex(index: PageIndex): PageIndex? {
        val docIndex = docs.indexOfFirst { it.file.fid == index.fid }
        if (docIndex < 0) return null
        if (index.index + 1 < docs[docIndex].pageList.size) return PageIndex(index.fid, index.index + 1, 0f)
        val next = docs.getOrNull(docIndex + 1) ?: return null
        return if (next.pageList.isEmpty()) null else PageIndex(next.file.fid, 0, 0f)
    }

    fun getPrevPageIndex(index: PageIndex): PageIndex? {
        val docIndex = docs.indexOfFirst { it.file.fid == index.fid }
        if (docIndex < 0) return null
        if (index.index > 0) return PageIndex(index.fid, index.index - 1, 0f)
        val prev = docs.getOrNull(docIndex - 1) ?: return null
        return if (prev.pageList.isEmpty()) null else PageIndex(prev.file.fid, prev.pageList.size - 1, 0f)
    }

    /** Where [index] stands in its document: page and char counts and the first char of the page. */
    fun getDocInfo(index: PageIndex?): DocInfo {
        val doc = index?.let { findDoc(it.fid) } ?: return DocInfo()
        val page = doc.getPage(index.index)
        val charIndex = page?.lines?.firstOrNull { it.words.isNotEmpty() }?.words?.first()?.index ?: 0
        return DocInfo(doc.file, doc.contentPages.size, doc.pageList.size, index.index, doc.chars.size, charIndex)
    }

    /** The pages shown changed: tells the callback and loads the documents next to them. */
    fun updatePageList(pages: List<XoPage>, action: PageAction) {
        if (pages.isEmpty()) return
        view.callback?.onPageShow(pages.map { it.toPageInfo() }, action)
        if ((action == PageAction.FORWARD || action == PageAction.BACKWARD) && docs.isNotEmpty()) {
            val page = if (action == PageAction.FORWARD) pages.last() else pages.first()
            val task = PageSwitchTask(action, page, this, docs.first(), docs.last())
            layoutJob = scope.value.launch(CoroutineName("pageSwitch")) { task.run(this) }
        }
    }

    /** A turn past the first or last page loaded: the callback decides what comes next. */
    fun turnPage(pages: List<XoPage>, forward: Boolean) {
        view.callback?.onNoMorePage(pages.map { it.toPageInfo() }, forward)
    }

    fun addExtPage(fid: String, index: Int, block: Block, type: PageType) {
        val doc = findDoc(fid) ?: return
        doc.putExtraPage(index, block, type, true)
        view.panel.getCurrentIndex()?.let { dispatch(it, PageAction.REFRESH, ArrayList(docs)) }
    }

    fun removeExtPage(fid: String, index: Int, type: PageType) {
        val doc = findDoc(fid) ?: return
        if (type == PageType.EXT_BEFORE_PAGE) doc.beforePages.remove(index) else doc.afterPages.remove(index)
        doc.rebuildPageList()
        view.panel.getCurrentIndex()?.let { dispatch(it, PageAction.REFRESH, ArrayList(docs)) }
    }

    companion object {
        fun isPdfMode(animType: AnimType): Boolean = animType == AnimType.PDF_NONE || animType == AnimType.PDF_SCROLL

        suspend fun loadNext(page: XoPage, docs: ArrayList<XoDoc>, callback: ReaderCallback?): ArrayList<XoDoc> =
            if (callback == null) docs else PageLoader().loadNext(page, docs, callback)

        suspend fun loadPrev(page: XoPage, docs: ArrayList<XoDoc>, callback: ReaderCallback?, offset: Float?): ArrayList<XoDoc> =
            if (callback == null) docs else PageLoader().loadPrev(page, docs, callback, offset)
    }
}
