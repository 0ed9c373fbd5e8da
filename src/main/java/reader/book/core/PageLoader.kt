package reader.book.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reader.xo.base.ReaderCallback
import reader.xo.config.ReaderConfigs

class PageLoader {

    suspend fun loadNext(
        page: XoPage, docList: ArrayList<XoDoc>,
        callback: ReaderCallback
    ): ArrayList<XoDoc> {
        // Works on a copy so the caller's list is untouched; the caller gets the new list back.
        val copyDocList = arrayListOf<XoDoc>().also { it.addAll(docList) }
        while (true) {
            val flattenList = arrayListOf<XoPage>()
            copyDocList.forEach { flattenList.addAll(it.pageList) }
            // 距离末尾不足3页时，才继续加载
            if (flattenList.indexOf(page) + 3 >= flattenList.size) {
                // 加载后一个file
                val nextFile = copyDocList.lastOrNull() ?: break
                // The document holding the page shown (its file, found by fid) is never dropped.
                if (copyDocList.size >= ReaderConfigs.MAX_DOC_SIZE && copyDocList.first().file.fid == page.parent.file.fid) break
                // The file is fetched inside withContext on the dispatcher from Dispatchers.IO; a null
                // result stops loading.
                val nextDoc = withContext(Dispatchers.IO) {
                    NextFileLambda(callback, nextFile, null).invokeSuspend(Result.success(Unit)) as XoDoc?
                } ?: break
                // At MAX_DOC_SIZE one doc is dropped before appending, so the list never grows
                // past that size.
                if (copyDocList.size >= ReaderConfigs.MAX_DOC_SIZE) copyDocList.removeFirstOrNull()
                copyDocList.add(nextDoc)
            } else break
        }
        return copyDocList
    }

    suspend fun loadPrev(
        page: XoPage, docList: ArrayList<XoDoc>,
        callback: ReaderCallback, offset: Float?
    ): ArrayList<XoDoc> {
        val copyDocList = arrayListOf<XoDoc>().also { it.addAll(docList) }
        while (true) {
            val flattenList = arrayListOf<XoPage>()
            copyDocList.forEach { flattenList.addAll(it.pageList) }
            // 位于前2页内时，才继续加载
            if (flattenList.indexOf(page) < 2) {
                // At MAX_DOC_SIZE the last doc is kept when it holds the page (its file, found by fid
                // as the position is) or, in the vertical view ([offset] into the page; null in the
                // paged views, whose screen is the page alone), the screen reaches it: then nothing
                // earlier is loaded.
                val below = copyDocList.dropWhile { it.file.fid != page.parent.file.fid }
                val onScreen = below.size == 1 || offset != null && below.dropLast(1).flatMap { it.pageList }.drop(page.parent.pageList.indexOf(page))
                    .sumOf { (it.contentHeight + it.paddingBottom + (it.block?.measureHeight ?: 0)).toDouble() } - offset < page.parent.pageHeight
                if (copyDocList.size >= ReaderConfigs.MAX_DOC_SIZE && onScreen) break
                // 加载前一个file
                val preFile = copyDocList.firstOrNull() ?: break
                val preDoc = withContext(Dispatchers.IO) {
                    PreFileLambda(callback, preFile, null).invokeSuspend(Result.success(Unit)) as XoDoc?
                } ?: break
                // At MAX_DOC_SIZE one doc is dropped before the new doc is put in front, keeping
                // the cap.
                if (copyDocList.size >= ReaderConfigs.MAX_DOC_SIZE) copyDocList.removeLastOrNull()
                copyDocList.add(0, preDoc)
            } else break
        }
        return copyDocList
    }
}
