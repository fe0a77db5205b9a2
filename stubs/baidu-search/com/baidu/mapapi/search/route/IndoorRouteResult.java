// Stand-in for Baidu route planning's Indoor result (the app only receives it in its listener).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class IndoorRouteResult extends SearchResult {
    IndoorRouteResult(ERRORNO error) {
        super(error);
    }
}
