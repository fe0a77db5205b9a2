// Stand-in for Baidu route planning's route base: distance (metres), duration (seconds), start and
// end points.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteNode;

public class RouteLine {
    private final int distance;
    private final int duration;
    private final RouteNode starting;
    private final RouteNode terminal;

    RouteLine(int distance, int duration, RouteNode starting, RouteNode terminal) {
        this.distance = distance;
        this.duration = duration;
        this.starting = starting;
        this.terminal = terminal;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }
}
