// Stand-in for the shared part of Baidu route planning's results: the routes found.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class RouteResult<L extends RouteLine> extends SearchResult {
    private final List<L> routeLines;

    RouteResult(ERRORNO error, List<L> routeLines) {
        super(error);
        this.routeLines = routeLines;
    }

    public List<L> getRouteLines() {
        return routeLines;
    }
}
