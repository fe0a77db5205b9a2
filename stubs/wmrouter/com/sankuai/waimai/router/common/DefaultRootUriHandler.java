// Stand-in (with the WMRouter stand-in) for WMRouter's DefaultRootUriHandler: the root handler that
// Router.init(...) installs.
package com.sankuai.waimai.router.common;

import android.content.Context;

import com.sankuai.waimai.router.core.RootUriHandler;

public class DefaultRootUriHandler extends RootUriHandler {
    public DefaultRootUriHandler(Context context) {
        super(context);
    }
}
