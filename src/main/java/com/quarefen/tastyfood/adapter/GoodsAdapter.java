/*
 * Renders goods as RecyclerView rows and reports each row that stays on screen.
 * `onBindDefaultViewHolder` fills a row: the name, with an optional label image loaded
 * asynchronously, the picture, tags, the price split into its integer and decimal parts, a
 * struck-through list price, a member price block, off-shelf or sold-out states and an add-to-cart
 * button. Binding also stores product id, price, position, status, bizType and sales label on the
 * holder. When a row attaches, a message keyed by product id is posted with a 2000 ms delay, and
 * detaching within that time removes it. If the message is delivered, `handleMessage` picks page
 * names and an id from the constructor's `type` and calls `sendData`, which reads those stored
 * holder fields. The promotion fields given to the constructor go into the impression events and
 * into the analytics properties set on the row and on its add button.
 */
package com.quarefen.tastyfood.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;
import com.quarefen.tastyfood.widget.GlideHelper;
import com.quarefen.tastyfood.widget.VerticalImageSpan;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.GoodsAddListener;

/**
 * 商品适配器
 */
public class GoodsAdapter extends BaseGeneralRecyclerAdapter<Goods> {

    /**
     * Called on an add-button click only when the item has no route; it may be null, in which case
     * the click does nothing beyond the click tracking.
     */
    private GoodsAddListener mGoodsAddAction;
    /**
     * Chooses the page names and id used by the impression handler: values 1 to 5 each have a
     * branch, and any other value keeps the defaults (id 40).
     */
    private int type;

    /**
     * 神策
     */
    private int promotionId = 0;
    /**
     * These defaults are always replaced by the constructor arguments. A null `promotionType` or
     * `promotionTypeName` would appear as the text "null" in the concatenated `extra` strings.
     */
    private String promotionType = "0";
    private String promotionTypeName = "";
    private boolean isSatisfied = false;

    public GoodsAdapter(AdapterConfig adapterConfig, GoodsAddListener goodsAction,
                        int type, int promotionId, String promotionType, String promotionTypeName, boolean isSatisfied) {
        super(adapterConfig, 2);
        mGoodsAddAction = goodsAction;
        this.type = type;

        this.promotionId = promotionId;
        this.promotionType = promotionType;
        this.promotionTypeName = promotionTypeName;
        this.isSatisfied = isSatisfied;

    }

