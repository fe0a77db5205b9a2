package com.quarefen.tastyfood.widget;

import android.content.Context;

/**
 * The waiting spinner that the payment screens and view models show while a request runs:
 * the same spinner dialog as WaitingDialog, under the name those callers use.
 */
public class WaitDialog extends WaitingDialog {

    public WaitDialog(Context context) {
        super(context);
    }
}
