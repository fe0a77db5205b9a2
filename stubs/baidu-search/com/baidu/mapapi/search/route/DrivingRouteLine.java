// Stand-in for Baidu route planning's driving route (distance in metres, duration in seconds).
package com.baidu.mapapi.search.route;

public class DrivingRouteLine extends RouteLine {
    DrivingRouteLine(int distance, int duration) {
        super(distance, duration);
    }
}
