/*
 * Shows one toast message as a non-focusable, non-touch-modal dialog over an activity, with an in
 * animation on show and an out animation before the real dismiss. show starts the message's timer
 * and, when autoDismiss is set, posts message 0 to ToastDialogHandler for the remaining duration.
 * The handler calls dismiss, which animates out and then calls superDismiss. A dialog can be
 * reused for a new message through setMessage, which reapplies position and text before show is
 * called again.
 */
package com.dz.platform.common.toast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dz.foundation.base.utils.Logger2;
import com.dz.platform.common.R;

import ui.DensityUtils;

public class ToastDialog extends Dialog {

    /**
     * These view fields stay null until onCreate binds them, which happens inside the first
     * super.show().
     */
    public ViewGroup rootView;
    public ImageView ivLeft;
    public TextView textView;
    public ImageView ivTop;

    /**
     * 默认自动关闭
     */
    public boolean autoDismiss = true;

    /**
     * 用于自动关闭
     */
    public Handler handler = new ToastDialogHandler(this, Looper.getMainLooper());

    public ToastMessage message;

    public ToastDialog(Context context, ToastMessage message) {
        super(context, R.style.common_dialog_toast);
        this.message = message;
    }

    public static ToastMessage getMessage(ToastDialog dialog) {
        return dialog.message;
    }

    /**
     * Lets the animation listener close the window without going back through the animated dismiss
     * override.
     */
    public static void dismissFromHandler(ToastDialog dialog) {
        dialog.superDismiss();
    }


    public final void bindViews() {
        rootView = findViewById(R.id.root);
        textView = rootView.findViewById(R.id.text);
        ivLeft = rootView.findViewById(R.id.iv_left);
        ivTop = rootView.findViewById(R.id.iv_top);
        refreshText();
    }

    @Override
    public void dismiss() {

        // 所属 activity 不存在、已销毁或弹窗未显示时不处理
        try {
            final Activity activity = findActivity();
            if (activity == null) return;
            if (activity.isDestroyed()) {
                return;
            }
            if (!isShowing()) {
                return;
            }

            // The window closes only when the out animation ends, so it stays visible for the
            // animation's length after dismiss returns.
            Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.common_toast_out);

            outAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dismissFromHandler(ToastDialog.this);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rootView.startAnimation(outAnimation);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public final void refreshText() {
        // Before onCreate the text view is not bound; bindViews calls this again once it is.
        if (textView != null) {
            textView.setText(message.getText());
        }
    }

    public ToastDialog setMessage(ToastMessage message) {
        this.message = message;
        // Reapplying layout params moves a reused dialog when the new message asks for a different
        // gravity.
        applyLayoutParams();
        refreshText();
        return this;
    }

    @Override
    public void onAttachedToWindow() {
        Logger2.print("ToastAlert", "onAttachedToWindow ");
        super.onAttachedToWindow();
    }

    @Override
    public void onBackPressed() {
        Logger2.print("onBackPressed", "ToastDialog");
        final Activity activity = findActivity();
        if (activity != null) {
            Logger2.print("onBackPressed", "ToastDialog ownerActivity:" + activity.toString());
            // The dialog is set not cancelable in onCreate, so back is forwarded to the owning
            // activity instead of being consumed.
            activity.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);

        // Window attributes are set before setContentView so the first layout already uses the
        // toast's width, height and position.
        applyLayoutParams();

        setContentView(R.layout.common_toast_dialog);

        bindViews();
    }

    @Override
    public void onDetachedFromWindow() {
        Logger2.print("ToastAlert", "onDetachedFromWindow ");
        super.onDetachedFromWindow();
        if (handler != null) {
            // Clears a pending auto-dismiss so it cannot fire for a window that is gone.
            handler.removeMessages(0);
            handler.removeCallbacks(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        // FLAG_NOT_TOUCH_MODAL lets touches outside the toast reach the activity below, so the
        // toast does not block the screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    @Override
    public void show() {
        // Must run before super.show() adds the window, so the toast never takes focus from the
        // activity.
        ToastWindowUtils.allowLockWhileScreenOn(getWindow());
        // On the first call super.show() runs onCreate, which binds rootView; the animation below
        // needs it.
        super.show();
        Animation inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.common_toast_in);
        rootView.startAnimation(inAnimation);
        if (message == null) return;
        // startTimer does nothing once started, so a reshown message keeps counting from its first
        // show.
        message.startTimer();
        // Dropping an earlier auto-dismiss means a reshow waits only for this message's remaining
        // time: 1500 ms started 600 ms ago posts a 900 ms delay.
        handler.removeMessages(0);
        if (autoDismiss) {
            handler.sendEmptyMessageDelayed(0, message.getRemainingDuration());
        }
    }

    public final void superDismiss() {
        super.dismiss();
    }

    public final Activity findActivity() {
        Context context = getContext();
        if (context == null) return null;
        // Dialog may wrap its context, so base contexts are unwrapped until an Activity appears;
        // reaching a context that is not a wrapper ends the search with null.
        while (context instanceof  ContextWrapper){
            if (context instanceof Activity){
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }


    public final void applyLayoutParams() {
        Window window = getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        if (message != null && message.getGravity() == Gravity.TOP) {
            layoutParams.gravity = Gravity.TOP;
            // TOP places the toast 95 dp below the top edge; any other gravity centers it with no
            // offset.
            layoutParams.y = (int) DensityUtils.dpToPx(95f);
        } else {
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.y = (int) 0;
        }
        window.setAttributes(layoutParams);
    }
}
