/*
 * Receives notification-button broadcasts and turns each button id extra into an action on the
 * shared TtsPlayer: previous chapter, next chapter, checkPayAndPlay, or starting the splash
 * screen. Intents with any other action string, and unknown ids, are ignored. isTtsActive gates
 * ids 20221028 and 20221029, so they only act while the player is not stopped, not loading and not
 * in state 8.
 */
package com.dz.business.reader.ui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dz.business.base.splash.SplashMR;
import com.dz.business.reader.audio.TtsPlayer;
import com.dz.foundation.base.utils.Logger2;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 通知栏点击相关操作的广播接收器
 */
public class AudioNotifyClickReceiver extends BroadcastReceiver {
    /**
     * Reads the player singleton at call time and is true only when all three conditions hold.
     */
    public final boolean isTtsActive() {
        int state = TtsPlayer.Companion.getInstance().getState();
        if (TtsPlayer.Companion.getInstance().isNotStopped() && !TtsPlayer.Companion.getInstance().isLoading()) {
            return state != 8;
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Hands the broadcast to the analytics SDK first, so ignored intents are recorded too.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        final String action = intent.getAction();
        Logger2.d("AudioPlayUtilService", "ButtonBroadcastReceiver-----onReceiveMsg()---action" + action);
        if (AudioPlayUtilService.Companion.getActionButtonAction().equals(action)) {
            // A missing extra yields 0, which reaches the default branch and does nothing.
            switch (intent.getIntExtra("intent_button_id_tag", 0)) {
                case 20221026:
                    TtsPlayer.Companion.getInstance().getChapterPresenter().skipToPrevious();
                    return;
                case 20221027:
                    TtsPlayer.Companion.getInstance().getChapterPresenter().skipToNext(1);
                    return;
                case 20221028:
                // Both ids share one path that is dropped unless isTtsActive holds.
                case 20221029:
                    if (!isTtsActive()) {
                        return;
                    }
                    TtsPlayer.Companion.getInstance().checkPayAndPlay();
                    return;
                case 20221030:
                    SplashMR.Companion.getInstance().splash().start();
                    return;
                default:
                    return;
            }
        }
    }
}
