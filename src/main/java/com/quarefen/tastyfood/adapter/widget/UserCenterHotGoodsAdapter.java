/*
 * Shows a list of goods as cells, binding each Goods item to name, picture, price, label and cart
 * views and to exposure tracking. The constructor stores the list, context, layout helper and an
 * optional add-to-cart callback. onBindViewHolder then fills a holder in passes: padding and a
 * square picture, the name with an optional remote label icon, units and prices chosen by price
 * name and MAX membership, and click handlers. Each bind registers the item with ExposureTracker,
 * and onViewDetachedFromWindow undoes that. recommendCode is shared state read both on cell clicks
 * and when the exposure map is built, so setting it affects later binds and clicks.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;
import com.quarefen.tastyfood.widget.GlideHelper;
import com.quarefen.tastyfood.widget.VerticalImageSpan;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountHelper;
import unnamed.ExposureTracker;
import unnamed.GoodsCartView;

public class UserCenterHotGoodsAdapter extends CarDelegateAdapter.Adapter<UserCenterHotGoodsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Backing list read by position; it is kept as passed, so changes the owner makes to it show
     * up on the next bind or count.
     */
    private List<Goods> products;
    /**
     * Optional code passed to the goods page on click and sent as markCode with exposure data;
     * null or empty selects the goods route without it.
     */
    private String recommendCode;
    /**
     * Callback for the cart button; may be null, in which case tapping the cart of goods without a
     * route only records the click.
     */
    private GoodsCartView mGoodsAddAction;
    private LayoutHelper mLayoutHelper;

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public UserCenterHotGoodsAdapter(Context context, LayoutHelper layoutHelper, List<Goods> products,
                                     GoodsCartView view
    ) {
        this.products = products;
        this.mContext = context;
        this.mGoodsAddAction = view;
        this.mLayoutHelper = layoutHelper;

        // Only a range grid helper gets weights of 50 and 50, giving two cells per row equal
        // shares; any other helper is used unchanged.
        if (layoutHelper instanceof RangeGridLayoutHelper) {
            ((RangeGridLayoutHelper) layoutHelper).setWeights(new float[]{50, 50});
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops exposure tracking for the goods last bound to this holder, pairing with the
        // trackExposure call made during binding.
        ExposureTracker.instance.untrack(holder.productId);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches the row itself; the parent is still
        // passed so the row's XML layout params apply.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_goods_car_hot, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Odd positions get 11dp of left padding and even ones 11dp of right padding, both with
        // 12dp at the bottom; for example position 0 pads on the right and position 1 on the left,
        // so the gap falls between the two cells of a row.
        if (position % 2 != 0) {
            holder.flMain.setPadding((int) DensityUtil.dpToPx(11), 0, 0, (int) DensityUtil.dpToPx(12));
        } else {
            holder.flMain.setPadding(0, 0, (int) DensityUtil.dpToPx(11), (int) DensityUtil.dpToPx(12));
        }
        // Posted so it runs after layout, when getWidth is known; setting height to width makes
        // the picture square, and setLayoutParams is called again so the change is applied.
        holder.ivGood.post(() -> {
            holder.ivGood.getLayoutParams().height = holder.ivGood.getWidth();
            holder.ivGood.setLayoutParams(holder.ivGood.getLayoutParams());
        });
        final Goods item = products.get(position);
        String text;
        // Standard goods show the name alone; other goods append an approximate weight in grams
        // cut to an int, so weight 250.7 gives the name followed by 约250g.
        if (item.isStandard()) {
            text = item.getProductName();
        } else {
            text = item.getProductName() + "约" + (int) item.getWeight() + "g";
        }
        // Set before the label image load starts so the callbacks below can compare it and drop
        // results that arrive after the holder was rebound to other goods.
        holder.productId = item.getProductId();
        // A non-empty label URL switches the cart icon and loads that image to prefix the name;
        // the plain name is shown first so the cell has text while the load runs.
        if (item.getBusinessTypeLabel() != null && !item.getBusinessTypeLabel().isEmpty()) {
            holder.ivCart.setImageResource(R.mipmap.exposure_add_cart);
            holder.tvName.setText(text);
            String finalText = text;
            GlideHelper.requestsFor(holder.tvName).asDrawable().load(item.getBusinessTypeLabel()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Rebinding changes holder.productId, so an image that arrives for earlier
                    // goods is dropped instead of overwriting the newer name.
                    if (holder.productId != item.getProductId()) return;
                    // The six characters of [icon] are a placeholder that the image span over 0 to
                    // 6 replaces, so the name starts right after the icon.
                    SpannableString spannableString = new SpannableString("[icon]" + finalText);
                    //这里的大小可以根据字体的大小自己定义
                    resource.setBounds(0, 0, (int) DensityUtil.dpToPx(item.getBusinessTypeLabelWidth()), (int) DensityUtil.dpToPx(item.getBusinessTypeLabelHeight()));
                    // The drawable's bounds were just set from the item's label width and height
                    // in dp converted to pixels, so the span draws the icon at that size.
                    VerticalImageSpan imageSpan = new VerticalImageSpan(resource, -100, 0f);
                    spannableString.setSpan(imageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.tvName.setText(spannableString);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // On failure the name is shown without an icon, again only if the holder still
                    // shows the same goods.
                    if (holder.productId != item.getProductId()) return;
                    holder.tvName.setText(finalText);
                }
            });
        } else {
            holder.tvName.setText(text);
            holder.ivCart.setImageResource(R.mipmap.icon_car_buy);
        }
        holder.ivCart.bindGoodsId(item.getProductId());
        // Registers this goods and position with a fresh map from getExpoMap, so the recommendCode
        // current at bind time goes with it.
        ExposureTracker.instance.trackExposure(item, position, getExpoMap());
        holder.productId = item.getProductId();
        holder.position = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty recommendCode is passed on to the goods page; otherwise the shorter
                // call without it is used.
                if (recommendCode != null && !recommendCode.equals("")) {
                    GoodsRouter.show(mContext, item.getProductId(), 9, recommendCode);
                } else {
                    GoodsRouter.show(mContext, item.getProductId(), 9);
                }

                // Event tracking is wrapped so a failure while building or sending it is only
                // printed and never undoes the navigation that already ran.
                try {
                    Map<String, Object> map = new HashMap<>(4);
                    map.put("page", 21);
                    map.put("pageType", "购物车");
                    map.put("prePosition", "购物车猜你喜欢");
                    SensorsTracker.trackEvent("shoppingCartClick", SensorsTracker.mapToJsonWithModule(map));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (item.getPictureUrl() != null) {
            // "{height}" in the picture URL template is filled with 600. The default picture is
            // shown when the URL is null.
            AppContext.loadImageWithPlaceholder(holder.ivGood, item.getPictureUrl().replace("{height}", "600"), R.mipmap.default_goods, mContext);
        } else {
            holder.ivGood.setImageResource(R.mipmap.default_goods);
        }
        // Null and empty labels both set the label view to GONE, so it takes no space in the cell.
        if (item.getActivityLabel() != null && !TextUtils.isEmpty(item.getActivityLabel())) {
            holder.tvActivityLabel.setVisibility(View.VISIBLE);
            holder.tvActivityLabel.setText(item.getActivityLabel());
        } else {
            holder.tvActivityLabel.setVisibility(View.GONE);
        }

        // Standard goods show their own unit after both prices and hide the per-portion line;
        // other goods price per 500g and show an estimated per-portion price.
        if (item.isStandard()) {
            holder.tvFirstUnit.setText("/" + item.getUnit());
            holder.tvSecondUnit.setText("/" + item.getUnit());
            holder.tvUnitPrice.setVisibility(View.GONE);
        } else {
            holder.tvFirstUnit.setText("/500g");
            holder.tvSecondUnit.setText("/500g");
            holder.tvUnitPrice.setVisibility(View.VISIBLE);
            // MAX pricing needs both the goods flag and the account's MAX member flag; if either
            // is false the regular per-portion price is shown.
            if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                holder.tvUnitPrice.setText("每份约¥" + item.getMaxUnitPeriodMoney());
            } else {
                holder.tvUnitPrice.setText("每份约¥" + item.getUnitPeriodMoney());
            }
        }
        // Bought info follows the same rule as the activity label: shown only when non-empty,
        // otherwise GONE.
        if (item.getBoughtInfo() != null && !item.getBoughtInfo().isEmpty()) {
            holder.tvBoughtInfo.setVisibility(View.VISIBLE);
            holder.tvBoughtInfo.setText(item.getBoughtInfo());
        } else {
            holder.tvBoughtInfo.setVisibility(View.GONE);
        }
        // With no price name, the price views, tag and holder.price keep whatever an earlier bind
        // left in them.
        if (item.getPriceName() != null) {
            // This price name hides the tag; the struck-through second price and its unit appear
            // only for MAX pricing, otherwise only the period price is shown.
            if ("食行价".equals(item.getPriceName())) {
                holder.tvPriceTag.setVisibility(View.GONE);
                if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                    holder.tvSecondPrice.setVisibility(View.VISIBLE);
                    holder.tvSecondUnit.setVisibility(View.VISIBLE);
                    String maxPrice = StringUtils2.formatMoney(item.getMaxPeriodMoney());
                    // The formatted price is split at the dot into whole and fraction parts for
                    // two views, so 12.50 becomes 12. and 50; if the text has no dot neither view
                    // is written.
                    String[] splitMaxPrice = maxPrice.split("\\.");
                    // holder.price stores the numeric price shown, MAX or regular.
                    holder.price = item.getMaxPeriodMoney();
                    if (splitMaxPrice.length >= 2) {
                        holder.tvFirstPrice1.setText(splitMaxPrice[0] + ".");
                        holder.tvFirstPrice2.setText(splitMaxPrice[1]);
                    }
                    holder.tvSecondPrice.setText(StringUtils2.formatMoney(item.getDefaultMoney()));
                    // Paint flags are ORed in, so once added the strike-through stays on these
                    // views' paint for later binds.
                    holder.tvSecondPrice.getPaint().setFlags(holder.tvSecondPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvSecondUnit.getPaint().setFlags(holder.tvSecondUnit.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    holder.tvSecondPrice.setVisibility(View.GONE);
                    holder.tvSecondUnit.setVisibility(View.GONE);
                    String price = StringUtils2.formatMoney(item.getPeriodMoney());
                    String[] splitPrice = price.split("\\.");
                    holder.price = item.getPeriodMoney();
                    if (splitPrice.length >= 2) {
                        holder.tvFirstPrice1.setText(splitPrice[0] + ".");
                        holder.tvFirstPrice2.setText(splitPrice[1]);
                    }
                }
            } else {
                // Any other price name shows its formatted tag and the struck-through default
                // price with a ¥ prefix; the strike flags are set before MAX or regular pricing is
                // chosen.
                holder.tvPriceTag.setVisibility(View.VISIBLE);
                holder.tvPriceTag.setText(StringUtils2.formatPriceName(item.getPriceName()));
                holder.tvSecondPrice.setVisibility(View.VISIBLE);
                holder.tvSecondUnit.setVisibility(View.VISIBLE);
                holder.tvSecondPrice.getPaint().setFlags(holder.tvSecondPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvSecondUnit.getPaint().setFlags(holder.tvSecondUnit.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                    //如果是MAX会员
                    String maxPrice = StringUtils2.formatMoney(item.getMaxPeriodMoney());
                    String[] splitMaxPrice = maxPrice.split("\\.");
                    holder.price = item.getMaxPeriodMoney();
                    if (splitMaxPrice.length >= 2) {
                        holder.tvFirstPrice1.setText(splitMaxPrice[0] + ".");
                        holder.tvFirstPrice2.setText(splitMaxPrice[1]);
                    }
                    // For MAX pricing the tag made visible above is hidden again, leaving the MAX
                    // price next to the struck default price.
                    holder.tvPriceTag.setVisibility(View.GONE);
                    holder.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(item.getDefaultMoney()));
                } else {
                    //如果不是MAX会员
                    String price = StringUtils2.formatMoney(item.getPeriodMoney());
                    String[] splitPrice = price.split("\\.");
                    holder.price = item.getPeriodMoney();
                    if (splitPrice.length >= 2) {
                        holder.tvFirstPrice1.setText(splitPrice[0] + ".");
                        holder.tvFirstPrice2.setText(splitPrice[1]);
                    }
                    holder.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(item.getDefaultMoney()));
                }
            }
        }

        // The MAX badge uses the same two-flag test as the pricing branches, independent of the
        // price name.
        if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
            holder.ivMax.setVisibility(View.VISIBLE);
        } else {
            holder.ivMax.setVisibility(View.GONE);
        }

        holder.ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goods with a non-empty route open that route instead of being added to the cart;
                // adding also needs a non-null callback, and the tap is recorded either way.
                if (item.getRoute() != null && !item.getRoute().isEmpty()) {
                    RouterNavigator.navigate(mContext, item.getRoute());
                } else {
                    if (mGoodsAddAction != null) {
                        mGoodsAddAction.addGoodsToCar(item, position);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public Map<String, Object> getExpoMap() {
        // Built new on each call with fixed page values, an empty floorName and floorRank 0;
        // markCode carries the current recommendCode, which may be null.
        Map<String, Object> expoMap = new HashMap<>(10);
        expoMap.put("pageType", "购物车");
        expoMap.put("prePosition", "购物车猜你喜欢");
        expoMap.put("page", 21);
        expoMap.put("floorName", "");
        expoMap.put("floorRank", 0);
        expoMap.put("markCode", recommendCode);
        return expoMap;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor, already weighted if it was a range grid.
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all cells share one holder type and
        // recycling pool.
        return 800;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvUnitPrice)
        TextView tvUnitPrice;
        @Bind(R.id.tvSecondPrice)
        TextView tvSecondPrice;
        @Bind(R.id.tvFirstPrice1)
        TextView tvFirstPrice1;
        @Bind(R.id.tvFirstPrice2)
        TextView tvFirstPrice2;
        @Bind(R.id.ivGood)
        ImageView ivGood;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.ivCart)
        CartBuyWithCountImageView ivCart;
        @Bind(R.id.tvActivityLabel)
        TextView tvActivityLabel;
        @Bind(R.id.tvFirstUnit)
        TextView tvFirstUnit;
        @Bind(R.id.tvSecondUnit)
        TextView tvSecondUnit;
        @Bind(R.id.ivMax)
        ImageView ivMax;
        @Bind(R.id.tvPriceTag)
        TextView tvPriceTag;
        @Bind(R.id.flMain)
        FrameLayout flMain;
        @Bind(R.id.tvBoughtInfo)
        TextView tvBoughtInfo;
        /**
         * Plain fields refilled on each bind; productId is what the label callbacks and the detach
         * handler read.
         */
        double price;
        int position;
        int productId;


        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated view fields from itemView once per holder, through the binder
            // class written for this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
