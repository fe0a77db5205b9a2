package com.quarefen.tastyfood.util;

import com.quarefen.tastyfood.widget.tooglebutton.rebound.ui.DensityUtils2;

@kotlin.Metadata(k = 2, mv = {1, 5, 1}, d1 = "\0\u0010\n\0\n\u0002\u0010\b\n\u0002\u0010\u0006\n\u0002\u0010\u0007\n\0\u001a\n\u0010\0\u001a\u00020\u0001*\u00020\u0002\u001a\n\u0010\0\u001a\u00020\u0001*\u00020\u0003\u001a\n\u0010\0\u001a\u00020\u0001*\u00020\u0001\u00a8\u0006\u0004", d2 = {"dpToPx", "", "", "", "app_release"}, xi = 48)
public final class DpToPxKt {
    public static final int dpToPx(float f) {
        return DensityUtils2.dpToPx(f);
    }

    public static final int dpToPx(int i) {
        return DensityUtils2.dpToPx(i);
    }

    public static final int dpToPx(double d) {
        return DensityUtils2.dpToPx((int) d);
    }
}
