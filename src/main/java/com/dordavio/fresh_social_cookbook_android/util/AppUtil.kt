/*
 * Holds the host Application for module-wide use, and helps decide when to hide the soft keyboard.
 */
package com.dordavio.fresh_social_cookbook_android.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 模块级工具：保存宿主 Application，提供软键盘处理
 */
object AppUtil {

    /**
     * Reading context before init throws UninitializedPropertyAccessException, and only init can
     * assign it.
     */
    lateinit var context: Application
        private set

    fun init(application: Application) {
        context = application
    }

    /**
     * 点击位置不在当前输入框内时返回 true
     */
    fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = IntArray(2)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            // Bounds are strict, so a touch exactly on the field's edge counts as outside and
            // returns true.
            return !(event.x > left && event.x < left + v.width && event.y > top && event.y < top + v.height)
        }
        // A view that is not an EditText, or null, never asks for the keyboard to be hidden.
        return false
    }

    fun hideSoftKeyboard(activity: Activity) {
        // With no focused view there is no window token to pass, so nothing is hidden.
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
