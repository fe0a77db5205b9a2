// Stand-in for WMRouter's UriCallback: onNext() lets the request go on, onComplete(code) ends it.
package com.sankuai.waimai.router.core;

public interface UriCallback {
    void onNext();

    void onComplete(int resultCode);
}
