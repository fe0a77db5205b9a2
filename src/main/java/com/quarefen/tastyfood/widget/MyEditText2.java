package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The six-digit pay password field of the pay password dialogs: MyEditText, with the listener
 * and keyboard names those dialogs use.
 */
public class MyEditText2 extends MyEditText {

    /** Told once all six digits are in. */
    public interface InputCompleteListener extends MyEditText.OnEditTextListener {
    }

    public interface OnInputCompleteListener extends InputCompleteListener {
    }

    /** The older pages' name for the same listener. */
    public interface OnEditTextListener extends InputCompleteListener {
    }

    public MyEditText2(Context context) {
        super(context);
    }

    public MyEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showKeyboard() {
        showInputMethod();
    }
}
