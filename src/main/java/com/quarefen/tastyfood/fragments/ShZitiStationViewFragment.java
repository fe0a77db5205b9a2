/*
 * Shows the detail page for one pickup station and lets the user add it to their saved addresses,
 * scan a code to bind it, delete it, switch its default flag, edit a door-number detail, and open
 * route planning or navigation. The station id, coordinates, name, entry type, source path and
 * city arrive as arguments and are read in initBundle. initWidget binds views and asks the server
 * for the station detail. stationDetailCallback parses the reply into the shared stationView, then
 * bindStationView and bindStationInfo render it; click handlers and API callbacks read that same
 * object. Adding runs requestAddStation, then an address-list check, then a save, and the save's
 * success posts update events and closes the page. Page-leave and save analytics are sent through
 * SensorsTracker.
 */
package com.quarefen.tastyfood.fragments;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.ScanDummyActivity;
import com.quarefen.tastyfood.adapter.SHStationNewAdapter;
import com.quarefen.tastyfood.adapter.widget.ListMessageAdapter;
import com.quarefen.tastyfood.base.fragments.BaseFragment;
import com.quarefen.tastyfood.bean.GoodsBanner;
import com.quarefen.tastyfood.bean.QRCode;
import com.quarefen.tastyfood.bean.SHStationTagWrapper;
import com.quarefen.tastyfood.bean.SHStationView;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.StationDetailAddress;
import com.quarefen.tastyfood.bean.TagGroupItem;
import com.quarefen.tastyfood.bean.UserAddress;
import com.quarefen.tastyfood.bean.UserAddressList;
import com.quarefen.tastyfood.bean.kotlin.ServiceStation;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.ListMessageDialog;
import com.quarefen.tastyfood.widget.NavigationPopup;
import com.quarefen.tastyfood.widget.banner.header.MapHeaderView;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

import unnamed.AccountHelper;
import unnamed.CityHelper;
import unnamed.StationHelper;
import unnamed.CodeValue;
import unnamed.DensityUtils;

public class ShZitiStationViewFragment extends BaseFragment implements ScreenAutoTracker {

    private TextView nameText;
    private TextView distanceText;
    private TextView descriptionText;
    private LinearLayout addButton;
    private TextView addAddressText;
    private ImageView mapButton;
    private MapHeaderView mapHeaderView;
    private TextView businessHoursText, tipText, navigationText, sameTitleText,
            doorTitleText, addressTipsText, deleteText;
    private RecyclerView nearRecyclerView;
    private LinearLayout tipLayout, saveLayout, deleteLayout,
            clearLayout, click_view, setDefaultLayout, scanLayout;

    private ImageView defaultSwitchView, clearIcon, addIcon;
    private RelativeLayout headerLayout, addressLayout;

    /**
     * Id of the station this page shows. It is sent to the detail, save and default-toggle
     * requests, and a scanned or direct add is only accepted for this id.
     */
    private int stationId;
    /**
     * Not read by any code on this page; the entry type from the arguments goes into viewType
     * instead.
     */
    private int type;
    private String cityName;
    private double lat;
    private double lng;
    private long distance;
    /**
     * Set by checkAddressCallback to whether the user had no saved addresses before this add. It
     * is used both as a request argument and in the save analytics.
     */
    private boolean addressListEmpty;
    private String stationName;
    private EmptyLayout mErrorLayout;
    private FlexboxLayout flexBoxLayout;
    private TextView scanMessageText;
    private ConstraintLayout detailAddressLayout;
    private EditText detailAddressEdit;
    private RelativeLayout rootView;
    private WindowManager windowManager;
    private int flags;
    /**
     * Reused holder for the door-number update. It is filled with the edit text and the station id
     * each time the keyboard closes.
     */
    private StationDetailAddress detailAddress;

    /**
     * Starts as an empty object so click handlers can read it before the detail reply arrives.
     * stationDetailCallback then replaces it with the parsed server reply.
     */
    private SHStationView stationView = new SHStationView();

    /**
     * Where the user came from. It keeps this default only when the arguments lack KEY_TYPE, and
     * is passed to the near-station adapter and to the save analytics.
     */
    private String lookPath = "地址管理";

    /**
     * 进入该页面的入口位置
     */
    private int viewType;

    /**
     * Default flag as the server first reported it. onDestroy compares it with the current flag to
     * tell whether the user changed the default while on this page.
     */
    private boolean wasDefault;

    /**
     * Bundle keys shared by createArguments and initBundle. The presence of KEY_TYPE is the signal
     * that a full argument set was supplied.
     */
    public static final String KEY_TYPE = "BUNDLE_KEY_TYPE";

    public static final String KEY_ID = "BUNDLE_ID";

    public static final String KEY_DISTANCE = "BUNDLE_DISTANCE";

    public static final String KEY_LAT = "BUNDLE_LAT";

    public static final String KEY_LNG = "BUNDLE_LNG";

    public static final String KEY_NAME = "BUNDLE_NAME";

    public static final String KEY_LOOK_PATH = "BUNDLE_LOOK_PATH";

    public static final String KEY_CITY = "BUNDLE_CITY";

