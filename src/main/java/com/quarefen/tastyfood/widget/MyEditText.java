/*
 * Pay-password entry limited to six numeric password characters. A TextWatcher calls the
 * OnEditTextListener whenever an edit leaves exactly six characters. setFocusToView trims the
 * entry back to a given length, and showInputMethod raises the soft keyboard.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/** The six-digit pay password field: it tells its listener once all six digits are in. */
public class MyEditText extends AppCompatEditText {

    /**
     * Used both by the length filter and by the completion check, so the two always agree.
     */
    private static final int LENGTH = 6;

    public interface OnEditTextListener {
        /**
         * state receives the text length, which is 6 on every call.
         */
        void inputComplete(int state, String pwdNum);
    }

    private OnEditTextListener onEditTextListener;

    public MyEditText(Context context) {
        this(context, null);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter drops input past six characters, so the text never grows beyond the length
        // the watcher checks for.
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on each edit that ends at six characters, not only the first one; with no
                // listener set, nothing happens.
                if (s.length() == LENGTH && onEditTextListener != null) {
                    onEditTextListener.inputComplete(s.length(), s.toString());
                }
            }
        });
    }

    public void setOnEditTextListener(OnEditTextListener listener) {
        onEditTextListener = listener;
    }

    /** Keeps the first {@code index} digits and puts the cursor after them (0 starts a new entry). */
    public void setFocusToView(int index) {
        Editable text = getText();
        // An index at or past the current length leaves the text as it is. Example: "1234" with
        // index 2 becomes "12", and the cursor goes after it.
        if (text != null && index < text.length()) {
            text.delete(index, text.length());
        }
        requestFocus();
        setSelection(getText() == null ? 0 : getText().length());
    }

    public void showInputMethod() {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
