/*
 * Holds the TTS player's current chapter and book context, loads chapter rows from the DAO, and
 * moves between chapters. A skip posts a value through ReaderService, records load state 7 or 8 on
 * the loader presenter and pauses playback. loadChapter and applyChapter reset playback and set
 * progress to 0. onLoadFailed restores the player state, passes the pending load state to the
 * error presenter, clears it, and then acts on the error code.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.common.toast.ToastUtil
import reader.bridge.ReaderService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.repository.dao.DaoProvider

class TtsChapterPresenter(player: TtsPlayer) : BasePresenter(player) {

    /**
     * Set by loadChapter and applyChapter; isFirstChapter and TtsTrackPresenter read it, and
     * onRelease clears it.
     */
    var chapterEntity: ChapterEntity? = null
    var bookId: String? = null
    var secretKey: String? = null
    var loaded: Boolean = false

    /**
     * Blocks the calling thread with runBlocking until the IO-dispatched query returns; returns
     * null without querying when bookId or id is empty.
     */
    fun loadChapterEntity(id: String): ChapterEntity? {
        if (!bookId.isNullOrEmpty() && id.isNotEmpty()) {
            return runBlocking {
                withContext(Dispatchers.IO) {
                    DaoProvider.getChapterDao().findChapterByIds(
                        bookId!!, id
                    )
                }
            }
        }
        return null
    }

    override fun onRelease() {
        super.onRelease()
        chapterEntity = null
        bookId = null
        loaded = false
    }

    /**
     * 切换下一章
     */
    fun skipToNext(coolingTime: Int = 1) {
        if (!isPlayable()) {
            return
        }
        ReaderService.holder.service.lineSpacing.post(
            coolingTime
        )
        // Load state 7 marks a pending next-chapter skip; onLoadFailed turns it into
        // handleError(7), so a retry repeats skipToNext.
        val loadState = 7
        player.getLoaderPresenter().updateLoadState(loadState)
        player.getPlayerPresenter().pausePlayback()
    }

    /**
     * 切换上一章
     */
    fun skipToPrevious() {
        if (!isPlayable()) {
            return
        }
        ReaderService.holder.service.pageMargin.post(
            1
        )
        val loadState = 8
        player.getLoaderPresenter().updateLoadState(loadState)
        // On the first chapter (chapter_num 0), playback is not paused after the load state is
        // set.
        if (!isFirstChapter()) {
            player.getPlayerPresenter().pausePlayback()
        }
    }

    fun isFirstChapter(): Boolean {
        // False when no chapter is loaded, since null never equals 0.
        return chapterEntity?.chapter_num == 0
    }

    /**
     * 是否可以播放
     */
    fun isPlayable(): Boolean {
        val state = player.getState()
        // State 8 is the one handleRetryError sets while its retry dialog is open, so skips are
        // refused during that time.
        return player.isNotStopped() && !player.isLoading() && state != 8
    }

    /**
     * 加载章节信息
     */
    fun loadChapter(chapterId: String?) {
        if (bookId.isNullOrEmpty() || chapterId.isNullOrEmpty()) {
            return
        }
        // 暂停此时的播放
        player.pause(false)
        // 重置文本信息
        player.getPlayerPresenter().resetPlayback()
        // 更新章节播放进度
        player.getProgressPresenter().updateProgress(0)
        // 加载章节信息
        val entity = loadChapterEntity(chapterId)
        // If no row is found, chapterEntity and secretKey keep their old values, even though
        // playback and progress were already reset.
        if (entity != null) {
            this.chapterEntity = entity
            this.secretKey = entity.secret_key
            Logger2.d("TTS_CHAPTER", "章节信息加载结束")
            // 更新详情中的章节信息
            entity.chapter_name?.let {
                player.getDetailPresenter().updateChapter(it, chapterId)
            }
        }
    }

    /**
     * 应用章节信息
     */
    fun applyChapter(entity: ChapterEntity) {
        // 章节设置
        this.chapterEntity = entity
        this.secretKey = entity.secret_key

        val chapterName = entity.chapter_name
        val chapterId = entity.cid
        // The entity and secretKey are stored even when the name or cid is empty; only the detail
        // update, pause and reset are skipped.
        if (chapterName.isNullOrEmpty() || chapterId.isNullOrEmpty()) {
            return
        }
        // 更新详情中的章节信息
        player.getDetailPresenter().updateChapter(chapterName, chapterId)
        // 暂停此时的播放
        player.pause(false)
        // 重置文本信息
        player.getPlayerPresenter().resetPlayback()
        // 更新章节播放进度
        player.getProgressPresenter().updateProgress(0)
    }

    /**
     * 章节内容加载失败
     */
    fun onLoadFailed(errorCode: Int, chapterName: String, chapterId: String) {
        Logger2.d(
            "TTS",
            "章节加载失败：code=$errorCode, chapterName:$chapterName, chapterId:$chapterId"
        )

        when (player.getPlayerPresenter().state) {
            303 -> player.setState(3)
            304 -> player.setState(4)
        }
        // Read before resetLoadState below sets it back to 0; any other load state raises no error
        // here.
        if (player.getLoaderPresenter().getLoadState() == 7) {
            player.getErrorPresenter().handleError(7)
        } else if (player.getLoaderPresenter().getLoadState() == 8) {
            player.getErrorPresenter().handleError(8)
        }
        player.getLoaderPresenter().resetLoadState()

        when (errorCode) {
            0 -> {
                if (player.getPlayerPresenter().state == 306) {
                    ToastUtil.show("网络异常，请稍后重试")
                    player.stop(false)
                }
            }

            // Code 3 reloads the same chapter from the DAO and then sets player state 5.
            3 -> {
                loadChapter(chapterId)
                player.setState(5)
            }

            4 -> player.stop()
            5, 6 -> player.stop(false)
        }
    }

    companion object
}
