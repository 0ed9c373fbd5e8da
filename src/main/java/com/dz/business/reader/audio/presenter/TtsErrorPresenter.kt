/*
 * Turns numeric error codes into player reactions: a toast with a stop, a play action, or a retry
 * dialog. handleError stores the code in errorCode. The dialog's retry button calls retryPlayback,
 * which picks its action from that stored code. resetErrorState and a player change to state 3
 * both clear it.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.intent.CommonConfirmIntent
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsPlayer
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.common.toast.ToastUtil

/**
 * 错误处理类
 */
class TtsErrorPresenter(player: TtsPlayer) : BasePresenter(player) {

    var confirmDialog: CommonConfirmIntent? = null
    var errorCode: Int = 0

    /**
     * 处理错误
     */
    fun handleError(errorType: Int) {
        // Stored first so retryPlayback can act on it; codes 7 and 8 are only recorded here.
        this.errorCode = errorType
        Logger2.d("TTS_ERROR", "出现错误：$errorType")
        when (errorCode) {
            1 -> {
                ToastUtil.show("网络异常，请稍后再试")
                player.stop(false)
            }

            3, 4, 5 -> player.getPlayerPresenter().applyPlayAction(1)

            6 -> handleRetryError()

            7, 8 -> {}

            10 -> {
                ToastUtil.show("当前书籍暂不支持听书，敬请期待")
                player.stop(false)
            }

            12 -> {
                ToastUtil.show(R.string.reader_tts_error)
                player.stop(false)
            }

            13 -> player.stop()

            else -> {
                ToastUtil.show(R.string.reader_tts_error)
                player.stop(false)
            }
        }
    }

    /**
     * 显示重试弹窗
     */
    private fun handleRetryError() {
        // Setting state 8 last makes TtsChapterPresenter.isPlayable return false until
        // resetErrorState moves the player back to 4.
        player.getDetailPresenter().setPaused(true)
        player.getLoaderPresenter().resetLoadState()
        showErrorDialog()
        player.setState(8)
    }

    override fun onRelease() {
        super.onRelease()
        resetErrorState()
        // confirmDialog is kept so a release can cancel a dialog that is still open.
        confirmDialog?.onCancel()
    }

    override fun onStateChanged(value: Int) {
        super.onStateChanged(value)
        if (value == 3) {
            errorCode = 0
        }
    }

    /**
     * 重试加载
     */
    fun retryPlayback() {
        // When the dialog comes from handleError(6), errorCode is 6, so the else branch runs
        // applyPlayAction(3) unless a later call has changed it.
        when (errorCode) {
            7 -> {
                Logger2.d("TTS", "重新加载下一章")
                // 3 is passed as skipToNext's coolingTime instead of the default 1.
                player.getChapterPresenter().skipToNext(3)
            }

            8 -> {
                Logger2.d("TTS", "重新加载上一章")
                player.getChapterPresenter().skipToPrevious()
            }

            else -> {
                Logger2.d("TTS", "重新开始朗读")
                player.getPlayerPresenter().applyPlayAction(3)
            }
        }
    }

    /**
     * 播放错误弹窗
     */
    fun showErrorDialog() {
        val dialog = PersonalMR.get().commonConfirm()
        dialog.title = "温馨提示"
        dialog.content = "因网络不稳定，导致语音朗读中断，请点击重试开启"
        dialog.positiveText = "重试"
        dialog.outsideCancelable = false
        dialog.ok = {
            retryPlayback()
        }
        // Cancelling clears errorCode and returns the player from state 8 to 4.
        dialog.cancel = {
            resetErrorState() // 重置状态
            false
        }
        dialog.backPress = {
            dialog.onCancel()// 按钮回退
            true
        }
        confirmDialog = dialog
        dialog.start()
    }

    /**
     * 重置错误状态
     */
    fun resetErrorState() {
        errorCode = 0
        if (player.getState() == 8) {
            player.setState(4)
        }
    }

    companion object
}
