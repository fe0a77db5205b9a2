// Stand-in for WMRouter's UriRequest: the context, the uri, the extras handed to the page, the request
// code and transition, and the listener told how the request ended.
package com.sankuai.waimai.router.core;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public class UriRequest {
    private final Context context;
    private final Uri uri;
    private final Bundle extras = new Bundle();
    private Integer requestCode;
    private int[] transition;
    private OnCompleteListener onCompleteListener;

    public UriRequest(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public UriRequest(Context context, String uri) {
        this(context, Uri.parse(uri == null ? "" : uri));
    }

    public Context getContext() {
        return context;
    }

    public Uri getUri() {
        return uri;
    }

    public Bundle getExtras() {
        return extras;
    }

    public UriRequest putExtra(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Integer getRequestCode() {
        return requestCode;
    }

    public UriRequest setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public int[] getTransition() {
        return transition;
    }

    public UriRequest overridePendingTransition(int enterAnim, int exitAnim) {
        this.transition = new int[]{enterAnim, exitAnim};
        return this;
    }

    public OnCompleteListener getOnCompleteListener() {
        return onCompleteListener;
    }

    public UriRequest onComplete(OnCompleteListener listener) {
        this.onCompleteListener = listener;
        return this;
    }

    public void start() {
        com.sankuai.waimai.router.Router.startUri(this);
    }
}