    /**
     * A Handler made with no Looper argument is tied to the Looper of the thread that creates the
     * adapter. Each message carries the ViewHolder in `obj` and the product id in `what`.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The holder's fields are read when the message is delivered, not when it was posted,
            // so they reflect the holder's latest bind.
            ViewHolder vh = (ViewHolder) msg.obj;

            String fromPageEName = "商品列表";
            String fromPageName = "商品";
            int fromPageId = 40;

            // For example, `type` 2 gives id 43 with "促销" / "凑单列表" and also sends a promotion
            // impression. `type` 3 changes only the id and the English-side name and keeps
            // `fromPageName` "商品".
            if (type == 1) {
                fromPageId = 31;
                fromPageName = "首页";
                fromPageEName = "首页滑动商品列表-更多";

            } else if (type == 2) {
                fromPageId = 43;
                fromPageName = "促销";
                fromPageEName = "凑单列表";
                // Only types 2 and 4 send this extra promotion-satisfied impression. They pass the
                // holder's id, price, position and status together with the adapter-wide promotion
                // fields.
                new SensorShowHelper().trackPromotionSatisfiedImpression(
                        vh.produceId, vh.preice, vh.postion, vh.commodityStatus,
                        promotionId, promotionType, promotionTypeName, isSatisfied
                        , 11, 34, 77, 7);

            } else if (type == 3) {
                fromPageId = 78;
                fromPageEName = "相似商品列表";

            } else if (type == 4) {
                fromPageId = 117;
                fromPageName = "我的优惠券";
                fromPageEName = "优惠券去使用商品列表";
                new SensorShowHelper().trackPromotionSatisfiedImpression(
                        vh.produceId, vh.preice, vh.postion, vh.commodityStatus,
                        promotionId, promotionType, promotionTypeName, isSatisfied
                        , 8, 20, 100, 7);

            } else if (type == 5) {
                fromPageId = 118;
                fromPageName = "粮票";
                fromPageEName = "粮票去使用商品列表";
            }

            sendData(vh, fromPageEName, fromPageName, fromPageId);
        }
    };

    /**
     * Starts the 2000 ms dwell timer for a row. A holder that is not a goods ViewHolder, such as
     * the footer, fails the cast, and the empty catch swallows it, so such rows never post a
     * message.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            ViewHolder vh = (ViewHolder) holder;
            Message msg = mHandler.obtainMessage();
            msg.obj = holder;
            // Setting `what` to the product id lets detach cancel by id. `removeMessages` drops
            // every pending message with that `what`, so all rows showing the same product share
            // one cancel.
            msg.what = vh.produceId;
            mHandler.sendMessageDelayed(msg, 2000);
        } catch (Exception e) {
        }
    }

    /**
     * If the row leaves the window before the 2000 ms delay ends, its pending message is removed
     * and no impression is sent. After delivery there is nothing left to remove.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        //如果是在2000毫秒之内消失
        try {
            ViewHolder vh = (ViewHolder) holder;
            mHandler.removeMessages(vh.produceId);
        } catch (Exception e) {
        }

    }

    /**
     * 卡片停留时间
     */
    private void sendData(ViewHolder vh, String fromPageEName, String fromPageName, int fromPageId) {
        // Sends the dwell impression. The position is reported one-based (`postion` 0 becomes 1).
        // The name is taken from the TextView's current text, so a row whose label image has
        // loaded reports "[icon]" followed by the name.
        new SensorShowHelper().trackCommodityShowWithSales(vh.bizType, vh.salesNumberLabel, vh.produceId, vh.tvName.getText().toString(), vh.preice
                , fromPageEName, fromPageId, fromPageName
                , "", 0, vh.postion + 1, "", "");
        // Clears any other message still pending for this product id after this one has been
        // handled.
        mHandler.removeMessages(vh.produceId);

    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it to `parent`, which RecyclerView requires; the
        // ViewHolder constructor then binds its fields.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_goods, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Goods item, int position) {
        // Only default-type rows arrive here, so the cast holds. The id is stored now, before the
        // async label load starts, so that its callbacks can compare against it.
        final ViewHolder vh = (ViewHolder) holder;

        vh.bizType = item.getBizType();
        vh.produceId = item.getProductId();
        // Standard items show the plain name. Other items append an approximate weight truncated
        // toward zero, so 250.7 becomes "约250g".
        final String finalDisplayName;
        if (item.isStandard()) {
            finalDisplayName = item.getProductName();
        } else {
            int weight = (int) (item.getWeight());
            finalDisplayName = item.getProductName() + "约" + weight + "g";
        }

        // Bought info is shown only when it is non-null and non-empty; otherwise it is hidden,
        // which also clears any state left by an earlier bind of this recycled holder.
        if (item.getBoughtInfo() != null && !item.getBoughtInfo().isEmpty()) {
            vh.tvBoughtInfo.setVisibility(View.VISIBLE);
            vh.tvBoughtInfo.setText(item.getBoughtInfo());
        } else {
            vh.tvBoughtInfo.setVisibility(View.GONE);
        }
        // When a label image URL exists, the row uses the label-style add icon, and the name is
        // later prefixed with the loaded image.
        if (item.getBusinessTypeLabel() != null && !item.getBusinessTypeLabel().isEmpty()) {
            // The label image loads asynchronously, so the plain name is shown until one of the
            // two callbacks below replaces it.
            vh.tvName.setText(finalDisplayName);
            vh.ivAddIcon.setImageResource(R.mipmap.exposure_add_cart);
            GlideHelper.requestsFor(vh.tvName).asDrawable().load(item.getBusinessTypeLabel())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The holder may be rebound to another product before the image
                            // arrives. Comparing the holder's current id with this item's id drops
                            // results meant for the old item.
                            if (vh.produceId != item.getProductId()) {
                                return;
                            }
                            // The six-character "[icon]" prefix is only a placeholder. The span
                            // over 0 to 6 replaces exactly those characters with the image, so
                            // changing the prefix length means changing the 6 as well.
                            SpannableString span = new SpannableString("[icon]" + finalDisplayName);
                            // The drawable is given its width and height in pixels, converted from
                            // the item's dp label size, because an ImageSpan draws at the
                            // drawable's bounds.
                            resource.setBounds(0, 0,
                                    (int) DensityUtil.dpToPx(item.getBusinessTypeLabelWidth()),
                                    (int) DensityUtil.dpToPx(item.getBusinessTypeLabelHeight()));
                            VerticalImageSpan imageSpan = new VerticalImageSpan(resource, -100, 0.0F);
                            //设置图片显示的位置
                            span.setSpan(imageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            vh.tvName.setText(span);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // The same stale-holder check as on success; on failure the plain name
                            // stays.
                            if (vh.produceId != item.getProductId()) {
                                return;
                            }
                            vh.tvName.setText(finalDisplayName);
                        }
                    });
        } else {
            vh.tvName.setText(finalDisplayName);
            vh.ivAddIcon.setImageResource(R.mipmap.icon_car_buy);
        }

        // The add button is told which product it stands for on every bind, because holders are
        // reused for other products.
        vh.ivAddIcon.bindGoodsId(item.getProductId());

        if (item.getPictureUrl() != null && !item.getPictureUrl().equals("")) {
            // The picture URL carries a `{height}` placeholder, which is filled with 600 before
            // loading with top-rounded corners of radius 10.
            String imgUrl = item.getPictureUrl().replace("{height}", "600");
            int corner = 10;

            AppContext.loadTopRoundedImage(vh.ivGoodsImg, imgUrl, corner, R.mipmap.default_goods, mContext);
        } else {
            vh.ivGoodsImg.setImageResource(R.mipmap.default_goods);
        }
        //活动标签
        vh.tvActivityLabel.setVisibility(View.GONE);
        if (item.getActivityLabel() != null && !TextUtils.isEmpty(item.getActivityLabel())) {
            vh.tvActivityLabel.setText(item.getActivityLabel());
            vh.tvActivityLabel.setVisibility(View.VISIBLE);
        }

        // These holder fields feed the delayed impression and the analytics properties below.
        vh.postion = position;
        vh.produceId = item.getProductId();
        vh.salesNumberLabel = item.getBoughtInfo();

        //商品状态 0：不可用，1：可用
        if (item.getStockQty() > 0 && item.isPublished()) {
            vh.commodityStatus = 1;
        } else {
            vh.commodityStatus = 0;
        }


        // `iconStatus` 1 to 5 each map to a tag text. Any other value hides the tag.
        switch (item.getIconStatus()) {
            case 1:
                vh.tvGoodsTag.setText("新品");
                vh.tvGoodsTag.setVisibility(View.VISIBLE);
                break;
            case 2:
                vh.tvGoodsTag.setText("促销");
                vh.tvGoodsTag.setVisibility(View.VISIBLE);
                break;
            case 3:
                vh.tvGoodsTag.setText("人气");
                vh.tvGoodsTag.setVisibility(View.VISIBLE);
                break;
            case 4:
                vh.tvGoodsTag.setText("直降");
                vh.tvGoodsTag.setVisibility(View.VISIBLE);
                break;
            case 5:
                vh.tvGoodsTag.setText("惠民");
                vh.tvGoodsTag.setVisibility(View.VISIBLE);
                break;
            default:
                vh.tvGoodsTag.setVisibility(View.GONE);
                break;
        }

        if (item.getPromotionText() != null && !TextUtils.isEmpty(item.getPromotionText())) {
            vh.tvPromotionText.setText(item.getPromotionText());
            vh.rlPromotionText.setVisibility(View.VISIBLE);
        } else {
            vh.rlPromotionText.setVisibility(View.GONE);
        }
        vh.ivFreeze.setVisibility(item.isIsFreeze() ? View.VISIBLE : View.GONE);
        vh.ivForeign.setVisibility(item.isIsImport() ? View.VISIBLE : View.GONE);

        // The formatted price is split at the dot into its integer and decimal parts, so "12.50"
        // shows as "12." and "50". This needs the formatted text to contain a dot. `preice` starts
        // as the period money and may be replaced in the Max block.
        String price = StringUtils2.formatPrice(item.getPeriodMoney());
        vh.preice = item.getPeriodMoney();
        String[] prices = price.split("[.]");
        vh.tvPvStandard1.setText(prices[0] + ".");
        vh.tvPvStandard2.setText(prices[1]);
        // Standard items are priced per their own unit, while others are shown per 500g and also
        // show the per-portion price row.
        if (item.isStandard()) {
            vh.tvPvStandardUnit.setText("/" + item.getUnit());

            vh.tvPvStandardMax.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()) + "/" + item.getUnit());

            vh.tvUnitPeriodMoney.setVisibility(View.GONE);
            vh.tvPvStandard.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()) + "/" + item.getUnit());
        } else {
            vh.tvPvStandardUnit.setText("/500g");
            vh.tvUnitPeriodMoney.setVisibility(View.VISIBLE);
            vh.tvPvStandardMax.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()) + "/500g");
            vh.tvPvStandard.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()) + "/500g");

        }

        // The strike-through flag is ORed into the existing paint flags, which keeps the other
        // flags. Both list-price views are struck through on every bind.
        vh.tvPvStandardMax.getPaint().setFlags(vh.tvPvStandardMax.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        vh.tvPvStandard.getPaint().setFlags(vh.tvPvStandard.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
        // All sold-state views are reset first. Off-shelf takes priority: an unpublished item
        // shows "已下架" even when its stock is zero, and only a published item with stock of zero or
        // less shows the sold-out tip. Both states hide the add button.
        vh.tvSaleOutTip.setVisibility(View.GONE);
        vh.ivAddIcon.setVisibility(View.VISIBLE);
        vh.tvSellOutTipNew.setVisibility(View.GONE);
        if (!item.isPublished()) {//已下架
            vh.tvSaleOutTip.setVisibility(View.VISIBLE);
            vh.tvSaleOutTip.setText("已下架");
            vh.ivAddIcon.setVisibility(View.GONE);
        } else if (item.getStockQty() <= 0) {//已售罄
            vh.tvSaleOutTip.setVisibility(View.GONE);
            vh.tvSellOutTipNew.setVisibility(View.VISIBLE);
            vh.ivAddIcon.setVisibility(View.GONE);
        }
        // A non-empty route wins over adding to cart. The listener gets the item and the position
        // captured at this bind.
        vh.ivAddIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getRoute() != null && !item.getRoute().isEmpty()) {
                    RouterNavigator.navigate(mContext, item.getRoute());
                } else if (mGoodsAddAction != null) {
                    mGoodsAddAction.onAddToCartAnimated(item, v, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        /**
         * 购物车的神策
         */
        JSONObject jsonObject = new JSONObject();
        // Attaches component 7 and a query-style `extra` to the add button. `commodityRank` and
        // `commodityStatus` both carry the status. `sellingPrice` here is the value before the Max
        // block below can change `preice`.
        try {
            jsonObject.put("componentId", 7);
            jsonObject.put("extra", "ssuid=" + vh.produceId + "&sellingPrice=" + vh.preice + "&commodityRank=" + vh.commodityStatus + "&commodityStatus=" + vh.commodityStatus + "&promotionId=" + promotionId + "&promotionType=" + promotionType + "&promotionTypeName=" + promotionTypeName + "&isSatisfied=" + isSatisfied);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(vh.ivAddIcon, jsonObject);


        // When `priceName` is null, both views keep whatever visibility an earlier bind left.
        // "食行价" hides the price tag and the struck list price.
        if (item.getPriceName() != null) {
            //食行价时隐藏价格标签和划线价
            if ("食行价".equals(item.getPriceName())) {
                vh.tvPriceTag.setVisibility(View.GONE);
                vh.tvPvStandard.setVisibility(View.GONE);
            } else {
                vh.tvPvStandard.setVisibility(View.VISIBLE);
                vh.tvPriceTag.setVisibility(View.VISIBLE);
            }
        }

        //Max配置项
        if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
            vh.tvUnitPeriodMoney.setText("每份约¥" + StringUtils2.formatPrice(item.getMaxUnitPeriodMoney()));
            vh.llMaxShow.setVisibility(View.VISIBLE);
            vh.llNOMaxShow.setVisibility(View.GONE);
            vh.tvPriceTag.setVisibility(View.GONE);
        } else {
            vh.tvUnitPeriodMoney.setText("每份约¥" + StringUtils2.formatPrice(item.getUnitPeriodMoney()));
            vh.llMaxShow.setVisibility(View.GONE);
            vh.llNOMaxShow.setVisibility(View.VISIBLE);
        }
        // The Max price row depends on the item's flag alone, so it can show even when the Max
        // block above is hidden for this account.
        if (item.isMaxMark()) {
            vh.llMaxMax.setVisibility(View.VISIBLE);
            String max = "";
            if (item.isStandard()) {
                vh.tvMax.setText("¥" + StringUtils2.formatPrice(item.getMaxUnitPeriodMoney()) + "/" + item.getUnit());
                max = StringUtils2.formatPrice(item.getMaxUnitPeriodMoney());
                vh.preice = item.getMaxUnitPeriodMoney();
                String[] maxs = max.split("[.]");
                vh.tvMaxMax1.setText(maxs[0] + ".");
                vh.tvMaxMax2.setText(maxs[1]);
                vh.tvMaxUnit.setText("/" + item.getUnit());
            } else {
                // Non-standard items convert to a 500g price as max unit money / weight × 500. For
                // example, 6.0 for a 250g item gives 12.0.
                vh.tvMax.setText("¥" + StringUtils2.formatPrice(item.getMaxUnitPeriodMoney() / item.getWeight() * 500) + "/500g");
                // When `maxPeriodMoney` is 0, the displayed Max price falls back to the computed
                // 500g price.
                if (item.getMaxPeriodMoney() == 0) {
                    max = StringUtils2.formatPrice(item.getMaxUnitPeriodMoney() / item.getWeight() * 500);
                } else {
                    max = StringUtils2.formatPrice(item.getMaxPeriodMoney());
                }
                // `preice` is parsed back from the formatted text. If parsing fails, the earlier
                // price stays.
                try {
                    vh.preice = Double.parseDouble(max);
                } catch (Exception e) {
                }
                String[] maxs = max.split("[.]");
                vh.tvMaxMax1.setText(maxs[0] + ".");
                vh.tvMaxMax2.setText(maxs[1]);
                vh.tvMaxUnit.setText("/500g");
            }
        } else {
            vh.llMaxMax.setVisibility(View.GONE);
        }

        // The row's own properties are built after the Max block, so their `sellingPrice` can
        // differ from the one set on the add button.
        JSONObject itemJsonObject = new JSONObject();
        try {
            itemJsonObject.put("componentId", 7);
            itemJsonObject.put("extra", "ssuid=" + vh.produceId + "&sellingPrice=" + vh.preice + "&commodityRank=" + vh.commodityStatus + "&commodityStatus=" + vh.commodityStatus + "&promotionId=" + promotionId + "&promotionType=" + promotionType + "&promotionTypeName=" + promotionTypeName + "&isSatisfied=" + isSatisfied);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SensorsDataAPI.sharedInstance().setViewProperties(vh.itemView, itemJsonObject);


    }

    @Override
    protected int getFooterLayoutRes() {
        return R.layout.recycler_footer_view_goodslist_new;
    }

    /**
     * The fields are package-private so that the binder in the same package can assign them.
     * `postion`, `produceId`, `preice`, `salesNumberLabel`, `bizType` and `commodityStatus` are
     * set on each bind and read by the delayed impression; `bizType` is 1000 until the first bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMaxShow;
        LinearLayout llNOMaxShow;
        TextView tvPvStandardMax;
        TextView tvMaxMax1;
        TextView tvMaxMax2;
        LinearLayout llMax;
        TextView tvMax;
        TextView tvMaxUnit;
        LinearLayout llMaxMax;
        TextView tvPvStandardUnit;
        TextView tvPvStandard1;
        TextView tvPvStandard2;
        TextView tvUnitPeriodMoney;
        RelativeLayout rlPromotionText;
        TextView tvPromotionText;

        RelativeLayout rlGoodsImgW;
        ImageView ivGoodsImg;
        TextView tvGoodsTag;
        ImageView ivFreeze;
        ImageView ivForeign;
        TextView tvName;
        CartBuyWithCountImageView ivAddIcon;
        TextView tvSaleOutTip;
        TextView tvActivityLabel;
        TextView tvBoughtInfo;
        TextView tvSellOutTipNew;
        ImageView ivMaxTag;
        TextView tvPriceTag;
        TextView tvPvStandard;

        int postion;
        int produceId;
        double preice = 0;
        String salesNumberLabel = "";
        int bizType = 1000;
        int commodityStatus = 0;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
