/*
 * Keeps one static stack of open activities: screens push themselves with addActivity, and the
 * finish methods pop and finish one activity, every activity of one exact class, or all of them.
 */
package com.quarefen.tastyfood;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;
import java.util.Stack;

/**
 * Stack of the app's open activities: screens add themselves on create, and the app finishes one,
 * all of one class, or all of them (exit) through here.
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // Removal from the stack happens even when the activity is already finishing; finish
            // is called only if it is not.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<?> cls) {
        // Removing through the iterator lets matches drop out mid-loop without a
        // ConcurrentModificationException; subclasses of cls do not match.
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass().equals(cls)) {
                it.remove();
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after the loop, since removing inside the for-each would throw.
        activityStack.clear();
    }

    public void AppExit(Context context) {
        finishAllActivity();
    }
}
