/*
 * Fills a RecyclerView with favorited or recently viewed goods, using one row layout that shows
 * name, image, labels, prices, stock state and either a cart button or a selection mark.
 * onBindDefaultViewHolder builds each row and stores price, position, product id, sale status and
 * boutique flag on the holder; the click listeners, the per-row analytics properties and a delayed
 * impression message then read those stored values. Attaching a row schedules an impression report
 * two seconds later, and detaching it cancels that report and drops its exposure record.
 * Arrival-reminder clicks and first sightings of sold-out goods go out through OnReminderListener,
 * and changeState writes the result back into the list.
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
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.GlideHelper;
import com.quarefen.tastyfood.widget.NotificationSettingsDialog;
import com.quarefen.tastyfood.widget.VerticalImageSpan;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.ExpoMapProvider;
import unnamed.ExposureTracker;

/**
 * Also supplies the page description that ExposureTracker receives for each bound row.
 */
public class UserFavoritesAdapter extends BaseGeneralRecyclerAdapter<Goods> implements ExpoMapProvider {

    /**
     * Chooses the page labels in getExpoMap: 1 means browsing history, any other value means the
     * favorites list.
     */
    private int type;
    /**
     * When true, rows show the selection mark and hide the cart button; changed only through
     * setEdit.
     */
    private boolean edit = false;

    /**
     * The context and listener are kept for inflation, navigation, dialogs and reminder callbacks;
     * the listener is called without a null check.
     */
    public UserFavoritesAdapter(AdapterConfig config, Context context, int type,OnReminderListener onReminderListener) {
        super(config, 0);
        this.mContext = context;
        this.type = type;
        this.onReminderListener = onReminderListener;
    }

