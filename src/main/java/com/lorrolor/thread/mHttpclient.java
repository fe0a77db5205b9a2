package com.lorrolor.thread;

import android.os.Handler;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the chat module's uploads one after another off the main thread.
 */
public class mHttpclient {

    private static final mHttpclient INSTANCE = new mHttpclient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static mHttpclient getInstance() {
        return INSTANCE;
    }

    /** Queues an upload of params and files to url; runnable reports to handler (10 / 20). */
    public void addTaskimage(MyRunnable runnable, String url, Handler handler, Map<String, String> params,
            Map<String, File> files) {
        runnable.setRequest(url, params, files);
        executor.execute(runnable);
    }
}
