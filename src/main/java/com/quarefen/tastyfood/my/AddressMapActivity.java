/*
 * Lets the user pick a self-pickup station (address type "0") or a delivery residential compound
 * (any other type), either from two area lists or on a Baidu map. onCreate reads the intent extras
 * and the city, wires the views, starts location and opens in list mode. The location listener and
 * the API callbacks fill the stations list, and drawStations turns it into markers. The chosen
 * entry lives in workStation and setupDisplay shows it. On confirm, a station is saved through the
 * server API as an update or an insert, while a compound is handed back to the caller as the
 * activity result.
 */
package com.quarefen.tastyfood.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.quarefen.tastyfood.MainApplication$MyGeneralListener;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.AddressAreaFirstListView;
import com.quarefen.tastyfood.list.AddressAreaSecondListView;
import com.quarefen.tastyfood.type.OrderArea;
import com.quarefen.tastyfood.type.WorkStationAddress;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.SingleWheelPop;
import com.quarefen.tastyfood.widget.ZoomControlView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.SaveAddressCallBack;
import unnamed.AreaByCityCallBack;
import unnamed.MapLifecycleListener;
import unnamed.SearchTextWatcher;
import unnamed.MapStateListener;
import unnamed.SearchListener;
import unnamed.PopupTapListener;
import unnamed.HouseListCallBack;
import unnamed.UnusedCallBack;
import unnamed.StationListCallBack;
import unnamed.UnusedFlagCallBack;
import unnamed.AddressDetailCallBack;
import unnamed.UpdateAddressCallBack;
import unnamed.InsertAddressCallBack;
import unnamed.AreaListCallBack;

public class AddressMapActivity extends FLActivity implements View.OnClickListener {

	private ImageButton backButton;
	private TextView switchModeText;
	private TextView stationNameText;
	private TextView stationAddressText;
	private TextView tipText;
	private TextView confirmButton;
	private TextView defaultSetText;
	private TextView areaSelectText;
	private TextView nearbyText;
	private TextView selectTitleText;
	private ImageView defaultCheckImage;
	private ImageView locateImage;
	private LinearLayout stationInfoLayout;
	private LinearLayout listLayout;
	private View divider;
	private LinearLayout stationPanel;

	// 搜索相关
	public AddressAreaFirstListView firstAreaListView;
	public AddressAreaSecondListView secondAreaListView;
	PullToRefreshListView firstListView;
	PullToRefreshListView secondListView;

	private LinearLayout searchLayout;
	private EditText searchEdit;
	private ImageView clearSearchImage;
	private TextView searchButton;
	public OrderArea orderArea;
	private OrderArea selectedArea;
	public SingleWheelPop wheelPop;  
	private String keyword = "";

	private MapView mapView = null;
	/**
	 * Static so the location listener and the overlays can pan the map; ensureUi sets it from this
	 * activity's map view.
	 */
	public static MapController mMapController = null;
	MKMapViewListener mapViewListener = null;
	private final String className = "AddressMapActivity";
	public WorkStationAddress workStation;
	/**
	 * Sent as the distance argument of the nearby station and compound queries.
	 */
	private int searchRadius = 30;
	private String addressType;
	/**
	 * Compared with "0" (edit an existing address) and "1" (new address, with the default box
	 * pre-checked); both save paths also require fromMyFlag "0".
	 */
	private String editFlag;
	private String fromMyFlag;
	/**
	 * -1 when the extra is absent; the pickup edit paths run only with a real id.
	 */
	private int editAddressId;	
	private boolean defaultAddress = false;
	private boolean pendingFlag = false;
	//定位相关
	LocationClient locationClient;
	private MKSearch mkSearch = null;
	private LocationData locationData;
	GeoPoint currentPoint;
	double currentLatitude;
	double currentLongitude;
	float density;



	private final int requestCode = 881;

	/**
	 * Built by the field initialiser, so it holds this activity before onCreate registers it with
	 * the location client.
	 */
	private AddressMapActivity$MyLocationListenner locationListener = new AddressMapActivity$MyLocationListenner(this);
	AddressMapActivity$LocationOverlay locationOverlay;

