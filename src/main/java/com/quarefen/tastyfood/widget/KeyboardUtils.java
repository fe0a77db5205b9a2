/*
 * Static helpers that track an activity's soft keyboard height and shift its content view so the
 * focused EditText stays above the keyboard, plus small screen, density and keyboard show/hide
 * helpers. register passes a callback to attachListener, which hangs a global layout listener on
 * android.R.id.content. On each layout pass that listener recomputes the height with
 * computeKeyboardHeight and, when the cached softInputHeight changes, calls every callback in
 * listeners. Each callback either animates the content back to 0 or calls adjustLayoutForInput.
 * All state is static and shared by every activity that registers.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dordavio.architecture.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DensityUtil;

/**
 * Static keyboard helpers. Only the most recent global layout listener is kept in `listener`, and
 * removeListener removes that one; unregister removes the one attached for its own activity.
 */
public class KeyboardUtils {

    /**
     * Keyed by content view; every entry is notified by any attached layout listener, not only by
     * the listener of its own activity.
     */
    private static HashMap<View, OnSoftInputChangedListener> listeners = new HashMap<>();
    /**
     * Learned from measurements: set to the gap seen while the keyboard is hidden, then subtracted
     * from larger gaps.
     */
    private static int navigationBarHeight = 0; // 底部虚拟按键的高度
    public static int softInputHeight;  // 缓存软键盘的高度
    public static final int marginPx = DensityUtil.dp2px(Utils.getApp(), 46f);
    private static ViewTreeObserver.OnGlobalLayoutListener listener;
    /**
     * Lets unregister find the layout listener attached to a given content view.
     */
    private static HashMap<View, ViewTreeObserver.OnGlobalLayoutListener> layoutListeners = new HashMap<>();

    private KeyboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 计算软键盘高度，底部遮挡不超过导航栏高度时视为键盘未弹出
     */
    private static int computeKeyboardHeight(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        if (decorView == null)
            return softInputHeight;
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Example: with a navigation bar resource of 126 and no keyboard, the gap is 126, so 126
        // is stored and 0 returned; with the keyboard up and a gap of 900, 900 - 126 = 774 is
        // returned. Before any hidden-keyboard measurement the stored value is 0, so the full gap
        // is returned.
        int r = Math.abs(decorView.getBottom() - rect.bottom);
        if (r <= getNavigationBarHeight()) {
            navigationBarHeight = r;
            return 0;
        } else {
            r -= navigationBarHeight;
        }
        return r;
    }

    public static void attachListener(final Activity activity, OnSoftInputChangedListener changedListener) {
        if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                != 0)
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        FrameLayout contentView = activity.findViewById(android.R.id.content);
        // Seeds the cache so that the first layout pass reports only a real change.
        softInputHeight = computeKeyboardHeight(activity);
        listeners.put(contentView, changedListener);
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = computeKeyboardHeight(activity);
                if (softInputHeight != height) {
                    for (OnSoftInputChangedListener l : listeners.values()) {
                        l.onSoftInputChanged(height);
                    }
                    // The cache is updated after the callbacks run, so a callback that reads
                    // softInputHeight still sees the previous height.
                    softInputHeight = height;
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        layoutListeners.put(contentView, listener);
    }

    public static void removeListener(View contentView, View view) {
        // Acts on the most recently attached listener, whatever contentView is passed; the static
        // field is cleared even when the method returns early, and values().remove drops one map
        // entry holding that listener.
        ViewTreeObserver.OnGlobalLayoutListener oldListener = listener;
        listener = null;
        layoutListeners.values().remove(oldListener);
        if (contentView == null)
            return;
        // Looked up under contentView, so contentView may be the content frame itself or any
        // ancestor of it.
        View content = contentView.findViewById(android.R.id.content);
        if (content == null)
            return;
        content.getViewTreeObserver().removeGlobalOnLayoutListener(oldListener);
        // Removes the callback stored under view; attachListener keyed its callbacks by the
        // content view.
        listeners.remove(view);
    }

