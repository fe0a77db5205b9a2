/*
 * Drives an order-confirmation screen: it loads default order data from the server, lets the user
 * pick address, time, coupon and points in child pages, keeps a running total, and submits the
 * order. Each pick comes back through onActivityResult, keyed by one of the request-code fields,
 * and updates shared fields before the setup methods redraw rows and recompute orderTotal. A
 * submit runs onClick, then a cart re-check in willBuyCallBack, then perSubmit's local checks and
 * pay-password gate, then subOrder, and finally makeOrderCallBack. Views are bound in
 * onViewCreated, so vh, vhB and the dialogs must exist before any callback or click touches them.
 */
package com.quarefen.tastyfood.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.SubMitHorizontalSmallGoodsAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseActivity;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.OrderDefaultAddress;
import com.quarefen.tastyfood.bean.OrderDefaultInfo;
import com.quarefen.tastyfood.bean.ProCartResultGoods;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserAddress;
import com.quarefen.tastyfood.bean.UserCart;
import com.quarefen.tastyfood.bean.UserDetial;
import com.quarefen.tastyfood.bean.UserPayPwdInfo;
import com.quarefen.tastyfood.ui.dialog.DialogHelper;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.HorizontalListView;
import com.quarefen.tastyfood.widget.MyEditText2;
import com.quarefen.tastyfood.widget.PayPwdDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户提交订单
 *
 */
@SuppressWarnings("unused")
public class UserSubmitOrderFragment extends BaseScrollViewFragment<OrderDefaultInfo> {
    /**
     * Keys read from the "BUNDLE_KEY_ARGS" bundle of the host activity's intent in initData. A
     * missing key leaves goodsCount at 0 and hasFrozen at false.
     */
    public final static String BUNDLE_GOODS_COUNT ="BUNDLE_GOODS_COUNT";
    public final static String BUNDLE_HAS_FROZEN ="BUNDLE_HAS_FROZEN";

    /**
     * Holders for the scrolling body and the bottom bar. Both stay null until onViewCreated
     * inflates the layouts, and the setup methods and several callbacks dereference them.
     */
    ViewHolder vh;
    ViewHolderB vhB;
    /**
     * Shared dialog used by makeOrderCallBack's failure paths and by the locked-password branch of
     * perSubmit. Its texts and listeners are set again on each use.
     */
    CustomSelectorDialog dialog;
    /**
     * Request codes for the four child pages opened with showSimpleBackForResult. onActivityResult
     * switches on them to decide which fields the returned bundle fills.
     */
    private final int ADDRESS_SELECTED = 0x303;
    private final int TIME_SELECTED = 0x304;
    private final int DISCOUNTCOUPON_SELECTED = 0x305;
    private final int INTEGRATION_SELECTED = 0x306;
    private double goodsTotal = 0;//初始的商品总价格
    private double accountBalance = 0;//账户余额
    private int pointBalance = 0;//积分余额
    private int couponCount = 0;//优惠券数量
    private int pointUseMax = 0;//积分最大可用数
    /**
     * Points per currency unit. It is only used to derive pointUseMax in setDefaultInfo.
     */
    private int pointExchange = 100;//积分兑换率
    private int pointUse = 0;//使用积分数 = 将使用
    private double pointDeduct = 0;//积分抵扣数
    private String couponId = "";//优惠券编号id = 将使用
    private String couponName = "";//优惠券名称
    private double couponDeduct = 0;//优惠券抵扣数
    private double freight = 0;//运费
    /**
     * Recomputed only by setupTotal. perSubmit reads it for the negative-total check, the balance
     * check and the pay-dialog amount.
     */
    private double orderTotal = 0;//订单总计
    private int orderBusinessType = -1;//订单业务类型（-1:未选择 1:站点自提 2:送货上门）
    private String shippingTime = "";//配送时间 = 将使用
    private String orderVersion = "";//订单版本
    /**
     * Stays -1 until an address supplies a station. The time row refuses to open while it is -1,
     * and subOrder refuses to send when it is 0 or below.
     */
    private int workStationId = -1;//工作站编号 = 将使用
    private int shippingAddressId = -1;//收货地址编号
    private String stationTip = "";//工作站备注
    private String stationName = "";//工作站名称
    int goodsCount = 0;//主页传来的 商品数量
    private boolean hasFrozen = false;//主页传来的 是否有冻品

    OrderDefaultInfo mOrderDefault;

    private boolean isPrintReceipt = false;//是否要纸质货单
    PayPwdDialog mPayPwdDialog;//支付密码键盘

