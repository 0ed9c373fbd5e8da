/*
 * Keeps at most one toast dialog per activity, keyed by an id built from the activity's class and
 * hash code, and shows messages on the main thread. showOnActivity drops messages whose time has
 * run out. doShowOnMainThread then dismisses toasts on every other activity and either reuses that
 * activity's dialog with the new message or creates one. A lifecycle callback dismisses an
 * activity's toast when it stops, and a pending message can be stored and later shown on the top
 * activity with showPending.
 */
package com.dz.platform.common.toast;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dz.foundation.base.module.AppModule;
import com.dz.foundation.base.utils.LocalActivityManager;
import com.dz.foundation.base.utils.Logger2;

import java.util.ArrayList;
import java.util.HashMap;

public class ToastManager {


    /**
     * Entries are removed only through dismissDialog; a dialog closed by its own timer stays in
     * the map and is reused by the next show on that activity.
     */
    public HashMap<String, ToastDialog> dialogs = new HashMap<>();


    public DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
        }
    };


    public static class SingletonHolder {
        public static ToastManager instance = new ToastManager();

        public static ToastManager getInstance() {
            return instance;
        }
    }

    public static ToastManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Callbacks are only registered if the Application is available when the singleton is first
     * created; otherwise no toast is dismissed on activity stop.
     */
    public ToastManager() {
        Application application = AppModule.INSTANCE.getApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {
                    // Stopping an activity closes its toast and removes it from the map, so a
                    // later show there builds a fresh dialog.
                    dismissDialog(buildActivityId(activity));
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            });
        }
    }

    public final String buildActivityId(Activity activity) {
        // The hash code tells two instances of the same activity class apart, giving ids such as
        // Activity_com.example.MainActivity@1a2b3c.
        return "Activity_" + activity.getClass().getName() + "@" + Integer.toHexString(activity.hashCode());
    }

    public ToastMessage pendingMessage;


    public final synchronized void showOnActivity(final Activity activity, final ToastMessage toastMessage) {
        Logger2.print("ToastAlert", "show size:" + dialogs.size());
        if (toastMessage == null) {
            return;
        }

        // Reading the remaining time starts the message's clock if it has not started, so its
        // duration runs from the first show attempt.
        final long remainDurationMillis = toastMessage.getRemainingDuration();

        Logger2.print("ToastAlert", "show remainDuration:" + remainDurationMillis);

        // An expired message is dropped, and the pending slot is cleared too, even if it held a
        // different message.
        if (remainDurationMillis <= 0) {
            pendingMessage = null;
            return;
        }

        if (!isOnMainThread()) {
            // Posted to the main looper, not through the activity: off the main thread there may
            // be no activity at all (a request answered while the app is in the background), and
            // doShowOnMainThread skips a missing one.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    doShowOnMainThread(activity, toastMessage);
                }
            });
        } else {
            doShowOnMainThread(activity, toastMessage);
        }

    }

    public final boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * A null pending message or a null top activity ends without showing anything.
     */
    public synchronized void showPending() {
        Activity topActivity = LocalActivityManager.INSTANCE.getTopActivity();

        showOnActivity(topActivity, pendingMessage);
    }


    public final ToastDialog createDialog(Activity ownerActivity, ToastMessage toastMessage) {

        ToastDialog dialog = new ToastDialog(ownerActivity, toastMessage);

        dialog.setOnDismissListener(dismissListener);

        return dialog;
    }

    public final void dismissDialog(String activityUIId) {

        try {
            Logger2.print("ToastAlert", "dismissToastDialog:" + activityUIId + "  dialogContainer=" + dialogs.toString());
            if (dialogs == null) return;
            if (!dialogs.containsKey(activityUIId)) return;

            ToastDialog dialog = dialogs.get(activityUIId);

            if (dialog != null) {
                // dismiss only starts the out animation, so the entry is removed while the dialog
                // may still be fading out.
                dialog.dismiss();
                dialogs.remove(activityUIId);
                Logger2.print("ToastAlert", "dismissToastDialog: remove " + activityUIId);
            }
        } catch (Exception e) {
        }
    }

    public synchronized ToastManager setPendingMessage(ToastMessage toastMessage) {
        this.pendingMessage = toastMessage;
        return this;
    }

    /**
     * Iterates over a copy of the keys because dismissDialog removes entries from the map during
     * the loop.
     */
    public final void dismissOtherDialogs(String currentToastDialogId) {
        Logger2.print("ToastAlert", "dismissOtherDialog:" + currentToastDialogId);
        if (dialogs == null) return;
        if (dialogs.size() == 0) return;

        for (String key : new ArrayList<>(dialogs.keySet())) {
            if (!TextUtils.equals(key, currentToastDialogId)) {
                dismissDialog(key);
            }
        }
    }

    /**
     * Closes the top activity's toast and all others, and expires any pending message by setting
     * its duration to 0 so a later showOnActivity drops it.
     */
    public void dismissCurrentDialog() {

        Activity topActivity = LocalActivityManager.INSTANCE.getTopActivity();
        if (topActivity == null) {
            return;
        }

        String activityUIId = buildActivityId(topActivity);

        dismissDialog(activityUIId);

        dismissOtherDialogs(activityUIId);

        if (pendingMessage != null) {
            pendingMessage.setDuration(0);
            pendingMessage = null;
        }
    }

    public final void doShowOnMainThread(Activity activity, ToastMessage toastMessage) {

        Logger2.print("ToastAlert", "doShowOnMainThread:" + "toastMessage:" + toastMessage.getText());
        Activity topActivity = activity;
        if (topActivity == null) {
            return;
        }
        Logger2.print("ToastAlert", "doShowOnMainThread:" + "topActivity:" + topActivity.getClass().getName());
        // Adding a dialog window to a destroyed or finishing activity can fail, so such activities
        // are skipped.
        if (topActivity.isDestroyed()) {
            Logger2.print("ToastAlert", "doShowOnMainThread:" + "topActivity:" + topActivity.getClass().getName() + " isDestroyed");
            return;
        }

        if (topActivity.isFinishing()) {
            Logger2.print("ToastAlert", "doShowOnMainThread:" + "topActivity:" + topActivity.getClass().getName() + " isFinishing");
            return;
        }

        String activityUIId = buildActivityId(topActivity);

        Logger2.print("ToastAlert", "doShowOnMainThread:" + "activityUIId:" + activityUIId);

        // Only the toast on this activity is kept, so a toast does not linger on a previous
        // screen.
        dismissOtherDialogs(activityUIId);

        ToastDialog dialog = dialogs.get(activityUIId);

        Logger2.print("ToastAlert", "doShowOnMainThread:" + "dialogContainer:" + dialogs.toString());

        if (dialog == null) {
            // 需要创建
            dialog = createDialog(topActivity, toastMessage);
            dialogs.put(activityUIId, dialog);
            dialog.show();
        } else {
            // A reused dialog takes the new message's text and position and restarts its
            // auto-dismiss.
            dialog.setMessage(toastMessage).show();
        }
    }
}
