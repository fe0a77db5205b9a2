/*
 * Application subclass that starts the engine in onCreate with logging on, which also leaves crash
 * protection off. It frees Glide's in-memory image cache when memory runs low.
 */
package tech.belnevex.core;

import android.app.Application;

import madp.bumptech.glide.Glide;

public class DefaultApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Engine.initEnvironment(this, true, null);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // 界面不可见时清理图片内存缓存
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }

        // Runs at every trim level, so Glide still gets its own trim call after the UI_HIDDEN
        // clear above.
        Glide.get(this).onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }
}