	/**
	 * The location listener clears this after handling its first fix.
	 */
	boolean firstLocate = true;


	private ItemizedOverlay stationOverlay = null;
	OverlayItem selectedItem = null;
	private PopupOverlay popupOverlay = null;	
	/**
	 * Filled by the list callbacks and by switchMode. Marker i in stationOverlay stands for
	 * stations.get(i), and StationItemizedOverlay.onTap relies on that order.
	 */
	private ArrayList<WorkStationAddress> stations = new ArrayList<WorkStationAddress>();
	private List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
	float zoomLevel = 14;
	private ZoomControlView zoomControl;
	public double selectedLatitude;
	public double selectedLongitude;
	private boolean listMode = true; //初始为是第一个页面显示为列表模式

	public ArrayList<OrderArea> areaList = new ArrayList<OrderArea>();

	int cityId;//切换为后台真实的城市ID

	private boolean pendingRefresh = true;

	/**
	 * The location listener clears this when it requests the city's districts.
	 */
	boolean needAreaLoad = true;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = className;
		// The map manager is created and initialised before setContentView inflates the MapView.
		if (mApp.mBMapManager == null) {
			mApp.mBMapManager = new BMapManager(getApplicationContext());
			mApp.mBMapManager.init(new MainApplication$MyGeneralListener());
		}
		setContentView(R.layout.activity_address_map);
		addressType = getIntent().getStringExtra("type");//addressType为0是自提站，为1是收货小区
		editFlag =  getIntent().getStringExtra("isEdit");//为0，编辑
		fromMyFlag = getIntent().getStringExtra("isFromMy");
		editAddressId = getIntent().getIntExtra("editAddressId", -1);//编辑保存id
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm); 
		density  = dm.density; 
		// If the stored id fails to parse, the stored city name picks a fallback: 上海市 gives 3, and
		// any other name gives 1.
		try{
			cityId = Integer.parseInt(mApp.getPreference("local.city.id"));

		}catch (Exception e)
		{
			if (mApp.getPreference("local.city.name").equals("上海市")){
				cityId = 3;
			}else if (mApp.getPreference("local.city.name").equals("苏州市")){
				cityId = 1;
			}else{
				cityId = 1;
			}
		}
		// Order matters: ensureUi uses the map view and the text views that linkUiVar looks up.
		linkUiVar(); 
		bindListener(); 
		ensureUi(); 

		// 注册定位监听函数
		locationClient = new LocationClient(getApplicationContext());
		locationData = new LocationData();
		locationClient.registerLocationListener(locationListener);
		// GPS is on, coordinates are requested in Baidu's bd09ll system, and the scan span is
		// 60000 ms.
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");         
		option.setScanSpan(60000);                   
		
		locationClient.setLocOption(option);
		locationClient.start();
		locationClient.requestLocation();
		locationClient.requestNotifyLocation();
		//定位图层初始化
		locationOverlay = new AddressMapActivity$LocationOverlay(this,mapView);
		//设置定位数据
		locationOverlay.setData(locationData);
		//添加定位图层
		mapView.getOverlays().add(locationOverlay);
		locationOverlay.enableCompass();
		//修改定位数据后刷新图层生效
		mapView.refresh();
		// Registered after the location overlay is added; ensureUi has already registered a
		// MapStateListener on the same view.
		mapViewListener = new MapLifecycleListener(this);
		mapView.regMapViewListener(mApp.mBMapManager, mapViewListener);
		// Opens in list mode to match listMode's initial true, which hides the map and shows the
		// area lists.
		switchMode(true);

	}

	@Override
	public void linkUiVar() {
		firstListView = (PullToRefreshListView) this.findViewById(R.id.address_area_firstlist);
		secondListView = (PullToRefreshListView) this.findViewById(R.id.address_area_secondlist);
		// The first list cannot be pulled, while the second can be pulled from both ends.
		firstListView.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.DISABLED);
		secondListView.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.BOTH);
		firstAreaListView = new AddressAreaFirstListView(firstListView, this);
		secondAreaListView = new AddressAreaSecondListView(secondListView, this);
		
		searchLayout = (LinearLayout)findViewById(R.id.addressmap_search_layout);
		searchEdit = (EditText)findViewById(R.id.addressmap_address_select);
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
		clearSearchImage = (ImageView)findViewById(R.id.imageview_clear_search);
		clearSearchImage.setOnClickListener(this);
		searchButton = (TextView)findViewById(R.id.addressmap_button_search);
		listLayout = (LinearLayout) this.findViewById(R.id.addressmap_listlayout);
		stationInfoLayout = (LinearLayout)this.findViewById(R.id.addressmap_stationinfo_layout);
		switchModeText = (TextView) this.findViewById(R.id.addressmap_listormap);
		divider = findViewById(R.id.view_line);
		backButton = (ImageButton) this.findViewById(R.id.addressmap_ib_back);
		nearbyText = (TextView) this.findViewById(R.id.addressmap_selectnearby_text);
		areaSelectText = (TextView) this.findViewById(R.id.addressmap_selectarea_text);
		tipText = (TextView) this.findViewById(R.id.addressmap_tip_text);
		selectTitleText = (TextView) this.findViewById(R.id.addressmap_select_title);
		stationNameText = (TextView)this.findViewById(R.id.addressmap_stationname_text);
		stationAddressText = (TextView)this.findViewById(R.id.addressmap_address_text);
		confirmButton = (TextView)this.findViewById(R.id.addressmap_confirm_button);
		defaultSetText = (TextView)this.findViewById(R.id.addressmap_setdefault_text);
		defaultCheckImage = (ImageView)this.findViewById(R.id.addressmap_setdefault_btn);
		locateImage = (ImageView)this.findViewById(R.id.imageview_locate);
		stationPanel = (LinearLayout)this.findViewById(R.id.addressmap_station_panel);

		mapView = (MapView) this.findViewById(R.id.addressmap_bmapsView);
		zoomControl = (ZoomControlView)this.findViewById(R.id.addressmap_zoom_control);
		// The zoom control drives this map view; refreshZoomControl updates its buttons from the
		// map's zoom.
		zoomControl.setMapView(mapView);


	}

	@Override
	public void bindListener() 
	{
		// All of these go to onClick; the clear-search image is wired in linkUiVar.
		searchButton.setOnClickListener(this);
		switchModeText.setOnClickListener(this);
		backButton.setOnClickListener(this);
		areaSelectText.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		defaultCheckImage.setOnClickListener(this);
		locateImage.setOnClickListener(this);
	}

	@Override
	public void ensureUi() {
		// Publishes this map's controller through the static field used by the overlays and the
		// listener.
		mMapController = mapView.getController();
		mMapController.enableClick(true);
		mMapController.setZoom(14); 
		// The "type" extra must be present, because equals is called on addressType directly. "0"
		// sets the pickup-station texts and anything else sets the compound texts.
		if(addressType.equals("0")) {//自提站
			stationPanel.setVisibility(View.VISIBLE);
			confirmButton.setText("保存自提站点");
			selectTitleText.setText("选择自提站点");
			stationNameText.setText("请选择自提站点");
			stationAddressText.setText("如果无您所在的小区，您可以选择附近小区");
			tipText.setVisibility(View.GONE);
			nearbyText.setText("我附近的自提站点");
			defaultSetText.setText("设置为默认自提站点");


		}else {
			stationPanel.setVisibility(View.GONE);
			confirmButton.setText("确认选择");
			selectTitleText.setText("选择收货小区");
			stationNameText.setText("请选择收货小区");
			stationAddressText.setText("如果无您所在的小区，建议更换配送方式");
			nearbyText.setText("我附近的小区");
			tipText.setVisibility(View.VISIBLE);
			tipText.setText("提醒：请正确选择收货小区，否则无法完成配送");
			defaultSetText.setText("设置为默认收货地址");
		}

		// A new address ("1") starts with the default box checked.
		if(editFlag != null && editFlag.equals("1"))
		{
			defaultAddress = true;
			defaultCheckImage.setImageResource(R.drawable.check);
		}
		mapView.regMapViewListener(mApp.mBMapManager, new MapStateListener(this));

		mkSearch = new MKSearch();
		mkSearch.init(mApp.mBMapManager, new SearchListener(this));
		// Editing a pickup station from my addresses with a real id fetches the stored address, so
		// its station can be shown.
		if (addressType != null && addressType.equals("0") && editFlag != null && editFlag.equals("0") && fromMyFlag != null  && fromMyFlag.equals("0") && editAddressId != -1)	//编辑	
		{
			Api mApi = new Api(addressDetailCallBack, mActivity);
			mApi.Get_AddressListById(editAddressId);
		}
		// Editing a compound: the caller passes the current choice as a parcelable, and it is
		// shown at once.
		if (addressType != null && addressType.equals("1") && editFlag != null && editFlag.equals("0") && fromMyFlag != null  && fromMyFlag.equals("0"))
		{
			workStation = getIntent().getParcelableExtra("cWorkStationAddress");
			setupDisplay();
		}

	}


	/**
	 * Each callback holds this activity. The house and station list callbacks are public because
	 * the location listener passes them to the API.
	 */
	CallBack saveCallBack = new SaveAddressCallBack(this);
	public CallBack houseListCallBack = new HouseListCallBack(this);
	CallBack unusedCallBack = new UnusedCallBack(this);
	
	public CallBack stationListCallBack = new StationListCallBack(this);
	CallBack unusedFlagCallBack = new UnusedFlagCallBack(this);
	CallBack addressDetailCallBack = new AddressDetailCallBack(this);
	CallBack updateAddressCallBack = new UpdateAddressCallBack(this);
	CallBack insertAddressCallBack = new InsertAddressCallBack(this);
	CallBack areaListCallBack = new AreaListCallBack(this);
	CallBack areaByCityCallBack = new AreaByCityCallBack(this);

	/**
	 * These static accessors expose private state to the helper classes in this package, which
	 * receive the activity as an argument.
	 */
	public static TextView getNearbyText(AddressMapActivity act) {
		return act.nearbyText;
	}

	public static ImageView getDefaultCheckImage(AddressMapActivity act) {
		return act.defaultCheckImage;
	}

	public static void setDefaultAddress(AddressMapActivity act, boolean isDefault) {
		act.defaultAddress = isDefault;
	}

	public static boolean isDefaultAddress(AddressMapActivity act) {
		return act.defaultAddress;
	}

	/**
	 * Returns searchRadius, not a page count; callers pass it as the distance argument.
	 */
	public static int getPageSize(AddressMapActivity act) {
		return act.searchRadius;
	}

	public static MapView getMapView(AddressMapActivity act) {
		return act.mapView;
	}

	public static MKSearch getMkSearch(AddressMapActivity act) {
		return act.mkSearch;
	}

	public static LocationData getLocationData(AddressMapActivity act) {
		return act.locationData;
	}

	public static ItemizedOverlay getStationOverlay(AddressMapActivity act) {
		return act.stationOverlay;
	}

	public static ArrayList<WorkStationAddress> getStations(AddressMapActivity act) {
		return act.stations;
	}

	public static String getAddressType(AddressMapActivity act) {
		return act.addressType;
	}

	public static ImageView getClearSearchImage(AddressMapActivity act) {
		return act.clearSearchImage;
	}

	public static void setSelectedArea(AddressMapActivity act, OrderArea area) {
		act.selectedArea = area;
	}

	public static OrderArea getSelectedArea(AddressMapActivity act) {
		return act.selectedArea;
	}

	public static void setKeyword(AddressMapActivity act, String key) {
		act.keyword = key;
	}

	//自动缩放
	public static void refreshZoomControl(AddressMapActivity act) {
		// The float zoom is rounded before being passed on, e.g. 14.6 becomes 15.
		act.zoomControl.refreshZoomButtonStatus(Math.round(act.mapView.getZoomLevel()));
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume(); 
		// Zoom is reset to 14 on every resume, so a zoom chosen before leaving is not kept.
		mapView.getController().setZoom(14); 
	}

	@Override
	protected void onDestroy() {

		// Location updates are stopped before the map and the search object are torn down.
		locationClient.stop();
		mapView.destroy();
		mkSearch.destory();
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// The map view saves and restores its own state in the same bundle as the activity.
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		mapView.onRestoreInstanceState(savedInstanceState);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.addressmap_ib_back:
			this.finish();
			break;
		case R.id.addressmap_confirm_button:
			// Confirm needs a chosen station or compound; otherwise a toast reports that the
			// information is incomplete.
			if(workStation != null) {
				if (addressType.equals("0"))
				{
					// These locals shadow the cityId field and carry the station's own region ids.
					// Only those four ids are sent, with the text fields empty.
					int provinceId = 0;
					int cityId = 0;
					int areaId = 0;
					int subAreaId = 0;
					subAreaId = workStation.getSubAreaID();
					areaId = workStation.getAreaID();
					cityId = workStation.getCityID();
					provinceId = workStation.getProvinceID();
					// Editing from my addresses with a known id updates that address. A new
					// address from my addresses inserts through insertAddressCallBack, and any
					// other entry inserts through saveCallBack.
					if (editFlag != null && editFlag.equals("0") && fromMyFlag != null  && fromMyFlag.equals("0") && editAddressId != -1)//我的地址管理进行的编辑
					{
						Api mApi = new Api(updateAddressCallBack,mActivity,true);
						mApi.Update_Address(editAddressId, mApp.getToken(), "", subAreaId, areaId, cityId, provinceId, "", "","", defaultAddress);
					}
					else if (editFlag != null && editFlag.equals("1") && fromMyFlag != null  && fromMyFlag.equals("0"))
					{
						Api mApi = new Api(insertAddressCallBack,mActivity);
						mApi.InsertNew_Address(mApp.getToken(), "", subAreaId, areaId, cityId, provinceId, "", "","", defaultAddress);

					}else {
						Api mApi = new Api(saveCallBack,mActivity,true);
						mApi.InsertNew_Address(mApp.getToken(), "", subAreaId, areaId, cityId, provinceId, "", "","", defaultAddress);
					}
				}else{
					// Compounds are not saved here; the selection goes back to the caller as a
					// parcelable with RESULT_OK.
					Intent intent = new Intent();
					intent.putExtra("cWorkStationAddress", workStation);
					setResult(RESULT_OK, intent);
					finish();
				}

			} else{
				Toast.makeText(this,"信息不完整",Toast.LENGTH_SHORT).show();

			}
			break;
		case R.id.imageview_clear_search:
			searchEdit.setText("");
			break;
		case R.id.addressmap_button_search:
			// Search refreshes the second list only after an area has been chosen, using whatever
			// keyword setKeyword last stored.
			if(selectedArea != null && locationData != null)
				upDateSenond(selectedArea);
			//隐藏键盘
			View view = this.getWindow().peekDecorView();  
			// Hides the soft keyboard whether or not a refresh ran.
			if (view != null) {  
				InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);  
				inputmanger.hideSoftInputFromWindow(view.getWindowToken(),0); 
			} 
			break;
		case R.id.addressmap_listormap:
			// Flips listMode; switchMode(false) shows the map.
			if(listMode)
				listMode = false;
			else
				listMode = true;
			switchMode(listMode);
			break;
		case R.id.addressmap_setdefault_btn://地址默认选择栏
			if(defaultAddress) {
				defaultAddress = false;
				defaultCheckImage.setImageResource(R.drawable.check_nor);
			}else {
				defaultAddress = true;
				defaultCheckImage.setImageResource(R.drawable.check);

			}

			break;
		case R.id.addressmap_selectarea_text://搜索相关
			Api mApiArea = new Api(areaListCallBack, mActivity, false);	
			// Requests the districts of cityId for this address type; addressType must parse as an
			// int, or parseInt throws.
			mApiArea.GetAreaByCityId(cityId, Integer.parseInt(addressType));	
			break;

		case R.id.imageview_locate:
			moveToCurrentLocation();

			break;

		}
	}

	private void moveToCurrentLocation() {
		//移动到当前点
		if (locationData != null && mMapController != null)
		{
			// Pans to the last fix stored by the listener, scaled to micro-degrees.
			GeoPoint newCurrentPoint = new GeoPoint((int)(locationData.latitude * 1e6),(int)( locationData.longitude * 1e6));
			mMapController.animateTo(newCurrentPoint);

		}
	}
	public static void reloadStations(AddressMapActivity act){
		act.loadStations();
	}

	/*
	 * 小区搜索 从后台获取小区信息
	 * */
	private void loadStations()
	{
		String lat,lon;
		lat = String.valueOf(locationData.latitude);
		lon = String.valueOf(locationData.longitude);
		// stationOverlay must already exist, because removeAll is called on it directly. The list
		// and markers are cleared and redrawn empty before the server query, so the callbacks fill
		// a fresh list. The query point is the last device fix, not the map centre.
		stations.clear();
		stationOverlay.removeAll();
		drawStations(true);
		moveToCurrentLocation();
		if(addressType.equals("0"))
		{
			Api mApi = new Api(stationListCallBack, mActivity, false);	
			mApi.OrderGET_StationListByLatAndLng(lat, lon,searchRadius);//distance
		}else
		{
			Api mApi= new Api(houseListCallBack, mActivity, false);	
			mApi.OrderGET_HouseListByLatAndLng(lat, lon, searchRadius);//distance

		}

	}
	public static void searchPoiFor(AddressMapActivity act, String key){
		act.searchPoi(key);
	}
	/*
	 * 自定搜索
	 * */
	private void searchPoi(String key)
	{
		// Same reset as loadStations, followed by a POI search for the keyword in the stored city
		// name; the SearchListener set in ensureUi receives the results.
		stations.clear();
		stationOverlay.removeAll();
		drawStations(true);
		mkSearch.poiSearchInCity(mApp.getPreference("local.city.name"), key);
	}
	public static void drawStationsFor(AddressMapActivity act,boolean isUpdate) {
		act.drawStations(isUpdate);
	}
	/*
	 * 地图覆盖物相关
	 * */
	private void drawStations(boolean isUpdate)
	{
		// isUpdate false always builds a new overlay and adds it to the map. isUpdate true clears
		// the existing overlay, or creates one if none exists, and does not add it to the map in
		// this call. A failed construction is swallowed; the null check below retries once and
		// returns if that also fails.
		Drawable mark = getResources().getDrawable(R.drawable.mark_element);
		if (!isUpdate) {
			try
			{
				stationOverlay = new AddressMapActivity$StationItemizedOverlay(this, mark, mapView);
			}
			catch(Exception e){
			}
		} else if (stationOverlay != null) {
			stationOverlay.removeAll();
		} else {
			try
			{
				stationOverlay = new AddressMapActivity$StationItemizedOverlay(this, mark, mapView);
			}
			catch(Exception e){
			}
		}
		if(stationOverlay == null)
			try
		{
			stationOverlay = new AddressMapActivity$StationItemizedOverlay(this, mark, mapView);
		}
		catch(Exception e){
			return;
		}
		if(stationOverlay != null)
		{
			for (int i = 0; i < stations.size(); i++) {
				// Coordinates are stored as strings; a non-numeric value throws
				// NumberFormatException.
				double latitudeSun = Double.parseDouble(stations.get(i).getLatitude());
				double longitudeSun = Double.parseDouble(stations.get(i).getLongitude());
				GeoPoint pt = new GeoPoint((int)(latitudeSun * 1e6),(int)(longitudeSun * 1e6));
				OverlayItem sunItem = new OverlayItem(pt,"","");			
				Drawable mapIcon;

				// The selected station gets mark_element and every other station gets mark_occupy.
				if (stations.get(i).isSelected() == true)
					mapIcon = getResources().getDrawable(R.drawable.mark_element);
				else
					mapIcon = getResources().getDrawable(R.drawable.mark_occupy);				

				// Markers are 20 by 30 density-independent units, e.g. 40 by 60 pixels at density
				// 2.
				int markerWidth = (int)( 20 * density);// 所需的icon的宽度
				int markerHeight =  (int)(30 * density); // 所需的icon的高

				if (mapIcon != null) {
					sunItem.setMarker(zoomDrawable(mapIcon,markerWidth,markerHeight));
				}
				stationOverlay.addItem(sunItem);
			}
			if (!isUpdate)
				mapView.getOverlays().add(stationOverlay);
			mapView.refresh();
			// A new popup overlay is created on every draw, with PopupTapListener handling taps.
			popupOverlay = new PopupOverlay(mapView, new PopupTapListener(this));

		}
	}

	/**
	 * Does nothing while no entry is chosen. Otherwise it shows the panel, the station's tip if it
	 * has one, and the name and address: the station name for "0" and the compound name for any
	 * other type.
	 */
	public void setupDisplay() {
		if(workStation != null) {	
			stationInfoLayout.setVisibility(View.VISIBLE);
			if(workStation.getTip() != null && !workStation.getTip().equals("")) {
				tipText.setVisibility(View.VISIBLE);
				tipText.setText("站点提醒：" + workStation.getTip());				
			} else
			{
				tipText.setVisibility(View.GONE);
				tipText.setText("");
			}
			//收货地址提醒
			if(addressType.equals("1"))
			{
				// For compounds this fixed reminder replaces any station tip set just above.
				tipText.setVisibility(View.VISIBLE);
				tipText.setText("提醒："  + "如果选错小区，有可能会导致商品无法正常配送");				

			}
			if(addressType.equals("0"))
			{
				stationNameText.setText(workStation.getWorkStationName());
				stationAddressText.setText(workStation.getWorkStationAddress());
			}else{//小区收货
				stationNameText.setText(workStation.getSubAreaName());
				stationAddressText.setText(workStation.getWorkStationAddress());
			}
			// The confirm button is marked selected once an entry exists.
			confirmButton.setSelected(true);	
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result from the area picker: id "-1" reloads stations near the device, and any other
		// area runs a POI search by its name.
		if (881 == requestCode) {
			if (data != null) {
				orderArea = data.getParcelableExtra("cOrderArea");
				if (orderArea != null) {
					nearbyText.setText(orderArea.getName());
					if (orderArea.getId().equals("-1"))
						loadStations();
					else
						searchPoi(orderArea.getName());
				}
			}
		}
	}

	/**
	 * Draws the drawable at its intrinsic size into a bitmap, ARGB_8888 unless it is opaque, then
	 * scales it to w by h. For example, a 40x60 icon scaled to 60x90 uses factors 1.5 and 1.5. The
	 * intrinsic size must be positive, because Bitmap.createBitmap rejects zero or -1.
	 */
	public Drawable zoomDrawable(Drawable drawable, int w, int h) {
		int width = drawable.getIntrinsicWidth();
		int height =drawable.getIntrinsicHeight();
		int width_ = drawable.getIntrinsicWidth();
		int height_ =drawable.getIntrinsicHeight();
		Bitmap oldbmp = Bitmap.createBitmap(width_, height_, drawable
				.getOpacity() != PixelFormat.OPAQUE ? Config.ARGB_8888
						: Config.RGB_565);
		Canvas canvas = new Canvas(oldbmp);
		drawable.setBounds(0, 0, width_, height_);
		drawable.draw(canvas);
		Matrix matrix = new Matrix();
		float scaleWidth = ((float)w / width);
		float scaleHeight = ((float)h / height);
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width, height,
				matrix, true);
		return new BitmapDrawable(null, newbmp);
	}

	/**
	 * Haversine great-circle distance in kilometres on a sphere of radius 6378.137. For example,
	 * one degree of latitude along a meridian gives 111.3195.
	 */
	public double GetDistance(double lat1, double lng1, double lat2, double lng2) { 
		double radLat1 =toRadians(lat1); 
		double radLat2 = toRadians(lat2); 
		double a = radLat1 - radLat2; 
		double b = toRadians(lng1) - toRadians(lng2); 
		double s =  2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a/2),2) + 
				Math.cos(radLat1)*Math.cos(radLat2)*Math.pow(Math.sin(b/2),2))); 
		s= s * 6378.137;

		// Rounds to four decimal places, e.g. 1.234567 becomes 1.2346.
		s= Math.round(s * 10000) / 10000.0; 
		return s;
	}
	private static double toRadians(double d) {
		return d * Math.PI / 180.0;
	}

	private void switchMode(boolean isList) {
		// Map mode shows the map, the locate button, the zoom control and the info panel, and
		// hides the lists and the search bar; the else branch does the reverse.
		if (!isList) 
		{
			//地图模式
			switchModeText.setText(" 列表选取");
			listLayout.setVisibility(View.VISIBLE);
			divider.setVisibility(View.VISIBLE);
			mapView.setVisibility(View.VISIBLE);
			locateImage.setVisibility(View.VISIBLE);
			zoomControl.setVisibility(View.VISIBLE);
			stationInfoLayout.setVisibility(View.VISIBLE);
			tipText.setVisibility(View.GONE);

			if(addressType.equals("1"))//地图模式下，收货小区模式下
			{
				tipText.setVisibility(View.VISIBLE);
				tipText.setText("提醒："  + "请正确选择收货小区，否则无法完成配送");		
			}

			firstListView.setVisibility(View.GONE);
			secondListView.setVisibility(View.GONE);
			searchLayout.setVisibility(View.GONE);
			
			//刷新
			setupDisplay();
			//重新显示选中状态
			if (stationOverlay != null) {
				stationOverlay.removeAll();
			}
			// Reselection clears every flag, then marks the first station that matches workStation
			// on all four region ids. If none matches and workStation has both coordinates, it is
			// appended to stations so it still gets a marker.
			for (int i = 0; i < stations.size(); i++) {
				stations.get(i).setSelected(false);
			}
			if (workStation != null) {
				boolean found = false;
				for (int i = 0; i < stations.size(); i++) {
					if (stations.get(i).getProvinceID() == workStation.getProvinceID() &&
							stations.get(i).getCityID() == workStation.getCityID() &&
							stations.get(i).getAreaID() == workStation.getAreaID() &&
							stations.get(i).getSubAreaID() == workStation.getSubAreaID()	
							) {
						stations.get(i).setSelected(true); 
						found = true;
						break;
					}
				}
				if( !found && workStation.getLatitude() != null && !workStation.getLatitude().equals("") && workStation.getLongitude() != null && !workStation.getLongitude().equals("")) {
					workStation.setSelected(true);
					stations.add(workStation);
				}
			}


			// With false, a fresh overlay is built and added to the map each time map mode is
			// entered.
			drawStations(false);

		}
		else 
		{
			//列表模式
			switchModeText.setText("地图选取");
			listLayout.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
			mapView.setVisibility(View.GONE);
			locateImage.setVisibility(View.GONE);
			zoomControl.setVisibility(View.GONE);
			stationInfoLayout.setVisibility(View.GONE);
			tipText.setVisibility(View.GONE);

			firstListView.setVisibility(View.VISIBLE);
			secondListView.setVisibility(View.VISIBLE);
			searchLayout.setVisibility(View.VISIBLE);
			if(workStation != null) {	
				stationInfoLayout.setVisibility(View.VISIBLE);
			}else
			{
				stationInfoLayout.setVisibility(View.GONE);

			}
			
			//刷新
			setupDisplay();
			// Returning to list mode reloads the second list for the last chosen area.
			if(selectedArea != null && locationData != null)
				upDateSenond(selectedArea);
		}
	}
	
	public void upDateSenond(OrderArea area)//刷新第二级列表
	{
		// Stores the area, then has the second list reload with the current type, city, keyword,
		// selection and last fix.
		selectedArea = area;
		secondAreaListView.refresh(addressType,cityId,keyword,selectedArea,workStation,locationData);
	}

	/**
	 * Takes a chosen station or compound, or null to clear the choice. It updates the panel and
	 * tip visibility, refreshes the first list from areaList, and redraws the bottom text.
	 */
	public void upDateSenond(WorkStationAddress station)
	{
		//刷新站点、小区显示
		workStation = station;
		if(workStation != null) {	
			stationInfoLayout.setVisibility(View.VISIBLE);
			tipText.setVisibility(View.VISIBLE);

		}else
		{
			stationInfoLayout.setVisibility(View.GONE);
			tipText.setVisibility(View.GONE);

		}
		firstAreaListView.refresh(areaList, workStation);
		setupDisplay();//刷新地图底部内容
	}
	


}
