/*
 * Lets the user confirm a delivery address by dragging the map, then saves it through the API.
 * onCreate reads the address fields and the selected point from intent extras, starts a location
 * client, and adds a layer for the device position; the first fix pans to the selected point. On
 * confirm, the map centre must lie within 500 metres of the selected point, or the map is sent
 * back to that point. Otherwise an insert or update request is sent with currentLat/currentLng,
 * which start at the selected point and can be changed through the static setters. Public static
 * accessors let helper classes in other packages reach the private state.
 */
package com.quarefen.tastyfood.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.quarefen.tastyfood.MainApplication$MyGeneralListener;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.ZoomControlView;
import com.zalritor.api.CallBack;

import unnamed.AddressInsertCallBack;
import unnamed.AddressUpdateCallBack;
import unnamed.MapMoveListener;
import unnamed.ZoomLevelListener;

public class AddPeisongAddressAreaDetialComfirm extends FLActivity implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance and by the listener and overlay classes; it is
     * null until ensureUi runs, which is why callers check it.
     */
    public static MapController mMapController = null;
    /**
     * Latest device fix, written by the location listener and drawn by the location layer; the
     * locate button pans to it.
     */
    LocationData locationData;
    private AddPeisongAddressAreaDetialComfirm$MyLocationListenner locationListener;
    LocationClient locationClient;
    private MapView mapView = null;
    private MKSearch mSearch = null;
    GeoPoint lastGeoPoint;
    /**
     * The listener clears it after its first fix, so the pan to the selected point happens once.
     */
    boolean isFirstLoc = true;// 是否首次定位
    MKMapViewListener mapListener;
    AddPeisongAddressAreaDetialComfirm$LocationOverlay locationOverlay;
    private TextView tipView;
    private TextView addressView;
    private TextView confirmButton;
    private ImageButton backButton;
    private ImageView locationIcon;
    private ZoomControlView zoomControl;
    /**
     * Anchor for the 500-metre check and the first pan; a missing extra leaves it 0.
     */
    private double selectedLat;
    private double selectedLng;
    double lastLat;
    double lastLng;

    /**
     * The coordinates sent on save; a rejected confirm resets them to the selected point.
     */
    private double currentLat;
    private double currentLng;

    private String selectedName;
    private String selectedAddress;
    private String isEdit;
    private String isFromMy;
    /**
     * -1 means there is no address to update; the update branch requires any other value.
     */
    private int editAddressId = -1;
    String tel,simpleName,name,address;boolean isDefault;
    String description;
    /**
     * Each defaults to -1 when its extra is absent and is passed to the API as it is.
     */
    int storeId=-1,areaId=-1,cityId=-1,provinceId=-1;
    private final String classTag = "AddPeisongAddressAreaDetialComfirm";

    public AddPeisongAddressAreaDetialComfirm() {
    }

    /**
     * These accessors expose private fields to classes outside this package, such as the map and
     * callback listeners.
     */
    public static MapView getMapView(AddPeisongAddressAreaDetialComfirm activity) {
        return activity.mapView;
    }

    public static double getSelectedLat(AddPeisongAddressAreaDetialComfirm activity) {
        return activity.selectedLat;
    }

    public static double getSelectedLng(AddPeisongAddressAreaDetialComfirm activity) {
        return activity.selectedLng;
    }

    public static double getCurrentLat(AddPeisongAddressAreaDetialComfirm activity) {
        return activity.currentLat;
    }

    public static void setCurrentLat(AddPeisongAddressAreaDetialComfirm activity, double lat) {
        activity.currentLat = lat;
    }

    public static double getCurrentLng(AddPeisongAddressAreaDetialComfirm activity) {
        return activity.currentLng;
    }

    public static void setCurrentLng(AddPeisongAddressAreaDetialComfirm activity, double lng) {
        activity.currentLng = lng;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = this.getClass().getSimpleName();
        Intent intent = getIntent();
        // A missing extra becomes 0, which the first pan and the distance check then use as a real
        // coordinate.
        selectedLat = intent.getDoubleExtra("SelectedLat", 0);
        selectedLng = intent.getDoubleExtra("SelectedLng", 0);
        // Starting equal to the selected point means confirming without any change sends the
        // selected point.
        currentLat = selectedLat;
        currentLng = selectedLng;
        selectedName = intent.getStringExtra("SelectedName");
        selectedAddress = intent.getStringExtra("SelectedAddress");
        description = intent.getStringExtra("description");
        editAddressId = getIntent().getIntExtra("editAddressId", -1);
        isEdit = getIntent().getStringExtra("isEdit");
        isFromMy = getIntent().getStringExtra("isFromMy");
        storeId=getIntent().getIntExtra("sid",-1);
        areaId=getIntent().getIntExtra("areaid", -1);
        cityId=getIntent().getIntExtra("cityid",-1);
        provinceId=getIntent().getIntExtra("proid", -1);
        tel = getIntent().getStringExtra("tel");
        simpleName = getIntent().getStringExtra("simple");
        name = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("address");
        isDefault = getIntent().getBooleanExtra("isDefault", false);
        // The map engine is created at most once per application and reused, and it is created
        // before setContentView inflates the MapView.
        if (mApp.mBMapManager == null) {
            mApp.mBMapManager = new BMapManager(getApplicationContext());
            mApp.mBMapManager.init(new MainApplication$MyGeneralListener());
        }

        setContentView(R.layout.peisong_address_add_area_detial_comfirm);

        // Order matters: linkUiVar assigns mapView, and ensureUi and the location setup below both
        // use it.
        linkUiVar();
        bindListener();
        ensureUi();


        // 定位初始化
        locationClient = new LocationClient(getApplicationContext());
        locationData = new LocationData();
        locationListener = new AddPeisongAddressAreaDetialComfirm$MyLocationListenner(this);
        locationClient.registerLocationListener(locationListener);
        // bd09ll gives Baidu-coordinate degrees that match the map; the scan span requests a fix
        // every 60000 ms, though the listener stops the client after its first fix.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll");
        option.setScanSpan(60 * 1000);
        locationClient.setLocOption(option);
        // Results of start and both requests go to the listener registered above.
        locationClient.start();
        locationClient.requestLocation();
        locationClient.requestNotifyLocation();
        // The layer gets the same LocationData object the listener fills, and the listener calls
        // setData again on each fix.
        locationOverlay = new AddPeisongAddressAreaDetialComfirm$LocationOverlay(this, mapView);
        locationOverlay.setData(locationData);
        mapView.getOverlays().add(locationOverlay);
        locationOverlay.enableCompass();
        // 修改定位数据后刷新图层生效
        mapView.refresh();
        mapListener = new MapMoveListener(this);
        mapView.regMapViewListener(mApp.mBMapManager, mapListener);
    }

    @Override
    public void linkUiVar() {
        tipView = (TextView) findViewById(R.id.tip);
        addressView = (TextView) findViewById(R.id.address);
        tipView.setText("请拖动调整，确认“" + selectedName + "”的位置");
        addressView.setText(description);
        confirmButton = (TextView) findViewById(R.id.confirm);
        confirmButton.setSelected(true);
        backButton = (ImageButton) findViewById(R.id.back);
        locationIcon = (ImageView) findViewById(R.id.location);
        mapView = (MapView) findViewById(R.id.map);
        zoomControl = (ZoomControlView) findViewById(R.id.zoom);
        // Linking the map lets the zoom buttons change its level.
        zoomControl.setMapView(mapView);

    }

    @Override
    public void bindListener() {
        backButton.setOnClickListener(this);
        locationIcon.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void ensureUi() {
        // The static controller is set here, before the location client starts, so the listener
        // and overlay normally find it set.
        mMapController = mapView.getController();
        mMapController.enableClick(true);
        // onResume runs after onCreate and sets zoom 18, so this 16 does not last past the first
        // resume.
        mMapController.setZoom(16);
        mapView.regMapViewListener(mApp.mBMapManager, new ZoomLevelListener(this));
    }

    /**
     * 刷新地图放大缩小控件
     *
     * @param activity
     */
    public static void refreshZoomControl(AddPeisongAddressAreaDetialComfirm activity) {
        // The float zoom level is rounded for the buttons; 16.6 becomes 17.
        activity.zoomControl.refreshZoomButtonStatus(Math.round(activity.mapView
                .getZoomLevel()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // The map centre is where the user dragged to; dividing microdegrees by 1e6 gives
                // degrees.
                GeoPoint newCenter = mapView.getMapCenter();
                double centerLat = newCenter.getLatitudeE6() / 1.0E6;
                double centerLng = newCenter.getLongitudeE6() / 1.0E6;

                //检测与所选位置的距离，超过500米后拒绝
                double distance = DistanceUtil.getDistance(new GeoPoint((int) (centerLat * 1.0e6), (int) (centerLng * 1.0e6)), new GeoPoint((int) (selectedLat * 1.0e6), (int) (selectedLng * 1.0e6)));
                // Distance is in metres. A centre 0.005 degrees of latitude north of the selected
                // point is about 556 m away and is rejected.
                if (distance > 500) {
                    Toast.makeText(this,
                            "您选择的坐标与实际地址相差太远，请重新拖动调整",
                            Toast.LENGTH_LONG).show();

                    // On rejection, the saved coordinates are reset and the map pans back to the
                    // selected point, undoing the drag.
                    currentLat = selectedLat;
                    currentLng = selectedLng;

                    if (mMapController != null)
                        mMapController.animateTo(new GeoPoint(
                                (int) (selectedLat * 1e6), (int) (selectedLng * 1e6)));


                    // Leaves the switch without saving; the user must drag and confirm again.
                    break;
                }
                //如果是可编辑的←从我这儿进入编辑
                if (isFromMy != null && isFromMy.equals("0") && isEdit != null && isEdit.equals("0") && editAddressId != -1) {
                    // Update path: both flags are "0" and there is a real id. It sends
                    // currentLat/currentLng, not the centre just checked.
                    new Api(updateCallBack, mActivity).UpdateQCP_CustomerHouseV3(editAddressId, mApp.getToken(), selectedName, storeId, areaId, cityId, provinceId, tel, simpleName, name, isDefault, address, currentLat, currentLng);

                }
                //从我这儿进入新建
                else if (isFromMy != null && isFromMy.equals("0") && isEdit != null && isEdit.equals("1")) {
                    // isFromMy "0" with isEdit "1" inserts a new address.
                    new Api(insertCallBack, mActivity).InsertQCP_CustomerHouseV3(mApp.getToken(), selectedName, storeId, areaId, cityId, provinceId, tel, simpleName, name, isDefault, address, currentLat, currentLng);

                }else{//自动定位新建地址
                    // Any other combination also inserts, including null flags, or isEdit "0" with
                    // id -1.
                    new Api(insertCallBack, mActivity).InsertQCP_CustomerHouseV3(mApp.getToken(), selectedName, storeId, areaId, cityId, provinceId, tel, simpleName, name, isDefault, address, currentLat, currentLng);
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.location:
                // Pans to the last device fix stored by the listener.
                if (locationData != null && mMapController != null) {
                    mMapController.animateTo(new GeoPoint(
                            (int) (locationData.latitude * 1e6), (int) (locationData.longitude * 1e6)));
                }
                break;

        }
    }

    /**
     * 计算两点之间的距离（公里）
     */
    public double GetDistance(double lat1, double lng1, double lat2, double lng2) {
        // Haversine distance on a sphere of radius 6378.137, in kilometres. For example, 0.001
        // degrees of latitude gives about 0.1113.
        final double EARTH_RADIUS = 6378.137;
        double radLat1 = toRadians(lat1);
        double radLat2 = toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = toRadians(lng1) - toRadians(lng2);

        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Rounds to four decimals, about 0.1 m: 1.23456 becomes 1.2346.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    private static double toRadians(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * Field initialisers run at construction, before onCreate, so both callbacks exist before any
     * confirm click.
     */
    CallBack updateCallBack = new AddressUpdateCallBack(this);
    CallBack insertCallBack = new AddressInsertCallBack(this);

    @Override
    protected void onPause() {
        // The MapView is paused, resumed, destroyed and saved along with the activity through
        // these forwards.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
        // Runs on every resume, so coming back to this screen resets the zoom to 18.
        mapView.getController().setZoom(18);
    }

    @Override
    protected void onDestroy() {
        // Stops updates if the listener has not already stopped the client after its first fix.
        locationClient.stop();
        mapView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map view state is saved into and restored from the activity's bundle.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mapView.onRestoreInstanceState(savedInstanceState);
    }
}
