// Stand-in for Baidu route planning. There is no road network here: the one route found is the
// straight line between the two nodes (haversine distance), timed at a typical speed for walking,
// cycling or driving; it is reported to the listener on the main thread.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Collections;

public class RoutePlanSearch {
    static final double WALKING_SPEED = 1.2;
    static final double BIKING_SPEED = 4.0;
    static final double DRIVING_SPEED = 10.0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        int[] line = plan(option, WALKING_SPEED);
        WalkingRouteResult result = line == null
                ? new WalkingRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null)
                : new WalkingRouteResult(SearchResult.ERRORNO.NO_ERROR,
                Collections.singletonList(new WalkingRouteLine(line[0], line[1], new RouteNode(option.from.location), new RouteNode(option.to.location))));
        return deliver(() -> listener.onGetWalkingRouteResult(result));
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        int[] line = plan(option, BIKING_SPEED);
        BikingRouteResult result = line == null
                ? new BikingRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null)
                : new BikingRouteResult(SearchResult.ERRORNO.NO_ERROR,
                Collections.singletonList(new BikingRouteLine(line[0], line[1], new RouteNode(option.from.location), new RouteNode(option.to.location))));
        return deliver(() -> listener.onGetBikingRouteResult(result));
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        int[] line = plan(option, DRIVING_SPEED);
        DrivingRouteResult result = line == null
                ? new DrivingRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null)
                : new DrivingRouteResult(SearchResult.ERRORNO.NO_ERROR,
                Collections.singletonList(new DrivingRouteLine(line[0], line[1], new RouteNode(option.from.location), new RouteNode(option.to.location))));
        return deliver(() -> listener.onGetDrivingRouteResult(result));
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    /** {distance in metres, duration in seconds}, or null when a node is missing. */
    private static int[] plan(RoutePlanOption<?> option, double speed) {
        if (option.from == null || option.to == null || option.from.location == null || option.to.location == null) {
            return null;
        }
        // Distance is the straight line between the two nodes and duration is that distance over a
        // fixed speed, so 1200 m on foot gives 1000 s; Baidu's service plans the route along its
        // road network instead.
        double distance = DistanceUtil.getDistance(option.from.location, option.to.location);
        return new int[]{(int) Math.round(distance), (int) Math.round(distance / speed)};
    }

    private boolean deliver(Runnable call) {
        handler.post(() -> {
            if (listener != null) {
                call.run();
            }
        });
        return true;
    }
}
