/*
 * Auto-dismiss handler for one ToastDialog: message 0 marks the dialog's current message
 * dismissed, if any, and starts the animated dismiss.
 */
package com.dz.platform.common.toast;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ToastDialogHandler extends Handler {

    final ToastDialog owner;

    public ToastDialogHandler(ToastDialog toastDialog, Looper mainLooper) {
        super(mainLooper);
        owner = toastDialog;


    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            if (ToastDialog.getMessage(owner) != null) {
                ToastDialog.getMessage(owner).markDismissed();
            }
            owner.dismiss();
        }
    }
}
