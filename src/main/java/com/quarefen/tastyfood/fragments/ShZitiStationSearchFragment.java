/*
 * Shows a paged station search list whose rows come from ApiClient.requestWorkStationsPage,
 * filtered by a keyword typed into the SearchBar and a city picked from a ServiceCityPopup. Typing
 * loads compact name-only suggestion rows; submitting from the keyboard or tapping a suggestion
 * reloads with full rows. The field type decides what a full-row click does: type 3 stores the
 * station as the current service station and posts code 280, while other types open the station
 * detail page or post the station as a sticky event and close. cityId, keyword and the adapter's
 * name-only flag are the shared state that every refresh() reads.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.SHStationMapActivity;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.adapter.SHStationSearchAdapter;
import com.quarefen.tastyfood.api.ApiClient;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.SHStation;
import com.quarefen.tastyfood.bean.SHStationList;
import com.quarefen.tastyfood.bean.SHStationTagWrapper;
import com.quarefen.tastyfood.bean.ServiceCity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.kotlin.ServiceStation;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SearchBar;
import com.quarefen.tastyfood.widget.ServiceCityPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.ServiceCityHelper;
import unnamed.StationHelper;
import unnamed.UrlConfig;
import unnamed.CodeValue;

/**
 * Paging, the empty layout, the adapter field and requestCallback come from the base class; this
 * class supplies the request, the parser and the click handling.
 */
public class ShZitiStationSearchFragment extends BaseGeneralReservedRecyclerFragment<SHStation> {
    private SearchBar searchBar;
    /**
     * Read from arguments in initBundle; the value 3 selects the pick-and-return behaviour in
     * initWidget and onItemClickData.
     */
    private int type = 0;
    /**
     * Stored under the literal key "ISMAPFORSHZITISTATIONSERACH", which buildArguments and
     * initBundle must both spell the same way.
     */
    private boolean listMode = false;

    public static final String KEY_TYPE = "BUNDLE_KEY_TYPE";
    public static final String KEY_CITY = "BUNDLE_KEY_CITY";
    public static final String KEY_CITY_NAME = "BUNDLE_KEY_CITYNAME";
    private String cityId = "";
    private String cityName = "";
    /**
     * Stays null until the user types or submits, and is passed as-is to the station request.
     */
    private String keyword;
    private SHStation selectedStation;
    List<ServiceCity> cities = new ArrayList<>();
    /**
     * Typed reference to the adapter built in createAdapter, kept so the fragment can switch
     * between name-only and full rows.
     */
    private SHStationSearchAdapter adapter2;

    @Override
    protected ListEntity parseResponse(String response, int page) throws Exception {
        // Responses are turned into SHStationList objects by parseStationList.
        return parseStationList(response, page);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        emptyLayout.hideLayout();
        searchBar = parentView.findViewById(R.id.search_bar);
        // The SearchBar button finishes the host activity instead of clearing the text.
        searchBar.setOnButton(() -> getActivity().finish());
        searchBar.setClickCity(() -> showCityPicker());

        // The top-right action depends on type and listMode, so these must already hold the
        // argument values when this branch runs.
        if (getActivity() instanceof BaseActivity) {
            if (type == 3) {
                ((BaseActivity) getActivity()).setOperationActionWithColor("新增", Color.parseColor("#575757"), v -> {
                    // Adding a station needs a session; without one the login screen opens and
                    // this screen stays open.
                    if (!AccountHelper.isLoggedIn()) {
                        LoginActivity.startLogin(requireActivity());
                    } else {
                        ShZitiStationFragment.open(requireActivity(), 0, ServiceCityHelper.getCityLabel(), ServiceCityHelper.getCityCode());
                        requireActivity().finish();
                    }
                });
            } else if (listMode) {
                ((BaseActivity) getActivity()).setOperationAction("列表模式", v -> {
                    // Posts code 243 on the EventBus before finishing, so subscribers elsewhere
                    // can react to the switch.
                    EventBus.getDefault().post(new CodeValue(243));
                    getActivity().finish();
                });
            } else {
                ((BaseActivity) getActivity()).setOperationAction("地图模式", v -> {
                    // Passes the current type and city on to the map screen before closing this
                    // one.
                    SHStationMapActivity.start(getActivity(), type, cityId, cityName);
                    getActivity().finish();
                });
            }
        }
    }