    private static int getNavigationBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("navigation_bar_height",
                "dimen",
                "android");
        int height = 0;
        // A zero id means the system has no such dimension, and 0 is returned.
        if (id != 0)
            height = resources.getDimensionPixelSize(id);
        return height;
    }


    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 2);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 软键盘弹起后上移布局，使获得焦点的输入框不被遮挡
     */
    public static void adjustLayoutForInput(int softKeyboardHeight, Activity activity) {
        FrameLayout parentLayout = activity.findViewById(android.R.id.content);
        ArrayList<EditText> editTexts = new ArrayList<>();
        // Only EditTexts that are VISIBLE themselves are collected, and the first focused one
        // among them is used.
        collectEditTexts(editTexts, parentLayout);
        EditText find = null;
        for (EditText editText : editTexts) {
            if (editText.isFocused()) {
                find = editText;
                break;
            }
        }
        int screenHeight = getScreenHeight(activity);
        int moveOffset = 0;
        int top = 0;
        int bottom = 0;
        if (find != null) {
            int[] location = new int[2];
            find.getLocationOnScreen(location);
            top = location[1];
            bottom = top + find.getMeasuredHeight();
        }
        // 输入框底部加上键盘高度和间距后超出屏幕的距离，最多移动marginPx
        moveOffset = bottom + softKeyboardHeight + marginPx - screenHeight;
        // Example: screen 2000, field top 1500 and height 100 so bottom 1600, keyboard 800,
        // marginPx 138: 1600 + 800 + 138 - 2000 = 538, which reaches marginPx and becomes 138;
        // min(1500 - 126, 138) leaves 138, and the content moves up 138 pixels. Offsets between 0
        // and marginPx pass through unchanged.
        if (moveOffset >= marginPx) {
            moveOffset = find != null ? marginPx : 0;
        }
        // Without a focused field top is 0, so the offset is at most minus the navigation bar
        // height and the method usually returns below.
        moveOffset = Math.min(top - KeyboardUtils.getNavigationBarHeight(), moveOffset);
        if (moveOffset < 0)
            return;
        // The translation is absolute, so repeated calls do not stack; an OvershootInterpolator
        // with tension 0 gives no overshoot.
        parentLayout.animate().translationY(-moveOffset).setDuration(200).setInterpolator(new OvershootInterpolator(0)).start();
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 46 dp at
        // density 2.75 is 126.5, which gives 127.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    public static void collectEditTexts(@NonNull ArrayList<EditText> list, ViewGroup parent) {
        // Searches depth-first in child order; children of a hidden ViewGroup are still searched,
        // since only each EditText's own visibility is checked.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof EditText && child.getVisibility() == View.VISIBLE) {
                list.add((EditText) child);
            } else if (child instanceof ViewGroup) {
                collectEditTexts(list, (ViewGroup) child);
            }
        }
    }

    /**
     * 注册监听，结合软键盘为Activity整体适配
     */
    public static void register(final Activity activity) {
        // contentLayout is captured by the callback, which runs on later layout passes.
        FrameLayout contentLayout = activity.findViewById(android.R.id.content);
        KeyboardUtils.attachListener(activity, new OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                Log.d("onSoftInputChanged", "height =" + height);
                // Zero means computeKeyboardHeight saw no gap beyond the navigation bar.
                if (height == 0) {
                    contentLayout.animate().translationY(0).setInterpolator(new OvershootInterpolator(0)).setDuration(200).start();
                } else {
                    adjustLayoutForInput(height, activity);
                }
            }
        });
    }

    /**
     * 释放监听
     */
    public static void unregister(Activity activity) {
        FrameLayout contentView = activity.findViewById(android.R.id.content);
        if (contentView == null)
            return;
        // Removes only this activity's layout listener and callback; the static listener field is
        // left as it is.
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListeners.remove(contentView));
        listeners.remove(contentView);
    }
}