    private int receiveAreaId = -1;//收货地区编号
    String receiveAddress = "";//收货详细地址字段
    UserCart mUserCart;//用户购物车对象
    /**
     * Maps keyed by product_id, obtained in onViewCreated. willBuyCallBack removes each entry it
     * finds still checked in the fresh cart, so any entry left afterwards marks an item that
     * changed or ran out.
     */
    Map<Integer,Goods> willBuyGoods = null;//即将购买的商品集合
    Map<Integer,ProCartResultGoods> willBuyProGoods = null;//即将购买的附加赠品商品集合
    /**
     * Only ever incremented, never reset. Over the fragment's life at most four retries follow
     * failed coupon-count requests.
     */
    private int couponNumError = 0;//优惠券数量请求失败次数

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TAG is assigned before super.onCreate so it already holds this class's name while the
        // base class's onCreate runs.
        TAG= UserSubmitOrderFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // These three requests run on every resume, including returns from child pages, so
        // pay-password status, coupon count and balance are read again. Their callbacks update the
        // fields that perSubmit later checks.
        SHApiHelper.GetCustomerPayPassword(pwdInfoCackBack, AppContext.getInstance().getToken()); //获取用户支付密码权限请求
        SHApiHelper.OrderGetCoupon(couponNumcallback, AppContext.getInstance().getToken());//获取优惠券数量
        SHApiHelper.getUserInfo(userInfoCackBack, AppContext.getInstance().getToken());//获取用户余额
    }

    /**
     * 获取用户支付密码status权限请求回调
     */
    protected CallBack pwdInfoCackBack =new CallBack(){
        @Override
        public void onSuccess(String data) {
            try {
                // The response is an object whose "paypass" member is converted to UserPayPwdInfo
                // and stored in AppContext, where perSubmit reads its status. A parse error is
                // swallowed before the update call, so the stored info stays as it was.
                JSONObject  mJSONObject=new JSONObject(data);
                AppContext.getInstance().updateUserPayPwdInfo(JsonUtils.toBean(UserPayPwdInfo.class,mJSONObject.get("paypass").toString()));
            } catch (Exception e) {
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
        }
    };

    /**
     * 获取用户余额回调
     */
    protected CallBack userInfoCackBack =new CallBack(){
        @Override
        public void onSuccess(String data) {
            try {
                // Overwrites accountBalance, which setDefaultInfo also sets from the order
                // defaults. Whichever response is handled last supplies the value that perSubmit
                // compares with orderTotal. If parsing throws, the label and the field keep their
                // old values.
                UserDetial mUserDetial= JsonUtils.toBean(UserDetial.class, data);
                vh.tvBalance.setText("¥"+StringUtils.formatDouble(mUserDetial.getBalance()));
                accountBalance=mUserDetial.getBalance();
            } catch (Exception e) {
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
        }
    };

    /**
     * Fetches the coupon list only to count it. It is started from onResume and restarts itself on
     * failure.
     */
    CallBack couponNumcallback=new CallBack(){
        @Override
        public void onSuccess(String response) {
            try {
                // The response is an array with one element per coupon, so only its length is
                // kept. setupDiscountCoupon then shows that count while no coupon is chosen.
                JSONArray jsonArray=new JSONArray(response);
                couponCount=jsonArray.length();
                setupDiscountCoupon();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        @Override
        public void onFailure(int errorCode, String errorMsg) {
            // Each failure retries at once with the same callback and no delay. Retrying stops
            // after couponNumError passes 4.
            couponNumError++;
            if(couponNumError<=4){
                SHApiHelper.OrderGetCoupon(couponNumcallback, AppContext.getInstance().getToken());
            }
        }
    };

    /**
     * Result of MakeOrderV2 from subOrder. Success leaves the screen. Failure sorts the error into
     * a network or server toast, a password-attempt dialog for codes 500 to 505, or a generic
     * message dialog.
     */
    protected CallBack makeOrderCallBack = new CallBack(this){
        @Override
        public void onSuccess(String data) {
            // Marks the cart for refresh, then calls finish() and opens the success page.
            // getSuccessBundle is evaluated after finish() is called and still reads the current
            // labels from vh.
            AppContext.setRefreshUserCart(true);
            getActivity().finish();
            UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_SUBMIT_ORDER_SUCCESS, getSuccessBundle());
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            // Network and server errors show a toast after the submit label is restored. The
            // submit button was already re-enabled in perSubmit before the request was sent.
            vhB.tvSubMit.setText("提交订单");
            if ("请检查您的网络是否可用".equals(errorMsg)) {
                AppContext.showToast(errorMsg);
            } else if ("服务器异常".equals(errorMsg)) {
                AppContext.showToast(errorMsg);//服务器异常
            }else {
                // Other failures refresh the pay-password status first, so the next perSubmit sees
                // the server's current lock state.
                SHApiHelper.GetCustomerPayPassword(pwdInfoCackBack, AppContext.getInstance().getToken());//获取用户支付密码权限请求
                // Codes 500 to 505 carry the remaining attempts as errorCode - 500. For 503, times
                // is 3: the dialog reports a wrong password with 3 tries left, its left button
                // opens password recovery and its right button reruns perSubmit. For 500, times is
                // 0: a locked dialog appears, its left button opens recovery with BUNDLE_TYPE_BASE
                // false and its right button only closes.
                if(errorCode>=500&&errorCode<=505){
                    final  int  times=errorCode-500;
                    dialog.setMybtnLeftText(times==0?"解除锁定":"忘记密码");
                    dialog.setMyRightText(times==0?"取消":"重试");
                    dialog.setMyTitle(times==0?"密码锁定":"密码错误");
                    dialog.setMyMessage(times==0?"您的支付密码已错误多次，请点击解除锁定，隔2小时后重试":"您的支付密码错误，你还可以输入"+times+"次");
                    dialog.setMybtnLeftTextColor(R.color.blue);
                    dialog.setMyRightTextColor(R.color.blue);
                    dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(times==0){
                                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK, AppContext.getBundle("BUNDLE_TYPE_BASE",false));
                            }else{
                                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK);
                            }
                            dialog.dismiss();
                        }
                    });
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // A retry goes back through perSubmit rather than the cart re-check,
                            // so the local checks and the password gate run again without fetching
                            // the cart.
                            if(times!=0){
                                perSubmit();
                            }
                        }
                    });
                    dialog.show();
                }else{
                    // Any other error is shown as the server sent it. Confirming marks the cart
                    // for refresh and closes the activity, and the dismiss listener restores the
                    // submit button.
                    dialog.setMyTitle("温馨提示");
                    dialog.setMyLeftVisibilityGone();
                    dialog.setMyMessage(errorMsg);
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppContext.getInstance().setRefreshUserCart(true);
                            getActivity().finish();
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            vhB.tvSubMit.setEnabled(true);
                            vhB.tvSubMit.setText("提交订单");
                        }
                    });
                    dialog.show();
                }
            }
        }

        @Override
        public void startVirtualRequest() {

        }
    };

    /**
     * Result of the cart re-fetch started by the submit button. It compares the live cart with the
     * will-buy maps before perSubmit may run.
     */
    protected CallBack willBuyCallBack =new CallBack(this){
        @Override
        public void onSuccess(String json) {
            try {
                JSONObject  mJSONObject=new JSONObject(json);
                // The "cart" member is a string holding JSON, so it is parsed a second time. Its
                // optional "quan" and "group" arrays are then walked to cross off the items about
                // to be bought.
                JSONObject  cartJSONObject=new JSONObject(mJSONObject.getString("cart"));
                // Only gift items under AdditonItems are checked in "quan". An entry is crossed
                // off when it is checked, is present in willBuyProGoods, and its tips are empty or
                // differ from the sold-out text. A sold-out gift therefore stays in the map.
                if(cartJSONObject.has("quan")){
                    JSONArray quanArray= new JSONArray(cartJSONObject.getString("quan"));
                    for(int i=0;i<quanArray.length();i++){
                        JSONObject quanObj= quanArray.getJSONObject(i);
                        JSONObject quanProObj= quanObj.getJSONObject("ProCartResult");//ProCartResult
                        JSONArray quanProArray = new JSONArray(quanProObj.getString("AdditonItems"));//AdditonItems
                        for(int j=0;j<quanProArray.length();j++){
                            JSONObject quanProaddObj= quanProArray.getJSONObject(j);//AdditonItems
                            ProCartResultGoods mUserCartProGoods=new ProCartResultGoods();
                            mUserCartProGoods.setId(quanProaddObj.getInt("id"));
                            mUserCartProGoods.setName(quanProaddObj.getString("name"));
                            mUserCartProGoods.setProduct_id(quanProaddObj.getInt("product_id"));
                            mUserCartProGoods.setQuantity(quanProaddObj.getInt("quantity"));
                            mUserCartProGoods.setChecked(quanProaddObj.getBoolean("checked"));
                            mUserCartProGoods.setTips(quanProaddObj.getString("tips"));
                            if(mUserCartProGoods.isChecked()&&willBuyProGoods.containsKey(mUserCartProGoods.getProduct_id())){//选中且未领完 则从待检集合移除
                                if(StringUtils.isEmpty(mUserCartProGoods.getTips()) ||!mUserCartProGoods.getTips().equals("商品已领完")){
                                    willBuyProGoods.remove(mUserCartProGoods.getProduct_id());
                                }
                            }
                        }
                    }
                }
                // Each "group" element carries gift items, checked the same way, and regular
                // CartItems. A regular item is crossed off when it is checked and present in
                // willBuyGoods.
                if(cartJSONObject.has("group")) {
                    JSONArray group = new JSONArray(cartJSONObject.getString("group"));//group
                    for(int i=0;i<group.length();i++){
                        JSONObject cartPromotionActivity= group.getJSONObject(i);
                        JSONObject  ProCartResult = cartPromotionActivity.getJSONObject("ProCartResult");//ProCartResult
                        JSONArray   AdditonItems=new JSONArray(ProCartResult.getString("AdditonItems"));//AdditonItems
                        for(int j=0;j<AdditonItems.length();j++){
                            ProCartResultGoods mUserCartProGoods=new ProCartResultGoods();
                            JSONObject  mCartItem= AdditonItems.getJSONObject(j);//AdditonItems
                            mUserCartProGoods.setId(mCartItem.getInt("id"));
                            mUserCartProGoods.setName(mCartItem.getString("name"));
                            mUserCartProGoods.setProduct_id(mCartItem.getInt("product_id"));
                            mUserCartProGoods.setQuantity(mCartItem.getInt("quantity"));
                            mUserCartProGoods.setChecked(mCartItem.getBoolean("checked"));
                            mUserCartProGoods.setTips(mCartItem.getString("tips"));
                            if(mUserCartProGoods.isChecked()&&willBuyProGoods.containsKey(mUserCartProGoods.getProduct_id())){//选中且未领完 则从待检集合移除
                                if(StringUtils.isEmpty(mUserCartProGoods.getTips()) ||!mUserCartProGoods.getTips().equals("商品已领完")){
                                    willBuyProGoods.remove(mUserCartProGoods.getProduct_id());
                                }
                            }
                        }
                        JSONArray CartItems=new JSONArray(cartPromotionActivity.getString("CartItems"));//CartItems
                        List<Goods> goodsList=new ArrayList<>();
                        for(int k=0;k<CartItems.length();k++){
                            JSONObject  mCartItem= CartItems.getJSONObject(k);
                            Goods mUserCartGoods=new Goods();
                            mUserCartGoods.setCanBuy(mCartItem.getInt("canBuy"));
                            mUserCartGoods.setName(mCartItem.getString("name"));
                            mUserCartGoods.setProduct_id(mCartItem.getInt("product_id"));
                            mUserCartGoods.setChecked(mCartItem.getBoolean("checked"));
                            if(mUserCartGoods.isChecked()&&willBuyGoods.containsKey(mUserCartGoods.getProduct_id())){//如果选中 检测购物车是否还存在
                                 willBuyGoods.remove(mUserCartGoods.getProduct_id());
                            }
                        }
                    }
                }
            // Leftovers decide the outcome. A remaining regular item means the cart changed, and a
            // remaining gift means it ran out. perSubmit runs only when both maps end up empty.
            if(!willBuyGoods.isEmpty()){
                 int postionCanBuy=0;
                // The loop only counts entries. postionCanBuy is 0 just for the first entry, so a
                // single dialog appears however many items remain.
                for(Map.Entry<Integer,Goods> entry : willBuyGoods.entrySet()){
                    if(postionCanBuy==0){
                        final CustomSelectorDialog dialog=new CustomSelectorDialog(getActivity());
                        dialog.setMyLeftVisibilityGone();
                        dialog.setMyRightText("确认");
                        dialog.setMyTitle("温馨提示");
                        dialog.setMyMessage("购物车商品发生变化，请重新选择");
                        dialog.setMybtnLeftTextColor(R.color.blue);
                        dialog.setMyRightTextColor(R.color.red);
                        dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        // The dismiss listener is attached after show(). Both buttons dismiss, so
                        // either path reaches it, which marks the cart for refresh and finishes
                        // the activity.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                AppContext.getInstance().setRefreshUserCart(true);
                                getActivity().finish();
                            }
                        });
                    }
                    postionCanBuy++;
                }
            }else if(!willBuyProGoods.isEmpty()){//赠品商品加入购物车没领完了
                int postionCanBuy=0;
                for(Map.Entry<Integer,ProCartResultGoods> entry : willBuyProGoods.entrySet()){
                    if(postionCanBuy==0) {
                        final CustomSelectorDialog dialog=new CustomSelectorDialog(getActivity());
                        dialog.setMyLeftVisibilityGone();
                        dialog.setMyRightText("确认");
                        dialog.setMyTitle("温馨提示");
                        // Names the gift from the first entry in the map's iteration order. Other
                        // missing gifts are not listed.
                        dialog.setMyMessage("您所选择的" + "\"" + entry.getValue().getName() + "\"" + "商品已缺货，请从购物车重新选择");
                        dialog.setMybtnLeftTextColor(R.color.blue);
                        dialog.setMyRightTextColor(R.color.blue);
                        dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                AppContext.getInstance().setRefreshUserCart(true);
                                getActivity().finish();
                            }
                        });
                    }
                    postionCanBuy++;
                }
            }else{
               perSubmit();
            }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            // Shows the server message and stops. The submit button was not changed on this path,
            // so it needs no restoring.
            AppContext.showToast(errorMsg);
        }

    };


    @Override
    public void initData() {
        // Arguments come from the host activity's intent, not the fragment's own arguments.
        // Because onCreate calls this, goodsCount and hasFrozen are set before setDefaultInfo
        // builds the summary item.
        Bundle bundle=getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
        if(bundle!=null){
            goodsCount=bundle.getInt(BUNDLE_GOODS_COUNT);//主页传来的 商品数量
            hasFrozen=bundle.getBoolean(BUNDLE_HAS_FROZEN,false);//主页传来的 冻品
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layouts are inflated into inherited containers, mLinearLayout for the body and
        // llBottomWrapper for the bottom bar. Each holder binds its views and registers this
        // fragment as their click listener.
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_submit_order, null));
        vh = new ViewHolder(mLinearLayout,this);
        llBottomWrapper.addView(AppContext.layoutInflater().inflate(R.layout.widget_user_submit_order_bottom_operation, null));
        vhB = new ViewHolderB(llBottomWrapper,this);
        // The shared dialog and the pay-password dialog are created once per view. perSubmit later
        // changes only the pay dialog's amount text and its input listener.
        dialog=new CustomSelectorDialog(getActivity());
        mPayPwdDialog=new PayPwdDialog(getActivity());
        mPayPwdDialog.setTipsText("支付金额");
        mPayPwdDialog.settvTitleText("确认支付");
        mPayPwdDialog.setLineTopGone();
        // The cart snapshot and will-buy maps come from AppContext. setDefaultInfo reads mUserCart
        // and willBuyCallBack edits the maps, so both depend on this method having run first.
        mUserCart= AppContext.getInstance().getmUserCart();//获取要购买的购物车参数商品集合仅
        willBuyGoods=AppContext.getInstance().getWillBuyGoods();//获取要购买的商品集合
        willBuyProGoods= AppContext.getInstance().getWillBuyProGoods();//获取要购买的附加赠品商品集合

        // A stored PaperGoodsManifest of "0" starts the receipt option on. Any other value, or no
        // stored info at all, starts it off. The receipt dialogs in onClick write the same "0" and
        // "1" values.
        if(AppContext.getInstance().getUserNativeInfo()!=null&&!StringUtils.isEmpty(AppContext.getInstance().getUserNativeInfo().getPaperGoodsManifest())&&AppContext.getInstance().getUserNativeInfo().getPaperGoodsManifest().equals("0")){
            vh.ivGoodsManifest.setImageResource(R.drawable.btn_radio_on);
            vh.tvGoodsManifest.setText("爱护环境，请勿乱扔");
            isPrintReceipt =true;
        }else{
            vh.ivGoodsManifest.setImageResource(R.drawable.btn_radio_off);
            vh.tvGoodsManifest.setText("如有需要请选择");
            isPrintReceipt =false;
        }
        ((BaseActivity)getActivity()).setFinishOverOnBack(true);//该类已经改写此方法
    }

    @Override
    protected void sendRequestData() {
        SHApiHelper.UserGetDefaultOrderInfo(getCallBack(), AppContext.getInstance().getToken());
    }

    @Override
    protected synchronized OrderDefaultInfo parseData(String content,int queueIndex) throws Exception {
        // Keeps the parsed result in mOrderDefault as well as returning it, because
        // executeOnLoadDataSuccess and setDefaultInfo read the field rather than the data
        // argument.
        mOrderDefault=JsonUtils.toBean(OrderDefaultInfo.class, content);
        return mOrderDefault;
    }

    @Override
    protected synchronized void executeOnLoadDataSuccess(OrderDefaultInfo data,int queueIndex) {
        super.executeOnLoadDataSuccess(data,queueIndex);
        // A delivery default address (type 1) is discarded when its isChecked is 1 or its
        // workStationId is 0 or -1. That leaves no address, and the user must pick one. Addresses
        // of other types are kept as sent.
        if(mOrderDefault.getDefaultAddress()!=null&&mOrderDefault.getDefaultAddress().getAddressType()==1){
          if(mOrderDefault.getDefaultAddress().getIsChecked()==1)
          {
              mOrderDefault.setDefaultAddress(null);
          }else{
              if(mOrderDefault.getDefaultAddress().getWorkStationId()==0||mOrderDefault.getDefaultAddress().getWorkStationId()==-1){//不支持的区
                  mOrderDefault.setDefaultAddress(null);
              }
          }
        }
        setDefaultInfo();
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks from both holders, which register this fragment as their listener.
        // Unlisted ids fall through to default and do nothing.
        switch (v.getId()){
            // Each navigating row is disabled for 2000 ms after its page opens, so a quick second
            // tap cannot open the page twice. The no-argument Handler posts the re-enable to the
            // looper of the thread handling the click.
            case R.id.rlAddressInfo://地址
                UIHelper.showSimpleBackForResult(getActivity(),ADDRESS_SELECTED, SimpleBackPage.USER_ADDRESS_MANAGER,AppContext.getBundle("BUNDLE_TYPE_BASE",0));
                vh.rlAddressInfo.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        vh.rlAddressInfo.setEnabled(true);
                    }
                }, 2000);
                break;
            case R.id.rlTime://时间
                // The time page receives workStationId, so it stays blocked until an address has
                // set that value.
                if(workStationId==-1){
                    AppContext.showToast("请先选择收货地址");
                    break;
                }
                UIHelper.showSimpleBackForResult(getActivity(),TIME_SELECTED, SimpleBackPage.USER_SUBMIT_ORDER_SELECTED_TIME,getTimeBundle());
                vh.rlTime.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        vh.rlTime.setEnabled(true);
                    }
                }, 2000);
                break;
            case R.id.tvSubMit://提交订单
                // The first submit tap only asks for the receipt preference and clears the
                // first-time flag, so the user must tap again to submit. Later taps re-fetch the
                // cart and check the items before perSubmit.
                if(AppContext.isFristStartMakeOrder()){
                    AppContext.setFristMakeOrder(false);
                    final CustomSelectorDialog dialog= DialogHelper.getCustomSelectorDialog(getActivity());
                    dialog.setMyTitle("选择购物小票");
                    dialog.setMybtnLeftText("确认需要");
                    dialog.setMyRightText("支持环保");
                    dialog.setMyMessage("环保绿色，低碳生活，食行倡议减少纸质购物小票的使用，具体商品明细可在【我的订单】中查看。");
                    dialog.setMybtnLeftTextColor2(R.color.gray999);
                    dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The left button stores "0" in the user's native info, when that info
                            // exists, and turns the receipt on. The right button stores "1" and
                            // turns it off. onViewCreated reads this stored value the next time
                            // the screen opens.
                            if(AppContext.getInstance().getUserNativeInfo()!=null) AppContext.getInstance().updateUserNativeInfo(AppContext.getInstance().getUserNativeInfo().setPaperGoodsManifest("0"));
                            vh.ivGoodsManifest.setImageResource(R.drawable.btn_radio_on);
                            vh.tvGoodsManifest.setText("爱护环境，请勿乱扔");
                            isPrintReceipt =true;
                            dialog.dismiss();
                        }
                    });

                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(AppContext.getInstance().getUserNativeInfo()!=null) AppContext.getInstance().updateUserNativeInfo(AppContext.getInstance().getUserNativeInfo().setPaperGoodsManifest("1"));
                            vh.ivGoodsManifest.setImageResource(R.drawable.btn_radio_off);
                            vh.tvGoodsManifest.setText("如有需要请选择");
                            isPrintReceipt=false;
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }else{
                    SHApiHelper.GetUserCartList(willBuyCallBack,AppContext.getInstance().getToken());//提交订单时检测是否购物车 购物车的商品已领完
                }
                break;
            case R.id.rlDiscountCoupon://优惠券
                UIHelper.showSimpleBackForResult(getActivity(),DISCOUNTCOUPON_SELECTED, SimpleBackPage.USER_SUBMIT_ORDER_SELECTED_DISCOUPON,getDiscountCouponBundle());
                vh.rlDiscountCoupon.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        vh.rlDiscountCoupon.setEnabled(true);
                    }
                }, 2000);
                break;
            case R.id.rlIntegration://积分
                UIHelper.showSimpleBackForResult(getActivity(),INTEGRATION_SELECTED, SimpleBackPage.USER_SUBMIT_ORDER_SELECTED_INTEGRATION,getIntegrationBundle());
                vh.rlIntegration.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        vh.rlIntegration.setEnabled(true);
                    }
                }, 2000);
                break;
            case R.id.vGoodsInfoMain://商品列表
                // The goods-list page receives goodsCount under BUNDLE_TYPE_BASE.
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_SUBMIT_ORDER_GOODS_LIST,AppContext.getBundle("BUNDLE_TYPE_BASE", goodsCount));
                vh.vGoodsInfoMain.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        vh.vGoodsInfoMain.setEnabled(true);
                    }
                }, 2000);
                break;
            case R.id.tvPay://支付
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_VIEWPAGER);
                vh.tvPay.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        vh.tvPay.setEnabled(true);
                    }
                }, 2000);
                break;
            // Same receipt dialog as the first-submit prompt, reachable at any time from the
            // receipt row. It leaves the first-time flag untouched.
            case R.id.llGoodsManifest://购物小票
                final CustomSelectorDialog dialog= DialogHelper.getCustomSelectorDialog(getActivity());
                dialog.setMyTitle("选择购物小票");
                dialog.setMybtnLeftText("确认需要");
                dialog.setMyRightText("支持环保");
                dialog.setMyMessage("环保绿色，低碳生活，食行倡议减少纸质购物小票的使用，具体商品明细可在【我的订单】中查看。");
                dialog.setMybtnLeftTextColor2(R.color.gray999);
                dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(AppContext.getInstance().getUserNativeInfo()!=null) AppContext.getInstance().updateUserNativeInfo(AppContext.getInstance().getUserNativeInfo().setPaperGoodsManifest("0"));
                        vh.ivGoodsManifest.setImageResource(R.drawable.btn_radio_on);
                        vh.tvGoodsManifest.setText("爱护环境，请勿乱扔");
                        isPrintReceipt =true;
                        dialog.dismiss();
                    }
                });

                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(AppContext.getInstance().getUserNativeInfo()!=null) AppContext.getInstance().updateUserNativeInfo(AppContext.getInstance().getUserNativeInfo().setPaperGoodsManifest("1"));
                        vh.ivGoodsManifest.setImageResource(R.drawable.btn_radio_off);
                        vh.tvGoodsManifest.setText("如有需要请选择");
                        isPrintReceipt=false;
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 提交订单
     */
    private void perSubmit(){
        // The button is disabled and relabelled first. Each branch that stops early turns it back
        // on and restores the label, and the remaining branches re-enable it before any dialog or
        // request.
        vhB.tvSubMit.setEnabled(false);
        vhB.tvSubMit.setText("提交中...");
        // The address and time checks come first. orderBusinessType stays -1 until an address is
        // applied, and shippingTime stays empty until a time is returned.
        if(orderBusinessType==-1){
            AppContext.showToast("请先选择地址！");
            vhB.tvSubMit.setEnabled(true);
            vhB.tvSubMit.setText("提交订单");
        }else if(StringUtils.isEmpty(shippingTime)){
            AppContext.showToast("请先选择时间！");
            vhB.tvSubMit.setEnabled(true);
            vhB.tvSubMit.setText("提交订单");
        }else{
            // The pay dialog's amount is set before any branch, so the keypad shows the same
            // orderTotal that is checked here.
            mPayPwdDialog.settvMsgText("¥"+StringUtils.formatDouble(orderTotal));
            vhB.tvSubMit.setEnabled(true);
            // Small margins absorb floating-point error. A total of -0.00000001 passes as zero. A
            // balance of 50.00 covers a total of 50.000001, because 50.00 + 0.00001 = 50.00001 is
            // larger.
            if(orderTotal+1e-07<0){
                final CustomSelectorDialog dialog=new CustomSelectorDialog(getActivity());
                dialog.setMyRightText("确定");
                dialog.setMyTitle("抵扣超额");
                dialog.setMyLeftVisibilityGone();
                dialog.setMyMessage("优惠券与积分抵扣已超过商品金额，请重新选择积分或优惠券！");
                dialog.setMybtnLeftTextColor(R.color.blue);
                dialog.setMyRightTextColor(R.color.blue);
                dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                vhB.tvSubMit.setText("提交订单");
            }else{
                if(accountBalance+1e-05<orderTotal){
                    AppContext.showToast("您的余额不足，请先充值！");
                    vhB.tvSubMit.setEnabled(true);
                    vhB.tvSubMit.setText("提交订单");
                }else{
                    // The stored password info decides the route. No info, or status 20 or 40,
                    // submits without a password. Status 30 shows the locked dialog on the shared
                    // dialog. Any other status opens the pay-password keypad.
                    if(AppContext.getInstance().getUserPayPwdInfo()==null||AppContext.getInstance().getUserPayPwdInfo().getStatus()==20||AppContext.getInstance().getUserPayPwdInfo().getStatus()==40){
                        subOrder(null);
                    }else{
                        if(AppContext.getInstance().getUserPayPwdInfo()!=null&&AppContext.getInstance().getUserPayPwdInfo().getStatus()==30){
                            vhB.tvSubMit.setEnabled(true);
                            vhB.tvSubMit.setText("提交订单");
                            dialog.setMybtnLeftText("解除锁定");
                            dialog.setMyRightText("取消");
                            dialog.setMyTitle("密码锁定");
                            dialog.setMyMessage("您的支付密码已错误多次，请点击解除锁定，隔2小时后重试");
                            dialog.setMybtnLeftTextColor(R.color.blue);
                            dialog.setMyRightTextColor(R.color.red);
                            dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK, AppContext.getBundle("BUNDLE_TYPE_BASE", false));
                                    dialog.dismiss();
                                }
                            });
                            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }else{
                            vhB.tvSubMit.setEnabled(true);
                            vhB.tvSubMit.setText("提交订单");
                            // The listener is replaced on every call, so only the latest
                            // submission receives the typed password. The keypad closes before
                            // subOrder sends the request.
                            mPayPwdDialog.setOnEditTextListener(new MyEditText2.OnEditTextListener() {
                                @Override
                                public void inputComplete(int status, String msg) {
                                    mPayPwdDialog.dismiss();
                                    subOrder(msg);
                                }
                            });
                            mPayPwdDialog.show();
                        }
                    }
                }
            }
        }
    }

    /**
     * 提交真实请求
     * @param password 支付密码，无需密码时为null
     */
    private void subOrder(String password){
        // The login phone doubles as the receiver name. The request is refused when the time,
        // phone or receiveAddress is empty, or when workStationId is 0 or less. That refusal
        // dialog marks the cart for refresh and closes the activity once dismissed.
        String receivePhone=AppContext.getInstance().getLoginUser().getPhone();
        String receiveName=receivePhone;
        if(StringUtils.isEmpty(shippingTime)||StringUtils.isEmpty(receivePhone)||StringUtils.isEmpty(receiveAddress)||workStationId<=0){
            final  CustomSelectorDialog dialog=DialogHelper.getCustomSelectorDialog(getActivity());
            dialog.setMyTitle("温馨提示");
            dialog.setMyLeftVisibilityGone();
            dialog.setMyMessage("系统异常，请稍后重试！");
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    AppContext.getInstance().setRefreshUserCart(true);
                    getActivity().finish();
                }
            });
            dialog.show();
        }else{
            // The time is sent wrapped in brackets, so a shippingTime of T goes out as "[T]".
            // password is null on the no-password route of perSubmit.
            SHApiHelper.MakeOrderV2(makeOrderCallBack, workStationId, AppContext.getInstance().getToken(), "[" + shippingTime + "]", couponId, pointUse, AppContext.getInstance().getLoginUser().getSafeToken(),orderBusinessType,shippingAddressId,receiveAreaId,receiveAddress,receivePhone,receiveName,password,isPrintReceipt);
        }
    }

    /**
     * 设置默认信息
     */
    private void setDefaultInfo(){
        // Order matters here. goodsTotal must be set before pointUseMax is derived, and the
        // summary item built below also uses goodsTotal.
        accountBalance=mOrderDefault.getBalance();
        pointBalance =mOrderDefault.getIntegration();
        goodsTotal=mOrderDefault.getCart_money();
        freight= StringUtils.str2double(mOrderDefault.getCart_freight());
        // Caps points at half the goods price, converted at pointExchange, and then at the
        // server's can_use_point. A goodsTotal of 80 gives (int)(40*100) = 4000, and a
        // can_use_point of 1500 lowers the cap to 1500.
        pointUseMax=(int)(goodsTotal/2*pointExchange);
        pointUseMax=Math.min(pointUseMax,mOrderDefault.getCan_use_point());
        // The second setText replaces the first, so the label ends up showing the formatted
        // balance.
        vh.tvBalance.setText("¥"+mOrderDefault.getBalance());
        vh.tvBalance.setText("¥"+ StringUtils.formatDouble(mOrderDefault.getBalance()));
        vh.tvGoodTotalPrice.setText("¥"+ StringUtils.formatDouble(mOrderDefault.getCart_money()));
        StringUtils.isEmpty(mOrderDefault.getNo_freight_line());

        if(mOrderDefault.getDefaultTime()!=null){
            vh.tvTime.setText(mOrderDefault.getDefaultTime().getShippingTimeDesc());
            shippingTime=mOrderDefault.getDefaultTime().getShippingTime();
        }

        if(mOrderDefault.getDefaultAddress()!=null){
            OrderDefaultAddress mDefaultAddress=mOrderDefault.getDefaultAddress();
            // Type 0 becomes station pickup (orderBusinessType 1) and also stores the station tip,
            // name and area id. Type 1 becomes home delivery (orderBusinessType 2) and leaves
            // receiveAreaId as it was. Any other type leaves orderBusinessType at -1.
            if(mDefaultAddress.getAddressType()==0){
                orderBusinessType=1;
                stationTip=mDefaultAddress.getTip();
                stationName=mDefaultAddress.getSubAreaName();
                workStationId=mDefaultAddress.getWorkStationId();
                // receiveAddress, which is sent with the order, joins city, area, sub-area and
                // street with no separators. The label uses spaces and omits the sub-area. City A,
                // area B, sub-area C and street D give "ABCD" to the server and "A B D" on screen.
                receiveAddress=String.valueOf(mDefaultAddress.getCityName())+mDefaultAddress.getAreaName()+mDefaultAddress.getSubAreaName()+mDefaultAddress.getShippingAddress();
                receiveAreaId=mDefaultAddress.getAreaId();
                shippingAddressId=mDefaultAddress.getId();
                vh.tvAddressType.setVisibility(View.VISIBLE);
                vh.tvAddressType.setText("站点自提");
                vh.tvAddressInfo.setText(String.valueOf(mDefaultAddress.getCityName())+" "+mDefaultAddress.getAreaName()+" "+mDefaultAddress.getShippingAddress());
                vh.tvUserInfo.setText(mDefaultAddress.getSubAreaName());
            }else if(mDefaultAddress.getAddressType()==1){
                orderBusinessType=2;
                workStationId=mDefaultAddress.getWorkStationId();
                receiveAddress=String.valueOf(mDefaultAddress.getCityName())+mDefaultAddress.getAreaName()+mDefaultAddress.getSubAreaName()+mDefaultAddress.getShippingAddress();
                shippingAddressId=mDefaultAddress.getId();
                vh.tvAddressType.setVisibility(View.VISIBLE);
                vh.tvAddressType.setText("送货上门");
                vh.tvAddressInfo.setText(String.valueOf(mDefaultAddress.getCityName())+" "+mDefaultAddress.getAreaName()+" "+mDefaultAddress.getShippingAddress());
                try {
                    vh.tvUserInfo.setText(mDefaultAddress.getReceiver() + " " + mDefaultAddress.getPhone());
                } catch (Exception e) {
                    try {
                        vh.tvUserInfo.setText(mDefaultAddress.getReceiver() + " " + mDefaultAddress.getPhone());
                    } catch (Exception ex) {
                    }
                }
            }
        }


        // Collects the checked items from every group of the cart snapshot. If walking it throws,
        // for example on a null mUserCart or item list, whatever was gathered so far is kept.
        List<Goods> CartItems=new ArrayList<>();//商品集合
        try {
            if(mUserCart.getGroup()!=null&&mUserCart.getGroup().size()>0){
                for(int i=0;i<mUserCart.getGroup().size();i++){
                    for(int j=0;j<mUserCart.getGroup().get(i).getCartItems().size();j++){
                        if(mUserCart.getGroup().get(i).getCartItems().get(j).isChecked()){//已选中加入集合
                            CartItems.add(mUserCart.getGroup().get(i).getCartItems().get(j));
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        // Trims the list in place to its first three items. With five items, index 3 is removed
        // twice, with i stepping back and length shrinking each time, until three remain.
        if(CartItems.size()>3){//取出3个数据
            for(int i=0,length=CartItems.size();i<length;i++){
                if(i>=3){
                    CartItems.remove(i);
                    length--;
                    i--;
                }
            }
        }

        // One extra Goods with id -3 is appended last for the adapter. It carries goodsTotal as
        // price, goodsCount as quantity and hasFrozen, so the strip shows at most three items plus
        // this entry.
        Goods mGoods=new Goods();//重新创建 设置商品总数
        mGoods.setId(-3);//商品总数
        mGoods.setPrice(goodsTotal);
        mGoods.setQuantity(goodsCount);
        mGoods.setFreeze(hasFrozen);
        CartItems.add(mGoods);

        vh.horizon_listview.setAdapter(new SubMitHorizontalSmallGoodsAdapter(getActivity(), CartItems));
        // clearTime empties shippingTime and resets the time label, including any default time
        // applied above. The coupon, points and total rows are then redrawn from the fields just
        // set.
        clearTime();
        setupDiscountCoupon();
        setupIntegeration();
        setupTotal();
    }

    /**
     * 清除时间
     */
    private void clearTime(){
        // Resets shippingTime and the freight message. Every branch writes the same label text, so
        // the business type does not change the result. It runs after each address change, from
        // setDefaultInfo and setUpAddress, so a time chosen for an earlier address is not kept.
        shippingTime="";
        vh.tvFreightMsg.setText("");
        if(orderBusinessType==1){
            vh.tvTime.setText("选择订单取货时间");
            vh.tvTimeTitel.setText("取货时间");
        }else if(orderBusinessType==2){
            vh.tvTime.setText("选择订单取货时间");
            vh.tvTimeTitel.setText("取货时间");
        }else{
            vh.tvTime.setText("选择订单取货时间");
            vh.tvTimeTitel.setText("取货时间");
        }
    }

    /**
     * 设置优惠券
     */
    @SuppressWarnings("deprecation")
    private void setupDiscountCoupon(){
        // A chosen coupon shows its name and deduction in plain grey text. With none chosen, the
        // row shows the coupon count on a highlighted background. couponId is "" by default and
        // null if the child page returned no id, and both count as no coupon.
        if(couponId!=null&&!couponId.equals("")){
            vh.tvDiscountCouponMsg.setText(couponName);
            vh.tvDiscountCouponPrice.setText("-¥" + StringUtils.formatDouble(couponDeduct));
            vh.tvDiscountCouponTotalPrice.setText("-¥"+ StringUtils.formatDouble(couponDeduct));
            // getResources() throws when the fragment is not attached, which can happen when
            // couponNumcallback arrives late. The catch keeps the text updates that already ran.
            try{
                vh.tvDiscountCouponMsg.setBackgroundDrawable(null);
                vh.tvDiscountCouponMsg.setTextColor(getResources().getColor(R.color.gray999));
            }catch (Exception e){}
        }else{
            vh.tvDiscountCouponMsg.setText("已有"+couponCount+"张");
            vh.tvDiscountCouponPrice.setText("未使用");
            vh.tvDiscountCouponTotalPrice.setText("-¥"+ "0.00");
            try {
                vh.tvDiscountCouponMsg.setBackgroundResource(R.drawable.text_bg_add_address);
                vh.tvDiscountCouponMsg.setTextColor(getResources().getColor(android.R.color.white));
            }catch (Exception e){}
        }
    }
/**
 * 设置积分
 */
@SuppressWarnings("deprecation")
    private void setupIntegeration(){
    // Any non-positive pointUse is normalised to 0, and the row shows pointUseMax as the points
    // available. Otherwise it shows the chosen points and pointDeduct. pointDeduct is not touched
    // here, so onActivityResult clears it itself for negative input.
    if(pointUse<=0){
        pointUse=0;
        vh.tvIntegrationMsg.setText("可用"+pointUseMax+"积分");
        vh.tvIntegrationPrice.setText("未使用");
        vh.tvIntegrationTotalPrice.setText("-¥"+"0.00");
        try {
            vh.tvIntegrationMsg.setBackgroundResource(R.drawable.text_bg_add_address);
            vh.tvIntegrationMsg.setTextColor(getResources().getColor(android.R.color.white));
       }
        catch (Exception e){}
    }else{
        vh.tvIntegrationMsg.setText("使用"+pointUse+"积分");
        vh.tvIntegrationPrice.setText("-¥"+ StringUtils.formatDouble(pointDeduct));
        vh.tvIntegrationTotalPrice.setText("-¥"+ StringUtils.formatDouble(pointDeduct));
        try {
            vh.tvIntegrationMsg.setBackgroundDrawable(null);
            vh.tvIntegrationMsg.setTextColor(getResources().getColor(R.color.gray999));
        }
        catch (Exception e){}
    }
}
/**
 * 计算并显示订单总价
 */
    private void setupTotal(){
        // With goodsTotal 100, pointDeduct 5, couponDeduct 10 and freight 8, the total is 93.
        // Deductions can exceed the goods price, so the result may be negative, and perSubmit
        // stops on that case.
        orderTotal=goodsTotal-pointDeduct-couponDeduct+freight;
        vhB.tvTotalPrice.setText("¥"+StringUtils.formatDouble(orderTotal));
        // The freight note is blank for zero or negative freight. Otherwise it shows the freight
        // included in the total.
        if(freight<=0){
            vhB.tvTotalFeight.setText("");
        }else{
            vhB.tvTotalFeight.setText("（含运费¥"+StringUtils.formatDouble(freight)+"）");
        }
    }

    @Override
    public int getListViewMarginBottom() {
        return R.dimen.space_0;
    }

    @Override
    protected boolean requestDataIfViewCreated() {
        return true;
    }

    /**
     * 传递给时间参数
     * @return
     */
    private Bundle getTimeBundle(){
        // Gives the time page the current business type, the station and the time already chosen.
        // The time is empty after clearTime.
        Bundle bundle=new Bundle();
        bundle.putInt("BUNDLE_TYPE_ORDER_BUSINESS_TYPE",orderBusinessType);
        bundle.putInt("BUNDLE_TYPE_WORKSTATION_ID",workStationId);
        bundle.putString("BUNDLE_TYPE_ORDER_SHIPPING_TIME",shippingTime);
        return bundle;
    }

    /**
     * 传递给积分参数
     * @return
     */
    private Bundle getIntegrationBundle(){
        // The points page gets the point balance and the cap computed in setDefaultInfo. It
        // returns points and deduction under the keys read in onActivityResult.
        Bundle bundle=new Bundle();
        bundle.putInt("BUNDLE_TYPE_BALANCE",pointBalance);
        bundle.putInt("BUNDLE_TYPE_MAX_CAN_USE",pointUseMax);
        return bundle;
    }

    /**
     * 传递给优惠券
     * @return
     */
    private Bundle getDiscountCouponBundle(){
        // Only the current couponId is sent. It is "" while no coupon is chosen.
        Bundle bundle=new Bundle();
        bundle.putString("BUNDLE_TYPE_COPON_ID",couponId);
        return bundle;
    }

    /**
     * 传递给提交成功界面
     * @return
     */
    private Bundle getSuccessBundle(){
        // Labels are copied from the visible views, so they reflect the last address and time
        // shown. Coordinates are added only when mUserAddress is set, which happens only after an
        // address is picked through onActivityResult, never for a default address.
        Bundle bundle=new Bundle();
        bundle.putString("BUNDLE_TYPE_ADDRESS_TYPE",vh.tvAddressType.getText().toString());
        bundle.putString("BUNDLE_TYPE_ADDRESS_INFO",vh.tvAddressInfo.getText().toString());
        bundle.putString("BUNDLE_TYPE_USER_INFO",vh.tvUserInfo.getText().toString());
        bundle.putString("BUNDLE_TYPE_PEROID",vh.tvTime.getText().toString());
        bundle.putInt("BUNDLE_TYPE_ORDER_BUSINESS_TYPE",orderBusinessType);
        if(mUserAddress!=null){
            bundle.putDouble("BUNDLE_TYPE_LAT",mUserAddress.getLatitude());
            bundle.putDouble("BUNDLE_TYPE_LNG",mUserAddress.getLongitude());
        }
        return bundle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are ignored unless they are RESULT_OK with extras, so a cancelled child page
        // leaves every choice as it was.
        if(resultCode==Activity.RESULT_OK&&data!=null&&data.getExtras()!=null){
            android.os.Bundle bundle=data.getExtras();
            switch (requestCode){
                case ADDRESS_SELECTED://地址
                    mUserAddress= bundle.getParcelable("BUNDLE_TYPE_BASE");
                    setUpAddress();
                    break;
                case TIME_SELECTED://时间
                    // A new time also brings its freight, parsed by StringUtils.str2double, so the
                    // total is recomputed.
                    shippingTime=bundle.getString("TIME_USER_WILL_USED");
                    freight= StringUtils.str2double(bundle.getString("CART_FREIGHT_USER_WILL_USED"));//刷新运费
                    vh.tvTime.setText(bundle.getString("PERIOD_USER_WILL_USED"));
                    setupTotal();
                    break;
                case DISCOUNTCOUPON_SELECTED://优惠券
                    // Coupon id, name and deduction are replaced together, then the row and the
                    // total are redrawn.
                    couponId=bundle.getString("DISCOUPON_USER_WILL_USED_ID");
                    couponName=bundle.getString("DISCOUPON_USER_WILL_USED_NAME");
                    couponDeduct=bundle.getDouble("DISCOUPON_USER_WILL_USED_AMOUNT");
                    setupDiscountCoupon();
                    setupTotal();
                    break;
                case INTEGRATION_SELECTED://积分
                    pointUse=bundle.getInt("BUNDLE_TYPE_POINT_WILL_USE");
                    pointDeduct=bundle.getDouble("BUNDLE_TYPE_DEDUCT");
                    // A negative point count from the page clears both the points and the
                    // deduction, so no deduction applies without points.
                    if(pointUse<0){
                        pointUse=0;
                        pointDeduct=0;
                    }
                    setupTotal();
                    setupIntegeration();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Set only by an address picked through onActivityResult. setUpAddress and getSuccessBundle
     * read it.
     */
    private UserAddress mUserAddress;//用户地址对象
    /**
     * 更新所选地址
     */
    private void setUpAddress(){
       // Mirrors the default-address branch of setDefaultInfo. Type 0 becomes pickup, and any
       // other type becomes delivery here, whereas setDefaultInfo accepts only type 1 for
       // delivery. clearTime then drops any chosen time, so a new one must be picked.
       if(mUserAddress!=null){
           if(mUserAddress.getAddressType()==0){
               orderBusinessType=1;
               workStationId=mUserAddress.getWorkStationId();
               shippingAddressId=mUserAddress.getId();
               stationTip=mUserAddress.getTip();
               stationName=mUserAddress.getSubAreaName();
               vh.tvAddressType.setVisibility(View.VISIBLE);
               vh.tvAddressType.setText("站点自提");
               receiveAreaId=mUserAddress.getAreaId();
               receiveAddress=String.valueOf(mUserAddress.getCityName())+mUserAddress.getAreaName()+mUserAddress.getSubAreaName()+mUserAddress.getShippingAddress();
               vh.tvAddressInfo.setText(String.valueOf(mUserAddress.getCityName())+" "+mUserAddress.getAreaName()+" "+mUserAddress.getShippingAddress());
               vh.tvUserInfo.setText(mUserAddress.getSubAreaName());
           }else{
               orderBusinessType=2;
               workStationId=mUserAddress.getWorkStationId();
               receiveAddress=String.valueOf(mUserAddress.getCityName())+mUserAddress.getAreaName()+mUserAddress.getSubAreaName()+mUserAddress.getShippingAddress();
               shippingAddressId=mUserAddress.getId();
               vh.tvAddressType.setVisibility(View.VISIBLE);
               vh.tvAddressType.setText("送货上门");
               vh.tvAddressInfo.setText(String.valueOf(mUserAddress.getCityName())+" "+mUserAddress.getAreaName()+" "+mUserAddress.getShippingAddress());
               vh.tvUserInfo.setText(mUserAddress.getReceiver() + " "+mUserAddress.getPhone());
           }
           clearTime();
       }
    }

    /**
     * 返回按钮
     * @return
     */
    @Override
    public boolean onBackPressed() {
        // Consumes the back press by returning true and asks first. The right button finishes the
        // activity directly, and the left button only closes the dialog.
        final CustomSelectorDialog dialog=new CustomSelectorDialog(getActivity());
        dialog.setMybtnLeftText("继续下单");
        dialog.setMyRightText("去意已决");
        dialog.setMyTitle("还要逛逛吗");
        dialog.setMyMessage("优惠稍纵即逝，勿从指尖溜过~");
        dialog.setMybtnLeftTextColor(R.color.blue);
        dialog.setMyRightTextColor(R.color.red);
        dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        dialog.show();
        return true;
    }

    /**
     * Body views bound by id, plus the click listener shared by the navigating rows and the
     * receipt row.
     */
    static class ViewHolder {
        @InjectView(R.id.tvAddressInfo)
        TextView tvAddressInfo;
        @InjectView(R.id.tvUserInfo)
        TextView tvUserInfo;
        @InjectView(R.id.tvTimeTitel)
        TextView tvTimeTitel;
        @InjectView(R.id.tvTime)
        TextView tvTime;
        @InjectView(R.id.tvFreightMsg)
        TextView tvFreightMsg;
        @InjectView(R.id.horizon_listview)
        HorizontalListView horizon_listview;
        @InjectView(R.id.tvBalance)
        TextView tvBalance;
        @InjectView(R.id.tvGoodTotalPrice)
        TextView tvGoodTotalPrice;
        @InjectView(R.id.tvPay)
        TextView tvPay;
        @InjectView(R.id.tvFreightTotalPrice)
        TextView tvFreightTotalPrice;
        @InjectView(R.id.tvFreightTitel)
        TextView tvFreightTitel;
        @InjectView(R.id.rlAddressInfo)
        RelativeLayout rlAddressInfo;
        @InjectView(R.id.rlTime)
        RelativeLayout rlTime;
        @InjectView(R.id.rlDiscountCoupon)
        RelativeLayout rlDiscountCoupon;
        @InjectView(R.id.tvDiscountCouponMsg)
        TextView tvDiscountCouponMsg;
        @InjectView(R.id.tvDiscountCouponPrice)
        TextView tvDiscountCouponPrice;
        @InjectView(R.id.tvDiscountCouponTotalPrice)
        TextView tvDiscountCouponTotalPrice;
        @InjectView(R.id.rlIntegration)
        RelativeLayout rlIntegration;
        @InjectView(R.id.tvIntegrationMsg)
        TextView tvIntegrationMsg;
        @InjectView(R.id.tvIntegrationPrice)
        TextView tvIntegrationPrice;
        @InjectView(R.id.tvIntegrationTotalPrice)
        TextView tvIntegrationTotalPrice;
        @InjectView(R.id.vGoodsInfoMain)
        View vGoodsInfoMain;
        @InjectView(R.id.tvAddressType)
        TextView tvAddressType;
        @InjectView(R.id.ivGoodsManifest)
        ImageView ivGoodsManifest;
        @InjectView(R.id.llGoodsManifest)
        LinearLayout llGoodsManifest;
        @InjectView(R.id.tvGoodsManifest)
        TextView tvGoodsManifest;

        View.OnClickListener listener;

        public ViewHolder (View view,View.OnClickListener listener){
            // inject must run before the listeners are attached, because the annotated fields are
            // null until it fills them.
            ButterKnife.inject(this, view);
            this.listener=listener;
            rlAddressInfo.setOnClickListener(this.listener);
            rlTime.setOnClickListener(this.listener);
            tvPay.setOnClickListener(this.listener);
            rlDiscountCoupon.setOnClickListener(this.listener);
            rlIntegration.setOnClickListener(this.listener);
            vGoodsInfoMain.setOnClickListener(this.listener);
            llGoodsManifest.setOnClickListener(this.listener);
            tvDiscountCouponMsg.setSelected(true);
            tvIntegrationMsg.setSelected(true);
        }
    }

    /**
     * Bottom-bar holder for the total, the freight note and the submit button. The submit button
     * is the only view it wires to onClick.
     */
    static class ViewHolderB {
        @InjectView(R.id.tvTotalPrice)
        TextView tvTotalPrice;
        @InjectView(R.id.tvSubMit)
        TextView tvSubMit;
        @InjectView(R.id.tvTotalFeight)
        TextView tvTotalFeight;
        View.OnClickListener listener;

        public ViewHolderB(View view,View.OnClickListener listener){
            ButterKnife.inject(this, view);
            this.listener=listener;
            tvSubMit.setOnClickListener(this.listener);
        }
    }

}
