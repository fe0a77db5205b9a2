/*
 * Base screen that shows one station on a map and plans walking, biking and driving routes to it
 * from the device's current position. The location callback sets startNode. A station response
 * parsed in StationResponseHandler reaches showStation, which sets endNode, fills the header views
 * and then selects the walking tab. A tab click either starts a route search or redraws a cached
 * line. Route callbacks keep the shortest returned line and show its duration; a walking result
 * chains a biking search and a biking result chains a driving one, so all three durations fill in
 * from one tab selection. Subclasses supply the hooks for station ready, details, navigation and
 * location unavailable.
 */
package com.quarefen.tastyfood.fragments;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteLine;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarefen.tastyfood.LocationPermissionStore;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.base.fragments.BaseFragment;
import com.quarefen.tastyfood.bean.SHStationView;
import com.quarefen.tastyfood.bean.TagGroupItem;
import com.quarefen.tastyfood.service.LocationService;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.widget.CustomToast;
import com.quarefen.tastyfood.widget.GlideHelper;
import com.quarefen.tastyfood.widget.RoundRectLayout;
import com.dordavio.knight.Knight;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import unnamed.BikingRouteOverlay;
import unnamed.DrivingRouteOverlay;
import unnamed.IoLogBuilder;
import unnamed.WalkingRouteOverlay;

/**
 * 路径规划基础Fragment
 */

