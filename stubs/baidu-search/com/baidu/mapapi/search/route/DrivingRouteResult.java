// Stand-in for Baidu route planning's driving result.
package com.baidu.mapapi.search.route;

import java.util.List;

public class DrivingRouteResult extends RouteResult<DrivingRouteLine> {
    DrivingRouteResult(ERRORNO error, List<DrivingRouteLine> lines) {
        super(error, lines);
    }
}
