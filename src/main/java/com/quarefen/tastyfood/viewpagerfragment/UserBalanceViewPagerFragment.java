/*
 * Shows the user's balance and frozen prepaid amount above three tabbed lists of balance entries
 * (all, income, expense), each a UserBalanceListFragment with its own catalog number. Every resume
 * refetches the user detail to refresh both amounts, and refetches the member city list to decide
 * whether the history entry is shown. Each tab keeps its own year-month filter in dateSelectors,
 * indexed by the pager's current item. Picking or clearing a month updates that slot, pushes the
 * year and month to the visible list fragment and calls updateFilterView, which page changes also
 * call so the filter bar follows the selected tab.
 */
package com.quarefen.tastyfood.viewpagerfragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.fragments.BaseViewPagerReservedFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserBalanceDateSelector;
import com.quarefen.tastyfood.bean.UserDetial;
import com.quarefen.tastyfood.fragments.UserBalanceListFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.YearMonthPickPopup;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;

public class UserBalanceViewPagerFragment extends BaseViewPagerReservedFragment implements ScreenAutoTracker {

	LinearLayout anchorLayout;
	TextView filterDateView;
	LinearLayout filterDateLayout;
	TextView filterHint;
	TextView balanceText;
	TextView frozenMoneyText;
	LinearLayout historyBalanceLayout;
	/**
	 * One selector per tab, in the same order as getPagers, so the current pager index picks the
	 * slot; "筛选" is the no-filter label that updateFilterView checks for, and clearing a filter
	 * sets year and month to -1.
	 */
	UserBalanceDateSelector[] dateSelectors = {
			new UserBalanceDateSelector("筛选"),
			new UserBalanceDateSelector("筛选"),
			new UserBalanceDateSelector("筛选")};

