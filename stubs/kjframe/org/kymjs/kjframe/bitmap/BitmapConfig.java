// Stand-in for KJFrame's org.kymjs.kjframe.bitmap.BitmapConfig (KJFrame is not served).
package org.kymjs.kjframe.bitmap;

public final class BitmapConfig {
    /** Disk cache folder of KJBitmap, below the SD card path. */
    public static String CACHEPATH = "KJLibrary/image";

    private BitmapConfig() {
    }
}
