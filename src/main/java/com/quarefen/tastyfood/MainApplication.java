package com.quarefen.tastyfood;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageButton;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.BMapManager;
import com.quarefen.tastyfood.widget.BottomTab;

/**
 * Application class of the oldest version (WelcomeActivity, MainTabActivity and their screens): the
 * session token, the chosen city and other "local.*" preferences, and the cart state shown on the
 * cart buttons. The program's Application is AppContext; this layer reaches its MainApplication
 * through getInstance, which hands out the running Application when it is a MainApplication and
 * otherwise one MainApplication over the running Application's context.
 */
public class MainApplication extends Application {

	private static final String PREFERENCES = "main_application";

	private static MainApplication instance;

	/** Baidu map engine, made by the first map screen that needs it. */
	public BMapManager mBMapManager = null;

	private boolean cartEmpty = true;

	/** The running location client and its listener, replaced by the next requestLocation. */
	private LocationClient locationClient;
	private BDLocationListener locationListener;

	/** The tab host's five bottom tabs (home, event, sort, cart, user), kept by setTabHost. */
	private BottomTab[] tabs;

	public static synchronized MainApplication getInstance(Application application) {
		if (application instanceof MainApplication) {
			return (MainApplication) application;
		}
		if (instance == null || instance.getBaseContext() != application) {
			instance = new MainApplication();
			instance.attachBaseContext(application);
		}
		return instance;
	}

	private SharedPreferences preferences() {
		return getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	/** The stored value for key, "" when there is none. */
	public String getPreference(String key) {
		return preferences().getString(key, "");
	}

	/** Stores value under key; null removes the key. */
	public void setPreference(String key, String value) {
		if (value == null) {
			preferences().edit().remove(key).apply();
		} else {
			preferences().edit().putString(key, value).apply();
		}
	}

	public String getToken() {
		return getPreference("local.token");
	}

	public boolean isLogged() {
		return !TextUtils.isEmpty(getToken());
	}

	public boolean isCitySelected() {
		return !TextUtils.isEmpty(getPreference("local.city.id"));
	}

	public String getCityName() {
		return getPreference("local.city.name");
	}

	/** The device's id sent with each request (the Android id; no phone permission needed). */
	public String getImei() {
		return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public void setCartEmpty(boolean cartEmpty) {
		this.cartEmpty = cartEmpty;
	}

	/** A cart button shows the selected state while the cart holds goods. */
	public void updateCartIcon(ImageButton button) {
		if (button != null) {
			button.setSelected(!cartEmpty);
		}
	}

	/** Keeps the tab host's bottom tabs (MainTabActivity hands them over once it has made them). */
	public void setTabHost(BottomTab home, BottomTab event, BottomTab sort, BottomTab cart, BottomTab user) {
		tabs = new BottomTab[] { home, event, sort, cart, user };
	}

	/** The cart tab shows its corner dot while the cart holds goods. */
	public void updateCartIconTwo(BottomTab tab) {
		if (tab == null) {
			return;
		}
		if (cartEmpty) {
			tab.hideCorner();
		} else {
			tab.showCorner();
		}
	}

	/** Starts the location service, which hands its fix to listener; an earlier request's client is stopped. */
	public void requestLocation(BDLocationListener listener) {
		if (locationClient != null) {
			locationClient.unRegisterLocationListener(locationListener);
			locationClient.stop();
		}
		LocationClient client = new LocationClient(this);
		client.registerLocationListener(listener);
		client.start();
		locationClient = client;
		locationListener = listener;
	}
}
