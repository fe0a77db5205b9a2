/*
 * Lists the purchased goods that are eligible for return or exchange, optionally only those from
 * one order. onCreateView inflates the layout, binds recyclerView and sets up the adapter, the
 * empty image and a title action that opens the after-sales records. reload requests the full
 * list. parseEntity then wraps the response and removes rows from other orders when orderId is
 * set, and handleEntity passes the result to showList. showList sets noData, which
 * onRequestFinished checks to show the empty layout. Event code 116 schedules checkInitialState
 * after a short delay.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.CorRCanGoodsAdapter;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserOrderCanRCList;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseRequestFragment;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CodeValue;

/*
 * 可退换商品列表
 * */
public class UserGoodsListCanRCFragment extends BaseRequestFragment implements ScreenAutoTracker{

    /**
     * Package-private so that the view binder can assign it; it stays null until ButterKnife.bind
     * runs.
     */
    RecyclerView recyclerView ;

    private CorRCanGoodsAdapter adapter;
    private boolean noData = false;
    public static final String BUNDLE_TYPE_ORDER_ID = "BUNDLE_TYPE_ORDER_ID";
    private long orderId = -1;//按订单筛选，-1 表示不筛选

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public UserGoodsListCanRCFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_base_two_leavl_list2, container, false);
        ButterKnife.bind(this, root);//BindView
        initData();//处理跳转页面传递过来的数据
        initView(root);//布局初始化
        return root;
    }

    public static void start(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_EASY_RETURN);
    }
    /**
     * 带入订单ID做筛选
     */
    public static void startWithOrderId(Context context, long orderId) {
        // The order id travels in the arguments bundle, and initBundle reads it back into orderId.
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_EASY_RETURN, createArguments(orderId));
    }

    private static Bundle createArguments(long orderId) {
        Bundle b = new Bundle();
        b.putLong(BUNDLE_TYPE_ORDER_ID, orderId);
        return b;
    }
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Without the key, orderId keeps -1 and no filtering happens.
        if (bundle != null && bundle.containsKey(BUNDLE_TYPE_ORDER_ID)) {
            orderId = bundle.getLong(BUNDLE_TYPE_ORDER_ID);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CorRCanGoodsAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        //初始化容器
        emptyLayout.setNO_DATA_RESOURCE_ID(R.mipmap.empty_return);
        if (getActivity() instanceof BaseActivity)
            ((BaseActivity)getActivity()).setOperationAction("售后记录", new View.OnClickListener() {//说明：该“售后记录”文字可点击
                @Override
                public void onClick(View v) {
                    UserReturnListFragment.launch(getActivity());//售后记录页面
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
    }

    @Override
    protected void reload() {
        // The request always passes -1L; filtering by orderId is done locally in
        // parseUserOrderCanRCList.
        ApiRequests.requestUnReturnChangeProducts(getActivity(), getRequestCallback(), AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(), -1L);
    }

    /**解析数据*/
    protected UserOrderCanRCList parseUserOrderCanRCList(String result, int objId) throws Exception {
        // Wraps the raw response under a SourceData key so that Gson can map it into
        // UserOrderCanRCList.
        UserOrderCanRCList list = GsonUtils2.fromJson(UserOrderCanRCList.class, "{SourceData:" + result + "}");
        try {
            if (list != null && list.getList() != null && !list.getList().isEmpty() && orderId != -1) {
                int size = list.getList().size();
                // Each removal shifts later rows left, so i and size both step back to test the
                // same index again. For example, order ids [5,7,5] with orderId 5 keep index 0,
                // remove index 1, and then test the new index 1, which gives [5,5].
                for (int i = 0; i < size; i++) {
                    if (list.getList().get(i).getOrderId() != orderId) {//遍历列表数据，移除其他订单的数据
                        list.getList().remove(i);
                        i--;
                        size--;
                    }
                }
            }
        } catch (Exception ignored) {

        }
        return list;
    }

    @Override
    protected void handleEntity(Entity t) {
        // The cast holds because parseEntity always returns a UserOrderCanRCList.
        showList((UserOrderCanRCList)t);
    }

    protected void showList(UserOrderCanRCList list){
        // An empty result only sets the flag; the adapter's rows are replaced only when data
        // arrives.
        if (list.getList().isEmpty()) {
            noData = true;
        } else {
            noData = false;
            adapter.clearData();//清除数据
            adapter.setData(list.getList());//可售后商品列表展示
        }
    }

    @Override
    protected void onRequestFinished() {
        if (noData) {//如果没有可售后退换的商品
            emptyLayout.setErrorType(5);//显示无数据页面
        }
    }

    /**解析json*/
    @Override
    protected Entity parseEntity(String result, int objId) throws Exception {
        return parseUserOrderCanRCList(result, objId);
    }

    /** 回调事件总线*/
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        super.onEvent(event);
        // Posting on recyclerView runs checkInitialState on the UI thread 300 ms later instead of
        // immediately.
        if (event.getCode() == 116)//刷新可售后商品列表
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkInitialState();
                }
            }, 300);
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Fixed analytics ids plus the current time in milliseconds for the automatic screen
        // event.
        JSONObject extra = new JSONObject();
        extra.put("businessId",8);
        extra.put("moduleId",14);
        extra.put("routerId",28);
        extra.put("timestampNow",System.currentTimeMillis());
        return extra;
    }
}
