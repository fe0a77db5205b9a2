// Stand-in (with the WMRouter stand-in) for WMRouter's DefaultUriRequest: putExtra(key, int) puts an
// extra, activityRequestCode(code) the request code; the transition, string extras and start() are
// UriRequest's.
package com.sankuai.waimai.router.common;

import android.content.Context;

import com.sankuai.waimai.router.core.UriRequest;

public class DefaultUriRequest extends UriRequest {
    public DefaultUriRequest(Context context, String uri) {
        super(context, uri);
    }

    public DefaultUriRequest putExtra(String key, int value) {
        getExtras().putInt(key, value);
        return this;
    }

    public DefaultUriRequest activityRequestCode(int requestCode) {
        setRequestCode(requestCode);
        return this;
    }
}
