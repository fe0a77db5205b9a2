// Stand-in for Baidu route planning's MassTransit result (the app only receives it in its listener).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
    MassTransitRouteResult(ERRORNO error) {
        super(error);
    }
}
