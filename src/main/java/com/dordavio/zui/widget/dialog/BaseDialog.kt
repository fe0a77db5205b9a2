/*
 * Extends the dialog by removing its title bar at construction and keeping its own copies of the
 * cancel settings so that subclasses can read them. setCancelable calls the onSetCancelable hook
 * only when the value really changes. shouldWindowCloseOnTouchOutside takes the theme's value
 * unless setCanceledOnTouchOutside was called first.
 */
package com.dordavio.zui.widget.dialog

import android.content.Context
import android.view.Window
import androidx.appcompat.app.AppCompatDialog

/**
 * 对 [AppCompatDialog] 的拓展
 */
@Suppress("MemberVisibilityCanBePrivate")
open class BaseDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {

    private var mCancelable = true
    private var mCanceledOnTouchOutside = true
    /**
     * Stays false until setCanceledOnTouchOutside runs or the theme is read; until then
     * mCanceledOnTouchOutside is only a default.
     */
    private var mCanceledOnTouchOutsideSet = false

    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    protected open fun onSetCancelable(cancelable: Boolean) {}

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        // mCancelable starts true, so setCancelable(true) on a new dialog never reaches the hook.
        if (mCancelable != flag) {
            mCancelable = flag
            onSetCancelable(flag)
        }
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        // Turning on touch-outside cancel also marks the dialog cancelable, but does not call
        // onSetCancelable.
        if (cancel && !mCancelable) {
            mCancelable = true
        }
        mCanceledOnTouchOutside = cancel
        mCanceledOnTouchOutsideSet = true
    }

    protected fun shouldWindowCloseOnTouchOutside(): Boolean {
        if (!mCanceledOnTouchOutsideSet) {
            // Reads windowCloseOnTouchOutside from the theme, defaulting to true, and caches it so
            // later calls skip the lookup.
            context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside)).apply {
                mCanceledOnTouchOutside = getBoolean(0, true)
                mCanceledOnTouchOutsideSet = true
                recycle()
            }
        }
        return mCanceledOnTouchOutside
    }
}
