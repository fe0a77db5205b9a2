/*
 * Shows a fixed list of promotion reward goods built from a JSON string passed in the arguments,
 * and records the user's picks in a selection table shared with PromotionGoodsDialog. The
 * arguments are read first. A refresh then starts a virtual request on the base callback instead
 * of an API call, and parseResponse turns the stored JSON into the list, with every item on one
 * page. Each count change from the adapter calls selectproduce, which edits
 * PromotionGoodsDialog.selectedProducts at this page's tagPosition, so that slot must exist before
 * any selection is made.
 */
package com.quarefen.tastyfood.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.adapter.PromotionGoodsNewsAdapter;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.ProductAddCartNew;
import com.quarefen.tastyfood.bean.PromotionResultGoods;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.widget.DividerItemDecoration;
import com.quarefen.tastyfood.widget.dialogfragment.PromotionGoodsDialog;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionGoodsChoiceFragment extends BaseGeneralRecyclerFragment<PromotionResultGoods.Rewards> implements PromotionGoodsNewsAdapter.ChangeSelcet , ScreenAutoTracker {

    private boolean isSatisfied;
    private PromotionResultGoods.RewardsList rewardsList;
    private String goodsJson;
    private int tagPosition;
    private boolean isExchange = true;
    //判断是否从购物车进入
    private boolean fromCart = true;
    private int cartWholeExchangeGood;


    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        goodsJson = bundle.getString("promotionResultGoodsDetails");
        isSatisfied = bundle.getBoolean("satisfied");
        tagPosition = bundle.getInt("TagPostion");
        // Bundle.getBoolean returns false for a missing key, so the true initializers of
        // isExchange and fromCart are replaced whenever initBundle runs.
        isExchange = bundle.getBoolean("HuanGou");
        fromCart = bundle.getBoolean("PageIntoCar");
        cartWholeExchangeGood = bundle.getInt("CART_WHOLE_EXCHANGE_GOOD");
    }

    @Override
    protected synchronized ListEntity<PromotionResultGoods.Rewards> parseResponse(String s, int i) throws Exception {
        // The response text and page number are ignored. goodsJson is spliced in as the value of a
        // list key, so "[{...},{...}]" becomes "{list:[{...},{...}]}", and the parsed result is
        // also kept in rewardsList.
        rewardsList = GsonUtils2.fromJson(PromotionResultGoods.RewardsList.class, "{list:" + goodsJson + "}");
        return rewardsList;
    }

    protected int getPageSize() {
        return Integer.MAX_VALUE;
    }

    @Override
    protected void onRefresh() {
        // The list data does not come from this request; parseResponse always rebuilds it from
        // goodsJson.
        requestCallback.startVirtualRequest();
    }

    @Override
    protected BaseRecyclerAdapter<PromotionResultGoods.Rewards> createAdapter() {
        return new PromotionGoodsNewsAdapter(this,mContext,isSatisfied,this,isExchange,fromCart,cartWholeExchangeGood);
    }



    protected boolean isRefreshEnabled() {
        return false;
    }
    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(getActivity(), 1);
    }

    @Override
    public void selectproduce(int promotionRewardsId,int selectCount) {
        // Set to true only when an entry with the same product id is found.
        boolean isNotExist = false;
        Gson gson = new Gson();

        // For example, selecting product 7 with count 2 sets an existing entry's quantity to 2,
        // count 0 removes that entry, and a product not yet listed is appended as a new
        // ProductAddCartNew with the given count.
        for (int i = 0; i < PromotionGoodsDialog.selectedProducts.get(tagPosition).getSelectProducts().size(); i++) {
            if (PromotionGoodsDialog.selectedProducts.get(tagPosition).getSelectProducts().get(i).getProductId() == promotionRewardsId) {
                isNotExist = true;
                if (selectCount == 0){
                    PromotionGoodsDialog.selectedProducts.get(tagPosition).getSelectProducts().remove(i);
                    break;
                }
                PromotionGoodsDialog.selectedProducts.get(tagPosition).getSelectProducts().get(i).setQuantity(selectCount);
                break;
            } else
                isNotExist = false;
        }

        if (!isNotExist) { //尚未选过该商品

            PromotionGoodsDialog.selectedProducts.get(tagPosition).getSelectProducts().add(new ProductAddCartNew(promotionRewardsId,selectCount));
        }
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("businessId", 11);
        jsonObject.put("moduleId", 47);
        // routerId is the only property that varies: 76 when opened from the cart and 77
        // otherwise.
        if(fromCart){
            jsonObject.put("routerId", 76);
        }else {
            jsonObject.put("routerId", 77);
        }
        jsonObject.put("timestampNow",System.currentTimeMillis());
        return jsonObject;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }
}