    /**
     *  曝光埋点
     */
    private Handler mHandler = new Handler(){

        // Runs two seconds after a row is attached and reports its impression from the values the
        // holder carries at that moment. It then removes any other queued message with the same
        // what, meaning the same list position.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                ViewHolder vh = (ViewHolder) msg.obj;
                new SensorShowHelper()
                        .trackCommodityImpressionBoutique(vh.productId,vh.price,vh.position,vh.commodityStatus,vh.isBoutique,null,8,24,59,7);
                mHandler.removeMessages(msg.what);
            }catch (Exception e){

            }
        }
    };

    /**
     * Queues the impression message keyed by the holder's stored position; if the row is detached
     * within 2000 ms, onViewDetachedFromWindow removes the message and no impression is sent.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            ViewHolder vh = (ViewHolder) holder;
            Message msg = mHandler.obtainMessage();
            msg.obj = holder;
            msg.what=vh.position;
            mHandler.sendMessageDelayed(msg, 2000);
        }catch (Exception e){

        }
    }

    /**
     * Drops the row's exposure record and cancels its pending impression message, which is found
     * by the same position that was used as its what when attached.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // exposure
        if (holder instanceof ViewHolder) {
            ExposureTracker.INSTANCE.removeExposure(((ViewHolder) holder).productId);
        }

        ViewHolder vh = (ViewHolder) holder;
        try {
            mHandler.removeMessages(vh.position);
        }catch (Exception e){

        }
    }
    /**
     * The view type is ignored, so every row uses the same favorites cell layout.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_user_favorites, parent, false));
    }

    /**
     * Records the exposure first, then fills the holder. Because holders are recycled, every view
     * whose state depends on the item is set on both sides of each condition, so nothing left over
     * from a previous product stays visible.
     */
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final Goods item, final int position) {
        // exposure
        ExposureTracker.INSTANCE.recordExposure(item, position, getExpoMap());

        final ViewHolder vh = (ViewHolder) holder;
        // These two values must be stored before anything else: the impression handler and the
        // image callbacks below read them.
        vh.position=position;
        vh.productId=item.getProductId();
        vh.ivCheck.setVisibility(edit ? View.VISIBLE : View.GONE);
        vh.ivCart.setVisibility(edit ? View.GONE : View.VISIBLE);
        vh.ivCheck.setImageResource(item.isChecked() ? R.mipmap.btn_radio_on : R.mipmap.btn_radio_off);
        // The weight is truncated toward zero, so 249.9 becomes 249 and a non-standard item named
        // X is shown as "X约249g".
        int weight = (int) item.getWeight();
        String goodsName;
        if (item.isStandard()) {
            goodsName = item.getProductName();
        } else {
            goodsName = item.getProductName() + "约" + weight + "g";
        }

        // With a label image URL the cart button gets a different icon, and the name is shown with
        // the label drawn in front of it once the image has loaded.
        if (item.getBusinessTypeLabel() != null && !item.getBusinessTypeLabel().isEmpty()) {//如果业务类型标签存在
            vh.ivCart.setImageResource(R.mipmap.exposure_add_cart);//se图标替换成购物车

            String finalGoodsName = goodsName;
            // In this branch tvName first gets plain text, then the callbacks set it again: with
            // the label icon once it loads, or plain text on failure.
            vh.tvName.setText(finalGoodsName);
            GlideHelper.requestsFor(vh.tvName)
                .asDrawable()
                .load(item.getBusinessTypeLabel())
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The holder may have been rebound to another product before the image
                        // arrived; a different product id means this result is stale and must not
                        // overwrite the name.
                        if (vh.productId != item.getProductId()) {
                            return;
                        }
                        // The six-character "[icon]" prefix only holds space for the image span,
                        // which covers characters 0 to 6 and draws the label instead of that text.
                        SpannableString spanString = new SpannableString("[icon]" + finalGoodsName);
                        //根据加载来的图片资源配置switch text left icon
                        resource.setBounds(0, 0, DensityUtil.dp2px(item.getBusinessTypeLabelWidth()), DensityUtil.dp2px(item.getBusinessTypeLabelHeight()));

                        //垂直偏移以调节icon在行中的位置
                        VerticalImageSpan imgSpan = new VerticalImageSpan(resource, -100, 0);
                        spanString.setSpan(imgSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        vh.tvName.setText(spanString);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (vh.productId != item.getProductId()) {
                            return;
                        }
                        vh.tvName.setText(finalGoodsName);
                    }
                });

        }
        else {
            // Without a label the plain name and the usual cart icon are restored, replacing any
            // label state from a recycled row.
            vh.tvName.setText(goodsName);
            vh.ivCart.setImageResource(R.mipmap.icon_car_buy);
        }

        if (item.getBoughtInfo() != null && !item.getBoughtInfo().isEmpty()) {
            vh.tvBoughtInfo.setVisibility(View.VISIBLE);
            vh.tvBoughtInfo.setText(item.getBoughtInfo());
        } else {
            vh.tvBoughtInfo.setVisibility(View.GONE);
        }

        if (item.getActivityLabel()!=null&&!TextUtils.isEmpty(item.getActivityLabel())){
            vh.tvActivityLabel.setVisibility(View.VISIBLE);
            vh.tvActivityLabel.setText(item.getActivityLabel());
        }else {
            vh.tvActivityLabel.setVisibility(View.GONE);
        }

        if (item.getPictureUrl() != null && !item.getPictureUrl().equals("")) {
            // "{height}" in the picture URL is replaced with 300. When the URL is null or empty,
            // no load is started for this row and the placeholder is shown.
            AppContext.loadImageWithPlaceholder(vh.ivGood, item.getPictureUrl().replace("{height}", "300"), R.mipmap.default_goods, mContext);
        } else {
            vh.ivGood.setImageResource(R.mipmap.default_goods);
        }

        // Status 1 means on sale: published with stock above zero. An unpublished item, or a
        // published one with zero stock, gets 0.
        if (item.isPublished() && item.getStockQty() > 0) {
            vh.commodityStatus = 1;// 在售 已发布 且库存>0
        } else {
            vh.commodityStatus = 0;// 上下架 业务状态  已下架 || (已上架&&库存==0)--售罄
        }

        // A non-empty route marks the item as boutique, and the cart click below then navigates to
        // that route.
        if (item.getRoute()!=null&&!TextUtils.isEmpty(item.getRoute())) {
            vh.isBoutique = 1;// 判断是否是精品 商品要块 1、是 0、否
        } else {
            vh.isBoutique = 0;
        }

        // Standard goods are priced per their own unit and have no per-portion price. Non-standard
        // goods are priced per 500g and also show an approximate price per portion.
        if (item.isStandard()) {
            vh.tvFirstUnit.setText("/" + item.getUnit());
            vh.tvSecondUnit.setText("/" + item.getUnit());
            vh.tvUnitPrice.setVisibility(View.GONE);
        } else {
            vh.tvFirstUnit.setText("/".concat("500g"));
            vh.tvSecondUnit.setText("/".concat("500g"));
            vh.tvUnitPrice.setVisibility(View.VISIBLE);
            // The member portion price is used only when both the item and the current account
            // carry the max mark.
            if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                vh.tvUnitPrice.setText("每份约¥" + item.getMaxUnitPeriodMoney());
            } else {
                vh.tvUnitPrice.setText("每份约¥" + item.getUnitPeriodMoney());
            }

        }
        // An item without a price name is priced as a 食行价 one, as in the other goods lists.
        if (item.getPriceName() == null || "食行价".equals(item.getPriceName())) {
            // The plain-price case hides the tag; the crossed-out second price appears only for a
            // max-marked item and member.
            vh.tvPriceTag.setVisibility(View.GONE);
            if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                vh.tvSecondPrice.setVisibility(View.VISIBLE);
                vh.tvSecondUnit.setVisibility(View.VISIBLE);
                // The formatted price is split at the decimal point into two views: if it reads
                // "12.50", the first view shows "12." and the second "50". The two views are set
                // only when the split yields at least two parts.
                String strings[] = StringUtils2.formatMoney(item.getMaxPeriodMoney()).split("\\.");
                vh.price = item.getMaxPeriodMoney();
                if (strings.length >= 2) {
                    vh.tvFirstPrice1.setText(strings[0] + ".");
                    vh.tvFirstPrice2.setText(strings[1]);
                }
                vh.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(item.getDefaultMoney()));
                // Strike-through is added to the paint's other flags.
                vh.tvSecondPrice.getPaint().setFlags(vh.tvSecondPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                vh.tvSecondUnit.getPaint().setFlags(vh.tvSecondUnit.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                vh.tvSecondPrice.setVisibility(View.GONE);
                vh.tvSecondUnit.setVisibility(View.GONE);
                String strings[] = StringUtils2.formatMoney(item.getPeriodMoney()).split("\\.");
                vh.price = item.getPeriodMoney();
                if (strings.length >= 2) {
                    vh.tvFirstPrice1.setText(strings[0] + ".");
                    vh.tvFirstPrice2.setText(strings[1]);
                }
            }
        } else {
            // A named price shows its formatted tag and always a crossed-out default price next to
            // the current one.
            vh.tvPriceTag.setVisibility(View.VISIBLE);
            vh.tvPriceTag.setText(StringUtils2.formatPriceTag(item.getPriceName()));
            vh.tvSecondPrice.setVisibility(View.VISIBLE);
            vh.tvSecondUnit.setVisibility(View.VISIBLE);
            vh.tvSecondPrice.getPaint().setFlags(vh.tvSecondPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            vh.tvSecondUnit.getPaint().setFlags(vh.tvSecondUnit.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // For a max-marked item the member price replaces the tag only if the account is also
            // a max member; otherwise the regular period price is shown with the tag.
            if (item.isMaxMark()) {
                if (AccountHelper.getMaxMemberInfo().isMaxMark()) {
                    String strings[] = StringUtils2.formatMoney(item.getMaxPeriodMoney()).split("\\.");
                    vh.price = item.getMaxPeriodMoney();
                    if (strings.length >= 2) {
                        vh.tvFirstPrice1.setText(strings[0] + ".");
                        vh.tvFirstPrice2.setText(strings[1]);
                    }
                    vh.tvPriceTag.setVisibility(View.GONE);
                    vh.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(item.getDefaultMoney()));
                } else {
                    String strings[] = StringUtils2.formatMoney(item.getPeriodMoney()).split("\\.");
                    vh.price = item.getPeriodMoney();
                    if (strings.length >= 2) {
                        vh.tvFirstPrice1.setText(strings[0] + ".");
                        vh.tvFirstPrice2.setText(strings[1]);
                    }
                    vh.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(item.getDefaultMoney()));
                }

            } else {
                String strings[] = StringUtils2.formatMoney(item.getPeriodMoney()).split("\\.");
                vh.price = item.getPeriodMoney();
                if (strings.length >= 2) {
                    vh.tvFirstPrice1.setText(strings[0] + ".");
                    vh.tvFirstPrice2.setText(strings[1]);
                }
                vh.tvSecondPrice.setText("¥" + StringUtils2.formatMoney(item.getDefaultMoney()));
            }
        }
        // A boutique item navigates to its route; any other item is posted on the default EventBus
        // with the bound position set on it, for a subscriber to handle the add-to-cart.
        vh.ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getRoute() != null && !item.getRoute().isEmpty()) {
                    RouterNavigator.navigate(mContext, item.getRoute());
                } else {
                    item.setPosition(position);
                    EventBus.getDefault().post(item);
                }
                // The analytics properties are attached to the cart view before trackViewOnClick,
                // so the recorded click carries them; position and vh.price are the values from
                // the bind that created this listener.
                JSONObject properties = new JSONObject();
                try {
                    properties.put("componentId", 7);
                    properties.put("timestampNow", System.currentTimeMillis());
                    properties.put("extra", "ssuid=" + item.getProductId() + "&sellingPrice=" + vh.price
                            +"&commodityRank="+position
                            +"&commodityStatus="+vh.commodityStatus
                            +"&isBoutique="+vh.isBoutique);// 属性内容 ssuid、sellingPrice、commodityRank、commodityStatus、isBoutique
                    SensorsDataAPI.sharedInstance().setViewProperties(vh.ivCart, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // A logged-out user is sent to login. For a logged-in user an already subscribed item only
        // records the click. Otherwise, with notifications disabled the settings dialog is shown;
        // with them enabled the listener is asked to change the subscription.
        vh.tvRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AccountHelper.isLoggedIn()) {//这个方法是判断用户是否登录
                    if (item.isSubscrible()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (!NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
                        //如果没有开启通知权限
                        new NotificationSettingsDialog(mContext).show();
                    } else {
                        onReminderListener.change(item.getProductId(),item.getProductName());
                    }

                } else {
                    LoginActivity.startLogin(mContext);
                }

                // Same property string as the cart click but component 11; it is skipped when the
                // item was already subscribed, because that case returns early.
                JSONObject properties = new JSONObject();
                try {
                    properties.put("componentId", 11);
                    properties.put("extra", "ssuid=" + item.getProductId() + "&sellingPrice=" + vh.price
                            +"&commodityRank="+position
                            +"&commodityStatus="+vh.commodityStatus
                            +"&isBoutique="+vh.isBoutique);// 属性内容 ssuid、sellingPrice、commodityRank、commodityStatus、isBoutique
                    SensorsDataAPI.sharedInstance().setViewProperties(vh.tvRemind, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        if (item.getSellPoint() != null && !item.getSellPoint().equals("")) {
            vh.tvSellPoint.setVisibility(View.VISIBLE);
            vh.tvSellPoint.setText(item.getSellPoint());
        } else {
            vh.tvSellPoint.setVisibility(View.GONE);
        }

        // The max badge shows only when both the item and the account carry the max mark; the
        // unpublished branch below may hide it again.
        if (item.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
            vh.ivMax.setVisibility(View.VISIBLE);
        } else {
            vh.ivMax.setVisibility(View.GONE);
        }
        // An unpublished item hides every price view and the cart and reminder buttons. The price
        // views are made INVISIBLE rather than GONE, so they still take up their space in the row.
        if (!item.isPublished()) {//已下架
            vh.tvSaleOutTip.setText("已下架");
            vh.tvSaleOutTip.setVisibility(View.VISIBLE);
            vh.ivCart.setVisibility(View.GONE);
            vh.tvFirstPrice1.setVisibility(View.INVISIBLE);
            vh.tvFirstPrice2.setVisibility(View.INVISIBLE);
            vh.tvFirstUnit.setVisibility(View.INVISIBLE);
            vh.tvPriceSign.setVisibility(View.INVISIBLE);
            if (vh.ivMax.getVisibility() == View.VISIBLE) {
                vh.ivMax.setVisibility(View.GONE);
            }
            if (vh.tvPriceTag.getVisibility() == View.VISIBLE) {
                vh.tvPriceTag.setVisibility(View.GONE);
            }
            if (vh.tvSecondPrice.getVisibility() == View.VISIBLE) {
                vh.tvSecondPrice.setVisibility(View.GONE);
            }
            if (vh.tvSecondUnit.getVisibility() == View.VISIBLE) {
                vh.tvSecondUnit.setVisibility(View.GONE);
            }
            if (vh.tvUnitPrice.getVisibility() == View.VISIBLE) {
                vh.tvUnitPrice.setVisibility(View.GONE);
            }
            vh.tvRemind.setVisibility(View.GONE);
        } else {//已上架
            // A published row restores what an unpublished product bound earlier to this holder
            // may have hidden; the cart button still follows edit mode.
            vh.ivCart.setVisibility(edit ? View.GONE : View.VISIBLE);
            vh.tvFirstPrice1.setVisibility(View.VISIBLE);
            vh.tvFirstPrice2.setVisibility(View.VISIBLE);
            vh.tvFirstUnit.setVisibility(View.VISIBLE);
            vh.tvPriceSign.setVisibility(View.VISIBLE);
            // On the first bind of a sold-out item the load flag goes from false to true and its
            // id is reported through state; later binds of the same item object skip the report.
            if (item.isSoldOut()) {//售罄

                //商品售罄 --》 在此商品未被上报过过上的前提下 上报状态
                if (!item.isLoad()) {
                    item.setLoad(!item.isLoad());
                    onReminderListener.state(item.getProductId());
                }



                vh.tvSaleOutTip.setText("已抢光");
                vh.tvSaleOutTip.setVisibility(View.VISIBLE);
                vh.tvName.setTextColor(Color.parseColor("#666666"));
                vh.tvRemind.setVisibility(View.VISIBLE);
                vh.ivCart.setVisibility(View.GONE);
                // A subscribed item shows a disabled grey reminder; otherwise the reminder is
                // enabled and green so it can be clicked.
                if (item.isSubscrible()) {
                    //如果已经订阅:灰色字体，
                    vh.tvRemind.setEnabled(false);
                    vh.tvRemind.setTextColor(Color.parseColor("#999999"));
                    vh.tvRemind.setText("已订阅");
                } else {
                    //如果没有订阅：绿色字体，可点击
                    vh.tvRemind.setEnabled(true);
                    vh.tvRemind.setTextColor(Color.parseColor("#49AA34"));
                    vh.tvRemind.setText("到货提醒");
                }
            } else {//未售罄
                // Restores the sale colours, which matter when this holder last showed a sold-out
                // item.
                vh.tvSaleOutTip.setVisibility(View.GONE);
                vh.tvName.setTextColor(Color.parseColor("#302E3A"));
                vh.tvFirstPrice1.setTextColor(Color.parseColor("#FF3834"));
                vh.tvFirstPrice2.setTextColor(Color.parseColor("#FF3834"));
                vh.tvPriceSign.setTextColor(Color.parseColor("#FF3834"));
                vh.tvRemind.setVisibility(View.GONE);
                vh.ivCart.setVisibility(edit ? View.GONE : View.VISIBLE);//可售的时候不显示到货提醒
            }

        }


        // The same properties are attached to the whole row view as well, using the values just
        // computed in this bind.
        JSONObject properties = new JSONObject();
        try {
            properties.put("componentId",7);
            properties.put("extra", "ssuid=" + item.getProductId() + "&sellingPrice=" + vh.price
                    +"&commodityRank="+position
                    +"&commodityStatus="+vh.commodityStatus
                    +"&isBoutique="+vh.isBoutique);// 属性内容 ssuid、sellingPrice、commodityRank、commodityStatus、isBoutique
            SensorsDataAPI.sharedInstance().setViewProperties(vh.itemView,properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives reminder-button changes and sold-out reports; set only by the constructor.
     */
    private OnReminderListener onReminderListener;

    /**
     * change is called from the reminder click, and state is called once per sold-out item from
     * the bind method.
     */
    public interface OnReminderListener{
        /**
         * 到货提醒按钮的监听
         */
        void change(int productId,String productName);

        /**
         * 商品上报卖空状态的时候 上报状态
         */
       void state(int productId);
    }

    /**
     * 更新对应商品的订阅状态
     * @param productId 商品 ID
     * @param boble 改变结果
     */
    public void changeState(int productId,boolean boble){
        // Only the first item with a matching id is updated, and the whole list is refreshed. If
        // no item matches, nothing happens.
        for (int i=0;i<getItems().size();i++) {
            if (getItems().get(i).getProductId() == productId) {
                getItems().get(i).setSubscrible(boble);
                notifyDataSetChanged();
                return;
            }
        }
    }


    /**
     * Besides the bound views it carries price, position, product id, sale status and boutique
     * flag, written on each bind and read by the impression handler, the image callbacks and the
     * click listeners.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUnitPrice;
        TextView tvSecondPrice;
        TextView tvFirstPrice1;
        TextView tvFirstPrice2;
        ImageView ivGood;
        TextView tvName;
        ImageView ivCart;
        TextView tvFirstUnit;
        TextView tvSecondUnit;
        ImageView ivMax;
        TextView tvPriceTag;
        ImageView ivCheck;
        TextView tvSaleOutTip;
        TextView tvPriceSign;
        TextView tvRemind;
        TextView tvActivityLabel;
        TextView tvSellPoint;
        TextView tvBoughtInfo;
        double price;

        int position;

        int productId;//商品 ID

        int commodityStatus;

        int isBoutique;

        /**
         * Binding here fills every view field before onBindDefaultViewHolder first uses them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A full refresh is needed because the selection mark and cart visibility are chosen in each
     * row's bind.
     */
    public void setEdit(boolean edit) {
        this.edit = edit;
        notifyDataSetChanged();
    }

    /**
     * Builds a fresh map on each call: type 1 yields the browsing-history labels and page 61, any
     * other type the favorites labels and page 60, with an empty floor name and floor rank 0.
     */
    @Override
    public Map<String, Object> getExpoMap() {
        Map<String, Object> m = new HashMap<>(5);
        m.put("pageType", type == 1 ? "浏览记录" : "收藏");
        m.put("prePosition", type == 1 ? "浏览记录" : "收藏列表");
        m.put("page", type == 1 ? 61 : 60);
        m.put("floorName", "");
        m.put("floorRank", 0);
        return m;
    }

}
