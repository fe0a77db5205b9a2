/*
 * Shows a form for applying, or reapplying, for a membership card: it collects a pickup address
 * and a pickup time and submits them to the server. The mode comes from the arguments bundle.
 * initBundle reads it, initView uses it to set the button text and fetches the card goods info,
 * and onClick sends either applyCard or, after a confirmation dialog, reapplyCard. The address and
 * the time arrive as EventBus events. onEventAddrsss and refreshAddress copy the address into the
 * ids sent with the request and clear any chosen time, while onEventTime stores a new time.
 * updateOkButton keeps the submit button enabled only while both an address and a time are held.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.LineTextStyleAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.CardGoodsInfo;
import com.quarefen.tastyfood.bean.LineTextStyle;
import com.quarefen.tastyfood.bean.OrderTimeSectionPeriod;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserAddress;
import com.quarefen.tastyfood.bean.kotlin.ServiceStation;
import com.quarefen.tastyfood.enumeration.MakeOrderType;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.CityHelper;
import unnamed.CodeValue;
import unnamed.StationHelper;

/**
 * Description ：申领食行会员卡
 */
public class UserSHCardApplayFragment extends BaseFragment2 {
    /**
     * Key under which buildArguments stores the mode and initBundle reads it back; the value is
     * TYPE_APPLY or TYPE_REAPPLY.
     */
    public final static String REAPPLAY_KEY = "BUNDLE_KEY_REAPPLAY";
    public final static int TYPE_APPLY = 0;
    public final static int TYPE_REAPPLY = 1;
    /**
     * Stays TYPE_APPLY when the bundle has no REAPPLAY_KEY entry, because Bundle.getInt returns 0
     * for a missing key and TYPE_APPLY is 0.
     */
    private int type = TYPE_APPLY;
    /**
     * workStationId, addressId and areaId are copied from the last non-null address in
     * refreshAddress and stay 0 until one arrives. They are sent unchanged with both apply and
     * reapply requests, and workStationId is also passed to the time picker.
     */
    private int workStationId;
    private int addressId;
    private int areaId;
    /**
     * Empty means no pickup time has been chosen. updateOkButton keeps submit disabled while it is
     * empty, and refreshAddress resets it to empty each time a new address is taken.
     */
    private String shippingTime = "";
    private UserAddress address;
    private String fullAddress;
    private String city;
    RelativeLayout rlAddressInfo;
    TextView tvAddressType;
    TextView tvUserInfo;
    TextView tvAddressInfo;
    RelativeLayout rlTime;
    TextView tvTimeTitel;
    TextView tvTime;
    TextView tvTopTips;
    LinearLayout llInfoGoods;
    TextView tvMoney;
    TextView tvGoodsMsg;
    TextView tvGoodsName;
    ImageView ivGoodsIcon;
    TextView tvOK;
    ListViewForScrollView listviewSHCard1;
    ListViewForScrollView listviewSHCard2;
    LinearLayout llInfo;


