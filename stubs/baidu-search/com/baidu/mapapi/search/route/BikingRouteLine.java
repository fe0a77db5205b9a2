// Stand-in for Baidu route planning's biking route (distance in metres, duration in seconds).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteNode;

public class BikingRouteLine extends RouteLine {
    BikingRouteLine(int distance, int duration, RouteNode starting, RouteNode terminal) {
        super(distance, duration, starting, terminal);
    }
}