	/**
	 * Opens this screen through the simple-back container page registered for the balance pager.
	 */
	public static void launch(Context context) {
		UrlRouter.startSimpleBack(context,
				SimpleBackPage.USER_BALANCE_VIEWPAGER);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume and handles only success; the parsed detail is stored through
		// AccountHelper before the two amount views are filled.
		ApiRequests.requestUserInfo(getActivity(), new ApiCallback() {

			@Override
			public void onSuccess(String t) {
				UserDetial result = GsonUtils2.fromJson(
						UserDetial.class, t);
				AccountHelper.updateUserDetial(result);
				// Worked example for the frozen amount below: 12345.00 is over 9999.99, so
				// formatMoney gets 1.2345 and "w" is appended, while 9999.99 itself is shown in
				// full.
				balanceText.setText(StringUtils2.formatMoney(result.getBalance()));
                // 超过 9999.99 时以“万”为单位显示
                frozenMoneyText.setText("预付金额：¥" + (result.getForzenMoney() > 9999.99
                        ? StringUtils2.formatMoney(result.getForzenMoney() / 10000.0) + "w"
                        : StringUtils2.formatMoney(result.getForzenMoney())));
			}
		}, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2());

		ApiRequests.requestMemberCities(new ApiCallback() {

			@Override
			public void onSuccess(String t) {
				try {
					// A null or empty city array leaves the history entry as it is; any non-empty
					// array triggers the preference check.
					if (null != t && new JSONArray(t).length() > 0) {
						updateCityEntry();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	private String accountCity;

	private void updateCityEntry() {
		// Kept in a field because openHistory passes it as the page address to open.
		accountCity = AppContext.getPreference(
				"KEY_ACCOUNT_CITY", "");
		// Visible only when the switch preference is exactly "true" and a non-empty city is saved;
		// this method only ever shows the layout and never hides it.
		if (AppContext.getPreference("CITY_PAGE_SHOW_SWITCH", "false").equals("true")) {
			if (accountCity != null && !TextUtils.isEmpty(accountCity)) {
				historyBalanceLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void initWidget(View root) {
		super.initWidget(root);
		anchorLayout = (LinearLayout) root.findViewById(R.id.ll_anchor_layout);
		filterDateView = (TextView) root.findViewById(R.id.tvFilterDate);
		filterDateLayout = (LinearLayout) root.findViewById(R.id.llFilterDate);
		filterHint = root.findViewById(R.id.tv_filter_hint);
		balanceText = root.findViewById(R.id.tv_balance);
        frozenMoneyText = root.findViewById(R.id.tvFreeze);
		historyBalanceLayout = (LinearLayout) root.findViewById(R.id.llHistoryBalance);
        historyBalanceLayout.setOnClickListener(v -> openHistory(v));
		anchorLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Tracking sits in its own try so an analytics exception is logged and the popup
				// below still opens.
				try {
					Map<String, Object> map = new HashMap<>();
					map.put("pageType", "余额");
					map.put("prePosition", "余额明细");
					map.put("page", 50);
					map.put("specialTopic", 0);
					map.put("activity", 0);
					// Tab 0 maps to 全部, tab 1 to 收入 and any other index to 支出, matching the
					// getPagers order.
					map.put("detailType", (mBaseViewPager.getCurrentItem() == 0) ? "全部" : ((mBaseViewPager.getCurrentItem() == 1) ? "收入" : "支出"));
					SensorsTracker.trackEvent("balanceDetailFilter", SensorsTracker.mapToJsonWithModule(map));
				} catch (Exception e) {
					Log.e("balanceDetailFilter", e.getMessage());
				}
				// The popup starts at the year and month saved for the current tab.
				YearMonthPickPopup pickPopup = new YearMonthPickPopup(getActivity(),
						dateSelectors[mBaseViewPager.getCurrentItem()].getcYear(),
						dateSelectors[mBaseViewPager.getCurrentItem()].getcMonth());
				pickPopup.showAtLocation(anchorLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				pickPopup.setListener(new YearMonthPickPopup.OnYearMonthSelectedListener() {
					@Override
					public void onSelected(String yearMonth, int y, int m) {
						// Writes to whichever tab is current when the selection arrives, then
						// forwards y and m only if the current page is a UserBalanceListFragment.
						dateSelectors[mBaseViewPager.getCurrentItem()].setCurrentMonth(yearMonth);
						dateSelectors[mBaseViewPager.getCurrentItem()].setcYear(y);
						dateSelectors[mBaseViewPager.getCurrentItem()].setcMonth(m);
						if (adapter.getCurrentFragment() instanceof UserBalanceListFragment) {
							((UserBalanceListFragment) adapter.getCurrentFragment()).setFilterDate(y, m);
						}
						updateFilterView();
					}
				});
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		filterDateLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing sends -1, -1 to the list and resets the tab's selector to the "筛选"
				// label, so updateFilterView hides this layout and shows the hint again.
				if (adapter.getCurrentFragment() instanceof UserBalanceListFragment) {
					((UserBalanceListFragment) adapter.getCurrentFragment()).setFilterDate(-1, -1);
				}
				dateSelectors[mBaseViewPager.getCurrentItem()].setCurrentMonth("筛选");
				dateSelectors[mBaseViewPager.getCurrentItem()].setcYear(-1);
				dateSelectors[mBaseViewPager.getCurrentItem()].setcMonth(-1);
				try {
					Map<String, Object> map = new HashMap<>();
					map.put("pageType", "余额");
					map.put("prePosition", "余额明细");
					map.put("page", 50);
					map.put("specialTopic", 0);
					map.put("activity", 0);
					map.put("detailType", (mBaseViewPager.getCurrentItem() == 0) ? "全部" : ((mBaseViewPager.getCurrentItem() == 1) ? "收入" : "支出"));
					SensorsTracker.trackEvent("deleteDetailFilter", SensorsTracker.mapToJsonWithModule(map));
				} catch (Exception e) {
					Log.e("deleteDetailFilter", e.getMessage());
				}
				updateFilterView();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		if (getActivity() instanceof BaseActivity) {
			((BaseActivity) getActivity())
					.setOperationAction("充值", new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							AppContext.getInstance().setRetryCount(4);
							UserRechargeViewPagerFragment.showRecharge(getActivity());
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
						}
					});
		}
		// Only page selection is handled: switching tabs redraws the filter bar from that tab's
		// own selector.
		mBaseViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				updateFilterView();
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	private void openHistory(View v) {
        SHActionBrowserFragmentInner.show(getContext(),
                accountCity, "优选商城");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

	private void updateFilterView() {
		// An empty label shows blank text; the label is then compared with "筛选", and a null label
		// throws inside the try, leaving both views' visibility unchanged.
		if (StringUtils2.isEmpty(dateSelectors[mBaseViewPager.getCurrentItem()].getCurrentMonth())) {
			filterDateView.setText("");
		} else {
			filterDateView.setText(dateSelectors[mBaseViewPager.getCurrentItem()].getCurrentMonth());
		}
		try {
			if (dateSelectors[mBaseViewPager.getCurrentItem()].getCurrentMonth().equals("筛选")) {
				filterDateLayout.setVisibility(View.GONE);
				filterHint.setVisibility(View.VISIBLE);
			} else {
				filterDateLayout.setVisibility(View.VISIBLE);
				filterHint.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Each tab's list receives its catalog under this key: 3 for all, 1 for income, 2 for expense.
	 */
	private Bundle createCatalogBundle(int type) {
		Bundle bundle = new Bundle();
		bundle.putInt("BUNDLE_KEY_REQUEST_CATALOG", type);
		return bundle;
	}

	@Override
	protected PagerItem[] getPagers() {
		return new PagerItem[]{
				new PagerItem("全部明细", UserBalanceListFragment.class,
						createCatalogBundle(3)),
				new PagerItem("收入明细", UserBalanceListFragment.class,
						createCatalogBundle(1)),
				new PagerItem("支出明细", UserBalanceListFragment.class, createCatalogBundle(2))};
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.fragment_user_balance_viewpager;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_user_balance;
	}

	/**
	 * Attaches fixed business, module and router ids plus the current time in milliseconds to this
	 * screen's auto-tracked view event.
	 */
	@Override
	public JSONObject getTrackProperties() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("businessId", 8);
		jsonObject.put("moduleId", 15);
		jsonObject.put("routerId", 32);
		jsonObject.put("timestampNow", System.currentTimeMillis());
		return jsonObject;
	}

	@Override
	public String getScreenUrl() {
		return null;
	}
}
