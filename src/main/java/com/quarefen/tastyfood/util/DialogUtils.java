package com.quarefen.tastyfood.util;

import android.content.Context;

import com.quarefen.tastyfood.widget.SelectorDialog;

/**
 * The dialogs of DialogUtil under the name the goods detail page calls.
 */
public class DialogUtils {

    private DialogUtils() {
    }

    /** A dialog with a title, a message and two buttons, for the caller to fill and show. */
    public static SelectorDialog createCustomDialog(Context context) {
        return DialogUtil.createSelectorDialog(context);
    }
}