public abstract class BaseMapRoutePlanFragment extends BaseFragment implements BaiduMap.OnMapClickListener,
        OnGetRoutePlanResultListener {
    /**
     * Runtime subclass name, logged when the arguments are read.
     */
    public String tag = getClass().getSimpleName();
    protected static final String KEY_LATITUDE = "latitude";
    protected static final String KEY_LONGITUDE = "longitude";
    protected static final String KEY_NEXT_ADDRESS = "nextAddress";
    protected static final String KEY_CUSTOMER_ADDRESS = "customerAddress";
    protected static final String KEY_WORKSTATION_ID ="workstatinId";
    protected static final String KEY_CITY = "city";
    /**
     * Like the other keys, this must match between newArguments and initBundle, because values are
     * stored and read back by these constants alone.
     */
    protected  static final String KEY_EXTRA ="0";//额外参数的KEY

    /**
     * The destination starts from the arguments and is overwritten with the station's own
     * coordinates in showStation.
     */
    protected double destLatitude, destLongitude;
    protected String nextAddress, customerAddress ;
    protected int workStationId;
    TextView mTxtWork;
    TextView mTxtWorkTime;
    View mLineWork;
    TextView mTxtBiking;
    TextView mTxtBikingTime;
    View mLineBiking;
    TextView mTxtDrive;
    TextView mTxtDriveTime;
    View mLineDrive;
    MapView mMapView;
    TextView mTxtLookDis;
    TextView mTvName;
    TextView mTxtDistance;
    TextView mTxtDescription;
    TextView mTxtTag1;
    TextView mTxtTag2;
    TextView mTxtTag3;
    TextView tvDetails;
    TextView tvNavigation;
    TextView tvBusinessHours;
    /**
     * Both are created in initWidget; routeSearch is destroyed in onDestroyView, and its results
     * arrive through this fragment's OnGetRoutePlanResultListener methods.
     */
    BaiduMap map = null;
    RoutePlanSearch routeSearch = null;
    protected SHStationView station;
    /**
     * Cached shortest line per mode. While a field is null, a tab click searches; once set, later
     * clicks redraw this line and send no new request.
     */
    WalkingRouteLine walkingRoute = null;
    BikingRouteLine bikingRoute = null;
    DrivingRouteLine drivingRoute = null;

    /**
     * startNode comes from a location fix and endNode from the station, and searchRoute does
     * nothing until both are set.
     */
    protected PlanNode startNode, endNode;
    protected String city;
    protected String extra;//额外参数
    /**
     * Mode values shared by onclickView, selectRouteMode and searchRoute; any other value falls
     * through their switches with no effect.
     */
    private static final int MODE_WALKING = 1;
    private static final int MODE_BIKING = 2;
    private static final int MODE_DRIVING = 3;
    /**
     * Inflated in initWidget and rendered into marker bitmaps by the overlays each time a route is
     * drawn. showStation may put the station image into endView or replace endView with a no-image
     * layout.
     */
    protected View startView;
    protected View endView;

    /**
     * Replaced on each startLocating and stopped in onStop.
     */
    private LocationService locationService = null;
    /**
     * Forwards every fix to onLocationReceived; the same callback instance is registered on each
     * new service.
     */
    private LocationService.LocationCallback locationListener = new LocationService.LocationCallback() {
        @Override
        public void getLocation(BDLocation location) {
            onLocationReceived(location);
        }
    };

    /**
     * 组装地图页面所需要的参数
     * @param workStationId      菜柜的id值
     * @return              返回拼装好参数的bundle对象
     */
    public static Bundle newArguments(double latitude, double longitude, String nextAddress, String customerAddress, int workStationId, String city, String extra) {
        // Each value goes under the key that initBundle reads it from, so a fragment built with
        // these arguments gets its destination, addresses, id, city and extra back in its fields.
        Bundle arguments = new Bundle();
        arguments.putDouble(KEY_LATITUDE, latitude);
        arguments.putDouble(KEY_LONGITUDE, longitude);
        arguments.putString(KEY_NEXT_ADDRESS, nextAddress);
        arguments.putString(KEY_CUSTOMER_ADDRESS, customerAddress);
        arguments.putInt(KEY_WORKSTATION_ID, workStationId);
        arguments.putString(KEY_CITY, city);
        arguments.putString(KEY_EXTRA, extra);
        return arguments;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        LogUtil.d("ly", tag);
        // Missing coordinates or station id read back as 0, and missing strings as null.
        destLatitude = bundle.getDouble(KEY_LATITUDE, 0);
        destLongitude = bundle.getDouble(KEY_LONGITUDE, 0);
        nextAddress = bundle.getString(KEY_NEXT_ADDRESS);
        customerAddress = bundle.getString(KEY_CUSTOMER_ADDRESS);
        city = bundle.getString(KEY_CITY);
        extra = bundle.getString(KEY_EXTRA);
        workStationId = bundle.getInt(KEY_WORKSTATION_ID, 0);//菜柜id
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sh_station_map_route_plan;
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        // Needs mMapView already bound. The map click listener, the route search and its result
        // listener are set up once for each view creation.
        map = mMapView.getMap();
        map.setOnMapClickListener(this);
        routeSearch = RoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(this);
        // Inflated with no parent because they are only rendered into marker bitmaps and never
        // added to the view hierarchy.
        startView = getLayoutInflater().inflate(R.layout.view_start, null);
        endView = getLayoutInflater().inflate(R.layout.view_end, null);
    }

    /**
     *  申请定位权限
     */
    @AfterPermissionGranted(256)
    private void requestLocationPermission() {
        // EasyPermissions calls this method again when request code 256 is granted. It only checks
        // fine location here: with it, locating starts; without it, the subclass gets
        // onLocationUnavailable.
        if (EasyPermissions.hasPermissions(getActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION"})) {
            startLocating();
        } else {
            onLocationUnavailable();
        }
    }
    /**
     *  开始定位
     */
    private void startLocating() {
        // Detaches and stops any earlier service first, so repeated resumes never leave two
        // services delivering fixes to the same callback.
        if (locationService != null) {
            locationService.unregisterListener();
            locationService.stop();
        }
        locationService = new LocationService(getActivity());
        locationService.registerListener(locationListener);
        locationService.start();
    }

    /**
     * 定位结果的回调
     */
    private void onLocationReceived(BDLocation location) {
        // The listed codes end handling after a toast, except the third case, which goes on to the
        // checks below when the network is connected. A code such as 505 matches no case and
        // reaches the >= 501 branch, which also calls onLocationError.
        int locType = location.getLocType();
        switch (locType) {
            case 62:
                CustomToast.showText(getActivity(), "定位出错~[" + locType + "]");
                return;
            case 63:
                CustomToast.showText(getActivity(), "网络出现异常,别紧张哟,试试刷新页面~");
                return;
            case 66:
                // When the network is up, this code goes on to the same checks as a code that
                // matched no case.
                if (!DensityUtil.isNetworkConnected()) {
                    CustomToast.showText(getActivity(), "网络出现异常,别紧张哟,试试刷新页面~");
                    return;
                }
                //不做任何处理
                break;
            case 167:
                CustomToast.showText(getActivity(), "定位服务未开启," +
                        "请在手机设置或应用授权管理中打开,并允许优选到家使用定位服务");
                return;
        }
        // Any code from 501 upward is reported with its number and passed to the onLocationError
        // hook.
        if (locType >= 501) {
            CustomToast.showText(getActivity(), "定位出错~[" + locType + "]");
            onLocationError();
            return;
        }
        //网络不可用或location不在合法范围内时不做处理
        if (!DensityUtil.isNetworkConnected()) {
            return;
        }
        // Double.MIN_VALUE in either coordinate counts as no fix, so startNode stays as it was.
        if (location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE) {
            return;
        }
        LatLng startLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Stores that location works and sets the route start. Any exception is logged and sent as
        // an event rather than escaping the location callback, and startNode may then keep its
        // earlier value.
        try {
            LocationPermissionStore.setLocationPermission(getActivity(), true);
            startNode = PlanNode.withLocation(startLatLng);
            Log.e("--->", "startLatLng " + location.getLatitude() + " " + location.getLongitude());
        } catch (Exception e) {
            e.printStackTrace();
            IoLogBuilder event = new IoLogBuilder();
            event.setScope("取菜冰箱导航地图或者门店导航地图").setFormatted("上传用户位置信息失败");
            Knight.captureEvent(event);
        }
        // Reached after every fix that passes the checks above, whether or not the try block
        // succeeded.
        onLocationUnavailable();
    }

    /**
     * Empty by default; called only for codes of 501 and above.
     */
    protected void onLocationError() {

    }
    /**
     * Runs before the base class sets the name, address and tags, so these three views end up with
     * the base class's values.
     */
    protected abstract void onStationReady(SHStationView station);//当菜柜实体类准备好后参数控件值就可以设置了

    protected abstract void onLocationUnavailable();
    protected abstract void  onDetailsClick();//点击详情
    protected abstract void onNavigationClick();//点击导航
    @Override
    public void onResume() {
        // The map view follows the fragment lifecycle. Locating restarts on every resume: directly
        // when the stored flag says location was allowed, otherwise through the permission check.
        super.onResume();
        mMapView.onResume();
        if (!LocationPermissionStore.isLocationPermission(getActivity())) {
            requestLocationPermission();
        } else {
            startLocating();
        }
    }

    @Override
    public void onStop() {
        //在onStop时执行mMapView.onPause()，实现地图生命周期管理
        mMapView.onPause();
        // Location updates stop while the fragment is stopped, and onResume starts a fresh
        // service.
        if (locationService != null) {
            locationService.unregisterListener();
            locationService.stop();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Releases the route search and the map view; mMapView is set to null after onDestroy, so
        // no later call can reach the destroyed view.
        super.onDestroyView();
        map.setMyLocationEnabled(false);
        if (routeSearch != null) {
            routeSearch.destroy();
        }
        mMapView.onDestroy();
        mMapView = null;
    }

    void onclickView(View v) {
        // Dispatches on the clicked view's id. A route tab first restyles the tabs and clears the
        // map, then searches or redraws the cached line; the overlay becomes the marker click
        // listener so that taps on its nodes reach onRouteNodeClick.
        switch (v.getId()) {
            case R.id.rel_work:
                selectRouteMode(MODE_WALKING);
                // With no cached line this only sends a request; onGetWalkingRouteResult draws the
                // result and shows its time.
                if (walkingRoute == null) {
                    searchRoute(MODE_WALKING);
                } else {
                    WalkingRouteOverlay overlay = new WalkingRouteOverlayImpl(map);
                    map.setOnMarkerClickListener(overlay);
                    overlay.setData(walkingRoute);
                    overlay.addToMap();
                    overlay.zoomToSpan();
                }
                break;
            case R.id.rel_drive:
                selectRouteMode(MODE_DRIVING);
                // With no cached line this only sends a request; onGetDrivingRouteResult fills in
                // the drive time text.
                if (drivingRoute == null) {
                    searchRoute(MODE_DRIVING);
                } else {
                    DrivingRouteOverlay overlay = new DrivingRouteOverlayImpl(map);
                    map.setOnMarkerClickListener(overlay);
                    overlay.setData(drivingRoute);
                    overlay.addToMap();
                    overlay.zoomToSpan();
                }
                break;
            case R.id.rel_biking:
                selectRouteMode(MODE_BIKING);
                // With no cached line this only sends a request; onGetBikingRouteResult fills in
                // the biking time text and may chain a driving search.
                if (bikingRoute == null) {
                    searchRoute(MODE_BIKING);
                } else {
                    BikingRouteOverlay overlay = new BikingRouteOverlayImpl(map);
                    map.setOnMarkerClickListener(overlay);
                    overlay.setData(bikingRoute);
                    overlay.addToMap();
                    overlay.zoomToSpan();
                }
                break;
            case R.id.tvDetails:
                onDetailsClick();
                break;
            case R.id.tvNavigation:
                onNavigationClick();
                break;
        }
    }

    private void searchRoute(int mode) {
        // Returns with no request until both the location start and the station end exist; results
        // come back asynchronously through the matching on...RouteResult method.
        if (startNode == null || endNode == null) {
            return;
        }
        switch (mode) {
            case MODE_WALKING:
                // Each option wraps the same start and end nodes and differs only in the search
                // call used.
                routeSearch.walkingSearch((new WalkingRoutePlanOption())
                        .from(startNode).to(endNode));
                break;
            case MODE_BIKING:
                routeSearch.bikingSearch((new BikingRoutePlanOption())
                        .from(startNode).to(endNode));
                break;
            case MODE_DRIVING:
                routeSearch.drivingSearch((new DrivingRoutePlanOption())
                        .from(startNode).to(endNode));
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        // Drops the result once the time view field is null, as after unbind, so a late response
        // touches no released views.
        if (mTxtWorkTime == null) {
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            List<WalkingRouteLine> routes = result.getRouteLines();
            // Keeps the line with the smallest distance. The running best starts from any cached
            // walkingRoute, so an existing line is replaced only by a shorter one.
            if (routes.size() >= 1) {
                for (WalkingRouteLine route : routes) {
                    if (walkingRoute == null) {
                        walkingRoute = route;
                    } else {
                        if (route.getDistance() < walkingRoute.getDistance()) {
                            walkingRoute = route;
                        }
                    }
                }
                // Of the three callbacks, only this one draws its route; biking and driving
                // results update just their time text.
                WalkingRouteOverlay overlay = new WalkingRouteOverlayImpl(map);
                map.setOnMarkerClickListener(overlay);
                overlay.setData(walkingRoute);
                overlay.addToMap();
                overlay.zoomToSpan();
                // The divisions treat the duration as seconds and drop leftover seconds: 4000
                // gives hour 1 and 4000 % 3600 / 60 = 6, shown as 1 hour 6 minutes; 125 gives hour
                // 0 and 2 minutes.
                int during = walkingRoute.getDuration();// 乘车时间
                int hour = during / 3600;
                if (hour == 0) {
                    mTxtWorkTime.setText(during / 60 + "分钟");
                } else {
                    mTxtWorkTime.setText(hour + "小时" + during % 3600 / 60 + "分钟");
                }
                // Chains the next mode so that its duration fills in without a tab click.
                if (bikingRoute == null) {
                    searchRoute(MODE_BIKING);
                }
            } else {
                android.util.Log.d("route result", "结果数<0");
            }

        }
    }

    /**
     * Transit, mass transit and indoor results are not used; these empty bodies only satisfy the
     * listener interface.
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult result) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // Same null guard as the walking callback.
        if (mTxtDriveTime == null) {
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // The same shortest-distance choice as for walking; this callback starts no further
            // search, so it ends the walking, biking, driving chain.
            List<DrivingRouteLine> routes = result.getRouteLines();
            if (routes.size() >= 1) {
                for (DrivingRouteLine route : routes) {
                    if (drivingRoute == null) {
                        drivingRoute = route;
                    } else {
                        if (route.getDistance() < drivingRoute.getDistance()) {
                            drivingRoute = route;
                        }
                    }
                }
                // Formatted like the walking time, for example 7260 gives 2 hours 1 minute.
                int during = drivingRoute.getDuration();// 乘车时间
                int hour = during / 3600;
                if (hour == 0) {
                    mTxtDriveTime.setText(during / 60 + "分钟");
                } else {
                    mTxtDriveTime.setText(hour + "小时" + during % 3600 / 60 + "分钟");
                }
            } else {
                android.util.Log.d("route result", "结果数<0");
            }

        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult result) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {
        // Same null guard as the walking callback.
        if (mTxtBikingTime == null) {
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            List<BikingRouteLine> routes = result.getRouteLines();
            if (routes.size() >= 1) {
                for (BikingRouteLine route : routes) {
                    if (bikingRoute == null) {
                        bikingRoute = route;
                    } else {
                        if (route.getDistance() < bikingRoute.getDistance()) {
                            bikingRoute = route;
                        }
                    }
                }
                int during = bikingRoute.getDuration();// 乘车时间
                int hour = during / 3600;
                if (hour == 0) {
                    mTxtBikingTime.setText(during / 60 + "分钟");
                } else {
                    mTxtBikingTime.setText(hour + "小时" + during % 3600 / 60 + "分钟");
                }
                // Starts driving only when no driving line is cached yet.
                if (drivingRoute == null) {
                    searchRoute(MODE_DRIVING);
                }
            } else {
                Log.d("route result", "结果数<0");
            }
        }
    }

    /**
     * Map and POI taps are ignored; the fragment registers itself as the map click listener in
     * initWidget.
     */
    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {

    }

    private void selectRouteMode(int index) {
        // Resets all three tabs to the plain colours with hidden underlines and removes every
        // overlay from the map, then highlights the chosen mode. Any other index leaves all three
        // unselected on an empty map.
        mTxtWork.setTextColor(getResources().getColor(R.color.color_333333));
        mTxtWorkTime.setTextColor(getResources().getColor(R.color.color_999999));
        mLineWork.setVisibility(View.GONE);

        mTxtBiking.setTextColor(getResources().getColor(R.color.color_333333));
        mTxtBikingTime.setTextColor(getResources().getColor(R.color.color_999999));
        mLineBiking.setVisibility(View.GONE);

        mTxtDrive.setTextColor(getResources().getColor(R.color.color_333333));
        mTxtDriveTime.setTextColor(getResources().getColor(R.color.color_999999));
        mLineDrive.setVisibility(View.GONE);

        map.clear();
        switch (index) {
            case MODE_WALKING:
                mTxtWork.setTextColor(getResources().getColor(R.color.station_text_green));
                mTxtWorkTime.setTextColor(getResources().getColor(R.color.station_text_green));
                mLineWork.setVisibility(View.VISIBLE);
                break;
            case MODE_BIKING:
                mTxtBiking.setTextColor(getResources().getColor(R.color.station_text_green));
                mTxtBikingTime.setTextColor(getResources().getColor(R.color.station_text_green));
                mLineBiking.setVisibility(View.VISIBLE);
                break;
            case MODE_DRIVING:
                mTxtDrive.setTextColor(getResources().getColor(R.color.station_text_green));
                mTxtDriveTime.setTextColor(getResources().getColor(R.color.station_text_green));
                mLineDrive.setVisibility(View.VISIBLE);
                break;
            default:

                break;
        }
    }


    private void showStation(SHStationView station) {
        // Skips the update once the name view has been cleared, as when the response arrives after
        // the view is destroyed.
        if (mTvName == null) {
            return;
        }
        onStationReady(station);
        mTvName.setText(station.getName());//这个门店的名字
        mTxtDescription.setText(station.getAddress());//这个门店的地址

        // tag
        //设置tag时需要去除其内容是"仅业主可入内"的标签
        if (station.getTags()!=null && !station.getTags().isEmpty()){
            // Excluded tags are dropped before the first three remaining ones are shown: tags [A,
            // excluded, B] put A in tag1 and B in tag2. When fewer than three remain, the later
            // tag views keep whatever text they already had.
            List<TagGroupItem> tagLists = new ArrayList<>();
            for (String s : station.getTags()) {
                if (!s.equals("仅业主可入内")) {
                    tagLists.add(new TagGroupItem(1,s,null,false));
                }
            }
            if (tagLists.size()>=1)
                mTxtTag1.setText(tagLists.get(0).getText());
            if (tagLists.size()>=2)
                mTxtTag2.setText(tagLists.get(1).getText());
            if (tagLists.size()>=3)
                mTxtTag3.setText(tagLists.get(2).getText());
        }
        // The end node is set only here, so no route search can run before a station has been
        // shown.
        endNode = PlanNode.withLocation(new LatLng(station.getLatitude(), station.getLongitude()));
        Log.e("--->", "endLatLng " + station.getLatitude() + " " + station.getLongitude());
        destLatitude = station.getLatitude();
        destLongitude = station.getLongitude();
        // Looked up on the endView that is current at this point; the no-image branch below
        // replaces endView without using these two views.
        final ImageView endIcon = (ImageView) endView.findViewById(R.id.iv_end_view_icon);
        final RoundRectLayout roundLayout = (RoundRectLayout) endView.findViewById(R.id.round_layout);
        // Each branch ends by simulating a walking tab click: right away, or after the image loads
        // or fails. The first route is therefore drawn with the final end marker.
        if (station!=null && station.getImages()!=null && station.getImages().size() > 0) {
            //当门店传过来的图片url字段为空时,就用view_end取代
            if (TextUtils.isEmpty(station.getImages().get(0).getImageUrl())) {
                // With an empty image URL, the marker keeps its inflated icon and only gets the
                // rounded corners.
                roundLayout.setCornerRadiusDp(getActivity(),45);
                onclickView(findView(R.id.rel_work));
            }else {
                try {
                    // Glide loads the first image asynchronously as a bitmap. The success and
                    // failure callbacks both trigger the walking tab, so the route appears either
                    // way.
                    GlideHelper
                            .requestsFor(getActivity())
                            .asBitmap()
                            .load(station.getImages().get(0).getImageUrl())
                            .into(new SimpleTarget() {
                                @Override
                                public void onResourceReady(Object o, final Transition transition) {
                                    showImage((Bitmap) o, transition);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    onclickView(findView(R.id.rel_work));
                                }

                                public void showImage(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    endIcon.setImageBitmap(bitmap);
                                    roundLayout.setCornerRadiusDp(getActivity(),45);
                                    onclickView(findView(R.id.rel_work));
                                }
                            });
                } catch (Exception e) {
                    // If the request cannot even be started, walking is still triggered, with the
                    // marker as inflated.
                    onclickView(findView(R.id.rel_work));
                }
            }
        } else {
            endView = null;
            // With no images the end marker uses a separate layout, which the overlays render
            // because they read endView each time they draw.
            endView = getLayoutInflater().inflate(R.layout.view_end_no_img, null);
            onclickView(findView(R.id.rel_work));
        }
    }


    protected String formatDistance(double distance) {
        String client_distance;
        // A value under 1000 prints with two decimals: 523.4 gives 523.40m, and 0.5 gives .50m
        // because the pattern forces no integer digit.
        DecimalFormat format = new DecimalFormat("#.00");
        if (distance < 1000) {
            client_distance = format.format(distance) + "m";
        } else {
            // Larger values are rounded to one decimal in km and then printed with two: 2345 gives
            // Math.round(23.45) = 23, 2.3, shown as 2.30km.
            distance = Math.round(distance / 1000f * 10) / (double) 10;//将米转换成千米,并保留小数点后一位
            client_distance = format.format(distance) + "km";
        }
        return client_distance;
    }

    //  ====================================== 百度地图 start ================================== //
    private class DrivingRouteOverlayImpl extends DrivingRouteOverlay {
        /**
         * Each overlay subclass renders its start and end markers from startView and endView
         * whenever the overlay asks, so the latest endView set by showStation is the one drawn.
         */
        public DrivingRouteOverlayImpl(BaiduMap map) {
            super(map);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromView(startView);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromView(endView);
        }

        @Override
        public boolean onRouteNodeClick(int i) {
            // A tap on node index 1 runs the details action through onclickView; every tap returns
            // true, marking it as handled.
            if (i == 1) {
                onclickView(getActivity().findViewById(R.id.tvDetails));
            }
            return true;
        }
    }

    /**
     * Same marker and node-tap handling as the driving overlay, for walking lines.
     */
    private class WalkingRouteOverlayImpl extends WalkingRouteOverlay {
        public WalkingRouteOverlayImpl(BaiduMap map) {
            super(map);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromView(startView);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromView(endView);
        }

        @Override
        public boolean onRouteNodeClick(int i) {
            if (i == 1) {
                onclickView(getActivity().findViewById(R.id.tvDetails));
            }
            return true;
        }
    }


    /**
     * Same marker and node-tap handling as the driving overlay, for biking lines.
     */
    private class BikingRouteOverlayImpl extends BikingRouteOverlay {
        public BikingRouteOverlayImpl(BaiduMap map) {
            super(map);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromView(startView);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromView(endView);
        }

        @Override
        public boolean onRouteNodeClick(int i) {
            if (i == 1) {
                onclickView(getActivity().findViewById(R.id.tvDetails));
            }
            return true;
        }
    }
    //  ====================================== 百度地图 end ==================================== //


    public @interface LocationPermission {
    }

    /**
     * 门店详情请求的回调
     */
    protected class StationResponseHandler extends ApiCallback {
        @Override
        public void onFailure(int code, String response, int api) {
            // Failures only go to the parent handling; the screen keeps whatever station it
            // already shows.
            super.onFailure(code, response, api);
        }

        @Override
        public void onSuccess(String response) {
            // Stores the parsed station in the shared field and posts showStation to the UI
            // thread. Nothing is shown when parsing gives null or the fragment is no longer
            // attached to an activity.
            station = GsonUtils2.fromJson(SHStationView.class, response);
            Activity activity = getActivity();
            if (null != station && null != activity) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showStation(station);
                    }
                });

            }
        }
    }

    /**
     *  将权限请求结果交给EasyPermissions处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the results to EasyPermissions, which reruns methods marked with
        // @AfterPermissionGranted for a granted request code, such as requestLocationPermission
        // for 256.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
