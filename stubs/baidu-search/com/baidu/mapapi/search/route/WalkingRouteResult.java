// Stand-in for Baidu route planning's walking result.
package com.baidu.mapapi.search.route;

import java.util.List;

public class WalkingRouteResult extends RouteResult<WalkingRouteLine> {
    WalkingRouteResult(ERRORNO error, List<WalkingRouteLine> lines) {
        super(error, lines);
    }
}
