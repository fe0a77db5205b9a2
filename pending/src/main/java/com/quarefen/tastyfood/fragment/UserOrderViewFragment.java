/*
 * Shows one order's detail and runs the actions a customer can take on it. onViewCreated inflates
 * the detail layout into the base class's linear layout and binds it through ViewHolder, with this
 * fragment as click listener. It then calls initData, which reads the order id and business type
 * from the activity's intent and starts a load. sendRequestData fetches the detail, parseData
 * keeps it in mUserOrderView, and executeOnLoadDataSuccess fills the views from it;
 * OrderBusinessType is overwritten from the loaded data and decides which address, shipper and box
 * rows show. Cancel and confirm-receipt go through the shared dialog and on success show the
 * loading layout and fetch again, while buy-again opens a popup listing the returned goods.
 */
package com.quarefen.tastyfood.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.OrderViewGoodAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.OrderTrack;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserOrderView;
import com.quarefen.tastyfood.bean.UserOrderViewInfo;
import com.quarefen.tastyfood.ui.SHStationMapActivity;
import com.quarefen.tastyfood.ui.empty.EmptyLayout;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.CustomerScrollView;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.widget.OrderGoodAddCartStatusPop;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.List;

public class UserOrderViewFragment extends
        BaseScrollViewFragment<Entity> {

    /**
     * Both keys are read from the intent bundle in initData and reused to build the bundles passed
     * to the track and change-or-return pages.
     */
    public static final String BUNDLE_TYPE_ORDER_BUSINESS_TYPE = "BUNDLE_TYPE_ORDER_BUSINESS_TYPE";
    public static final String BUNDLE_TYPE_ORDER_ID = "BUNDLE_TYPE_ORDER_ID";

    /**
     * Order id from the intent args; it stays 0 if those args are absent. The detail, confirm,
     * buy-again and change-or-return calls all use it.
     */
    private int	id;
    /**
     * Null until parseData runs, and replaced on every load. The click handlers and setUpOrderView
     * all read the order from here.
     */
    private UserOrderView																	mUserOrderView;
    /**
     * One dialog is shared by cancel and confirm receipt. Each click sets its title, message and
     * right-button listener again before showing it.
     */
    CustomSelectorDialog																	dialog;
    /**
     * Replaced by a new popup on each buy-again response that has a non-empty goods list.
     */
    OrderGoodAddCartStatusPop																mPop;
    ViewHolder																				vh;
    /**
     * Set first from the intent args, then replaced by the server's value in setUpOrderView.
     * setUpUserOrderViewInfo, setOperation and getTrackBundle all read it.
     */
    private int																				OrderBusinessType;	// 1、自提 2、送货上门

    /**
     * Holds the bound detail views and routes clicks on eight of them to a single listener.
     */
    static class ViewHolder {
        @InjectView(R.id.listviewUserOrderViewGood)
        ListViewForScrollView							listviewUserOrderViewGood;
        @InjectView(R.id.tvCancel)
        TextView															tvCancel;
        @InjectView(R.id.tvChangeOrReturn)
        TextView															tvChangeOrReturn;
        @InjectView(R.id.tvEvaluate)
        TextView															tvEvaluate;
        @InjectView(R.id.tvAffirmReceiced)
        TextView															tvAffirmReceiced;
        @InjectView(R.id.tvBuyAgain)
        TextView															tvBuyAgain;
        @InjectView(R.id.scrollview)
        CustomerScrollView												scrollview;
        @InjectView(R.id.rlTrackTitel)
        RelativeLayout													rlTrackTitel;
        @InjectView(R.id.ivCallShipperPhone)
        ImageView														ivCallShipperPhone;
        @InjectView(R.id.btnAdress)
        ImageButton														btnAdress;
        @InjectView(R.id.llBoxInfo)
        LinearLayout														llBoxInfo;
        @InjectView(R.id.tvOrderNum)
        TextView															tvOrderNum;
        @InjectView(R.id.tvShipTime)
        TextView															tvShipTime;

        @InjectView(R.id.tvPromotionPrice)
        TextView															tvPromotionPrice;
        @InjectView(R.id.tvDiscountCouponTotalPrice)
        TextView															tvDiscountCouponTotalPrice;
        @InjectView(R.id.tvIntegrationTotalPrice)
        TextView															tvIntegrationTotalPrice;
        @InjectView(R.id.tvFreightTotalPrice)
        TextView															tvFreightTotalPrice;
        @InjectView(R.id.tvOrderTotalPrice)
        TextView															tvOrderTotalPrice;
        @InjectView(R.id.tvGoodTotalPrice)
        TextView															tvGoodTotalPrice;
        @InjectView(R.id.tvOrderTotalPriceFreeze)
        TextView															tvOrderTotalPriceFreeze;
        @InjectView(R.id.tvGoodTotalPriceFreeze)
        TextView															tvGoodTotalPriceFreeze;
        @InjectView(R.id.rlGoodTotalPriceFreeze)
        RelativeLayout													rlGoodTotalPriceFreeze;
        @InjectView(R.id.rlOrderTotalPriceFreeze)
        RelativeLayout													rlOrderTotalPriceFreeze;
        @InjectView(R.id.rlOrderTotalPrice)
        RelativeLayout													rlOrderTotalPrice;

        @InjectView(R.id.tvOrderStatus)
        TextView															tvOrderStatus;
        @InjectView(R.id.tvShipTimeTitel)
        TextView															tvShipTimeTitel;
        @InjectView(R.id.tvAddressType)
        TextView															tvAddressType;
        @InjectView(R.id.tvUserInfo)
        TextView															tvUserInfo;
        @InjectView(R.id.tvAddressInfo)
        TextView															tvAddressInfo;
        @InjectView(R.id.tvShipperPhone)
        TextView															tvShipperPhone;
        @InjectView(R.id.tvShipperName)
        TextView															tvShipperName;

        @InjectView(R.id.rlGoodTotalPrice)
        RelativeLayout													rlGoodTotalPrice;
        @InjectView(R.id.rlShipperInfo)
        RelativeLayout													rlShipperInfo;

        @InjectView(R.id.vShipperInfo)
        View																vShipperInfo;

        @InjectView(R.id.tvTrackTitel)
        TextView															tvTrackTitel;
        @InjectView(R.id.tvTrackTime)
        TextView															tvTrackTime;
        @InjectView(R.id.llRecivedCode)
        LinearLayout														llRecivedCode;
        @InjectView(R.id.tvRecivedCode)
        TextView															tvRecivedCode;
        @InjectView(R.id.tvPassword)
        TextView															tvPassword;
        @InjectView(R.id.tvBoxInfo)
        TextView															tvBoxInfo;

        @InjectView(R.id.vRecivedCode)
        View																vRecivedCode;
        @InjectView(R.id.vBoxInfo)
        View																vBoxInfo;
        @InjectView(R.id.error_layout)
        EmptyLayout														mErrorLayout;

        @InjectView(R.id.svOperation)
        HorizontalScrollView												svOperation;

        View.OnClickListener															listener;

        /**
         * inject must run first: the setOnClickListener calls below need the injected fields to be
         * non-null. The listener is the fragment, whose onClick switches on each of these eight
         * ids.
         */
        public ViewHolder(View view, View.OnClickListener listener) {
            ButterKnife.inject(this, view);
            this.listener = listener;
            rlTrackTitel.setOnClickListener(this.listener);
            ivCallShipperPhone.setOnClickListener(this.listener);
            tvCancel.setOnClickListener(this.listener);
            tvChangeOrReturn.setOnClickListener(this.listener);
            tvEvaluate.setOnClickListener(this.listener);
            tvBuyAgain.setOnClickListener(this.listener);
            tvAffirmReceiced.setOnClickListener(this.listener);
            btnAdress.setOnClickListener(this.listener);
        }

    }

    /**
     * Supplies the container layout; the order detail layout is inflated separately and added to
     * it in onViewCreated.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_noscrollview_linearlayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG = UserOrderViewFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With a null parent, the inflated root's layout_ attributes are not applied, so it takes
        // the default layout params that addView gives it.
        View view2 = AppContext.layoutInflater().inflate(
                R.layout.fragment_user_order_view,
                null);
        mLinearLayout.addView(view2);
        // Binding from mLinearLayout rather than view2 lets ids resolve whether they sit in the
        // container or in the added detail layout.
        vh = new ViewHolder(mLinearLayout, this);
        dialog = new CustomSelectorDialog(getActivity());
        // initData runs last because reSetView and the load both use vh.
        initData();
    }

    @Override
    public void initData() {
        // The args come from the host activity's intent extra, not from fragment arguments. If
        // that extra is absent, nothing loads and id stays 0.
        Bundle args = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
        if (null != args) {
            id = args.getInt(BUNDLE_TYPE_ORDER_ID);
            OrderBusinessType = args
                    .getInt(BUNDLE_TYPE_ORDER_BUSINESS_TYPE);
            reSetView();
            requestData();
        }
    }

    /**
     * Shows the error layout in state 2 and makes a tap on it set state 2 again and refetch.
     * setUpOrderView hides the layout once data has been parsed. It is called before each fetch
     * that this fragment starts.
     */
    private void reSetView() {
        vh.mErrorLayout.setVisibility(View.VISIBLE);
        vh.mErrorLayout.setErrorType(2);
        vh.mErrorLayout
                .setOnLayoutClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        vh.mErrorLayout
                                .setErrorType(2);
                        requestData();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlTrackTitel:
                UIHelper.showSimpleBack(
                        getActivity(),
                        SimpleBackPage.USER_ORDER_VIEW_TRACK,
                        getTrackBundle());
                break;
            case R.id.ivCallShipperPhone:
                // Dials only when the order info exists and the delivery phone is neither null nor
                // empty. On Android, ACTION_CALL places the call directly and needs the CALL_PHONE
                // permission.
                if (mUserOrderView.getInfo() != null) {
                    if (mUserOrderView.getInfo()
                            .getDeliveryPhone() != null
                            &&
                            !mUserOrderView.getInfo()
                                    .getDeliveryPhone()
                                    .equals("")) {
                        Intent intent = new Intent(
                                Intent.ACTION_CALL,
                                Uri.parse("tel:"
                                        + mUserOrderView
                                                .getInfo()
                                                .getDeliveryPhone()));
                        startActivity(intent);
                    }
                }
                break;
            case R.id.btnAdress: // 地图位置
                if (mUserOrderView != null) {
                    String[] addressArray = null;
                    // If the split throws, for example on a null address, addressArray stays null
                    // and nextAddress below becomes "".
                    try {
                        addressArray =
                            mUserOrderView.getInfo()
                                    .getAddress()
                                    .split(" ");
                    } catch (Exception e) {
                    }
                    Intent intent = new Intent();
                    intent.setClass(getActivity(),
                            SHStationMapActivity.class);
                    intent.putExtra("look", "look");
                    // An empty longitude or latitude string is sent as 0; otherwise the string is
                    // parsed as a double.
                    intent.putExtra("longitude",
                            StringUtils.isEmpty(mUserOrderView.getInfo()
                                    .getLongitude()) ? 0
                                    : Double.parseDouble(mUserOrderView
                                            .getInfo()
                                            .getLongitude()));
                    intent.putExtra(
                            "latitude",
                            StringUtils.isEmpty(mUserOrderView
                                    .getInfo().getLatitude()) ? 0
                                    : Double.parseDouble(mUserOrderView
                                            .getInfo().getLatitude()));
                    // Sends the last space-separated token of the address; for "A B C" that is
                    // "C".
                    intent.putExtra("nextAddress",
                            addressArray == null ? ""
                                    : addressArray[addressArray.length - 1]);
                    intent.putExtra(
                            "customerAddress",
                            mUserOrderView.getInfo()
                                    .getCustomerAddress());
                    getActivity().startActivity(
                            intent);
                }
                break;
            case R.id.tvCancel:
                if (mUserOrderView != null) {
                    dialog.setMyTitle("取消订单");
                    dialog.setMyMessage("确定要取消订单吗？");
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // This local id shadows the field. It is the info's orderId string
                            // parsed as an int, and it is sent together with the order guid.
                            int id =
                                    Integer.parseInt(mUserOrderView
                                            .getInfo()
                                            .getOrderId());
                            String orderGuid =
                                    mUserOrderView
                                            .getInfo()
                                            .getOrderGuid();
                            SHApiHelper.UserCancelOrder(
                                    cancelCallBack,
                                    AppContext.getInstance()
                                            .getToken(),
                                    id, orderGuid);

                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.tvChangeOrReturn:
                UIHelper.showSimpleBack(
                        getActivity(),
                        SimpleBackPage.USER_ORDER_APPLY_CHANGE_OR_RETURN_GOODSLIST,
                        AppContext.getBundle(
                                UserOrderViewFragment.BUNDLE_TYPE_ORDER_ID,
                                id));
                break;
            case R.id.tvEvaluate:
                UIHelper.showSimpleBack(
                        getActivity(),
                        SimpleBackPage.USER_ORDER_EVALUATE_GOODSLIST,
                        getEvaluateBundle());
                break;
            case R.id.tvAffirmReceiced:
                // Confirming calls UserOrderComplete with the field id. The empty dismiss listener
                // replaces any listener set earlier on the shared dialog.
                dialog.setMyTitle("确认收货");
                dialog.setMyMessage("请检查你收到的包裹与订单是否一致。");
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        SHApiHelper.UserOrderComplete(
                                affirmCallBack,
                                AppContext.getInstance()
                                        .getToken(),
                                id);
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(
                            DialogInterface dialog) {
                    }
                });

                dialog.show();
                break;
            case R.id.tvBuyAgain:
                // Buy-again runs at once with no confirmation, and buyagainCallBack handles the
                // result.
                SHApiHelper.UserOrderBuyAgain(buyagainCallBack,
                        AppContext.getInstance()
                                .getToken(),
                        id);
                break;
        }
    }

    /**
     * On success, shows the loading layout and refetches so the status and buttons match the
     * server. On failure, it only toasts the server's message.
     */
    protected CallBack	cancelCallBack		= new CallBack(this) {

        @Override
        public void startVirtualRequest() {
        }

        @Override
        public void onSuccess(String data) {
            reSetView();
            requestData();

        }

        @Override
        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);

        }

    };
    protected CallBack	buyagainCallBack	= new CallBack(this) {

        @Override
        public void startVirtualRequest() {
        }

        @Override
        public void onSuccess(String data) {
            // The cart refresh flag is set before parsing, so it is set even when the list then
            // turns out empty.
            AppContext.setRefreshUserCart(true);
            // The response is a JSON array; wrapping it as an object with a list field lets
            // JsonUtils map it onto GoodsList. For example, "[{..},{..}]" becomes
            // "{list:[{..},{..}]}".
            GoodsList mGoodsList = JsonUtils.toBean(
                    GoodsList.class,
                    "{list:" + data + "}");
            // A null or empty list shows the failure toast and returns, leaving any earlier popup
            // in mPop.
            if (mGoodsList != null && mGoodsList.getList().size() > 0) {
                mPop = new OrderGoodAddCartStatusPop(
                        getActivity());
            } else {
                AppContext.showToast("再次购买失败！");
                return;
            }

            if (mPop != null) {
                mPop.setList(mGoodsList.getList());
                mPop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPop.dismiss();
                    }
                });
                mPop.show();

                // Any dismissal, by the popup's own button or otherwise, sends the cart action
                // broadcast.
                mPop.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {

                        mPop.dismiss();
                        Intent intent = new Intent(
                                "com.34580.action.GOTO_USERCART");
                        sendBroadcast(intent);
                    }
                });
            }

        }

        @Override
        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);

        }

    };
    /**
     * Same flow as cancelCallBack: refetch on success, toast on failure.
     */
    protected CallBack	affirmCallBack		= new CallBack(this) {

        @Override
        public void startVirtualRequest() {
        }

        @Override
        public void onSuccess(String data) {
            reSetView();
            requestData();
        }

        @Override
        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);

        }

    };

    /**
     * Requests the detail for the field id with the current token, through the base class's
     * callback.
     */
    @Override
    protected void sendRequestData() {
        SHApiHelper.UserGetOrderDetail(
                getCallBack(),
                AppContext.getInstance().getToken(),
                id);
    }

    /**
     * Both this method and executeOnLoadDataSuccess are synchronized on the fragment, so the views
     * are never filled while mUserOrderView is being replaced.
     */
    @Override
    protected synchronized Entity parseData(String json, int queueIndex)
            throws Exception {
        mUserOrderView = JsonUtils.toBean(
                UserOrderView.class,
                json);
        return mUserOrderView;
    }

    @Override
    protected synchronized void executeOnLoadDataSuccess(Entity data,
            int queueIndex) {
        // The views are filled first and the page then scrolls to the top, so a refresh after
        // cancel or confirm starts from the top.
        setUpOrderView();
        vh.scrollview.smoothScrollTo(0, 0);
    }

    /**
     * Hides the error layout whenever a parsed order exists. Each part is applied only when it is
     * non-null, so a missing part leaves the views from the previous load. The business type is
     * assigned before setUpUserOrderViewInfo, so that method and setOperation use the server's
     * value.
     */
    private void setUpOrderView() {
        if (mUserOrderView != null) {
            vh.mErrorLayout.setVisibility(View.GONE);
            if (mUserOrderView.getInfo() != null) {
                OrderBusinessType =
                        Integer.parseInt(mUserOrderView.getInfo()
                                .getOrderBusinessType());
                setUpUserOrderViewInfo(mUserOrderView
                        .getInfo());
            }
            if (mUserOrderView.getGoods() != null) {
                setGoodListDisplay(mUserOrderView.getGoods());
            }
            if (mUserOrderView.getTrack() != null) {
                setOrderTrack(mUserOrderView.getTrack());
            }

        }
    }

    /**
     * A new adapter is built on each load and replaces the old one.
     */
    private void setGoodListDisplay(List<Goods> goods) {
        OrderViewGoodAdapter mOrderViewGoodAdapter;
        mOrderViewGoodAdapter = new OrderViewGoodAdapter(
                getActivity(), goods);
        vh.listviewUserOrderViewGood
                .setAdapter(mOrderViewGoodAdapter);
    }

    private void setOrderTrack(List<OrderTrack> track) {
        // Only the first track entry is shown. An empty list leaves the earlier text in place.
        if (track.size() > 0) {
            OrderTrack mOrderDetialNewTrack = track.get(0);
            vh.tvTrackTitel.setText(mOrderDetialNewTrack.getMessage());
            vh.tvTrackTime.setText(mOrderDetialNewTrack.getTime());
        }

    }

    /**
     * Sets the action buttons, then the type-specific rows, shipping time, prices and box info.
     * Views are not reset between loads, so a view that only one branch changes keeps its earlier
     * state in the other branch; for example, type 1 never touches the received-code rows.
     */
    private void setUpUserOrderViewInfo(
            UserOrderViewInfo mOrderDetialNewInfo) {

        setOperation(mOrderDetialNewInfo);

        // The map button is shown only for type 1.
        if (OrderBusinessType == 1) {
            vh.btnAdress.setVisibility(View.VISIBLE);
        } else {
            vh.btnAdress.setVisibility(View.GONE);
        }

        vh.tvOrderNum.setText(mOrderDetialNewInfo.getOrderNumber());
        vh.tvOrderStatus.setText(mOrderDetialNewInfo
                .getStatus_desc());
        String[] addressArray = null;
        try {
            addressArray = mOrderDetialNewInfo.getAddress()
                    .split(" ");
        } catch (Exception e) {
        }
        if (OrderBusinessType == 1) {
            vh.tvShipTimeTitel.setText("取货时间：");
            vh.vShipperInfo.setVisibility(View.GONE);
            vh.rlShipperInfo.setVisibility(View.GONE);
            vh.tvAddressType.setText("站点自提");
            vh.tvUserInfo.setText("站点自提");
            // With fewer than two tokens, tvUserInfo keeps the fixed text set just above and
            // tvAddressInfo is not changed.
            if (addressArray == null || addressArray.length < 2) {

            } else {
                vh.tvUserInfo.setText(addressArray[addressArray.length - 1]);
                String addressStr = "";
                // The first token is dropped and the last goes to tvUserInfo. For "A B C D",
                // tvUserInfo shows "D" and tvAddressInfo shows "B C ".
                for (int i = 1; i < addressArray.length - 1; i++) {
                    addressStr = addressStr + addressArray[i] + " ";
                }
                vh.tvAddressInfo.setText(addressStr);
            }
        } else {
            // The literal string "null" is also treated as having no received code.
            if (mOrderDetialNewInfo.getRecCode() != null
                    &&
                    mOrderDetialNewInfo.getRecCode().length() > 0
                    && !mOrderDetialNewInfo.getRecCode().equals("null")) {
                vh.vRecivedCode.setVisibility(View.VISIBLE);
                vh.llRecivedCode.setVisibility(View.VISIBLE);
                vh.tvRecivedCode.setText(mOrderDetialNewInfo.getRecCode());
            } else {
                vh.vRecivedCode.setVisibility(View.GONE);
                vh.llRecivedCode.setVisibility(View.GONE);
            }

            vh.tvShipTimeTitel.setText("收货时间：");
            vh.vShipperInfo.setVisibility(View.VISIBLE);
            vh.rlShipperInfo.setVisibility(View.VISIBLE);
            vh.tvAddressType.setText("送货上门");
            vh.tvShipperName.setText(mOrderDetialNewInfo
                    .getDeliveryPersonnel());
            vh.tvShipperPhone.setText(mOrderDetialNewInfo
                    .getDeliveryPhone());
            // If either the shipper name or the phone is null or empty, this hides the shipper
            // rows made visible just above.
            if (mOrderDetialNewInfo.getDeliveryPersonnel() == null ||
                    mOrderDetialNewInfo.getDeliveryPersonnel().equals("") ||
                    mOrderDetialNewInfo.getDeliveryPhone() == null
                    || mOrderDetialNewInfo.getDeliveryPhone().equals(""))
            {
                vh.vShipperInfo.setVisibility(View.GONE);
                vh.rlShipperInfo.setVisibility(View.GONE);
            }
            vh.tvUserInfo.setText(mOrderDetialNewInfo
                    .getCustomerName()
                    + " "
                    + mOrderDetialNewInfo.getCustomerPhone());
            if (addressArray != null) {
                String addressStr = "";
                // Everything after the first token is kept, with a trailing space. For "A B C D"
                // this gives "B C D ".
                for (int i = 1; i < addressArray.length; i++) {
                    addressStr = addressStr + addressArray[i] + " ";
                }
                vh.tvAddressInfo.setText(addressStr);
            }
        }

        // A 14-character value is shown as its first ten characters, the weekday name from
        // DateUtil in parentheses, then characters 12 and 13; characters 10 and 11 are skipped.
        // Any other length is shown as it is.
        if (mOrderDetialNewInfo.getShippingDate() != null
                && mOrderDetialNewInfo.getShippingDate()
                        .length() == 14) {
            try {
                String timtStr = mOrderDetialNewInfo
                        .getShippingDate();
                String dateStr = DateUtil.weekStringForweekNum(
                        DateUtil.dayForWeek(
                                timtStr.substring(0, 10)));
                vh.tvShipTime.setText(timtStr.substring(0, 10)
                        + "("
                        +
                        dateStr
                        +
                        ")"
                        +
                        timtStr
                                .substring(12, 14));
            } catch (Exception e) {
                // If the weekday lookup or a substring throws, the raw value is shown instead.
                vh.tvShipTime.setText(mOrderDetialNewInfo
                        .getShippingDate());
            }

        } else {
            vh.tvShipTime.setText(mOrderDetialNewInfo
                    .getShippingDate());
        }

        // Amounts are shown as the server's strings: deductions with "-¥", freight with "+¥", and
        // totals with "¥".
        vh.tvPromotionPrice.setText("-¥"
                + mOrderDetialNewInfo.getPromotion_deductible());
        vh.tvDiscountCouponTotalPrice.setText("-¥"
                + mOrderDetialNewInfo.getCoupon_deductible());
        vh.tvIntegrationTotalPrice.setText("-¥"
                + mOrderDetialNewInfo.getIntegration_deductible());
        vh.tvFreightTotalPrice.setText("+¥"
                + mOrderDetialNewInfo.getFreight());
        vh.tvOrderTotalPrice.setText("¥"
                + mOrderDetialNewInfo.getMoney());
        // When the amount equals this placeholder text, the settled-total row is hidden and the
        // frozen total, set below, turns red.
        if (mOrderDetialNewInfo.getMoney().equals("未结算")) {
            vh.rlOrderTotalPrice.setVisibility(View.GONE);
            vh.tvOrderTotalPriceFreeze.setTextColor(getResources()
                    .getColor(R.color.red));
        }
        vh.tvGoodTotalPrice.setText("¥"
                + mOrderDetialNewInfo.getTotal_money());
        if (mOrderDetialNewInfo.getTotal_money()
                .equals("未结算")) {
            vh.rlGoodTotalPrice.setVisibility(View.GONE);
            vh.tvGoodTotalPriceFreeze.setTextColor(getResources()
                    .getColor(R.color.red));
        }
        vh.tvGoodTotalPriceFreeze
                .setText("¥"
                        + mOrderDetialNewInfo
                                .getTotal_money_goods());
        vh.tvOrderTotalPriceFreeze.setText("¥"
                + mOrderDetialNewInfo
                        .getMoney_frozen());

        // Type 2 always hides the box rows. Type 1 shows them only when the check below passes;
        // otherwise they keep their layout or earlier visibility.
        if (OrderBusinessType == 2) {// 送货上门不显示包裹信息
            vh.vBoxInfo.setVisibility(View.GONE);
            vh.llBoxInfo.setVisibility(View.GONE);
        }
        if (OrderBusinessType == 1) {
            // Requires a non-empty password and non-empty box info that differs from the fixed
            // default message.
            if (mOrderDetialNewInfo.getOrderpassword() != null &&
                    !mOrderDetialNewInfo.getOrderpassword().equals("") &&
                    mOrderDetialNewInfo.getBox_info() != null &&
                    !mOrderDetialNewInfo.getBox_info().equals("") &&
                    !mOrderDetialNewInfo.getBox_info().equals("您的包裹存储。")) {
                vh.vBoxInfo.setVisibility(View.VISIBLE);
                vh.llBoxInfo.setVisibility(View.VISIBLE);
                vh.tvPassword.setText(mOrderDetialNewInfo
                        .getOrderpassword());
                vh.tvBoxInfo
                        .setText(mOrderDetialNewInfo.getBox_info());
            }
        }

    }

    /**
     * Each flag is compared with the string "1". Cancel and buy-again are never visible together.
     */
    private void setOperation(UserOrderViewInfo mOrderDetialNewInfo) {

        if (mOrderDetialNewInfo.getCan_cancel().equals("1")) {
            vh.tvCancel.setVisibility(View.VISIBLE);
            vh.tvBuyAgain.setVisibility(View.GONE);
        } else {
            vh.tvCancel.setVisibility(View.GONE);
            vh.tvBuyAgain.setVisibility(View.VISIBLE);
        }

        if (mOrderDetialNewInfo.getCan_returnorchange().equals("1")) {
            vh.tvChangeOrReturn.setVisibility(View.VISIBLE);
        } else {
            vh.tvChangeOrReturn.setVisibility(View.GONE);
        }

        // Confirm receipt shows only when the status is "95" and the business type is 2.
        if (mOrderDetialNewInfo.getStatus().equals("95") && OrderBusinessType == 2) {
            vh.tvAffirmReceiced.setVisibility(View.VISIBLE);
        } else {
            vh.tvAffirmReceiced.setVisibility(View.GONE);
        }

        mOrderDetialNewInfo.getCanEvaluation();

        if (mOrderDetialNewInfo.getCanEvaluation().equals("1")) {
            vh.tvEvaluate.setVisibility(View.VISIBLE);
        } else {
            vh.tvEvaluate.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same two keys that initData reads, carrying the current id and business type.
     */
    protected Bundle getTrackBundle() {
        Bundle arguments = new Bundle();
        arguments.putInt(BUNDLE_TYPE_ORDER_ID, id);
        arguments.putInt(
                BUNDLE_TYPE_ORDER_BUSINESS_TYPE,
                OrderBusinessType);
        return arguments;
    }

    /**
     * Passes the order's goods without repeats as a parcelable list under its own key.
     */
    private Bundle getEvaluateBundle() {
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList(
                "BUNDLE_TYPE_ORDER_GOODSLIST",
                mUserOrderView.getGoodsNotRepeat());
        return arguments;
    }

    @Override
    public void onDestroy() {
        // Clears the app-wide evaluated collection each time this page is destroyed, before the
        // base teardown.
        AppContext.getInstance().getHadEvaluated().clear();
        super.onDestroy();
    }

}
