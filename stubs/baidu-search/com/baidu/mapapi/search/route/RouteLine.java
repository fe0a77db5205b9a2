// Stand-in for Baidu route planning's route base: distance (metres) and duration (seconds).
package com.baidu.mapapi.search.route;

public class RouteLine {
    private final int distance;
    private final int duration;

    RouteLine(int distance, int duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }
}
