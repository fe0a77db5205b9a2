/*
 * Binds Goods items into recycler rows that show name, picture, price, stock state and action
 * buttons, and reports clicks and impressions to Sensors analytics. onBindDefaultViewHolder
 * chooses which price, unit and label views to show from the item's standard, member-price,
 * published and sold-out flags, and stores productId, position and the shown price on the holder.
 * Attaching a holder posts a delayed message keyed by its productId and detaching removes it, so
 * the Handler logs an impression only for rows that stay on screen. Cart and remind clicks hand
 * off to the router, GoodsAddListener or OnReminderListener, and changeState lets callers mark an
 * item subscribed and redraw.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.SensorsPropertyBuilder;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.GlideHelper;
import com.quarefen.tastyfood.widget.NotificationSettingsDialog;
import com.quarefen.tastyfood.widget.VerticalImageSpan;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.AccountHelper;
import unnamed.GoodsAddListener;

/**
 * getItem, getItems and mContext used throughout come from the base adapter, not from this class.
 */
public class SimilaryMoreGoodAdapter extends BaseGeneralRecyclerAdapter<Goods> {

    /**
     * May be null: the cart click checks it before calling onAddToCart.
     */
    private GoodsAddListener mAddToCartAction;
    /**
     * Sent unchanged as markCode in click extras and as the recommend code in impression tracking.
     */
    private String recommendCode;

    /**
     * Called with no null check when the remind button is clicked and when a sold-out item is
     * first bound.
     */
    private OnReminderListener onReminderListener;

