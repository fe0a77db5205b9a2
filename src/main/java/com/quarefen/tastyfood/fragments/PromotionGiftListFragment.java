/*
 * Shows the gift items a cart promotion offers and how many the user may take. The promotion, its
 * money figures and its suggested add-on items come from a sticky CartPromotionActivity event
 * whose uuid matches the one in the bundle; initWidget and onRefresh depend on that promotion
 * already being set. Each reply passes through loadGoods, which marks items buyable and checked
 * from the current gift count and the add-on list. Add-price events lower the amount still needed
 * and, once it reaches zero, refresh the list so the full gift count applies.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.PromotionGiftAdapter;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.CartPromotionActivity;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.PromotionalAddPrice;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.DividerItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;

public class PromotionGiftListFragment extends BaseGeneralReservedRecyclerFragment<Goods> {

    /**
     * Bundle key for the uuid that selects which posted promotion this page shows.
     */
    private static final String KEY_UUID = "BUNDLE_KEY_UUID";

    LinearLayout goSkiphopLayout;//去逛逛布局
    TextView iconText;//折字图标
    TextView activityDescText;//活动描述
    TextView tipText;//提示文本
    TextView selectedMsgText;//已选择提示
    TextView closeText;//关闭按钮
    private String uuid;
    CartPromotionActivity promotion;
    GoodsList goodsList;
    /**
     * The two money fields start from the promotion and then move by each added price. groupNeed
     * is compared against a 0.000001 tolerance rather than zero.
     */
    private double groupCartMoney;
    private double groupNeed;
    private ArrayList<Goods> additionalItems; //推荐加购的商品

    private boolean isFirstLoad = true;//是不是第一次打开
    /**
     * Starts as the promotion's canGetNum. From the second load on it switches to trueCanGetNum
     * once nothing more is needed.
     */
    private int canGetNum = 0;//为0时所有商品不可买
    private int trueCanGetNum = 0;

    @Override
    protected ListEntity parseResponse(String responseString, int requestId) throws Exception {
        return loadGoods(responseString, requestId);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        // Does not call super.initBundle, unlike the other list fragments shown.
        uuid = bundle.getString(KEY_UUID);
    }

    public static Bundle createBundle(String uuid) {
        Bundle args = new Bundle();
        args.putString(KEY_UUID, uuid);
        return args;
    }

    public static void start(Context context, String uuid) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.PROMOTION_GIFT_LIST, createBundle(uuid));
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        goSkiphopLayout = root.findViewById(R.id.llGoToSkiphop);
        iconText = root.findViewById(R.id.tvIcon);
        activityDescText = root.findViewById(R.id.tvActivityDescription);
        tipText = root.findViewById(R.id.tvTip);
        selectedMsgText = root.findViewById(R.id.tvSelectedMsg);
        closeText = root.findViewById(R.id.tvClose);

        goSkiphopLayout.setOnClickListener(this);
        closeText.setOnClickListener(this);

        // promotion must already hold the sticky event's value here, or these calls fail.
        activityDescText.setText(promotion.getActivityDescription());
        tipText.setText(promotion.getTip());


        // 满减 活动图标 区分样式
        if (!promotion.isQuan()) {
            iconText.setBackgroundResource(R.drawable.bg_radius_5_stroke_1_yellow);
            iconText.setTextColor(AppContext.getAppResources().getColor(R.color.yellow));
            activityDescText.setTextColor(AppContext.getAppResources().getColor(R.color.yellow));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llGoToSkiphop:
                // The two branches post different sticky events. The add-on branch posts
                // CodeValue(4); the gift branch posts the promotion itself with event type 102 and
                // action 104, then opens a goods list titled "promotional goods".
                if (promotion.isQuan()) {// 凑单 则去加购
                    EventBus.getDefault().postSticky(new CodeValue(4));
                } else {// 满赠 去专区
                    promotion.setEventType(102);
                    promotion.setEventAction(104);
                    EventBus.getDefault().postSticky(promotion);
                    GoodsListFragment.launchByTitle(getActivity(), 4, "促销商品");
                }
                break;

            case R.id.tvClose:
                getActivity().finish();
                break;
            default:
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected synchronized GoodsList loadGoods(String responseMessage, int requestId) {
        // Every occurrence of "DiscountResults" in the reply is renamed so the list bean reads it
        // as SourceData.
        String data = responseMessage.replace("DiscountResults", "SourceData");
        goodsList = GsonUtils2.fromJson(GoodsList.class, data);

        // On the first load canGetNum stays as the promotion sent it. Later loads, such as the
        // refresh after the amount is met, use trueCanGetNum. For example, groupNeed 20 minus a 20
        // add-price gives 0, which passes 0 - 0.000001 <= 0.
        if (!isFirstLoad && groupNeed - 0.000001 <= 0) {
            canGetNum = trueCanGetNum;
        }

        // With no gifts allowed, every item is made unbuyable. Otherwise each item starts checked
        // exactly when it is buyable.
        if (canGetNum == 0) {
            if (goodsList != null && goodsList.getList() != null) {
                for (int i = 0; i < goodsList.getList().size(); i++) {
                    goodsList.getList().get(i).setCanBuy(false);
                }
            }
        } else {
            if (goodsList != null && goodsList.getList() != null) {
                for (int i = 0; i < goodsList.getList().size(); i++) {
                    goodsList.getList().get(i).setChecked(goodsList.getList().get(i).isCanBuy());
                }
            }
        }

        // Each suggested add-on item checks any buyable list item with the same variant id. An
        // add-on that has tips and is itself buyable forces the matching list item to be buyable
        // and checked, even when canGetNum is 0.
        if (goodsList != null && goodsList.getList() != null && additionalItems != null && additionalItems.size() > 0) {
            for (int j = 0; j < additionalItems.size(); j++) {
                for (int i = 0; i < goodsList.getList().size(); i++) {
                    if (goodsList.getList().get(i).getProductVariantId() == additionalItems.get(j).getProductVariantId()
                            && goodsList.getList().get(i).isCanBuy()) {
                        goodsList.getList().get(i).setChecked(true);
                    }
                    if (!StringUtils2.isEmpty(additionalItems.get(j).getTips())) {
                        if (goodsList.getList().get(i).getProductVariantId() == additionalItems.get(j).getProductVariantId()
                                && additionalItems.get(j).isCanBuy()) {
                            goodsList.getList().get(i).setCanBuy(true);
                            goodsList.getList().get(i).setChecked(true);
                        }
                    }
                }
            }
        }
        // Cleared after the first parse so later loads take the trueCanGetNum branch.
        isFirstLoad = false;
        return goodsList;
    }

    @Override
    protected void onRefresh() {
        ApiRequests.requestPromotionResult(requestCallback, promotion.getId());
    }

    @Override
    protected BaseRecyclerAdapter<Goods> createAdapter() {
        return new PromotionGiftAdapter(this, getActivity());
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventCartPromotionActivity(CartPromotionActivity activity) {
        if (activity.getEventType() != 101) {
            return;
        }
        // Only events with type 101 and this page's uuid are taken and cleared. Any other
        // CartPromotionActivity sticky event stays posted for other subscribers.
        if (activity.getUuid().equals(uuid)) {
            this.promotion = activity;
            groupCartMoney = activity.getGroupCartMoney();
            groupNeed = promotion.getGroupNeed();
            canGetNum = promotion.getCanGetNum();
            trueCanGetNum = promotion.getTrueCanGetNum();
            additionalItems = promotion.getProCartResult().getAdditonItems();
            EventBus.getDefault().removeStickyEvent(activity);
        }
    }

    @Override
    protected void onDataLoaded(ListEntity<Goods> responseList) {
        // Shows "gift checked/allowed", e.g. "赠送2/3" when two items are checked and canGetNum is
        // 3.
        selectedMsgText.setText("赠送" + countChecked() + "/" + canGetNum);
    }

    /**
     * Counts checked items in the last parsed goodsList, so it expects loadGoods to have produced
     * a non-null list.
     */
    private int countChecked() {
        int i = 0;
        for (int j = 0; j < goodsList.getList().size(); j++) {
            if (goodsList.getList().get(j).isChecked()) {
                i++;
            }
        }
        return i;
    }

    /**
     * 加价购 加价成功 离凑单差价提示改变，全满时直接刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPromotionalAddPrice(PromotionalAddPrice price) {
        // Add-price events for other promotions are ignored.
        if (price.getActivityId() != promotion.getId()) {
            return;
        }

        groupCartMoney += price.getPrice();
        groupNeed -= price.getPrice();

        // For example, groupNeed 30 with a price of 12.5 leaves 17.5, and the tip shows the new
        // total and the 17.5 still needed. At or below the tolerance the tip reads "quota full"
        // and the list reloads.
        if (groupNeed - 0.000001 > 0) {
            tipText.setText("已满¥" + StringUtils2.formatMoney(groupCartMoney) + ",还差¥" + StringUtils2.formatMoney(groupNeed) + "即可获得赠品");
        } else {
            tipText.setText("额度已满");
            refresh();
        }


    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(getActivity(), 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_promotion_gift;
    }

    @Override
    protected int getPageSize() {
        // The page size is the largest int, so the whole gift list is requested as one page.
        return Integer.MAX_VALUE;
    }

}
