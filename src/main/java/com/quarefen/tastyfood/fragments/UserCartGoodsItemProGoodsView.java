/*
 * Lists the add-on goods of one cart promotion without any network call. The CartPromotionActivity
 * arrives as a sticky EventBus event with type 104 and is kept in promoActivity. onRefresh starts
 * a virtual request, and parseResponse answers it by wrapping promoActivity's add-on items in a
 * GoodsList, with an unlimited page size so they all fit on one page. initWidget also totals the
 * quantity of the checked, buyable add-ons and shows the activity name above the list.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserCartGoodsItemProGoodsAdapter;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.CartPromotionActivity;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.DividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCartGoodsItemProGoodsView extends BaseGeneralReservedRecyclerFragment<Goods> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_car_goods_item_pro;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    CartPromotionActivity promoActivity;
    TextView descriptionView;

    @Override
    protected int getPageSize() {
        return Integer.MAX_VALUE;
    }

    @Override
    protected ListEntity<Goods> parseResponse(String t, int resultCode) throws Exception {
        return buildGoodsList(t, resultCode);
    }

    public static void open(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_CART_GOODS_ITEM_PROGOODS_VIEW);
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // promoActivity must already have been set by the event handler, since it is dereferenced
        // here without a check. Example: add-ons with quantities 2 (buyable, checked), 3
        // (unchecked) and 1 (buyable, checked) give a totalQuantity of 3.
        for (Goods g : promoActivity.getProCartResult().getAdditonItems()) {
            if (g.isCanBuy() && g.isChecked()) {
                totalQuantity += g.getQuantity();
            }
        }
        descriptionView = (TextView) view.findViewById(R.id.tvActivityDescription);
        descriptionView.setText(promoActivity.getActivityName());
    }

    private int totalQuantity = 0;

    /**
     * Both arguments are ignored; the list comes only from the stored promotion.
     */
    protected synchronized GoodsList buildGoodsList(String t, int resultCode) {
        GoodsList goodsList = new GoodsList();
        goodsList.setList(promoActivity.getProCartResult().getAdditonItems());
        return goodsList;
    }

    @Override
    protected void onRefresh() {
        getRequestHandler().startVirtualRequest();
    }

    @Override
    protected BaseRecyclerAdapter<Goods> createAdapter() {
        return new UserCartGoodsItemProGoodsAdapter(this, getActivity());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventCartPromotionActivity(CartPromotionActivity cpa) {
        // Events with any type other than 104 are left alone, including their sticky copy.
        if (cpa.getEventType() != 104) {
            return;
        }
        this.promoActivity = cpa;
        // Removing the sticky event means it is delivered once; a subscriber that registers later
        // will not receive this promotion.
        EventBus.getDefault().removeStickyEvent(cpa);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(getActivity(), 1);
    }
}
