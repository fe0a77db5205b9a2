/*
 * Shows a delivery destination on a map together with the device's current position and the
 * distance between them. onCreate reads the destination coordinates and the address texts from the
 * intent and sets up the map views. It then starts a location client whose listener writes fixes
 * into locationData and centres the map. refreshStationOverlay builds the overlay carrying the
 * destination marker. Helper classes reach private state through the static getters and the static
 * mMapController. Map lifecycle calls are forwarded from the activity's pause, resume, destroy and
 * save/restore hooks.
 */
package com.quarefen.tastyfood.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.quarefen.tastyfood.MainApplication$MyGeneralListener;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.type.OrderArea;
import com.quarefen.tastyfood.type.WorkStationAddress;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.ZoomControlView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.DeliveryMapLoadListener;
import unnamed.DeliveryMapViewListener;
import unnamed.DestinationPopupTapListener;

/**
 * 类名：UserDeliveryAddressActivity 功能：显示用户的配送地址
 * 
 */
public class UserDeliveryAddressActivity extends FLActivity implements View.OnClickListener
{

	/**
	 * Overwritten by the location listener on each fix it handles.
	 */
	double myLatitude, myLongitude;// 当前位置坐标

	/**
	 * Set to the device's position when the first fix arrives.
	 */
	public double selectedLatitude, selectedLongitude;

	private final String className = "UserDeliveryAddressActivity";
	@Override
	public void bindListener()
	{
		locateButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}
	@Override
	public void ensureUi()
	{
		nextAddressView.setText(nextAddress);
		customerAddressView.setText(customerAddress);
		// mMapController is static, and both the listener and the overlay read it, so it must be
		// assigned here before any location fix arrives.
		mMapController = mapView.getController();// 得到mMapView的控制权,可以用它控制和驱动平移和缩放
		mMapController.enableClick(true);
		mMapController.setZoom(mapView.getMaxZoomLevel());// 设置地图zoom级别
		mapView.regMapViewListener(mApp.mBMapManager, new DeliveryMapLoadListener(this));
	}
	@Override
	public void linkUiVar()
	{
		distanceView = (TextView) findViewById(R.id.distance);
		nextAddressView = (TextView) findViewById(R.id.textView_nextAddress);
		customerAddressView = (TextView) findViewById(R.id.textView_customerAddress);
		backButton = (ImageButton) findViewById(R.id.backButton);
		locateButton = (ImageView) findViewById(R.id.locationButton);
		mapView = (MapView) findViewById(R.id.bmapsView);
		zoomControl = (ZoomControlView) findViewById(R.id.zoomControl);
		zoomControl.setMapView(mapView);
	}
	public static void refreshZoomButtons(UserDeliveryAddressActivity activity)
	{
		// The float zoom level is rounded to the nearest whole level: 17.6 gives 18.
		activity.zoomControl.refreshZoomButtonStatus(Math.round(activity.mapView.getZoomLevel()));
	}
	public static MapView getMapView(UserDeliveryAddressActivity activity)
	{
		return activity.mapView;
	}
	public static LocationData getLocationData(UserDeliveryAddressActivity activity)
	{
		return activity.locationData;
	}
	public static ItemizedOverlay getStationOverlay(UserDeliveryAddressActivity activity)
	{
		return activity.stationOverlay;
	}
	private MapView mapView = null;
	MKMapViewListener mapViewListener;
	public static MapController mMapController = null;
	private ZoomControlView zoomControl;
	private ImageButton backButton;
	private ImageView locateButton;

	// 定位相关
	LocationClient locationClient;
	/**
	 * Built during field initialisation with this activity, before onCreate runs.
	 */
	private UserDeliveryAddressActivity$MyLocationListenner locationListener = new UserDeliveryAddressActivity$MyLocationListenner(this);
	private LocationData locationData;
	UserDeliveryAddressActivity$LocationOverlay locationOverlay;
	boolean isFirstLocation = true; // 是否首次定位

	private OverlayItem overlayItem = null;
	private PopupOverlay popupOverlay = null; // 气泡图层

