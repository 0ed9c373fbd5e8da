/*
 * Text, placement and display time of one toast; time counts from the first call that starts the
 * clock, so a reshown message keeps counting down instead of restarting.
 */
package com.dz.platform.common.toast;

import android.os.SystemClock;
import android.view.Gravity;

public class ToastMessage {
    public String text;
    public int type = 0;
    /**
     * Milliseconds; 0 makes the message count as expired.
     */
    public long duration = 1500;
    public int gravity = Gravity.CENTER;
    public long startTime;
    public boolean dismissed;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getGravity() {
        return gravity;
    }

    public long getRemainingDuration() {
        long currentTime = SystemClock.elapsedRealtime();
        if (startTime == 0) {
            startTime = SystemClock.elapsedRealtime();
        }
        // The clock is read before startTime may be set, so elapsed can be slightly negative; the
        // clamps keep the result within 0 to duration, e.g. duration 1500 with 400 ms elapsed
        // gives 1100.
        long remainDurationMillis = duration - (currentTime - startTime);
        if (remainDurationMillis < 0) {
            remainDurationMillis = 0;
        }
        if (remainDurationMillis > duration) {
            remainDurationMillis = duration;
        }

        return remainDurationMillis;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void markDismissed() {
        dismissed = true;
    }

    public void startTimer() {
        if (startTime == 0) {
            startTime = SystemClock.elapsedRealtime();
        }
    }
}
