/*
 * Fills the rows of a search-results goods list and reports analytics for them.
 * onCreateDefaultViewHolder inflates a row, and onBindDefaultViewHolder fills picture, tags, name,
 * label bitmaps, prices and an action button. The bind also stores the product id, position, shown
 * price and status on the holder for tracking. Attaching a row posts a message delayed by 2000 ms,
 * whose handler reports an impression; detaching cancels it and drops the row's exposure. The
 * setters for searchKey, recommendCode and sortType feed getExpoMap and the detail-page route.
 * ChangeState rewrites one product's button and redraws the list.
 */
package com.quarefen.tastyfood.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.kotlin.Label;
import com.quarefen.tastyfood.log.sensorsdata.EventTracker;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;
import com.quarefen.tastyfood.widget.tagtext.TagTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.DensityUtil;
import unnamed.ExpoMapProvider;
import unnamed.ExposureTracker;
import unnamed.GoodsAddListener;

/**
 * Rows are bound from the Goods items kept by the base adapter, and the exposure map this class
 * provides is attached to each exposure it adds.
 */
public class SearchResultGoodAdapter extends BaseGeneralRecyclerAdapter<Goods> implements ExpoMapProvider {


    /**
     * Passed to GoodsRouter.show when a row is clicked and reported as markCode in the exposure
     * map. It starts empty rather than null.
     */
    private String recommendCode = "";

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    /**
     * Passed to GoodsRouter.show on row click and reported as tabClick in the exposure map.
     */
    private String sortType = "";

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    /**
     * May be null; the cart and image click handlers then skip the add-to-cart callback but still
     * track the click.
     */
    private GoodsAddListener mGoodsAddAction;
    private String keyword;