	private ItemizedOverlay stationOverlay = null;
	private ArrayList<WorkStationAddress> workStations = new ArrayList<WorkStationAddress>();
	float density;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TAG = className;
		// Creates the map manager once and keeps it on the application for reuse. It is done
		// before setContentView, so the manager exists when the layout's map view is inflated.
		if (mApp.mBMapManager == null)
		{
			mApp.mBMapManager = new BMapManager(getApplicationContext());
			/**
			 * 如果BMapManager没有初始化则初始化BMapManager
			 */
			mApp.mBMapManager.init(new MainApplication$MyGeneralListener());
		}
		setContentView(2130903088);
		// 定义一个DisplayMetrics对象
		DisplayMetrics dm = new DisplayMetrics();
		// 取得窗口属性
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// 屏幕分辨率的密度
		density = dm.density;
		// Only longitude is checked, but all four extras are read together. Without it they stay
		// null and no destination marker is drawn.
		if (getIntent().hasExtra("longitude"))
		{
			longitude = getIntent().getStringExtra("longitude");
			latitude = getIntent().getStringExtra("latitude");
			nextAddress = getIntent().getStringExtra("nextAddress");
			customerAddress = getIntent().getStringExtra("customerAddress");
		}
		try
		{
			cityId = Integer.parseInt(mApp.getPreference("local.city.id"));
		}
		catch(Exception e)
		{
			// If the stored id does not parse, the stored city name picks the id: "上海市" gives 3,
			// and any other name gives 1.
			if (mApp.getPreference("local.city.name").equals("上海市"))
				cityId = 3;
			else
			{
				mApp.getPreference("local.city.name").equals("苏州市");
				cityId = 1;
			}
		}
		
		// Views must be linked before listeners are bound and ensureUi uses them.
		linkUiVar();
		bindListener();
		ensureUi();
		// Location setup comes after ensureUi, so mMapController already exists when the listener
		// handles the first fix.
		locationClient = new LocationClient(getApplicationContext());
		locationData = new LocationData();
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		// The 60000 ms span means one fix per minute, although the listener stops the client after
		// its first fix.
		option.setScanSpan(60000);// 1分钟定位一次
		locationClient.setLocOption(option);
		locationClient.start();
		locationClient.requestLocation();
		locationClient.requestNotifyLocation();
		// 定位图层初始化
		locationOverlay = new UserDeliveryAddressActivity$LocationOverlay(this, mapView);
		// 设置定位数据
		locationOverlay.setData(locationData);
		// 添加定位图层
		mapView.getOverlays().add(locationOverlay);
		locationOverlay.enableCompass();

		// Refresh so the newly added location overlay is drawn.
		mapView.refresh();

