package com.quarefen.tastyfood.ui.dialog;

import android.app.Activity;
import android.content.Context;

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

    /**
     * A CommonDialog that the back key and an outside tap close.
     */
    public static CommonDialog getPinterestDialogCancelable(Context context) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public static CustomSelectorDialog getCustomSelectorDialog(Activity activity) {
        return new CustomSelectorDialog(activity);
    }
}