    public SimilaryMoreGoodAdapter(AdapterConfig adapterConfig, Context mContext, OnReminderListener onReminderListener,GoodsAddListener mAddToCartAction,String recommendCode) {
        // mContext is the base class's field; it is set after super returns and before any holder
        // is created, which needs it for inflation.
        super(adapterConfig, 2);
        this.mContext = mContext;
        this.recommendCode = recommendCode;
        this.onReminderListener = onReminderListener;
        this.mAddToCartAction = mAddToCartAction;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType; attachToRoot is false because
        // RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.list_cell_user_favorites, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Goods item, int position) {
        // The holder fields set here are read later by the delayed impression handler and the
        // click listeners, so every bind must refresh them.
        ViewHolder holderChild = (ViewHolder) holder;
        holderChild.position = position;
        holderChild.productId = item.getProductId();
        holderChild.bizType = item.getBizType();
        // The cast truncates: a weight of 250.7 gives 250, so a non-standard item named X is shown
        // as X约250g.
        int weight = (int) item.getWeight();
        String productName;
        if (item.isStandard()) {
            productName = item.getProductName();
        } else {
            productName = item.getProductName() + "约" + weight + "g";
        }
        boolean isNormalsGood = !item.isSoldOut();
        // Used only as a tracking flag; the cart click tests the route again to choose between
        // navigating and adding to cart.
        boolean isBoutique = item.getRoute() != null && !TextUtils.isEmpty(item.getRoute());
        // With a business-type label URL the name is set asynchronously, after Glide loads the
        // label image or fails; without one it is set right away with the default cart icon.
        if (item.getBusinessTypeLabel() != null && !item.getBusinessTypeLabel().isEmpty()) {
            holderChild.ivCart.setImageResource(R.mipmap.exposure_add_cart);
            // Captured so the callbacks can tell whether the holder has since been rebound to
            // another product, in which case they leave tvName alone.
            int boundProductId = item.getProductId();
            GlideHelper.requestsFor(holderChild.tvName)
                    .asDrawable().load(item.getBusinessTypeLabel())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (holderChild.productId != boundProductId) {
                                return;
                            }
                            // On failure the plain name is shown without the icon.
                            holderChild.tvName.setText(productName);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (holderChild.productId != boundProductId) {
                                return;
                            }
                            // The placeholder "[icon]" is six characters, so the span over indices
                            // 0 to 6 below replaces exactly it and productName follows the image.
                            SpannableString spanText = new SpannableString("[icon]" + productName);
                            // Bounds come from the label's width and height in dp converted to
                            // pixels; a drawable's bounds start at zero size, so the span would
                            // draw nothing without this.
                            resource.setBounds(0, 0,
                                    (int) DensityUtil.dpToPx(item.getBusinessTypeLabelWidth()),
                                    (int) DensityUtil.dpToPx(item.getBusinessTypeLabelHeight()));
                            spanText.setSpan(new VerticalImageSpan(resource, -100, 0), 0, 6, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                            holderChild.tvName.setText(spanText);
                        }
                    });
        } else {
            holderChild.tvName.setText(productName);
            holderChild.ivCart.setImageResource(R.mipmap.icon_car_buy);
        }
        // Rows with promotion text show the activity label; otherwise GONE removes the label from
        // the layout.
        if (item.getPromotionText() != null && !TextUtils.isEmpty(item.getPromotionText())) {
            holderChild.tvActivityLabel.setVisibility(View.VISIBLE);
            holderChild.tvActivityLabel.setText(item.getPromotionText());
        } else {
            holderChild.tvActivityLabel.setVisibility(View.GONE);
        }
        holderChild.ivCheck.setVisibility(View.GONE);
        if (item.getPictureUrl() != null && !item.getPictureUrl().equals("")) {
            // The URL's {height} placeholder is filled with 300 before loading, with default_goods
            // shown as the placeholder image.
            String imgUrl = item.getPictureUrl().replace("{height}", "300");
            AppContext.loadImageWithPlaceholder(holderChild.ivGood, imgUrl, R.mipmap.default_goods, mContext);
        } else {
            holderChild.ivGood.setImageResource(R.mipmap.default_goods);
        }
        // Standard items are priced per their own unit; others are priced per 500g and also show a
        // per-portion price, which uses the member value only when both the item and the account
        // carry the max mark.
        if (item.isStandard()) {
            holderChild.tvFirstUnit.setText("/" + item.getUnit());
            holderChild.tvSecondUnit.setText("/" + item.getUnit());
            holderChild.tvUnitPrice.setVisibility(View.GONE);
        } else {
            holderChild.tvFirstUnit.setText("/500g");
            holderChild.tvSecondUnit.setText("/500g");
            holderChild.tvUnitPrice.setVisibility(View.VISIBLE);
            if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                holderChild.tvUnitPrice.setText("每份约¥" + item.getMaxUnitPeriodMoney());
            } else {
                holderChild.tvUnitPrice.setText("每份约¥" + item.getUnitPeriodMoney());
            }
        }
        // Three price cases: no price name shows only the period price; the name 食行价 shows either
        // the max price with the struck-through default price, or just the period price; any other
        // name shows a tag and the struck-through default price.
        if (item.getPriceName() == null) {
            holderChild.tvPriceTag.setVisibility(View.GONE);
            holderChild.tvSecondPrice.setVisibility(View.GONE);
            holderChild.tvSecondUnit.setVisibility(View.GONE);
            String periodMoney = StringUtils2.formatMoney(item.getPeriodMoney());
            // The formatted price is split at the dot across two views: if formatMoney yields
            // "12.50", tvFirstPrice1 gets "12." and tvFirstPrice2 gets "50"; with no dot both
            // views keep their current text.
            String[] priceArr = periodMoney.split("\\.");
            // price keeps the raw amount being displayed and is reused by click and impression
            // tracking.
            holderChild.price = item.getPeriodMoney();
            if (priceArr.length >= 2) {
                holderChild.tvFirstPrice1.setText(priceArr[0] + ".");
                holderChild.tvFirstPrice2.setText(priceArr[1]);
            }
        } else if ("食行价".equals(item.getPriceName())) {
            holderChild.tvPriceTag.setVisibility(View.GONE);
            if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                holderChild.tvSecondPrice.setVisibility(View.VISIBLE);
                holderChild.tvSecondUnit.setVisibility(View.VISIBLE);
                String maxPeriodMoney = StringUtils2.formatMoney(item.getMaxPeriodMoney());
                String[] priceArr = maxPeriodMoney.split("\\.");
                holderChild.price = item.getMaxPeriodMoney();
                if (priceArr.length >= 2) {
                    holderChild.tvFirstPrice1.setText(priceArr[0] + ".");
                    holderChild.tvFirstPrice2.setText(priceArr[1]);
                }
                holderChild.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(item.getDefaultMoney()));
                // Strike-through is added to the paint's other flags.
                holderChild.tvSecondPrice.getPaint().setFlags(holderChild.tvSecondPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holderChild.tvSecondUnit.getPaint().setFlags(holderChild.tvSecondUnit.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holderChild.tvSecondPrice.setVisibility(View.GONE);
                holderChild.tvSecondUnit.setVisibility(View.GONE);
                String periodMoney = StringUtils2.formatMoney(item.getPeriodMoney());
                String[] priceArr = periodMoney.split("\\.");
                holderChild.price = item.getPeriodMoney();
                if (priceArr.length >= 2) {
                    holderChild.tvFirstPrice1.setText(priceArr[0] + ".");
                    holderChild.tvFirstPrice2.setText(priceArr[1]);
                }
            }
        } else {
            // Both strike-through flags are set before branching, so the default price is struck
            // out whichever inner case runs.
            holderChild.tvPriceTag.setVisibility(View.VISIBLE);
            holderChild.tvPriceTag.setText(StringUtils2.formatPriceName(item.getPriceName()));
            holderChild.tvSecondPrice.setVisibility(View.VISIBLE);
            holderChild.tvSecondUnit.setVisibility(View.VISIBLE);
            holderChild.tvSecondPrice.getPaint().setFlags(holderChild.tvSecondPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holderChild.tvSecondUnit.getPaint().setFlags(holderChild.tvSecondUnit.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (item.isMaxMark()) {
                if (AccountHelper.getMaxMemberInfo().isMaxMark()) {
                    String maxPeriodMoney = StringUtils2.formatMoney(item.getMaxPeriodMoney());
                    String[] priceArr = maxPeriodMoney.split("\\.");
                    holderChild.price = item.getMaxPeriodMoney();
                    if (priceArr.length >= 2) {
                        holderChild.tvFirstPrice1.setText(priceArr[0] + ".");
                        holderChild.tvFirstPrice2.setText(priceArr[1]);
                    }
                    // For a max member the tag is hidden again, leaving the max price next to the
                    // struck-through default price.
                    holderChild.tvPriceTag.setVisibility(View.GONE);
                    holderChild.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(item.getDefaultMoney()));
                } else {
                    String periodMoney = StringUtils2.formatMoney(item.getPeriodMoney());
                    String[] priceArr = periodMoney.split("\\.");
                    holderChild.price = item.getPeriodMoney();
                    if (priceArr.length >= 2) {
                        holderChild.tvFirstPrice1.setText(priceArr[0] + ".");
                        holderChild.tvFirstPrice2.setText(priceArr[1]);
                    }
                    holderChild.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(item.getDefaultMoney()));
                }
            } else {
                String periodMoney = StringUtils2.formatMoney(item.getPeriodMoney());
                String[] priceArr = periodMoney.split("\\.");
                holderChild.price = item.getPeriodMoney();
                if (priceArr.length >= 2) {
                    holderChild.tvFirstPrice1.setText(priceArr[0] + ".");
                    holderChild.tvFirstPrice2.setText(priceArr[1]);
                }
                holderChild.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(item.getDefaultMoney()));
            }
        }
        // Copied into locals so the listeners report the values from this bind.
        int commodityRank = position;
        int commodityStatus = isNormalsGood ? 1 : 0;
        int isBoutiques = isBoutique ? 1 : 0;
        holderChild.ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                // The extra string joins key=value pairs with "&": product 5 at position 2 priced
                // 9.9 gives an extra that begins ssuid=5&sellingPrice=9.9&commodityRank=2.
                SensorsPropertyBuilder.create()
                        .put("componentId",7)
                        .put("timeStamp",System.currentTimeMillis())
                        .put("extra","ssuid="+item.getProductId()+"&" +
                                "sellingPrice="+holderChild.price+"&" +
                                "commodityRank="+commodityRank+"&" +
                                "commodityStatus="+commodityStatus+"&" +
                                "isBoutique="+isBoutiques+"&" +
                                "categoryID="+item.getCurrentSecondCategoryId()+    "&" +
                                "markCode="+recommendCode)
                        .track(holderChild.ivCart);
                // A non-empty route opens that page instead of adding to cart; otherwise the item
                // records its position before the listener is told.
                if (item.getRoute() != null && !item.getRoute().isEmpty()) {
                    RouterNavigator.navigate(mContext, item.getRoute());
                } else {
                    item.setPosition(position);
                    if (mAddToCartAction != null) {
                        mAddToCartAction.onAddToCart(item, position);
                    }

                }
                // The click is reported to the Sensors SDK after the action has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holderChild.tvRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                SensorsPropertyBuilder.create()
                        .put("componentId",11)
                        .put("timeStamp",System.currentTimeMillis())
                        .put("extra","ssuid="+item.getProductId()+"&" +
                                "sellingPrice="+holderChild.price+"&" +
                                "commodityRank="+commodityRank+"&" +
                                "commodityStatus="+commodityStatus+"&" +
                                "isBoutique="+isBoutiques+"&" +
                                "markCode="+recommendCode)
                        .track(holderChild.tvRemind);
                // Guests are sent to login; a logged-in user with notifications off gets the
                // settings dialog; only with notifications on is the listener's change called.
                // Already subscribed items do nothing here.
                if (AccountHelper.isLoggedIn()) {
                    if (item.isSubscrible()) {

                    } else {
                        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(mContext);
                        boolean isOpened = notificationManagerCompat.areNotificationsEnabled();
                        if (!isOpened) {
                            new NotificationSettingsDialog(mContext).show();
                        } else {
                            onReminderListener.change(item.getProductId(),item.getProductName());
                        }
                    }
                } else {
                    LoginActivity.startLogin(mContext);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (item.getSubTitle() != null && !item.getSubTitle().equals("")) {
            holderChild.tvSellPoint.setVisibility(View.VISIBLE);
            holderChild.tvSellPoint.setText(item.getSubTitle());

        } else {
            holderChild.tvSellPoint.setVisibility(View.GONE);
        }
        // The max badge follows the same rule as the member price: both the item and the current
        // account must carry the max mark.
        if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
            holderChild.ivMax.setVisibility(View.VISIBLE);
        } else {
            holderChild.ivMax.setVisibility(View.GONE);
        }

        // Published items show the price views and pick sold-out or on-sale styling; unpublished
        // items hide price, cart and remind views.
        if (item.isPublished()) {
            holderChild.ivCart.setVisibility(View.VISIBLE);
            holderChild.tvFirstPrice1.setVisibility(View.VISIBLE);
            holderChild.tvFirstPrice2.setVisibility(View.VISIBLE);
            holderChild.tvFirstUnit.setVisibility(View.VISIBLE);
            holderChild.tvPriceSign.setVisibility(View.VISIBLE);
            if (item.isSoldOut()) {
                // The load flag on the item makes state fire once per item rather than on every
                // rebind of a sold-out row; the first bind flips it to true.
                if (!item.isLoad()) {
                    item.setLoad(!item.isLoad());
                    onReminderListener.state(item.getProductId());
                }
                holderChild.tvSaleOutTip.setText("已抢光");
                holderChild.tvSaleOutTip.setVisibility(View.VISIBLE);
                holderChild.tvName.setTextColor(Color.parseColor("#666666"));
                holderChild.tvFirstPrice1.setTextColor(Color.parseColor("#666666"));
                holderChild.tvFirstPrice2.setTextColor(Color.parseColor("#666666"));
                holderChild.tvPriceSign.setTextColor(Color.parseColor("#666666"));
                holderChild.tvRemind.setVisibility(View.VISIBLE);
                holderChild.ivCart.setVisibility(View.GONE);
                // Subscribed items disable the remind button and grey its text so it cannot be
                // tapped again.
                if (item.isSubscrible()) {
                    holderChild.tvRemind.setEnabled(false);
                    holderChild.tvRemind.setTextColor(Color.parseColor("#999999"));
                    holderChild.tvRemind.setText("已订阅");
                } else {
                    holderChild.tvRemind.setEnabled(true);
                    holderChild.tvRemind.setTextColor(Color.parseColor("#49AA34"));
                    holderChild.tvRemind.setText("到货提醒");
                }
            } else {
                // On-sale styling sets colors and visibility explicitly because a recycled holder
                // may still carry sold-out styling.
                holderChild.tvSaleOutTip.setVisibility(View.GONE);
                holderChild.tvName.setTextColor(Color.parseColor("#302E3A"));
                holderChild.tvFirstPrice1.setTextColor(Color.parseColor("#FF3834"));
                holderChild.tvFirstPrice2.setTextColor(Color.parseColor("#FF3834"));
                holderChild.tvPriceSign.setTextColor(Color.parseColor("#FF3834"));
                holderChild.tvRemind.setVisibility(View.GONE);
                holderChild.ivCart.setVisibility(View.VISIBLE);
            }
        } else {
            holderChild.tvSaleOutTip.setText("已下架");
            holderChild.tvSaleOutTip.setVisibility(View.VISIBLE);
            holderChild.ivCart.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the space of the price views in the row layout.
            holderChild.tvFirstPrice1.setVisibility(View.INVISIBLE);
            holderChild.tvFirstPrice2.setVisibility(View.INVISIBLE);
            holderChild.tvFirstUnit.setVisibility(View.INVISIBLE);
            holderChild.tvPriceSign.setVisibility(View.INVISIBLE);
            // These checks hide whatever the price and member branches above left visible.
            if (holderChild.ivMax.getVisibility() == View.VISIBLE) {
                holderChild.ivMax.setVisibility(View.GONE);
            }
            if (holderChild.tvPriceTag.getVisibility() == View.VISIBLE) {
                holderChild.tvPriceTag.setVisibility(View.GONE);
            }
            if (holderChild.tvSecondPrice.getVisibility() == View.VISIBLE) {
                holderChild.tvSecondPrice.setVisibility(View.GONE);
            }
            if (holderChild.tvSecondUnit.getVisibility() == View.VISIBLE) {
                holderChild.tvSecondUnit.setVisibility(View.GONE);
            }
            if (holderChild.tvUnitPrice.getVisibility() == View.VISIBLE) {
                holderChild.tvUnitPrice.setVisibility(View.GONE);
            }
            holderChild.tvRemind.setVisibility(View.GONE);
        }
        // salesNumberLabel feeds the impression handler; resetting it to empty keeps a recycled
        // holder from reporting an old label.
        if (item.getBoughtInfo() != null && !item.getBoughtInfo().isEmpty()) {
            holderChild.tvBoughtInfo.setVisibility(View.VISIBLE);
            holderChild.tvBoughtInfo.setText(item.getBoughtInfo());
            holderChild.salesNumberLabel = item.getBoughtInfo();
        }else {
            holderChild.tvBoughtInfo.setVisibility(View.GONE);
            holderChild.salesNumberLabel = "";
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Any exception, such as a holder that fails the cast, is swallowed so attaching never
        // fails.
        try {
            ViewHolder mHolder = (ViewHolder) holder;
            // The message carries the holder itself and uses productId as what, which is how
            // detach and the handler find it again.
            Message message = mHandler.obtainMessage();
            message.obj = holder;
            message.what = mHolder.productId;
            // The row must stay attached for 2000 ms; if it detaches first, removeMessages cancels
            // the impression.
            mHandler.sendMessageDelayed(message, 2000);
        } catch (Exception e) {
        }

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            ViewHolder mHolder = (ViewHolder) holder;
            // Removes pending messages whose what equals this productId, cancelling the impression
            // of a row that left the screen too soon.
            mHandler.removeMessages(mHolder.productId);
        } catch (Exception e) {
        }
    }

    /**
     * Built without a Looper argument, so it uses the looper of the thread that constructs the
     * adapter, and messages are handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ViewHolder mHolder = (ViewHolder) msg.obj;
            // The item is fetched by the position stored at bind time, so its stock and route come
            // from whatever the list holds at that index now.
            Goods item = getItem(mHolder.position);
            boolean isNormalsGood = false;
            boolean isBoutique = false;
            try {
                // Here an item counts as normal only when published with stock above zero; any
                // exception leaves both flags false.
                isNormalsGood = item != null && item.isPublished() && item.getStockQty() > 0;
                isBoutique = item != null && item.getRoute() != null && !TextUtils.isEmpty(item.getRoute());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Two impression events are sent: one with the sales label and a 1-based position, one
            // with the 0-based position plus stock and boutique flags.
            new SensorShowHelper().trackCommodityShowWithSales(mHolder.bizType, mHolder.salesNumberLabel, mHolder.productId, mHolder.tvName.getText().toString(), mHolder.price,"相似商品列表", 78, "商品", "", 0, mHolder.position + 1, "", "");
            new SensorShowHelper().trackCommodityImpressionBoutique(mHolder.productId, mHolder.price, mHolder.position, isNormalsGood ? 1 : 0,
                    isBoutique ? 1 : 0, recommendCode, 3, 7, 6,7);
            // Clears any other queued message for the same productId so a single wait logs one
            // impression.
            mHandler.removeMessages(mHolder.productId);
        }
    };


    /**
     * ButterKnife fills the view fields in the constructor; the plain fields after them are
     * rewritten on each bind for tracking.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSellPoint;
        ImageView ivCheck;
        TextView tvUnitPrice;
        TextView tvSecondPrice;
        TextView tvFirstPrice1;
        TextView tvFirstPrice2;
        ImageView ivGood;
        TextView tvName;
        ImageView ivCart;
        TextView tvActivityLabel;
        TextView tvFirstUnit;
        TextView tvSecondUnit;
        ImageView ivMax;
        TextView tvPriceTag;
        TextView tvSaleOutTip;
        TextView tvPriceSign;
        TextView tvRemind;
        TextView tvBoughtInfo;

        int productId;
        int bizType = 1000;
        int position;
        String salesNumberLabel = "";
        double price;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only the first item with the given productId is updated; the whole list then redraws so the
     * remind button shows the new subscribed state.
     */
    public void changeState(int productId, boolean isSubscrible) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).getProductId() == productId) {
                getItems().get(i).setSubscrible(isSubscrible);
                notifyDataSetChanged();
                break;
            }
        }

    }

    /**
     * change is called from the remind button with the product's id and name; state is called once
     * per item, when it is first bound while sold out.
     */
    public interface OnReminderListener {
        void change(int productId, String productName);
        void state(int productId);
    }
}
