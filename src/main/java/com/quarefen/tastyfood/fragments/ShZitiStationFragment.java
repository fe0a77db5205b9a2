/*
 * Shows a paged list of pickup stations for a city, lets the user pick one, saves it as an
 * address, and closes the screen once the save completes. initData either asks for fine location
 * permission or, when permission is held, uses a stored latitude or starts the location service.
 * Those paths lead to showDistricts, which fills the city list and calls refresh; refresh drives
 * onRefresh, the paged station request keyed by cityCode. Tapping an item stores selectedStation
 * and opens a detail screen, and tvOk saves it through saveWorkstationCallback. Several outcomes
 * post CodeValue events on EventBus, and onEvent finishes the activity on codes 110, 119 and 213.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.LocationPermissionStore;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.SHStationMapActivity;
import com.quarefen.tastyfood.adapter.DistrictAtapter;
import com.quarefen.tastyfood.adapter.SHStationAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.SHStation;
import com.quarefen.tastyfood.bean.SHStationList;
import com.quarefen.tastyfood.bean.SHStationTagWrapper;
import com.quarefen.tastyfood.bean.ServiceCity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserAddress;
import com.quarefen.tastyfood.bean.UserAddressList;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.service.LocationService;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.CustomToast;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.quarefen.tastyfood.widget.ServiceCityPopup;
import com.quarefen.tastyfood.widget.WorkStationPopup;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import unnamed.AccountHelper;
import unnamed.CityHelper;
import unnamed.CodeValue;
import unnamed.UrlConfig;

/**
 * ScreenAutoTracker makes the analytics SDK read getTrackProperties and getScreenUrl.
 * PermissionCallbacks lets EasyPermissions report the location permission result to
 * onPermissionsGranted or onPermissionsDenied.
 */
public class ShZitiStationFragment extends BaseGeneralReservedRecyclerFragment<SHStation> implements ScreenAutoTracker, EasyPermissions.PermissionCallbacks {


    /**
     * Bundle keys written by buildArguments and read back by initBundle; the three must stay in
     * step.
     */
    public static final String EXTRA_TYPE = "BUNDLE_KEY_TYPE";
    public static final String EXTRA_CITY = "BUNDLE_KEY_CITY";
    public static final String EXTRA_CITY_NAME = "BUNDLE_KEY_CITYNAME";

    public static final int REQUEST_CODE_LOCATION = 256;
    private  LocationClient locationClient;
    /**
     * Station last tapped in the list. It is null until onItemClickData runs, and the tvOk branch
     * refuses to save while it is null.
     */
    private SHStation selectedStation;
    /**
     * Copy of the saved station's id, taken when the save starts, so userAddressCallback can find
     * the matching entry in the reloaded address list.
     */
    private int selectedWorkstationId;
    /**
     * Read from the arguments. 0 makes a successful save close the screen at once; any other value
     * asks for confirmation first.
     */
    private int type = 0;
    /**
     * City flag sent with each station page request. It comes from the arguments, or from
     * CityHelper's current city when empty, and is replaced when a city is picked.
     */
    private String cityCode = "";
    private String cityName = "";
    /**
     * Only ever assigned here, so list requests from this screen carry no search text; text search
     * goes through ShZitiStationSearchFragment.
     */
    private String keyword = "";
    private TextView provinceNameView;
    private TextView cityNameView;
    private TextView areaNameView;
    /**
     * Whether the next tvOk save marks the station as default. It starts true to match the checked
     * image set in ViewHolderB, and each ivIsDefault tap flips the flag and the image together.
     */
    private boolean isDefault = true;
    private ImageView areaIconView;
    private LinearLayout areaLayout;
    private LinearLayout searchLayout;


    /**
     * Created in initWidget; onClick and refreshBottomBar read its views, so they rely on
     * initWidget having run.
     */
    ViewHolderB viewHolder;
    /**
     * Holds the bottom confirmation bar's views. The constructor binds them and routes clicks on
     * tvOk, ivIsDefault, btnAdress and ivClose to the given listener.
     */
    static class ViewHolderB {

