// Stand-in for KJFrame's org.kymjs.kjframe.bitmap.BitmapCallBack (KJFrame is not served).
package org.kymjs.kjframe.bitmap;

import android.graphics.Bitmap;

public abstract class BitmapCallBack {
    public void onSuccess(Bitmap bitmap) {
    }

    public void onFailure(Exception e) {
    }

    public void onFinish() {
    }
}
