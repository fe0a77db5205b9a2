// Stand-in for WMRouter's Router: init(...) takes the root handler that every
// startUri goes through; services are found with java.util.ServiceLoader.
package com.sankuai.waimai.router;

import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.core.UriResult;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

public class Router {
    private static RootUriHandler rootHandler;

    public static void init(RootUriHandler handler) {
        rootHandler = handler;
    }

    public static RootUriHandler getRootHandler() {
        return rootHandler;
    }

    public static void startUri(UriRequest request) {
        if (rootHandler == null) {
            if (request.getOnCompleteListener() != null) {
                request.getOnCompleteListener().onError(request, UriResult.CODE_ERROR);
            }
            return;
        }
        rootHandler.startUri(request);
    }

    public static <T> List<T> getAllServices(Class<T> service) {
        List<T> list = new ArrayList<>();
        for (T t : ServiceLoader.load(service)) {
            list.add(t);
        }
        return list;
    }
}