    /**
     * Stores the add-to-cart listener, the state callback and the initial keyword taken from s.
     */
    public SearchResultGoodAdapter(AdapterConfig config, GoodsAddListener goodsAddAction, GetStateGoods getStateGoods, String s) {
        super(config, 2);
        mGoodsAddAction = goodsAddAction;
        this.getStateGoods = getStateGoods;
        keyword = s;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_search_goods, parent, false));
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            ExposureTracker.INSTANCE.removeExposure(((ViewHolder) holder).produceId);
            mHandler.removeMessages(((ViewHolder) holder).produceId, holder);
        }
    }

    /**
     * Reported as keyWord in the exposure map.
     */
    private String searchKey = "";

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    // Reports an impression once an item has stayed attached for the delay
    private Handler mHandler = new Handler() {
        // The extra string is built from the holder's fields when the message fires, not when it
        // was posted. Example: produceId 1001, preice 12.5, postion 3, commodityStatus 1,
        // isBoutique 0 gives
        // "ssuid=1001&sellingPrice=12.5&commodityRank=3&commodityStatus=1&isBoutique=0&searchID="
        // followed by the session id. Any exception is printed, so tracking problems do not escape
        // the handler.
        @Override
        public void handleMessage(Message msg) {
            ViewHolder viewHolder = (ViewHolder) msg.obj;
            try {
                Map map = new HashMap<>();
                map.put("businessId", "2");
                map.put("moduleId", "2");
                map.put("routerId", "4");
                map.put("componentId", "7");
                map.put("timestampNow", System.currentTimeMillis());
                String extra = "ssuid=" + viewHolder.produceId + "&sellingPrice=" + viewHolder.preice + "&commodityRank=" + viewHolder.postion + "&commodityStatus=" + viewHolder.commodityStatus + "&isBoutique=" + viewHolder.isBoutique + "&searchID=" + EventTracker.ProductEvents.refreshSearchSessionId();
                map.put("extra", extra);
                SensorsTracker.trackEvent("impression", SensorsTracker.mapToJsonWithModule(map));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // removeMessages(int) drops every pending message with this what. That includes any
            // other row holding the same product id.
            mHandler.removeMessages(viewHolder.produceId);
        }
    };

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            Message message = mHandler.obtainMessage();
            message.obj = holder;
            message.what = viewHolder.produceId;
            mHandler.sendMessageDelayed(message, 2000);
        } catch (Exception e) {

        }

    }


    /**
     * Besides the views filled by the generated binder, carries per-row tracking data and the
     * counters for the asynchronous label loads.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivVideo;
        ImageView ivGood;
        ImageView image;
        TextView tvGoodTag;
        TagTextView tvName;
        TextView tvSaleOutTip;
        TextView tvPromotion;
        TextView tvCoupon;
        TextView tvPriceFirst;
        ImageView ivMaxFirst;
        ImageView ivMaxSecond;
        TextView tvPriceSecond;
        TextView tvUnitFirst;
        TextView tvUnitSecond;
        TextView tvUnitPrice;
        TextView tvPriceTag;
        CartBuyWithCountImageView ivCart;
        ConstraintLayout contentView;
        /**
         * Product id from the last bind. It is the exposure key and the what of the delayed
         * impression message.
         */
        int produceId;
        /**
         * Zero-based adapter position from the last bind, reported as commodityRank by the
         * impression handler.
         */
        int postion;
        /**
         * The price shown in the first price slot, reported as sellingPrice. It is the max price
         * or the period price, depending on the branch taken in bind.
         */
        double preice;
        /**
         * True only when the item is published and has stock. It gates whether the cart view is
         * given the product id.
         */
        boolean bindGoodsId;
        /**
         * Set to 1 only when the item is published and its stock is above zero. A published item
         * with zero stock counts as 0.
         */
        int commodityStatus;  //0下架 1上架
        /**
         * 1 when the item's route is non-empty, otherwise 0.
         */
        public int isBoutique;
        TextView tvDescription;

        TextView tvBoughtInfo;


        /**
         * totalSum is the number of label images requested and successSum counts finished loads,
         * whether they succeeded or failed. When the two are equal, the collected bitmaps go to
         * tvName. Both are reset on each bind.
         */
        int successSum = 0;
        int totalSum = 0;
        /**
         * Scaled label bitmaps in the order their loads finish, which can differ from the label
         * list's order.
         */
        List<Bitmap> dataList = new ArrayList<>();


        public ViewHolder(View itemView) {
            super(itemView);
            // Runs the generated binder, so every view field is set before the adapter uses this
            // holder.
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    protected int getFooterLayoutRes() {
        // Layout used for the base adapter's footer row.
        return R.layout.recycler_footer_view_goodslist_new;
    }

    private GetStateGoods getStateGoods;

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final Goods item, final int position) {
        if (item == null) return;
        final ViewHolder mViewHolder = (ViewHolder) holder;


        // Each bind adds the exposure with a fresh map from getExpoMap, so it carries the current
        // search key, sort type and code.
        ExposureTracker.INSTANCE.addExposure(item, position, getExpoMap());
        mViewHolder.postion = position;
        mViewHolder.produceId = item.getProductId();
        if (item.isPublished() && item.getStockQty() > 0) {
            mViewHolder.commodityStatus = 1;
        } else {
            mViewHolder.commodityStatus = 0;
        }

        //商品分类  精品
        if (item.getRoute() != null && !TextUtils.isEmpty(item.getRoute())) {
            mViewHolder.isBoutique = 1;
        } else {
            mViewHolder.isBoutique = 0;
        }

        // The video marker shows only for an in-stock published item with a non-empty video URL.
        if (item.isPublished() && item.getStockQty() > 0 && item.getVideoUrl() != null && !TextUtils.isEmpty(item.getVideoUrl())) {
            mViewHolder.ivVideo.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.ivVideo.setVisibility(View.GONE);
        }

        if (item.getPictureUrl() != null) {
            // Any "{height}" in the picture URL is replaced with 600 before loading with 8 as the
            // corner argument. Without a URL, the default goods image is shown instead.
            AppContext.loadRoundedImageWithCorner(mViewHolder.ivGood, item.getPictureUrl().replace("{height}", "600"),
                    R.mipmap.default_goods, mContext, 8);
        } else {
            mViewHolder.ivGood.setImageResource(R.mipmap.default_goods);
        }

        // Each code from 1 to 5 shows its fixed label text; any other code hides the tag.
        switch (item.getIconStatus()) {
            case 1://新品
                mViewHolder.tvGoodTag.setText("新品");
                mViewHolder.tvGoodTag.setVisibility(View.VISIBLE);
                break;
            case 2://促销
                mViewHolder.tvGoodTag.setText("促销");
                mViewHolder.tvGoodTag.setVisibility(View.VISIBLE);
                break;
            case 3://人气
                mViewHolder.tvGoodTag.setText("人气");
                mViewHolder.tvGoodTag.setVisibility(View.VISIBLE);
                break;
            case 4://直降
                mViewHolder.tvGoodTag.setText("直降");
                mViewHolder.tvGoodTag.setVisibility(View.VISIBLE);
                break;
            case 5://惠民
                mViewHolder.tvGoodTag.setText("惠民");
                mViewHolder.tvGoodTag.setVisibility(View.VISIBLE);
                break;
            default:
                mViewHolder.tvGoodTag.setVisibility(View.GONE);
                break;
        }

        // Non-standard items get a weight suffix. The weight is cast to int, which truncates, so a
        // weight of 250.7 appends "约250g" to the name.
        String name = item.isStandard() ? item.getProductName() : item.getProductName() + "约" + ((int) item.getWeight()) + "g";
        mViewHolder.tvName.setText(name);


        // Clears the previous item's counters and bitmaps before new loads start. Otherwise a
        // reused holder would mix old labels into the new name.
        mViewHolder.successSum = 0;
        mViewHolder.totalSum = 0;
        mViewHolder.dataList.clear();
        final List<Label> labelUrls = item.getProductLabels();
        if (labelUrls != null && labelUrls.size() > 0) {
            // totalSum is set before any load starts, so a load that completes at once is still
            // compared against the full count.
            mViewHolder.totalSum = labelUrls.size();
            for (int i = 0; i < labelUrls.size(); i++) {
                final int finalI = i;
                Glide.with(mViewHolder.tvName)
                        .asBitmap()
                        .load(labelUrls.get(i).getPictureUrl())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                // Labels with a null width are not added but still counted. The
                                // others are scaled to their width in dp converted to px and a 16
                                // dp height. Example: 3 labels, one failing, means setTextTag runs
                                // once with 2 bitmaps.
                                if (labelUrls.get(finalI).getWidth() != null) {
                                    mViewHolder.dataList.add(zoomImg(bitmap, DensityUtil.dp2px(labelUrls.get(finalI).getWidth()), (int) DensityUtil.dp2pxFloat(16.0F)));
                                }
                                mViewHolder.successSum++;
                                if (mViewHolder.successSum == mViewHolder.totalSum) {
                                    mViewHolder.tvName.setTextTag(mViewHolder.dataList);
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                mViewHolder.successSum++;
                                if (mViewHolder.successSum == mViewHolder.totalSum) {
                                    mViewHolder.tvName.setTextTag(mViewHolder.dataList);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
        }

        if (item.getPromotionText() != null && !item.getPromotionText().equals("")) {
            mViewHolder.tvPromotion.setVisibility(View.VISIBLE);
            mViewHolder.tvPromotion.setText(item.getPromotionText());
        } else {
            mViewHolder.tvPromotion.setVisibility(View.GONE);
        }

        if (item.getCouponText() != null && !item.getCouponText().equals("")) {
            mViewHolder.tvCoupon.setText(item.getCouponText());
            mViewHolder.tvCoupon.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.tvCoupon.setVisibility(View.GONE);
        }
        // 非标商品
        if (!item.isStandard()) {
            // Non-standard items show an approximate per-portion price. The max unit price is used
            // only when both the item and the current member are max-marked.
            mViewHolder.tvUnitPrice.setVisibility(View.VISIBLE);
            if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                mViewHolder.tvUnitPrice.setText("每份约¥" + StringUtils2.formatPrice(item.getMaxUnitPeriodMoney()));
            } else {
                mViewHolder.tvUnitPrice.setText("每份约¥" + StringUtils2.formatPrice(item.getUnitPeriodMoney()));
            }
        } else {
            mViewHolder.tvUnitPrice.setVisibility(View.GONE);
        }
        // Reset first so a recycled row never keeps the previous item's in-stock flag.
        mViewHolder.bindGoodsId = false;
        /**
         * 商品上架 且 库存大于0
         */
        if (item.isPublished() && item.getStockQty() > 0) {
            mViewHolder.tvSaleOutTip.setVisibility(View.GONE);
            mViewHolder.contentView.setActivated(true);
            mViewHolder.bindGoodsId = true;
            mViewHolder.ivMaxFirst.setImageResource(R.mipmap.label_max);
            mViewHolder.ivMaxSecond.setImageResource(R.mipmap.label_max);
        } else { //置灰
            mViewHolder.tvSaleOutTip.setVisibility(View.VISIBLE);
            mViewHolder.contentView.setActivated(false);
            mViewHolder.ivMaxFirst.setImageResource(R.mipmap.icon_max_grey);
            mViewHolder.ivMaxSecond.setImageResource(R.mipmap.icon_max_grey);
            if (item.isJoinedProduct()) {
                mViewHolder.ivCart.setVisibility(View.INVISIBLE);
            } else {
                mViewHolder.ivCart.setVisibility(View.INVISIBLE);
            }
        }
        // Clears any product id the previous bind attached to the cart view; the call further down
        // attaches it again only when allowed.
        mViewHolder.ivCart.unBindGoodsId();
        // When getButton() is null, neither the cart view nor the image view has its visibility
        // changed here. They keep what earlier steps or a previous bind set.
        if (item.getButton() != null) {
            // actionType 1 with an empty buy route selects the cart view with a URL icon. Any
            // other combination selects the plain image view with a Glide-loaded icon.
            if (TextUtils.isEmpty(item.getButton().getBuyRoute()) &&
                    item.getButton().getActionType() != null && item.getButton().getActionType() == 1) {
                mViewHolder.ivCart.setVisibility(View.VISIBLE);
                mViewHolder.image.setVisibility(View.GONE);
                if (item.getButton().getUserSubscribe()) {
                    // A subscribed button with an empty subscribed icon leaves the cart view's
                    // image unchanged.
                    if (!TextUtils.isEmpty(item.getButton().getIcoSubscribed())) {
                        mViewHolder.ivCart.setImageUrl(item.getButton().getIcoSubscribed(),
                                item.getButton().getIcoWidth(), item.getButton().getIcoHeight());
                    }
                } else {
                    mViewHolder.ivCart.setImageUrl(item.getButton().getIco(),
                            item.getButton().getIcoWidth(), item.getButton().getIcoHeight());
                }
                // The product id is attached only when the button status is non-zero and the item
                // is in stock, which bindGoodsId records.
                if (item.getButton().getActionType() != null &&
                        item.getButton().getStatus() != 0 &&
                        mViewHolder.bindGoodsId &&
                        item.getButton().getActionType() == 1) {
                    mViewHolder.ivCart.bindGoodsId(item.getProductId());
                }
            } else {
                mViewHolder.image.setVisibility(View.VISIBLE);
                mViewHolder.ivCart.setVisibility(View.GONE);
                if (item.getButton().getUserSubscribe()) {
                    // The loaded icon is scaled to icoWidth by icoHeight, each converted from dp
                    // to px, before it is set.
                    Glide.with(mViewHolder.image)
                            .asBitmap()
                            .load(item.getButton().getIcoSubscribed())
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    mViewHolder.image.setImageBitmap(zoomImg(bitmap, DensityUtil.dp2px(item.getButton().getIcoWidth())
                                            , DensityUtil.dp2px(item.getButton().getIcoHeight())));
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                } else {
                    Glide.with(mViewHolder.image)
                            .asBitmap()
                            .load(item.getButton().getIco())
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    mViewHolder.image.setImageBitmap(zoomImg(bitmap, DensityUtil.dp2px(item.getButton().getIcoWidth())
                                            , DensityUtil.dp2px(item.getButton().getIcoHeight())));
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }
            }

        }

        // Standard items show their own unit after the price. Non-standard items show "/500g", so
        // the price is per 500 g.
        if (item.isStandard()) {
            mViewHolder.tvUnitFirst.setText("/" + item.getUnit());
            mViewHolder.tvUnitSecond.setText("/" + item.getUnit());
        } else {
            mViewHolder.tvUnitFirst.setText("/500g");
            mViewHolder.tvUnitSecond.setText("/500g");
        }


        // A price name other than the default label shows that name as a tag and the default money
        // struck through in the second slot. Example: with a different price name and a max-marked
        // member, the first slot shows the max price and the tag is hidden.
        if (item.getPriceName() != null && !item.getPriceName().equals("食行价")) {
            mViewHolder.tvPriceTag.setText(item.getPriceName());
            mViewHolder.ivMaxSecond.setVisibility(View.GONE);
            mViewHolder.tvPriceSecond.setVisibility(View.VISIBLE);
            mViewHolder.tvUnitSecond.setVisibility(View.VISIBLE);
            mViewHolder.tvPriceSecond.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()));
            // OR-ing the strike-through flag keeps the paint's other flags.
            mViewHolder.tvPriceSecond.getPaint().setFlags(mViewHolder.tvPriceSecond.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mViewHolder.tvUnitSecond.getPaint().setFlags(mViewHolder.tvUnitSecond.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                mViewHolder.ivMaxFirst.setVisibility(View.VISIBLE);
                setPrice(mViewHolder.tvPriceFirst, StringUtils2.formatPrice(item.getMaxPeriodMoney()));
                mViewHolder.tvPriceTag.setVisibility(View.GONE);
                mViewHolder.preice = item.getMaxPeriodMoney();
            } else {
                setPrice(mViewHolder.tvPriceFirst, StringUtils2.formatPrice(item.getPeriodMoney()));
                mViewHolder.tvPriceTag.setVisibility(View.VISIBLE);
                mViewHolder.ivMaxFirst.setVisibility(View.GONE);
                mViewHolder.preice = item.getPeriodMoney();
            }
        } else {
            // A null or default price name hides the tag. The second slot then appears only for
            // max-marked items bought by a max-marked member.
            mViewHolder.tvPriceTag.setVisibility(View.GONE);

            if (item.isMaxMark()) {
                mViewHolder.tvPriceSecond.setVisibility(View.VISIBLE);
                mViewHolder.tvUnitSecond.setVisibility(View.VISIBLE);
                // The first slot and preice use the max price only when the current member is
                // max-marked. Otherwise the regular period price is used and the second slot is
                // hidden.
                if (AccountHelper.getMaxMemberInfo().isMaxMark()) {
                    mViewHolder.ivMaxFirst.setVisibility(View.VISIBLE);
                    mViewHolder.ivMaxSecond.setVisibility(View.GONE);
                    setPrice(mViewHolder.tvPriceFirst, StringUtils2.formatPrice(item.getMaxPeriodMoney()));
                    mViewHolder.preice = item.getMaxPeriodMoney();
                    mViewHolder.tvPriceSecond.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()));
                    mViewHolder.tvPriceSecond.getPaint().setFlags(mViewHolder.tvPriceSecond.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    mViewHolder.tvUnitSecond.getPaint().setFlags(mViewHolder.tvUnitSecond.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    mViewHolder.ivMaxFirst.setVisibility(View.GONE);
                    mViewHolder.ivMaxSecond.setVisibility(View.GONE);
                    setPrice(mViewHolder.tvPriceFirst, StringUtils2.formatPrice(item.getPeriodMoney()));
                    mViewHolder.preice = item.getPeriodMoney();
                    mViewHolder.tvPriceSecond.setVisibility(View.GONE);
                    mViewHolder.tvUnitSecond.setVisibility(View.GONE);
                }
            } else {
                mViewHolder.ivMaxFirst.setVisibility(View.GONE);
                mViewHolder.ivMaxSecond.setVisibility(View.GONE);
                mViewHolder.tvPriceSecond.setVisibility(View.GONE);
                mViewHolder.tvUnitSecond.setVisibility(View.GONE);
                setPrice(mViewHolder.tvPriceFirst, StringUtils2.formatPrice(item.getPeriodMoney()));
                mViewHolder.preice = item.getPeriodMoney();
            }
        }
        if (item.getSubTitle() != null && !item.getSubTitle().equals("")) {
            mViewHolder.tvDescription.setVisibility(View.VISIBLE);
            mViewHolder.tvDescription.setText(item.getSubTitle());
        } else {
            mViewHolder.tvDescription.setVisibility(View.GONE);
        }

        mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position + 1 is passed to the router, while the tracking extra below reports the
                // zero-based position. Example: the first row sends 1 to the router and
                // commodityRank=0.
                GoodsRouter.show(mContext, item.getProductId(), 20, getRecommendCode(), position + 1, sortType, item.getTag());
                JSONObject properties = new JSONObject();
                try {
                    properties.put("businessId", "2");
                    properties.put("moduleId", "2");
                    properties.put("routerId", "4");
                    properties.put("componentId", "7");
                    properties.put("timestampNow", System.currentTimeMillis());
                    String extra = "ssuid=" + mViewHolder.produceId + "&sellingPrice=" + mViewHolder.preice + "&commodityRank=" + position + "&commodityStatus=" + mViewHolder.commodityStatus + "&isBoutique=" + mViewHolder.isBoutique + "&searchID=" + EventTracker.ProductEvents.refreshSearchSessionId();
                    properties.put("extra", extra);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The properties are attached to the clicked view before trackViewOnClick, so the
                // tracked click carries them.
                SensorsDataAPI.sharedInstance().setViewProperties(view, properties);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        if (item.getBoughtInfo() != null && !item.getBoughtInfo().isEmpty()) {
            mViewHolder.tvBoughtInfo.setVisibility(View.VISIBLE);
            mViewHolder.tvBoughtInfo.setText(item.getBoughtInfo());
        } else {
            mViewHolder.tvBoughtInfo.setVisibility(View.GONE);
        }

        mViewHolder.ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click is still tracked, but no properties are attached
                // and nothing is added to the cart.
                if (mGoodsAddAction != null) {
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("businessId", "2");
                        properties.put("moduleId", "2");
                        properties.put("routerId", "4");
                        properties.put("componentId", "7");
                        properties.put("timestampNow", System.currentTimeMillis());
                        String extra = "ssuid=" + mViewHolder.produceId + "&sellingPrice=" + mViewHolder.preice + "&commodityRank=" + position + "&commodityStatus=" + mViewHolder.commodityStatus + "&isBoutique=" + mViewHolder.isBoutique + "&searchID=" + EventTracker.ProductEvents.refreshSearchSessionId();
                        properties.put("extra", extra);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SensorsDataAPI.sharedInstance().setViewProperties(v, properties);
                    // The picture view is passed along with the item and its position to the
                    // add-to-cart callback.
                    mGoodsAddAction.onAddToCartAnimated(item, mViewHolder.ivGood, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mViewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the cart view's click: properties are attached, the add-to-cart
                // callback runs, and then the click is tracked.
                if (mGoodsAddAction != null) {
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("businessId", "2");
                        properties.put("moduleId", "2");
                        properties.put("routerId", "4");
                        properties.put("componentId", "7");
                        properties.put("timestampNow", System.currentTimeMillis());
                        String extra = "ssuid=" + mViewHolder.produceId + "&sellingPrice=" + mViewHolder.preice + "&commodityRank=" + position + "&commodityStatus=" + mViewHolder.commodityStatus + "&isBoutique=" + mViewHolder.isBoutique + "&searchID=" + EventTracker.ProductEvents.refreshSearchSessionId();
                        properties.put("extra", extra);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SensorsDataAPI.sharedInstance().setViewProperties(v, properties);
                    mGoodsAddAction.onAddToCartAnimated(item, mViewHolder.ivGood, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Scales width and height by separate factors, so the result has exactly the target size even
     * if the aspect ratio changes. Example: a 100x50 bitmap with target 60x32 gives factors 0.6
     * and 0.64 and a 60x32 result. Filtering is on for smoother scaling.
     */
    private Bitmap zoomImg(Bitmap bm, int targetWidth, int targetHeight) {

        int width = bm.getWidth();

        int height = bm.getHeight();

        Matrix matrix = new Matrix();

        float scaleWidth = ((float) targetWidth / width);

        float scaleHeight = ((float) targetHeight / height);

        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);

    }


    @Override
    public Map<String, Object> getExpoMap() {
        Map<String, Object> map = new HashMap<>(10);
        map.put("pageType", "搜索");
        map.put("prePosition", "搜索商品列表");
        map.put("page", 8);
        map.put("specialTopic", 0);
        map.put("activity", 0);
        map.put("floorName", "");
        map.put("floorRank", 0);
        map.put("keyWord", searchKey);
        map.put("searchID", EventTracker.ProductEvents.refreshSearchSessionId());
        map.put("markCode", recommendCode);
        map.put("tabClick", sortType);
        return map;
    }

    /**
     * Callbacks keyed by product id; change also receives a route string.
     */
    public interface GetStateGoods {
        void change(int productId, String route);

        void state(int productId);
    }

    /**
     * Updates only the first item with a matching product id: it sets the subscribe flag, sets
     * status to 0 and empties the buy route, then redraws the whole list. On rebind, the empty
     * route with actionType 1 selects the cart view, and status 0 keeps the product id off it. No
     * match changes nothing.
     */
    public void ChangeState(int productId, boolean ste) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).getProductId() == productId) {
                getItems().get(i).getButton().setUserSubscribe(ste);
                getItems().get(i).getButton().setStatus(0);
                getItems().get(i).getButton().setBuyRoute("");
                notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * Splits the price at its first dot. The integer part is drawn at 18 dp and the dot and
     * decimals at 12 dp. Example: "12.50" shows "12" large and ".50" small. Text without a dot, or
     * starting with one, keeps the view's own size.
     */
    private void setPrice(TextView view, String title) {
        SpannableString spannableString = new SpannableString(title);
        int dotIndex = title.indexOf(".");
        if (dotIndex > 0) {
            AbsoluteSizeSpan razieSpanPrice = new AbsoluteSizeSpan(18, true);
            spannableString.setSpan(razieSpanPrice, 0, dotIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            AbsoluteSizeSpan razieSpanPrice2 = new AbsoluteSizeSpan(12, true);
            spannableString.setSpan(razieSpanPrice2, dotIndex, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        view.setText(spannableString);
    }


}
