/*
 * Shows a list of combo activities that arrives as a sticky event rather than from the network.
 * The fragment stores that list, and the base request flow then runs parseEntity and handleEntity,
 * which hand the stored list to the adapter. Two more sticky events drive actions. A ComboActivity
 * event adds that combo's goods to the cart through a promotion request, and requestCallback2
 * reports the result and updates cart state. A ComboProducts event opens the goods page for that
 * product and closes the host activity.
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
import com.quarefen.tastyfood.adapter.ComboActivityAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.ComboActivity;
import com.quarefen.tastyfood.bean.ComboActivityList;
import com.quarefen.tastyfood.bean.ComboProducts;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.ui.base.BaseRequestFragment;
import com.quarefen.tastyfood.util.CartManager;
import com.quarefen.tastyfood.util.UrlRouter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.CodeValue;

public class ComboActivityFragment extends BaseRequestFragment {

    /**
     * Set by the generated view binder during onCreateView and cleared on unbind, so it is null
     * before binding.
     */
    RecyclerView recyclerView;

    /**
     * Set only by the sticky list event. parseComboActivityList returns it as the parsed entity,
     * so it stays null until that event has been delivered.
     */
    private ComboActivityList comboActivityList;
    ComboActivityAdapter comboActivityAdapter;

    public static void openComboActivityPage(Context context){
        UrlRouter.startSimpleBack(context, SimpleBackPage.COMBO_ACTIVITY);
    }

    @Override
    protected Entity parseEntity(String responseString, int biz) throws Exception {
        return parseComboActivityList(responseString, biz);
    }

    @Override
    protected void handleEntity(Entity entity) {
        showComboActivityList((ComboActivityList) entity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_base_two_leavl_list2,container,false);
        // Binding must come before initView, because initView dereferences recyclerView at once.
        ButterKnife.bind(this,root);
        initData();
        initView(root);
        return root;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // showComboActivityList calls this adapter, so an entity can only be shown after initView
        // has run.
        comboActivityAdapter = new ComboActivityAdapter(getActivity());
        recyclerView.setAdapter(comboActivityAdapter);
    }

    @Override
    protected void reload() {
        // No request URL is built here. The parse step ignores the response text and returns the
        // stored list, so a reload only re-shows the list that was delivered.
        getRequestCallback().startVirtualRequest();
    }

    /**
     * Returns the list delivered earlier through the sticky event instead of parsing the response.
     */
    protected ComboActivityList parseComboActivityList(String responseString, int biz) throws Exception {
        return comboActivityList;
    }

    protected void showComboActivityList(ComboActivityList comboActivityList) {
        comboActivityAdapter.setData(comboActivityList.getList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventComboActivityList(ComboActivityList comboActivityList) {
        this.comboActivityList = comboActivityList;
        // Removing the sticky event stops later subscribers from receiving the same list again.
        // This fragment keeps its own copy in the field.
        EventBus.getDefault().removeStickyEvent(comboActivityList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventComboActivity(ComboActivity comboActivity) {
        // Sends the logged-in token and customer id with the combo's activity id, an empty option
        // list and the fixed flags and count the request expects. The result goes to
        // requestCallback2.
        ApiRequests.selectPromotionGoodsWithOption(getActivity(), requestCallback2,
                AppContext.getInstance().getAccessToken2(),
                AppContext.getInstance().getCustomerGuid2(),comboActivity.getActivityId(),new ArrayList<>(),true,1,true
                );

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventComboProducts(ComboProducts comboProducts) {
        GoodsRouter.show(getActivity(), comboProducts.getProductId(),1);
        // The host activity is closed once the goods page has been started, so the user does not
        // return to this list.
        getActivity().finish();
    }

    protected ApiCallback requestCallback2 = new ApiCallback(this) {

        @Override
        public void onSuccess(String s) {
            AppContext.showToast("套餐已加入购物车");
            CartManager.INSTANCE.notifyCartChanged();
            AccountHelper.updateUserStatistics(AccountHelper.getUserStatistics().UserCarCountAdd(1));
            EventBus.getDefault().post(new CodeValue(203));
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorType) {
            // Failure only shows the server's message. Cart count and cart listeners are left
            // unchanged.
            AppContext.showErrorToast(errorMessage);
        }
    };

}
