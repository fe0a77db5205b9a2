// Stand-in for WMRouter's RootUriHandler: pages are registered by uri path (each with its own
// interceptors), also from the @RouterUri of the manifest's activities on the first request; a
// request runs the global interceptors, then the page's, then opens the page's activity with the
// request's extras, and tells the listeners how it ended.
package com.sankuai.waimai.router.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.sankuai.waimai.router.annotation.RouterUri;

import java.util.HashMap;
import java.util.Map;

public class RootUriHandler extends UriHandler {
    private final Context context;
    private final Map<String, UriHandler> pages = new HashMap<>();
    private OnCompleteListener globalOnCompleteListener;
    private boolean annotatedPagesLoaded;

    public RootUriHandler(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setGlobalOnCompleteListener(OnCompleteListener listener) {
        this.globalOnCompleteListener = listener;
    }

    public void register(String path, Class<? extends Activity> page, UriInterceptor... interceptors) {
        pages.put(path, new ActivityHandler(page).addInterceptor(interceptors));
    }

    @Override
    protected boolean shouldHandle(UriRequest request) {
        return true;
    }

    /** Registers each activity of the manifest under the paths of its @RouterUri (once). */
    private void loadAnnotatedPages() {
        if (annotatedPagesLoaded) {
            return;
        }
        annotatedPagesLoaded = true;
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                try {
                    Class<?> page = Class.forName(info.name, false, RootUriHandler.class.getClassLoader());
                    RouterUri uri = page.getAnnotation(RouterUri.class);
                    for (String path : uri == null ? new String[0] : uri.path()) {
                        register(path, page.asSubclass(Activity.class));
                    }
                } catch (ClassNotFoundException | LinkageError e) {
                    // an activity of the manifest that is not in this build
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        loadAnnotatedPages();
        UriHandler page = pages.get(request.getUri().getPath());
        if (page == null) {
            callback.onComplete(UriResult.CODE_NOT_FOUND);
        } else {
            page.handle(request, callback);
        }
    }

    public void startUri(UriRequest request) {
        handle(request, new UriCallback() {
            @Override
            public void onNext() {
                onComplete(UriResult.CODE_NOT_FOUND);
            }

            @Override
            public void onComplete(int resultCode) {
                for (OnCompleteListener l : new OnCompleteListener[]{request.getOnCompleteListener(), globalOnCompleteListener}) {
                    if (l == null) {
                        continue;
                    }
                    if (resultCode == UriResult.CODE_SUCCESS) {
                        l.onSuccess(request);
                    } else {
                        l.onError(request, resultCode);
                    }
                }
            }
        });
    }

    private static class ActivityHandler extends UriHandler {
        private final Class<? extends Activity> page;

        ActivityHandler(Class<? extends Activity> page) {
            this.page = page;
        }

        @Override
        protected boolean shouldHandle(UriRequest request) {
            return true;
        }

        @Override
        protected void handleInternal(UriRequest request, UriCallback callback) {
            Context from = request.getContext();
            Intent intent = new Intent(from, page).putExtras(request.getExtras()).setData(request.getUri());
            Integer requestCode = request.getRequestCode();
            if (from instanceof Activity) {
                Activity activity = (Activity) from;
                if (requestCode != null) {
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    activity.startActivity(intent);
                }
                int[] transition = request.getTransition();
                if (transition != null) {
                    activity.overridePendingTransition(transition[0], transition[1]);
                }
            } else {
                from.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            callback.onComplete(UriResult.CODE_SUCCESS);
        }
    }
}
