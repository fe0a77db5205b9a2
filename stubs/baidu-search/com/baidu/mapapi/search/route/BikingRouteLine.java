// Stand-in for Baidu route planning's biking route (distance in metres, duration in seconds).
package com.baidu.mapapi.search.route;

public class BikingRouteLine extends RouteLine {
    BikingRouteLine(int distance, int duration) {
        super(distance, duration);
    }
}