        @Bind(R.id.llBottomMain)
        LinearLayout llBottomMain;
        @Bind(R.id.llTip)
        LinearLayout llTip;
        @Bind(R.id.ivClose)
        ImageView ivClose;
        @Bind(R.id.tvTip)
        TextView tvTip;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.ivFreezeBox)
        ImageView ivFreezeBox;
        @Bind(R.id.tvAddressDetial)
        TextView tvAddressDetial;
        @Bind(R.id.tvOk)
        TextView tvOk;
        @Bind(R.id.ivIsDefault)
        ImageView ivIsDefault;
        @Bind(R.id.btnAdress)
        ImageButton btnAdress;
        View.OnClickListener clickListener;
        public ViewHolderB(View view, View.OnClickListener clickListener) {
            ButterKnife.bind(this, view);
            this.clickListener=clickListener;
            tvOk.setOnClickListener(clickListener);
            ivIsDefault.setOnClickListener(clickListener);
            btnAdress.setOnClickListener(clickListener);
            ivClose.setOnClickListener(clickListener);

            // The checked image matches isDefault's initial value of true.
            ivIsDefault.setImageResource(R.mipmap.widget_checkbox_o);

        }

    }

    /**
     * Opens this screen in the simple-back host, with arguments built by buildArguments.
     */
    public static void open(Context context, int type, String cityCode, String cityName) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.SH_ZITI_STATION_LIST,buildArguments(type, cityCode,cityName));
    }

    public static Bundle buildArguments(  int type,String cityCode,String cityName) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putString(EXTRA_CITY,cityCode);
        bundle.putString(EXTRA_CITY_NAME,cityName);
        return bundle;
    }



    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        type = bundle.getInt(EXTRA_TYPE);
        // Bundle.getString gives null for a missing key; initWidget treats a null or empty
        // cityCode as "use the current city".
        cityCode=bundle.getString(EXTRA_CITY);
        cityName=bundle.getString(EXTRA_CITY_NAME);
    }

    @Override
    public void initData() {
        super.initData();
        // The empty state is given a white background and its own text. Tapping it opens a browser
        // page at UrlConfig's link and records an applyWorkstation event.
        emptyLayout.setMainLayoutBackground(R.color.white);
        emptyLayout.getRefreshTextView().setText("邀请优选商城入驻");
        emptyLayout.setShowRefreshOnNoData( true);
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SHActionBrowserFragmentInner.show(ShZitiStationFragment.this.getActivity(), UrlConfig.getLinkTwentyUrl(), "邀请优选商城入驻");
                // Tracking errors are swallowed, so they never escape the click handler.
                try {
                    Map<String, Object> mpraperties = new HashMap<>();
                    mpraperties.put("pageType", "取菜冰箱");
                    mpraperties.put("prePosition", "取菜冰箱列表");
                    mpraperties.put("page", 58);
                    mpraperties.put("specialTopic", 0);
                    mpraperties.put("activity", 0);
                    SensorsTracker.trackEvent("applyWorkstation", SensorsTracker.mapToJsonWithModule(mpraperties));
                } catch (Exception ex) {

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Without permission, the request path takes over. With permission, a stored non-zero
        // latitude counts as a usable location and the districts load at once; otherwise a fresh
        // fix is sought first.
        showLoading();
        if (!LocationPermissionStore.isLocationPermission(getActivity())) {
            requestLocationPermission();
        }else{
            if (AccountHelper.getLocation().latitude != 0.0) {
                showDistricts();
            } else {
                startLocating();

            }
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Passing this makes the fragment's onClick handle the bottom bar's clicks.
        viewHolder=new ViewHolderB(root,this);
        leftListView = (ListView) root.findViewById(R.id.listviewLeft);
        searchBar = (LinearLayout) root.findViewById(R.id.lin_search);
        provinceNameView = (TextView) root.findViewById(R.id.tvProvinceName);
        cityNameView = (TextView) root.findViewById(R.id.tvCityName);
        areaNameView = (TextView) root.findViewById(R.id.tvAreaName);
        areaIconView = (ImageView) root.findViewById(R.id.tvAreaNameIcon);
        areaLayout = (LinearLayout) root.findViewById(R.id.llAreaName);
        searchLayout = (LinearLayout) root.findViewById(R.id.llSearch);
        areaLayout.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        // With no city in the arguments, the current city fills the label and cityCode and is
        // written back to CityHelper. setCityLabel receives the flag and setCityCode the name, the
        // same pairing the city popup uses.
        if (TextUtils.isEmpty(cityCode)) {


            areaNameView.setText( CityHelper.getCurrentCity().getCityName());
            cityCode = CityHelper.getCurrentCity().getCityFlag();
            CityHelper.setCityLabel(CityHelper.getCurrentCity().getCityFlag());
            CityHelper.setCityCode(CityHelper.getCurrentCity().getCityName());

        } else {
            areaNameView.setText( cityName);
        }
        // Province and city labels are set only for ids 1, 5 and 3; any other id leaves the
        // layout's own text.
        int cityId = CityHelper.getCityId3();
        switch (cityId) {
            case 1:
                provinceNameView.setText("江苏省");
                cityNameView.setText("苏州市");
                break;
            case 5:
                provinceNameView.setText("江苏省");
                cityNameView.setText("无锡市");
                break;
            case 3:
                provinceNameView.setText("上海市");
                cityNameView.setText("上海市");
                break;
        }
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOperationAction("地图模式", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Map mode needs location permission; without it, only a toast is shown.
                    if (LocationPermissionStore.isLocationPermission(getActivity())) {
                        SHStationMapActivity.start(getActivity(), type, cityCode,areaNameView.getText().toString());

                    } else {
                        CustomToast.showText(getActivity(), "请先开启定位权限");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setActionBarBackOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted to the search bar's queue so the measuring in adjustListPadding runs after
        // layout, when heights and window positions are known.
        searchBar.post(() -> adjustListPadding());
    }

    /**
     * 让列表内容从标题栏下方开始
     */
    private void adjustListPadding() {
        // Finds the view with a fixed id in the decor view and takes its parent's bottom edge in
        // window coordinates (top plus height). It then pads the layout four parents above the
        // search bar by that amount. For example, a parent at y=72 with height 144 gives 216 px of
        // top padding. Any failed cast or null in the chain is caught and leaves the padding
        // unchanged.
        try {
            BaseActivity activity = (BaseActivity) getActivity();
            View contentViewParent = (View) activity.getWindow().getDecorView().findViewById(2131297036).getParent();
            int[] location = new int[2];
            contentViewParent.getLocationInWindow(location);
            int contentEffectTop = contentViewParent.getHeight() + location[1];
            ViewGroup listRoot = (ViewGroup) searchBar.getParent().getParent().getParent().getParent();
            listRoot.setPadding(0, contentEffectTop, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private LinearLayout searchBar;
    /**
     * Cities offered by the area popup. showDistricts fills it, and while it is empty the area tap
     * does nothing.
     */
    List<ServiceCity> cityList=new ArrayList<>();
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvOk:
                if (selectedStation == null) {
                    AppContext.showToast("信息不完整");
                } else {
                    // The id is captured before the request so the address-list reply can be
                    // matched to this station. The save passes isDefault, -1 and the station's
                    // city.
                    selectedWorkstationId = selectedStation.getWorkStationId();
                    ApiRequests.saveAddress(getActivity(), saveWorkstationCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2(),
                            selectedStation.getWorkStationId(),isDefault,-1,selectedStation.getCity());
                }

                break;
            case R.id.ivIsDefault:
                // Flips isDefault and swaps the checkbox image in the same step, so the two never
                // disagree.
                if (isDefault) {
                    isDefault = false;
                    viewHolder.ivIsDefault.setImageResource(R.mipmap.widget_checkbox_n);
                } else {
                    isDefault = true;
                    viewHolder.ivIsDefault.setImageResource(R.mipmap.widget_checkbox_o);
                }
                break;
            case R.id.ivClose:
                viewHolder.llBottomMain.setVisibility(View.GONE);
                break;
            case R.id.llSearch:
                ShZitiStationSearchFragment.launch(getActivity(),type,false,cityCode,areaNameView.getText().toString());
                break;
            case R.id.llAreaName:
                if (cityList == null || cityList.isEmpty()) {
                    break;
                }
                ServiceCityPopup cityPopup = new ServiceCityPopup(getActivity());
                cityPopup.setCities(cityList);

                // Dims the activity window to half alpha while the popup is shown; the dismiss
                // listener below sets alpha back to 1.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.5f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
                try {
                    // If showing fails, a toast appears and the click and dismiss listeners below
                    // are never attached.
                    cityPopup.showAtLocation((View) getActivity().findViewById(R.id.llAreaName), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } catch (Exception e) {
                    AppContext.showToast("系统错误，请退出App，稍后重试~【001】");
                    break;
                }

                cityPopup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null selection clears the label and keeps the old cityCode, but the
                        // list is refreshed either way.
                        areaNameView.setText(cityPopup.getSelectedCity() != null ? cityPopup.getSelectedCity().getCityName() : "");
                        if (cityPopup.getSelectedCity() != null) {
                            cityCode = cityPopup.getSelectedCity().getCityFlag();
                            CityHelper.setCityLabel(cityPopup.getSelectedCity().getCityFlag());
                            CityHelper.setCityCode(cityPopup.getSelectedCity().getCityName());
                        }
                        cityPopup.dismiss();
                        refresh();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                cityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 1f;
                        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getActivity().getWindow().setAttributes(lp);
                    }
                });
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reloads the user's address list after a confirmed save; userAddressCallback then posts the
     * entry whose workstation id equals selectedWorkstationId.
     */
    private void saveWorkstation() {
        ApiRequests.requestAddressList(getActivity(), userAddressCallback,AppContext.getInstance().getCustomerGuid2()
                ,AppContext.getInstance().getAccessToken2());

    }

    /**
     * Handles the reloaded address list. When an entry matches selectedWorkstationId, the entry
     * and CodeValue 110 are posted, and onEvent closes the screen. If no entry matches, nothing is
     * posted. A null result, an exception while matching, or a request failure shows a toast,
     * posts 119 and finishes.
     */
    protected ApiCallback userAddressCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String t) {
            // The raw reply is wrapped before parsing, so a body of [{...}] becomes
            // {SourceData:[{...}]}; the server body is therefore taken to be the array itself.
            UserAddressList result = GsonUtils2.fromJson(UserAddressList.class, "{SourceData:" + t + "}");
            if (result == null || result.getList() == null) {
                AppContext.showToast("操作失败");
                EventBus.getDefault().post(new CodeValue(119));
                getActivity().finish();
                return;
            }
            try {
                for (UserAddress item : result.getList()) {
                    if (item.getWorkStationId() == selectedWorkstationId) {
                        EventBus.getDefault().post(item);
                        EventBus.getDefault().post(new CodeValue(110));
                        break;
                    }

                }
            }catch (Exception e){
                AppContext.showToast("操作失败");
                EventBus.getDefault().post(new CodeValue(119));
                getActivity().finish();
            }

        }

        @Override
        public void onFailure(int code, String message, int apiErrorCode) {
            AppContext.showToast("操作失败");
            EventBus.getDefault().post(new CodeValue(119));
            getActivity().finish();
        }
    };

    /**
     * Runs after the station is saved. For type 0 it reports success, posts 119 and closes.
     * Otherwise a dialog asks whether to use this station for the order: the left button closes
     * and posts 119, and the right button calls saveWorkstation, leaving the closing to
     * userAddressCallback.
     */
    protected ApiCallback saveWorkstationCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String t) {


            if(type!=0) {
                SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
                dialog.setTitleText("使用此取菜冰箱");
                dialog.setLeftText("不使用");
                dialog.setRightText("使用");
                dialog.setMessageText("你确定使用此取菜冰箱下单吗？");
                dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        getActivity().finish();
                        EventBus.getDefault().post(new CodeValue(119));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        saveWorkstation();
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                dialog.show();
            }else{
                AppContext.showToast("设置成功");
                EventBus.getDefault().post(new CodeValue(119));
                getActivity().finish();
            }

            // The saveWorkstation event is sent after either branch, carrying the station name and
            // the default flag as 1 or 0. Any exception while building it is logged, not thrown.
            try {
                Map<String, Object> mpraperties = new HashMap<>();
                mpraperties.put("pageType", "取菜冰箱");
                mpraperties.put("prePosition", "新建取菜冰箱");
                mpraperties.put("page", 59);
                mpraperties.put("specialTopic", 0);
                mpraperties.put("activity", 0);
                mpraperties.put("chooseMethod", "列表");
                mpraperties.put("workstationName", selectedStation.getName());
                mpraperties.put("ifDefault", isDefault ? 1 : 0);
                SensorsTracker.trackEvent("saveWorkstation", SensorsTracker.mapToJsonWithModule(mpraperties));
            } catch (Exception e) {
                Log.e("saveWorksation", e.getMessage());
            }
        }

        @Override
        public void onFailure(int code, String message, int apiErrorCode) {
            // On failure, the server's message is shown and the screen stays open, so the user can
            // try again.
            AppContext.showToast(message);
        }
    };





    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        super.onEvent(event);
        // After the base handling, codes 110, 119 and 213 close the hosting activity; all other
        // codes are left to super.
        if(event.getCode()==110||event.getCode()==119){
            getActivity().finish();
        }
        if(event.getCode()==213){
            getActivity().finish();
        }

    }

    @Override
    protected ListEntity parseResponse(String responseString, int actionType) throws Exception {


        return parseStationList(responseString, actionType);
    }

    /**
     * Parses the body as-is, unlike the callbacks that wrap it in SourceData. synchronized lets
     * only one caller at a time parse on this instance.
     */
    protected synchronized SHStationList parseStationList(String responseString, int actionType) {


        SHStationList status = GsonUtils2.fromJson(SHStationList.class, responseString);
        return status;
    }

    @Override
    protected void onRefresh() {
        // Requests one page of stations for cityCode and keyword, passing the stored latitude and
        // longitude, the base class's pageIndex and getPageSize's 20.
        ApiRequests.requestWorkStationsPage(requestCallback, cityCode, this.keyword, AccountHelper.getLocation().latitude,
                AccountHelper.getLocation().longitude,this.pageIndex,
                getPageSize());

    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Fixed ids attached to this screen's analytics events.
        JSONObject properties = new JSONObject();
        properties.put("businessId", 8);
        properties.put("moduleId", 22);
        properties.put("routerId", 54);
        return properties;
    }

    @Override
    protected BaseRecyclerAdapter<SHStation> createAdapter() {
        return new SHStationAdapter(this);
    }



    @AfterPermissionGranted(REQUEST_CODE_LOCATION)
    private void requestLocationPermission() {
        // With permission already granted, locating starts at once. Otherwise the system request
        // is shown with the hint text, and its answer comes back through
        // onRequestPermissionsResult.
        String[] perms = {android.Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            startLocating();
        } else {
            EasyPermissions.requestPermissions(this
                    , getString(R.string.need_lbs_permission_hint)
                    , REQUEST_CODE_LOCATION
                    , perms);
        }
    }

    private LocationService locationService = null;

    private void startLocating() {
        // When AccountHelper reports an updated location, the districts load without a new fix.
        // Otherwise the app's location service is started and each fix goes to handleLocation; the
        // listener stays registered until onStop.
        if (!AccountHelper.isLocationUpdated()) {
            locationService = AppContext.getInstance().getService();
            locationService.registerListener(new LocationService.LocationCallback() {
                @Override
                public void getLocation(BDLocation bdLocation) {
                    handleLocation(bdLocation);
                }
            });
            locationService.start();
        }else{
            showDistricts();
        }


    }

    @Override
    public void onStop() {
        // locationService is non-null only after startLocating took the service path, so onStop
        // stops updates only in that case.
        if (locationService != null) {
            locationService.unregisterListener();
            locationService.stop();
        }
        super.onStop();
    }

    /**
     * 根据定位进行判断
     */
    private void handleLocation(BDLocation bdLocation) {
        // Codes 62, 63 and 167, and any code of 501 or above, show the code in a toast and still
        // load the districts. Code 66 without a network does the same with a network message. Code
        // 161 loads the districts inside the switch, so the later check skips a second call for
        // it. Codes that reach the end with a network and coordinates other than Double.MIN_VALUE
        // record the permission as held and load the districts; without both, nothing loads.
        int locType = bdLocation.getLocType();
        switch (locType) {
            case 62:
            case 63:
            case 167:// 定位失败
                CustomToast.showText(getContext(), "定位出错~[" + locType + "]");
                showDistricts();
                return;
            case 66:
                if (!DensityUtil.isNetworkAvailable()) {
                    CustomToast.showText(getContext(), getString(R.string.tip_network_error));
                    showDistricts();
                    return;
                }
                break;
            case 161:
                showDistricts();
                break;
            default:
                break;
        }
        if (locType >= 501) {
            CustomToast.showText(getContext(), "定位出错~[" + locType + "]");
            showDistricts();
            return;
        }
        if (DensityUtil.isNetworkAvailable()
                && bdLocation.getLatitude() != Double.MIN_VALUE && bdLocation.getLongitude() != Double.MIN_VALUE) {
            // Falls back to the application context when mContext is null, so the permission flag
            // can still be stored.
            if (mContext == null) {
                mContext = AppContext.getAppContext();
            }
            LocationPermissionStore.setLocationPermission(mContext, true);
            if (locType != 161) {
                showDistricts();
            }
        }
    }

    private ListView leftListView;
    private Handler handler = new Handler();
    /**
     * Returns early while CityHelper has no cities, which leaves the loading state in place.
     * Otherwise it copies the cities into cityList and posts to handler, which runs on the looper
     * of the thread that created the fragment. There it sets the left list's adapter and refreshes
     * the station list.
     */
    private void showDistricts() {

        LogUtil.logDebug("ly", "getDistrict");
        if(CityHelper.getCityList()==null||CityHelper.getCityList().size()==0){
            return;
        }

        try{
            // clear then addAll keeps the same list instance that the area popup reads.
            cityList.clear();
            cityList.addAll(CityHelper.getCityList());
        }catch (Exception e){

        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                leftListView.setAdapter(new DistrictAtapter(cityList, getActivity()));
                refresh();
            }
        });
    }



    /**
     * Counters for the batch of saves started from the multi-station popup; addStationCallback
     * closes the screen once completedCount equals pendingCount.
     */
    private int pendingCount = 0;
    private int completedCount = 0;
    /**
     * Handles a list of stations offered together with selectedStation. An empty reply, an
     * exception or a request failure only refreshes the bottom bar. Otherwise, stations whose
     * isIsHad is false are added after selectedStation, all preselected, and a popup shows them.
     * If selectedStation is the only entry, no popup appears.
     */
    protected ApiCallback stationListCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String t) {
            try {
                SHStationList result = GsonUtils2.fromJson(SHStationList.class, "{SourceData:" + t + "}");
                if (result == null || result.getList() == null || result.getList().size() <= 0)
                {
                    refreshBottomBar();
                    return;
                }
                final List<SHStation> selectedStations = new ArrayList<>();
                selectedStation.setSelected(true);
                selectedStations.add(selectedStation);
                for (SHStation item : result.getList()) {
                    if (item.isIsHad()) {
                        continue;
                    }
                    item.setSelected(true);
                    selectedStations.add(item);
                }
                if (selectedStations.size() <=1)
                {
                    return;
                }
                final WorkStationPopup popup = new WorkStationPopup(getActivity(),selectedStations,selectedStation.getTip());
                popup.showAtLocation(viewHolder.tvOk, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                popup.settvOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<SHStation> list = new ArrayList<>();
                        list.addAll(selectedStations);
                        // Removing by index and stepping i back keeps the next element from being
                        // skipped. For example, with [a, b unselected, c], removing b at index 1
                        // moves c to index 1, which i-- then checks.
                        for (int i = 0; i < list.size(); i++) {
                            SHStation item = list.get(i);
                            if (!item.isSelected()) {
                                list.remove(i);
                                i--;
                            }
                        }

                        if (list.size() <= 0) {
                            AppContext.showLongToast("请选择地址");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        popup.dismiss();
                        // Both counters are reset before any request goes out, so replies are
                        // compared against this batch's size.
                        completedCount = 0;
                        pendingCount = list.size();
                        // Each chosen station is saved with the default flag false and its own
                        // city.
                        for (int i = 0; i < list.size(); i++) {
                            SHStation item = list.get(i);
                            ApiRequests.saveAddress(getActivity(), addStationCallback, AppContext.getInstance().getUserGuid()
                                    , AppContext.getInstance().getAccessToken2(),item.getWorkStationId(), false, -1,item.getCity());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }


                });
            }catch (Exception e){
                refreshBottomBar();
            }


        }



        @Override
        public void onFailure(int code, String message, int apiErrorCode) {
            refreshBottomBar();
        }

    };


    protected ApiCallback addStationCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String t) {

            // Successes and failures both count, so the screen closes when every request has
            // answered. For example, with 3 requests, the third reply of either kind makes
            // completedCount 3, posts 119 and finishes.
            completedCount++;
            if(completedCount==pendingCount) {
                EventBus.getDefault().post(new CodeValue(119));
                AppContext.showToast("添加完成");
                getActivity().finish();
            }
        }

        @Override
        public void onFailure(int code, String message, int apiErrorCode) {
            // A failure shows its message but still counts toward the batch, so one failed save
            // cannot keep the screen open.
            AppContext.showLongToast(message);
            completedCount++;
            if(completedCount==pendingCount) {
                EventBus.getDefault().post(new CodeValue(119));
                AppContext.showLongToast("添加完成");
                getActivity().finish();
            }
        }
    };

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Both buttons finish the activity; the confirm button also opens the system application
        // settings.
        DialogUtil.showConfirmDialog(getActivity(), "温馨提示", "优选商城需要您手机的GPS权限，是否现在开启", "去开启", "取消", true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().finish();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and, after a grant, the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        startLocating();
    }


    /**
     * EventBus subscriber for a district pick. Only cityCode changes; the area label keeps its
     * text, and the list is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDistrictChange(ServiceCity city) {
        LogUtil.logDebug("ly", "event ServiceCity");
        cityCode = city.getCityFlag();

        refresh();

    }

    @Override
    protected void onItemClickData(SHStation bean, int position, View view) {
        // Stores the tapped station, then posts its tags and address as a sticky event so a
        // subscriber that registers later still receives them. A failure there is ignored, and the
        // detail screen still opens with the station's id, coordinates, distance, name and city.
        selectedStation = bean;
        try {
            SHStationTagWrapper wrapper = new SHStationTagWrapper();
            wrapper.setTags(selectedStation.getTags());
            wrapper.setDes(selectedStation.getAddress());
            EventBus.getDefault().postSticky(wrapper);
        } catch (Exception e) {

        }
        ShZitiStationViewFragment.open(getActivity(), type,selectedStation.getWorkStationId(),selectedStation.getLatitude(),selectedStation.getLongitude(),selectedStation.getDistance(),selectedStation.getName(),"列表",selectedStation.getCity());
    }


    private void refreshBottomBar() {
        // Shows the bottom bar only while a station is selected. It fills the tip row (hidden and
        // cleared when the tip is empty), the name, the freezer icon chosen by isHasFreezeBox, and
        // the address, and marks tvOk selected.
        viewHolder.llBottomMain.setVisibility(selectedStation == null ? View.GONE : View.VISIBLE);
        if (selectedStation != null) {
            if (!StringUtils2.isEmptyString(selectedStation.getTip())) {
                viewHolder.llTip.setVisibility(View.VISIBLE);
                viewHolder.tvTip.setText(selectedStation.getTip());
            } else {
                viewHolder.llTip.setVisibility(View.GONE);
                viewHolder.tvTip.setText("");
            }
            viewHolder.tvName.setText(selectedStation.getName());
            viewHolder.ivFreezeBox.setImageResource(selectedStation.isHasFreezeBox() ? R.mipmap.address_b : R.mipmap.address_g);
            viewHolder.tvAddressDetial.setText(selectedStation.getAddress());
            viewHolder.tvOk.setSelected(true);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sh_station;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }


    @Override
    public int getPageSize() {
        // Page size sent with each onRefresh request.
        return 20;
    }
    @Override
    protected String getNoDataText() {
        return "没有查询到结果";
    }

    @Override
    protected boolean isAutoLoad() {
        // Returns false; on this screen, loading starts from the refresh calls in showDistricts,
        // the city popup and onDistrictChange.
        return false;
    }
}
