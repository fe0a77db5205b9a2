/*
 * Adapter that shows SimilarProduct items as cards with an image, a name that may be prefixed by a
 * label image, up to two prices, a unit price, promotion text and bought info, and that reports
 * impressions and clicks to analytics. onBindDefaultViewHolder copies the product id, position,
 * price, stock status and route flag into the ViewHolder, and the delayed impression message and
 * both click listeners read them from there. onViewAttachedToWindow queues a message 2000 ms
 * ahead, and onViewDetachedFromWindow removes it by product id, so an impression is reported only
 * for an item that stays attached that long. Card clicks call the AddICONCar callback; the cart
 * button opens login, calls the callback or navigates to the product's route.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.binaryfork.spanny.Spanny;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.NewPrice2;
import com.quarefen.tastyfood.bean.SimilarProduct;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.router.Router;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.SensorsPropertyBuilder;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;
import com.quarefen.tastyfood.widget.VerticalImageSpan;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.AccountHelper;

public class SimilaryProduceSubAdapter2 extends BaseRecyclerAdapter<SimilarProduct> {

    /**
     * Sent as the markCode of every impression and click event from this adapter.
     */
    private String recommendCode;
    // Reports an item's exposure once it has stayed attached for the delay.
    private Handler mHandler = new Handler() {
        // When Detached has turned reporting off, the message is dropped untracked. The fixed 3,
        // 7, 5, 7 are the same businessId, moduleId, routerId and componentId values the click
        // events send.
        public void handleMessage(Message message) {
            ViewHolder viewHolder = (ViewHolder) message.obj;
            if (!SimilaryProduceSubAdapter2.this.IsSendSensar) {
                SimilaryProduceSubAdapter2.this.mHandler.removeMessages(viewHolder.productId);
                return;
            }
            new SensorShowHelper().trackCommodityImpressionBoutique(viewHolder.productId, viewHolder.price, viewHolder.position, viewHolder.commodityStatus, viewHolder.isBoutique, SimilaryProduceSubAdapter2.this.recommendCode, 3, 7, 5, 7);
            SimilaryProduceSubAdapter2.this.mHandler.removeMessages(((ViewHolder) message.obj).productId);
        }
    };
    /**
     * Set back to true on every attach, so Detached only silences messages queued before the next
     * item attaches.
     */
    private boolean IsSendSensar = true;
    AddICONCar addICONCar;

    /**
     * add is called from the cart button for a logged-in user when the product has no route; item
     * is called with the product id when the card is clicked.
     */
    public interface AddICONCar {
        void add(View view, SimilarProduct similarProduct, int i, ImageView imageView);

        void item(int i);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int bizType = 1000; // 业务类型
        CartBuyWithCountImageView ivAddIcon;
        ImageView ivIcon;
        ImageView ivLabel2;
        ImageView ivMax;
        LinearLayout llItemSimilarProduce;
        int position;
        double price;
        int productId;
        RelativeLayout rlIConW;
        String salesNumberLabel = ""; // 销售数量标签
        TextView tvBoughtInfo;
        TextView tvName;
        TextView tvPrice1;
        TextView tvPriceSecond;
        TextView tvPromotion;
        TextView tvUnitPrice;
        TextView tvWeight;
        /**
         * commodityStatus is 1 when the product is published and stockQty is above 0, else 0;
         * isBoutique is 1 when the product has a non-empty route.
         */
        int commodityStatus;
        int isBoutique;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * addICONCar is called from the click listeners without a null check, so it must not be null.
     */
    public SimilaryProduceSubAdapter2(Context context, AddICONCar addICONCar, String recommendCode) {
        super(context, 0);
        this.addICONCar = addICONCar;
        this.recommendCode = recommendCode;
    }

    /**
     * message.what is the product id from the last bind, which lets removeMessages(productId) find
     * it. Example: an item attached at 0 ms and detached at 1500 ms loses its message and reports
     * nothing; one still attached at 2000 ms is reported.
     */
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        ViewHolder holder = (ViewHolder) viewHolder;
        Message obtainMessage = this.mHandler.obtainMessage();
        obtainMessage.obj = viewHolder;
        obtainMessage.what = holder.productId;
        this.IsSendSensar = true;
        this.mHandler.sendMessageDelayed(obtainMessage, 2000);
    }

    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        // Matching is by what alone, so this also removes pending messages of any other holder
        // showing the same product id.
        this.mHandler.removeMessages(((ViewHolder) viewHolder).productId);
    }

    /**
     * Messages already queued are still delivered, but handleMessage drops them while the flag is
     * false.
     */
    public void Detached() {
        this.IsSendSensar = false;
    }

    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(this.mInflater.inflate(R.layout.item_similary_produce_sub2, null));
    }

    protected void onBindDefaultViewHolder(final RecyclerView.ViewHolder viewHolder, final SimilarProduct similarProduct, final int position) {
        int statusFlag;
        int boutiqueFlag;
        final ViewHolder vh = (ViewHolder) viewHolder;
        // productId is set first because the Glide label callbacks compare it with their product
        // to ignore results that arrive after the holder has been rebound to another item.
        vh.productId = similarProduct.getProductId();
        vh.position = position;
        vh.bizType = similarProduct.getBizType();
        boolean hasLabel = false;
        // The "{height}" placeholder in the URL becomes 300. With no URL the pending Glide load is
        // cleared, so a recycled holder does not keep the previous product's image.
        if (!(similarProduct.getPictureUrl() == null || similarProduct.getPictureUrl().equals(""))) {
            AppContext.loadImageWithPlaceholder(vh.ivIcon, similarProduct.getPictureUrl().replace("{height}", "300"), R.mipmap.default_goods, this.mContext);
        } else {
            Glide.with(vh.ivIcon).clear(vh.ivIcon);
            vh.ivIcon.setImageResource(R.mipmap.default_goods);
        }
        if (similarProduct.isPublished() && similarProduct.getStockQty() > 0) {
            statusFlag = 1;
        } else {
            statusFlag = 0;
        }
        vh.commodityStatus = statusFlag;
        if (similarProduct.getRoute() == null || TextUtils.isEmpty(similarProduct.getRoute())) {
            boutiqueFlag = 0;
        } else {
            boutiqueFlag = 1;
        }
        vh.isBoutique = boutiqueFlag;
        if (!similarProduct.isStandard()) {
            // A non-standard item gets "约", its weight cut to an int, and "g"; a weight of 250.7
            // gives "<name>约250g".
            vh.tvName.setText(similarProduct.getProductName() + "约" + ((int) similarProduct.getWeight()) + "g");
        } else {
            vh.tvName.setText(similarProduct.getProductName());
        }
        // This same text is what every branch below finally shows, with or without the label
        // image.
        final String displayName = similarProduct.isStandard() ? similarProduct.getProductName() : similarProduct.getProductName() + "约" + ((int) similarProduct.getWeight()) + "g";
        if (similarProduct.getBusinessTypeLabel() != null && !similarProduct.getBusinessTypeLabel().isEmpty()) {
            hasLabel = true;
        }
        if (hasLabel) {
            // The plain name stays until the label loads. On success the 6-character "[icon]"
            // prefix is covered by the drawable, sized from the label's dp width and height, with
            // flag 17 (SPAN_INCLUSIVE_EXCLUSIVE).
            Glide.with(vh.tvName).asDrawable().load(similarProduct.getBusinessTypeLabel()).into(new SimpleTarget<Drawable>() {
                public void onLoadFailed(Drawable drawable) {
                    if (vh.productId != similarProduct.getProductId()) return;
                    vh.tvName.setText(displayName);
                }

                public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                    if (vh.productId != similarProduct.getProductId()) return;
                    SpannableString spannableString = new SpannableString("[icon]" + displayName);
                    drawable.setBounds(0, 0, (int) DensityUtil.dpToPx(similarProduct.getBusinessTypeLabelWidth()), (int) DensityUtil.dpToPx(similarProduct.getBusinessTypeLabelHeight()));
                    spannableString.setSpan(new VerticalImageSpan(drawable, -100, 0.0f), 0, 6, 17);
                    vh.tvName.setText(spannableString);
                }
            });
        } else {
            vh.tvName.setText(displayName);
        }
        // Standard items show "/" plus their unit and hide the unit price; all others are priced
        // per "/500g" and show it.
        final String unitSuffix = "/" + (similarProduct.isStandard() ? similarProduct.getUnit() : "500g");
        if (similarProduct.isStandard()) {
            vh.tvWeight.setText("/" + similarProduct.getUnit());
            vh.tvUnitPrice.setVisibility(View.INVISIBLE);
        } else {
            vh.tvWeight.setText("/500g");
            vh.tvUnitPrice.setVisibility(View.VISIBLE);
        }
        List<NewPrice2> newPriceList = similarProduct.getNewPriceList();
        NewPrice2 nextPrice = null;
        // Element 0 is the main price and element 1 the second price; a list of one entry leaves
        // the second price null.
        NewPrice2 firstPrice = CollectionUtils.isNotEmpty(newPriceList) ? newPriceList.get(0) : null;
        if (CollectionUtils.isNotEmpty(newPriceList) && newPriceList.size() > 1) {
            nextPrice = newPriceList.get(1);
        }
        NewPrice2 secondPrice = nextPrice;
        // Without a main price the analytics price is 0; a price text that is not a number also
        // gives 0, while "12.50" gives 12.5.
        if (firstPrice == null || TextUtils.isEmpty(firstPrice.getPrice())) {
            vh.ivMax.setImageDrawable(null);
            vh.tvPrice1.setVisibility(View.GONE);
            vh.price = 0;
        } else {
            vh.tvPrice1.setVisibility(View.VISIBLE);
            StringUtils2.setPriceText(vh.tvPrice1, firstPrice.getPrice(), 14, 12);
            try {
                vh.price = Double.parseDouble(firstPrice.getPrice());
            } catch (NumberFormatException e) {
                vh.price = 0;
            }
            vh.ivMax.setVisibility(View.VISIBLE);
            Glide.with(vh.ivMax).load(firstPrice.getPicUrl()).into(vh.ivMax);
        }
        try {
            // The second price reads as "¥" + price + unitSuffix, for example "¥19.9/500g"; when
            // isDelete is true it is struck through and grey. Any exception is only logged,
            // leaving the row as it was before.
            if (secondPrice == null || TextUtils.isEmpty(secondPrice.getPrice())) {
                vh.ivLabel2.setImageDrawable(null);
                vh.tvPriceSecond.setVisibility(View.GONE);
            } else {
                vh.tvPriceSecond.setVisibility(View.VISIBLE);
                Spanny spanny = new Spanny();
                String secondPriceText = "¥" + secondPrice.getPrice() + unitSuffix;
                if (secondPrice.isDelete()) {
                    spanny.append(secondPriceText, new StrikethroughSpan());
                    vh.tvPriceSecond.setTextColor(Color.parseColor("#BDBDBD"));
                } else {
                    spanny.append(secondPriceText);
                    vh.tvPriceSecond.setTextColor(Color.parseColor("#575757"));
                }
                vh.tvPriceSecond.setText(spanny);
                vh.ivLabel2.setVisibility(View.VISIBLE);
                Glide.with(vh.ivLabel2).load(secondPrice.getPicUrl()).into(vh.ivLabel2);
            }
        } catch (Exception e) {
            Logger.e("second: " + e, new Object[0]);
        }
        if (firstPrice != null) {
            // Taken from the main price even for standard items, whose unit price view stays
            // invisible.
            vh.tvUnitPrice.setText("每份约¥" + firstPrice.getUnitPeriodPrice());
        } else {
            vh.tvUnitPrice.setText("");
        }
        // Final copies so the click listeners below can send the status values computed for this
        // bind.
        final int commodityStatus = statusFlag;
        final int isBoutique = boutiqueFlag;
        if (similarProduct.getPromotionText() == null || "".equals(similarProduct.getPromotionText())) {
            vh.tvPromotion.setVisibility(View.INVISIBLE);
        } else {
            vh.tvPromotion.setVisibility(View.VISIBLE);
            vh.tvPromotion.setText(similarProduct.getPromotionText());
        }
        // The listener keeps the product and position from this bind but reads vh.price when
        // clicked.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SensorsPropertyBuilder.create().put("businessId", 3).put("moduleId", 7).put("routerId", 5).put("componentId", 7).put("extra", "ssuid=" + similarProduct.getProductId() + "&sellingPrice=" + vh.price + "&commodityRank=" + position + "&commodityStatus=" + commodityStatus + "&isBoutique=" + isBoutique + "&markCode=" + SimilaryProduceSubAdapter2.this.recommendCode).track(((ViewHolder) viewHolder).itemView);
                SimilaryProduceSubAdapter2.this.addICONCar.item(similarProduct.getProductId());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        vh.ivAddIcon.setOnClickListener(new View.OnClickListener() {
            // The click is tracked before the login check, so it is recorded even when the login
            // screen opens instead.
            public void onClick(View view) {
                SensorsPropertyBuilder.create().put("businessId", 3).put("moduleId", 7).put("routerId", 5).put("componentId", 7).put("extra", "ssuid=" + similarProduct.getProductId() + "&sellingPrice=" + vh.price + "&commodityRank=" + position + "&commodityStatus=" + commodityStatus + "&isBoutique=" + isBoutique + "&markCode=" + SimilaryProduceSubAdapter2.this.recommendCode).track(vh.ivAddIcon);
                if (!AccountHelper.isLoggedIn()) {
                    LoginActivity.startLogin(SimilaryProduceSubAdapter2.this.mContext);
                } else if (similarProduct.getRoute() == null || similarProduct.getRoute().isEmpty()) {
                    SimilaryProduceSubAdapter2.this.addICONCar.add(view, similarProduct, position, vh.ivIcon);
                } else {
                    Router.navigate(SimilaryProduceSubAdapter2.this.mContext, similarProduct.getRoute());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Chooses the icon with the same route test the cart listener uses to pick between the
        // callback and navigation.
        if (similarProduct.getRoute() == null || similarProduct.getRoute().isEmpty()) {
            vh.ivAddIcon.setImageResource(R.mipmap.icon_car_buy);
        } else {
            vh.ivAddIcon.setImageResource(R.mipmap.ic_buy);
        }
        vh.ivAddIcon.bindGoodsId(similarProduct.getProductId());
        // salesNumberLabel is reset to "" so a recycled holder does not keep the previous item's
        // text; this early return ends the bind.
        if (similarProduct.getBoughtInfo() == null || similarProduct.getBoughtInfo().isEmpty()) {
            vh.tvBoughtInfo.setVisibility(View.INVISIBLE);
            vh.salesNumberLabel = "";
            return;
        }
        vh.tvBoughtInfo.setVisibility(View.VISIBLE);
        vh.tvBoughtInfo.setText(similarProduct.getBoughtInfo());
        vh.salesNumberLabel = similarProduct.getBoughtInfo();
    }
}
