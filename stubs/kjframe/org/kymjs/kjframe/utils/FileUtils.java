// Stand-in for KJFrame's org.kymjs.kjframe.utils.FileUtils (KJFrame is not served).
package org.kymjs.kjframe.utils;

import android.os.Environment;

public final class FileUtils {
    private FileUtils() {
    }

    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
