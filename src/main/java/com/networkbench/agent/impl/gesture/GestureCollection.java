/*
 * Takes incoming gestures, throttles their screenshots, and detects rage clicks, where three DOWN
 * gestures come quickly and close together. processGesture first calls enqueueGesture, which keeps
 * a gesture only if it comes at least 300 ms after the last kept one; a kept gesture gets a
 * screenshot on API 26 and up, and a dropped one is attached to the last kept gesture. It then
 * calls onGesture: FLING clears the history, other non-DOWN types are ignored, and DOWN goes to
 * detectRageClick. That method keeps the last two gestures in fields and on a stack, and it
 * reports one event per run of qualifying taps.
 */
package com.networkbench.agent.impl.gesture;

import android.os.Build;

import com.networkbench.agent.impl.harvest.HarvestData;
import com.networkbench.agent.impl.session.Event;
import com.networkbench.agent.impl.session.screen.NBSScreenShotController;
import com.networkbench.agent.impl.util.AgentContext;
import com.networkbench.agent.impl.util.Logger;
import com.networkbench.com.google.gson.Gson;
import com.networkbench.com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Stack;

public class GestureCollection {
    private static final String LOG_TAG = "NBSAgent.NBSGestureCollection";
    private static final int RAGE_WINDOW_MS = 10000;
    private static final int DROP_INTERVAL_MS = 300;

    protected Gesture lastQueuedGesture;
    protected Stack<Gesture> gestureStack;
    protected Gesture latestGesture;
    protected Gesture previousGesture;
    /**
     * Stops repeated reports while each new tap still qualifies; it is cleared only when a tap is
     * checked and does not qualify.
     */
    boolean rageReported = false;
    /**
     * Happened time of the last gesture that was kept. Because it starts at 0, the first gesture
     * is never dropped, so lastQueuedGesture is set before any drop uses it.
     */
    private long lastMotionTime = 0;

    public GestureCollection() {
        gestureStack = new Stack<>();
    }

    /**
     * Pops the two stacked gestures into the touch map together with the current one. A failure
     * while adding the attribute is swallowed, so the event is still recorded; the stack is then
     * cleared, so the next report needs new gestures.
     */
    private void reportRageClick(Gesture gesture) {
        Event event = new Event("rage click", 3, null);
        ArrayList arrayList = gesture.buildTouchMap(gestureStack, getLandscapeFlag());
        try {
            event.getAttributes().add("touchMap", new Gson().toJsonTree(arrayList, new TypeToken<ArrayList>() {
            }.getType()));
        } catch (Throwable e) {
        }
        HarvestData.getSpanDatas().addEvent(event);
        gestureStack.clear();
    }

    public int getDropIntervalMs() {
        return DROP_INTERVAL_MS;
    }

    public int getRageWindowMs() {
        return RAGE_WINDOW_MS;
    }

    public void detectRageClick(Gesture currentGesture) {
        // Any processFlag other than 0 returns before the history or the stack is touched, so
        // gestures in that case are never recorded.
        if (AgentContext.processFlag != 0) {
            Logger.debug(LOG_TAG, "angry happened  isMainProcess :  not  .. ");
            return;
        }

        // With fewer than two earlier DOWN gestures nothing is checked; the first two taps of a
        // sequence only fill the history.
        if (latestGesture != null && previousGesture != null) {
            if (isRageCandidate(currentGesture)) {
                if (!this.rageReported) {
                    reportRageClick(currentGesture);
                    this.rageReported = true;
                }
            } else {
                this.rageReported = false;
            }
        }
        // Pushed on every call, keeping only the two most recent gestures that buildTouchMap pops;
        // it is emptied by reportRageClick.
        if (gestureStack.size() >= 2) {
            // Stack extends Vector, so index 0 is the bottom, the oldest entry; this keeps the
            // size at two at most.
            gestureStack.remove(0);
        }
        gestureStack.add(currentGesture);
        // Shifts the history so that the next call compares against this gesture and the one
        // before it.
        previousGesture = latestGesture;
        latestGesture = currentGesture;
    }