    /**
     * Opens this fragment in the simple back container, with the mode placed in its arguments by
     * buildArguments.
     */
    public static void start(Context context, int type) {
        Bundle args = buildArguments(type);
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_SH_CARD_APPLAY, args);
    }

    public static Bundle buildArguments(int type) {
        Bundle args = new Bundle();
        args.putInt(REAPPLAY_KEY, type);
        return args;
    }

    /**
     * Both the apply and the reapply requests use this callback. On success it shows a notice with
     * one button and posts an event. Closing the notice by either listener, or by any other
     * dismissal, ends the hosting activity. On failure it only toasts the server message, and the
     * form stays as filled in.
     */
    protected ApiCallback applyCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String t) {
            final SelectorDialog dialog = new SelectorDialog(getActivity());
            dialog.hideLeftButton();
            dialog.setRightText("确定");
            dialog.setTitleText("");
            dialog.setLeftTextColor(R.color.blue);
            dialog.setMessageText("提交成功");
            dialog.setRightTextColor(R.color.gray999);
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
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
            // The listener is set after show() and fires on a later dismissal. It is what finishes
            // the activity, so both button handlers only need to call dismiss.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    getActivity().finish();
                }
            });
            EventBus.getDefault().post(new CodeValue(109));
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int errorCode) {
            AppContext.showToast(strMsg);
        }
    };

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        type = bundle.getInt(REAPPLAY_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initData and initView so that both can use the fields the view
        // binder assigns; moving ButterKnife.bind later would leave those fields null.
        View rootView = inflater.inflate(R.layout.fragment_user_sh_card_applay, container, false);
        ButterKnife.bind(this, rootView);
        initData();
        initView(rootView);
        return rootView;
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        // The fragment handles clicks on these three views itself, and onClick tells them apart by
        // id.
        rlAddressInfo.setOnClickListener(this);
        rlTime.setOnClickListener(this);
        tvOK.setOnClickListener(this);
        initApplyTips();
        initRuleTips();
        // In reapply mode the button text, the warning text and the action bar title change; in
        // apply mode only the price is set to zero. The tvTopTips text set here can later be
        // replaced by the tip from goodsInfoCallback.
        if (type == TYPE_REAPPLY) {
            tvOK.setText("补卡提交");
            tvTopTips.setText("特别提醒：补卡提交后原卡将不可以再次使用！");
            //设置title
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).setActionBarTitle("填写补办信息");
            }

        } else {//申领
            tvMoney.setText("¥0.00");
        }
        // Requests the goods info for the current station and user each time the view is built;
        // goodsInfoCallback fills the goods section from the result.
        ApiRequests.requestApplyCardInfo(getActivity(), goodsInfoCallback, AppContext.getInstance().getStationCode(), AppContext.getInstance().getUserGuid());
        // No address or time is held yet at this point, so this call leaves the submit button
        // disabled until both events arrive.
        updateOkButton();

    }

    /**
     * Fills the goods section only when the response parses to a non-null CardGoodsInfo.
     * Otherwise, or if parsing or filling throws, the section keeps the visibility it already had
     * and nothing is reported.
     */
    protected ApiCallback goodsInfoCallback = new ApiCallback() {

        @Override
        public void onSuccess(String t) {
            try {
                CardGoodsInfo bean = GsonUtils2.fromJson(CardGoodsInfo.class, t);
                if (bean != null) {
                    tvTopTips.setVisibility(View.VISIBLE);
                    llInfoGoods.setVisibility(View.VISIBLE);
                    tvTopTips.setText(bean.getTip());
                    tvGoodsMsg.setText("含主卡和副卡");
                    tvGoodsName.setText("食行生鲜会员卡");
                    AppContext.loadImage(ivGoodsIcon, bean.getPictureId(), 200, getContext());
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int errorCode) {
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlAddressInfo:
                UserAddressManagerFragment.startWithType(getActivity(), 4, -1);
                break;
            case R.id.rlTime:
                // A time can only be picked once an address is held, because the picker is given
                // the station id taken from the address. This branch tracks the click itself and
                // returns before the trailing tracking call, so the click is still tracked once.
                if (address == null) {
                    AppContext.showToast("请先选择站点！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Passes the current shippingTime, empty if none was chosen, together with the
                // station id copied from the address.
                UserSubmitOrderSelectedTimeFragment.start(getActivity(), 2, shippingTime, workStationId);

                break;
            case R.id.tvOK:
                // Applying submits at once, while any other type first asks for confirmation. Both
                // paths send the same ids, address, phone, shipping time and order type; only
                // applyCard also receives city.
                if (type == TYPE_APPLY) {
                    ApiRequests.applyCard(getActivity(), applyCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getToken(), addressId, areaId,
                            fullAddress, AccountHelper.getUser().getPhone(), workStationId, MakeOrderType.CUSCARD_APPLYCARD.value(), shippingTime, city);
                } else {
                    final SelectorDialog dialog = new SelectorDialog(getActivity());
                    dialog.setRightText("确定");
                    dialog.setTitleText("确定补卡");
                    dialog.setMessageText("1，补办会员卡后，原绑定会员卡将会失效，并且不可再次使用" + "\n" + "2，补办需支付10.00元（含主卡和副卡各一张）");
                    dialog.setLeftTextColor(R.color.gray666);
                    dialog.setRightTextColor(R.color.gray666);
                    dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    // The reapply request is sent only from the confirm button, after the dialog
                    // is dismissed; the other button just closes the dialog and nothing is
                    // submitted.
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            ApiRequests.reapplyCard(getActivity(), applyCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getToken(), addressId, areaId,
                                    fullAddress, AccountHelper.getUser().getPhone(), workStationId, MakeOrderType.CUSCARD_APPLYCARD.value(), shippingTime);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    dialog.show();
                }
                break;
        }
        // Tracks every click that reaches this point, including ids the switch does not list.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Fills the first list with three apply rules. The adapter is given the same list object that
     * the items are then added to, and setAdapter is called only after all three are in.
     */
    private void initApplyTips() {
        ArrayList<LineTextStyle> showMessage = new ArrayList<>();
        LineTextStyleAdapter adapter = new LineTextStyleAdapter(getActivity(), showMessage);

        showMessage.add(new LineTextStyle("1、首次申请为免费申请（主卡和副卡各1张）。", 0, 0));
        showMessage.add(new LineTextStyle("2、首次申请条件累计充值¥50元。", 8, 16));
        showMessage.add(new LineTextStyle("3、补办单卡单次收费¥10元，详询客服。", 10, 14));
        listviewSHCard1.setAdapter(adapter);

    }

    /**
     * Fills the second list with seven card-use rules, each with 0 and 0 as its two numbers, in
     * the same way as initApplyTips.
     */
    private void initRuleTips() {
        ArrayList<LineTextStyle> showMessage = new ArrayList<>();
        LineTextStyleAdapter adapter = new LineTextStyleAdapter(getActivity(), showMessage);

        showMessage.add(new LineTextStyle("1、本卡为食行会员本人开柜取菜使用。", 0, 0));
        showMessage.add(new LineTextStyle("2、为了你正常使用，收到卡必须绑定激活。", 0, 0));
        showMessage.add(new LineTextStyle("3、本卡只能与一个账号绑定，不可重复绑定。", 0, 0));
        showMessage.add(new LineTextStyle("4、绑定成功后所下订单都可以通过本卡取货。", 0, 0));
        showMessage.add(new LineTextStyle("5、若有遗失、消磁、损坏请马上挂失，并补办。以免给你带来损失和麻烦。", 0, 0));
        showMessage.add(new LineTextStyle("6、本卡请勿弯折，刮擦、烘烤、浸泡和接近磁性物体。", 0, 0));
        showMessage.add(new LineTextStyle("7、本卡最终解释权归食行生鲜所有。", 0, 0));
        listviewSHCard2.setAdapter(adapter);

    }

    /**
     * The button is enabled only when an address and a non-empty time are both held. Example:
     * after an address arrives, shippingTime is reset to empty, so the button turns disabled; a
     * later time event makes onEventTime enable it.
     */
    private void updateOkButton() {

        if (address == null || StringUtils2.isEmpty(shippingTime)) {
            tvOK.setEnabled(false);
        } else {
            tvOK.setEnabled(true);
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue code) {
        super.onEvent(code);
        // Clearing address makes the time row refuse to open until a new address arrives.
        // refreshAddress only disables the OK button for null, so the shown texts and stored ids
        // are not touched here.
        if (code.getCode() == 108) {
            address = null;
            refreshAddress();
        }
    }

    /**
     * @param address 选中的地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddrsss(UserAddress address) {
        // A null address is stored as well. refreshAddress then only disables the OK button.
        this.address = address;
        // Only a non-null address updates the shared city and station. The current city takes the
        // address's city flag and name, the station helper gets a user-selected station built from
        // the address, and an event is posted after that update.
        if (address != null) {
            ServiceStation serviceStation = new ServiceStation();
            serviceStation.setId(address.getWorkStationId());
            serviceStation.setName(address.getWorkStationName());
            serviceStation.setCity(address.getCity());
            serviceStation.setCityName(address.getCityName());
            serviceStation.setUserSelected(true);// 改变原来默认值
            serviceStation.setNextDay(address.isNextDay());
            serviceStation.setShop(address.isShop());
            CityHelper.getCurrentCity().setCityFlag(address.getCity());
            CityHelper.getCurrentCity().setCityName(address.getCityName());
            StationHelper.INSTANCE.updateServiceStation(serviceStation);
            EventBus.getDefault().post(new CodeValue(280));
        }
        // Called for a null address too, so the button state is updated either way.
        refreshAddress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTime(OrderTimeSectionPeriod orderTimeSectionPeriod) {
        // The time is stored even when no address is held yet. The button then stays disabled, and
        // the next address event clears the time again through refreshAddress.
        shippingTime = orderTimeSectionPeriod.getShippingtime();
        // The label joins the date, the week value and the period with single spaces.
        tvTime.setText(orderTimeSectionPeriod.getmOrderTimeSection().getDate() + " "
                + orderTimeSectionPeriod.getmOrderTimeSection().getWeek() + " "
                + orderTimeSectionPeriod.getPeriod());
        updateOkButton();
    }


    /*
    根据选中的地址刷新页面信息，并清空已选的取卡时间
     */
    private void refreshAddress() {
        if (address == null) {
            updateOkButton();
            return;
        }
        // Clearing the time here means each new address needs a fresh time pick before submit can
        // enable, and the label goes back to its prompt.
        shippingTime = "";
        tvTime.setText("选择取卡时间");
        addressId = address.getAddressId();
        workStationId = address.getWorkStationId();
        areaId = address.getAreaId();
        // The submitted address joins city, area and street with no separators, while the shown
        // text uses spaces. For example, city A, area B and street C give fullAddress ABC and the
        // label A B C.
        fullAddress = address.getCityName() + address.getAreaName() + address.getShippingAddress();
        city = address.getCity();
        tvAddressType.setVisibility(View.VISIBLE);
        tvAddressType.setText("站点自提");
        tvAddressInfo.setText(address.getCityName() + " " + address.getAreaName() + " " + address.getShippingAddress());
        tvUserInfo.setText(address.getWorkStationName());
        updateOkButton();
    }

}
