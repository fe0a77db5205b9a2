/*
 * Shows pickup stations on a Baidu map around a chosen city or the user's location, with a bottom
 * card for the tapped station and a single-store look mode. The location callback drives the first
 * positioning: it records myLocationData and currentCity, then centres on the user, runs a POI
 * city search whose first located hit centres the map, or in look mode zooms to the given store.
 * After the first settled move, each move outside look mode that ends at least 3000 m from
 * lastCenter fetches one page of stations, and the callback redraws markers in the same order as
 * stationList, so a tapped marker's index picks its station. The city popup and EventBus station
 * events re-centre the map the same way, and finish posts a code unless notifyOnFinish was cleared
 * first.
 */
package com.quarefen.tastyfood.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.activities.BaseBackActivity;
import com.quarefen.tastyfood.bean.SHStation;
import com.quarefen.tastyfood.bean.SHStationList;
import com.quarefen.tastyfood.bean.SHStationTagWrapper;
import com.quarefen.tastyfood.bean.SHStationView;
import com.quarefen.tastyfood.bean.ServiceCity;
import com.quarefen.tastyfood.bean.ServiceCityList;
import com.quarefen.tastyfood.bean.TagGroupItem;
import com.quarefen.tastyfood.fragments.ShZitiStationSearchFragment;
import com.quarefen.tastyfood.fragments.ShZitiStationViewFragment;
import com.quarefen.tastyfood.service.LocationService;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.ZoomControlView;
import com.quarefen.tastyfood.widget.CustomToast;
import com.quarefen.tastyfood.widget.ServiceCityPopup;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tandong.switchlayout.SwichLayoutInterFace;
import com.tandong.switchlayout.SwitchLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.CityHelper;
import unnamed.CodeValue;

/**
 * Acts as the click listener for llTop, ivGotocurrent, tvDetails and llSearch, supplies tracking
 * properties through ScreenAutoTracker, and runs its enter and exit slides through
 * SwichLayoutInterFace.
 */
public class SHStationMapActivity extends BaseBackActivity implements View.OnClickListener, ScreenAutoTracker, SwichLayoutInterFace {

    /**
     * Every station request asks for page 0 with this size, so only the first 20-entry page around
     * a centre is ever requested.
     */
    private final int PAGE_SIZE = 20;
    /**
     * Replaced whole by each list response and by look mode's one-entry list. Marker taps index
     * into it by marker position, so it must be the list the current markers were drawn from.
     */
    private SHStationList stationList = null;
    private SHStationView stationView;//只看门店用

    BaiduMap baiduMap;
    /**
     * 是否首次定位
     */
    boolean firstLocate = true;

    /**
     * 是否首次地图状态变化
     */
    boolean firstMapChange = true;

    private List<LatLng> latLngs = new ArrayList<>();

    private List<Marker> markers = new ArrayList<>();

    /**
     * The centre of the move that last triggered a fetch, or of the first settled move. The 3000 m
     * rule measures from here, so small pans do not refetch.
     */
    private LatLng lastCenter = null;
    private PoiSearch poiSearch = null;

    private String cityCode = ""; //城市标识
    private String cityName = ""; //城市名称

    /**
     * Marker taps swap between these two icons to show which station is selected. Both are
     * recycled in onDestroy.
     */
    BitmapDescriptor selectedIcon = BitmapDescriptorFactory.fromResource(R.mipmap.location_icon_cover);
    BitmapDescriptor normalIcon = BitmapDescriptorFactory.fromResource(R.mipmap.location_icon);

    /**
     * Set only by the presence of the "look" extra. When on, it hides city switching, ignores
     * marker taps and map moves, and sends the first fix straight to the given store.
     */
    private boolean lookMode = false;
    /**
     * Set by onEventMap. drawStationMarkers gives the selected icon only to a station whose
     * coordinates equal these exactly under double ==.
     */
    private double targetLatitude;//目标纬度
    private double targetLongitude;//目标经度
    private double lookLatitude;//只看店纬度
    private double lookLongitude;//只看店经度
    private String nextAddress;
    private String customerAddress;//用户选择的收货地址
    //只看门店用
    private int workstationId;
    private String currentCity;//当前用户定位所在城市
    /**
     * The city the map is meant to show. It is compared with currentCity to choose between
     * centring on the user and searching the city.
     */
    private String baseCityName;

    private SHStation selectedStation;

    ImageView ivBack;
    LinearLayout llCityInfo;
    LinearLayout llTip;
    ImageView ivClose;
    LinearLayout llSearch;

