// Stand-in for the route overlays of Baidu's map samples, which the app carried in its own code:
// the start and end markers of one planned route, added to a BaiduMap, and the map fitted to them.
// A tap on the start marker is route node 0, on the end marker node 1.
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.RouteLine;
import com.baidu.mapapi.utils.DistanceUtil;

public abstract class RouteOverlay implements BaiduMap.OnMarkerClickListener {
    private static final float MAX_ZOOM = 19f;
    private static final float MIN_ZOOM = 4f;

    protected final BaiduMap baiduMap;
    private RouteLine routeLine;
    private Marker startMarker;
    private Marker terminalMarker;

    protected RouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    protected void setRouteLine(RouteLine routeLine) {
        this.routeLine = routeLine;
    }

    /** The start marker's icon; null keeps the map's default. */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /** The end marker's icon; null keeps the map's default. */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    /** A tap on route node i (0 start, 1 end); true when handled. */
    public boolean onRouteNodeClick(int i) {
        return false;
    }

    public void addToMap() {
        LatLng start = start();
        LatLng end = end();
        startMarker = start == null ? null
                : (Marker) baiduMap.addOverlay(new MarkerOptions().position(start).icon(getStartMarker()).zIndex(10));
        terminalMarker = end == null ? null
                : (Marker) baiduMap.addOverlay(new MarkerOptions().position(end).icon(getTerminalMarker()).zIndex(10));
    }

    /** Centres the map between start and end, zoomed so that both are in view. */
    public void zoomToSpan() {
        LatLng start = start();
        LatLng end = end();
        if (start == null || end == null) {
            return;
        }
        LatLng centre = new LatLng((start.latitude + end.latitude) / 2, (start.longitude + end.longitude) / 2);
        // Each zoom level halves the span shown; level 19 shows about 100 m across.
        double span = Math.max(DistanceUtil.getDistance(start, end), 100);
        float zoom = (float) (MAX_ZOOM - Math.ceil(Math.log(span / 100) / Math.log(2)));
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(centre).zoom(zoom).build()));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker != null && marker == startMarker) {
            return onRouteNodeClick(0);
        }
        if (marker != null && marker == terminalMarker) {
            return onRouteNodeClick(1);
        }
        return false;
    }

    private LatLng start() {
        return routeLine == null || routeLine.getStarting() == null ? null : routeLine.getStarting().getLocation();
    }

    private LatLng end() {
        return routeLine == null || routeLine.getTerminal() == null ? null : routeLine.getTerminal().getLocation();
    }
}
