/*
 * Writes debug messages through the Logger library under the fixed tag retrofit. d is static, so
 * callers need not use INSTANCE.
 */
package com.quarefen.tastyfood.mvvm.util;

import com.orhanobut.logger.Logger;

import kotlin.jvm.JvmStatic;

public final class MyLog {
    public static final MyLog INSTANCE = new MyLog();

    private MyLog() {
    }

    @JvmStatic
    public static final void d(String message) {
        Logger.t("retrofit").d(message);
    }
}
