/*
 * Lets the user choose compensation, return or change for one product of an order. When
 * loadFromServer is set, initData asks the server for the order's returnable products. The reply
 * is searched for the entry matching orderId and then productId, and that goods item is posted as
 * a sticky event with its order attached. A click on one of the three rows posts the shared
 * RetuenChangeType as a sticky event with a type code, sends an analytics event and opens the
 * application activity. onResume clears that sticky type again, and code 116 closes the page.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.UserOrderApplyCorRActivity;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.RetuenChangeType;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserOrderCanRC;
import com.quarefen.tastyfood.bean.UserOrderCanRCGoods;
import com.quarefen.tastyfood.bean.UserOrderCanRCList;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.WaitingDialog;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CodeValue;
import unnamed.DialogControl;

public class UserOrderApplyCorRTypeListFragment extends BaseFragment2 implements ScreenAutoTracker {

    private static final String KEY_ORDER_ID = "bundle_key_order_id";
    private static final String KEY_PRODUCT_ID = "bundle_key_product_id";
    private static final String KEY_DATA_SOURCE = "bundle_key_data_source";


    /**
     * Codes that onClick places into RetuenChangeType: 1 for return, 2 for change, 3 for
     * compensation.
     */
    public static final int TYPE_RETURN = 1;
    public static final int TYPE_CHANGE = 2;
    public static final int TYPE_COMPENSATION = 3;

    LinearLayout llCompensation;
    LinearLayout llReturn;
    LinearLayout llChange;

    private WaitingDialog waitDialog;
    private long orderId;
    private int productId;
    /**
     * When false, no request is sent, so this page posts no goods event. The value is also
     * forwarded to the application activity on every click.
     */
    private boolean loadFromServer = true;//是否需要从后台加载数据

    /**
     * One instance, made in initView and reused by every click, which sets its type code.
     */
    private RetuenChangeType changeType;

    /**
     * Handles the returnable-products request. Its DialogControl shows and hides waitDialog, so
     * waitDialog must exist before the request starts.
     */
    private ApiCallback request = new ApiCallback(new DialogControl() {

        @Override
        public void hideWaitDialog() {
            waitDialog.hide();
        }

        @Override
        public void showWaitDialog() {
            waitDialog.show();
        }
    }) {
        @Override
        public void onSuccess(String jsonData) {
            // The reply is a bare JSON array. Wrapping it as {SourceData:...} lets it parse into
            // UserOrderCanRCList; for example "[{...}]" becomes "{SourceData:[{...}]}".
            UserOrderCanRCList entity = GsonUtils2.fromJson(UserOrderCanRCList.class, "{SourceData:" + jsonData + "}");
            // A null or empty result posts nothing, so later pages get no goods event from this
            // reply.
            if (entity != null && entity.getList() != null && !entity.getList().isEmpty()) {
                try {

                    //从订单列表中 需要。匹配之后再判断。
                    for (int i = 0; i < entity.getList().size(); i++) {
                        UserOrderCanRC orderCanRC = entity.getList().get(i);
                        // Only the first order whose id equals orderId and that has returnable
                        // products is searched; orders without products are skipped.
                        if (orderCanRC.getOrderId() == orderId && orderCanRC.getReturnChangeProducts() != null && !orderCanRC.getReturnChangeProducts().isEmpty()) {

                            for (UserOrderCanRCGoods goods : orderCanRC.getReturnChangeProducts()) {
                                if (goods.getProductId() == productId) {
                                    // Attaches the parent order to the goods before posting, so
                                    // subscribers get the order along with the product.
                                    goods.setmUserOrderCanRC(orderCanRC);
                                    // Sticky, so a page that registers later, such as the reason
                                    // list, still receives the selected goods.
                                    EventBus.getDefault().postSticky(goods);
                                    break;
                                }
                            }

                            // Stops after the first matching order even when none of its products
                            // matched productId; in that case nothing is posted.
                            break;//找到了。就退出循环
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorType) {
            super.onFailure(errorCode, errorMessage, errorType);
            // Shows the server's error message as a toast after the base failure handling.
            AppContext.showToast(errorMessage);
        }
    };

    /**
     * 跳转到 选择申请类型
     *
     * @param context
     * @param orderId         订单id
     * @param productId       商品id
     * @param loadFromService 是否从服务端加载
     */
    public static void launch(Context context, long orderId, int productId, boolean loadFromService) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_ORDER_APPLY_CHANGE_OR_RETURN_TYPE, buildArgs(productId, orderId, loadFromService));
    }

    /**
     * 跳转到 选择申请类型
     *
     * @param productId       商品id
     * @param orderId         订单id
     * @param loadFromService 是否从服务端加载
     */
    public static Bundle buildArgs(int productId, long orderId, boolean loadFromService) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_ORDER_ID, orderId);
        bundle.putInt(KEY_PRODUCT_ID, productId);
        bundle.putBoolean(KEY_DATA_SOURCE, loadFromService);
        return bundle;
    }

    /**
     * 初始化Bundle
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Missing order or product ids read as 0, while a missing source flag defaults to true.
        orderId = bundle.getLong(KEY_ORDER_ID);
        productId = bundle.getInt(KEY_PRODUCT_ID);
        loadFromServer = bundle.getBoolean(KEY_DATA_SOURCE, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_apply_return_change_type, container, false);

        ButterKnife.bind(this, view);
        // Created before initData, since the request started there reports its waiting state
        // through this dialog.
        waitDialog = new WaitingDialog(requireActivity());

        initData();
        initView(view);

        return view;
    }

    @Override
    public void initData() {
        super.initData();
        if (loadFromServer) {
            ApiRequests.requestUnReturnChangeProducts(getActivity(), request,
                    AppContext.getInstance().getCustomerGuid2(),
                    AppContext.getInstance().getAccessToken2(),
                    orderId);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        llCompensation.setOnClickListener(this);
        llReturn.setOnClickListener(this);
        llChange.setOnClickListener(this);
        // Created here, after the views are bound. onClick relies on it, so initView must run
        // before any click.
        changeType = new RetuenChangeType();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llCompensation:
                changeType.setType(TYPE_COMPENSATION);
                EventBus.getDefault().postSticky(changeType);
                try {
                    // The analytics properties are fixed apart from applyMethod, which names the
                    // option: "赔偿" here, and "退货" and "换货" in the other two branches.
                    Map<String,Object> maps = new HashMap<>();
                    maps.put("pageType","轻松退");
                    maps.put("prePosition","申请轻松退-类型选择");
                    maps.put("page",17);
                    maps.put("specialTopic",0);
                    maps.put("activity",0);
                    maps.put("applyMethod","赔偿");

                    SensorsTracker.trackEvent("chooseAfterSale", SensorsTracker.mapToJsonWithModule(maps));
                } catch (Exception e) {
                    Log.e("chooseAfterSale", e.getMessage());
                }
                UserOrderApplyCorRActivity.launch(getActivity(), loadFromServer);
                break;
            case R.id.llReturn:
                EventBus.getDefault().postSticky(changeType);

                changeType.setType(TYPE_RETURN);
                try {
                    Map<String,Object> maps = new HashMap<>();
                    maps.put("pageType","轻松退");
                    maps.put("prePosition","申请轻松退-类型选择");
                    maps.put("page",17);
                    maps.put("specialTopic",0);
                    maps.put("activity",0);
                    maps.put("applyMethod", "退货");

                    SensorsTracker.trackEvent("chooseAfterSale", SensorsTracker.mapToJsonWithModule(maps));
                } catch (Exception e) {
                    Log.e("chooseAfterSale", e.getMessage());
                }
                UserOrderApplyCorRActivity.launch(getActivity(), loadFromServer);
                break;
            case R.id.llChange:
                EventBus.getDefault().postSticky(changeType);
                changeType.setType(TYPE_CHANGE);
                try {
                    Map<String,Object> maps = new HashMap<>();
                    maps.put("pageType","轻松退");
                    maps.put("prePosition","申请轻松退-类型选择");
                    maps.put("page",17);
                    maps.put("specialTopic",0);
                    maps.put("activity",0);
                    maps.put("applyMethod","换货");

                    SensorsTracker.trackEvent("chooseAfterSale", SensorsTracker.mapToJsonWithModule(maps));
                } catch (Exception e) {
                    Log.e("chooseAfterSale", e.getMessage());
                }
                UserOrderApplyCorRActivity.launch(getActivity(), loadFromServer);
                break;
        }
        // Runs for every click, including ids that no case matches.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(CodeValue codeValue){
        super.onEvent(codeValue);
        // 116 is the code the success page posts in onPause; it closes this page along with the
        // rest of the flow.
        if(codeValue.getCode()==116){
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops any RetuenChangeType left sticky by an earlier click, so a page opened later does
        // not see an old choice after the user comes back here.
        EventBus.getDefault().removeStickyEvent(RetuenChangeType.class);
    }

    /**
     * Supplies fixed values (businessId 8, moduleId 14, routerId 30) as this screen's properties
     * for automatic screen tracking.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("businessId", 8);
        jsonObject.put("moduleId", 14);
        jsonObject.put("routerId", 30);

        return jsonObject;
    }

    /**
     * Returns null, so no screen URL is given to the tracker.
     */
    @Override
    public String getScreenUrl() {
        return null;
    }

}
