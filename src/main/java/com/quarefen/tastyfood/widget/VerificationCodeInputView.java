/*
 * A number-input EditText with invisible text, cursor and background lies over the whole row of
 * boxes. It takes the taps and the keyboard, and the boxes only mirror its text. After each edit,
 * afterTextChanged copies character i into box i and then tells the listener: onChange every time,
 * then onInputComplete at six characters or onInputEmpty at none.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The six-box SMS code field. Child 0 is the row of boxes that show the digits; child 1 is the
 * EditText over them that takes the typing. Six digits in tell onInputComplete, an emptied field
 * onInputEmpty.
 */
public class VerificationCodeInputView extends FrameLayout {

    private static final int LENGTH = 6;

    /**
     * Listeners implement the pair their page uses: onInputComplete/onInputEmpty, or the phone-binding
     * page's onComplete/onChange (told of every change).
     */
    public interface InputListener {
        /**
         * By default onInputComplete forwards to onComplete, so a listener that only overrides
         * onComplete still gets the code. One that overrides onInputComplete gets onComplete only
         * if it calls it.
         */
        default void onInputComplete(String code) {
            onComplete(code);
        }

        default void onInputEmpty() {
        }

        default void onComplete(String code) {
        }

        default void onChange() {
        }
    }

    private final TextView[] boxes = new TextView[LENGTH];
    private final EditText editText;
    private InputListener inputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            // Size 20 is in sp, the default unit of setTextSize, and each box is at least two ems
            // wide.
            boxes[i].setTextSize(20);
            boxes[i].setMinEms(2);
            boxes[i].setBackgroundColor(Color.rgb(238, 238, 238));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            // These margins of 4 are raw pixels, not dp.
            params.setMargins(4, 0, 4, 0);
            row.addView(boxes[i], params);
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter drops anything past six characters, so the boxes are never short of room.
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(LENGTH)});
        editText.setCursorVisible(false);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // Added after the row, the field is drawn on top of it and covers it fully.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    // Boxes past the end of the text get an empty string, which clears them when
                    // digits are deleted.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (inputListener == null) {
                    return;
                }
                inputListener.onChange();
                // Lengths 1 to 5 only produce onChange.
                if (s.length() == LENGTH) {
                    inputListener.onInputComplete(s.toString());
                } else if (s.length() == 0) {
                    inputListener.onInputEmpty();
                }
            }
        });
    }

    public void setOnInputListener(InputListener listener) {
        inputListener = listener;
    }

    /**
     * Works on any EditText passed in; the caret goes to the end so further typing appends.
     */
    public void focusEditText(EditText edit) {
        edit.requestFocus();
        edit.setSelection(edit.getText().length());
    }

    public void selectEditText(EditText edit) {
        focusEditText(edit);
    }

    /** Opens the keyboard on the field. */
    public void setFocusView(Activity activity) {
        focusEditText(editText);
        // If there is no input manager, only the focus changes.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Closes the keyboard. */
    public void setUnFocusView(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        editText.clearFocus();
    }

    /** Closes the keyboard that the field opened. */
    public void hideKeyboard() {
        // Uses the view's own context, so no Activity is needed.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void clearInput() {
        // Clearing the text runs afterTextChanged, which empties the boxes and, when a listener is
        // set, calls onChange and then onInputEmpty.
        editText.setText("");
    }

    public void resetFocus() {
        focusEditText(editText);
    }
}
