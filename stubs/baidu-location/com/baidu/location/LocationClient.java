// Stand-in for Baidu location's LocationClient. There is no positioning device here: once started it
// reports, on the main thread, the fix given by the system property "baidu.location"
// ("lat,lng[,city]"; default a point in Suzhou, the app's default city), or a failed fix
// (TypeCriteriaException) when the property is "none".
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String LOCATION_PROPERTY = "baidu.location";
    public static final String DEFAULT_LOCATION = "31.2990,120.5853,苏州市";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final List<BDAbstractLocationListener> abstractListeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /**
     * The context goes unused in this stub, while the Baidu client uses it to reach its location
     * service.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        abstractListeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        abstractListeners.remove(listener);
    }

    public void start() {
        if (!started) {
            started = true;
            report();
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    /** 0: a fix will be reported; 1: the client is not started. */
    public int requestLocation() {
        // Only the codes 0 and 1 come from this stub; the Baidu client also answers with other
        // codes, such as when no listener is registered or when requests come too often.
        if (!started) {
            return 1;
        }
        report();
        return 0;
    }

    public int requestNotifyLocation() {
        return requestLocation();
    }

    public boolean requestHotSpotState() {
        return false;
    }

    private void report() {
        handler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
            for (BDAbstractLocationListener l : new ArrayList<>(abstractListeners)) {
                l.onReceiveLocation(location);
            }
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this::report, option.scanSpan);
            }
        });
    }

    static BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        String setting = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).trim();
        if ("none".equals(setting)) {
            return location;
        }
        String[] parts = setting.split(",");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setCity(parts.length > 2 ? parts[2].trim() : null);
        location.setRadius(30f);
        location.setLocType(BDLocation.TypeGpsLocation);
        return location;
    }
}