    TextView tvCityName;
    TextureMapView mMapView;

    LinearLayout llBottom;
    RelativeLayout rlBottom;
    RelativeLayout rlMain;
    TextView tvlookName;
    TextView tvlookAddress;
    TextView tvlookDis;
    TextView tvName;
    TextView tvDistance;
    TextView tvDescription;

    TextView tvExchange;//切换城市
    LinearLayout llTop;
    ImageView ivGotocurrent;//定位当前位置
    ZoomControlView mZoomControlView;

    TextView tvDetails;
    TextView tvBusinessHours;//营业时间

    TextView tvProvinceName;//省

    TextView tvTip;

    TextView tvOperation;

    TextView tvTitle;


    LinearLayout vTagGroup;
    TextView tvtag1;
    TextView tvtag2;
    TextView tvtag3;
    ImageView ivOperation;

    /**
     * 启动代码
     **/
    public static void start(Context context, int type, String cityCode, String cityName) {
        // The three extras are read back in initData. An empty or missing city code there is
        // replaced by CityHelper's current city.
        Intent intent = new Intent(context, SHStationMapActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_CITY, cityCode);
        intent.putExtra(EXTRA_CITY_NAME, cityName);
        context.startActivity(intent);
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The action bar is hidden. The title and back control come from tvTitle and ivBack in
        // this layout instead.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    protected void initData() {
        super.initData();

        Intent intent = getIntent();
        LogUtil.d("StationMap", "SHStationMapActivity");

        cityCode = intent.getStringExtra(EXTRA_CITY);
        cityName = intent.getStringExtra(EXTRA_CITY_NAME);
        // The code and name are replaced together, so a name passed without a code is discarded.
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = CityHelper.getCurrentCity().getCityFlag();
            cityName = CityHelper.getCurrentCity().getCityName();
        }

        // type keeps its default of 0 when the extra is missing. It is passed on to the search and
        // detail screens.
        if (intent.hasExtra(EXTRA_TYPE)) {
            type = intent.getIntExtra(EXTRA_TYPE, 0);
        }

        // Look mode turns on from the key alone. Missing coordinates default to 0.
        if (intent.hasExtra("look")) {
            lookMode = true;

            lookLatitude = intent.getDoubleExtra("latitude", 0);
            lookLongitude = intent.getDoubleExtra("longitude", 0);
            nextAddress = intent.getStringExtra("nextAddress");
            customerAddress = intent.getStringExtra("customerAddress");
            workstationId = intent.getIntExtra("workstatinId", 0);
            setActionBarTitle("冰箱地图");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sh_station_map;
    }

