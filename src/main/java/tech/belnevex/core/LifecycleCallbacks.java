/*
 * Keeps AppManagerDelegate's top activity current on create and resume. Starts and stops are
 * counted across all activities, so only the first start and the last stop reach the worker.
 */
package tech.belnevex.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import worker.ServiceWorker;

/**
 * Tracks the top activity, drops a finished activity's context, and tells the worker when the app
 * goes to the background (no started activity) and back.
 */
final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private ServiceWorker serviceWorker;
    /**
     * Activities started and not yet stopped; 0 means the app is in the background. It counts even
     * while serviceWorker is null, so a worker set later through setServiceWorker sees the next
     * transition correctly.
     */
    private int startedCount;

    LifecycleCallbacks(ServiceWorker serviceWorker) {
        this.serviceWorker = serviceWorker;
    }

    void setServiceWorker(ServiceWorker serviceWorker) {
        this.serviceWorker = serviceWorker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppManagerDelegate.getInstance().setCurrentActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment, so only the move from 0 to 1 wakes the worker; a second activity
        // starting over the first does not.
        if (startedCount++ == 0 && serviceWorker != null) {
            serviceWorker.willWakeup();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppManagerDelegate.getInstance().setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement, so only the move back to 0 puts the worker to sleep; a stop with another
        // activity still started does nothing.
        if (--startedCount == 0 && serviceWorker != null) {
            serviceWorker.willSleep();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManagerDelegate.getInstance().removeActivity(activity);
        ContextPool.sharedPool().remove(activity);
    }
}
