/*
 * Lets the user confirm a delivery address position on a Baidu map, then saves the address.
 * initView reads the chosen point and address fields from the Intent, ensures the shared map
 * manager exists, sets zoom 16, starts a one-shot location fix and registers a map listener. After
 * each drag, onMapMoveFinish keeps the map center as the confirmed point only if it lies within
 * 500 m of the chosen point; otherwise it resets to that point and animates back. The OK button
 * repeats the distance check and then sends either an update or an insert with the confirmed
 * coordinates.
 */
package com.quarefen.tastyfood.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseActivitynoback;
import com.quarefen.tastyfood.widget.ZoomControlView;

import org.kymjs.kjframe.utils.StringUtils;

public class UserCreatePeisongAddressMapActivity extends
        BaseActivitynoback {
    @InjectView(R.id.tvAddressDes)
    TextView tvAddressDes;
    @InjectView(R.id.tvTip)
    TextView tvTip;
    @InjectView(R.id.tvOk)
    TextView tvOk;
    @InjectView(R.id.ZoomControlView)
    ZoomControlView mZoomControlView;
    @InjectView(R.id.bmapView)
    MapView mMapView;
    @InjectView(R.id.tvName)
    TextView tvName;


    /**
     * Read from the "isDefault" extra (false if absent) and passed unchanged to the insert or
     * update call.
     */
    boolean isDefault;


    /**
     * Only the exact value "0", together with an editAddressId other than -1, selects the update
     * call; anything else, including null, inserts.
     */
    private String isEdit;


    private LocationClient mLocClient;
    private LocationData locData;
    /**
     * Created with the activity so the same instance is registered in initLoc and unregistered in
     * onDestroy.
     */
    private MyLocationListenner myListener = new MyLocationListenner();

    /**
     * Lets only the first location fix move the map; the listener clears it after the first fix.
     */
    boolean isFirstLoc = true;


    private double locLatitude;
    private double locLongitude;


    /**
     * The point chosen on the previous screen; it is the centre of the 500 m allowed circle and
     * the place the map snaps back to.
     */
    private double userLatitude;
    private double userLongitude;
    private String SelectedName;
    private String SelectedAddress;


    /**
     * Coordinates actually submitted: they start at the chosen point and change only when a drag
     * ends within 500 m of it.
     */
    private double comfirmLatitude;
    private double comfirmLongitude;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_create_peisong_map;
    }

    @Override
    public void initView() {
        TextView actionBarTitel = (TextView) actionBarMW
                .findViewById(R.id.actionBarTitel);
        actionBarTitel.setText("确认地址");
        mZoomControlView.setMapView(mMapView);
        Intent i = getIntent();
        // Missing coordinate extras default to 0, which would put the allowed circle at latitude
        // 0, longitude 0.
        userLatitude = i.getDoubleExtra("SelectedLat", 0);
        userLongitude = i.getDoubleExtra("SelectedLng", 0);
        comfirmLatitude = userLatitude;
        comfirmLongitude = userLongitude;
        SelectedName = i.getStringExtra("SelectedName");
        SelectedAddress = i.getStringExtra("SelectedAddress");
        description = i.getStringExtra("description");
        // -1 means no existing address is being edited; sid, areaid, cityid and proid use the same
        // default below.
        editAddressId = getIntent().getIntExtra("editAddressId", -1);
        isEdit = getIntent().getStringExtra("isEdit");
        sid = getIntent().getIntExtra("sid", -1);
        areaid = getIntent().getIntExtra("areaid", -1);
        cityid = getIntent().getIntExtra("cityid", -1);
        proid = getIntent().getIntExtra("proid", -1);
        tel = getIntent().getStringExtra("tel");
        simple = getIntent().getStringExtra("simple");
        name = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("address");
        isDefault = getIntent().getBooleanExtra("isDefault",false);//默认地址
        // The order of the steps below matters: initEngineManager makes sure AppContext's
        // mBMapManager exists before initMapViewListener registers with it.
        tvName.setText("请拖动调整，确认“" + SelectedName
                + "”的位置");
        // 初始化地图管理器
        initEngineManager();
        // 获取BaiduMapView的控制权
        mMapController = mMapView.getController();
        // 设置为可以支持单击
        mMapController.enableClick(true);
        // 设置缩放级别
        mMapController.setZoom(16.0f);
        // 初始化定位
        initLoc();
        //添加地图监听
        initMapViewListener();
        // 确定
        tvOk.setOnClickListener(this);
        tvOk.setEnabled(true);
    }


    /**
     * These ids and strings come from the Intent and go unchanged into the insert or update
     * request.
     */
    int sid = -1;
    int areaid = -1;
    int cityid = -1;
    int proid = -1;
    String tel;
    String simple;
    String name;
    String address;
    String description = "";


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOk:
                // Uses the current map center, converted from micro-degrees to degrees, e.g.
                // latitudeE6 39915000 becomes 39.915.
                GeoPoint cGeoPoint = mMapView.getMapCenter();
                double gotoLat = (double) cGeoPoint.getLatitudeE6() / 1E6;
                double gotoLng = (double) cGeoPoint.getLongitudeE6() / 1E6;
                //超出范围提示
                GeoPoint p1LL = new GeoPoint((int) (gotoLat * 1E6), (int) (gotoLng * 1E6));
                GeoPoint p2LL = new GeoPoint((int) (userLatitude * 1E6), (int) (userLongitude * 1E6));
                Double distance = DistanceUtil.getDistance(p1LL, p2LL);
                // Same 500 m rule as onMapMoveFinish: a center too far from the chosen point
                // resets the confirmed values and animates back, and nothing is sent.
                if (distance > 500) {
                    AppContext.showToast("您选择的坐标与实际地址相差太远，请重新拖动调整");
                    comfirmLatitude = userLatitude;
                    comfirmLongitude = userLongitude;
                    if (mMapController != null) {
                        mMapController.animateTo(new GeoPoint((int) (userLatitude * 1E6), (int) (userLongitude * 1E6)));
                    }
                } else {
                    // StringUtils.isEmpty runs first, so a null isEdit never reaches equals.
                    if (!StringUtils.isEmpty(isEdit) && isEdit.equals("0") && editAddressId != -1) {
                        // Sends comfirmLatitude and comfirmLongitude, the last in-range center
                        // recorded after a drag or else the chosen point, not the center measured
                        // just above.
                        SHApiHelper.UpdateQCP_CustomerHouse(callBack, editAddressId, AppContext.getInstance().getToken(), SelectedName, sid, areaid, cityid, proid, tel, simple, name, isDefault, address, comfirmLatitude, comfirmLongitude);
                    } else {
                        SHApiHelper.InsertQCP_CustomerHouse(callBack, AppContext.getInstance().getToken(), SelectedName, sid, areaid, cityid, proid, tel, simple, name, isDefault, address, comfirmLatitude, comfirmLongitude);
                    }
                }
                break;
        }
    }

    private int editAddressId = -1;
    /**
     * Shared by the insert and update calls. On success it shows the server text and sets
     * AppContext's finish-on-resume flag instead of closing the activity here; on failure it only
     * shows the error message.
     */
    protected CallBack callBack = new CallBack() {
        @Override
        public void onSuccess(String data) {
            AppContext.showToast(data);

            AppContext.getInstance().setFinishOnResume(true);
        }

        @Override
        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);
        }

        // Left empty, so nothing happens when a request starts.
        @Override
        public void startVirtualRequest() {

        }
    };

    MKMapViewListener mMKMapViewListener;

    /**
     * 地图监听
     */
    private void initMapViewListener() {
        // Only onMapMoveFinish does any work; the other callbacks are left empty.
        mMKMapViewListener = new MKMapViewListener() {


            @Override
            public void onMapMoveFinish() {
                // 拖动地图结束回调函数
                // 获取地图中心位置点
                GeoPoint cGeoPoint = mMapView.getMapCenter();
                // Converts micro-degree integers to degrees; p1LL below rebuilds integers from
                // them, so the round trip gives back the same point.
                double gotoLat = (double) cGeoPoint.getLatitudeE6() / 1E6;
                double gotoLng = (double) cGeoPoint.getLongitudeE6() / 1E6;
                // 计算并判断距离显示位置地址距离，如果超出500米以外提示客户重新拖放位置
                GeoPoint p1LL = new GeoPoint((int) (gotoLat * 1E6), (int) (gotoLng * 1E6));
                GeoPoint p2LL = new GeoPoint((int) (userLatitude * 1E6), (int) (userLongitude * 1E6));
                // 调用百度的算距离
                Double distance = DistanceUtil.getDistance(p1LL, p2LL);
                // Distance between the center and the chosen point, in metres; for example a drag
                // of 600 m fails the check and resets to the chosen point.
                if (distance > 500) {
                    AppContext.showToast("您选择的坐标与实际地址相差太远，请重新拖动调整");
                    comfirmLatitude = userLatitude;
                    comfirmLongitude = userLongitude;
                    if (mMapController != null) {
                        mMapController.animateTo(new GeoPoint((int) (userLatitude * 1E6), (int) (userLongitude * 1E6)));
                    }
                } else {
                    // Within range, the new center becomes the point that OK will submit.
                    comfirmLatitude = gotoLat;
                    comfirmLongitude = gotoLng;
                }
            }

            @Override
            public void onMapAnimationFinish() {
                // 地图完成带动画的操作（如: animationTo()）后，此回调被触发

            }

            @Override
            public void onMapLoadFinish() {
                // 地图初始化完成时，此回调被触发

            }

            @Override
            public void onClickMapPoi(MapPoi mapPoiInfo) {
                // 当mapPoiInfo不为空时，表示点击的为poi点


            }

            @Override
            public void onGetCurrentMap(Bitmap b) {
                // 当调用过 mapview.getCurrentMap()后，此回调会被触发

            }
        };
        // Registers with the app-wide map manager, which initEngineManager has already created.
        mMapView.regMapViewListener(AppContext.getInstance().mBMapManager, mMKMapViewListener);
    }


    /**
     * 初始化定位
     */
    private void initLoc() {
        // 定位初始化
        mLocClient = new LocationClient(getApplicationContext());
        // new一个locData，让我们的定位图层跟随手机方向转动
        locData = new LocationData();
        // The listener is attached before start so the first fix is not missed.
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a fix every 60000 ms, but the listener stops the client after its first fix, so
        // the map moves at most once.
        option.setScanSpan(60000);
        mLocClient.setLocOption(option);
        mLocClient.start();
        // Asks for an immediate fix instead of waiting for the first periodic one.
        mLocClient.requestLocation();
        // 开启周期性定位，定位结果会通过BDLocationListener异步返回
        mLocClient.requestNotifyLocation();
        // 普通地图自定义overlay
        myLocationOverlay = new LocationOverlay(mMapView);
        // 设置定位数据
        myLocationOverlay.setData(locData);
        // 添加定位图层
        mMapView.getOverlays().add(myLocationOverlay);
        // Lets the location layer follow the device heading set in locData.direction.
        myLocationOverlay.enableCompass();
        // 修改定位数据后刷新图层生效
        mMapView.refresh();
    }

    /**
     * 初始化地图管理器
     */
    private void initEngineManager() {
        // The manager is created and initialized only once per app and kept on AppContext for
        // every map screen.
        if (AppContext.getInstance().mBMapManager == null) {
            AppContext.getInstance().mBMapManager = new BMapManager(getApplicationContext());
            // 如果BMapManager没有初始化则初始化BMapManager
            AppContext.getInstance().mBMapManager.init(new AppContext.MyGeneralListener());
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered before stopping so no fix reaches a destroyed activity.
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        if (mMapView != null) {
            // mMapController is static, so it is cleared only if it still belongs to this map view
            // and not to another instance.
            if (mMapController == mMapView.getController()) {
                mMapController = null;
            }
            // The map view is destroyed before super.onDestroy.
            mMapView.destroy();
        }
        super.onDestroy();
    }

    private LocationOverlay myLocationOverlay;
    /**
     * Static, so all instances share it; a non-null check comes before each use in the listeners.
     */
    public static MapController mMapController = null;

    /**
     * 监听函数，定位请求回调函数,更新位置信息
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Ignores a null fix and leaves isFirstLoc and the client running for the next one.
            if (location == null)
                return;
            // The fix is copied into the overlay's locData, which the layer draws and dispatchTap
            // uses.
            locData.latitude = location.getLatitude();
            locData.longitude = location.getLongitude();

            locGeoPoint = new GeoPoint((int) (locData.latitude * 1E6), (int) (locData.longitude * 1E6));

            locLatitude = locData.latitude;
            locLongitude = locData.longitude;
            // 如果不显示定位精度圈，将accuracy赋值为0即可
            locData.accuracy = location.getRadius();
            locData.direction = location.getDerect();
            // 更新定位数据
            myLocationOverlay.setData(locData);
            // 更新图层数据执行刷新后生效
            if (mMapView != null)
                mMapView.refresh();
            // 首次定位时，移动到用户所选位置
            if (isFirstLoc && mMapController != null) {
                // The first fix moves the map to the chosen address, not to the device position.
                mMapController.animateTo(new GeoPoint((int) (userLatitude * 1E6), (int) (userLongitude * 1E6)));
            }
            // Cleared even when the controller was null, so a missed first move is not retried.
            isFirstLoc = false;
            // Stopping here makes locating one-shot despite the 60 s scan span.
            mLocClient.stop();
        }

        @Override
        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    private GeoPoint locGeoPoint;

    public class LocationOverlay extends MyLocationOverlay {
        public LocationOverlay(MapView mapView) {
            super(mapView);
        }

        @Override
        protected boolean dispatchTap() {
            // Tapping the location layer recenters on the last device fix stored in locData;
            // returning true marks the tap as handled.
            mMapController.animateTo(new GeoPoint((int) (locData.latitude * 1E6), (int) (locData.longitude * 1E6)));
            return true;
        }
    }
}