    @Override
    protected void initViews() {
        super.initViews();
        //导航栏添加切换按钮
        if (!lookMode) {
            // Clears notifyOnFinish before sliding out, so leaving through list mode does not post
            // finish's code.
            setOperationText("列表模式", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyOnFinish = false;
                    setExitSwichLayout();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else {
            setActionBarTitle("冰箱地图");
        }

        // Only ids 3, 5 and 1 set the province and city labels. Any other id leaves the layout's
        // own text.
        int cityId = CityHelper.getCityId3();
        switch (cityId) {
            case 3:
                tvProvinceName.setText("上海市");
                tvCityName.setText("上海市");
                break;
            case 5:
                tvProvinceName.setText("江苏省");
                tvCityName.setText("无锡市");
                break;
            case 1:
                tvProvinceName.setText("江苏省");
                tvCityName.setText("苏州市");
                break;
        }
        tvExchange.setText(cityName);
        baseCityName = cityName;
        llTop.setOnClickListener(this);
        ivGotocurrent.setOnClickListener(this);
        tvDetails.setOnClickListener(this);
        llSearch.setOnClickListener(this);

        // The order matters. initBaiduMap sets baiduMap, initMapListeners attaches to it, and
        // setupLookMode then starts location, so the listeners are in place before the first fix
        // arrives.
        mZoomControlView.setMapView(mMapView);

        //初始化地图
        initBaiduMap();
        //初始化监听器
        initMapListeners();
        //对于只看门店的处理
        setupLookMode();
        // The back arrow uses the same slide-out exit as the back key.
        ivBack.setOnClickListener(getNavClickListener());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivGotocurrent: //跳转当前位置
                moveToMyLocation();
                break;
            case R.id.llSearch:
                ShZitiStationSearchFragment.launch(SHStationMapActivity.this, type, true, cityCode, cityName);
                break;
            case R.id.llTop:
                //切换选择城市
                if (CityHelper.getCityList() != null && CityHelper.getCityList().size() != 0) {
                    cityList = new ServiceCityList();
                    cityList.addList(CityHelper.getCityList());
                    if (cityList == null || cityList.getList().size() == 0) {
                        AppContext.showToast("系统错误，请稍后重试[01]");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    cityPopup = new ServiceCityPopup(SHStationMapActivity.this);
                    // Dims the window to alpha 0.5 while the popup is open. The dismiss listener
                    // below sets it back to 1.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    //背景变暗
                    lp.alpha = 0.5f;
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);
                    // If showAtLocation throws, the popup is dropped and the error toast is shown
                    // instead.
                    try {
                        cityPopup.showAtLocation((View) findViewById(R.id.llTop), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    } catch (Exception e) {
                        cityPopup = null;
                    }
                    if (cityPopup == null) {
                        AppContext.showToast("系统错误，请稍后重试");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (cityList.getList() == null || cityList.getList().size() == 0) {
                        cityPopup.dismiss();
                        AppContext.showToast("系统错误，请稍后重试");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    cityPopup.setCities(cityList.getList());
                    cityPopup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A chosen city with id -1, or one equal to currentCity, centres on
                            // the user. Any other city runs a POI search with the city name as
                            // keyword, and its first located hit moves the map, which can trigger
                            // a station fetch.
                            selectedCity = cityPopup.getSelectedCity();
                            cityPopup.dismiss();

                            if (selectedCity != null) {
                                tvExchange.setText(selectedCity.getCityName());
                                cityCode = selectedCity.getCityFlag();
                                cityName = selectedCity.getCityName();
                                CityHelper.setCityCode(cityName);
                                CityHelper.setCityLabel(cityCode);
                                if (selectedCity.getId() == -1) {//定位的城市
                                    moveToMyLocation();
                                } else {
                                    baseCityName = cityName;
                                    //切换
                                    if (baseCityName.equals(currentCity)) {
                                        moveToMyLocation();
                                    } else {
                                        poiSearch.searchInCity(new PoiCitySearchOption().city(baseCityName).keyword(selectedCity.getCityName()).pageNum(1));
                                    }
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    cityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            // 恢复背景
                            lp.alpha = 1f;
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            getWindow().setAttributes(lp);

                        }
                    });
                }
                break;
            case R.id.tvDetails://详情
                // Posted sticky so the detail screen can read the tags after it opens. An
                // exception while building the wrapper only skips the post; the detail screen
                // still opens.
                try {
                    //发送场站标签信息
                    SHStationTagWrapper wrapper = new SHStationTagWrapper();
                    wrapper.setTags(selectedStation.getTags());
                    wrapper.setDes(selectedStation.getAddress());
                    EventBus.getDefault().postSticky(wrapper);
                } catch (Exception ex) {

                }
                //跳转到详情
                if (lookMode) {
                    ShZitiStationViewFragment.open(SHStationMapActivity.this, type, stationView.getId(), 0, 0, (long) stationView.getDistance(), stationView.getName(), "地图", stationView.getCity());
                } else {

                    ShZitiStationViewFragment.open(SHStationMapActivity.this, type, selectedStation.getWorkStationId(), selectedStation.getLatitude(), selectedStation.getLongitude(), selectedStation.getDistance(), selectedStation.getName(), "地图", selectedStation.getCity());
                }

                break;
            default:
                break;
        }
        // Normal paths are tracked once here. Each early return in the city branch calls the
        // tracker itself before leaving.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue codeValue) {
        super.onEvent(codeValue);
        // Codes 110 and 119 call finish directly, which still posts finish's code unless the flag
        // was cleared. Code 243 clears the flag and slides out like list mode.
        if (codeValue.getCode() == 110) {
            finish();
        }
        if (codeValue.getCode() == 119) {
            finish();
        }
        if (codeValue.getCode() == 243) {
            notifyOnFinish = false;
            setExitSwichLayout();
        }
    }

    /**
     * 定位到当前位置
     **/
    private void moveToMyLocation() {
        // Does nothing but toast until the first fix has set myLocationData. The animated move
        // ends in onMapStatusChangeFinish, which may fetch stations.
        if (myLocationData == null) {
            AppContext.showToast("系统异常，请稍后重试！");
            return;
        }
        LatLng latLng = new LatLng(myLocationData.latitude, myLocationData.longitude);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(15f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * 定位到指定位置
     **/
    private void moveToLocation(double lat, double lng) {
        // Like moveToMyLocation, it returns with a toast while myLocationData is null. Otherwise
        // it animates to (lat, lng) at zoom 15.
        if (myLocationData == null) {
            AppContext.showToast("系统异常，请稍后重试！");
            return;
        }
        LatLng latLng = new LatLng(lat, lng);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(15f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * 对于只看门店模式的处理
     **/
    private void setupLookMode() {
        // Location starts in both modes. Look mode only hides the city switcher and the
        // province/city row.
        if (lookMode) {
            llTop.setVisibility(View.GONE);//切换城市
            llCityInfo.setVisibility(View.GONE);
        }
        initLocation();
    }

    /**
     * 监听器
     **/
    private void initMapListeners() {
        //将markers集合中所有的的marker点击事件用同一个listener来监听
        initMarkerListener();
        //地图不在移动(静止状态)
        initMapStatusListener();
        initPoiSearch();
    }

    private void initPoiSearch() {
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                LogUtil.d("StationMap", "onGetPoiResult");
                // A null result or "not found" shows a toast. Any other error code does nothing.
                if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    AppContext.showToast("未找到结果");
                } else if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (poiResult.getTotalPoiNum() > 0) {
                        // Only the first POI that has a location is used: the map animates there
                        // at zoom 15 and the loop stops.
                        for (PoiInfo poiInfo : poiResult.getAllPoi()) {
                            if (poiInfo.location == null) {
                                continue;
                            }
                            LatLng latLng = new LatLng(poiInfo.location.latitude, poiInfo.location.longitude);
                            MapStatus.Builder builder = new MapStatus.Builder();
                            builder.target(latLng).zoom(15f);
                            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            break;
                        }
                    }
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
    }

    /**
     * 地图移动监听器
     **/
    private void initMapStatusListener() {
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Map moves are ignored in look mode, so panning never replaces the single store
                // marker.
                if (lookMode) {
                    return;
                }
                LatLng center = mapStatus.target;
                double lat = center.latitude;
                double lng = center.longitude;
                if (lastCenter != null) {
                    LogUtil.d("StationMap", "onMapStatusChangeFinish lastCenterLatLng != nul");
                    // Example: a move from latitude 31.2300 to 31.2600 at the same longitude is
                    // 0.03 degrees, about 3336 m, so it fetches. A 0.02 degree move, about 2224 m,
                    // returns early.
                    double distance = calculateDistance(center, lastCenter);
                    if (distance < 3000) {
                        return;
                    }
                    // lastCenter changes only when a fetch happens, so several small pans that add
                    // up to 3000 m from it still trigger one.
                    lastCenter = center;
                    ApiRequests.requestWorkStationsPage(stationListCallback, cityCode, null, lat, lng, 0, PAGE_SIZE);
                } else {
                    // On the first settled move, the map centres on the user if its city is the
                    // located city; the settle that follows is then measured against this
                    // lastCenter. Otherwise stations are fetched at this centre.
                    if (firstMapChange) {
                        firstMapChange = false;
                        //判断是否是定位的城市
                        if (baseCityName.equals(currentCity)) {
                            moveToMyLocation();
                        } else {
                            ApiRequests.requestWorkStationsPage(stationListCallback, cityCode, null, lat, lng, 0, PAGE_SIZE);
                        }
                    }

                    LogUtil.d("StationMap", "onMapStatusChangeFinish");
                    lastCenter = center;
                }
            }
        });
    }

    private void initMarkerListener() {
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (!lookMode) {
                    llBottom.setVisibility(View.GONE);
                    if (lookMode) return true;
                    // Every marker goes back to the normal icon before the tapped one is
                    // highlighted, so only one shows as selected.
                    for (Marker item : markers) {
                        item.setIcon(normalIcon);
                    }
                    marker.setIcon(selectedIcon);
                    // This index lookup depends on both marker builders adding exactly one marker
                    // per kept station, in list order, and removing any station they skip from the
                    // list.
                    int position = markers.indexOf(marker);
                    selectedStation = stationList.getList().get(position);
                    //弹出详情内容
                    showStationDetail();
                }
                return true;
            }
        });
    }


