/*
 * Formats typed digits as a phone number grouped 3-4-4 with spaces, and re-spaces the whole text
 * after every edit. beforeTextChanged notes when a single space is being deleted. afterTextChanged
 * then also drops the digit in front of that space, so a backspace over a space removes a digit
 * instead of the space coming straight back.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A phone number field that shows the digits grouped 3-4-4 with spaces (callers strip the spaces). */
public class ContentWithSpaceEditText extends AppCompatEditText {

    public ContentWithSpaceEditText(Context context) {
        this(context, null);
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            private int deletedSpaceAt = -1;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Only a one-character deletion of a space records its index; any other edit
                // resets it to -1.
                deletedSpaceAt = (count == 1 && after == 0 && s.charAt(start) == ' ') ? start : -1;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (deletedSpaceAt > 0 && deletedSpaceAt <= text.length()) {
                    // Example: a backspace at "138 |1234" deletes index 3 and leaves "1381234".
                    // Dropping index 2 gives "131234", which is regrouped below as "131 234".
                    text = text.substring(0, deletedSpaceAt - 1) + text.substring(deletedSpaceAt);
                }
                deletedSpaceAt = -1;
                String digits = text.replace(" ", "");
                StringBuilder spaced = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i == 3 || i == 7) {
                        spaced.append(' ');
                    }
                    spaced.append(digits.charAt(i));
                }
                // The replace fires this watcher again. The equality check ends that second pass,
                // because the text is then already spaced.
                if (!spaced.toString().equals(s.toString())) {
                    s.replace(0, s.length(), spaced);
                }
            }
        });
    }
}
