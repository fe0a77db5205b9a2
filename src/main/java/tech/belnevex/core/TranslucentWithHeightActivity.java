package tech.belnevex.core;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * A translucent stage page of the height given in its "heightScale" parameter (a fraction of the
 * screen), at the bottom.
 */
public class TranslucentWithHeightActivity extends TranslucentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContextPool.MADContext context = ContextPool.sharedPool().get(this);
        float scale = 1f;
        try {
            scale = Float.parseFloat(context.getParam("heightScale"));
        } catch (RuntimeException ignored) {
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = (int) (getResources().getDisplayMetrics().heightPixels * Math.max(0f, Math.min(1f, scale)));
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }
}