    /**
     * 展示场站详情
     **/
    public void showStationDetail() {
        if (selectedStation == null) {
            return;
        }
        // Look mode uses the stationView card filled by stationViewCallback, so this card is never
        // filled there.
        if (lookMode) {
            return;
        }
        //弹出底部
        llBottom.setVisibility(View.VISIBLE);
        tvName.setText(selectedStation.getName());
        tvDescription.setText(selectedStation.getAddress());
        tvDistance.setText("距您 " + selectedStation.getDistanceStr());

        // Business hours are hidden by default. They are shown only for a share station whose
        // hours are non-null and non-empty.
        tvBusinessHours.setVisibility(View.GONE);
        if (selectedStation.isShareStation()) {
            tvDetails.setText("提货点详情");
            if (selectedStation.getBusinessHours() != null && !"".equals(selectedStation.getBusinessHours())) {
                tvBusinessHours.setText(selectedStation.getBusinessHours());
                tvBusinessHours.setVisibility(View.VISIBLE);
            }
        } else {
            tvDetails.setText("冰箱详情");
        }

        //没有标签时隐藏
        if (selectedStation.getTags() == null || selectedStation.getTags().isEmpty()) {
            vTagGroup.setVisibility(View.GONE);
        } else {
            vTagGroup.setVisibility(View.VISIBLE);
            List<TagGroupItem> items = new ArrayList<>();
            // Tags containing "仅业主" are dropped. Of the rest, the first three fill tvtag1 to
            // tvtag3, and all three are hidden first so a previous station's tags do not remain.
            for (String tag : selectedStation.getTags()) {
                if (!tag.contains("仅业主")) {
                    TagGroupItem item = new TagGroupItem(1, tag, null, false);
                    items.add(item);
                }

            }
            tvtag1.setVisibility(View.GONE);
            tvtag2.setVisibility(View.GONE);
            tvtag3.setVisibility(View.GONE);
            try {
                if (items.size() >= 1) {
                    tvtag1.setText(items.get(0).getText());
                    tvtag1.setVisibility(View.VISIBLE);

                }
                if (items.size() >= 2) {
                    tvtag2.setText(items.get(1).getText());
                    tvtag2.setVisibility(View.VISIBLE);
                }
                if (items.size() >= 3) {
                    tvtag3.setText(items.get(2).getText());
                    tvtag3.setVisibility(View.VISIBLE);

                }
            } catch (Exception ex) {

            }

        }


    }

