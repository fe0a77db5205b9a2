package com.quarefen.tastyfood.ui.dialog;

import android.content.Context;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.WaitingDialog;

/**
 * The waiting spinner that screens show through DialogControl while a request runs; the message
 * describes the spinner (its layout has no text line).
 */
public class WaitDialog extends WaitingDialog {

    public WaitDialog(Context context) {
        super(context);
    }

    public void setMessage(String message) {
        findViewById(R.id.load_bg).setContentDescription(message);
    }
}
