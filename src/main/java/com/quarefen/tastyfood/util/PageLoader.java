package com.quarefen.tastyfood.util;

/**
 * Waits for the requests of one page that run side by side: each finished request is marked, and
 * the callback runs once, when as many have finished as were set with setRetryCount (one unless
 * set). reset starts a new round.
 */
public class PageLoader {

    public interface LoadCallback {
        void onLoad();
    }

    private final LoadCallback callback;
    private int taskCount = 1;
    private int completed;

    public PageLoader(LoadCallback callback) {
        this.callback = callback;
    }

    public void setRetryCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public void reset() {
        completed = 0;
    }

    public void markTaskComplete() {
        completed++;
    }

    public void checkAllComplete() {
        if (completed == taskCount && callback != null) {
            callback.onLoad();
        }
    }
}
