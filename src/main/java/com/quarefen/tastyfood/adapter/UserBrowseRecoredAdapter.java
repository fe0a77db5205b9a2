/*
 * Shows the user's browsing-history products in a RecyclerView list and reports rows that stay on
 * screen long enough to count as seen. onBindDefaultViewHolder fills each row from a
 * BrowserRecoredGood: the name, with an optional image label loaded through Glide; the picture and
 * unit; a price layout chosen by price name and max-member status; and the shelf or sold-out
 * state. It also stores tracking values such as position, product id, price and status on the
 * holder. Attaching a row posts a delayed Handler message keyed by product id, detaching removes
 * it, and when the message fires the handler reads the holder's tracking values. Reminder taps and
 * first sold-out binds go out through OnReminderListener, and changeState writes a subscription
 * result back into the list.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.graphics.Color;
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
import android.widget.TextView;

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
import com.quarefen.tastyfood.bean.BrowserRecoredGood;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.GlideHelper;
import com.quarefen.tastyfood.widget.NotificationSettingsDialog;
import com.quarefen.tastyfood.widget.VerticalImageSpan;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;

/**
 * Items come from the base adapter's getItems(). Rows are created and filled through the default
 * view holder hooks below.
 */
public class UserBrowseRecoredAdapter extends BaseGeneralRecyclerAdapter<BrowserRecoredGood> {


    /**
     * Receives reminder taps and sold-out notices. It is called without a null check, so the
     * constructor must be given a listener.
     */
    private OnReminderListener onReminderListener;

