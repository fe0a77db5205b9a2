/*
 * Shows the reasons a user can give for a change or return request. The selected goods arrive as a
 * sticky event, and their id goes into the reasons request. The server reply is wrapped, parsed
 * into a CorRReasonList and handed to the adapter. A CorRReasonSub event or code 116 closes the
 * page; a directly launched page first opens the application activity.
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
import com.quarefen.tastyfood.activities.UserOrderApplyCorRActivity;
import com.quarefen.tastyfood.adapter.CorRReasonAdapter;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.CorRReasonList;
import com.quarefen.tastyfood.bean.CorRReasonSub;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserOrderCanRCGoods;
import com.quarefen.tastyfood.ui.base.BaseRequestFragment;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;

public class UserOrderApplyCorRReasonListFragment extends BaseRequestFragment {

    public static final String KEY_DIRECT = "BUNDLE_KEY_DIRECT";

    RecyclerView recyclerView;

    private CorRReasonAdapter reasonAdapter;
    private UserOrderCanRCGoods selectedGoods;
    /**
     * Defaults to true, but initBundle overwrites it with the bundle value, which reads false when
     * the key is absent.
     */
    private boolean direct = true;

    /**
     * 跳转到 原因列表
     */
    public static void launch(Context context, boolean direct) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_ORDER_APPLY_CHANGE_OR_RETURN_REASON, buildArgs(direct));
    }

    public static Bundle buildArgs(boolean direct) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_DIRECT, direct);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        direct = bundle.getBoolean(KEY_DIRECT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_two_leavl_list2, container, false);
        ButterKnife.bind(this, view);
        initData();
        // initView creates reasonAdapter, which showList needs before any reply is handled.
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        reasonAdapter = new CorRReasonAdapter(getActivity());
        recyclerView.setAdapter(reasonAdapter);
    }

    @Override
    protected void reload() {
        // Sends -1 as the goods id when no UserOrderCanRCGoods event has been received yet.
        ApiRequests.requestReturnReasonTypes(getActivity(), getRequestCallback(), AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getUserGuid(), selectedGoods != null ? selectedGoods.getSosPvId() : -1);
    }

    @Override
    protected Entity parseEntity(String jsonData, int cacheUsed) throws Exception {
        return parseList(jsonData, cacheUsed);
    }

    @Override
    protected void handleEntity(Entity data) {
        showList((CorRReasonList) data);
    }

    protected CorRReasonList parseList(String jsonData, int cacheUsed) throws Exception {
        // The reply body is a bare JSON array. Wrapping it as {list:...} lets it parse into
        // CorRReasonList; for example "[a,b]" becomes "{list:[a,b]}".
        return GsonUtils2.fromJson(CorRReasonList.class, "{list:" + jsonData + "}");
    }

    protected void showList(CorRReasonList entity) {
        reasonAdapter.setData(entity.getList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCorRReasonSub(CorRReasonSub subReason) {
        // When not launched directly, the page only closes. Otherwise it opens the application
        // page with false and then closes.
        if (!direct) {
            getActivity().finish();
        } else {
            UserOrderApplyCorRActivity.launch(getActivity(), false);
            getActivity().finish();
        }
    }

    /**
     * Sticky, so goods posted before this fragment registered are still delivered, and reload
     * reads the latest value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventUserOrderCanRCGoods(UserOrderCanRCGoods goods) {
        selectedGoods = goods;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(CodeValue codeValue){
        super.onEvent(codeValue);
        // 116 is the code the success page posts in onPause, so this page closes once the
        // application flow reaches success.
        if(codeValue.getCode()==116){
            getActivity().finish();
        }
    }
}
