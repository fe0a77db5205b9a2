/*
 * Infers soft keyboard show and hide events from changes in an activity window's visible height. A
 * global layout listener on the decor view compares the visible frame height with the last
 * recorded height. Drops or rises of more than 200 px are passed to the listener set through
 * register. Shown heights also include a navigation bar height, derived from platform resources
 * and from per-brand settings keys checked by hasNavigationBar and getNavigationBarKey. Nothing
 * here removes the layout listener.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;

import java.lang.reflect.Method;

public class SoftKeyboardWatcher2 {

    /**
     * Last recorded visible frame height in pixels; 0 means no layout pass has been seen yet.
     */
    int previousHeight;

    private View decorView;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyboardWatcher2(final Activity activity) {
        decorView = activity.getWindow().getDecorView();

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Recomputed on every layout pass, before the height comparison.
                int navBarHeight = getNavigationBarHeight(activity);

                Rect r = new Rect();
                // r will be populated with the coordinates of your view that area still visible.
                decorView.getWindowVisibleDisplayFrame(r);
                // Despite its name this is the current visible frame height, not a difference.
                int heightDiff = r.height();

                System.out.println(heightDiff + "");

                // The first pass only records a baseline and reports nothing.
                if (previousHeight == 0) {
                    previousHeight = heightDiff;
                    return;
                }

                if (previousHeight == heightDiff) {
                    return;
                } else if (previousHeight - heightDiff > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(previousHeight - heightDiff + navBarHeight);
                    }
                    previousHeight = heightDiff;
                } else if (heightDiff - previousHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(heightDiff - previousHeight);
                    }
                    previousHeight = heightDiff;
                }
            }
        });
    }

    /**
     * Returns the platform navigation_bar_height dimension only when hasNavigationBar returns
     * false; it returns 0 when that is true or when the resource is not found.
     */
    private int getNavigationBarHeight(Context context) {
        if (!hasNavigationBar(context)) {
            Resources resources = context.getResources();
            // 获取NavigationBar的高度
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int height = 0;
            if (resourceId > 0) {
                height = resources.getDimensionPixelSize(resourceId);
            }
            return height;
        } else {
            return 0;
        }
    }

    /**
     * Starts from the platform config_showNavigationBar flag and lets the main-keys system
     * property override it, where "1" forces false and "0" forces true. Without that flag it
     * assumes a bar whenever the device has no permanent menu key.
     */
    private boolean shouldShowNavigationBar(Context context) {
        boolean isNavigationBarExist = false;
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            isNavigationBarExist = res.getBoolean(id);
            String sNavBarOverride = readMainKeysProperty();
            if ("1".equals(sNavBarOverride)) {
                isNavigationBarExist = false;
            } else if ("0".equals(sNavBarOverride)) {
                isNavigationBarExist = true;
            }
        } else {
            // 通过判断设备是否有返回键、菜单键(不是虚拟键,是手机屏幕外的按键)来确定是否有navigation bar
            isNavigationBarExist = !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
        return isNavigationBarExist;
    }

    /**
     * 构建系统属性对象，再调用get属性方法获得"qemu.hw.mainkeys"属性值
     * 如果该值为1，表示没有NavigationBar，为0表示有NavigationBar
     */
    private String readMainKeysProperty() {
            // Calls the hidden SystemProperties.get by reflection. It returns null below KitKat or
            // on any reflection error.
            String ret = null;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                    Method getMethod = systemPropertiesClass.getDeclaredMethod("get", String.class);
                    getMethod.setAccessible(true);
                    ret = (String) getMethod.invoke(null, "qemu.hw.mainkeys");
                }
            } catch (Exception e) {
            }
            return ret;
    }

    /**
     * 监听虚拟导航栏是否显示
     *
     * @return 是否显示虚拟导航栏
     */
    public boolean hasNavigationBar(Context context) {
        // Reads a brand-dependent settings value. Two brands use the Secure table with the key
        // from getNavigationBarKey, one brand checks a Secure key and a System key, and every
        // other brand uses the Global table. Non-zero means true, except the Secure swipe key,
        // which must equal 1. Any exception is printed and gives false.
        boolean hasNavigation = false;
        try {
            String brand = Build.BRAND;
            if (!TextUtils.isEmpty(brand) && (brand.equalsIgnoreCase("VIVO") || brand.equalsIgnoreCase("OPPO"))) {
                hasNavigation = Settings.Secure.getInt(context.getContentResolver(), getNavigationBarKey(), 0) != 0;
            } else if (!TextUtils.isEmpty(brand) && brand.equalsIgnoreCase("Nokia")) {
                hasNavigation = Settings.Secure.getInt(context.getContentResolver(), "swipe_up_to_switch_apps_enabled", 0) == 1
                        || Settings.System.getInt(context.getContentResolver(), "navigation_bar_can_hiden", 0) != 0;
            } else {
                hasNavigation = Settings.Global.getInt(context.getContentResolver(), getNavigationBarKey(), 0) != 0;
            }
            return hasNavigation;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * Maps Build.BRAND to a settings key name; an empty or unmatched brand falls back to
     * navigationbar_is_min, and one brand's key depends on whether the SDK is below P. One brand
     * comparison is case-sensitive while the others ignore case.
     */
    public String getNavigationBarKey() {
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return "navigationbar_is_min";
        } else if (brand.equalsIgnoreCase("HUAWEI")) {
            return "navigationbar_is_min";
        } else if ("HONOR".equals(brand)) {
            return "navigationbar_is_min";
        } else if (brand.equalsIgnoreCase("XIAOMI")) {
            return "force_fsg_nav_bar";
        } else if (brand.equalsIgnoreCase("VIVO")) {
            return "navigation_gesture_on";
        } else if (brand.equalsIgnoreCase("OPPO")) {
            return "hide_navigationbar_enable";
        } else  if (brand.equalsIgnoreCase("samsung")) {
            return "navigationbar_hide_bar_enabled";
        } else if (brand.equalsIgnoreCase("Nokia")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return "navigation_bar_can_hiden";
            } else {
                return "swipe_up_to_switch_apps_enabled";
            }

        }
        return "navigationbar_is_min";
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Creates a watcher for the activity and attaches the listener; the watcher is not returned,
     * so the caller cannot detach it later.
     */
    public static void register(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyboardWatcher2(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    /**
     * Heights passed to both callbacks are in pixels.
     */
    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