    /**
     * Expects latestGesture and previousGesture to be non-null. Only neighbouring pairs are
     * checked: taps at 0, 200 and 450 ms at (10,10), (20,20), (30,30) have gaps of 200 and 250 ms
     * and steps of about 14 px, so they qualify.
     */
    public boolean isRageCandidate(Gesture gesture) {
        return !gesture.isTimeoutSince(latestGesture) && !latestGesture.isTimeoutSince(previousGesture) && !previousGesture.isDistantFrom(latestGesture) && !latestGesture.isDistantFrom(gesture);
    }

    public void processGesture(GestureEvent gestureEvent) {
        Logger.debug(LOG_TAG, "processGesture:" + gestureEvent.toString());
        enqueueGesture(gestureEvent);
        // Both casts assume every GestureEvent given here is a Gesture. A gesture dropped by the
        // throttle still reaches rage detection.
        onGesture((Gesture) gestureEvent);
    }

    public void enqueueGesture(GestureEvent gestureEvent) {
        // Dropped gestures get no screenshot and do not replace lastQueuedGesture.
        if (shouldDropGesture((Gesture) gestureEvent)) {
            Logger.debug(LOG_TAG, "drop gesture type is:" + gestureEvent.getGestureType().name());
            ((Gesture)lastQueuedGesture).droppedGestures.add(gestureEvent);
            return;
        }
        Logger.debug(LOG_TAG, "add gesture to queue gesture type is:" + gestureEvent.getGestureType());
        lastQueuedGesture = gestureEvent;
        takeScreenShot(System.currentTimeMillis(), gestureEvent);
    }


    private void resetGestureHistory() {
        latestGesture = null;
        previousGesture = null;
    }

    public void onGesture(Gesture gesture) {
        if (AgentContext.getInstance().isEnabled()) {
            if (gesture.getGestureType() == GestureType.FLING) {
                Logger.debug(LOG_TAG, "dropFlingWithDown invoke");
                resetGestureHistory();
            } else if (!isDownGesture(gesture.getGestureType())) {
                Logger.debug(LOG_TAG, "gestureType is not suit for angry hit:" + gesture.getGestureType());
            } else {
                detectRageClick(gesture);
            }
        }
    }

    public boolean shouldDropGesture(Gesture gesture) {

        Logger.debug(LOG_TAG, "shouldDropGesture  gesture :" + gesture.getHappenedTime());

        // lastMotionTime does not move on a drop, so the window is measured from the last kept
        // gesture: if that was at 1000, a gesture at 1250 is dropped and one at 1310 is kept.
        if ((gesture.getHappenedTime() - lastMotionTime) < ((long) getDropIntervalMs())) {
            Logger.debug(LOG_TAG, "shouldDropGesture  lastMotionEventTime :" + lastMotionTime);
            return true;
        }

        lastMotionTime = gesture.getHappenedTime();
        Logger.debug(LOG_TAG, "shouldDropGesture  new :" + lastMotionTime);
        return false;
    }

    private boolean isDownGesture(GestureType gestureType) {
        return gestureType == GestureType.DOWN;
    }

    public void takeScreenShot(long happenedTime, GestureEvent lastQueuedGesture) {
        // API level 26 is Android 8.0.
        if (Build.VERSION.SDK_INT < 26) {
            Logger.debug(LOG_TAG, "os version is small 8.0, skip screen shot");
        } else {
            NBSScreenShotController.getShotController(NBSScreenShotController.ShotControllerType.SCREEN_SHOT_TYPE).doShot(happenedTime, lastQueuedGesture, null);
        }
    }

    public int getLandscapeFlag() {
        // Orientation value 1 is Configuration.ORIENTATION_PORTRAIT, so portrait gives 0, and
        // landscape or undefined gives 1.
        return !(AgentContext.getInstance().getContext().getResources().getConfiguration().orientation == 1) ? 1 : 0;
    }
}
