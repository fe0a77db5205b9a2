// Stand-in for Baidu route planning's biking result.
package com.baidu.mapapi.search.route;

import java.util.List;

public class BikingRouteResult extends RouteResult<BikingRouteLine> {
    BikingRouteResult(ERRORNO error, List<BikingRouteLine> lines) {
        super(error, lines);
    }
}
