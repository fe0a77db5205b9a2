/*
 * Host activity, reachable through a router URI, that shows one fragment page chosen by an integer
 * page value from the intent. For router ids "1005" and "1040", initContent first rewrites the
 * intent so that a link URL opens the browser page. showPage then looks the value up in
 * SimpleBackPage, creates that page's fragment class reflectively, attaches EXTRA_ARGS and swaps
 * the fragment into the container. A weak reference to that fragment lets back presses,
 * KEYCODE_UNKNOWN key events and activity results be forwarded to it. ImmersionBar applies the
 * status bar font colour on every resume and whenever setStatusBarDark is called.
 */
package com.quarefen.tastyfood.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

@com.sankuai.waimai.router.annotation.RouterUri(path = "/app/resultBack")
public class ResultBackActivity extends BaseActivity {

	public static final String EXTRA_PAGE = "BUNDLE_KEY_PAGE";
	public static final String EXTRA_ARGS = "BUNDLE_KEY_ARGS";

	/**
	 * A weak reference, so it does not hold a replaced fragment in memory; only showPage sets it.
	 */
	protected WeakReference<Fragment> currentFragmentRef; // 获取当前选定的Fragment
	private static final String FRAGMENT_TAG = "FLAG_TAG";
	/**
	 * -1 means not yet chosen; initContent then reads EXTRA_PAGE, with 0 as the default.
	 */
	protected int pageValue = -1;

	/**
	 * Finishes without showing anything when the intent is null or the value has no page. Any
	 * failure while creating or committing the fragment is rethrown as IllegalArgumentException
	 * naming the value.
	 */
	protected void showPage(int value, Intent intent) {
		if (intent == null) {
			finish();
			return;
		}
		SimpleBackPage page = SimpleBackPage.getPageByValue(value);
		if (page == null) {
			finish();
			return;
		}
        setActionBarTitle(page.getTitle());
		// 根据传递的Extra显示对应的Fragment page
		try {
			// Reflective creation needs the page class to have an accessible no-argument
			// constructor.
			Fragment fragment = (Fragment) page.getClz().newInstance();
			Bundle args = intent.getBundleExtra(EXTRA_ARGS);
			if (args != null) {
				fragment.setArguments(args);
			}
			FragmentTransaction transaction = getSupportFragmentManager()
					.beginTransaction();
			transaction.replace(R.id.container, fragment, FRAGMENT_TAG);
			// Allowing state loss lets the swap go ahead even after state has been saved, though
			// the transaction may then be missing on restore.
			transaction.commitAllowingStateLoss();
			currentFragmentRef = new WeakReference<Fragment>(fragment);
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalArgumentException("generate fragment error. by value:" + value);
		}
	}

    @Override
	public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_result_fragment;
	}

	@Override
	public void onBackPressed() {
		if (currentFragmentRef != null && currentFragmentRef.get() != null
				&& currentFragmentRef.get() instanceof BaseFragment2) {
			BaseFragment2 fragment = (BaseFragment2) currentFragmentRef.get();
			if (!fragment.onBackPressed()) {
				// 确保fragment不处理的时候才自己finish
				super.onBackPressed();
			}
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// KEYCODE_UNKNOWN is routed to the fragment's back handling, but unlike onBackPressed the
		// event always continues to super whatever the fragment returns.
		if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
			if (currentFragmentRef.get() instanceof BaseFragment2) {
				BaseFragment2 fragment = (BaseFragment2) currentFragmentRef.get();
				fragment.onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes the result on to the current fragment directly, after the base dispatch in super.
		currentFragmentRef.get().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void initContent(Bundle savedInstanceState) {
		super.initContent(savedInstanceState);
		Intent intent = getIntent();

		// Example: routerId "1040" with a non-empty linkUrl sets EXTRA_PAGE to the browser page
		// and builds its args with 10003. With an empty linkUrl, finish() is called, yet control
		// still reaches showPage below.
		if (intent.hasExtra("routerId")) {
			String routerId = intent.getStringExtra("routerId");
			switch (routerId) {
				case "1005":
				case "1040":
					String url = intent.getStringExtra("linkUrl");
					if (!TextUtils.isEmpty(url)) {
						intent.putExtra(EXTRA_PAGE, SimpleBackPage.BROWSER.getValue());
						intent.putExtra(EXTRA_ARGS, SHActionBrowserFragmentInner.getBundle(url, 10003, null, "", ""));
					} else {
						finish();
					}
					break;
				default:

					break;
			}
		}

		// A pageValue set before initContent runs is kept, because the field is protected.
		if (pageValue == -1) {
			pageValue = getIntent().getIntExtra(EXTRA_PAGE, 0);
		}

		// getIntent() returns the same intent modified above, so the router rewrite applies here.
		showPage(pageValue, getIntent());	}

	private ImmersionBar immersionBar;
	private boolean statusBarDark = true;

	@Override
	public void startActivity(final Intent intent) {
		try {
			// Hides the soft keyboard before any launch from this activity; errors here are
			// swallowed so that the launch still happens.
			View view = getCurrentFocus();
			if (view != null) {
				view.clearFocus();
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		} catch (Exception e) {

		}
		super.startActivity(intent);
	}


    @Override
    protected void onResume() {
        // Rebuilt on every resume because onPause destroys it.
        immersionBar = ImmersionBar.with(this);
		immersionBar.reset().statusBarDarkFont(statusBarDark,0.2f).init();
        super.onResume();
    }

	public void setStatusBarDark(boolean dark){
		// Stored so the chosen colour is applied again on the next resume.
		statusBarDark = dark;
		immersionBar = ImmersionBar.with(this);
		immersionBar.reset().statusBarDarkFont(statusBarDark,0.2f).init();
	}
    @Override
    protected void onPause() {
		if(immersionBar != null){
			immersionBar.destroy();
		}
        super.onPause();
    }

	@Override
	public void initView() {

	}

	@Override
	protected boolean showBackButton() {
		return true;
	}

	@Override
	public void initData() {

	}

}
