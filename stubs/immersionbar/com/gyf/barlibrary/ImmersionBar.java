// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary, not served): collects status bar settings
// and applies them to the activity's window on init(): status bar colour, dark status bar
// text, and whether the content fits below the system bars.
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

public class ImmersionBar {
    private Activity activity;
    private int statusBarColorRes;
    private Integer statusBarColorValue;
    private boolean darkFont;
    private float darkFontAlpha;
    private boolean fitsSystemWindows;
    private boolean supportActionBar;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity());
    }

    /** Back to the defaults: transparent bar, light text, content under the bar. */
    public ImmersionBar reset() {
        statusBarColorRes = 0;
        statusBarColorValue = null;
        darkFont = false;
        darkFontAlpha = 0f;
        fitsSystemWindows = false;
        supportActionBar = false;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColorRes = colorRes;
        statusBarColorValue = null;
        return this;
    }

    /** A colour given as text, e.g. "#ffffff". */
    public ImmersionBar statusBarColor(String color) {
        statusBarColorValue = android.graphics.Color.parseColor(color);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    /** alpha darkens the bar colour where dark text is not supported by the system. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        darkFont = isDarkFont;
        darkFontAlpha = alpha;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    /** With an action bar the content always starts below the bars. */
    public ImmersionBar supportActionBar(boolean support) {
        supportActionBar = support;
        return this;
    }

    public void init() {
        if (activity == null) return;
        Window window = activity.getWindow();
        int color = statusBarColorValue != null ? statusBarColorValue
                : statusBarColorRes != 0 ? ContextCompat.getColor(activity, statusBarColorRes) : 0;
        boolean lightBarSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (darkFont && !lightBarSupported && darkFontAlpha > 0) {
            color = ColorUtils.blendARGB(color, 0xFF000000, darkFontAlpha);
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        boolean fits = fitsSystemWindows || supportActionBar;
        if (fits) flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        else flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (lightBarSupported) {
            if (darkFont) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            else flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fits);
            content.getChildAt(0).requestApplyInsets();
        }
    }

    /** Drops the activity so a paused screen is not held. */
    public void destroy() {
        activity = null;
    }
}
