/*
 * Sizes Android views from the screen width that AppContext reports, writing the new values back
 * through setLayoutParams so the view picks up the change. One group keeps an image aspect ratio
 * by computing height as stdH times screen width over stdW, optionally scaled by a factor or
 * reduced by an offset. Another group scales design dimensions against a base width, 375 by
 * default, through DensityUtil. A third sets text sizes and margins. Most methods return silently
 * on zero sizes, a null view or missing layout params, so callers get no sign that nothing
 * changed.
 */
package com.quarefen.tastyfood.util;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;

import unnamed.DensityUtil;

/**
 * 视图尺寸设置工具类
 *
 */
public class ViewSizeUtils {

    /**
     * 根据原始图片的宽高比，设置高度
     *
     * @param lp
     * @param stdW
     * @param stdH
     * @param view
     */
    public static void setHeightByRatio(LinearLayout.LayoutParams lp, int stdW, int stdH, View view) {
        // A zero side would break the ratio division, so the view is left untouched.
        if (stdW == 0 || stdH == 0) {
            return;
        }
        // The float cast avoids integer division; e.g. a 750x300 image on a 1080px screen gives
        // 300*1080/750 = 432.
        lp.height = (int) ((float) stdH * AppContext.getScreenWidth() / stdW);
        view.setLayoutParams(lp);
    }

    /**
     * @param lp
     * @param stdW
     * @param stdH
     * @param view
     * @param factor 比例系数
     */
    public static void setHeightByRatioFactor(LinearLayout.LayoutParams lp, int stdW, int stdH, View view, float factor) {
        if (stdW == 0 || stdH == 0) {
            return;
        }
        // The screen width is scaled first; e.g. stdW 100, stdH 50, width 1080 and factor 0.5 give
        // 50*540/100 = 270.
        lp.height = (int) (stdH * (AppContext.getScreenWidth() * factor) / stdW);
        view.setLayoutParams(lp);
    }


    /**
     * 根据原始图片的宽高比，设置高度
     *
     * @param stdW
     * @param stdH
     * @param view
     */
    public static void setHeightByFloatRatio(LinearLayout.LayoutParams lp, float stdW, float stdH, View view) {
        if (stdW == 0 || stdH == 0) {
            return;
        }
        // Float sides allow non-integer ratios such as 16.5:9.
        lp.height = (int) (stdH * AppContext.getScreenWidth() / stdW);
        view.setLayoutParams(lp);
    }

    /**
     * 根据原始图片的宽高比，设置高度
     *
     * @param lp
     * @param stdW
     * @param stdH
     * @param view
     */
    public static void setHeightByRatio(RelativeLayout.LayoutParams lp, int stdW, int stdH, View view) {
        if (stdW == 0 || stdH == 0) {
            return;
        }
        lp.height = (int) ((float) stdH * AppContext.getScreenWidth() / stdW);
        view.setLayoutParams(lp);
    }

    /**
     * 根据原始图片的宽高比，设置高度
     *
     * @param lp
     * @param stdW
     * @param stdH
     * @param view
     */
    public static void setHeightByRatio(ViewGroup.LayoutParams lp, int stdW, int stdH, View view) {
        // Catch-all for any LayoutParams. Java binds overloads by static type, so params declared
        // as LinearLayout or RelativeLayout params go to the overloads above.
        if (stdW == 0 || stdH == 0) {
            return;
        }
        lp.height = (int) ((float) stdH * AppContext.getScreenWidth() / stdW);
        view.setLayoutParams(lp);
    }

    /**
     * 根据原始图片的宽高比，设置高度
     *
     * @param stdW 屏幕尺寸的基准值
     * @param stdH 屏幕尺寸的基准值
     */
    public static void setHeightByRatioMinusOffset(ViewGroup.LayoutParams lp, int stdW, int stdH, View view, int offset) {
        if (stdW == 0 || stdH == 0) {
            return;
        }
        // The pixel offset comes off the screen width before scaling; e.g. offset 40 on 1080px
        // with stdW 2 and stdH 1 gives 1040/2 = 520.
        lp.height = (int) ((float) stdH * (AppContext.getScreenWidth() - offset) / stdW);
        view.setLayoutParams(lp);
    }

    /**
     * 按屏幕宽度的比例设置宽度
     *
     * @param lp
     * @param view
     * @param factor 占屏幕比例
     */
    public static void setWidthByScreenRatio(ViewGroup.LayoutParams lp, View view, float factor) {
        // No guard: factor 0 yields width 0.
        lp.width = (int) (AppContext.getScreenWidth() * factor);
        view.setLayoutParams(lp);
    }

    /**
     * 按屏幕宽度减去偏移后的比例设置宽度
     *
     * @param lp
     * @param view
     * @param factor 占屏幕比例
     */
    public static void setWidthByScreenRatioOffset(ViewGroup.LayoutParams lp, View view, float factor, int offset) {
        // E.g. (1080 - 40) * 0.5 = 520.
        lp.width = (int) ((AppContext.getScreenWidth() - offset) * factor);
        view.setLayoutParams(lp);
    }