    /**
     * Opens this fragment through the simple-back host page. All arguments are packed by
     * createArguments, so open and initBundle stay in step.
     */
    public static void open(Context context, int type, int id, double lat, double lng,
                            long distance, String stationName,String lookPath,String cityName) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.SH_ZITI_STATION_VIEW,
                createArguments(type, id, lat, lng, distance, stationName,lookPath,cityName));
    }

    /**
     * Packs every argument under its key. The entry type goes under KEY_TYPE and comes back as
     * viewType, not as the type field.
     */
    public static Bundle createArguments(int type, int id, double lat, double lng, long distance,
                                         String stationName,String lookPath,String cityName) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putInt(KEY_ID, id);
        bundle.putDouble(KEY_LAT, lat);
        bundle.putDouble(KEY_LNG, lng);
        bundle.putLong(KEY_DISTANCE, distance);
        bundle.putString(KEY_NAME, stationName);
        bundle.putString(KEY_LOOK_PATH, lookPath);
        bundle.putString(KEY_CITY,cityName);
        return bundle;
    }

    /**
     * Set in initWidget and subtracted in trackPageLeave to report how long the page was shown.
     */
    private long pageStartTime = 0;//单位毫秒
    /**
     * Flipped to true by event code 254 and reported as "1" or "0" when the page is left.
     */
    private boolean pictureViewed = false;

    /**
     * Copies the arguments into fields only when KEY_TYPE is present. A bundle without it leaves
     * every field at its declared default, including the default lookPath.
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle.containsKey(KEY_TYPE)) {
            stationId = bundle.getInt(KEY_ID);
            lat = bundle.getDouble(KEY_LAT);
            lng = bundle.getDouble(KEY_LNG);
            distance = bundle.getLong(KEY_DISTANCE);
            stationName = bundle.getString(KEY_NAME);
            viewType = bundle.getInt(KEY_TYPE);
            lookPath = bundle.getString(KEY_LOOK_PATH);
            cityName = bundle.getString(KEY_CITY);
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sh_station_view;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Hides the keyboard at first and makes the window resize when it opens. Resizing is what
        // changes the visible frame that onKeyboardLayoutChanged measures. Any exception here,
        // such as a missing activity, is ignored.
        try {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }catch (Exception e){

        }
        // Resets the timing and picture state each time the view is built, so trackPageLeave
        // measures from this point.
        pageStartTime = System.currentTimeMillis();
        pictureViewed = false;
        // The action-bar back arrow records the page-leave event before finishing, matching what
        // onBackPressed does for the hardware back key.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setActionBarBackOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackPageLeave();
                    getActivity().finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        scanLayout = root.findViewById(R.id.llScan);
        headerLayout = root.findViewById(R.id.rlHeader);
        addressLayout = root.findViewById(R.id.lin_adress);
        nameText = root.findViewById(R.id.tvName);
        distanceText = root.findViewById(R.id.tvDistance);
        descriptionText = root.findViewById(R.id.tvDescription);
        tagGroup = root.findViewById(R.id.tag_group);
        tag1Text = root.findViewById(R.id.tvtag1);
        tag2Text = root.findViewById(R.id.tvtag2);
        tag3Text = root.findViewById(R.id.tvtag3);
        addButton = root.findViewById(R.id.tvAdd);
        addAddressText = root.findViewById(R.id.tvAddAddress);
        mapButton = root.findViewById(R.id.tvMap);
        mapHeaderView = root.findViewById(R.id.map_header_view);
        tipLayout = root.findViewById(R.id.llTipShow);
        defaultSwitchView = root.findViewById(R.id.iv_common);
        clearIcon = root.findViewById(R.id.ivClear);
        saveLayout = root.findViewById(R.id.llSaveShow);
        tipText = root.findViewById(R.id.tvTipText);
        navigationText = root.findViewById(R.id.tvNavigation);
        sameTitleText = root.findViewById(R.id.tvSameTitle);
        doorTitleText = root.findViewById(R.id.door_title);
        addressTipsText = root.findViewById(R.id.address_tips);
        detailAddressEdit = root.findViewById(R.id.et_address);
        detailAddressLayout = root.findViewById(R.id.layout_address);
        rootView = root.findViewById(R.id.root_view);
        click_view = root.findViewById(R.id.click_view);
        clearLayout = root.findViewById(R.id.lin_clear);
        mErrorLayout = root.findViewById(R.id.my_error_layout);
        mErrorLayout.setMainLayoutBackground(R.color.white);
        businessHoursText = root.findViewById(R.id.tvBusinessHours);
        deleteText = root.findViewById(R.id.tvDelete);
        nearRecyclerView = root.findViewById(R.id.mRecycleNear);
        deleteLayout = root.findViewById(R.id.llDelect);
        scanMessageText = root.findViewById(R.id.tvScanMessage);
        flexBoxLayout = root.findViewById(R.id.flex_box_layout);
        setDefaultLayout = root.findViewById(R.id.llSetDefault);
        addIcon = root.findViewById(R.id.ivAdd);
        // A fresh holder is made per view; its fields are only filled right before an upload.
        detailAddress = new StationDetailAddress();

        detailAddressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the door-number field has text. An empty
                // field hides it.
                if (TextUtils.isEmpty(s.toString())) {
                    clearIcon.setVisibility(View.GONE);
                } else {
                    clearIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A global-layout listener on the decor view is the only hook for keyboard open and close.
        // It fires on every layout pass, so onKeyboardLayoutChanged must tolerate repeated calls.
        final View decorView = this.requireActivity().getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> onKeyboardLayoutChanged());
        // The detail request is asynchronous. The tag and description code below runs before the
        // reply and may later be overwritten by bindStationInfo.
        fetchStationDetail();
        try {
            // stationTagWrapper is filled by the sticky subscriber only if that event has been
            // delivered by now. Otherwise this block is skipped and the station detail fills the
            // tags later.
            if (null != stationTagWrapper) {
                if (stationTagWrapper.getTags() != null && !stationTagWrapper.getTags().isEmpty()) {
                    tagGroup.setVisibility(View.VISIBLE);
                    List<TagGroupItem> items = new ArrayList<>();
                    for (int i = 0; i < stationTagWrapper.getTags().size(); i++) {
                        // One fixed tag text is never shown. The rest are kept in order, and only
                        // the first three can appear because there are just three tag views.
                        if (!stationTagWrapper.getTags().get(i).equals("仅业主可入内")) {
                            items.add(new TagGroupItem(1, stationTagWrapper.getTags().get(i), null, false));
                        }
                    }
                    // Each tag view is made visible only when a tag exists for it. For two
                    // remaining tags, tag1 and tag2 are shown and tag3 keeps its layout
                    // visibility.
                    if (items.size() >= 1) {
                        tag1Text.setText(items.get(0).getText());
                        tag1Text.setVisibility(View.VISIBLE);
                    }
                    if (items.size() >= 2) {
                        tag2Text.setText(items.get(1).getText());
                        tag2Text.setVisibility(View.VISIBLE);
                    }
                    if (items.size() >= 3) {
                        tag3Text.setText(items.get(2).getText());
                        tag3Text.setVisibility(View.VISIBLE);
                    }
                }
                // The wrapper's description appears first and is replaced with the station address
                // once bindStationInfo runs.
                descriptionText.setText(StringUtils2.emptyIfNull(stationTagWrapper.getDes()));
            }
        } catch (Exception e) {
        }

        // Every one of these views routes to this fragment's onClick, which switches on the view
        // id.
        addButton.setOnClickListener(this);
        mapButton.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);
        navigationText.setOnClickListener(this);
        scanLayout.setOnClickListener(this);
        nameText.setText(StringUtils2.emptyIfNull(stationName));
        rootView.setOnClickListener(this);
        click_view.setOnClickListener(this);
        clearLayout.setOnClickListener(this);
    }

    /**
     * True while the keyboard is judged open. Its drop from true to false is the single moment the
     * door number gets uploaded.
     */
    private boolean pendingKeyboard = false;

    // 键盘收起时上传门牌号
    private void onKeyboardLayoutChanged() {
        // The visible frame shrinks when the keyboard opens, so the gap between screen height and
        // frame bottom measures the keyboard.
        Rect r = new Rect();
        final View decorView = this.requireActivity().getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        int screenHeight = ScreenUtils.getScreenHeight();
        int heightDiff = screenHeight - r.bottom;
        // A gap above one fifth of the screen counts as open. For a 2000 px screen the threshold
        // is 400; a frame bottom of 1200 gives 800, so the keyboard is open. A bottom of 1950
        // gives 50, so it is closed.
        if (Math.abs(heightDiff) > (screenHeight / 5)) {
            pendingKeyboard = true;
            // When the keyboard reopens over existing text, this restores the clear icon and
            // cursor that were hidden when it last closed.
            if (clearIcon.getVisibility() == View.GONE && !TextUtils.isEmpty(detailAddressEdit.getText().toString())) {
                clearIcon.setVisibility(View.VISIBLE);
                detailAddressEdit.setCursorVisible(true);
            }
        } else {
            // Upload only on the open-to-closed change. Later layout passes with the keyboard
            // still closed find pendingKeyboard false and send nothing.
            if (pendingKeyboard) {
                clearIcon.setVisibility(View.GONE);
                detailAddressEdit.setCursorVisible(false);
                LogUtil.d("ly", "上传门牌号");
                // The whole current field text is sent, even if it was not edited, along with the
                // station id as a string.
                detailAddress.setDetailAddress(detailAddressEdit.getText().toString());
                detailAddress.setWorkStationId(stationId + "");
                com.quarefen.tastyfood.api.ApiRequests.updateStationDetailAddress(mContext, updateCallback, AppContext.getInstance().getUserGuid(),
                        AppContext.getInstance().getAccessToken2(), detailAddress);
            }
            // Cleared on every closed-keyboard pass so the next upload needs a new open.
            pendingKeyboard = false;
        }
    }

    /**
     * On a successful delete, closes the page and posts code 123. It then posts 294 and 108 when
     * the deleted station matches UserAddressManagerFragment.lastWorkStationId, and 295 otherwise.
     */
    com.quarefen.tastyfood.api.ApiCallback deleteCallback = new com.quarefen.tastyfood.api.ApiCallback() {
        @Override
        public void onSuccess(String t) {
            getActivity().finish();
            AppContext.showToast("删除成功");
            EventBus.getDefault().post(new CodeValue(123));
            if (UserAddressManagerFragment.lastWorkStationId == stationId) {
                EventBus.getDefault().post(new CodeValue(294));
                EventBus.getDefault().post(new CodeValue(108));
            } else {
                EventBus.getDefault().post(new CodeValue(295));
            }
        }

        @Override
        public void onFailure(int errorNo, String errorMsg, int realStatusCode) {
            AppContext.showToast(errorMsg);
        }
    };

    /**
     * Handles the door-number upload. A failure shows the server message, and success posts code
     * 310 only when the reply text equals one exact string.
     */
    protected com.quarefen.tastyfood.api.ApiCallback updateCallback = new com.quarefen.tastyfood.api.ApiCallback() {

        @Override
        public void onFailure(int errCode, String exMessage, int realStatusCode) {
            AppContext.showToast(exMessage);
        }

        @Override
        public void onSuccess(String t) {
            LogUtil.d("ly", t);
            if (!TextUtils.isEmpty(t)) {
                if (t.equals("更新成功")) {
                    EventBus.getDefault().post(new CodeValue(310));
                }
            }
        }
    };

    /**
     * Posts code 108 when the user's address list comes back null or empty.
     */
    com.quarefen.tastyfood.api.ApiCallback emptyAddressListCallback = new com.quarefen.tastyfood.api.ApiCallback() {
        @Override
        public void onSuccess(String t) {
            // The raw reply is wrapped as the value of a SourceData key so that it parses into a
            // UserAddressList.
            UserAddressList userAddressList = GsonUtils2.fromJson(UserAddressList.class, "{SourceData:" + t + "}");
            if (userAddressList.getList() == null || userAddressList.getList().size() == 0) {
                EventBus.getDefault().post(new CodeValue(108));
            }
        }
    };

    /**
     * Second step of adding a station. It records whether the user had any saved address, then
     * issues the save for pendingStationId.
     */
    com.quarefen.tastyfood.api.ApiCallback checkAddressCallback = new com.quarefen.tastyfood.api.ApiCallback() {

        @Override
        public void onFailure(int errorNo, String errorMsg, int realStatusCode) {
            super.onFailure(errorNo, errorMsg, realStatusCode);
            if (getActivity() != null) {
                Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onSuccess(String t) {
            // Any null or empty list sets addressListEmpty to true; one or more entries set it to
            // false.
            UserAddressList userAddressList = GsonUtils2.fromJson(UserAddressList.class, "{SourceData:" + t + "}");
            if (userAddressList.getList() != null && userAddressList.getList().size() != 0) {
                addressListEmpty = false;
            } else {
                addressListEmpty = true;
            }
            // The empty flag sits in the argument slot that the default switch uses for the wanted
            // default state, so a user's first saved station is requested as default. The -1 fills
            // the address-id slot, which a new station does not have.
            com.quarefen.tastyfood.api.ApiRequests.saveAddress(getActivity(), addStationCallback,
                    AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2(), pendingStationId, addressListEmpty, -1,stationView.getCity());
        }
    };

    /**
     * The local default flag is flipped only after the server accepts the change, and the switch
     * image is then redrawn from the new value. On failure the flag and image stay as they were.
     */
    com.quarefen.tastyfood.api.ApiCallback defaultToggleCallback = new com.quarefen.tastyfood.api.ApiCallback() {
        @Override
        public void onSuccess(String t) {
            stationView.setDefault(!stationView.isDefault());
            if (stationView.isDefault()) {
                defaultSwitchView.setImageResource(R.mipmap.common_button_open);
            } else {
                defaultSwitchView.setImageResource(R.mipmap.common_button_close);
            }

        }

        @Override
        public void onFailure(int errCode, String exMessage, int realStatusCode) {
            Toast.makeText(getContext(), exMessage, Toast.LENGTH_SHORT).show();

        }
    };

    /**
     * Final step of adding a station. It marks the button as done, publishes the new address and
     * the selected service station, updates the current city, and closes the page.
     */
    com.quarefen.tastyfood.api.ApiCallback addStationCallback = new com.quarefen.tastyfood.api.ApiCallback(this) {
        @Override
        public void onSuccess(String t) {
            // The button is disabled so the same station cannot be saved twice from this page. Its
            // label depends on whether the station is a share station or shop.
            addButton.setEnabled(false);
            if (!stationView.isShareStation() && !stationView.isShop()) {
                addAddressText.setText("已成为我的取菜冰箱");
            } else {
                addAddressText.setText("已成为我的提货点");
            }

            AppContext.showToast("添加成功");

            // Builds the address object other screens receive over EventBus, copying station
            // fields and setting fixed values for fields this page does not know, such as area,
            // freight and type.
            UserAddress address = new UserAddress();
            address.setAddressId(stationView.getAddressId());
            address.setWorkStationId(stationView.getId());
            address.setWorkStationName(stationView.getName());
            address.setCity(stationView.getCity());
            address.setCityName(stationView.getCityName());
            address.setWorkStationAddress(stationView.getAddress());
            address.setIsShareStation(stationView.isShareStation());
            address.setShareStation(stationView.isShareStation());
            address.setAreaId(0);
            address.setLatitude(stationView.getLatitude());
            address.setLongitude(stationView.getLongitude());
            address.setIsDefault(false);
            address.setAreaName("");
            address.setBusinessHours(stationView.getBusinessHours());
            address.setCityId(0);
            address.setEnable(stationView.isEnable());
            address.setFreight(0);
            address.setHasFreezeBox(stationView.isHasFreezeBox());
            address.setShippingAddress("");
            address.setPrePosition("");
            address.setStationTags(stationView.getStationTags());
            address.setType(0);
            address.setCacheKey("");
            address.setNextDay(stationView.isNextDay());

            address.setShop(stationView.isShop());
            address.setDetailAddress(stationView.getDetailAddress());
            address.setAddressTips(stationView.getAddressTips());
            address.setShowDetailAddress(stationView.isShowDetailAddress());

            // Posted before the service-station update so subscribers see the new address first.
            EventBus.getDefault().post(address);

            //更新服务站信息
            ServiceStation serviceStation = new ServiceStation();
            // Marks this station as the user's chosen service station. The current city is then
            // switched to the station's city before StationHelper stores it.
            serviceStation.setId(stationView.getId());
            serviceStation.setName(stationView.getName());
            serviceStation.setCityName(stationView.getCityName());
            serviceStation.setCity(stationView.getCity());
            serviceStation.setUserSelected(true);
            serviceStation.setShop(stationView.isShop());
            serviceStation.setNextDay(stationView.isNextDay());
            CityHelper.getCurrentCity().setCityName(stationView.getCityName());
            CityHelper.getCurrentCity().setCityFlag(stationView.getCity());
            StationHelper.INSTANCE.updateServiceStation(serviceStation);
            // The full station detail and codes 119 and 280 follow. This fragment's own onEvent
            // also finishes the activity on 119.
            EventBus.getDefault().post(stationView);
            EventBus.getDefault().post(new CodeValue(119));
            LogUtil.d("addStation", "id--" + serviceStation.getId());
            EventBus.getDefault().post(new CodeValue(280));
            LogUtil.d("updateServiceStation", "type equals make order? " + (viewType == 2 ? true : false));
            // The activity is finished before analytics are sent. The tracking below only reads
            // fields, not views that need to be attached.
            getActivity().finish();
            try {
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("pageType", "取菜冰箱");
                stringObjectMap.put("prePosition", "新建取菜冰箱");
                stringObjectMap.put("page", 59);
                stringObjectMap.put("specialTopic", 0);
                stringObjectMap.put("activity", 0);
                stringObjectMap.put("chooseMethod", lookPath);
                stringObjectMap.put("workstationName", stationName);
                // A visible scan row means the station had to be bound by scanning, so that row's
                // visibility tells scan adds from direct adds.
                stringObjectMap.put("saveMethod", scanLayout.getVisibility() == View.GONE ? "直接添加" : "扫码添加");
                // Gives 2 when the user statistics flag is set, else 1 if this was the first saved
                // address, else 0.
                stringObjectMap.put("ifDefault", AccountHelper.getUserStatistics().isNotShowAddStatonDefaultPro() ? 2 : (addressListEmpty ? 1 : 0));
                SensorsTracker.trackEvent("saveWorkstation", SensorsTracker.mapToJsonWithModule(stringObjectMap));
            } catch (Exception e) {
            }
        }

        // The failure message is shown through a post on the add button, so the toast runs on that
        // view's message queue.
        @Override
        public void onFailure(int errorNo, final String errorMsg, int realStatusCode) {
            addButton.post(new Runnable() {
                public void run() {
                    AppContext.showToast(errorMsg);
                }
            });
        }
    };


    /**
     * Receives the code read by the scanner. Text that is not an integer shows an error toast, and
     * a numeric code goes through requestAddStation, which rejects any id other than stationId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventQRCode(QRCode event) {
        String code = event.getCode();
        int appointWorkStationId = 0;
        try {
            appointWorkStationId = Integer.parseInt(code);
            requestAddStation(false, appointWorkStationId);
        } catch (Exception e) {
            AppContext.showToast("二维码错误");
        }

    }

    /**
     * Dispatches every click registered in initWidget by view id. All branches fall through to the
     * shared click tracking at the end.
     */
    @Override
    public void onClick(View v) {
        String address = "";
        switch (v.getId()) {
            // Clearing the field triggers the text watcher, which hides the clear icon.
            case R.id.lin_clear:
                detailAddressEdit.setText("");
                break;
            // Taps on the background hide the keyboard. That causes a layout pass in which
            // onKeyboardLayoutChanged uploads the door number.
            case R.id.root_view:
            case R.id.click_view:
                hideKeyboard(requireActivity().getCurrentFocus());
                break;
            // Deletion needs confirmation. Only the right button sends the request, using the
            // address id from the loaded station, and deleteCallback handles the result.
            case R.id.llDelect:
                final SelectorDialog dialog = new SelectorDialog(mContext);
                dialog.setLeftButtonText("取消");
                dialog.showTwoButtons();
                dialog.setRightButtonText("删除");
                dialog.setMessage("确定删除该取菜冰箱吗？");
                dialog.setLeftButtonTextColor(0xFF333333);
                dialog.setRightButtonTextColor(0xFFFF3834);
                dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.quarefen.tastyfood.api.ApiRequests.deleteAddress(mContext, deleteCallback,
                                AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2(),
                                stationView.getAddressId());
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.show();
                break;
            // The scanner starts only when both camera and storage access are granted; otherwise a
            // toast explains the refusal.
            case R.id.llScan:
                RxPermissions.getInstance(getActivity()).request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(
                        new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    ScanDummyActivity.start(getActivity(), true);
                                } else {
                                    AppContext.showToast("拒绝了拍照权限，无法拍照");
                                }
                            }
                        }
                );
                break;
            // A direct add passes this page's own id, so the id check in requestAddStation always
            // passes here.
            case R.id.tvAdd:
                requestAddStation(false,stationId);
                break;
            // Route planning uses the coordinates from the arguments, not the station detail,
            // together with the loaded address, id and city.
            case R.id.tvMap:
                if (stationView != null) {
                    SHStationMapRoutePlanFragment.startRoutePlan(mContext, lat, lng, stationName
                            , stationView != null ? stationView.getAddress() : "", stationView.getId(), stationView.getCity());
                }
                break;
            // Shows the navigation popup only if one of two specific map app packages is
            // installed. Otherwise a dialog lists install hints.
            case R.id.tvNavigation:
                if (NavigationPopup.isPackageInstalled(getActivity(), "com.autonavi.minimap")
                        || NavigationPopup.isPackageInstalled(getActivity(), "com.baidu.BaiduMap")) {
                    address = stationView != null ? stationView.getAddress() : "";
                    NavigationPopup popup = new NavigationPopup(getActivity(), lat, lng, address);
                    // The popup is anchored at the bottom center, using the map button as its
                    // anchor view.
                    popup.showAtLocation((View) getActivity().findViewById(R.id.tvMap), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    ListMessageDialog messageDialog = new ListMessageDialog(getActivity());
                    messageDialog.setTitleText("温馨提醒");
                    ArrayList<ListMessageAdapter.ListMessageItem> infoItems = new ArrayList<>();
                    infoItems.add(new ListMessageAdapter.ListMessageItem("您还没有安装任何地图软件哦，先去安装一下吧~"));
                    infoItems.add(new ListMessageAdapter.ListMessageItem("（仅支持百度地图和高德地图）"));
                    messageDialog.setMessages(infoItems);
                    messageDialog.show();
                }
                break;
        }
        // Every click, including ids with no case, is reported to the auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Station id carried from requestAddStation to checkAddressCallback across the asynchronous
     * address-list request.
     */
    private int pendingStationId;

    // 扫码添加或者直接添加
    private void requestAddStation(boolean scanResult, int id) {
        // Only this page's station may be added. A scanned code for any other id shows the
        // code-error toast and stops.
        if (id != stationId) {
            AppContext.showToast("二维码错误");
            return;
        }
        pendingStationId = id;
        // Adding begins by fetching the address list, because the save needs to know whether this
        // is the user's first address.
        com.quarefen.tastyfood.api.ApiRequests.requestAddressList(getActivity(), checkAddressCallback, AppContext.getInstance().getCustomerGuid2(),
                AppContext.getInstance().getAccessToken2());
    }


    /**
     * 隐藏输入法键盘
     */
    private void hideKeyboard(View view) {
        // With no focused view there is no window token, so nothing is hidden.
        if (view == null) {
            return;
        }
        IBinder token = view.getWindowToken();
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Posts code 124 on destroy only when the default flag differs from the value recorded in
     * bindStationView.
     */
    @Override
    public void onDestroy() {
        if (stationView != null && wasDefault != stationView.isDefault()) {
            EventBus.getDefault().post(new CodeValue(124));
        }
        super.onDestroy();
    }

    /**
     * Applies the saved and enabled state on top of bindStationView's output. It must run after
     * it, because it overrides the add label and the add and scan visibility. Any exception is
     * ignored, leaving the views partly set.
     */
    public void bindStationInfo() {
        try {
            nameText.setText(stationView.getName());
            descriptionText.setText(StringUtils2.emptyIfNull(stationView.getAddress()));
            // The default row is hidden first and shown again only for a saved station. The
            // disabled check below hides it once more, so it appears only when the station is both
            // saved and enabled.
            setDefaultLayout.setVisibility(View.GONE);
            if (stationView.getTags() != null && !stationView.getTags().isEmpty()) {
                tagGroup.setVisibility(View.VISIBLE);
                List<TagGroupItem> items = new ArrayList<>();
                // Same filtering as in initWidget. The detail's tags replace any wrapper tags, but
                // tag views left visible earlier stay visible if this list is shorter.
                for (String str : stationView.getTags()) {
                    if (!str.equals("仅业主可入内")) {
                        items.add(new TagGroupItem(1, str, null, false));
                    }
                }
                if (items.size() >= 1) {
                    tag1Text.setText(items.get(0).getText());
                    tag1Text.setVisibility(View.VISIBLE);
                }
                if (items.size() >= 2) {
                    tag2Text.setText(items.get(1).getText());
                    tag2Text.setVisibility(View.VISIBLE);
                }
                if (items.size() >= 3) {
                    tag3Text.setText(items.get(2).getText());
                    tag3Text.setVisibility(View.VISIBLE);
                }
            } else {
                tagGroup.setVisibility(View.GONE);
            }
            // A saved station cannot be added again, so the button is disabled and its label
            // switches to the already-added wording.
            addButton.setEnabled(!stationView.isSave());
            if (!stationView.isShareStation() && !stationView.isShop()) {
                addAddressText.setText(stationView.isSave() ? "已成为我的取菜冰箱" : "添加为我的取菜冰箱");
            } else {
                addAddressText.setText(stationView.isSave() ? "已成为我的提货点" : "添加为我的提货点");
            }

            // Once saved, both add paths are hidden and the saved and default rows appear,
            // whatever bindStationView chose from isInner.
            if (stationView.isSave()) {
                addButton.setVisibility(View.GONE);
                scanLayout.setVisibility(View.GONE);
                saveLayout.setVisibility(View.VISIBLE);
                setDefaultLayout.setVisibility(View.VISIBLE);
            } else {
                // An unsaved station never shows the door-number editor, even when the detail
                // asked for it.
                if (detailAddressLayout.getVisibility() == View.VISIBLE) {
                    detailAddressLayout.setVisibility(View.GONE);
                }
            }
            // A disabled station gets the grey button, grey text and paused icon, and its default
            // row is hidden. The button stays clickable if it was enabled above.
            if (!stationView.isEnable()) {
                addButton.setBackgroundResource(R.drawable.bg_radius_22_bag_gray);
                addAddressText.setTextColor(0xFFbdbdbd);
                addIcon.setImageResource(R.mipmap.zanting_add);
                setDefaultLayout.setVisibility(View.GONE);
            } else {
                addButton.setBackgroundResource(R.drawable.bg_radius_22_bag_green);
                addAddressText.setTextColor(0xFFffffff);
                addIcon.setImageResource(R.mipmap.site_add);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Both outcomes call setErrorType(4) on the error layout. Only success fills the page.
     */
    com.quarefen.tastyfood.api.ApiCallback stationDetailCallback = new com.quarefen.tastyfood.api.ApiCallback() {
        @Override
        public void onFailure(int errorNo, String strMsg, int realStatusCode) {
            mErrorLayout.setErrorType(4);
        }

        @Override
        public void onSuccess(String result) {
            // The parsed reply replaces the shared stationView. If parsing yields null, nothing
            // below runs and the earlier object is dropped.
            stationView = GsonUtils2.fromJson(SHStationView.class, result);
            mErrorLayout.setErrorType(4);
            if (stationView != null) {
                // The near-station title is only ever made visible here, and only when there are
                // near stations.
                if (stationView.getNearWorkStationInfos() != null && !stationView.getNearWorkStationInfos().isEmpty()) {
                    sameTitleText.setVisibility(View.VISIBLE);
                }
                // Images are sorted by type id before bindStationView builds the banner, so banner
                // order follows type id.
                if (stationView.getImages() != null && stationView.getImages().size() != 0) {
                    Collections.sort(stationView.getImages(), new ImagesTypeIdComparator());
                }

                // Business hours are shown only for share stations with non-empty hours.
                if (stationView.isShareStation()) {
                    if (stationView.getBusinessHours() != null && !stationView.getBusinessHours().equals("")) {
                        businessHoursText.setVisibility(View.VISIBLE);
                        businessHoursText.setText(stationView.getBusinessHours());
                    } else {
                        businessHoursText.setVisibility(View.GONE);
                    }
                } else {
                    businessHoursText.setVisibility(View.GONE);
                }
                // The near-station list is built from the detail each time, with the entry type
                // and source path passed through to the adapter.
                nearRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                SHStationNewAdapter newAdapter = new SHStationNewAdapter(mContext, stationView.getNearWorkStationInfos(),
                        viewType, lookPath);
                nearRecyclerView.setAdapter(newAdapter);
                // When the detail enables the door-number field, its text, tips and label colors
                // come from the server. The cursor goes to the end of the loaded text.
                if (stationView.getDetailAddressInfo().isShowDetailAddress()) {
                    detailAddressLayout.setVisibility(View.VISIBLE);
                    detailAddressEdit.setText(stationView.getDetailAddressInfo().getDetailAddress());
                    detailAddressEdit.setSelection(stationView.getDetailAddressInfo().getDetailAddress().length());
                    addressTipsText.setText(stationView.getDetailAddressInfo().getAddressTips());
                    // Color.parseColor throws on a malformed color string, and nothing here
                    // catches it.
                    addressTipsText.setTextColor(Color.parseColor(stationView.getDetailAddressInfo().getAddressTipsColor()));
                    doorTitleText.setText(stationView.getDetailAddressInfo().getDetailAddressLabel());
                    doorTitleText.setTextColor(Color.parseColor(stationView.getDetailAddressInfo().getDetailAddressLabelColor()));
                    clearIcon.setVisibility(View.GONE);
                } else {
                    detailAddressLayout.setVisibility(View.GONE);
                }
                // Order matters: bindStationView sets type-based labels and visibility, and
                // bindStationInfo then applies the saved and enabled overrides.
                bindStationView();
                bindStationInfo();

            }
        }
    };

    /**
     * Sends the station id, the user's current location and the city name. The reply goes to
     * stationDetailCallback.
     */
    private void fetchStationDetail() {
        com.quarefen.tastyfood.api.ApiRequests.requestWorkStationInfo(stationDetailCallback, AppContext.getInstance().getAccessToken2(),
                AppContext.getInstance().getUserGuid(), stationId, AccountHelper.getLocation().latitude, AccountHelper.getLocation().longitude,cityName);
    }

    /**
     * Renders the type, distance, scan row, image banner, visitor tip, default switch and tag
     * chips from stationView, and records wasDefault.
     */
    private void bindStationView() {
        distanceText.setText("距您 " + formatDistance(stationView.getDistance()));
        ArrayList<String> titles = new ArrayList<>();
        List<GoodsBanner> banners = new ArrayList<>();
        // Share stations and shops use pickup-point wording, and other stations use fridge
        // wording, for the title, add label and delete label.
        if (stationView.isShareStation() || stationView.isShop()) {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).setActionBarTitle("提货点详情");
            }
            addAddressText.setText("添加为我的提货点");
            deleteText.setText("删除提货点");
        } else {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).setActionBarTitle("冰箱详情");
            }
            addAddressText.setText("添加为我的取菜冰箱");
            deleteText.setText("删除冰箱");
        }
        // Inner stations must be bound by scanning, so the scan row replaces the add button and
        // shows the binding tip when there is one.
        if (stationView.isInner()) {
            scanLayout.setVisibility(View.VISIBLE);
            addButton.setVisibility(View.GONE);
            if (stationView.getBindingTip() != null && !TextUtils.isEmpty(stationView.getBindingTip())) {
                scanMessageText.setText(stationView.getBindingTip());
                scanMessageText.setVisibility(View.VISIBLE);
            } else {
                scanMessageText.setVisibility(View.GONE);
            }
        } else {
            scanLayout.setVisibility(View.GONE);
            addButton.setVisibility(View.VISIBLE);
        }
        // Banner pictures and their captions are built in the same loop, so each title stays at
        // the same index as its image.
        if (stationView.getImages() != null && stationView.getImages().size() != 0) {
            headerLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < stationView.getImages().size(); i++) {
                banners.add(new GoodsBanner(stationView.getImages().get(i).getImageUrl()));
                titles.add(stationView.getImages().get(i).getTypeName());
            }
            mapHeaderView.setBannerText(titles);
            mapHeaderView.setBanners(banners);
        } else {
            headerLayout.setVisibility(View.GONE);
        }
        // The tip row is hidden when visitors are allowed, the station is inner, or it is already
        // saved; it shows in every other case.
        if (stationView.isAllowVisitor() || stationView.isInner() || stationView.isSave()) {
            tipLayout.setVisibility(View.GONE);
        } else {
            tipLayout.setVisibility(View.VISIBLE);
        }
        // Recorded at every render of the detail, so onDestroy compares against the last loaded
        // state.
        wasDefault = stationView.isDefault();
        if (stationView.isDefault()) {
            defaultSwitchView.setImageResource(R.mipmap.common_button_open);
        } else {
            defaultSwitchView.setImageResource(R.mipmap.common_button_close);
        }
        // Requests the opposite of the current default for this station. The local flag changes
        // only in defaultToggleCallback.
        defaultSwitchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.quarefen.tastyfood.api.ApiRequests.saveAddress(getActivity(), defaultToggleCallback, AppContext.getInstance().getUserGuid(),
                        AppContext.getInstance().getAccessToken2(), stationId, !stationView.isDefault(), stationView.getAddressId(), stationView.getCity());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Chips are rebuilt from scratch so a repeated bind does not duplicate them.
        flexBoxLayout.removeAllViews();
        // Fixed chips come first, in the order frozen, shop, next-day, followed by the server tags
        // in grey.
        if (stationView.isHasFreezeBox()) {
            addTagView(flexBoxLayout, "冻", 0xFFE0F1FF, 0xFF1497FF, 11);
        }
        if (stationView.isShop()) {
            addTagView(flexBoxLayout, "社区店", 0xFFD8FCDC, 0xFF00BF19, 11);
        }
        if (stationView.isNextDay()) {
            addTagView(flexBoxLayout, "次日自提", 0xFFD8FCDC, 0xFF00BF19, 11);
        }
        if (stationView.getStationTags() != null && stationView.getStationTags().size() != 0) {
            for (int i = 0; i < stationView.getStationTags().size(); i++) {
                addTagView(flexBoxLayout,
                        stationView.getStationTags().get(i), 0xFFEEEEEE, 0xFF8A8A8A, 11);
            }
        }
        // A disabled station discards every chip built above and shows only the single paused
        // chip.
        if (!stationView.isEnable()) {
            flexBoxLayout.removeAllViews();
            addTagView(flexBoxLayout, "暂停", 0xFF999999, 0xFFFFFFFF, 11);
        }
        // The chip row is hidden when no chip was added.
        if (flexBoxLayout.getChildCount() != 0) {
            flexBoxLayout.setVisibility(View.VISIBLE);
        } else {
            flexBoxLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 自定义圆角UI
     */
    public void addTagView(FlexboxLayout flexBoxLayout, String text, int bgColor, int textColor, float textSize) {
        TextView tagView = new TextView(mContext);
        tagView.setText(text);
        // The rounded background is drawn in a posted task, because the view has no size until it
        // has been laid out.
        tagView.post(() -> applyRoundBackground(tagView, bgColor));
        tagView.setTextColor(textColor);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tagView.setGravity(Gravity.CENTER);
        // Two dp of side padding, and margins of four dp on top and right only, so chips sit tight
        // on the left.
        int ph = DensityUtils.toPx(2.0F);
        tagView.setPadding(ph, 0, ph, 0);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtils.toPx(0.0F), DensityUtils.toPx(4.0F), DensityUtils.toPx(4.0F), DensityUtils.toPx(0.0F));
        flexBoxLayout.addView(tagView, params);
    }

    /**
     * Paints a filled rounded rectangle the size of the view into a bitmap and sets it as the
     * background. A view still at zero width or height gets no background.
     */
    private static void applyRoundBackground(TextView tagView, int bgColor) {
        if (tagView.getWidth() > 0 && tagView.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(tagView.getWidth(), tagView.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);//实心矩形
            paint.setColor(bgColor);
            RectF rectF = new RectF(0, 0, tagView.getWidth(), tagView.getHeight());
            // The corner radius is two dp on both axes.
            canvas.drawRoundRect(rectF, DensityUtils.toPx(2.0F), DensityUtils.toPx(2.0F), paint);
            tagView.setBackground(new BitmapDrawable(bitmap));
        }
    }

    /**
     * Screen properties for the analytics SDK: fixed business, module and router ids, the current
     * time, and this station's id in the extra field.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("businessId", 8);
        jsonObject.put("moduleId", 22);
        jsonObject.put("routerId", 56);
        jsonObject.put("timestampNow", System.currentTimeMillis());
        jsonObject.put("extra", "workstationId=" + stationId);
        return jsonObject;
    }

    /**
     * Looks for the saved address whose station id equals workStationId and posts it with code
     * 110. A null list, a null reply or a failure shows an error, posts 119 and closes the page.
     */
    protected com.quarefen.tastyfood.api.ApiCallback userAddressCallback = new com.quarefen.tastyfood.api.ApiCallback(this) {

        @Override
        public void onSuccess(String t) {
            UserAddressList userAddressList = GsonUtils2.fromJson(UserAddressList.class, "{SourceData:" + t + "}");
            if (userAddressList != null && userAddressList.getList() != null) {
                try {
                    for (UserAddress userAddress : userAddressList.getList()) {
                        // Only the first match is posted, and return skips the rest. An exception
                        // while comparing ids takes the same error path as a failure.
                        if (userAddress.getWorkStationId().intValue() == workStationId) {
                            EventBus.getDefault().post(userAddress);
                            EventBus.getDefault().post(new CodeValue(110));
                            return;
                        }
                    }
                } catch (Exception e) {
                    AppContext.showToast("操作失败");
                    EventBus.getDefault().post(new CodeValue(119));
                    getActivity().finish();
                }
            } else {
                AppContext.showToast("操作失败");
                EventBus.getDefault().post(new CodeValue(119));
                getActivity().finish();
            }
        }

        @Override
        public void onFailure(int errCode, String exMessage, int realStatusCode) {
            AppContext.showToast("操作失败");
            EventBus.getDefault().post(new CodeValue(119));
            getActivity().finish();
        }
    };

    /**
     * Station id that userAddressCallback matches against.
     */
    private int workStationId;

    /**
     * Fetches the user's address list into userAddressCallback.
     */
    private void loadUserAddresses() {
        com.quarefen.tastyfood.api.ApiRequests.requestAddressList(getActivity(), userAddressCallback, AppContext.getInstance().getCustomerGuid2(),
                AppContext.getInstance().getAccessToken2());
    }

    /**
     * Optional tag and description data delivered by sticky event. initWidget reads it when it is
     * set.
     */
    private SHStationTagWrapper stationTagWrapper;
    LinearLayout tagGroup;
    private TextView tag1Text;
    private TextView tag2Text;
    private TextView tag3Text;

    /**
     * Sticky, so a wrapper posted before this fragment subscribed is still delivered on
     * subscription.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventSHStationTagWrapper(SHStationTagWrapper event) {
        stationTagWrapper = event;
    }

    /**
     * Code 119 closes the page, including the 119 that this page posts itself. Code 254 marks the
     * station pictures as viewed.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        super.onEvent(event);
        if (event.getCode() == 119) {
            getActivity().finish();
        }
        if(event.getCode() == 254){
            pictureViewed = true;
        }
    }

    /**
     * Orders images by the numeric value of their type id, in ascending order.
     */
    public class ImagesTypeIdComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            return compareTypeId((SHStationView.Images) o1, (SHStationView.Images) o2);
        }

        public int compareTypeId(SHStationView.Images o1, SHStationView.Images o2) {
            // The difference is cut to an int. For type ids "3" and "1" it returns 2, so the first
            // image sorts after the second.
            return (int) (Double.valueOf(o1.getTypeId()) - Double.valueOf(o2.getTypeId()));
        }
    }

    /**
     * Below 1000 the value prints in meters with two decimals: 850 gives "850.00m". Above that it
     * is rounded to one decimal of kilometers and then printed with two decimals: 1234 becomes
     * 12.34, rounds to 12, then 1.2, giving "1.20km".
     */
    private String formatDistance(double distanceNum) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        if (distanceNum < 1000) {
            return decimalFormat.format(distanceNum) + "m";
        } else {
            distanceNum = Math.round(distanceNum / 1000.0 * 10.0) / 10.0;
            return decimalFormat.format(distanceNum) + "km";
        }
    }

    /**
     * Records the page-leave event before the default back handling.
     */
    @Override
    public boolean onBackPressed() {
        trackPageLeave();
        return super.onBackPressed();
    }

    /**
     * Returns null, so no screen URL is sent with the auto-tracked page view.
     */
    @Override
    public String getScreenUrl() {
        return null;
    }

    /**
     * Sends the detail-page leave event with the station name, time on page and whether pictures
     * were viewed. Any failure while building or sending it is ignored.
     */
    public void trackPageLeave() {
        try {
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("pageType", "取菜冰箱");
            stringObjectMap.put("prePosition", "取菜冰箱列表");
            stringObjectMap.put("page", 58);
            stringObjectMap.put("specialTopic", 0);
            stringObjectMap.put("activity", 0);
            stringObjectMap.put("workstationName", stationName);
            // The millisecond difference is cast to int before whole-number division, so 65432 ms
            // reports 65 seconds.
            stringObjectMap.put("pageTime", (int)(System.currentTimeMillis() - pageStartTime) / 1000);
            // Sent as the string "1" when event code 254 arrived during this visit, otherwise "0".
            stringObjectMap.put("isWorksationPicture", pictureViewed ? "1" : "0");
            SensorsTracker.trackEvent("workstationDetail", SensorsTracker.mapToJsonWithModule(stringObjectMap));
        } catch (Exception e) {
        }
    }
}
