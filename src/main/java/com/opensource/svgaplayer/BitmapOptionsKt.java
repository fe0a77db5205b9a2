package com.opensource.svgaplayer;

import android.graphics.BitmapFactory;

import kotlin.Metadata;

@Metadata(
        k = 2,
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        d1 = "\u0000\b\n\u0000\n\u0002\u0018\u0002\n\u0000\"\u000e\u0010\u0000\u001a\u00020\u0001X\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006\u0002"
        , d2 = {"options", "Landroid/graphics/BitmapFactory$Options;", "library_release"}
)
public final class BitmapOptionsKt {
    private static final BitmapFactory.Options options = new BitmapFactory.Options();

    public static final BitmapFactory.Options getOptions() {
        return options;
    }
}