    /**
     * 根据原始图片的宽高比，设置高度，宽度与屏幕等宽
     *
     * @param lp
     * @param stdW
     * @param stdH
     * @param view
     */
    public static void setHeightAndFullWidthByRatio(ViewGroup.LayoutParams lp, int stdW, int stdH, View view) {
        if (stdW == 0 || stdH == 0) {
            return;
        }
        lp.height = (int) ((float) stdH * AppContext.getScreenWidth() / stdW);
        // The width becomes the full screen width, so the height computed above matches it
        // exactly.
        lp.width = AppContext.getScreenWidth();
        view.setLayoutParams(lp);
    }

    /**
     * @param lp
     * @param stdW
     * @param stdH
     * @param view
     * @param factor 比例系数
     */
    public static void setHeightByRatioFactor(ViewGroup.LayoutParams lp, int stdW, int stdH, View view, float factor) {
        if (stdW == 0 || stdH == 0) {
            return;
        }
        lp.height = (int) (stdH * (AppContext.getScreenWidth() * factor) / stdW);
        view.setLayoutParams(lp);
    }

    /**
     * @param lp
     * @param stdW
     * @param stdH
     * @param view
     * @param factor 比例系数
     */
    public static void setSquareByRatio(ViewGroup.LayoutParams lp, int stdW, int stdH, View view, float factor) {
        if (stdW == 0 || stdH == 0) {
            return;
        }

        lp.height = (int) (stdH * (AppContext.getScreenWidth() * factor) / stdW);
        // The width copies the computed height to make a square.
        lp.width = lp.height;
        view.setLayoutParams(lp);
    }

    /**
     * @param lp
     * @param stdW
     * @param stdH
     * @param view
     */
    public static void setSquareSizeByRatio(ViewGroup.LayoutParams lp, int stdW, int stdH, View view) {
        if (stdW == 0 || stdH == 0) {
            return;
        }

        lp.height = (int) ((float) stdH * AppContext.getScreenWidth() / stdW);
        lp.width = lp.height;
        view.setLayoutParams(lp);
    }

    /**
     * 设置View宽高尺寸
     *
     * @param width  宽度
     * @param height 高度
     */
    public static void setParamsSize(ViewGroup.LayoutParams lp, int width, int height, View view) {
        // Zero skips the update, but negative layout constants such as MATCH_PARENT (-1) pass
        // through.
        if (width == 0 || height == 0) {
            return;
        }

        lp.height = height;
        lp.width = width;
        view.setLayoutParams(lp);
    }

    /**
     * 设置View宽高，没有布局参数时新建ViewGroup.LayoutParams
     *
     * @param view
     * @param width  宽度
     * @param height 高度
     */
    public static void setLayoutSize(View view, int width, int height) {
        if (width == 0 || height == 0 || view == null) {
            return;
        }

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view without params gets a fresh ViewGroup.LayoutParams here, whereas setWidth and
        // setHeight below give up in that case.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        } else {
            lp.width = width;
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }

