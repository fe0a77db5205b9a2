/*
 * Shows the goods awaiting review or already reviewed, either for one order when an order id is
 * supplied or across all orders by catalog. reload picks one of three requests, and parseEntity
 * wraps the raw reply so it parses as a UserEvaluateGoodsList. handleEntity passes the result to
 * showList, which fills the adapter with the items for this catalog or records that the reply was
 * empty. onRequestFinished then shows the empty state if needed. UserEvaluateGoods events either
 * open the evaluation screen or fetch a review, and commentCallback forwards that review to
 * GoodCommentReflexListFragment; a CodeValue event clears the list and rechecks the initial state.
 */
package com.quarefen.tastyfood.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.UserOrderEvaluateActivity;
import com.quarefen.tastyfood.adapter.EvaluateGoodsAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.GoodsComment;
import com.quarefen.tastyfood.bean.UserEvaluateGoods;
import com.quarefen.tastyfood.bean.UserEvaluateGoodsList;
import com.quarefen.tastyfood.ui.base.BaseRequestFragment;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CodeValue;

public class UserEvaluateGoodsListFragment extends BaseRequestFragment implements ScreenAutoTracker  {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Optional bundle keys. The presence of the order id key alone switches the page into order
     * mode.
     */
    public static final String BUNDLE_KEY_REQUEST_CATALOG = "BUNDLE_KEY_REQUEST_CATALOG";

    public static final String BUNDLE_TYPE_ORDERID = "BUNDLE_TYPE_ORDERID";

    /**
     * Unreviewed is 0, which is also the int field's default, so a missing catalog key behaves as
     * unreviewed.
     */
    public static final int CATALOG_UNREVIEWED = 0;
    public static final int CATALOG_REVIEWED = 1;

    private int catalogType;
    /**
     * When true, reload ignores catalogType and always asks for the unreviewed goods of orderId.
     */
    private boolean isOrderMode = false;
    private int orderId;
    private EvaluateGoodsAdapter adapter;
    /**
     * Written by showList and read by onRequestFinished, so it reflects the most recent reply.
     */
    private boolean isEmpty = false;

    @Override
    protected Entity parseEntity(String responseString, int pageIndex) throws Exception {
        return parseList(responseString, pageIndex);
    }

    @Override
    protected void handleEntity(Entity resp) {
        showList((UserEvaluateGoodsList) resp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding before initView guarantees recyclerView is set when the layout manager and
        // adapter are attached.
        View view = inflater.inflate(R.layout.fragment_base_two_leavl_list2, container, false);
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Each value is read only when its key is present; otherwise the field keeps its current
        // value.
        if (bundle.containsKey(BUNDLE_KEY_REQUEST_CATALOG)) {
            catalogType = bundle.getInt(BUNDLE_KEY_REQUEST_CATALOG, CATALOG_UNREVIEWED);
        }
        if (bundle.containsKey(BUNDLE_TYPE_ORDERID)) {
            isOrderMode = true;
            orderId = bundle.getInt(BUNDLE_TYPE_ORDERID, 0);
        }
    }

    @Override
    public void initView(View root) {
        super.initView(root);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // One adapter instance serves every reload; showList and the CodeValue handler change its
        // contents in place.
        adapter = new EvaluateGoodsAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    /**
     * 数据重新加载入口
     */
    @Override
    protected void reload() {
        // Every branch hands the same getRequestCallback() result to the request, so all three
        // replies go through parseEntity and handleEntity.
        if (isOrderMode) {
            ApiRequests.requestOrderUnReviewProducts(getActivity(), getRequestCallback(), AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(), orderId);
        } else {
            if (catalogType == CATALOG_UNREVIEWED) {
                ApiRequests.requestUnReviewProducts(getActivity(), getRequestCallback(), AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2());
            } else {
                ApiRequests.requestReviewedProducts(getActivity(), getRequestCallback(), AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2());
            }
        }
    }

    protected UserEvaluateGoodsList parseList(String responseString, int pageIndex) throws Exception {
        // Example: a reply "[...]" becomes "{SourceData:[...]}", so the raw reply lands in the
        // SourceData member.
        return GsonUtils2.fromJson(UserEvaluateGoodsList.class, "{SourceData:" + responseString + "}");
    }

    protected void showList(UserEvaluateGoodsList list) {
        // An empty reply only sets the flag; the adapter keeps its current rows.
        if (list.getSourceData().isEmpty()) {
            isEmpty = true;
        } else {
            isEmpty = false;
            adapter.clearData();
            // The adapter is cleared and then given only the items that getList selects for this
            // catalogType.
            adapter.setData(list.getList(catalogType));
        }
    }

    @Override
    protected void onRequestFinished() {
        if (isEmpty) {
            // Applied only when the last reply was empty.
            emptyLayout.setErrorType(5);
        }
    }

    /**
     * 评价之后通过评论ID查询
     */
    protected ApiCallback commentCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String s) {
            try {
                GoodsComment comment = GsonUtils2.fromJson(GoodsComment.class, s);

                if (comment != null) {
                    EventBus.getDefault().postSticky(comment);
                    GoodCommentReflexListFragment.startPage(UserEvaluateGoodsListFragment.this.getActivity(), comment.getReviewId());
                } else {
                    AppContext.showErrorToast("信息获取失败");
                }
            } catch (Exception e) {
                AppContext.showErrorToast("信息获取失败");
            }
        }

        @Override
        public void onFailure(int errCode, String errMsg, int error_no) {
            AppContext.showErrorToast(errMsg);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserEvaluateGoods(UserEvaluateGoods event) {
        if (event.getGoodsType() == 0) {
            if (catalogType == CATALOG_UNREVIEWED) {
                UserOrderEvaluateActivity.launch(getActivity());
            }
        } else {

            if (catalogType == CATALOG_REVIEWED) {
                // The sticky event is removed before the request, so it is not delivered again.
                EventBus.getDefault().removeStickyEvent(event);

                ApiRequests.requestReviewInfo(getActivity(), commentCallback, AppContext.getInstance().getCustomerGuid2(),
                        AppContext.getInstance().getAccessToken2(), event.getId());
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue data) {
        // For code 118, the adapter is cleared after 100 ms and checkInitialState runs after 300
        // ms. The later delay keeps the check after the clear.
        super.onEvent(data);
        switch (data.getCode()) {
            case 118:
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.clearData();
                    }
                }, 100);
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkInitialState();
                    }
                }, 300);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops any sticky UserEvaluateGoods each time the page resumes, so an earlier event is
        // not handled again.
        EventBus.getDefault().removeStickyEvent(UserEvaluateGoods.class);
    }


    /**
     * 获取链接跟踪属性
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Fixed tracking ids plus the current time, taken fresh on each call.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("businessId", 8);//业务线
        jsonObject.put("moduleId", 13);//模块
        jsonObject.put("routerId", 25);//页面
        jsonObject.put("timestampNow", System.currentTimeMillis());
        return jsonObject;
    }

    @Override
    public String getScreenUrl() {
        // No screen URL is reported for this page.
        return null;
    }
}
