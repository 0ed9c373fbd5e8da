/*
 * Records one touch sample and checks it against earlier samples for the rage-click logic. Each
 * Gesture keeps its type, its position, the page it happened on and the wall-clock time it was
 * built. isDistantFrom and isTimeoutSince compare two samples by pixel distance (more than 100)
 * and by time gap (more than 300 ms). buildTouchMap pops the two stacked samples and writes them,
 * oldest first and then this one, as JSON touch points.
 */
package com.networkbench.agent.impl.gesture;

import android.view.MotionEvent;

import com.networkbench.agent.impl.util.AgentContext;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Queue;
import java.util.Stack;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Gesture {
    private long happenedTime;
    private GestureType gestureType;
    private String pageName;
    public boolean consumed = false;
    public float motionX;
    public float motionY;
    private static final int TOUCH_DISTANCE_THRESHOLD = 100;
    private static final int TIME_THRESHOLD = 300;
    /**
     * GestureCollection.enqueueGesture appends here the gestures it drops while this one is its
     * last queued gesture; the queue is concurrent, so it can be read from another thread while it
     * is filled.
     */
    public Queue<GestureEvent> droppedGestures = new ConcurrentLinkedQueue<>();

    public Gesture(GestureType gestureType, MotionEvent motionEvent, String pageName) {
        this.gestureType = gestureType;
        this.motionX = motionEvent.getX();
        this.motionY = motionEvent.getY();
        // The time is taken when the object is built, not from the MotionEvent's own event time.
        this.happenedTime = System.currentTimeMillis();
        this.pageName = pageName;
    }

    public void setGestureType(GestureType gestureType) {
        this.gestureType = gestureType;
    }

    public String getPageName() {
        return pageName;
    }

    public GestureType getGestureType() {
        return gestureType;
    }

    public int getTimeThreshold() {
        return TIME_THRESHOLD;
    }

    @Override
    public String toString() {
        return "NBSGesture{" +
                "gestureType=" + gestureType +
                ", gestureHappenedTime=" + happenedTime +
                ", motion=[" + motionX + "," + motionY + "]" +
                '}';
    }

    public long getHappenedTime() {
        return happenedTime;
    }

    /**
     * Euclidean distance, strictly greater than the threshold: (0,0) to (60,80) is exactly 100 and
     * not distant, while (0,0) to (80,80) is about 113 and distant.
     */
    public boolean isDistantFrom(Gesture other) {
        float x = other.motionX;
        float y = other.motionY;

        float xDistance = Math.abs(this.motionX - x);
        float yDistance = Math.abs(this.motionY - y);

        double distance = Math.sqrt(xDistance * xDistance + yDistance * yDistance);
        return distance > TOUCH_DISTANCE_THRESHOLD;
    }

    /**
     * The difference is signed, so if other happened later the result is negative and this returns
     * false; 1301 ms after 1000 ms gives 301 > 300, which is a timeout.
     */
    public boolean isTimeoutSince(Gesture other) {
        return this.happenedTime - other.happenedTime > getTimeThreshold();
    }

    /**
     * The stack must hold at least two gestures or pop throws EmptyStackException; both popped
     * entries are removed from the caller's stack. The second pop is the older one, so the points
     * come out as older, newer, then this gesture.
     */
    public ArrayList buildTouchMap(Stack<Gesture> gestureStack, int landscape) {
        ArrayList touchArray = new ArrayList();

        Gesture gesture = gestureStack.pop();
        Gesture gesture1 = gestureStack.pop();

        addTouchPoint(touchArray, gesture1, landscape);
        addTouchPoint(touchArray, gesture, landscape);
        addTouchPoint(touchArray, this, landscape);

        return touchArray;
    }

    private void addTouchPoint(ArrayList list, Gesture gesture, int landscape) {
        JsonObject value = new JsonObject();
        // Every point gets the AgentContext timestamp taken while the map is built, not the
        // gesture's own happenedTime.
        value.add("timestamp", new JsonPrimitive(AgentContext.getInstance().getTimestamp()));
        value.add("x", new JsonPrimitive(gesture.motionX));
        value.add("y", new JsonPrimitive(gesture.motionY));
        value.add("or", new JsonPrimitive(landscape));
        value.add("page", new JsonPrimitive(gesture.getPageName()));
        list.add(value);
    }
}
