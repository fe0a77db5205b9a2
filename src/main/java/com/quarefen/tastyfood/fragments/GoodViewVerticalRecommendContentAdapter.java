/*
 * Binds each recommended product into an ItemGoodsDetailRecommendBinding row and wires two taps. A
 * tap on the whole row routes to the product through GoodsRouter with recommendCode. The add
 * button posts a one-piece AddToCartRequest. recommendCode is fixed at construction, while endView
 * comes later through setView and is read only when a cart add succeeds, so a setView made after
 * rows are bound still takes effect. Prices come from the first two entries of the item's price
 * list, and one unit suffix per row serves both.
 */
package com.quarefen.tastyfood.fragments;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.bean.MaxPriceBean;
import com.quarefen.tastyfood.bean.ProductAddCart;
import com.quarefen.tastyfood.bean.ProductRecommendList;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.databinding.ItemGoodsDetailRecommendBinding;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.service.AddToCartRequest;
import com.quarefen.tastyfood.service.CartAddGoodsCallBack;
import com.quarefen.tastyfood.util.CartAnimationHelper;
import com.quarefen.tastyfood.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommended products of the goods page (搭配推荐): picture, name, promotion label and up to
 * two prices (the second struck through). A tap opens the product; the cart button adds one and
 * flies its picture to the view given by setView.
 */
public class GoodViewVerticalRecommendContentAdapter extends BaseRecyclerAdapter<ProductRecommendList> {
    /**
     * Passed with every row tap to GoodsRouter.show, next to the fixed 50.
     */
    private final String recommendCode;
    /**
     * Null until setView is called; while it is null, a successful add shows a toast instead of
     * the flying picture.
     */
    private View endView;

    /** categoryId is taken as the callers hand it and not shown; recommendCode goes with a tap. */
    public GoodViewVerticalRecommendContentAdapter(Context context, int mode, int categoryId, String recommendCode) {
        super(context, mode);
        this.recommendCode = recommendCode;
    }

    /** The view the added product's picture flies to. */
    public void setView(View endView) {
        this.endView = endView;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        // Inflated against parent but not attached, because RecyclerView attaches the holder's
        // view itself.
        return new ViewHolder(ItemGoodsDetailRecommendBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final ProductRecommendList item, final int position) {
        final ItemGoodsDetailRecommendBinding binding = ((ViewHolder) holder).binding;
        // The URL carries a {height} placeholder that is filled with 200, e.g. "p_{height}.jpg"
        // becomes "p_200.jpg". Clearing the drawable when there is no URL keeps a recycled row
        // from showing the previous product's picture.
        if (!TextUtils.isEmpty(item.getPictureUrl())) {
            AppContext.loadGoodsImage(binding.ivRecommendGoodsPic, item.getPictureUrl().replace("{height}", "200"), mContext);
        } else {
            binding.ivRecommendGoodsPic.setImageDrawable(null);
        }
        binding.tvRecommendGoodsName.setText(item.getName());
        // Both branches set visibility because rows are recycled; a hidden tag from one product
        // would otherwise stay hidden for the next.
        if (TextUtils.isEmpty(item.getPromotionLabel())) {
            binding.tvPromotionTag.setVisibility(View.GONE);
        } else {
            binding.tvPromotionTag.setVisibility(View.VISIBLE);
            binding.tvPromotionTag.setText(item.getPromotionLabel());
        }
        // Weighted goods are priced per 500g, standard goods per their own unit.
        String unit = "/" + (item.isStandard() ? item.getUnit() : "500g");
        binding.tvGoodsFirstUnit.setText(unit);
        List<MaxPriceBean> prices = item.getPriceList();
        // A null or empty list hides both prices, and a one-entry list hides only the second; an
        // entry with a null price is treated as missing.
        MaxPriceBean first = prices != null && prices.size() > 0 ? prices.get(0) : null;
        MaxPriceBean second = prices != null && prices.size() > 1 ? prices.get(1) : null;
        if (first != null && first.getPrice() != null) {
            binding.tvGoodsFirstPrice.setVisibility(View.VISIBLE);
            StringUtils2.setPriceText(binding.tvGoodsFirstPrice, StringUtils2.formatPrice(first.getPrice()), 14, 12);
        } else {
            binding.tvGoodsFirstPrice.setVisibility(View.GONE);
        }
        // The second price is plain text with the shared unit, e.g. a non-standard item whose
        // formatPrice gives 12.80 shows "¥12.80/500g", struck through.
        if (second != null && second.getPrice() != null) {
            binding.tvGoodsSecondPrice.setVisibility(View.VISIBLE);
            binding.tvGoodsSecondPrice.setText("¥" + StringUtils2.formatPrice(second.getPrice()) + unit);
            StringUtils2.setStrikeThrough(binding.tvGoodsSecondPrice);
        } else {
            binding.tvGoodsSecondPrice.setVisibility(View.GONE);
        }
        // The lambdas capture this bind's item and position; each rebind replaces both listeners.
        binding.getRoot().setOnClickListener(v -> GoodsRouter.show(mContext, item.getSsuId(), 50, recommendCode));
        binding.tvAddCart.setOnClickListener(v -> addToCart(item, position, binding.ivRecommendGoodsPic));
    }

    /**
     * Sends quantity 1 of the product, with a null period money or unit period money counted as 0.
     * Only onSuccess is overridden here, so other outcomes are left to CartAddGoodsCallBack and
     * AddToCartRequest.
     */
    private void addToCart(ProductRecommendList item, int position, final ImageView picture) {
        List<ProductAddCart> products = new ArrayList<>();
        double price = item.getPeriodMoney() == null ? 0 : item.getPeriodMoney().doubleValue();
        double unitPrice = item.getUnitPeriodMoney() == null ? 0 : item.getUnitPeriodMoney().doubleValue();
        products.add(new ProductAddCart(item.getSsuId(), 1, price, unitPrice));
        new AddToCartRequest(mContext, products, new CartAddGoodsCallBack() {
            @Override
            public void onSuccess(String result) {
                // The animation needs both a target view and an Activity context; without either,
                // the add is confirmed by toast.
                if (endView != null && mContext instanceof Activity) {
                    new CartAnimationHelper((Activity) mContext).startAnimation(picture, endView, "");
                } else {
                    AppContext.showToast("添加成功");
                }
            }
        }, "商品详情搭配推荐", item.getPromotionLabel(), position, 0).submit();
    }

    /**
     * Keeps the binding so that binding reaches the row's views without lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemGoodsDetailRecommendBinding binding;

        ViewHolder(ItemGoodsDetailRecommendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
