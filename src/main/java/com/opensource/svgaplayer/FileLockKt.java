package com.opensource.svgaplayer;

import kotlin.Metadata;

@Metadata(
        k = 2,
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        d1 = "\u0000\b\n\u0000\n\u0002\u0010\b\n\u0000\"\u000e\u0010\u0000\u001a\u00020\u0001X\u0082\u000e¢\u0006\u0002\n\u0000¨\u0006\u0002"
        , d2 = {"fileLock", "", "library_release"}
)
public final class FileLockKt {
    private static int lockCount = 0;

    public static final int getLockCount() {
        return lockCount;
    }

    public static final void setLockCount( int count) {
        lockCount = count;
    }
}
