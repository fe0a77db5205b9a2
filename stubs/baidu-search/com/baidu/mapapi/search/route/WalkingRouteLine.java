// Stand-in for Baidu route planning's walking route (distance in metres, duration in seconds).
package com.baidu.mapapi.search.route;

public class WalkingRouteLine extends RouteLine {
    WalkingRouteLine(int distance, int duration) {
        super(distance, duration);
    }
}
