/*
 * Sends reader analytics events: entering and leaving the reader, chapter start and end, and
 * speech synthesis progress and errors. Every public method first builds a
 * ReadingTE.ReadingProperties snapshot through getReaderEventProperties, which reads the book row
 * and the chapter row from DaoProvider. It then fills an event builder from DzTrackEvents and
 * calls track(). Most methods do this inside TaskManager.ioTask and return before the event is
 * sent; trackEndReadChapter is suspend and runs in the caller's coroutine. The chapter start and
 * end events are sent only when the chapter lookup gives a positive word count or a non-empty buy
 * way.
 */
package com.dz.business.reader.utils

import android.text.TextUtils
import app.repository.dao.DaoProvider
import settings.VoiceSettings
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.events.sensor.ReadingTE
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReaderTrackUtil {
    companion object {
        // 进入阅读器
        fun trackEnterReader(
            bookId: String,
            chapterId: String?,
            isFirstTimeRead: Boolean,
            bookIsFirstRead: Boolean,
            readerType: String
        ) {
            // The block calls the suspend getReaderEventProperties, so this work runs inside the
            // ioTask block rather than on the calling thread before it returns.
            TaskManager.ioTask {
                val readingProperties = getReaderEventProperties(bookId, chapterId)
                DzTrackEvents.instance.enterReaderEvent().apply {
                    fontSize(ReaderConfigHelper.currentFontSize().toString())
                    bgColor(ReaderConfigHelper.getColorStyleName())
                    isFirstTimeRead(isFirstTimeRead)
                    bookIsFirst(bookIsFirstRead)
                    readerType(readerType)
                    pageTurning(ReaderConfigHelper.getAnimTypeName())
                    tone(VoiceSettings.readType().toString())
                    applyProperties(readingProperties)
                }.track()
            }
        }

        /**
         * Sends two events for one chapter start: the sensor start-reading event and the reader
         * page-view event, which also carries the tag and collection info.
         */
        fun trackStartReadChapter(bookId: String, chapterId: String?, tag: TagDotInfoVo?, coll: CollectionDotInfoVo?) {
            TaskManager.ioTask {
                val readingProperties = getReaderEventProperties(bookId, chapterId)
                // With no chapter row, both fields keep their defaults of 0 and "", so nothing is
                // sent; word_num 3000, or any buy_way text, lets both events through.
                if (readingProperties.chapterWordNumber > 0||!TextUtils.isEmpty(readingProperties.buyWay)) {
                    DzTrackEvents.instance.startReadingChapterEvent().apply {
                        listening(readingProperties.listening)
                        applyProperties(readingProperties)
                    }.track()
                    // Uses the same properties snapshot as the event above, so both events
                    // describe the same chapter state.
                    DzTrackEvents.instance.hiveReaderPvEvent()
                        .withReadingProperties(readingProperties)
                        .withTag(tag)
                        .withCollection(coll)
                        .withPageType("reader")
                        .track()
                }
            }
        }


        // 退出阅读器
        fun trackExitReader(
            bookId: String,
            chapterId: String,
            totalReadSeconds: Int,
            rateOfProgress: Float
        ) {
            TaskManager.ioTask {
                val readingProperties = getReaderEventProperties(bookId, chapterId)
                // Reports total seconds for the whole visit and the caller's progress value, not
                // any chapter-level duration.
                DzTrackEvents.instance.endReadingBookEvent()
                    .readingDuration(totalReadSeconds)
                    .rateOfProgress(rateOfProgress)
                    .applyProperties(readingProperties)
                    .track()
            }
        }


        // 阅读结束
        suspend fun trackEndReadChapter(
            readingTrace: ReadBehaviourManager.ReadingTrace
        ) {
            val readingProperties = getReaderEventProperties(readingTrace.bookId, readingTrace.chapterId)
            // The exact negation of the check in trackStartReadChapter, so a chapter that had no
            // start event also gets no end event.
            if (readingProperties.chapterWordNumber <= 0&&TextUtils.isEmpty(readingProperties.buyWay)) {
                return
            }

            // 计算阅读进度
            val readingProgress = readingTrace.calculateReadProgressPercent()

            // 获取是否是听书: 优先使用readingTrace.onShelfFlag，其次使用readingProperties.isListening
            val isListening = readingTrace.onShelfFlag ?: readingProperties.listening

            // 获取声音ID: 优先使用readingTrace.fid，其次使用TTS播放器当前声音类型
            val voiceId = readingTrace.fid ?: TtsPlayer.getInstance().getPlayerPresenter().getPlayModeName()

            // 上报埋点
            DzTrackEvents.instance.endReadingChapterEvent().apply {
                readingDuration(readingTrace.getLastReadSeconds())//阅读时长
                isShowScore(readingTrace.paused)//是否展示弹窗
                isScore(readingTrace.endReasonSet)//是否打标
                // Without an end reason set, score is left unset on the event.
                if (readingTrace.endReasonSet) {//结束类型
                    score(readingTrace.endReason)
                }
                isListening(isListening)//是否是切换章节
                rateOfProgress(readingProgress)//阅读进度
                voiceType(voiceId)//声音id
                applyProperties(readingProperties)
            }.track()
        }

        /**
         * 语音合成：合成一段语音文本时的埋点
         * @param action 控制
         */
        fun trackTTS(
            bookId: String,
            chapterId: String,
            action: String,
            tone: String,
            timing: Int,
            voiceType: String,
            speed: String,
            startTime: Long?,
            apiEndTime: Long?,
            resEndTime: Long?,
            endTime: Long?
        ) {
            TaskManager.ioTask {
                val readingProperties = getReaderEventProperties(bookId, chapterId)
                // Only the timestamps given by the caller are passed on; any of them may be null.
                DzTrackEvents.instance.voiceReadingEvent()

                    .tone(tone)
                    .timing(timing)
                    .voiceType(voiceType)
                    .speed(speed)
                    .action(action)
                    .startTime(startTime)
                    .apiEndTime(apiEndTime)
                    .resEndTime(resEndTime)
                    .endTime(endTime)
                    .applyProperties(readingProperties)
                    .track()

            }
        }

        /**
         * 语音合成错误埋点
         * @param code 错误码
         * @param msg 错误信息
         */
        fun trackTTSError(
            bookId: String,
            chapterId: String,
            tone: String,
            timing: Int,
            voiceType: String,
            speed: String,
            code: String,
            msg: String
        ) {
            TaskManager.ioTask {
                val readingProperties = getReaderEventProperties(bookId, chapterId)
                // Carries the error code and message next to the same voice settings as trackTTS,
                // so failures can be matched to playback settings.
                DzTrackEvents.instance.voiceErrorEvent()
                    .errorCode(code)
                    .errorMsg(msg)
                    .tone(tone)
                    .timing(timing)
                    .voiceType(voiceType)
                    .speed(speed)
                    .applyProperties(readingProperties)
                    .track()

            }
        }

        /**
         * Never returns null. Missing rows or columns leave empty strings, 0 or false, and a null
         * bookId or chapterId is queried and reported as "".
         */
        private suspend fun getReaderEventProperties(bookId: String?, chapterId: String?): ReadingTE.ReadingProperties {
            var bookName = ""
            var bookStatus = ""
            var bookChaptersTotal = 0
            var bookSource = ""
            var collect = false

            // book
            withContext(Dispatchers.IO) {
                // A null bookId becomes "" for the query; if no row comes back, all book fields
                // keep their defaults.
                val db = DaoProvider.getBookDao().getBookById(bookId ?: "")
                db?.let {
                    bookName = it.book_name ?: ""
                    bookChaptersTotal = it.total_chapter_num ?: 0
                    // Status 0 and 1 map to the two fixed labels; any other value, or null, gives
                    // an empty status.
                    bookStatus = when (it.status) {
                        0 -> "连载"
                        1 -> "完结"
                        else -> ""
                    }
                    bookSource = it.source ?: ""
                    // onShelf is true only when add_to_shelf is exactly 1; null or any other value
                    // gives false.
                    collect = it.add_to_shelf == 1
                }
            }

            // chapter
            var chapterName = ""
            var chapterId_index = 0
            var chapterConsumeType = ""
            var chapterCount = 0
            var chapterVIP = false

            // The tag text names trackEnterReader, but this line logs for every caller of this
            // method.
            Logger2.debug("ReaderTrackUtil", "trackEnterReader chapterId=$chapterId")

            withContext(Dispatchers.IO) {
                // Looks up the chapter by book and chapter id together; both fall back to "" when
                // null.
                val db = DaoProvider.getChapterDao().findChapterByIds(
                    bookId ?: "", chapterId ?: ""
                )
                db?.let {
                    chapterName = it.chapter_name ?: ""
                    // chapter_num is reported as the chapter index; a missing value gives 0.
                    chapterId_index = it.chapter_num ?: 0
                    chapterConsumeType = it.buy_way ?: ""
                    // word_num drives the send checks in the chapter start and end methods, so a
                    // null here can suppress those events.
                    chapterCount = it.word_num ?: 0
                    // Chargeable only when charge equals 1.
                    chapterVIP = it.charge == 1
                }
            }

            return ReadingTE.ReadingProperties().apply {
                this.bookId = bookId ?: ""
                this.bookName = bookName
                this.chapterName = chapterName
                this.chapterIndex = chapterId_index
                this.buyWay = chapterConsumeType
                this.chapterTotal = bookChaptersTotal
                this.chapterWordNumber = chapterCount
                this.chargeable = chapterVIP
                this.serialStatus = bookStatus
                // Listening comes from the live TtsPlayer state at the moment the snapshot is
                // built, not from the database. A later player change does not update an already
                // built snapshot.
                this.listening = TtsPlayer.getInstance().isNotStopped()
                this.source = bookSource
                this.onShelf = collect
                this.chapterId = chapterId ?: ""
            }
        }
    }
}
