/*
 * Lets the user pick a delivery time period for an order. baseType chooses which server request
 * onRefresh makes: ordinary order shipping, card application, or changing a product's shipping
 * time. parseSections links each period back to its section, pre-selects the period matching the
 * passed shippingTime, and in default mode adds a tip row. It also keeps the parsed list, which
 * onDataLoaded uses for the tip text and the nearby-station banner. The page closes when the bus
 * delivers a period that can ship or a UserAddress.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.SubmitOrderSelectedTimeAdapter;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.OrderTimeSection;
import com.quarefen.tastyfood.bean.OrderTimeSectionList;
import com.quarefen.tastyfood.bean.OrderTimeSectionPeriod;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserAddress;
import com.quarefen.tastyfood.bean.UserAddressW;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.CityHelper;

public class UserSubmitOrderSelectedTimeFragment extends BaseGeneralReservedRecyclerFragment<OrderTimeSection> {

    /**
     * The most recent parse result, kept for onDataLoaded and posted as a sticky event when the
     * nearby-station page is opened.
     */
    OrderTimeSectionList sectionList;
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SHIPPING = 1;
    public static final int TYPE_TIME = 2;

    public static final String KEY_BASE = "BUNDLE_TYPE_BASE";
    public static final String KEY_WORKSTATION_ID = "BUNDLE_TYPE_WORKSTATION_ID";
    public static final String KEY_SHIPPING_TIME = "BUNDLE_TYPE_ORDER_SHIPPING_TIME";

    /**
     * Used only by TYPE_SHIPPING requests; the shorter start overload passes -1.
     */
    public static final String KEY_PRODUCT_VARIANT_ID = "BUNDLE_TYPE_PRODUCTVATIANTID";
    private LinearLayout nearStationLayout;
    private TextView otherStationText;
    private TextView nearStationLookText;
    private ImageView notRemindIcon;
    private TextView tipText;

    private int baseType = TYPE_DEFAULT;
    private int workstationId;
    /**
     * initBundle may replace this with null when the key is missing, so parseSections checks it
     * for emptiness before comparing.
     */
    private String shippingTime = "";
    private int variantId;

    @Override
    protected ListEntity parseResponse(String response, int pageIndex) throws Exception {
        return parseSections(response, pageIndex);
    }

    public static void start(Context context, int baseType, String shippingTime, int workstationId, int variantId) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_SUBMIT_ORDER_SELECTED_TIME, UserSubmitOrderSelectedTimeFragment.buildArguments(baseType, shippingTime, workstationId, variantId));
    }

    /**
     * Same as the overload above, but with variantId -1, so it suits the modes that do not send a
     * variant.
     */
    public static void start(Context context, int baseType, String shippingTime, int workstationId) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_SUBMIT_ORDER_SELECTED_TIME, UserSubmitOrderSelectedTimeFragment.buildArguments(baseType, shippingTime, workstationId, -1));
    }

    public static Bundle buildArguments(int baseType, String shippingTime, int workstationId, int variantId) {
        Bundle args = new Bundle();
        args.putInt(KEY_BASE, baseType);
        args.putString(KEY_SHIPPING_TIME, shippingTime);
        args.putInt(KEY_WORKSTATION_ID, workstationId);
        args.putInt(KEY_PRODUCT_VARIANT_ID, variantId);
        return args;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        baseType = bundle.getInt(KEY_BASE);
        workstationId = bundle.getInt(KEY_WORKSTATION_ID);
        shippingTime = bundle.getString(KEY_SHIPPING_TIME);
        variantId = bundle.getInt(KEY_PRODUCT_VARIANT_ID);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        nearStationLayout = (LinearLayout) root.findViewById(R.id.llNearStation);
        otherStationText = (TextView) root.findViewById(R.id.tv_near_station);
        nearStationLookText = (TextView) root.findViewById(R.id.tvNearStationLook);
        // Underlines the "look" link text by setting the paint flag directly.
        nearStationLookText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        notRemindIcon = (ImageView) root.findViewById(R.id.ivNearStationNotRemind);
        tipText = (TextView) root.findViewById(R.id.tvTip);
        // Both views use this fragment as their listener, so their clicks are handled in onClick
        // below.
        nearStationLookText.setOnClickListener(this);
        notRemindIcon.setOnClickListener(this);
        // The back button closes the hosting activity instead of relying on the default behaviour.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setActionBarBackOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    getActivity().finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Stores the result in sectionList as well as returning it, because onDataLoaded and onClick
     * read the field, not the parsed entity.
     */
    protected synchronized OrderTimeSectionList parseSections(String result, int page) {
        sectionList = GsonUtils2.fromJson(OrderTimeSectionList.class, result);
        List<OrderTimeSection> sections;
        if (sectionList != null && sectionList.getList() != null && !sectionList.getList().isEmpty()) {
            sections = sectionList.getList();
            List<OrderTimeSectionPeriod> periods;
            for (OrderTimeSection o : sections) {
                if (o.getPeriodList() != null && !o.getPeriodList().isEmpty()) {
                    periods = o.getPeriodList();
                    for (OrderTimeSectionPeriod op : periods) {
                        // Gives each period a reference to its section, so code holding only the
                        // period can still reach the section it belongs to.
                        op.setmOrderTimeSection(o);
                        // Pre-selection needs an exact string match; if several periods share that
                        // shipping time, all of them are marked.
                        if (!StringUtils2.isEmpty(shippingTime)) {
                            if (shippingTime.equals(op.getShippingtime())) {
                                op.setSelected(true);
                            }
                        }
                    }
                }
            }
            // The tip row goes on the end only in default mode, and only when the server returned
            // at least one section.
            if (baseType == TYPE_DEFAULT) {
                OrderTimeSection tipSection = new OrderTimeSection();
                tipSection.setTip(true);
                sectionList.getList().add(tipSection);
            }
        }
        // Null when parsing fails, in which case onDataLoaded leaves the tip and banner as they
        // were.
        return sectionList;
    }

    @Override
    protected void onRefresh() {
        // Default mode sends the workstation; TYPE_TIME also sends the current city's flag;
        // TYPE_SHIPPING also sends variantId; any other baseType sends no request.
        switch (baseType) {
            case TYPE_DEFAULT:
                ApiRequests.requestOrderShippingTime(getActivity(), requestCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), workstationId);
                break;
            case TYPE_TIME:
                ApiRequests.requestApplyCardShippingTime(getActivity(), requestCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), workstationId, CityHelper.getCurrentCity().getCityFlag());
                break;
            case TYPE_SHIPPING:
                ApiRequests.requestChangeGoodsShippingTime(getActivity(), requestCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), workstationId, variantId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvNearStationLook:
                // The banner is hidden and the parsed list is posted as sticky before the
                // nearby-station page opens, so that page can read it on start.
                nearStationLayout.setVisibility(View.GONE);
                EventBus.getDefault().postSticky(sectionList);
                NearStationFragment.start(getActivity(), 1, workstationId, "");
                break;
            case R.id.ivNearStationNotRemind:
                nearStationLayout.setVisibility(View.GONE);
                // Saves the opt-out in the user statistics, so onDataLoaded keeps the banner
                // hidden on later loads.
                AccountHelper.updateUserStatistics(AccountHelper.getUserStatistics().setNotShowNearStation2(true));
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected void onDataLoaded(ListEntity<OrderTimeSection> sectionList) {
        // Reads the field, not the parameter of the same name. The tip joins the max-end-time tip
        // and the idle description with a newline: "A" and "B" give "A\nB", while "A" alone gives
        // "A\n" with a trailing newline.
        if (this.sectionList != null) {
            if (!StringUtils2.isEmpty(this.sectionList.getMaxEndTimeTip()) || !StringUtils2.isEmpty(this.sectionList.getIdleDescription())) {
                String tip = "";
                if (!StringUtils2.isEmpty(this.sectionList.getMaxEndTimeTip())) {
                    tip += this.sectionList.getMaxEndTimeTip();
                    tip += "\n";
                }
                if (!StringUtils2.isEmpty(this.sectionList.getIdleDescription())) {
                    tip += this.sectionList.getIdleDescription();
                }
                tipText.setVisibility(View.VISIBLE);
                tipText.setText(tip);
            } else {
                tipText.setVisibility(View.GONE);
            }
            // Hidden when there is no other-workstation tip or the user opted out; otherwise only
            // the text is set, and visibility stays as the layout or an earlier click left it.
            if (StringUtils2.isEmpty(this.sectionList.getOtherWorkStationTip()) || AccountHelper.getUserStatistics().isNotShowNearStation2()) {
                nearStationLayout.setVisibility(View.GONE);
            } else {
                otherStationText.setText(this.sectionList.getOtherWorkStationTip());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears any sticky UserAddressW event when the page is destroyed.
        EventBus.getDefault().removeStickyEvent(UserAddressW.class);
        super.onDestroy();
    }

    @Override
    protected BaseRecyclerAdapter<OrderTimeSection> createAdapter() {
        return new SubmitOrderSelectedTimeAdapter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTime(OrderTimeSectionPeriod period) {
        // A period with canshipping 0 leaves the page open; any other value closes it.
        if (period.getCanshipping() != 0) {
            getActivity().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserAddress(UserAddress address) {
        // Any UserAddress posted while this page is subscribed closes it.
        getActivity().finish();
    }

    @Override
    protected int getPageSize() {
        return Integer.MAX_VALUE;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_selecte_time;
    }
}
