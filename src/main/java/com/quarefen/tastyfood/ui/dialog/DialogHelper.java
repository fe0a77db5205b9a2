package com.quarefen.tastyfood.ui.dialog;

import android.app.Activity;

import com.quarefen.tastyfood.widget.CustomSelectorDialog;

/**
 * Builds the app's common dialogs for a screen.
 */
public class DialogHelper {

    public static WaitDialog getWaitDialog(Activity activity, String message) {
        return getWaitDialog(activity, message, false);
    }

    /**
     * A translucent wait dialog leaves the screen behind it undimmed.
     */
    public static WaitDialog getWaitDialog(Activity activity, String message, boolean translucent) {
        WaitDialog dialog = new WaitDialog(activity);
        dialog.setMessage(message);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(translucent ? 0f : 0.5f);
        }
        return dialog;
    }

    public static CustomSelectorDialog getCustomSelectorDialog(Activity activity) {
        return new CustomSelectorDialog(activity);
    }
}