    private void initBaiduMap() {
        // Starts at zoom 15 with the location layer on. The SDK's own zoom buttons are hidden in
        // favour of mZoomControlView.
        baiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        //定义地图状态
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(15f);
        baiduMap.setMapStatus(mapStatusUpdate);

        //开启定位功能
        baiduMap.setMyLocationEnabled(true);
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Returns the same three fixed values on every call.
        JSONObject page = new JSONObject();
        page.put("businessId", 8);
        page.put("moduleId", 22);
        page.put("routerId", 55);
        return page;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    protected void drawStationMarkers() {
        // Same walk as addStationMarkers, except that a station matching targetLatitude and
        // targetLongitude gets selectedIcon.
        clearMap();
        int size = stationList.getList().size();
        for (int i = 0; i < size; i++) {
            LatLng latLng = null;
            try {
                latLng = new LatLng(stationList.getList().get(i).getLatitude(), stationList.getList().get(i).getLongitude());
            } catch (Exception ex) {
                // Any exception while building the LatLng removes that entry. The index and size
                // then step back, so the next entry is not skipped and the list stays aligned with
                // the markers.
                stationList.getList().remove(i);
                i--;
                size--;
            }
            if (latLng != null) {
                latLngs.add(latLng);
                //是不是选中的
                if (targetLatitude == stationList.getList().get(i).getLatitude() && targetLongitude == stationList.getList().get(i).getLongitude()) {
                    MarkerOptions options = new MarkerOptions().position(latLng).icon(selectedIcon).zIndex(5);
                    markers.add((Marker) baiduMap.addOverlay(options));
                } else {
                    MarkerOptions options = new MarkerOptions().position(latLng).icon(normalIcon).zIndex(5);
                    markers.add((Marker) baiduMap.addOverlay(options));
                }
            }
        }
    }

    /**
     * 添加场站标记
     **/
    protected void addStationMarkers() {
        // Every marker here gets normalIcon, so a previous selection is lost on redraw.
        clearMap();
        int size = stationList.getList().size();
        for (int i = 0; i < size; i++) {

            LatLng latLng = null;
            try {
                latLng = new LatLng(stationList.getList().get(i).getLatitude(), stationList.getList().get(i).getLongitude());
            } catch (Exception ex) {
                stationList.getList().remove(i);
                i--;
                size--;
            }
            if (latLng != null) {
                latLngs.add(latLng);
                MarkerOptions options = new MarkerOptions().position(latLng).icon(normalIcon).zIndex(5);
                markers.add((Marker) baiduMap.addOverlay(options));
            }

        }
    }

    /**
     * 清除地图上的标记
     **/
    private void clearMap() {
        // Overlays, latLngs and markers are cleared together, so marker indexes start again from 0
        // and match the new list.
        baiduMap.clear();
        latLngs.clear();
        markers.clear();
    }

    /**
     * 计算两点之间距离
     **/
    public double calculateDistance(LatLng latLng1, LatLng latLng2) {

        // Uses the spherical law of cosines on a 6371 km sphere, then converts to metres. The
        // clamp keeps the acos argument within -1 to 1, where rounding for nearly equal points
        // could push it just past 1 and give NaN. Example: two points 0.01 degrees of latitude
        // apart give about 1112 m.
        double R = 6371;//kilometres
        double radian = Math.PI / 180;
        double lat1 = latLng1.latitude * radian;
        double lat2 = latLng2.latitude * radian;
        double lon1 = latLng1.longitude * radian;
        double lon2 = latLng2.longitude * radian;

        double distance = R * Math.acos(Math.min(1.0, Math.max(-1.0, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1))));
        distance = distance * 1000;//m为单位
        return distance;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMap(SHStation shStation) {

        // Logs the whole incoming station as JSON at error level.
        Log.e("-------", new Gson().toJson(shStation) + "--");

        targetLatitude = shStation.getLatitude();
        targetLongitude = shStation.getLongitude();

        llBottom.setVisibility(View.GONE);
        // Uses the event station's own city rather than cityCode. The response reaches
        // drawStationMarkers through eventListCallback, which highlights the station at the target
        // coordinates.
        ApiRequests.requestWorkStationsPage(eventListCallback, shStation.getCity(), null, shStation.getLatitude(), shStation.getLongitude(), 0, PAGE_SIZE);
        moveToLocation(shStation.getLatitude(), shStation.getLongitude());

        // The card is filled from the event station at once, without waiting for the list request
        // to return.
        selectedStation = shStation;
        showStationDetail();

    }

    @Override
    protected void onDestroy() {
        // mMapView is nulled here, and the location callback checks it for null, so a fix arriving
        // after destruction is skipped.
        poiSearch.destroy();
        baiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
        // Both icons are recycled after super.onDestroy, once the map that used them has been
        // destroyed.
        selectedIcon.recycle();
        normalIcon.recycle();

    }

    ApiCallback stationViewCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseString) {
            // The response is parsed first, and the views are then updated through runOnUiThread.
            // Distance text comes from calculateDistanceText.
            stationView = GsonUtils2.fromJson(SHStationView.class, responseString);
            if (stationView != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llBottom.setVisibility(View.VISIBLE);
                        tvName.setText(stationView.getName());
                        tvDescription.setText(stationView.getAddress());
                        tvDistance.setText("距您 " + calculateDistanceText(stationView.getDistance()));
                        if (stationView.getTags() == null || stationView.getTags().isEmpty()) {
                            vTagGroup.setVisibility(View.GONE);
                        } else {
                            vTagGroup.setVisibility(View.VISIBLE);
                            List<TagGroupItem> items = new ArrayList<>();
                            for (String tag : stationView.getTags()) {
                                // Unlike showStationDetail, this drops a tag only when it equals
                                // "仅业主可入内" exactly.
                                if (!tag.equals("仅业主可入内")) {
                                    TagGroupItem item = new TagGroupItem(1, tag, null, false);
                                    items.add(item);
                                }

                            }
                            if (items.size() >= 1) {
                                tvtag1.setText(items.get(0).getText());
                                tvtag1.setVisibility(View.VISIBLE);
                            }
                            if (items.size() >= 2) {
                                tvtag2.setText(items.get(1).getText());
                                tvtag2.setVisibility(View.VISIBLE);
                            }
                            if (items.size() >= 3) {
                                tvtag3.setText(items.get(2).getText());
                                tvtag3.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });

            }
        }

    };

    protected ApiCallback stationListCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseString) {

            // Each success replaces stationList and redraws all markers unselected. A null parse
            // keeps the old markers, but stationList is now null.
            stationList = GsonUtils2.fromJson(SHStationList.class, responseString);

            if (stationList == null) {
                return;
            }
            addStationMarkers();
        }

        @Override
        public void onFailure(int statusCode, String responseString, int errorCode) {
            // The toast shows the response text as given.
            AppContext.showToast(responseString);
        }
    };
    protected ApiCallback eventListCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseString) {
            // The same as stationListCallback, but it draws through drawStationMarkers so the
            // event's station stays highlighted.
            stationList = GsonUtils2.fromJson(SHStationList.class, responseString);

            if (stationList == null) {
                return;
            }
            drawStationMarkers();
        }

        @Override
        public void onFailure(int statusCode, String responseString, int errorCode) {
            AppContext.showToast(responseString);
        }
    };
    private LocationService locationService = null;
    /**
     * Reset to true on every fix, then set false by the error checks below. It decides whether the
     * first fix centres on the user.
     */
    private boolean locationValid = true;//定位状态是否正常

    /**
     * 定位回调
     */
    private LocationService.LocationCallback locationListener = new LocationService.LocationCallback() {
        @Override
        public void getLocation(BDLocation location) {
            locationValid = true;
            if (location != null && mMapView != null) {
                int errorno = location.getLocType();
                // 66 counts as a failure only when the network is down. 62, 63, 167 and any code
                // of 501 or more always count, each showing a toast with the code.
                switch (errorno) {
                    case 66:
                        if (!DensityUtil.isNetworkConnected()) {
                            locationValid = false;
                            CustomToast.showText(SHStationMapActivity.this,getString(R.string.tip_network_error));

                        }
                        break;
                    case 62:
                    case 63:
                    case 167:
                        locationValid = false;
                        CustomToast.showText(SHStationMapActivity.this,"定位出错~[" + errorno + "]");
                        break;
                }
                if (errorno >= 501) {
                    CustomToast.showText(SHStationMapActivity.this,"定位出错~[" + errorno + "]");
                    locationValid = false;
                }
                // Each fix requests the store view with AccountHelper's stored location, not this
                // fix's coordinates, and an empty final argument.
                ApiRequests.requestWorkStationInfo(stationViewCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getUserGuid(),
                        workstationId, AccountHelper.getLocation().latitude, AccountHelper.getLocation().longitude,"");
                //地图展示我当前位置
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(100).latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                // The fix is drawn on the map and kept in myLocationData, which the move methods
                // require.
                baiduMap.setMyLocationData(locData);
                myLocationData = locData;
                // A fix without a city keeps the previous currentCity.
                if (location.getCity() != null) {
                    currentCity = location.getCity();
                }
                LogUtil.d("StationMap", "onReceiveLocation:" + location.getCity());

                if (firstLocate) {
                    firstLocate = false;

                    if (!lookMode) {
                        LogUtil.d("StationMap", "MyLocationListenner isStationLook == false");

                        // The map centres on the user only when the intended city is the located
                        // one and this fix counted as valid. In every other case it searches the
                        // city by name.
                        if (baseCityName.equals(currentCity)) {
                            //当前定位后定位是否是失败的 如果是失败 就先定位到选择的城市，
                            if (locationValid) {
                                moveToMyLocation();
                            } else {
                                poiSearch.searchInCity(new PoiCitySearchOption().city(cityCode).keyword(cityName).pageNum(1));
                            }
                        } else {
                            poiSearch.searchInCity(new PoiCitySearchOption().city(cityCode).keyword(cityName).pageNum(1));
                        }

                    } else {
                        LogUtil.d("StationMap", "MyLocationListenner");
                        //只看店则移动到店
                        LatLng latLng = new LatLng(lookLatitude, lookLongitude);
                        // Look mode zooms to 18 on the store, and the zoom control is told the
                        // same level.
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(latLng).zoom(18f);
                        mZoomControlView.setCorrentLevel(18f);
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        //计算距离,店铺距离我的距离
                        LatLng latLng1 = new LatLng(location.getLatitude(), location.getLongitude());
                        double distance = calculateDistance(latLng, latLng1);
                        try {
                            // Example: 1500 m shows the formatted 1.5 with the kilometre unit.
                            // Exactly 1000 m stays in metres, because the test is strictly
                            // greater.
                            if (distance > 1000) {
                                tvlookDis.setText(StringUtils2.formatDecimal(distance / 1000.0) + "千米");
                            } else {
                                tvlookDis.setText(StringUtils2.formatDecimal(distance) + "米");
                            }
                        } catch (Exception ex) {

                        }

                        // A one-entry list with only the store's coordinates gives
                        // addStationMarkers one marker to draw. Marker taps are ignored in look
                        // mode.
                        stationList = new SHStationList();
                        List<SHStation> shStationList = new ArrayList<>();
                        SHStation shStation = new SHStation();
                        shStation.setLatitude(lookLatitude);
                        shStation.setLongitude(lookLongitude);
                        shStationList.add(shStation);
                        stationList.setList(shStationList);
                        addStationMarkers();
                        mMapView.post(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }


                }
            }
        }
    };
    /**
     * Read from the intent in initData and forwarded to the search and detail screens.
     */
    private int type;

    public static final String EXTRA_CITY_NAME = "BUNDLE_KEY_CITYNAME";

    public static final String EXTRA_CITY = "BUNDLE_KEY_CITY";

    public static final String EXTRA_TYPE = "BUNDLE_KEY_TYPE";

    private ServiceCityList cityList;
    ServiceCity selectedCity;
    ServiceCityPopup cityPopup;
    private MyLocationData myLocationData;

    /**
     * finish posts its code only while this is true. List mode and code 243 clear it first.
     */
    private boolean notifyOnFinish = true;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press slides the screen out instead of the default back handling. Repeated
        // key events go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            setExitSwichLayout();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private ImmersionBar immersionBar3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Transitions are disabled here and in finish(). setEnterSwichLayout() runs after super.onCreate.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        setEnterSwichLayout();
    }

    @Override
    public void finish() {
        // Transitions stay disabled on exit too. The code is posted after super.finish, and only
        // while notifyOnFinish is set.
        overridePendingTransition(0, 0);
        super.finish();
        if (notifyOnFinish) {
            EventBus.getDefault().post(new CodeValue(213));
        }
    }

    /**
     * Any exception from SwitchLayout is swallowed.
     */
    @Override
    public void setEnterSwichLayout() {
        try {
            // Slides the content in from the bottom.
            SwitchLayout.getSlideFromBottom(this, false, null);
        } catch (Exception ex) {

        }
    }

    /**
     * Any exception from SwitchLayout is swallowed. The back key, the nav button, list mode and code 243 all
     * come here.
     */
    @Override
    public void setExitSwichLayout() {
        try {
            SwitchLayout.getSlideToBottom(this, true, null);
        } catch (Exception ex) {

        }
    }

    @Override
    protected View.OnClickListener getNavClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setExitSwichLayout();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    @Override
    public void setOperationText(String des, View.OnClickListener listener) {
        // A null listener or empty text leaves tvOperation untouched, so look mode, which never
        // calls this, keeps the layout's visibility.
        if (listener == null || StringUtils2.isEmpty(des)) {
            return;
        }

        tvOperation.setVisibility(View.VISIBLE);
        tvOperation.setText(des);
        tvOperation.setOnClickListener(listener);
    }

    @Override
    public void setActionBarTitle(String title) {
        if (StringUtils2.isEmpty(title)) {
            return;
        }
        // When tvTitle is still null, it is looked up in the content view.
        if (tvTitle == null) {
            tvTitle = findViewById(com.dordavio.zui.R.id.tvTitle);
        }
        // The appended empty string turns the title into a new String before it is set.
        tvTitle.setText(title + "");
    }

    @Override
    protected void onResume() {
        // The map view is resumed before super.onResume. The status bar setup is rebuilt on each
        // resume and destroyed in onPause.
        mMapView.onResume();
        super.onResume();
        immersionBar3 = ImmersionBar.with(this);
        immersionBar3.reset()
                .statusBarDarkFont(true, 0.2f)
                .init(); //必须调用方可沉浸式
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
        if (immersionBar3 != null) {
            immersionBar3.destroy();
        }
    }

    private String calculateDistanceText(double distance) {
        // Under 1000 the value stays in metres with two decimals: 850 gives "850.00m". Above that
        // it is rounded to one decimal of km first: 1234 gives 1.234, then round(12.34) / 10 =
        // 1.2, shown as "1.20km". "#.00" prints no leading zero, so 0.5 gives ".50m".
        DecimalFormat df = new DecimalFormat("#.00");
        String text = null;
        if (distance < 1000) {
            text = df.format(distance) + "m";
        } else {
            double kmDis = distance / 1000;

            double targetDis = Math.round(kmDis * 10) / 10.0;

            text = df.format(targetDis) + "km";

        }
        return text;
    }

    private void initLocation() {
        // Registers the callback on the app-wide service, then asks for a new fix if the service
        // is already running, or starts it.
        locationService = AppContext.getInstance().getService();
        /**
         * 注册监听函数
         */
        locationService.registerListener(locationListener);
        LogUtil.d("StationMap", "--" + locationService.isStarted());
        if (locationService.isStarted()) {
            locationService.requestLocation();
        } else {
            locationService.start();
        }
    }

    @Override
    protected void onStop() {
        // Both unregisters the callback and stops the shared service whenever the screen stops.
        if (locationService != null) {
            locationService.unregisterListener();

            locationService.stop();
        }
        super.onStop();
    }

    @Override
    protected String getTitleText() {
        // The title text supplied to the base activity.
        return "选择取菜冰箱";
    }
}
