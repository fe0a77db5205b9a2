package com.quarefen.tastyfood.widget;

import android.app.Activity;

import com.quarefen.tastyfood.util.DensityUtil;

/**
 * Helpers for pop-ups that take keyboard input (the cart's quantity pop-up closes the keyboard
 * when it is done).
 */
public class PopupHelper {

    public static void hideKeyboard(Activity activity) {
        DensityUtil.hideKeyboardForActivity(activity);
    }
}
