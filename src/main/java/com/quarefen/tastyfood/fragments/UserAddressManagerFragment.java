/*
 * Lists the user's pickup stations and addresses so one can be chosen for an order or card, or
 * managed, with the integer type from the arguments steering all of it. onRefresh sends one of
 * three requests by type, and parseResponse hands the reply to loadAddresses, whose matching
 * branch builds the rows, toggles the empty view and may auto-select a station. The adapter is
 * built from type and rawWorkStationId, and the action-bar edit button switches its mode. A
 * decor-view layout listener tracks the soft keyboard until onDestroyView removes it. EventBus
 * CodeValue events either reload the list or finish the activity.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.adapter.UserAddressAdapter;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.NewUserAdressBean;
import com.quarefen.tastyfood.bean.SHCardAddressListBean;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserAddress;
import com.quarefen.tastyfood.bean.UserAddressList;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import unnamed.CityHelper;
import unnamed.CodeValue;

public class UserAddressManagerFragment extends BaseGeneralReservedRecyclerFragment<UserAddress> implements ScreenAutoTracker {

    private LinearLayout addButton;
    /**
     * Type codes choose the request in onRefresh, the parse branch in loadAddresses and the
     * adapter mode; TYPE_SUBMIT_ORDER and TYPE_CARD have no branch of their own, so they use
     * requestUserAddressesByType and the grouped NewUserAdressBean parsing.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_PICK = 1;
    public static final int TYPE_SUBMIT_ORDER = 2;
    public static final int TYPE_CARD = 3;
    public static final int TYPE_SHZITI = 4;
    private int type = TYPE_DEFAULT;
    /**
     * Bundle keys written by buildTypeArgs or buildCouponArgs and read back in initBundle.
     */
    public static final String KEY_TYPE = "BUNDLE_KEY_TYPE";
    public static final String KEY_RAW_WORKSTATION_ID = "BUNDLE_KEY_RAW_WORKSTATIONID";
    public static final String KEY_SELECT_COUPON_FLAG = "submit_order_select_coupon_flag";
    public static final String KEY_SELECT_COUPON_UNIQUE_ID = "submit_order_select_coupon_unique_id";
    public static final String KEY_SELECT_COUPON_ORDER_TYPE = "submit_order_select_coupon_order_type";
    public static final String KEY_SELECT_COUPON_PRODUCT_SOURCE = "submit_order_select_coupon_product_source";
    //优惠券ID
    public static final String KEY_SELECT_COUPON_SELECTED_ID = "submit_order_select_coupon_selected_coupon_id";
    /**
     * selectFlag, orderType, productSource and uniqueId are only forwarded to
     * requestUserAddressesByType.
     */
    private int selectFlag = 0;
    private int orderType = 1000;
    private int productSource = 1;
    private String uniqueId = "";
    // Keep track of previous state of keyboard
    private boolean isKeyboardShown = false;

    /**
     * Bound once to a field so that onDestroyView can remove the exact instance that initWidget
     * added; a fresh method reference there would not match.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = this::updateKeyboardState;

    private int rawWorkStationId = -1;

    /**
     * Null until createAdapter runs, which is why onRefresh and updateKeyboardState check it
     * first.
     */
    private UserAddressAdapter adapter3;

    private RelativeLayout emptyView;

    /**
     * Counts parsed responses so the automatic jump to the station picker on an empty list happens
     * only for the first load.
     */
    private int loadCount = 0;

    // When set, a loaded list entry with targetWorkStationId is picked automatically
    private boolean autoSelectPending = false;

    /**
     * Compared with each row's workstation id while autoSelectPending is set; the value 0 disables
     * the match.
     */
    private int targetWorkStationId = 0;

    @Override
    protected ListEntity<UserAddress> parseResponse(String responseString, int page) throws Exception {
        // All parsing, including the empty-view and auto-select side effects, happens in
        // loadAddresses.
        return loadAddresses(responseString, page);
    }

    /**
     * No coupon keys are put, so initBundle leaves orderType at 1000 and productSource at 1.
     */
    public static void start(Context context) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_ADDRESS_MANAGER, buildTypeArgs(TYPE_DEFAULT, -1));
    }

    public static void startWithType(Context context, int type, int rawWorkStationId) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_ADDRESS_MANAGER, buildTypeArgs(type, rawWorkStationId));
    }

    public static void startWithCoupon(Context context, int type, int rawWorkStationId, int selectFlag, String uniqueId, int orderType, int productSource) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_ADDRESS_MANAGER, buildCouponArgs(type, rawWorkStationId, selectFlag, uniqueId, orderType, productSource));
    }

    /**
     * Superset of buildTypeArgs, adding the four values that requestUserAddressesByType needs.
     */
    public static Bundle buildCouponArgs(int type, int rawWorkStationId, int selectFlag, String uniqueId, int orderType, int productSource) {
        Bundle bundle = new Bundle();
        bundle.putInt(UserAddressManagerFragment.KEY_TYPE, type);
        bundle.putInt(UserAddressManagerFragment.KEY_RAW_WORKSTATION_ID, rawWorkStationId);
        bundle.putInt(UserAddressManagerFragment.KEY_SELECT_COUPON_FLAG, selectFlag);
        bundle.putString(UserAddressManagerFragment.KEY_SELECT_COUPON_UNIQUE_ID, uniqueId);
        bundle.putInt(UserAddressManagerFragment.KEY_SELECT_COUPON_ORDER_TYPE, orderType);
        bundle.putInt(UserAddressManagerFragment.KEY_SELECT_COUPON_PRODUCT_SOURCE, productSource);
        return bundle;
    }

    public static Bundle buildTypeArgs(int type, int rawWorkStationId) {
        Bundle bundle = new Bundle();
        bundle.putInt(UserAddressManagerFragment.KEY_TYPE, type);
        bundle.putInt(UserAddressManagerFragment.KEY_RAW_WORKSTATION_ID, rawWorkStationId);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Bundle.getInt returns 0 for a missing key, so arguments without a type open in
        // TYPE_DEFAULT.
        this.type = bundle.getInt(KEY_TYPE);
        LogUtil.d("ly", "跳转" + this.type);
        // The chained assignment also copies the id into the static lastWorkStationId, which is
        // shared by every instance.
        lastWorkStationId = this.rawWorkStationId = bundle.getInt(KEY_RAW_WORKSTATION_ID);
        this.selectFlag = bundle.getInt(KEY_SELECT_COUPON_FLAG);
        this.uniqueId = bundle.getString(KEY_SELECT_COUPON_UNIQUE_ID, "");
        // Absent keys keep the field initializers 1000 and 1. Arguments built by buildTypeArgs
        // therefore leave orderType and productSource at their defaults.
        this.orderType = bundle.getInt(KEY_SELECT_COUPON_ORDER_TYPE, this.orderType);
        this.productSource = bundle.getInt(KEY_SELECT_COUPON_PRODUCT_SOURCE, this.productSource);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_address_mamager;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setActionBarBackOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onExit runs before finishing only in submit-order mode, matching
                    // onBackPressed so both ways out behave alike.
                    if (type == TYPE_SUBMIT_ORDER) {
                        onExit();
                    }
                    getActivity().finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // loadAddresses shows or hides this view after each response.
        emptyView = root.findViewById(R.id.Emply);
        addButton = root.findViewById(R.id.llAdd);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both this button and the shopping row open the station picker with the current
                // type and two empty strings.
                ShZitiStationFragment.open(getActivity(), type, "", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        root.findViewById(R.id.rl_to_sh_shopping).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShZitiStationFragment.open(getActivity(), type, "", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Edit toggle: for submit-order and pick it flips the adapter mode between 2 and 1, and
        // for TYPE_SHZITI between 4 and 1, changing the action text on each flip.
        if ((type == TYPE_SUBMIT_ORDER || type == TYPE_PICK || type == TYPE_SHZITI) && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOperationActionWithColor("编辑", 0xff00ad17, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == TYPE_SUBMIT_ORDER || type == TYPE_PICK) {
                        if (adapter3.getType() == 2) {
                            ((BaseActivity) getActivity()).showOperationText("完成");
                            adapter3.SetType(1);
                        } else {
                            ((BaseActivity) getActivity()).showOperationText("编辑");
                            adapter3.SetType(2);
                        }
                    } else {
                        if (adapter3.getType() == 4) {
                            ((BaseActivity) getActivity()).showOperationText("完成");
                            adapter3.SetType(1);
                        } else {
                            ((BaseActivity) getActivity()).showOperationText("编辑");
                            adapter3.SetType(4);
                        }
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            ((BaseActivity) getActivity()).setTitle("选择取菜冰箱");
        }
        // Registered on the activity's decor view, which outlives this view, so onDestroyView has
        // to unregister it.
        requireActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        //判断键盘是否显示
    }

    // Helper function to update keyboard state
    private void updateKeyboardState() {
        // Treats a visible frame whose bottom is more than a fifth of the screen above the screen
        // bottom as an open keyboard; with a screen height of 2000 the threshold is 400, so
        // r.bottom 1300 (gap 700) counts as open. hideInput is called only on the open-to-closed
        // change, because isKeyboardShown must still be true at that moment. Math.abs also covers
        // a frame bottom below the screen height.
        Rect r = new Rect();
        View rootView = requireActivity().getWindow().getDecorView();
        rootView.getWindowVisibleDisplayFrame(r);

        int screenHeight = ScreenUtils.getScreenHeight();
        int keyboardHeight = Math.abs(screenHeight - r.bottom);

        // If the keyboard height is more than 1/5 of the screen height, it's probably open
        if (keyboardHeight > screenHeight / 5) {
            isKeyboardShown = true;
        } else {
            if (isKeyboardShown && adapter3 != null) {
                adapter3.hideInput();
            }
            isKeyboardShown = false;
        }
    }

    /**
     * Each of the three branches builds rows, shows the empty view when there are none, increments
     * loadCount and then, if autoSelectPending is set, looks for targetWorkStationId among the
     * rows.
     */
    protected synchronized UserAddressList loadAddresses(String responseString, int page) {
        UserAddressList rows;
        if (this.type == TYPE_DEFAULT || this.type == TYPE_PICK) {
            // The raw response is wrapped as the value of a SourceData key, so "[...]" becomes
            // "{SourceData:[...]}" before it is mapped onto UserAddressList.
            rows = GsonUtils2.fromJson(UserAddressList.class, "{SourceData:" + responseString + "}");
            if (rows.getList().size() == 0) {
                // In this branch type is TYPE_DEFAULT or TYPE_PICK, so the picker opens only for
                // TYPE_PICK on the first, empty load.
                if (loadCount == 0 && (type == TYPE_SUBMIT_ORDER || type == TYPE_PICK)) {
                    ShZitiStationFragment.open(getActivity(), type, "", "");
                }
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setOnClickListener(null);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            loadCount++;
            if (type != TYPE_DEFAULT) {
                // The first matching row is tagged, posted on EventBus together with CodeValue
                // 110, and the activity finishes; break stops after that one match.
                if (autoSelectPending && targetWorkStationId != 0) {
                    for (int i = 0; i < rows.getList().size(); i++) {
                        if (rows.getList().get(i).getWorkStationId() == targetWorkStationId) {
                            rows.getList().get(i).setPrePosition("站点详情");
                            EventBus.getDefault().post(rows.getList().get(i));
                            CodeValue codeValue = new CodeValue(110);
                            EventBus.getDefault().post(codeValue);
                            getActivity().finish();
                            break;
                        }
                    }

                }
            }
        } else if (this.type == TYPE_SHZITI) {
            // Parsed without wrapping. Local addresses come first, then other-city stations, and
            // the first other-city row is flagged and given the header text; with 2 local and 3
            // other rows, the list holds 5 and the row at index 2 is flagged.
            SHCardAddressListBean bean = GsonUtils2.fromJson(SHCardAddressListBean.class, responseString);
            rows = new UserAddressList();
            if (bean.getAddresses().size() > 0) {
                rows.getList().addAll(bean.getAddresses());
            }
            if (bean.getOtherCities().size() > 0) {
                bean.getOtherCities().get(0).setFirstDisenable(true);
                bean.getOtherCities().get(0).setCanNotUseTitle("以下是其他城市的取菜冰箱 (更换其他城市的取菜冰箱可能导致商品信息发生变更，需返回购物车重新提交订单)");
                rows.getList().addAll(bean.getOtherCities());
            }
            if (rows.getList().size() == 0) {
                if (loadCount == 0 && (type == TYPE_SUBMIT_ORDER || type == TYPE_PICK)) {
                    ShZitiStationFragment.open(getActivity(), type, "", "");
                }
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setOnClickListener(null);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            loadCount++;
            if (type != TYPE_DEFAULT) {
                if (autoSelectPending && targetWorkStationId != 0) {
                    for (int i = 0; i < rows.getList().size(); i++) {
                        if (rows.getList().get(i).getWorkStationId() == targetWorkStationId) {
                            rows.getList().get(i).setPrePosition("站点详情");
                            EventBus.getDefault().post(rows.getList().get(i));
                            CodeValue codeValue = new CodeValue(110);
                            EventBus.getDefault().post(codeValue);
                            getActivity().finish();
                            break;
                        }

                    }

                }
            }

        } else {
            // Grouped reply: a single group with an empty title is added as it is; a single titled
            // group, or the second of two groups, has its first item flagged with title plus
            // subtitle and is added only if it has items. The first of two groups is always added
            // unflagged. Replies with more than two groups add no rows and so show the empty view.
            NewUserAdressBean bean = GsonUtils2.fromJson(NewUserAdressBean.class, "{SourceData:" + responseString + "}");
            rows = new UserAddressList();
            if (bean.getSourceData().size() > 0) {
                if (bean.getSourceData().size() == 1) {
                    if (TextUtils.isEmpty(bean.getSourceData().get(0).getTitle())) {
                        rows.getList().addAll(bean.getSourceData().get(0).getItems());
                    } else {
                        if (bean.getSourceData().get(0).getItems().size() > 0) {
                            bean.getSourceData().get(0).getItems().get(0).setFirstDisenable(true);
                            bean.getSourceData().get(0).getItems().get(0).setCanNotUseTitle(bean.getSourceData().get(0).getTitle() + bean.getSourceData().get(0).getSubTitle());
                            rows.getList().addAll(bean.getSourceData().get(0).getItems());
                        }
                    }

                }
                if (bean.getSourceData().size() == 2) {
                    rows.getList().addAll(bean.getSourceData().get(0).getItems());
                    if (bean.getSourceData().get(1).getItems().size() > 0) {
                        bean.getSourceData().get(1).getItems().get(0).setFirstDisenable(true);
                        bean.getSourceData().get(1).getItems().get(0).setCanNotUseTitle(bean.getSourceData().get(1).getTitle() + bean.getSourceData().get(1).getSubTitle());
                        rows.getList().addAll(bean.getSourceData().get(1).getItems());
                    }

                }
            }
            if (rows.getList().size() == 0) {
                if (loadCount == 0 && (type == TYPE_SUBMIT_ORDER || type == TYPE_PICK)) {
                    ShZitiStationFragment.open(getActivity(), type, "", "");
                }
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setOnClickListener(null);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            loadCount++;
            if (type != TYPE_DEFAULT) {
                if (autoSelectPending && targetWorkStationId != 0) {
                    for (int i = 0; i < rows.getList().size(); i++) {
                        if (rows.getList().get(i).getWorkStationId() == targetWorkStationId) {
                            rows.getList().get(i).setPrePosition("站点详情");
                            EventBus.getDefault().post(rows.getList().get(i));
                            CodeValue codeValue = new CodeValue(110);
                            EventBus.getDefault().post(codeValue);
                            getActivity().finish();
                            break;
                        }
                    }

                }
            }

        }

        return rows;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        super.onDestroyView();
    }

    /**
     * Static, so the last value set by initBundle in any instance stays visible to all code that
     * reads it; -1 until set.
     */
    public static int lastWorkStationId = -1;

    @Override
    protected void onRefresh() {
        if (adapter3 != null) {
            // The adapter's first-show flag is reset before every reload.
            adapter3.setFirstShow(true);
        }
        // Without a login it opens the login screen and reports the request complete without
        // sending one.
        if (!AppContext.getInstance().isLoggedIn()) {
            LoginActivity.startLogin(mContext);
            onRequestComplete();
            return;
        }
        if (type == TYPE_DEFAULT || type == TYPE_PICK) {
            ApiRequests.requestAddressList(getActivity(), requestCallback, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2());
        } else if (type == TYPE_SHZITI) {
            ApiRequests.requestWorkStationsV2(getActivity(), requestCallback, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(), CityHelper.getCurrentCity().getCityFlag());
        } else {
            ApiRequests.requestUserAddressesByType(getActivity(), requestCallback, selectFlag, uniqueId, orderType, productSource);
        }
    }


    @Override
    protected BaseRecyclerAdapter<UserAddress> createAdapter() {
        // The adapter gets type and rawWorkStationId as they stand when it is created; only
        // submit-order mode sets the make-order flag.
        adapter3 = new UserAddressAdapter(this, getActivity(), type, rawWorkStationId);
        if (type == TYPE_SUBMIT_ORDER) {
            adapter3.setMakeOrder(true);
        }
        return adapter3;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue codeValue) {
        super.onEvent(codeValue);
        // Codes 123, 124, 310 and 119 reload the list; 110 is the code loadAddresses posts after
        // an automatic pick, and it finishes this activity.
        if (codeValue.getCode() == 123 || codeValue.getCode() == 124 || codeValue.getCode() == 310 || codeValue.getCode() == 119) {
            refresh();
        }
        if (codeValue.getCode() == 110) {
            getActivity().finish();
        }
    }

    @Override
    protected void increasePageIndex() {
        super.increasePageIndex();
    }

    @Override
    public boolean onBackPressed() {
        if (type == TYPE_SUBMIT_ORDER) {
            onExit();
        }
        return super.onBackPressed();
    }

    @Override
    protected int getPageSize() {
        // None of the three requests in onRefresh takes a page size, and Integer.MAX_VALUE makes
        // every reply fit a single page.
        return Integer.MAX_VALUE;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go to EasyPermissions with this fragment as the receiver of the
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("businessId", 8);
        properties.put("moduleId", 22);
        properties.put("routerId", 53);
        return properties;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    /**
     * Empty hook run on back navigation in submit-order mode; it is public and not final, so a
     * subclass can override it.
     */
    public void onExit() {

    }

}