    /**
     * Opens this fragment in a simple-back host without a transition animation, using the same
     * Bundle that buildArguments builds.
     */
    public static void launch(Context context, int type, boolean listMode, String cityId, String cityName) {
        UrlRouter.startSimpleBackNoAnimation(context, SimpleBackPage.SH_ZITI_STATION_SEARCH_LIST, buildArguments(type, listMode, cityId, cityName));
    }

    public static Bundle buildArguments(int type, boolean listMode, String cityId, String cityName) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putString(KEY_CITY, cityId);
        args.putString(KEY_CITY_NAME, cityName);
        args.putBoolean("ISMAPFORSHZITISTATIONSERACH", listMode);
        return args;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        type = bundle.getInt(KEY_TYPE);
        cityId = bundle.getString(KEY_CITY);
        cityName = bundle.getString(KEY_CITY_NAME);
        listMode = bundle.getBoolean("ISMAPFORSHZITISTATIONSERACH");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted to the search bar so the toolbar and ancestors have been laid out and report real
        // heights when the padding is measured.
        searchBar.post(() -> adjustPadding());
    }

    // Pads the outer container so that the content starts below the toolbar.
    private void adjustPadding() {
        try {
            // Any failure here, such as a missing toolbar or a non-BaseActivity host, is caught
            // below and only printed.
            View view = ((BaseActivity) getActivity()).getWindow().getDecorView().findViewById(R.id.toolbar);
            View parent = (View) view.getParent();
            int[] loc = new int[2];
            parent.getLocationInWindow(loc);
            // The bottom edge of the toolbar's container in window coordinates; for example, a
            // container at y=72 with height 168 gives 240.
            int y = loc[1] + parent.getHeight();

            // Climbs four levels up from the search bar; the fourth ancestor gets y as top
            // padding, so its content starts under the toolbar.
            ViewGroup searchBar = (ViewGroup) this.searchBar.getParent();
            parent = (ViewGroup) searchBar.getParent();
            parent = (ViewGroup) parent.getParent();
            parent = (ViewGroup) parent.getParent();
            parent.setPadding(0, y, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        super.initData();
        LogUtil.d("ly", "ShZitiStationSearchFragment");
        // The empty layout's refresh text becomes a link to the invitation page rather than a
        // retry button.
        emptyLayout.getRefreshTextView().setText("邀请橙子商城入驻");
        emptyLayout.setShowRefreshOnNoData(true);
        emptyLayout.setOnLayoutClickListener(v -> {
            SHActionBrowserFragmentInner.show(getActivity(), UrlConfig.getLinkTwentyUrl(), "邀请橙子商城入驻");

            // The tracking call is wrapped so an analytics failure never blocks the page opened
            // above.
            try {
                Map<String, Object> map = new HashMap<>();
                map.put("pageType", "冰箱");
                map.put("prePosition", "冰箱列表");
                map.put("page", 58);
                map.put("specialTopic", 0);
                map.put("activity", 0);
                SensorsTracker.trackEvent("applyWorkstation", SensorsTracker.mapToJsonWithModule(map));
            } catch (Exception e) {
            }
        });
        // Hidden until a search has run, so the no-data state does not show before any input.
        emptyLayout.setVisibility(View.GONE);

        searchBar.getEditTextSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Runs on every edit; a blank keyword clears the list without a request,
                    // anything else reloads as name-only suggestions.
                    keyword = s.toString().trim();
                    if (StringUtils2.isEmpty(keyword)) {
                        emptyLayout.setVisibility(View.GONE);
                        adapter.clear();
                    } else {
                        if (adapter2 != null) {
                            adapter2.setOnlyNameShow(true);
                        }
                        refresh();
                    }
                } catch (Exception e) {
                }


            }
        });
        searchBar.getEditTextSearch().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submitting switches the adapter to full rows
                // and hides the keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is re-read from the field here so a submit works even when no
                    // text change came first.
                    keyword = searchBar.getEditTextSearch().getText().toString().trim();
                    if (StringUtils2.isEmpty(keyword)) {
                        emptyLayout.setVisibility(View.GONE);
                        adapter.clear();
                    } else {
                        // Marks this load for one search-tracking event, sent and cleared in
                        // increasePageIndex.
                        searched = true;
                        if (adapter2 != null) {
                            adapter2.setOnlyNameShow(false);
                        }
                        searchBar.hideSoftInput();
                        refresh();
                    }
                    // Only the search action is consumed; other IME actions return false and keep
                    // their default handling.
                    return true;
                }
                return false;
            }
        });
    }

    private void showCityPicker() {
        LogUtil.d("ly", "getDistrict");

        // Does nothing when ServiceCityHelper has no cities, so no popup appears.
        if (ServiceCityHelper.getCityList() == null || ServiceCityHelper.getCityList().size() == 0) {
            return;
        }

        // Refills the shared cities list from the helper on every open, so the popup shows the
        // latest list.
        cities.clear();
        cities.addAll(ServiceCityHelper.getCityList());

        if (cities == null || cities.isEmpty()) {
            return;
        }

        ServiceCityPopup cityPopup = new ServiceCityPopup(getActivity());
        cityPopup.setCities(cities);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the window to half opacity while the popup is shown; the dismiss listener restores
        // it to 1.0.
        lp.alpha = 0.5f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
        try {
            cityPopup.showAtLocation((View) getActivity().findViewById(R.id.search_bar), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } catch (Exception e) {
            // If the popup cannot be shown, a toast-style message appears and no click or dismiss
            // listeners are attached.
            AppContext.m("系统错误，请退出App，稍后重试~【001】");
            return;
        }
        cityPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no selection the bar shows an empty city name and cityId keeps its old
                // value, but the list still reloads below.
                searchBar.setCityName(cityPopup.getSelectedCity() != null ? cityPopup.getSelectedCity().getCityName() : "");
                if (cityPopup.getSelectedCity() != null) {
                    // The new cityId feeds the next onRefresh, and the selection is also written
                    // to ServiceCityHelper for other screens.
                    cityId = cityPopup.getSelectedCity().getCityFlag();
                    ServiceCityHelper.setCityCode(cityPopup.getSelectedCity().getCityName());
                    ServiceCityHelper.setCityLabel(cityPopup.getSelectedCity().getCityFlag());
                }
                cityPopup.dismiss();
                refresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        // The base class sees every code first; codes 110 and 119 also close the host activity.
        super.onEvent(event);
        if (event.getCode() == 110 || event.getCode() == 119) {
            getActivity().finish();
        }
    }

    /**
     * Synchronized on the fragment, so concurrent responses are parsed with Gson one at a time.
     */
    protected synchronized SHStationList parseStationList(String result, int page) {
        return GsonUtils2.fromJson(SHStationList.class, result);
    }

    @Override
    protected void onRefresh() {
        // Sends the city, keyword and the account's stored latitude and longitude with the base
        // pageIndex and a page size of 20; results go to requestCallback.
        ApiClient.requestWorkStationsPage(requestCallback, cityId, keyword, AccountHelper.getLocation().latitude, AccountHelper.getLocation().longitude, pageIndex, getPageSize());
    }

    @Override
    public int getPageSize() {
        return 20;
    }

    @Override
    protected BaseRecyclerAdapter<SHStation> createAdapter() {
        // The same instance is returned to the base class and kept in adapter2, so both refer to
        // one adapter.
        adapter2 = new SHStationSearchAdapter(this, true);
        return adapter2;
    }

    @Override
    protected void onItemClickData(SHStation item, int position, View view) {
        // Picking mode: the tapped row becomes the current service station, with the current city
        // switched to the row's city.
        if (type == 3) {
            ServiceStation mServiceStation = new ServiceStation();
            mServiceStation.setId(item.getWorkStationId());
            mServiceStation.setCityId(item.getCityID());
            mServiceStation.setCityName(item.getCityName());
            mServiceStation.setName(item.getName());
            mServiceStation.setShop(item.isShop());
            mServiceStation.setNextDay(item.isNextDay());
            mServiceStation.setUserSelected(true);
            ServiceCityHelper.getCurrentCity().setCityFlag(item.getCity());
            ServiceCityHelper.getCurrentCity().setCityName(item.getCityName());
            StationHelper.INSTANCE.updateServiceStation(mServiceStation);
            // Code 280 tells subscribers the station changed; the activity then finishes without
            // opening details.
            EventBus.getDefault().post(new CodeValue(280));
            requireActivity().finish();
        } else {

            // A tap on a suggestion row runs a full search for that name; unlike a keyboard submit
            // it does not set searched, so no search event is tracked.
            if (adapter2.isOnlyNameShow()) {
                keyword = item.getName();
                if (adapter2 != null) {
                    adapter2.setOnlyNameShow(false);
                }
                searchBar.hideSoftInput();
                refresh();
            } else {
                if (!listMode) {
                    selectedStation = item;
                    if (selectedStation == null) {
                        return;
                    }

                    try {
                        // Tags and address go out as a sticky event so the detail page can read
                        // them after it starts; a failure here is ignored and the page still
                        // opens.
                        SHStationTagWrapper tagWrapper = new SHStationTagWrapper();
                        tagWrapper.setTags(selectedStation.getTags());
                        tagWrapper.setDes(selectedStation.getAddress());
                        EventBus.getDefault().postSticky(tagWrapper);
                    } catch (Exception e) {

                    }

                    // Opens the detail page with the row's id, position, distance, name and city,
                    // plus "搜索" as the source label.
                    ShZitiStationViewFragment.open(getActivity(), type, selectedStation.getWorkStationId(), selectedStation.getLatitude(), selectedStation.getLongitude(), selectedStation.getDistance(), selectedStation.getName(), "搜索", selectedStation.getCity());
                } else {
                    // Hands the whole station back as a sticky event to whatever screen is below,
                    // then closes.
                    EventBus.getDefault().postSticky(item);
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    protected int getNoDataResId() {
        return R.mipmap.empty_address;
    }

    @Override
    protected String getNoDataText() {
        return "没有查询到结果";
    }

    @Override
    protected boolean isAutoLoad() {
        // Loads start only from this class: typing, submitting, a suggestion tap or a city choice
        // calls refresh().
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sh_station_search;
    }

    /**
     * Set by a keyboard submit and cleared when the next page index increase sends the tracking
     * event.
     */
    private boolean searched = false;
    @Override
    protected void increasePageIndex() {
        // The base increment runs first; tracking comes after it and never affects paging, since
        // its errors are swallowed.
        super.increasePageIndex();
        try {

            if (searched) {
                searched = false;
                Map<String, Object> map = new HashMap<>();
                map.put("pageType", "冰箱");
                map.put("prePosition", "新建取菜冰箱");
                map.put("page", 59);
                map.put("keyWord", StringUtils2.nullToEmpty(keyword));
                // Reports how many rows the adapter holds at this moment as the result count for
                // the submitted keyword.
                map.put("resultNumber", adapter2.getCount());
                SensorsTracker.trackEvent("workstationSearch", SensorsTracker.mapToJsonWithModule(map));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
