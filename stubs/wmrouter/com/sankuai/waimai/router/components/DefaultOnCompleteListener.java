// Stand-in (with the WMRouter stand-in) for WMRouter's DefaultOnCompleteListener: logs a request
// that found no page.
package com.sankuai.waimai.router.components;

import android.util.Log;

import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

public class DefaultOnCompleteListener implements OnCompleteListener {
    public static final DefaultOnCompleteListener INSTANCE = new DefaultOnCompleteListener();

    @Override
    public void onSuccess(UriRequest request) {
    }

    @Override
    public void onError(UriRequest request, int resultCode) {
        Log.w("Router", "no page for " + request.getUri() + " (" + resultCode + ")");
    }
}
