package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.view.View;

/**
 * The notice the order page shows when frozen goods cannot be ordered at the station: a title, a
 * message and one button, whose listener decides what happens (the page closes back to the cart).
 */
public class FrozenTipDialog extends SelectorDialog {

    public FrozenTipDialog(Context context) {
        super(context);
        hideLeftButton();
    }

    /** The single button: its text and what a tap does. */
    public void setButton(View.OnClickListener onClickListener, String text) {
        setRightText(text);
        setMybtnRightOnClickListener(onClickListener);
    }
}