    /**
     * Fires about 2 seconds after a row is attached, unless the detach hook removes the message
     * first. The message carries the holder itself, so the values read here are whatever the most
     * recent bind stored, not the values at attach time.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ViewHolder mViewHolder = (ViewHolder) msg.obj;
            // Reports the row's rank as position + 1, so the first row is rank 1. The second call
            // below passes the raw zero-based position.
            new SensorShowHelper().trackCommodityShowWithSales(mViewHolder.bizType, mViewHolder.salesNumberLabel, mViewHolder.productId, mViewHolder.tvName.getText().toString(), mViewHolder.price,
                    "浏览记录", 61, "浏览记录", "", 0, mViewHolder.position + 1, "", "");
            new SensorShowHelper().trackCommodityImpressionBoutique(mViewHolder.productId, mViewHolder.price, mViewHolder.position, mViewHolder.commodityStatus, mViewHolder.isBoutique, null, 8, 25, 60, 7);
            // Drops any other pending messages with the same product id, so a product attached
            // more than once within the delay window is reported only once.
            mHandler.removeMessages(mViewHolder.productId);
        }
    };

    /**
     * mContext belongs to the base class. It is set here because inflation, navigation and the
     * dialogs below all use it.
     */
    public UserBrowseRecoredAdapter(AdapterConfig config, Context context, OnReminderListener listener) {
        super(config, 2);
        mContext = context;
        onReminderListener = listener;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            ViewHolder mViewHolder = (ViewHolder) holder;
            // The message's what field is the product id, which is the key both the detach hook
            // and the handler use to cancel it. If the cast fails because the holder is of another
            // type, the exception is swallowed and nothing is scheduled.
            Message message = mHandler.obtainMessage();
            message.obj = holder;
            message.what = mViewHolder.productId;
            mHandler.sendMessageDelayed(message, 2000);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            ViewHolder mViewHolder = (ViewHolder) holder;
            // Cancels the pending impression for this product before its 2-second delay ends, so
            // rows scrolled away quickly are never reported. It removes every pending message with
            // that id, including messages posted for other holders showing the same product.
            mHandler.removeMessages(mViewHolder.productId);
        } catch (Exception ignored) {
        }
    }


    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false lets the row take its layout
        // params from the RecyclerView, while the RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_history_good, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final BrowserRecoredGood item, int position) {
        // Holder fields set from here on feed the impression handler and the click tracking, so
        // they must be written before either of those reads them.
        final ViewHolder viewHolder = (ViewHolder) holder;
        //设置position
        viewHolder.position = position;
        //设置商品id
        viewHolder.productId = item.getSsuId();
        //神策曝光相关参数记录
        viewHolder.bizType = item.getBizType();
        // Non-standard items get their weight appended. For example, the name "Beef" with weight
        // 250 becomes "Beef约250g".
        String productName = item.isStandard() ? item.getName() : (item.getName() + "约" + item.getWeight() + "g");
        // commodityStatus is 0 for a sold-out item and 1 otherwise. isBoutique is 1 when the item
        // has a non-empty route.
        if (item.isSoldOut()) {
            viewHolder.commodityStatus = 0;
        } else {
            viewHolder.commodityStatus = 1;
        }
        if (item.getRoute() != null && !TextUtils.isEmpty(item.getRoute())) {
            viewHolder.isBoutique = 1;
        } else {
            viewHolder.isBoutique = 0;
        }
        if (item.getBusinessTypeLabel() != null && !item.getBusinessTypeLabel().isEmpty()) {
            viewHolder.ivCart.setImageResource(R.mipmap.exposure_add_cart);
            // Loads the business label asynchronously. Until it arrives, the name shows as plain
            // text. On failure it falls back to the plain name.
            viewHolder.tvName.setText(productName);
            GlideHelper.requestsFor(viewHolder.tvName).asDrawable().load(item.getBusinessTypeLabel()).into(new SimpleTarget<Drawable>() {

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // The holder may have been rebound to another product while the image was
                    // loading. Comparing the ids stops a late result from overwriting the newer
                    // row's name.
                    if (viewHolder.productId != item.getSsuId()) {
                        return;
                    }
                    // The six-character "[icon]" prefix is placeholder text. The span set on
                    // indices 0 to 6 draws the label image in its place, followed by the name.
                    SpannableString spannableString = new SpannableString("[icon]" + productName);
                    // The label's width and height come from the item in dp and are converted to
                    // pixels to size the drawable.
                    resource.setBounds(0, 0, DensityUtil.dp2px(item.getBusinessTypeLabelWidth()), DensityUtil.dp2px(item.getBusinessTypeLabelHeight()));
                    VerticalImageSpan imageSpan = new VerticalImageSpan(resource, -100, (float) 0);
                    spannableString.setSpan(imageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    viewHolder.tvName.setText(spannableString);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (viewHolder.productId != item.getSsuId()) {
                        return;
                    }
                    viewHolder.tvName.setText(productName);
                }
            });
        } else {
            viewHolder.tvName.setText(productName);
            viewHolder.ivCart.setImageResource(R.mipmap.icon_car_buy);
        }
        // A null or empty promotion label hides the tag with GONE, so the tag takes up no space.
        if (item.getPromotionLabel() != null && !TextUtils.isEmpty(item.getPromotionLabel())) {
            viewHolder.tvActivityLabel.setVisibility(View.VISIBLE);
            viewHolder.tvActivityLabel.setText(item.getPromotionLabel());
        } else {
            viewHolder.tvActivityLabel.setVisibility(View.GONE);
        }
        if (item.getPictureUrl() != null && !item.getPictureUrl().equals("")) {
            // The picture URL carries a "{height}" token, filled in here with 600. Rows with no
            // URL show the placeholder.
            AppContext.loadImageWithPlaceholder(viewHolder.ivGood, item.getPictureUrl().replace("{height}", "600"),
                    R.mipmap.default_goods, mContext);
        } else {
            viewHolder.ivGood.setImageResource(R.mipmap.default_goods);
        }
        // Standard items are priced per their own unit and show no per-portion line. Other items
        // are priced per 500g and show an approximate per-portion price, which uses the max price
        // only for a max member when the item has one.
        if (item.isStandard()) {
            viewHolder.tvFirstUnit.setText("/" + item.getUnit());
            viewHolder.tvSecondUnit.setText("/" + item.getUnit());
            viewHolder.tvUnitPrice.setVisibility(View.GONE);
        } else {
            viewHolder.tvFirstUnit.setText("/500g");
            viewHolder.tvSecondUnit.setText("/500g");
            viewHolder.tvUnitPrice.setVisibility(View.VISIBLE);
            if (item.getMaxPeriodMoney() != null && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                viewHolder.tvUnitPrice.setText("每份约¥" + item.getMaxUnitPeriodMoney());
            } else {
                viewHolder.tvUnitPrice.setText("每份约¥" + item.getUnitPeriodMoney());
            }
        }
        // The price name picks the layout. A null name leaves every price view and holder.price as
        // they were. The regular name shows one price, plus a struck-through default price for max
        // members. Any other name shows a tag and the struck-through default price.
        if (item.getPriceName() == null) {
            //无价格标签类型
        } else if ("食行价".equals(item.getPriceName())) {//食行价
            viewHolder.tvPriceTag.setVisibility(View.GONE);
            //会员价
            if (item.getMaxPeriodMoney() != null && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                viewHolder.tvSecondPrice.setVisibility(View.VISIBLE);
                viewHolder.tvSecondUnit.setVisibility(View.VISIBLE);
                // The formatted price is split at the decimal point across two views, so "12.50"
                // gives "12." and "50". If the string has no dot, the split yields one part and
                // both views keep their earlier text.
                String[] prices = StringUtils2.formatPrice(item.getMaxPeriodMoney().doubleValue()).split("\\.");
                viewHolder.price = item.getMaxPeriodMoney();
                if (prices.length >= 2) {
                    viewHolder.tvFirstPrice1.setText(prices[0] + ".");
                    viewHolder.tvFirstPrice2.setText(prices[1]);
                }
                viewHolder.tvSecondPrice.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()));
                // Strike-through is added by OR-ing the flag into the view's existing paint flags.
                viewHolder.tvSecondPrice.setPaintFlags(viewHolder.tvSecondPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.tvSecondUnit.setPaintFlags(viewHolder.tvSecondUnit.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                viewHolder.tvSecondPrice.setVisibility(View.GONE);
                viewHolder.tvSecondUnit.setVisibility(View.GONE);
                String[] prices = StringUtils2.formatPrice(item.getPeriodMoney()).split("\\.");
                viewHolder.price = item.getPeriodMoney();
                if (prices.length >= 2) {
                    viewHolder.tvFirstPrice1.setText(prices[0] + ".");
                    viewHolder.tvFirstPrice2.setText(prices[1]);
                }
            }

        } else {
            viewHolder.tvPriceTag.setVisibility(View.VISIBLE);
            viewHolder.tvPriceTag.setText(StringUtils2.formatPriceTag(item.getPriceName()));
            viewHolder.tvSecondPrice.setVisibility(View.VISIBLE);
            viewHolder.tvSecondUnit.setVisibility(View.VISIBLE);
            viewHolder.tvSecondPrice.setPaintFlags(viewHolder.tvSecondPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tvSecondUnit.setPaintFlags(viewHolder.tvSecondUnit.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Max members see the max price and lose the tag, while everyone else keeps the tag
            // and sees the period price. Both cases show the default price struck through.
            if (item.getMaxPeriodMoney() != null) {
                if (AccountHelper.getMaxMemberInfo().isMaxMark()) {
                    String[] prices = StringUtils2.formatPrice(item.getMaxPeriodMoney().doubleValue()).split("\\.");
                    viewHolder.price = item.getMaxPeriodMoney();
                    if (prices.length >= 2) {
                        viewHolder.tvFirstPrice1.setText(prices[0] + ".");
                        viewHolder.tvFirstPrice2.setText(prices[1]);
                    }
                    viewHolder.tvPriceTag.setVisibility(View.GONE);
                    viewHolder.tvSecondPrice.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()));
                } else {
                    String[] prices = StringUtils2.formatPrice(item.getPeriodMoney()).split("\\.");
                    viewHolder.price = item.getPeriodMoney();
                    if (prices.length >= 2) {
                        viewHolder.tvFirstPrice1.setText(prices[0] + ".");
                        viewHolder.tvFirstPrice2.setText(prices[1]);
                    }
                    viewHolder.tvSecondPrice.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()));
                }
            } else {
                String[] prices = StringUtils2.formatPrice(item.getPeriodMoney()).split("\\.");
                viewHolder.price = item.getPeriodMoney();
                if (prices.length >= 2) {
                    viewHolder.tvFirstPrice1.setText(prices[0] + ".");
                    viewHolder.tvFirstPrice2.setText(prices[1]);
                }
                viewHolder.tvSecondPrice.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()));
            }
        }
        // A routed item opens its route. Otherwise the item, stamped with the position captured at
        // this bind, is posted on EventBus for a subscriber to handle. The click is recorded for
        // tracking on both paths.
        viewHolder.ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getRoute() != null && !item.getRoute().isEmpty()) {
                    RouterNavigator.navigate(mContext, item.getRoute());
                } else {
                    item.setPosition(position);
                    EventBus.getDefault().post(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // These tracking properties are attached to the cart icon and to the whole row. The extra
        // string is a query string built from the ssu id, the price chosen above, the zero-based
        // position and the status flags. For example, ssu 42 at position 3, priced 9.9, in stock
        // and with no route, gives
        // ssuid=42&sellingPrice=9.9&commodityRank=3&commodityStatus=1&isBoutique=0.
        JSONObject cartProper = new JSONObject();
        try {
            cartProper.put("componentId", 7);
            JSONObject jsonExtr = new JSONObject();
            cartProper.put("extra", "ssuid=" + item.getSsuId() + "&sellingPrice=" + viewHolder.price + "&commodityRank=" + position
                    + "&commodityStatus=" + viewHolder.commodityStatus + "&isBoutique=" + viewHolder.isBoutique);
            SensorsDataAPI.sharedInstance().setViewProperties(viewHolder.ivCart, cartProper);
            SensorsDataAPI.sharedInstance().setViewProperties(viewHolder.itemView, cartProper);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A guest user is sent to login. A logged-in user whose item is already subscribed gets
        // nothing beyond tracking. If notifications are off, the settings dialog is shown instead.
        // Otherwise the listener's change is called. Every path records the click exactly once.
        viewHolder.tvRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountHelper.isLoggedIn()) {
                    if (item.isSubscribe()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (!NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
                        new NotificationSettingsDialog(mContext).show();
                    } else {
                        onReminderListener.change(item.getSsuId(), item.getName());
                    }
                } else {
                    LoginActivity.startLogin(mContext);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        JSONObject remindProper = new JSONObject();
        try {
            // Uses the same extra string as the cart under a different component id, and is
            // attached only to the reminder button.
            remindProper.put("componentId", 11);
            remindProper.put("extra", "ssuid=" + item.getSsuId() + "&sellingPrice=" + viewHolder.price + "&commodityRank=" + position
                    + "&commodityStatus=" + viewHolder.commodityStatus + "&isBoutique=" + viewHolder.isBoutique);
            SensorsDataAPI.sharedInstance().setViewProperties(viewHolder.tvRemind, remindProper);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //卖点标签
        if (item.getSellPoint() != null && !item.getSellPoint().equals("")) {
            viewHolder.tvSellPoint.setVisibility(View.VISIBLE);
            viewHolder.tvSellPoint.setText(item.getSellPoint());
        } else {
            viewHolder.tvSellPoint.setVisibility(View.GONE);
        }
        //极致
        if (item.getMaxPeriodMoney() != null && AccountHelper.getMaxMemberInfo().isMaxMark()) {
            viewHolder.ivMax.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivMax.setVisibility(View.GONE);
        }
        //上下架状态
        if (!item.isUpperShelves()) {
            viewHolder.tvSaleOutTip.setText("已下架");
            viewHolder.tvSaleOutTip.setVisibility(View.VISIBLE);
            viewHolder.vSaleOutBg.setVisibility(View.VISIBLE);
            viewHolder.ivCart.setVisibility(View.GONE);
            viewHolder.tvFirstPrice1.setVisibility(View.INVISIBLE);
            viewHolder.tvFirstPrice2.setVisibility(View.INVISIBLE);
            viewHolder.tvFirstUnit.setVisibility(View.INVISIBLE);
            viewHolder.tvPriceSign.setVisibility(View.INVISIBLE);
            if (viewHolder.ivMax.getVisibility() == View.VISIBLE) {
                viewHolder.ivMax.setVisibility(View.GONE);
            }
            if (viewHolder.tvPriceTag.getVisibility() == View.VISIBLE) {
                viewHolder.tvPriceTag.setVisibility(View.GONE);
            }
            if (viewHolder.tvSecondPrice.getVisibility() == View.VISIBLE) {
                viewHolder.tvSecondPrice.setVisibility(View.GONE);
            }
            if (viewHolder.tvSecondUnit.getVisibility() == View.VISIBLE) {
                viewHolder.tvSecondUnit.setVisibility(View.GONE);
            }
            if (viewHolder.tvUnitPrice.getVisibility() == View.VISIBLE) {
                viewHolder.tvUnitPrice.setVisibility(View.GONE);
            }
            viewHolder.tvRemind.setVisibility(View.GONE);
        } else {
            // On-shelf rows restore the main price and the cart, which a recycled holder may have
            // hidden for an off-shelf item.
            viewHolder.ivCart.setVisibility(View.VISIBLE);
            viewHolder.tvFirstPrice1.setVisibility(View.VISIBLE);
            viewHolder.tvFirstPrice2.setVisibility(View.VISIBLE);
            viewHolder.tvFirstUnit.setVisibility(View.VISIBLE);
            viewHolder.tvPriceSign.setVisibility(View.VISIBLE);
            if (item.isSoldOut()) {
                // isLoad is false at this point, so the flip sets it to true. The listener's state
                // call therefore runs once per item object, not on every rebind.
                if(!item.isLoad()) {
                    item.setLoad(!item.isLoad());
                    onReminderListener.state(item.getSsuId());
                }
                viewHolder.tvSaleOutTip.setText("已抢光");
                viewHolder.tvSaleOutTip.setVisibility(View.VISIBLE);
                viewHolder.vSaleOutBg.setVisibility(View.VISIBLE);
                viewHolder.tvName.setTextColor(Color.parseColor("#666666"));
                viewHolder.tvRemind.setVisibility(View.VISIBLE);
                viewHolder.ivCart.setVisibility(View.GONE);
                // A subscribed item shows a disabled grey reminder. changeState sets isSubscribe
                // and rebinds the list, which brings a row into this state.
                if (item.isSubscribe()) {
                    viewHolder.tvRemind.setEnabled(false);
                    viewHolder.tvRemind.setTextColor(Color.parseColor("#999999"));
                    viewHolder.tvRemind.setText("已订阅");
                } else {
                    viewHolder.tvRemind.setEnabled(true);
                    viewHolder.tvRemind.setTextColor(Color.parseColor("#49AA34"));
                    viewHolder.tvRemind.setText("到货提醒");
                }
            } else {
                viewHolder.tvSaleOutTip.setVisibility(View.GONE);
                viewHolder.vSaleOutBg.setVisibility(View.GONE);
                viewHolder.tvName.setTextColor(Color.parseColor("#302E3A"));
                viewHolder.tvFirstPrice1.setTextColor(Color.parseColor("#FF3834"));
                viewHolder.tvFirstPrice2.setTextColor(Color.parseColor("#FF3834"));
                viewHolder.tvPriceSign.setTextColor(Color.parseColor("#FF3834"));
                viewHolder.tvRemind.setVisibility(View.GONE);
                viewHolder.ivCart.setVisibility(View.VISIBLE);
            }
        }
        //销量文案
        if (item.getBoughtInfo() != null && !item.getBoughtInfo().isEmpty()) {
            viewHolder.tvBoughtInfo.setVisibility(View.VISIBLE);
            viewHolder.tvBoughtInfo.setText(item.getBoughtInfo() + "");
            viewHolder.salesNumberLabel = item.getBoughtInfo();
        } else {
            viewHolder.tvBoughtInfo.setVisibility(View.GONE);
            viewHolder.salesNumberLabel ="";
        }
    }

    /**
     * Sets the subscription flag on the first item whose ssu id matches, then redraws the whole
     * list. Later items with the same id are not changed, and an id with no match changes nothing.
     */
    public void changeState(int ssuId, boolean state) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).getSsuId() == ssuId) {
                getItems().get(i).setSubscribe(state);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * The view fields are filled by ButterKnife in the constructor. The plain fields are tracking
     * values written in onBindDefaultViewHolder and read by the impression handler and the click
     * tracking. bizType holds 1000 until the first bind overwrites it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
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
        ImageView ivCheck;
        TextView tvSaleOutTip;
        TextView tvPriceSign;
        TextView tvRemind;
        TextView tvSellPoint;
        View vSaleOutBg;
        TextView tvBoughtInfo;
        public int commodityStatus = 0;
        public int isBoutique = 0;
        int productId;
        int position;
        String salesNumberLabel = "";
        double price;
        int bizType = 1000;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * change is called when a logged-in user with notifications enabled taps the reminder on an
     * item that is not yet subscribed. state is called once per sold-out item object, on its first
     * bind.
     */
    public interface OnReminderListener {
        void change(int commodityId, String name);
        void state(int commodityId);
    }

}
