package tech.belnevex.core;

import android.app.Activity;
import android.os.Bundle;

/**
 * Hosts a stage page opened by the worker. The page renderer belongs to the native core, so the
 * activity only binds itself to the stage's context.
 */
public class WeexActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContextPool.sharedPool().get(this);
    }
}
