/*
 * Tracks how one reader screen is used: per-chapter reading time, chapters opened, reader entry
 * and exit events, progress uploads to the server, and automatic adding to the shelf. The screen
 * calls onChapterOpen as chapters change, and each call starts, ends or restarts a ReadingTrace. A
 * trace's elapsed seconds are moved into accumulatedReadSeconds before its timer stops. readPause
 * and readExit flush time and upload progress on IO, and readExit then either auto-adds the book
 * or deletes its data when it is not on the shelf. The entry event needs both the bean from
 * onBookOpenConfig and the first opened chapter, which may arrive in either order.
 */
package com.dz.business.reader.utils

import android.os.SystemClock
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.BookEndFid
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.foundation.network.requester.RequestException
import app.repository.dao.DaoProvider
import settings.VoiceSettings
import kv.BaseKv
import reader.bridge.ReaderService
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo
import shelf.BookCallback
import shelf.ShelfContract
import shelf.ShelfEditContract
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @description 阅读行为，行为上传，阅读记录，阅读时间统计
 */
class ReadBehaviourManager(
    val readerActivity: ReaderActivity,
    val mViewModel: ReaderVM
) {

    /**
     * 阅读时间追踪
     * */
    private var readingTrace: ReadingTrace? = null

     /** 正在加入书架 */
     private var addShelfRunning = false
     /** 是否已上报打开书籍 */
     private var trackOpened = false
     /** 已加入书架 */
     private var addedToShelf = false
     /** 上次上报的阅读进度 */
     private var lastUploadedProgress = 0
     /** 书籍信息 */
     private var bookOpenBean: BookOpenBean? = null
     /** 当前书籍，累加的阅读时间（秒） */
     private var accumulatedReadSeconds = 0
     /** 当前书籍 */
    private var bookId: String = ""
    /**
     * Updated only by onChapterOpen calls without resetTime, so it holds the last chapter opened
     * normally; duration reports, shelf adds and time uploads use it.
     */
    private var chapterId = ""
    /** 阅读过的章节 */
    private val readChapters = LinkedHashSet<String>()
    /** 进入阅读器时的章节id */
    private var enterChapterId = ""

    /**
     * Used with lastUploadedProgress so that the same chapter and progress are not uploaded twice
     * in a row.
     */
    private var lastUploadedChapterId = ""

    /**
     * Sent with the shelf-add call; setReadSource turns null into an empty string.
     */
    var readSource = ""
        private set

    /**
     * Stores progress as the current trace's end reason; does nothing before the first trace
     * exists.
     */
    fun setTraceProgress(progress: Int) {
        readingTrace?.setEndReason(progress)
    }

    init {
        // Observed with the activity as lifecycle owner: 3 refreshes the TTS fields on the current
        // trace, 4 and 6 do nothing, and other values are ignored.
        ReaderService.holder.service.pageCount.observe(readerActivity) {
            when (it) {
                3 -> syncTtsInfo()
                4, 6 -> {}
            }
        }
    }

    /**
     * 标记当前章节追踪为暂停
     * */
    fun markTracePaused() {
        // Only sets the flag; the timer keeps running, so elapsedSeconds still grows.
        readingTrace?.pause()
    }

    /**
     * onStart blocks further auto-adds while a request runs, onError clears that so a later check
     * can retry, and onSuccess marks the book as added for the rest of this manager's life.
     */
    private val shelfCallback: BookCallback = object : BookCallback(){
        override fun onStart() {
            addShelfRunning = true
        }

        override fun onError(e: RequestException) {
            addShelfRunning = false
        }

        override fun onSuccess(bookInfo: BookEntity) {
            addedToShelf = true
            addShelfRunning = false
            ShelfEditContract.get().selectBookEvent.post(bookInfo)
        }

    }

    fun setReadSource(source: String?) {
        readSource = source ?: ""
    }

    /**
     * 书籍打开配置，延迟上报打开书籍
     * */
    fun onBookOpenConfig(bookOpenBean: BookOpenBean) {
        // The bean is kept for trackBookOpen; if no chapter has opened by the time the 100 ms task
        // runs, nothing is tracked and onEnterReader tries again later.
        this.bookOpenBean = bookOpenBean
        TaskManager.delayTask(100L) {
            trackBookOpen()
        }
    }

    /**
     * 章节没变时恢复计时
     */
    fun onSameChapterResume(bookId: String, chapterId:String) {
        // restartTraceTimer sets a fresh start time, so seconds from before it count only if they
        // were flushed first, as readPause does.
        if (chapterId== this.chapterId&&bookId==this.bookId){
            restartTraceTimer()
        }
    }

    /**
     * 更新当前章节的文档信息，并检查是否自动加入书架
     */
    fun onDocInfoUpdated(info: DocInfo?) {
        val docInfo = info
        if (docInfo != null) {
            val trace = readingTrace
            if(trace != null) {
                // Info for another chapter is ignored, so a late update cannot overwrite the
                // current trace's page counts.
                if (docInfo.fid == trace.chapterId) {
                    trace.setDocInfo(docInfo)
                    syncTtsInfo()
                }
            }
        }
        // Runs even for null info, so each document update re-checks the auto-shelf rule.
        checkAutoAddShelf()
    }

    /**
     * 检查当前书籍是否已经在书架上
     * */
    private suspend fun isBookOnShelf(): Boolean {
        // A missing book gives null and so counts as not on the shelf.
        val book = withContext(Dispatchers.IO) {
            DaoProvider.getBookDao().getBookById(bookId)
        }
        return book?.add_to_shelf == 1
    }

    /**
     * 开始章节阅读时间跟踪
     * */
    private fun startReadingTrace(
        bookId: String, chapterId: String,
        docInfo: DocInfo?, resetTime: Boolean = false
    ) {
        // The old trace is replaced without flushing; callers flush it first, or there is no old
        // trace at all.
        val trace = ReadingTrace()
        trace.bookId = bookId
        trace.chapterId = chapterId
        trace.startTimer()
        trace.setDocInfo(docInfo)
        readingTrace = trace
        // onChapterOpen passes true for the very first trace, because onEnterReader already
        // schedules the start-chapter event for that chapter.
        if (!resetTime) {
            val tagDotInfoVo = mViewModel.readerIntent?.tagDotInfoVo
            val collectionDotInfoVo = mViewModel.readerIntent?.collectionDotInfoVo
            ReaderTrackUtil.trackStartReadChapter(bookId, chapterId, tagDotInfoVo, collectionDotInfoVo)
        }
    }

    /**
     * 不在书架就删除数据
     */
    private suspend fun clearNotOnShelf() {
        // Books that are missing or marked add_to_shelf == 1 are kept; any other book row is
        // deleted together with its chapters.
        val book = DaoProvider.getBookDao().getBookById(bookId)
        if (book == null)return
        if (book.add_to_shelf==1)return
        DaoProvider.getBookDao().deleteBooks(book.bid)
        DaoProvider.getChapterDao().deleteChapters(bookId)
    }

    fun readExit() {
        // Order matters: progress is uploaded and the current chapter is ended (tracked and
        // flushed) before reportReadDuration, so its seconds are already in
        // accumulatedReadSeconds.
        TaskManager.ioTask {
            // the shelf shows the progress the reader leaves (ShelfFragment observes it)
            DaoProvider.getBookDao().getBookById(mViewModel.bookId)?.let { ReaderService.holder.service.bookEntity.post(it) }
            requestAddToShelf()
            uploadReadProgressToServer()
            mViewModel.updateBookShelfIndex()
            readingTrace?.let {
                onChapterReadingEnd(it)
            }
            reportReadDuration()
            // After the flush the stopped trace adds 0, so the rule uses only accumulated time;
            // when the rule fails or the device is offline, data for an unshelved book is deleted.
            if (shouldAutoAddShelf()&&NetworkUtils.isConnected(AppModule.getApplication())) {
                checkAutoAddShelf()
            }else{
                clearNotOnShelf()
            }
        }
    }

    fun onEnterReader(bookId: String, chapterId: String) {
        // If this call sent the entry event, the start-chapter event follows 100 ms later;
        // otherwise it is sent after 2000 ms.
        trackBookOpen()
        if (this.trackOpened) {
            TaskManager.delayTask(100L) {
                val tagDotInfoVo = mViewModel.readerIntent?.tagDotInfoVo
                val collectionDotInfoVo = mViewModel.readerIntent?.collectionDotInfoVo
                ReaderTrackUtil.trackStartReadChapter(bookId, chapterId, tagDotInfoVo, collectionDotInfoVo)
            }
        }else{
            TaskManager.delayTask(2000) {
                val tagDotInfoVo = mViewModel.readerIntent?.tagDotInfoVo
                val collectionDotInfoVo = mViewModel.readerIntent?.collectionDotInfoVo
                ReaderTrackUtil.trackStartReadChapter(bookId, chapterId, tagDotInfoVo, collectionDotInfoVo)
            }
        }
    }

    /**
     * False in young mode, once the book is added, or while a request runs. Otherwise either
     * threshold is enough; for example, with autoAddNum 3 and autoAddShelfTime 120, having read 2
     * chapters in 150 s returns true.
     */
    fun shouldAutoAddShelf():Boolean{
        if (BaseKv.isYoungMode==1)return false
        if (addedToShelf)return false
        if (addShelfRunning)return false
        val readSeconds = getTotalReadSeconds()
        val voiceSettings = VoiceSettings
        Logger2.log("ReadBehaviourManager","hasReadChapterNum=${readChapters.size} autoAddNum=${voiceSettings.autoAddNum} hasReadTotalSeconds=${readSeconds} autoAddShelfTime=${voiceSettings.autoAddShelfTime}")
        return if (readChapters.size>=voiceSettings.autoAddNum||readSeconds>=voiceSettings.autoAddShelfTime){
            true
        }else{
            false
        }
    }

    private fun syncTtsInfo() {
        // Copies whether the TTS player is not stopped and its current section fid onto the trace.
        readingTrace?.onShelfFlag = TtsPlayer.getInstance().isNotStopped()
        readingTrace?.fid = TtsPlayer.getInstance().getPlayerPresenter().currentSection?.fid
    }

    fun onChapterOpen(bookId: String, chapterId: String, docInfo: DocInfo?, resetTime: Boolean) {
        // An empty chapter id is ignored entirely, even for bookId.
        if (chapterId.isEmpty()) return
        this.bookId = bookId
        // A resetTime open changes neither chapterId nor the chapter count; readChapters is a set,
        // so reopening a chapter counts it once.
        if (!resetTime) {
            this.chapterId = chapterId
            readChapters.add(chapterId)
        }
        // Set once per manager by the first non-empty chapter, which also starts entry tracking.
        if(enterChapterId.isEmpty()){
            enterChapterId = chapterId
            onEnterReader(bookId, chapterId)
        }
        val currTrace = readingTrace
        // No trace: start one without the start event. Another chapter: end the old one
        // asynchronously, then start. Same chapter: flush and restart, tracking the start only
        // when resetTime is false.
        if (currTrace == null) {
            startReadingTrace(bookId, chapterId, docInfo, true)
        } else if (currTrace.chapterId != chapterId) {
            // readingTrace keeps pointing to the old trace until the IO work in doEndAndStart
            // finishes.
            doEndAndStart(bookId, chapterId, docInfo, currTrace)
        } else {
            flushAndStopTrace()
            startReadingTrace(bookId, chapterId, docInfo, resetTime)
        }
        Logger2.log("ReadBehaviourManager","chapterOpen=chapterId=${chapterId}")
    }

    /**
     * 当前书籍，所有累加的阅读时间(秒)
     * */
    fun getTotalReadSeconds(): Int {
        // A stopped trace adds 0; for example, 300 accumulated plus a trace running for 45 s gives
        // 345.
        val currentChapterSeconds = readingTrace?.elapsedSeconds ?: 0
        return accumulatedReadSeconds + currentChapterSeconds
    }

    fun readPause() {
        // Time is flushed and the timer stopped before the upload; onSameChapterResume restarts
        // the timer.
        flushAndStopTrace()
        TaskManager.ioTask {
            uploadReadProgressToServer()
        }
    }

    fun requestAddToShelf() {
        // Builds and runs the request with the current bookId and chapterId.
        ReaderNetwork.shared.getChapterList().
        setBookId(bookId).
        setChapterId(chapterId).
        execute()
    }

    private fun trackBookOpen() {
        // trackOpened keeps this to at most one event; the bean is cleared once it has been used.
        if (this.trackOpened)return
        val openBean = bookOpenBean
        if (openBean != null&&enterChapterId.isNotEmpty()) {
            this.trackOpened = true
            val isFirstTimeRead = openBean.isFirstTimeRead == 1
            val bookIsFirst = openBean.bookIsFirst == 1
            val bookId = this.bookId
            val chapterId = enterChapterId
            val type = getReaderTypeName()
            ReaderTrackUtil.trackEnterReader(bookId,chapterId,isFirstTimeRead,bookIsFirst,type)
            bookOpenBean = null
        }
    }

    fun getReaderTypeName(): String {
        // Only shortTag "1" selects the short-reader label.
        return if (mViewModel.readerIntent?.shortTag == "1") {
            "短篇阅读器"
        } else {
            "长篇阅读器"
        }
    }

    /**
     * 上报本次阅读时长
     * */
    fun reportReadDuration() {
        // Nothing is sent until a chapter has opened normally; only flushed seconds are reported.
        if (chapterId.isNotEmpty()) {
            // 0 when there is no trace, and -1 if calculating the percentage failed.
            val value = readingTrace?.calculateReadProgressPercent() ?: 0f
            ReaderTrackUtil.trackExitReader(bookId, chapterId, accumulatedReadSeconds, value)
        }
    }

    private fun flushReadTime() {
        // Must be followed by stopTimer, as flushAndStopTrace does; otherwise the next call would
        // add the same seconds again.
        val trace = readingTrace ?: return
        val unflushedSeconds = trace.elapsedSeconds
        accumulatedReadSeconds += unflushedSeconds
        trace.addFlushedSeconds(unflushedSeconds)
        // Under one second, or a stopped timer, sends no request.
        if (unflushedSeconds > 0) {
            // 上传阅读时长
            ReaderNetwork.shared.getTtsVoice().setBookId(bookId).
            setChapterId(chapterId).setReadSeconds(unflushedSeconds).execute()
        }
    }

    private fun stopReadingTrace() {
        readingTrace?.stopTimer()
    }

    /**
     * 刷新时间，结束最近章节记录
     */
    private fun flushAndStopTrace() {
        flushReadTime()
        stopReadingTrace()
    }

    private fun doEndAndStart(bookId: String, chapterId:String, docInfo: DocInfo?, currTrace: ReadingTrace) {
        // Ending the old chapter and uploading progress run on IO; the new trace is created
        // afterwards, back on the main dispatcher.
        MainScope().launch {
            withContext(Dispatchers.IO){
                onChapterReadingEnd(currTrace)
                uploadReadProgressToServer()
            }
            startReadingTrace(bookId, chapterId, docInfo)
        }
    }

    /**
     * 换章节，上报上一章结束数据
     * */
    private suspend fun onChapterReadingEnd(trace: ReadingTrace) {
        // Tracks the end using the passed trace, then flushes and stops readingTrace; both callers
        // pass the current trace.
        ReaderTrackUtil.trackEndReadChapter(trace)
        flushAndStopTrace()
    }

    /**
     * 继续章节阅读时间计算
     * */
    private fun restartTraceTimer() {
        readingTrace?.startTimer()
    }

    /**
     * 检查是否自动加入书架
     * */
    fun checkAutoAddShelf() {
        // The cheap in-memory rule runs first; the database check runs in the coroutine, and a
        // book already on the shelf stops the add.
        if (!shouldAutoAddShelf())return
        MainScope().launch {
            val bookIsOnShelf = withContext(Dispatchers.IO){
                isBookOnShelf()
            }
           Logger2.log("ReadBehaviourManager","checkAutoAddShelf  bookIsOnShelf=${bookIsOnShelf}")
            if (bookIsOnShelf)return@launch
            addToShelf()
        }
    }

    private fun addToShelf() {
        // If get() returns null, no request is sent and addShelfRunning stays false.
        ShelfContract.get()?.deleteBooks(bookId, chapterId, readSource, "阅读加入", shelfCallback)
    }

    /**
     * Timing and page state for one chapter; the time is measured from
     * SystemClock.elapsedRealtime, so changes to the wall clock do not affect it.
     */
    class ReadingTrace {

        /**
         * 0 before startTimer and -1 after stopTimer; elapsedSeconds treats both as not timing.
         */
        var startTimeMillis: Long = 0
            private set

        var paused: Boolean = false
            private set

        var pageIndex: Int = 0

        /**
         * Defaults of 1 keep the percentage's divisor non-zero before doc info arrives.
         */
        var pageCount: Int = 1

        var charCount: Int = 1

        var fid: String? = null

        var onShelfFlag: Boolean? = null

        var flushedSeconds: Int = 0
            private set

        var endReason: Int = 0
            private set

        var endReasonSet: Boolean = false

        var docInfo: DocInfo? = null
            private set

        var bookId: String = ""
        var chapterId:String = ""

        fun startTimer() {
            startTimeMillis = SystemClock.elapsedRealtime()
        }

        fun stopTimer() {
            startTimeMillis = -1
        }

        fun pause() {
            paused = true
        }

        fun setDocInfo(docInfo: DocInfo?) {
            this.docInfo = docInfo
            // Null info keeps the previous page values.
            if (docInfo != null) {
                this.pageCount = docInfo.pageCount
                this.pageIndex = docInfo.pageIndex
                this.charCount = docInfo.charCount
            }
        }

        fun setEndReason(progress: Int) {
            endReasonSet = true
            endReason = progress
        }

        /**
         * Counts seconds already moved into the manager's total.
         */
        fun addFlushedSeconds(sec: Int) {
            flushedSeconds += sec
        }

        /**
         * 自开始计时起经过的秒数，未在计时返回0
         * */
        val elapsedSeconds: Int
            get() {
                // For example, a start at 10000 ms and now at 12750 ms gives 2, because the
                // division truncates.
                if (startTimeMillis <= 0) {
                    return 0
                }
                val durationMillis = SystemClock.elapsedRealtime() - startTimeMillis
                return (durationMillis / 1000).toInt()
            }

        /** 本次阅读累计时长 (秒)*/
        fun getLastReadSeconds():Int{
           // Seconds already flushed plus those still running.
           return flushedSeconds + elapsedSeconds
        }

        /**
         * 当前章节阅读进度，保留两位小数，出错返回-1.0
         * */
        fun calculateReadProgressPercent(): Float {
            return try {
                if (pageCount <= 0) {
                    0f
                } else {
                    // For example, pageIndex 2 and pageCount 7 give 3/7 ≈ 0.4286, which rounds to
                    // 0.43; the last page gives 1.0.
                    val progress = (pageIndex + 1.0f) / pageCount
                    // Building from the float's string avoids the long binary expansion that
                    // BigDecimal(float) would carry.
                    BigDecimal(progress.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
                }
            } catch (e: Throwable) {
                -1.0f
            }
        }
    }

    private suspend fun uploadReadProgressToServer() {
        // The reader is queried on the main dispatcher; the rest runs on the caller's context,
        // which is IO in this class.
        val docInfo = withContext(Dispatchers.Main) {
            readerActivity.getXoReader().getCurrentDocInfo()
        }
        val fid = docInfo.fid
        // End-of-book positions are never uploaded.
        if (BookEndFid.isEndFid(fid)) return
        // Uses the last current page; an empty list or an exception gives null.
        val pageInfo: PageInfo? = try {
            val pageList = readerActivity.getXoReader().getCurrentPage()
            if (pageList.isEmpty()) null else pageList.last()
        }catch (e:Exception){
            null
        }
        val readBean = mViewModel.countChapterProgress(docInfo,pageInfo)
        // Only uploads when loading is set, and skips a repeat of the last chapter and progress.
        if (readBean.loading) {
            if (lastUploadedProgress == readBean.progress && lastUploadedChapterId == fid) return
            lastUploadedProgress = readBean.progress
            lastUploadedChapterId = fid
            // The document's charIndex is sent as the offset.
            val offset = docInfo.charIndex
            Logger2.log("getCurrentChapterProgress","1317上报进度 ${docInfo.bookName}  上报进度${readBean.progress}  ${docInfo.chapterName}   $fid  offset = $offset")
            ReaderNetwork.shared.getShelfInfo().
            bookId(bookId).
            chapterId(fid).offset(offset).progress(readBean.progress.toString()).
            execute()
        }

    }

}
