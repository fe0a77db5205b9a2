/*
 * Watches one root view's visible window frame on each layout pass and treats a shrink or growth
 * of more than 200 pixels as the keyboard showing or hiding. On show it lifts the root view so
 * that the last focused EditText, plus offset, ends above the visible bottom; on hide it resets
 * the translation. register and unregister attach and detach the watcher as a global layout
 * listener.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

public class SoftKeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private int previousHeight = 0;
    private View rootView;
    /**
     * Kept from earlier passes when focus moves to a view that is not an EditText.
     */
    private EditText focusedEditText;
    private OnKeyboardListener listener;
    private int offset;

    public SoftKeyboardWatcher(View rootView) {
        this.rootView = rootView;
        setOffset(0);
    }

    @Override
    public void onGlobalLayout() {
        // The cast assumes the root view's context is an Activity; the check returns false only
        // when that context is null.
        if (!refreshFocusedView()) {
            return;
        }
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        // The first measured height is only recorded, so no event fires on the first pass.
        if (previousHeight == 0) {
            previousHeight = height;
            return;
        }
        if (previousHeight == height) {
            return;
        }
        if (previousHeight - height > 200) { //以高度差大于200px作为键盘弹起的依据
            previousHeight = height;
            if (listener != null) {
                listener.onKeyboardShow();
            }
            updateTranslation(true, rect.bottom);
            return;
        }
        if (height - previousHeight > 200) { //以高度差大于200px作为键盘隐藏的依据
            previousHeight = height;
            if (listener != null) {
                listener.onKeyboardHide();
            }
            updateTranslation(false, 0);
        }
    }


    private void updateTranslation(boolean show, int bottom) {
        int dy = 0;
        Rect rect = new Rect();
        if (focusedEditText != null) {
            focusedEditText.getGlobalVisibleRect(rect);
            // Example: visible bottom 1200, field bottom 1300 and offset 20 give dy 120, so the
            // root moves up 120 pixels; a field already above that limit gives a negative dy and
            // nothing changes.
            dy = rect.bottom + offset - bottom;
        }
        // This early return also applies on hide, but with bottom 0, dy is negative only when the
        // field's bottom plus offset is below zero.
        if (dy < 0) {
            return;
        }
        if (show) {
            rootView.setTranslationY(-dy);
        } else {
            rootView.setTranslationY(0);
        }
    }

    private boolean refreshFocusedView() {
        Activity activity = (Activity) rootView.getContext();
        if (null != activity) {
            View focusedView = activity.getCurrentFocus();
            if (focusedView instanceof EditText) {
                focusedEditText = (EditText) focusedView;
            }
            return true;
        }
        return false;
    }

    public void register() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void unregister() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void addOnKeyboardShowListener(OnKeyboardListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardListener {

        void onKeyboardShow();

        void onKeyboardHide();
    }

}