		// 给MapView加载监听器
		mapViewListener = new DeliveryMapViewListener(this);
		mapView.regMapViewListener(mApp.mBMapManager, mapViewListener);
		// Passing false always builds a new marker overlay and adds it to the map.
		refreshStationOverlay(false);
	}

	private int cityId;
	String longitude;
	String latitude;
	String nextAddress;
	String customerAddress;
	private TextView distanceView;
	private TextView nextAddressView;
	private TextView customerAddressView;
	public static void refreshStations(UserDeliveryAddressActivity activity)
	{
		activity.refreshStationOverlay(true);

	}
	/**
	 * With true, reuses the existing overlay by clearing its items (or creates one if none exists)
	 * and does not add it to the map again. With false, it builds a new overlay and adds it. In
	 * both cases a destination marker is added when a latitude was passed in.
	 */
	private void refreshStationOverlay(boolean isNeedRefreshRoute)
	{
		Drawable mark = getResources().getDrawable(2130837719);
		if (isNeedRefreshRoute)
		{
			if (stationOverlay != null)
			{
				stationOverlay.removeAll();
			}
			else
			{
				try
				{
					stationOverlay = new UserDeliveryAddressActivity$StationItemizedOverlay(this, mark, mapView);
				}
				catch (Exception e)
				{
				}
			}

		}
		else
		{
			try
			{
				stationOverlay = new UserDeliveryAddressActivity$StationItemizedOverlay(this, mark, mapView);
			}
			catch (Exception e)
			{
			}
		}
		// Last attempt to get an overlay; if construction throws here, the method returns without
		// touching the map.
		if (stationOverlay == null)
		{
			try
			{
				stationOverlay = new UserDeliveryAddressActivity$StationItemizedOverlay(this, mark, mapView);
			}
			catch (Exception e)
			{
				return;
			}
		}

		
		if (stationOverlay != null)
		{
			// The marker is added only when destination coordinates were supplied; longitude must
			// then be numeric too.
			if(!TextUtils.isEmpty(latitude)){
				
				double lat = Double.valueOf(latitude);
				double lon = Double.valueOf(longitude);
				GeoPoint point = new GeoPoint((int) (lat * 1E6), (int) (lon * 1E6));
				OverlayItem item = new OverlayItem(point, "", "");

				Drawable drawable = this.getResources().getDrawable(2130837720);
				// The marker is sized in density-independent units: at density 2.0 it becomes 40
				// by 60 pixels.
				int width = (int) (20 * density);
				int height = (int) (30 * density);
				if (drawable != null)
				{
					drawable = zoomDrawable(drawable, width, height);
					item.setMarker(drawable);
				}
				stationOverlay.addItem(item);
			}
			if (!isNeedRefreshRoute)
			{
				// Only a freshly built overlay is added, so repeated refreshes do not put the same
				// overlay into the map's list twice.
				mapView.getOverlays().add(stationOverlay);
			}
			mapView.refresh();
			popupOverlay = new PopupOverlay(mapView, new DestinationPopupTapListener(this));
		}
	}
	/**
	 * Matched in onActivityResult to pick out the area chooser's result.
	 */
	private final int requestCode = 881;
	private boolean isLocationEnabled = false;
	private boolean isStationsLoaded = false;
	private int refreshIntervalSeconds = 30;
	private List<Map<String, Object>> stationList = new ArrayList<Map<String, Object>>();
	OrderArea orderArea;
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Results with another request code, or without data, are ignored.
		if (UserDeliveryAddressActivity.this.requestCode == requestCode && data != null)
		{
			orderArea = data.getParcelableExtra("cOrderArea");
			if (orderArea != null)
			{
				areaNameView.setText(orderArea.getName());
				// Area id "-1" rebuilds the marker and also pans to the device's position; any
				// other id only rebuilds the marker.
				if (orderArea.getId().equals("-1"))
				{
					String lat = String.valueOf(locationData.latitude);
					String lon = String.valueOf(locationData.longitude);
					workStations.clear();
					stationOverlay.removeAll();
					refreshStationOverlay(true);
					this.moveToLocation();

				}
				else
				{
					String id = orderArea.getName();
					workStations.clear();
					stationOverlay.removeAll();
					refreshStationOverlay(true);
				}
			}
		}
	}
	private TextView areaNameView;
	public void setShortDistance(){
		// GetShortDistance returns tenths of a metre, so dividing by 10 and rounding gives metres:
		// 1234 becomes 123.4 and is shown as "123m". The destination strings must be numeric.
		int distance = GetShortDistance(Double.valueOf(latitude), Double.valueOf(longitude), locationData.latitude, locationData.longitude);
		distanceView.setText(String.valueOf(Math.round(distance / 10.0)) + "m");
	}
	private void moveToLocation()
	{
		// Does nothing until both the location data and the map controller exist.
		if (UserDeliveryAddressActivity.getLocationData(this) != null && mMapController != null)
			mMapController.animateTo(new GeoPoint((int) (UserDeliveryAddressActivity.getLocationData(this).latitude * 1e6), (int) (UserDeliveryAddressActivity.getLocationData(this).longitude * 1e6)));
	}

	/**
	 * Replaced by the location listener on each fix it handles.
	 */
	GeoPoint geoPoint;
	float zoomLevel = 14.0f;
	@Override
	protected void onPause()
	{
		/**
		 * MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
		 */
		mapView.onPause();
		// The map view is paused before the activity itself.
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		/**
		 * MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
		 */
		mapView.onResume();
		super.onResume();
		// Each resume resets the zoom to the maximum, discarding any zoom the user set.
		mapView.getController().setZoom(mapView.getMaxZoomLevel());
	}

	@Override
	protected void onDestroy()
	{
		/**
		 * MapView的生命周期与Activity同步，当activity销毁时需调用MapView.destroy()
		 */
		locationClient.stop();
		// The location client is stopped first, so no fix refreshes the map view after it is
		// destroyed.
		mapView.destroy();

		super.onDestroy();
	}
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		// The map view stores its own state in the same bundle that onRestoreInstanceState passes
		// back.
		super.onSaveInstanceState(outState);
		/**
		 * 保存地图当前的状态信息
		 */
		mapView.onSaveInstanceState(outState);
	}
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		/**
		 * 获取地图之前保存的状态信息
		 */
		mapView.onRestoreInstanceState(savedInstanceState);
	}
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.backButton:
				this.finish();
				break;

			case R.id.locationButton:
				this.moveToLocation();
				break;
		}
	}
	/**
	 * Renders the drawable onto a bitmap at its intrinsic size, using ARGB_8888 unless it is
	 * opaque, in which case RGB_565. It then scales that bitmap by w/width and h/height. Example:
	 * intrinsic 50 by 75 scaled to 40 by 60 gives sx = sy = 0.8. The drawable needs a positive
	 * intrinsic size, because createBitmap rejects zero or negative dimensions.
	 */
	public Drawable zoomDrawable(Drawable drawable, int w, int h)
	{
		int width = drawable.getIntrinsicWidth();
		int height = drawable.getIntrinsicHeight();
		// drawable转换成bitmap
		int bitmapWidth = drawable.getIntrinsicWidth();
		int bitmapHeight = drawable.getIntrinsicHeight();
		Bitmap oldbmp = Bitmap.createBitmap(bitmapWidth, bitmapHeight, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(oldbmp);
		drawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
		drawable.draw(canvas);
		// 创建操作图片用的Matrix对象
		Matrix matrix = new Matrix();
		// 计算缩放比例
		float sx = ((float) w / width);
		float sy = ((float) h / height);
		// 设置缩放比例
		matrix.postScale(sx, sy);
		// 建立新的bitmap，其内容是对原bitmap的缩放后的图
		Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width, height, matrix, true);

		return new BitmapDrawable(null, newbmp);
	}
	/**
	 * Haversine great-circle distance on a sphere of radius 6378.137 km, returned in kilometres
	 * rounded to four decimals. One degree of latitude gives 111.3195.
	 */
	public double GetDistance(double lat1, double lng1, double lat2, double lng2)
	{
		double radlat1 = toRadians(lat1);
		double radlat2 = toRadians(lat2);
		double a = radlat1 - radlat2;
		double b = toRadians(lng1) - toRadians(lng2);

		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radlat1) * Math.cos(radlat2) * Math.pow(Math.sin(b / 2), 2)));
		// Earth radius
		s = s * 6378.137;
		s = Math.round(s * 10000) / 10000.0;

		return s;
	}
	public int GetShortDistance(double lat1, double lng1, double lat2, double lng2)
	{
		double EARTH_RADIUS = 6378.137;
		double radLat1 = toRadians(lat1);
		double radLat2 = toRadians(lat2);
		double a = radLat1 - radLat2;
		double b = toRadians(lng1) - toRadians(lng2);

		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
		s = s * EARTH_RADIUS;
		// Multiplying kilometres by 10000 and rounding yields tenths of a metre: one degree of
		// latitude gives 1113195. Even half the Earth's circumference stays far below the int
		// limit, so parsing the formatted value as an int cannot overflow.
		s = Math.round(s * 10000);
		DecimalFormat df = new DecimalFormat("0");
		return Integer.parseInt(df.format(s));
	}
	private static double toRadians(double d)
	{
		// Degrees to radians: 180 becomes π.
		return d * Math.PI / 180.0;
	}
}
