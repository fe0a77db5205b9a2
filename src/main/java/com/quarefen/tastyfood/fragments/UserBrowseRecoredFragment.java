/*
 * Shows the user's browse history of goods, loaded 20 per page. It also offers a cart button with
 * a badge, a clear-all action in the host activity's bar, and per-item add-to-cart and
 * arrival-notice subscription. onRefresh requests a page, and parseResponse turns the reply into a
 * BrowserRecoredGoodList. Add-to-cart arrives as a BrowserRecoredGood event on the main thread and
 * is sent through AddToCartRequest. Subscriptions go through the adapter listener methods state
 * and change, and their replies update rows through the adapter's changeState. The cart button
 * carries analytics properties holding the badge text, and these are re-sent each time the badge
 * changes.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserBrowseRecoredAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.BrowserRecoredGood;
import com.quarefen.tastyfood.bean.BrowserRecoredGoodList;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.ProductAddCart;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.SubscribleList;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.service.AddToCartRequest;
import com.quarefen.tastyfood.service.RequestCallback;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.CodeValue;

public class UserBrowseRecoredFragment extends BaseGeneralReservedRecyclerFragment<BrowserRecoredGood> implements UserBrowseRecoredAdapter.OnReminderListener, ScreenAutoTracker {

    public static void start(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_BROWSE_RECORED);
    }

    @Override
    protected ListEntity parseResponse(String response, int apiVersion) throws Exception {
        return parseList(response, apiVersion);
    }

    private ImageView cartButton;
    private TextView cartCountView;

    /**
     * The badge watcher and the first report are set up before super.initWidget. The clear action
     * is added only when the host is a BaseActivity.
     */
    @Override
    protected void initWidget(View root) {
        cartButton=root.findViewById(R.id.btn_user_browse_left);
        cartCountView=root.findViewById(R.id.tv_badgecart_count);
        cartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page size is stored on the shared AppContext, not on this fragment.
                AppContext.getInstance().setPageSize(24);
                UserCarFragment.launch(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The reported number is re-sent whenever the badge text changes.
        cartCountView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                reportCommodityNumber();
            }
        });
        AccountHelper.showUnreadCount(getActivity(), cartCountView);
        // Also reported directly, so the cart button carries properties even if the badge text
        // never changes afterwards.
        reportCommodityNumber();
        super.initWidget(root);
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOperationAction("清空", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
                    dialog.setLeftText("取消"); // 取消按钮的文字
                    dialog.setRightText("确定");
                    dialog.setTitleText("清空商品");  // dialog标题
                    dialog.setMessageText("是否确认清空商品？"); //内容
                    dialog.setLeftTextColor(R.color.blue);
                    dialog.setRightTextColor(R.color.blue);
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
                            // Confirm sends the clear request. clearCallback reloads the list on
                            // success or shows the server message on failure.
                            ApiRequests.clearBrowseHistory(clearCallback);
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    private void reportCommodityNumber(){
        // For example, a badge reading 3 gives extra "commodityNumber=3", and an empty badge gives
        // "commodityNumber=". A JSON error is only printed, and whatever was put so far is still
        // set on the button.
        JSONObject properties=new JSONObject();
        try {
            properties.put("componentId", 9);
            properties.put("extra", "commodityNumber=" + cartCountView.getText().toString());
        }catch (JSONException e){
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(cartButton,properties);
    }

    protected synchronized BrowserRecoredGoodList parseList(String json, int state) {
        return GsonUtils2.fromJson(BrowserRecoredGoodList.class, json);
    }

    @Override
    protected void onRefresh() {
        ApiRequests.requestBrowseHistory(enableLoadMore(), pageIndex);
    }

    @Override
    protected BaseRecyclerAdapter<BrowserRecoredGood> createAdapter() {
        return new UserBrowseRecoredAdapter(this,getActivity(), this);
    }

    @Override
    protected void onItemClickData(BrowserRecoredGood item, int position, View viewholder) {
        // Off-shelf items ignore taps; only items on the shelf open the goods page.
        if (!item.isUpperShelves()) {
            return;
        }

        GoodsRouter.show(getActivity(), item.getSsuId(),22);
    }

    @Override
    protected void onDataLoaded(ListEntity<BrowserRecoredGood> data) {
        // An empty list hides the host's operation action, so the clear action is not offered.
        if (data.getList().isEmpty()) {
            ((BaseActivity) getActivity()).hideOperation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddDoods(BrowserRecoredGood addgood) {
        // Builds a one-entry list for the event's ssuId, with a count of 1 and the item's two
        // period prices.
        List<ProductAddCart> addCarts = new ArrayList<>();
        addCarts.add(new ProductAddCart(addgood.getSsuId(), 1, addgood.getPeriodMoney(), addgood.getUnitPeriodMoney()));
        // onStart shows the wait dialog and onComplete hides it. A failure shows no message.
        AddToCartRequest mreQuest = new AddToCartRequest(getActivity(), addCarts, new RequestCallback() {
            @Override
            public void onStart() {
                showWaitDialog();
            }

            @Override
            public void onSuccess(String json) {
                AppContext.showToast("添加成功！");
            }

            @Override
            public void onFailure(String errMsg) {

            }

            @Override
            public void onComplete() {
                hideWaitDialog();
            }
        }, "浏览记录", "", addgood.getPosition(), 0);
        mreQuest.setSalesNumberLabel(addgood.getBoughtInfo());
        mreQuest.submit();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        super.onEvent(event);
        // Only code 203 reloads the cart badge. Every event still goes to the superclass first.
        if (event.getCode() == 203) {
            AccountHelper.showUnreadCount(getActivity(), cartCountView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_favorites;
    }

    ApiCallback stateCallback = new ApiCallback() {
        @Override
        public void onSuccess(String json) {
            // The reply is wrapped as {list: reply} so that an array body parses as a
            // SubscribleList. For example, [{…}] becomes {list:[{…}]}, and only the first entry's
            // ssuId and subscribe flag are applied.
            SubscribleList mlist = GsonUtils2.fromJson(SubscribleList.class, "{list:" + json + "}");
            ((UserBrowseRecoredAdapter) adapter).changeState((mlist.getList().get(0).getSsuId()), mlist.getList().get(0).isSubscribe());
        }
    };
    /**
     * Holds the last id passed to change(). It is read when the server answers "用户已订阅", because
     * that failure reply carries no id of its own.
     */
    private int pendingSsuId;
    ApiCallback subscribeCallback = new ApiCallback() {
        @Override
        public void onSuccess(String json) {
            // A null or empty success body is shown as a failure. Otherwise the body itself is
            // parsed as the ssuId, so "1024" marks item 1024 as subscribed.
            if (json == null || json.equals("")) {
                Toast toast = Toast.makeText(getActivity(), "订阅失败，请检查网络重试~", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                Toast toast = Toast.makeText(getActivity(), "订阅成功,商品到货会通过消息通知您~", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                ((UserBrowseRecoredAdapter) adapter).changeState(Integer.parseInt(json), true);
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int jsonCode) {
            super.onFailure(errorCode, errorMessage, jsonCode);
            // An already-subscribed answer is handled like a success: the pending item is marked
            // subscribed.
            if (errorMessage != null && errorMessage.equals("用户已订阅")) {
                Toast toast = Toast.makeText(mContext, "已订阅！", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                ((UserBrowseRecoredAdapter) adapter).changeState(pendingSsuId, true);
            } else {
                Toast toast = Toast.makeText(mContext, "订阅失败，请检查网络重试~", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    };

    @Override
    public void state(int ssuid) {
        ApiRequests.requestSubscribeState(stateCallback, mContext, ssuid);
    }

    @Override
    public void change(int ssuid, String name) {

        // Stored before the request is sent, so the failure handler can find the item. Analytics
        // exceptions are swallowed below and do not affect the request already sent.
        pendingSsuId = ssuid;
        ApiRequests.subscribeProduct(subscribeCallback, mContext, ssuid);
        try {
            Map<String, Object> paramMap = new HashMap<String, Object>();
            paramMap.put("page", 61);
            paramMap.put("prePosition", "浏览记录");
            paramMap.put("pageType", "浏览记录");
            paramMap.put("commodityID", String.valueOf(ssuid));
            paramMap.put("commodityName", name);
            SensorsTracker.trackEventWithContext(mContext, "arrivalNotice", SensorsTracker.mapToJsonWithModule(paramMap));
        } catch (Exception e) {

        }
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("businessId", 8);
        properties.put("moduleId", 25);
        properties.put("routerId", 60);
        properties.put("timestampNow", System.currentTimeMillis());
        return properties;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    protected int getPageSize() {
        return 20;
    }

    /**
     * Success reloads the list through refresh(). Failure runs the base handling and then shows
     * the server message.
     */
    private ApiCallback clearCallback = new ApiCallback() {
        @Override
        public void onSuccess(String json) {
            refresh();
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int jsonCode) {
            super.onFailure(errorCode, errorMessage, jsonCode);
            AppContext.showToast(errorMessage);
        }
    };


}
