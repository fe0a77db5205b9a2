/*
 * Shows one promotional activity as a vertically stacked list of vlayout sub-adapters, opened with
 * the activity id and path passed as arguments. initView wires a VirtualLayoutManager, a shared
 * view pool and the delegate adapter, then posts the detail request. dataCallback rebuilds the
 * adapter list from the response: an optional title, then a subtitle and a two-column goods grid
 * for each section, and finally the bottom icon adapter. Goods adapters call back into this
 * fragment through GoodsCartView to add products to the cart, and a CodeValue event refreshes the
 * cart badge.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.home.SHDelegateAdapter;
import com.quarefen.tastyfood.adapter.home.activity.ActivityBottomIconAdapter;
import com.quarefen.tastyfood.adapter.home.activity.ActivityDetialGoodsVLayoutAdapter;
import com.quarefen.tastyfood.adapter.home.activity.ActivityDetialSubTitleAdapter;
import com.quarefen.tastyfood.adapter.home.activity.ActivityDetialTitleAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.ActivityDetial;
import com.quarefen.tastyfood.bean.ActivityDetialList;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.ProductAddCart;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.service.AddToCartRequest;
import com.quarefen.tastyfood.service.RequestCallback;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.CodeValue;
import unnamed.GoodsCartView;

public class ActivityDetialListFragment extends BaseFragment2 implements GoodsCartView{

    /**
     * Argument keys written by buildArguments and read back in initBundle.
     */
    public static final String KEY_ACTIVITY_ID = "BUNDLE_ACTIVITY_ID";
    public static final String KEY_ACTIVITY_PATH = "BUNDLE_ACTIVITY_PATH";
    public static final int REQUEST_CODE_LOGIN = 100;
    public static final int REQUEST_CODE_CART = 101;
    public static final int REQUEST_CODE_ORDER = 102;
    public static final int REQUEST_CODE_ADDRESS = 103;
    private int activityId;
    /**
     * Starts as "" but initBundle replaces it with the bundle value, which is null if the key is
     * missing.
     */
    private String activityPath = "";
    TextView tvCarCount;
    ImageView ivCarIcon;
    // LayoutManager
    private VirtualLayoutManager  layoutManager;
    // 设置组件复用回收池
    private RecyclerView.RecycledViewPool recycledViewPool;
    // Adapter数组
    private List<com.alibaba.android.vlayout.DelegateAdapter.Adapter> adapters = new LinkedList<>();
    // 结合 LayoutManager 和 Adapter 创建的 Delegate
    private SHDelegateAdapter delegateAdapter;
    EmptyLayout error_layout;
    RecyclerView mRecyclerView;
    private ApiCallback dataCallback;
    private ActivityBottomIconAdapter bottomIconAdapter;

    /**
     * Both launchers pass the same arguments and differ only in which router method starts the
     * page.
     */
    public static void openActivityDetail(Context context, int id, String path) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.ACTIVITY_DETIAL_LIST, buildArguments(id, path));
    }

    public static void openActivityDetailInTask(Context context, int id, String path) {
        UrlRouter.startSimpleBackAfterMainTwo(context, SimpleBackPage.ACTIVITY_DETIAL_LIST, buildArguments(id, path));
    }

    public static Bundle buildArguments(int id, String path) {
        Bundle args = new Bundle();
        args.putInt(KEY_ACTIVITY_ID, id);
        args.putString(KEY_ACTIVITY_PATH, path);
        return args;
    }

    /**
     * 创建View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_detial, parent, false);
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // getInt yields 0 when the key is absent, so the request would then be made for activity
        // id 0.
        activityId = bundle.getInt(KEY_ACTIVITY_ID);
        activityPath = bundle.getString(KEY_ACTIVITY_PATH);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        ivCarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cart entry type and source code are recorded on the app context before the
                // cart page opens.
                AppContext.getInstance().setCarEntryType(3);
                AppContext.getInstance().setCarSourceCode(14);
                UserCarFragment.launch(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 更新购物车数量
        AccountHelper.showUnreadCount(mActivity, tvCarCount);

        // 初始化VirtualLayoutManager
        layoutManager = new VirtualLayoutManager(getActivity());

        recycledViewPool = new RecyclerView.RecycledViewPool();
        // Keeps at most 10 recycled views of view type 0 for this list.
        recycledViewPool.setMaxRecycledViews(0, 10);
        // 设置适配器
        delegateAdapter = new SHDelegateAdapter(layoutManager, true);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRecycledViewPool(recycledViewPool);
        mRecyclerView.setAdapter(delegateAdapter);

        // Error state 2 stays shown until the response arrives; the callback switches to 4 on
        // success and to 1 on failure.
        error_layout.setErrorType(2);
        // Posting sends the request after view setup completes, so the callback finds the adapters
        // and views ready.
        error_layout.post(new Runnable() {
            @Override
            public void run() {
                requestActivityDetail();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Created once and appended last on every rebuild, so the same instance is reused across
        // responses.
        bottomIconAdapter = new ActivityBottomIconAdapter(getActivity(), new LinearLayoutHelper());
        dataCallback = new ApiCallback() {
            @Override
            public void onSuccess(String content) {
                try {
                    // The state is switched before parsing, and any later exception is caught and
                    // switches it back to the error state.
                    error_layout.setErrorType(4);
                    ActivityDetialList activityDetialList = GsonUtils2.fromJson(ActivityDetialList.class, content);
                    if (activityDetialList != null) {

                        adapters.clear();
                        delegateAdapter.removeAdapters(adapters);

                        // The title adapter is added only when the response carries an activity,
                        // and the host's title is set only if the host is a BaseActivity.
                        if(activityDetialList.getWxActivity() != null){
                            adapters.add(new ActivityDetialTitleAdapter(getActivity(), new LinearLayoutHelper(),activityDetialList.getWxActivity()));
                            if (getActivity() instanceof BaseActivity){
                                ((BaseActivity) getActivity()).setTitle(activityDetialList.getWxActivity().getName());
                            }
                        }
                        // Each section adds two adapters, a subtitle and a 2-column grid; for
                        // example, 3 sections with a title give 1 + 6 + 1 = 8 adapters. A null
                        // section list throws here and ends in the error state.
                        for (ActivityDetial item:activityDetialList.getList()){
                            adapters.add(new ActivityDetialSubTitleAdapter(getActivity(), new LinearLayoutHelper(),item));
                            adapters.add(new ActivityDetialGoodsVLayoutAdapter(getActivity(), new RangeGridLayoutHelper(2),item.getWxActivityProducts(), ActivityDetialListFragment.this));
                        }
                        adapters.add(bottomIconAdapter);
                        delegateAdapter.addAdapters(adapters);
                        // Resets the list to its first item after new content is installed.
                        scrollToTop();
                    }else{
                        showErrorState();
                    }
                } catch (Exception e) {
                    showErrorState();
                }
            }

            @Override
            public void onFailure(int code, String msg, int getType) {
                showErrorState();
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(CodeValue value) {
        super.onEvent(value);
        // Code 203 triggers a refresh of the cart count badge; other codes are left to the
        // superclass.
        if (value.getCode() == 203) {
            AccountHelper.showUnreadCount(mActivity, tvCarCount);
        }

    }

    protected void requestActivityDetail(){
        ApiRequests.requestWxActivityDetail(dataCallback, activityId);
    }

    @Override
    public void addGoodsToCar(Goods data, int position) {
        List<ProductAddCart> carItems = new ArrayList<>();
        // Adds one unit of the tapped product at its period prices.
        carItems.add(new ProductAddCart(data.getProductId(), 1, data.getPeriodMoney(), data.getUnitPeriodMoney()));
        new AddToCartRequest(getActivity(), carItems, new RequestCallback() {

            @Override
            public void onSuccess(String tips) {
                AppContext.showToast("添加成功~");
            }

            @Override
            public void onStart() {
                // The wait dialog opens when the request starts and is hidden in onComplete; a
                // failure adds no message of its own here.
                showWaitDialog();
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onComplete() {
                hideWaitDialog();
            }

        }, "搜索结果商品列表", data.getActivityLabel(), position, 0).submit();
    }

    @Override
    public void addGoodsToCar(Goods data, int position, int am) {

    }
    @Override
    public void addGoodsToCar(Goods data, int position, ImageView shoppingCar) {

    }

    protected void showErrorState(){
        // Error state 1 is used for failed requests, null parses and parse exceptions.
        error_layout.setErrorType(1);
    }

    protected void scrollToTop(){
        // The 100 ms delay lets the newly added adapters lay out before the scroll to position 0.
        error_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.scrollToPosition(0);
            }
        },100);
    }

    private void onPageDestroy(){

    }
}
