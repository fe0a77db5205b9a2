/*
 * Lists nearby work stations for the user to pick a delivery station from. onRefresh requests
 * stations near the current location and city. parseResponse hands the reply to loadStations,
 * which adds a station built from the user's current address, sorts it first and the rest by
 * distance, and in exclude mode drops stations not in the allowed id list. That current address
 * and the allowed ids arrive as sticky EventBus events before loading. Tapping a station either
 * saves it as an address first or goes straight to fetching the address list; the address matching
 * the chosen station is then posted on EventBus and the activity closes.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.SHStationStationAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.OrderTimeSectionList;
import com.quarefen.tastyfood.bean.SHStation;
import com.quarefen.tastyfood.bean.SHStationList;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserAddress;
import com.quarefen.tastyfood.bean.UserAddressList;
import com.quarefen.tastyfood.bean.UserAddressW;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.LoginPhoneDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;

public class NearStationFragment extends BaseGeneralReservedRecyclerFragment<SHStation> {

    public static final String KEY_TYPE = "BUNDLE_KEY_TYPE";
    public static final String KEY_RAW_WORKSTATIONID = "BUNDLE_KEY_RAW_WORKSTATIONID";
    public static final String KEY_CITY = "BUNDLE_KEY_CITY";

    public static final int MODE_DEFAULT = 0;
    /**
     * In this mode loadStations keeps only stations whose ids appear in orderTimeSections'
     * other-station list, plus the user's own station.
     */
    public static final int MODE_EXCLUDE_OTHERS = 1;

    private int type = MODE_DEFAULT;
    private int rawWorkStationId = -1;
    private String city = "";
    private SHStation selectedStation;
    private UserAddressW selectedAddress;
    /**
     * Filled by the sticky OrderTimeSectionList event. It is read only when type is
     * MODE_EXCLUDE_OTHERS.
     */
    OrderTimeSectionList orderTimeSections;

    /**
     * Success and failure both fall through to fetching the address list. The outcome of the save
     * is judged only by whether that list then contains the chosen station.
     */
    protected ApiCallback changeStationCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String t) {
            selectCurrentStation();
        }

        @Override
        public void onFailure(int errorCode, String msg, int reqMode) {
            selectCurrentStation();
        }
    };

    protected ApiCallback selectAddressCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String t) {
            // The raw reply is wrapped as the SourceData field so the list bean can parse it.
            UserAddressList shStationList = GsonUtils2.fromJson(UserAddressList.class, "{SourceData:" + t + "}");
            if (shStationList == null || shStationList.getList() == null) {
                AppContext.showToast("选取失败，请重试~");
                return;
            }
            try {
                // Only the first address whose station id equals selectedStation's is posted,
                // tagged as coming from the nearby-station page, before the screen closes. If no
                // address matches, the loop ends with no toast and the screen stays open.
                for (UserAddress userAddress : shStationList.getList()) {
                    if (userAddress.getWorkStationId() == selectedStation.getWorkStationId()) {
                        userAddress.setPrePosition("附近站点");
                        EventBus.getDefault().post(userAddress);
                        getActivity().finish();
                        return;
                    }
                }
            } catch (Exception e) {
                // Any exception raised while matching or finishing ends in the same retry toast as
                // a failed request.
                AppContext.showToast("选取失败，请重试~");
            }
        }

        @Override
        public void onFailure(int errorCode, String msg, int reqMode) {
            AppContext.showToast("选取失败，请重试~");
        }
    };

    @Override
    protected ListEntity parseResponse(String responseString, int requestId) throws Exception {
        return loadStations(responseString, requestId);
    }

    /**
     * Opens this page through the simple-back router with the three values packed by createBundle.
     */
    public static void start(Context context, int type, int rawWorkStationId,String city) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.NEAR_STATION, createBundle(type, rawWorkStationId,city));
    }

    public static Bundle createBundle(int type, int rawWorkStationId,String city) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putInt(KEY_RAW_WORKSTATIONID, rawWorkStationId);
        args.putString(KEY_CITY,city);
        return args;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Bundle.getInt returns 0 for a missing key, so without KEY_RAW_WORKSTATIONID the field
        // becomes 0 rather than its -1 default. A missing city likewise becomes null.
        type = bundle.getInt(KEY_TYPE);
        city = bundle.getString(KEY_CITY);
        rawWorkStationId = bundle.getInt(KEY_RAW_WORKSTATIONID);
    }

    /**
     * Without a selectedAddress from the sticky event, the parsed list is returned unsorted and
     * unfiltered.
     */
    protected synchronized SHStationList loadStations(String responseMessage, int requestId) {
        SHStationList shStationList = GsonUtils2.fromJson(SHStationList.class, "{SourceData:" + responseMessage + "}");
        if (shStationList != null && shStationList.getList() != null && selectedAddress != null) {
            SHStation station = new SHStation();
            // Builds a station entry from the user's saved address. isHad marks it so that tapping
            // it skips the save request.
            station.setWorkStationId(selectedAddress.getmUserAddress().getWorkStationId());
            station.setAddress(selectedAddress.getmUserAddress().getShippingAddress());
            station.setName(selectedAddress.getmUserAddress().getWorkStationName());
            station.setAreaName(selectedAddress.getmUserAddress().getAreaName());
            // A stored latitude of exactly 0 is taken as no coordinates. The distance is then left
            // as set by the bean and is not computed against the current location.
            if(selectedAddress.getmUserAddress().getLatitude()!=0){
                station.setDistance((long) calculateDistance(new LatLng(selectedAddress.getmUserAddress().getLatitude(),selectedAddress.getmUserAddress().getLongitude()),
                        AccountHelper.getLocation()));
            }
            station.setLatitude(selectedAddress.getmUserAddress().getLatitude());
            station.setLongitude(selectedAddress.getmUserAddress().getLongitude());
            station.setHasFreezeBox(selectedAddress.getmUserAddress().getHasFreezeBox());
            station.setIsHad(true);
            shStationList.getList().add(station);

            // Orders the user's own station first and the rest by ascending distance. For example,
            // own at 900 m, A at 500 m and B at 120 m sort as own, B, A. Every entry sharing the
            // own station id, including a server entry with that id, ranks ahead of the others.
            Collections.sort(shStationList.getList(), new Comparator() {

                @Override
                public int compare(Object lhs, Object rhs) {
                    return compareStations((SHStation) lhs, (SHStation) rhs);
                }

                public int compareStations(SHStation one, SHStation compareTo) {
                    boolean oneOwn = one.getWorkStationId() == selectedAddress.getmUserAddress().getWorkStationId();
                    boolean otherOwn = compareTo.getWorkStationId() == selectedAddress.getmUserAddress().getWorkStationId();
                    if (oneOwn != otherOwn) {
                        return oneOwn ? -1 : 1;
                    } else {
                        if (one.getDistance() > compareTo.getDistance())
                            return 1;
                        else if (one.getDistance() < compareTo.getDistance())
                            return -1;
                        else
                            return 0;
                    }
                }
            });
            //只保留可配送的站点
            if (type == MODE_EXCLUDE_OTHERS && orderTimeSections != null && orderTimeSections.getOtherWorkStationIds() != null && !orderTimeSections.getOtherWorkStationIds().isEmpty()) {
                // The own station id is added to the shared allowed-id list so the filter below
                // keeps it. This mutates the list held by orderTimeSections.
                orderTimeSections.getOtherWorkStationIds().add(selectedAddress.getmUserAddress().getWorkStationId());
                int size = shStationList.getList().size();
                for (int i = 0; i < size; i++) {
                    boolean find = false;
                    for (int j : orderTimeSections.getOtherWorkStationIds()) {
                        if (shStationList.getList().get(i).getWorkStationId() == j) {
                            find = true;
                            break;
                        }
                    }
                    if (!find) {
                        // After a removal the next element shifts into slot i. Stepping i and size
                        // back makes that element get checked on the next pass. For example, with
                        // ids [5,7,9] and allowed {5,9}, removing 7 at i=1 leaves 9 at index 1,
                        // and it is checked next.
                        shStationList.getList().remove(i);
                        i--;
                        size--;
                    }
                }
            }

        }

        return shStationList;
    }

    @Override
    protected void onRefresh() {
        // Sends the user's ids and tokens with the current location and city. requestCallback
        // feeds the reply back through parseResponse.
        ApiRequests.requestNearbyWorkStations(getActivity(), requestCallback, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(), rawWorkStationId,
                AccountHelper.getLocation().latitude, AccountHelper.getLocation().longitude,city);
        // The action-bar back button is reset to simply finish the activity on each refresh.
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
    protected void onItemClickData(SHStation data, int position, View view) {
        selectedStation = data;
        // Choosing the station the page was opened with changes nothing, so the screen just
        // closes.
        if (selectedStation.getWorkStationId() == rawWorkStationId) {
            getActivity().finish();
            return;
        }

        // Stations flagged isHad go straight to the address lookup. Any other station needs the
        // confirmation dialog ("deliver to this station?") and a save request first.
        if (data.isIsHad()) {
            selectCurrentStation();
        } else {


            final LoginPhoneDialog dialog = new LoginPhoneDialog(getContext());
            dialog.setMessage("您确定配送到此站点吗？");
            dialog.setRightButton(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    changeStation(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }, "确认");
            dialog.show();

        }

    }

    private void changeStation(boolean isDefault) {
        // Saves the chosen station as a non-default address for the user. changeStationCallback
        // then triggers the address lookup.
        ApiRequests.saveAddress(getActivity(), changeStationCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2(),
                selectedStation.getWorkStationId(), isDefault, -1, selectedStation.getCity());
    }

    private void selectCurrentStation() {
        ApiRequests.requestAddressList(getActivity(), selectAddressCallback, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2());
    }

    @Override
    protected BaseRecyclerAdapter<SHStation> createAdapter() {
        return new SHStationStationAdapter(this, getActivity(), type, rawWorkStationId);
    }

    /**
     * Sticky so an address posted before this fragment subscribes is still delivered. Removing it
     * afterwards stops later subscribers from receiving the same sticky event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventUserAddressW(UserAddressW userAddressW) {
        selectedAddress = userAddressW;
        EventBus.getDefault().removeStickyEvent(userAddressW);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventOrderTimeSectionList(OrderTimeSectionList timeSections) {
        orderTimeSections = timeSections;
        EventBus.getDefault().removeStickyEvent(timeSections);
    }

    /**
     * Great-circle distance in metres by the spherical law of cosines. 0.017453292519943295 is
     * pi/180, converting degrees to radians, and 6371 is the Earth's mean radius in km. For
     * example, (0,0) to (0,1) gives d = cos(0.01745) ≈ 0.99985, acos ≈ 0.017453, times 6371 ≈
     * 111.19 km, about 111195 m.
     */
    public double calculateDistance(LatLng point1, LatLng point2) {
        double lat1 = point1.latitude * 0.017453292519943295;
        double lat2 = point2.latitude * 0.017453292519943295;
        double lng1 = point1.longitude * 0.017453292519943295;
        double lng2 = point2.longitude * 0.017453292519943295;
        double d = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1)
                * Math.cos(lat2) * Math.cos(lng2 - lng1);
        // Rounding can push d slightly above 1 for identical points, and Math.acos returns NaN for
        // arguments outside [-1,1].
        d = Math.acos(d) * 6371;
        return d * 1000;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_near_station;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

}
