/*
 * Shows recommended goods as cards for a vlayout DelegateAdapter: each card has a square product
 * image, a name with label bitmaps, up to two prices, a bought-info line and a cart button.
 * onBindViewHolder fills the card and caches productId, position, price, commodityStatus and
 * boughtInfo on the holder. The cart and card click listeners later read these values for tracking
 * events, and the delayed impression Handler reads them too. onViewAttachedToWindow queues a
 * message keyed by productId, and onViewDetachedFromWindow removes it. An impression is reported
 * only for a holder bound before it is attached that then stays attached for two seconds.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.binaryfork.spanny.Spanny;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.GoodViewRecommendGoodAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.NewPrice2;
import com.quarefen.tastyfood.bean.kotlin.Label;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.SensorsPropertyBuilder;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;
import com.quarefen.tastyfood.widget.tagtext.TagTextView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ExposureTracker;
import unnamed.GoodsAddListener;
import unnamed.DensityUtils;

public class GoodsDetailGuessYourWishAdapter3 extends DelegateAdapter.Adapter<GoodsDetailGuessYourWishAdapter3.ViewHolder> {
    private Context mContext;
    /**
     * May be null, which getItemCount treats as an empty list.
     */
    private List<Goods> products;
    private LayoutHelper mLayoutHelper;
    private GoodsAddListener mGoodsAddAction;
    /**
     * Prefix for the second price text only; the first price is formatted by StringUtils2.
     */
    private static final String RMB = "¥";
    private GoodViewRecommendGoodAdapter.OnGotoNextGoods mOnGotoNextGoods;
    /**
     * Sent in every tracking payload and decides which GoodsRouter.show overload a card click
     * uses.
     */
    private String recommendCode;
    private int categoryId;

    public interface OnGotoNextGoods {
        void OnGoto();
    }

    public GoodsDetailGuessYourWishAdapter3(Context mContext, LayoutHelper mLayoutHelper, List<Goods> products,
                                            GoodsAddListener mGoodsAddAction, GoodViewRecommendGoodAdapter.OnGotoNextGoods mOnGotoNextGoods, String recommendCode, int categoryId) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.products = products;
        this.mGoodsAddAction = mGoodsAddAction;
        this.mOnGotoNextGoods = mOnGotoNextGoods;
        this.recommendCode = recommendCode;
        this.categoryId = categoryId;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.mLayoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same constant, so all cards share one view type and one
        // layout.
        return 109;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.mContext)
                .inflate(R.layout.layout_good_detail_recommend3, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.products == null ? 0 : this.products.size();
    }


    /**
     * Builds a fixed set of exposure fields in which only markCode depends on the adapter's state.
     */
    public Map<String, Object> getExpoMap() {
        Map<String, Object> map = new HashMap<>(10);
        map.put("pageType", "商品");
        map.put("prePosition", "商品详情猜你喜欢");
        map.put("page", 41);
        map.put("floorName", "");
        map.put("floorRank", 0);
        map.put("markCode", recommendCode);
        return map;
    }

    /**
     * Scales each axis on its own to hit the exact target size, so the aspect ratio can change: a
     * 100x50 bitmap sized to 60x16 gets scale factors 0.6 and 0.32.
     */
    private Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newbm;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //设置Item边距
        if (position % 2 != 0) {
            holder.flMain.setPadding(DensityUtil.dp2px(3.5f), 0, DensityUtil.dp2px(12.0f), DensityUtil.dp2px(8.0f));
        } else {
            holder.flMain.setPadding(DensityUtil.dp2px(12.0f), 0, DensityUtil.dp2px(3.5f), DensityUtil.dp2px(8.0f));
        }

        final Goods item = this.products.get(position);
        holder.productId = item.getProductId();
        holder.position = position;
        // 1 only when the item is published and has stock; a published item with stock 0 gives 0.
        int commodityStatus = (item.isPublished() && item.getStockQty() > 0) ? 1 : 0;
        holder.commodityStatus = commodityStatus;
        // Stored as the string "0" or "1" and sent as isBoutique in tracking, which is separate
        // from item.getBoughtInfo text shown in tvBoughtInfo.
        int isBoutique = item.getRoute() == null || TextUtils.isEmpty(item.getRoute()) ? 0 : 1;
        holder.boughtInfo = String.valueOf(isBoutique);
        if (item.getPictureUrl() != null && !item.getPictureUrl().equals("")) {
            // The URL carries a "{height}" token, which is replaced with 600 before loading.
            AppContext.loadGoodsImage(holder.ivGood, item.getPictureUrl().replace("{height}", "600"), mContext);
        } else {
            holder.ivGood.setImageResource(R.mipmap.default_goods);
        }
        // Posted so it runs after layout, when getWidth is measured; it sets height equal to width
        // to keep the image square.
        holder.ivGood.post(() -> {
            holder.ivGood.getLayoutParams().height = holder.ivGood.getWidth();
            holder.ivGood.setLayoutParams(holder.ivGood.getLayoutParams());
        });
        // Same non-empty route test as isBoutique, so the cart icon and the tracked isBoutique
        // value always agree.
        if (item.getRoute() != null && !item.getRoute().isEmpty()) {
            holder.ivCart.setImageResource(R.mipmap.ic_buy);
        } else {
            holder.ivCart.setImageResource(R.mipmap.icon_buy);
        }
        holder.ivCart.bindGoodsId(item.getProductId());
        //活动标签
        if (item.getActivityLabel() != null && !TextUtils.isEmpty(item.getActivityLabel())) {
            holder.tvActivityLabel.setVisibility(View.VISIBLE);
            holder.tvActivityLabel.setText(item.getActivityLabel());
        } else {
            holder.tvActivityLabel.setVisibility(View.INVISIBLE);
        }
        //商品名称
        String nameGood;
        // Non-standard goods get an approximate weight with the fraction dropped by the int cast:
        // weight 250.7 gives the name followed by "约250g".
        if (item.isStandard()) {
            nameGood = item.getProductName();
        } else {
            int w = (int) item.getWeight();
            nameGood = item.getProductName() + "约" + w + "g";
        }

        // Holders are recycled, so the label counters and bitmaps from the previous item are
        // cleared before new loads start. Loads started for an earlier binding are ignored.
        holder.successSum = 0;
        holder.totalSum = 0;
        holder.dataList = new ArrayList<>();
        // The captured list acts as a token for this binding; a rebind assigns a new list, so
        // older callbacks fail the identity check.
        final List<Bitmap> boundList = holder.dataList;
        holder.tvName.setText(nameGood);

        List<Label> labelUrls = item.getProductLabels();
        if (labelUrls != null && labelUrls.size() > 0) {
            // Tags are pushed to tvName only once successSum reaches totalSum, and failures count
            // toward successSum. With three labels where one fails, two successes plus one failure
            // reach 3 and tvName gets two bitmaps. Bitmaps are added in arrival order, not list
            // order.
            holder.totalSum = labelUrls.size();
            for (int i = 0; i < labelUrls.size(); i++) {
                int finalI = i;
                Glide.with(holder.tvName)
                        .asBitmap()
                        .load(labelUrls.get(i).getPictureUrl())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                if (boundList != holder.dataList) {
                                    return;
                                }
                                // A label without a declared width goes through the failure path,
                                // so it still counts toward completion but adds no bitmap.
                                if (labelUrls.get(finalI).getWidth() == null) {
                                    onLoadFailed(null);
                                    return;
                                }
                                // Each label is scaled to its declared width and a height of 16,
                                // both passed through DensityUtils.toPx.
                                Bitmap fitMap = GoodsDetailGuessYourWishAdapter3.this.zoomImg(bitmap, DensityUtils.toPx(labelUrls.get(finalI).getWidth().intValue()), DensityUtils.toPx(16f));
                                holder.dataList.add(fitMap);
                                holder.successSum++;
                                if (holder.successSum == holder.totalSum) {
                                    holder.tvName.setTextTag(holder.dataList);
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                if (boundList != holder.dataList) {
                                    return;
                                }
                                holder.successSum++;
                                if (holder.successSum == holder.totalSum) {
                                    holder.tvName.setTextTag(holder.dataList);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });

            }

        }

        //当规格为标准件/500g时 后面单位用UNIT 否则 为 500g
        String lastPriceInfo = item.isStandard() ? item.getUnit() : "500g";
        // Suffix for the second price: a non-standard item gives "/500g", a standard one gives "/"
        // plus its unit.
        String testStr = "/" + lastPriceInfo;
        //商品规格
        if (item.isStandard()) {
            holder.tvFirstUnit.setText("/" + item.getUnit());
            // The per-portion price line is shown only for non-standard goods.
            holder.tvUnitPrice.setVisibility(View.GONE);
        } else {
            holder.tvFirstUnit.setText("/500g");
            holder.tvUnitPrice.setVisibility(View.VISIBLE);
        }
        //设置第一二价格
        List<NewPrice2> newPriceList = item.getNewPriceList();
        NewPrice2 priceFirst = null;
        NewPrice2 priceSecond = null;
        // Only the first two entries of the price list are used; any further entries are ignored.
        if (CollectionUtils.isNotEmpty(newPriceList)) {
            priceFirst = newPriceList.get(0);
            if (newPriceList.size() > 1) {
                priceSecond = newPriceList.get(1);
            }
        }

        if (priceFirst != null && !TextUtils.isEmpty(priceFirst.getPrice())) {
            holder.tvFirstPrice1.setVisibility(View.VISIBLE);
            StringUtils2.setPriceText(holder.tvFirstPrice1, priceFirst.getPrice(), 16, 12);
            // holder.price is later read by click and impression tracking; it stays null when
            // there is no first price.
            holder.price = priceFirst.getPrice();
            Glide.with(holder.ivLabel1).load(priceFirst.getPicUrl()).into(holder.ivLabel1);
        } else {
            // Cleared so a recycled holder does not keep the previous item's label image.
            holder.ivLabel1.setImageDrawable(null);
            holder.tvFirstPrice1.setVisibility(View.GONE);
            holder.price = null;
        }


        // Any exception while building the second price is logged, and the rest of the binding
        // still runs.
        try {
            if (priceSecond != null && !TextUtils.isEmpty(priceSecond.getPrice())) {
                holder.tvSecondPrice.setVisibility(View.VISIBLE);
                Spanny builder = new Spanny();
                // For a non-standard item with second price "12.5" this gives "¥12.5/500g", struck
                // through and grey when isDelete is true and dark grey otherwise.
                String text = RMB + priceSecond.getPrice() + testStr;
                if (priceSecond.isDelete()) {
                    builder.append(text, new StrikethroughSpan());
                    holder.tvSecondPrice.setTextColor(Color.parseColor("#BDBDBD"));
                } else {
                    builder.append(text);
                    holder.tvSecondPrice.setTextColor(Color.parseColor("#575757"));
                }

                holder.tvSecondPrice.setText(builder);
                Glide.with(holder.ivLabel2).load(priceSecond.getPicUrl()).into(holder.ivLabel2);
            } else {
                holder.ivLabel2.setImageDrawable(null);
                holder.tvSecondPrice.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.e("second: " + e, new Object[0]);
        }

        //设置单件价格
        if (priceFirst != null) {
            // The text is set only when a first price exists, otherwise it is cleared. Its
            // visibility was already decided by isStandard.
            holder.tvUnitPrice.setText("每份约¥" + priceFirst.getUnitPeriodPrice());
        } else {
            holder.tvUnitPrice.setText("");
        }

        // Sends a tracking event and then hands the item, the product image view and the bind-time
        // position to mGoodsAddAction when one is set.
        holder.ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsPropertyBuilder.create()
                        .put("businessId", 3)
                        .put("moduleId", 6)
                        .put("routerId", 5)
                        .put("componentId", 7)
                        .put("timeStamp", System.currentTimeMillis())
                        .put("extra", "ssuid=" + item.getProductId() + "&sellingPrice=" + holder.price + "&commodityRank=" + position + "&commodityStatus=" + holder.commodityStatus + "&isBoutique=" + holder.boughtInfo + "&markCode=" + recommendCode)
                        .track(holder.ivCart);
                if (GoodsDetailGuessYourWishAdapter3.this.mGoodsAddAction != null) {
                    GoodsDetailGuessYourWishAdapter3.this.mGoodsAddAction.onAddToCartAnimated(item, holder.ivGood, position);
                }
            }
        });
        // Sends the same tracking payload as the cart button, calls mOnGotoNextGoods, and then
        // opens the product page.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SensorsPropertyBuilder.create()
                        .put("businessId", 3)
                        .put("moduleId", 6)
                        .put("routerId", 5)
                        .put("timeStamp", System.currentTimeMillis())
                        .put("componentId", 7)
                        .put("extra", "ssuid=" + item.getProductId() + "&sellingPrice=" + holder.price + "&commodityRank=" + position + "&commodityStatus=" + holder.commodityStatus + "&isBoutique=" + holder.boughtInfo + "&markCode=" + recommendCode)
                        .track(holder.itemView);

                if (mOnGotoNextGoods != null) {
                    mOnGotoNextGoods.OnGoto();
                }
                // The router overload that takes recommendCode is used only when the code is
                // non-null and non-empty.
                if (recommendCode != null && !recommendCode.equals("")) {
                    GoodsRouter.show(mContext, item.getProductId(), 2, recommendCode);
                } else {
                    GoodsRouter.show(mContext, item.getProductId(), 2);
                }

            }
        });

        if (item.getBoughtInfo() != null && !item.getBoughtInfo().isEmpty()) {
            holder.tvBoughtInfo.setVisibility(View.VISIBLE);
            holder.tvBoughtInfo.setText(item.getBoughtInfo());
        } else {
            // INVISIBLE keeps the line's space when there is no bought info to show.
            holder.tvBoughtInfo.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // The message is keyed by productId in what and carries the holder in obj, so detach
            // can cancel it by productId alone.
            Message message = mHandler.obtainMessage();
            message.obj = holder;
            message.what = holder.productId;
            mHandler.sendMessageDelayed(message, 2000);
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Removing the pending message means a card detached within two seconds of attaching is
        // never reported as shown.
        ExposureTracker.INSTANCE.onViewDetached(holder.productId);
        try {
            mHandler.removeMessages(holder.productId);
        } catch (Exception e) {
        }
    }

    // Reports the item as shown once it has stayed attached for two seconds
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Holder fields are read when the message fires, so if the holder was rebound in the
            // meantime the report carries the new binding's values.
            ViewHolder viewHolder = (ViewHolder) msg.obj;

            try {
                Goods goods = GoodsDetailGuessYourWishAdapter3.this.products.get(viewHolder.position);
                if (goods != null) {
                    goods.getRoute();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Uses the same four ids (3, 6, 5, 7) as the click events.
            new SensorShowHelper().trackCommodityImpressionLogged(viewHolder.productId,
                    viewHolder.price,
                    viewHolder.position,
                    viewHolder.commodityStatus,
                    viewHolder.boughtInfo,
                    recommendCode,
                    3, 6, 5, 7);

            // Also drops any other pending message with the same productId, so two holders showing
            // the same product at once produce one report.
            mHandler.removeMessages(viewHolder.productId);
        }
    };

    /**
     * The view fields are set by the generated binder during ButterKnife.bind in the constructor;
     * the rest is per-binding state written in onBindViewHolder.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUnitPrice;
        TextView tvSecondPrice;
        TextView tvFirstPrice1;
        ImageView ivGood;
        TagTextView tvName;
        CartBuyWithCountImageView ivCart;
        TextView tvActivityLabel;
        TextView tvFirstUnit;
        ImageView ivLabel1;
        ImageView ivLabel2;
        FrameLayout flMain;
        TextView tvBoughtInfo;

        /**
         * Label-loading progress: successSum counts finished loads, whether they succeeded or
         * failed, out of totalSum, and dataList collects the scaled bitmaps.
         */
        int successSum = 0;
        int totalSum = 0;
        List<Bitmap> dataList = new ArrayList<>();
        /**
         * Values cached at bind time for the click listeners and the delayed impression report.
         */
        int productId;
        int position;
        int commodityStatus;
        String boughtInfo;
        String price;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

}