    public static void setWidth(View view, int width) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }

        lp.width = width;
        view.setLayoutParams(lp);
    }

    public static void setHeight(View view, int height) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }

        lp.height = height;
        view.setLayoutParams(lp);
    }


    /**
     * Delegates with zero padding; the return value is the same scale or -1.
     */
    public static float fitWidthToScreen(View view, float stdW, float stdH) {
        return fitWidthWithPadding(view, stdW, stdH, 0);
    }

    public static float fitWidthWithPadding(View view, float stdW, float stdH, int paddingPx) {
        if (view == null || stdW <= 0 || stdH <= 0) {
            return -1;
        }

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return -1;
        }

        int screenWidth = AppContext.getScreenWidth();
        if (screenWidth <= 0) {
            return -1;
        }

        // Scale is the available width over the design width. E.g. 1080px with padding 20 and stdW
        // 520 gives 1040/520 = 2, so stdH 100 becomes 200. The scale is returned, and -1 marks any
        // failed check.
        float scale = (screenWidth - paddingPx * 2) / stdW;
        // Padding of half the screen width or more makes the scale non-positive.
        if (scale <= 0) {
            return -1;
        }
        lp.width = screenWidth - paddingPx * 2;
        lp.height = (int) (stdH * scale);

        view.setLayoutParams(lp);
        return scale;
    }

    /**
     * 按设计稿基准宽度与屏幕宽度的比例设置宽高
     *
     * @param view
     * @param stdSlice  设计稿基准宽度 dp
     * @param width     dp 非正数不设置
     * @param height    dp 非正数不设置
     */
    public static void setScaledSize(View view, float stdSlice, float width, float height) {
        if (view == null || stdSlice <= 0) {
            return;
        }

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }

        int screenWidth = AppContext.getScreenWidth();
        if (screenWidth <= 0) {
            return;
        }
        // The ratio of screen width to the base width converted by DensityUtil.dip2px. Each
        // positive dp dimension is converted the same way and multiplied by it, while a
        // non-positive one leaves that side unchanged.
        float scaleSlice = screenWidth / DensityUtil.dip2px(stdSlice);
        if (scaleSlice <= 0) {
            return;
        }
        if (width > 0) {
            lp.width = (int) (DensityUtil.dip2px(width) * scaleSlice);
        }
        if (height > 0) {
            lp.height = (int) (DensityUtil.dip2px(height) * scaleSlice);
        }
        view.setLayoutParams(lp);
    }

    public static void setScaledSizeOptionalWidth(View view, float stdSlice,
                                                  float oldWidth, float oldHeight) {
        if (view == null || stdSlice <= 0) {
            return;
        }

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        // stdSlice becomes the width as given, and the height follows the old aspect ratio; e.g.
        // stdSlice 200 with 100x50 gives 200x100.
        float ratio = oldHeight / oldWidth;
        if (ratio <= 0) {
            return;
        }
        if (oldWidth > 0) {
            lp.width = (int) (stdSlice);
        }
        if (oldHeight > 0) {
            lp.height = (int) (stdSlice * ratio);
        }
        view.setLayoutParams(lp);
    }

    /**
     * 以375为设计宽度，按比例设置宽高
     *
     * @param view
     * @param oldWidth
     * @param oldHeight
     */
    public static void setDesignSizeHeight(View view, float oldWidth, float oldHeight) {
        // Both sides use the 375 base. The siblings below pass -1 for a side that should stay
        // unchanged.
        setScaledSize(view, 375f, oldWidth, oldHeight);
    }

    /**
     * 以375为设计宽度，按比例设置宽度
     *
     * @param view
     * @param oldWidth
     */
    public static void setDesignWidth(View view, float oldWidth) {
        setScaledSize(view, 375f, oldWidth, -1);
    }

    public static void setScaledSizeFixed(View view, float stdSlice, float oldWidth) {
        setScaledSize(view, stdSlice, oldWidth, -1);
    }

    public static void setDesignHeight(View view, float oldHeight) {
        setScaledSize(view, 375f, -1, oldHeight);
    }

    public static void setScaledSizeFixedWidth(View view, float stdSlice, float oldHeight) {
        setScaledSize(view, stdSlice, -1, oldHeight);
    }

    public static float scaleToScreen(float oldDp) {
        int screenWidth = AppContext.getScreenWidth();
        if (screenWidth <= 0) {
            return -1;
        }
        // Same scaling as setScaledSize with the 375 base; returns the scaled pixel value, or -1
        // when the screen width or scale is unusable.
        float scaleSlice = screenWidth / DensityUtil.dip2px(375);
        if (scaleSlice <= 0) {
            return -1;
        }
        return DensityUtil.dip2px(oldDp) * scaleSlice;
    }

    public static void setTextSizeScaled(TextView textView, float sizeDP) {
        if (sizeDP <= 0 || textView == null) {
            return;
        }
        // Applied as raw pixels after dip2px, so setTextSize adds no font scaling of its own.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(sizeDP));
    }

    public static void setTextSizeScaledAlt(TextView textView, float sizeSP) {
        if (sizeSP <= 0 || textView == null) {
            return;
        }
        // The sp2px result is applied as raw pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(sizeSP));
    }

    public static void setTextSizePx(TextView textView, float sizeDP) {
        if (sizeDP <= 0 || textView == null) {
            return;
        }
        // The value is applied in dip units, so TextView converts it with the display density.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDP);
    }

    /**
     * 设置边距
     *
     * @param view   视图
     * @param top    像素 非正数保持不变 正数表示设置上边的边距
     * @param bottom 像素 非正数保持不变 正数表示设置下边的边距
     * @param left   像素 非正数保持不变 正数表示设置左边的边距
     * @param right  像素 非正数保持不变 正数表示设置右边的边距
     */
    public static void setMargins(View view, float top, float bottom, float left, float right) {
        if (view == null) {
            return;
        }

        // instanceof also rejects null params, so views without margin-capable params are left
        // untouched.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Only positive values are written, so 0 cannot clear an existing margin here; fractions
        // are truncated.
        if (top > 0) {
            lp.topMargin = (int) top;
        }
        if (bottom > 0) {
            lp.bottomMargin = (int) bottom;
        }
        if (left > 0) {
            lp.leftMargin = (int) left;
        }
        if (right > 0) {
            lp.rightMargin = (int) right;
        }

        view.setLayoutParams(lp);
    }

    public static void setMarginsBottomRequired(View view, float top, float bottom, float left, float right) {
        if (view == null) {
            return;
        }

        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (top > 0) {
            lp.topMargin = (int) top;
        }
        // Bottom is always written, so 0 or a negative value does overwrite the bottom margin.
        lp.bottomMargin = (int) bottom;
        if (left > 0) {
            lp.leftMargin = (int) left;
        }
        if (right > 0) {
            lp.rightMargin = (int) right;
        }

        view.setLayoutParams(lp);
    }

    public static void setMarginsScaled(View view, float top, float bottom, float left, float right) {
        if (view == null) {
            return;
        }

        // A failed scale returns -1, which setMargins treats as leaving that margin unchanged.
        setMargins(view, scaleToScreen(top), scaleToScreen(bottom), scaleToScreen(left), scaleToScreen(right));
    }
}
