/*
 * Renders a category's goods in a RecyclerView, with a footer row that shows the paging state and,
 * when isHasThirdCategory is true, a top row before the goods that shifts every goods position by
 * one. The data lives in the inherited mItems, and getItemCount, getItemViewType and
 * onBindDefaultViewHolder must agree on that offset. Each goods row is bound from its Goods
 * object: name, labels, prices, stock state, and click handlers for details, add-to-cart and the
 * arrival reminder, each of which attaches analytics properties. Rows that stay attached for 2
 * seconds are reported through mHandler, keyed by product id so that detaching cancels the report.
 * Sold-out goods and reminder clicks go to the GetStateGoods callback, while ChangeState,
 * setLoadState and setTopLoadState change state and refresh the whole list.
 */
package com.quarefen.tastyfood.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.GoodCategoryInfo;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.ProductAddCart;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.router.RouteNavigator;
import com.quarefen.tastyfood.service.AddToCartRequest;
import com.quarefen.tastyfood.service.RequestCallback;
import com.quarefen.tastyfood.util.AddCartUtils;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.GlideHelper;
import com.quarefen.tastyfood.widget.NotificationSettingsDialog;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.quarefen.tastyfood.widget.VerticalImageSpan;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.DpConverter;
import unnamed.ExposureTracker;

public class CategoryGoodsAdapter extends BaseRecyclerAdapter<Goods> {
    /**
     * TYPE_TOP occurs only at position 0 when isHasThirdCategory is true, TYPE_FOOTER only at the
     * last position, and TYPE_ITEM everywhere else.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    private final int TYPE_TOP = 3;

    /**
     * Footer state, read by the footer branch of the bind switch; it starts as LOADING. Only the
     * values 1 to 3 change the footer, and any other value leaves it as last drawn.
     */
    private int loadState = 1;
    /**
     * State of the top row; the top branch of the bind switch reads it to set that row's height.
     */
    private int loadTopState = 1;
    /**
     * Public state values for setLoadState and setTopLoadState; they equal the numbers the bind
     * switches compare against.
     */
    public final int LOADING = 1;
    public final int LOADING_COMPLETE = 2;
    public final int LOADING_END = 3;

    /**
     * When true, the list is laid out as top row, goods, footer, so adapter position p shows
     * mItems.get(p - 1). Example: 3 goods give 5 rows, with the goods at positions 1 to 3 and the
     * footer at 4.
     */
    private boolean isHasThirdCategory = false;

    /**
     * Set only through setCategory. On an item click, a non-empty categoryName selects the
     * GoodsRouter call that takes categoryName and categoryId.
     */
    private String categoryName;
    private int categoryId;
    /**
     * Read when a click happens or an impression fires, so a setCategory call affects later events
     * only.
     */
    private String firstCategoryName = "";
    private String secondCategoryName = "";

    private Context mContext;

    private GetStateGoods getStateGoods;

    /**
     * While this is null, the fly-to-cart animation after a successful add is skipped.
     */
    public View addCartEndView; // 加购动画终点的View

    /**
     * Null when the adapter was built with a Context that is not an Activity; onSuccess then skips
     * the animation.
     */
    private AddCartUtils mAddCartUtils;

    /**
     * Stores the callback and the first- and second-level names. categoryName stays null until
     * setCategory is called.
     */
    public CategoryGoodsAdapter(Context activity, int categoryId,
                                String firstCategoryName, String secondCategoryName,
                                GetStateGoods getStateGoods) {
        super(activity, 0);
        mContext = activity;
        this.getStateGoods = getStateGoods;
        this.firstCategoryName = firstCategoryName;
        this.secondCategoryName = secondCategoryName;

        if (activity instanceof Activity) {
            mAddCartUtils = new AddCartUtils((Activity) activity);
        }
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Only stores the values and triggers no refresh; rows already bound pick them up on their
     * next click or impression.
     */
    public void setCategory(String categoryName, int categoryId, String firstCategoryName, String secondCategoryName) {
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.firstCategoryName = firstCategoryName;
        this.secondCategoryName = secondCategoryName;
    }

    /**
     * Changes the row mapping used by getItemCount, getItemViewType and binding, but does not
     * refresh; the caller must notify afterwards for the list to match.
     */
    public void setIsHasThirdCategory(boolean hasThirdCategory) {
        isHasThirdCategory = hasThirdCategory;
    }

    /**
     * Top and footer rows inflate the same layout. Any type other than TYPE_ITEM or TYPE_FOOTER
     * yields a TopViewHolder.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_category_good_list, parent, false));
        } else if (viewType == TYPE_FOOTER) {
            return new FootViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_footer_view_category_goods, parent, false));
        } else {
            return new TopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_footer_view_category_goods, parent, false));
        }
    }

    /**
     * Only goods rows are tracked: the cast throws for footer and top holders, and the catch drops
     * the exception. The delayed message uses the product id as its what value, so
     * onViewDetachedFromWindow can cancel it by that id before 2000 ms pass.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            ExposureTracker.instance.record(viewHolder.produceId);
            //展示满2秒的商品才上报曝光
            Message msg = mHandler.obtainMessage();
            msg.obj = holder;
            msg.what = viewHolder.produceId;
            mHandler.sendMessageDelayed(msg, 2000);
        } catch (Exception e) {
        }
    }

    /**
     * Cancels the pending impression. Example: a row attached at 0 ms and detached at 1500 ms has
     * its message removed, so nothing is sent; a row detached at 2500 ms has already been
     * reported.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            mHandler.removeMessages(viewHolder.produceId);
            ExposureTracker.instance.record(viewHolder.produceId);
        } catch (Exception e) {
        }
    }

    /**
     * A Handler built with no arguments runs handleMessage on the Looper of the thread that
     * creates the adapter. It reads the holder's fields as they are when the message fires, 2
     * seconds after attach.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ViewHolder viewHolder = (ViewHolder) msg.obj;
            String route = "";
            try {
                // postion is the adapter position, so the top row's offset is removed to reach the
                // goods. A failed lookup is only logged, and route stays empty while both tracking
                // calls still run.
                Goods data = mItems.get(isHasThirdCategory ? viewHolder.postion - 1 : viewHolder.postion);
                if (data != null) {
                    route = data.getRoute();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The rank sent here is 1-based (postion + 1), while the next call passes postion
            // unchanged.
            new SensorShowHelper().trackCommodityShow(viewHolder.produceId, viewHolder.tvName.getText().toString(), viewHolder.preice,
                    "分类列表", 39, "分类", "",
                    0, viewHolder.postion + 1, "", "");

            new SensorShowHelper().trackCommodityImpressionWithCategories(viewHolder.produceId, "", viewHolder.preice, viewHolder.postion, viewHolder.commodityStatus,
                    firstCategoryName, secondCategoryName, viewHolder.thirdCategoryName,
                    route, 1, 1, 2, 7);
            // Also drops any other pending message with the same product id, such as one from
            // another row that shows the same goods.
            mHandler.removeMessages(viewHolder.produceId);
        }
    };

    /**
     * Goods row holder. Besides the views, it carries values from each bind that mHandler reads
     * later: produceId, preice, postion and commodityStatus.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivVideo;
        ImageView ivGood;
        TextView tvGoodTag;
        TextView tvName;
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
        ImageView ivCart;
        View vSplit;
        TextView tvRemind;
        ConstraintLayout contentView;
        TextView tvDescription;

        LinearLayout titleContainer;

        ImageView icon;

        TextView tvBoughtInfo;

        /**
         * Product id of the bound goods. It also serves as the Message what for the impression
         * timer and as the check that drops stale label-image callbacks.
         */
        int produceId;
        /**
         * The price shown as the main price, set by the price branches in onBindDefaultViewHolder
         * and sent in tracking.
         */
        double preice;
        /**
         * Adapter position, including the top row when there is one.
         */
        int postion;
        int commodityStatus; // 商品状态，1:正常 0:售罄
        /**
         * 商品的一、二、三级类目id和名字
         */
        int firstCategoryId = -1;
        String firstCategoryName = "";
        int secondCategoryId = -1;
        String secondCategoryName = "";
        int thirdCategoryId = -1;
        String thirdCategoryName = "";

        /**
         * Copied from getBoughtInfo on every bind.
         */
        String salesNumberLabel = "";

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer row; onBindDefaultViewHolder sets its progress bar and text from loadState.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {
        ProgressBar pb_footer;
        TextView tv_footer;
        LinearLayout pb_main;

        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Uses the footer layout; only pb_main's height is changed, to show or collapse this row.
     */
    class TopViewHolder extends RecyclerView.ViewHolder {
        ProgressBar pb_footer;
        TextView tv_footer;
        LinearLayout pb_main;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds a new map on every bind with the same fixed exposure values for
     * ExposureTracker.bindData; a capacity of 10 holds the 7 entries without resizing.
     */
    private Map<String, Object> getExpoMap() {
        Map<String, Object> map = new HashMap<>(10);
        map.put("pageType", "分类");// 所属页面
        map.put("prePosition", "分类列表");
        map.put("page", 39);
        map.put("specialTopic", 0);
        map.put("activity", 0);
        map.put("floorName", "");
        map.put("floorRank", 0);
        return map;
    }

    /**
     * With a top row, the data argument is ignored and the goods come from mItems.get(position -
     * 1), so position 1 maps to mItems[0]. Most views are given a state for both outcomes because
     * recycled holders keep the previous goods' settings.
     */
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Goods data, int position) {
        if (holder instanceof ViewHolder) {
            final Goods d;
            if (isHasThirdCategory) {
                d = mItems.get(position - 1);
            } else {
                d = data;
            }
            final ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.postion = position;
            viewHolder.produceId = d.getProductId();
            // Hidden by default; only the first goods of a third category turns it back on further
            // down.
            viewHolder.titleContainer.setVisibility(View.GONE);
            ExposureTracker.instance.bindData(d, position, getExpoMap());

            viewHolder.titleContainer.setVisibility(View.GONE);
            // In stock means published with a stock above 0; commodityStatus is 1 for in stock and
            // 0 for sold out.
            if (d.isPublished() && d.getStockQty() > 0) {
                viewHolder.commodityStatus = 1;
            } else {
                viewHolder.commodityStatus = 0;
            }
            // isBoutique and the local commodityStatus are captured by the click listeners;
            // isBoutique is true for a non-empty route and is sent as 1 or 0.
            boolean isBoutique = d.getRoute() != null && !TextUtils.isEmpty(d.getRoute());
            int commodityStatus = d.isPublished() && d.getStockQty() > 0 ? 1 : 0;
            // The video marker shows only for in-stock goods with a non-empty video URL.
            if ((d.isPublished() && d.getStockQty() > 0) && d.getVideoUrl() != null && !TextUtils.isEmpty(d.getVideoUrl())) {
                viewHolder.ivVideo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivVideo.setVisibility(View.GONE);
            }
            if (d.getPictureUrl() != null) {
                // The {height} placeholder in the picture URL is filled with 240; a null URL shows
                // the default image directly.
                AppContext.loadImageWithPlaceholder(viewHolder.ivGood, d.getPictureUrl().replace("{height}", "240"), R.mipmap.default_goods, mContext);
            } else {
                viewHolder.ivGood.setImageResource(R.mipmap.default_goods);
            }
            viewHolder.firstCategoryId = d.getCurrentFirstCategoryId();
            viewHolder.firstCategoryName = d.getCurrentFirstCategoryName();
            viewHolder.secondCategoryId = d.getCurrentSecondCategoryId();
            viewHolder.secondCategoryName = d.getCurrentSecondCategoryName();
            viewHolder.thirdCategoryId = d.getThirdCategory();
            viewHolder.thirdCategoryName = d.getThirdCategoryName();
            // The separator check that follows hides vSplit at getItemCount() - 2, which is the
            // last goods row in both layouts. Example: 5 goods with no top row give a count of 6
            // and a last goods row at 4; with a top row, the count is 7 and the last goods row is
            // at 5.
            viewHolder.salesNumberLabel = d.getBoughtInfo();

            //隐藏最后一个尾巴
            viewHolder.vSplit.setVisibility(position == getItemCount() - 2 ? View.GONE : View.VISIBLE);

            //商品标签
            switch (d.getIconStatus()) {
                // Icon statuses 1 to 5 each show a fixed tag text, while 0 and any other value
                // hide the tag, so a recycled row never keeps an old tag.
                case 1:
                    viewHolder.tvGoodTag.setText("新品");
                    viewHolder.tvGoodTag.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    viewHolder.tvGoodTag.setText("促销");
                    viewHolder.tvGoodTag.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    viewHolder.tvGoodTag.setText("人气");
                    viewHolder.tvGoodTag.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    viewHolder.tvGoodTag.setText("直降");
                    viewHolder.tvGoodTag.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    viewHolder.tvGoodTag.setText("惠民");
                    viewHolder.tvGoodTag.setVisibility(View.VISIBLE);
                    break;
                case 0:
                default:
                    viewHolder.tvGoodTag.setVisibility(View.GONE);
                    break;
            }

            //商品名字
            String goodName;
            // Standard goods show the plain name; others append the weight truncated to an int, so
            // a weight of 350.7 appends 约350g.
            if (d.isStandard()) {
                goodName = d.getProductName();
            } else {
                goodName = d.getProductName() + "约" + (int) d.getWeight() + "g";
            }
            // A non-empty business label URL is loaded as a drawable and drawn in front of the
            // name.
            if (d.getBusinessTypeLabel() != null && !d.getBusinessTypeLabel().isEmpty()) {
                final String name = goodName;
                // The label loads asynchronously. Until it arrives or fails, tvName shows the plain
                // name.
                viewHolder.tvName.setText(name);
                GlideHelper.requestsFor(viewHolder.tvName).asDrawable().load(d.getBusinessTypeLabel()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The holder may have been rebound to other goods before the load
                        // finishes; comparing produceId with this goods' id ignores such late
                        // results.
                        if (viewHolder.produceId != d.getProductId()) {
                            return;
                        }
                        // An image span covers the six characters of the [icon] prefix, sized from
                        // the label's width and height in dp converted to px.
                        String text = "[icon]" + name;
                        SpannableString spannableString = new SpannableString(text);
                        resource.setBounds(0, 0, DensityUtil.dp2px(d.getBusinessTypeLabelWidth()), DensityUtil.dp2px(d.getBusinessTypeLabelHeight()));
                        VerticalImageSpan verticalImageSpan = new VerticalImageSpan(resource, -100, 0);
                        spannableString.setSpan(verticalImageSpan, 0, "[icon]".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        viewHolder.tvName.setText(spannableString);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (viewHolder.produceId != d.getProductId()) {
                            return;
                        }
                        viewHolder.tvName.setText(name);
                    }
                });
            } else {
                viewHolder.tvName.setText(goodName);
            }

            //商品促销文字
            if (d.getPromotionText() == null || d.getPromotionText().equals("")) {
                viewHolder.tvPromotion.setVisibility(View.GONE);
            } else {
                viewHolder.tvPromotion.setVisibility(View.VISIBLE);
                viewHolder.tvPromotion.setText(d.getPromotionText());
            }

            //商品优惠文字
            if (d.getCouponText() == null || d.getCouponText().equals("")) {
                // The coupon uses INVISIBLE rather than GONE, so its space in the layout is kept
                // when it has no text.
                viewHolder.tvCoupon.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.tvCoupon.setText(d.getCouponText());
                viewHolder.tvCoupon.setVisibility(View.VISIBLE);
            }


            /*
             * 属于此类别的 第一个显示三级类别名字
             * 如果文字较长，则不显示图片
             */
            if (d.getIndex() == 0) {
                // Shown only for goods with a non-zero third category and a non-null name. The
                // icon also needs a non-empty URL and a name length of at most 8 by
                // StringUtils2.getLength.
                if (d.getThirdCategory() != 0 && d.getThirdCategoryName() != null) {
                    viewHolder.titleContainer.setVisibility(View.VISIBLE);
                    viewHolder.tvTitle.setText(d.getThirdCategoryName());

                    if (!TextUtils.isEmpty(d.getIcon()) && StringUtils2.getLength(d.getThirdCategoryName()) <= 8) {
                        viewHolder.icon.setVisibility(View.VISIBLE);
                        AppContext.loadImageDefault(viewHolder.icon, d.getIcon());
                    } else {
                        viewHolder.icon.setVisibility(View.GONE);
                    }
                }
            }


            //提醒
            viewHolder.tvRemind.setOnClickListener(new View.OnClickListener() {
                // For logged-in users, tracking properties are set first, and already subscribed
                // goods only log the click. With notifications off, a settings dialog opens;
                // otherwise getStateGoods.change receives the goods. Logged-out users are sent to
                // login.
                @Override
                public void onClick(View v) {
                    if (AccountHelper.isLoggedIn()) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // Key=value pairs joined with &, such as
                            // ssuid=12&sellingPrice=9.9&commodityRank=3; preice and the category
                            // names are read at click time.
                            jsonObject.put("extra", "ssuid=" + d.getProductId() + "&sellingPrice=" + viewHolder.preice
                                    + "&commodityRank=" + position + "&commodityStatus=" + commodityStatus
                                    + "&firstCategoryName=" + firstCategoryName + "&secondCategoryName=" + secondCategoryName
                                    + "&thirdCategoryName=" + d.getThirdCategoryName() + "&isBoutique=" + (isBoutique ? 1 : 0));
                            jsonObject.put("componentId", "11");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        SensorsDataAPI.sharedInstance().setViewProperties(v, jsonObject);
                        if (d.isSubscrible()) {
                            //已订阅
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        // Checks whether the app may post notifications before handing the
                        // subscription to the callback.
                        NotificationManagerCompat notification = NotificationManagerCompat.from(mContext);
                        boolean isSetting = notification.areNotificationsEnabled();
                        if (!isSetting) {
                            NotificationSettingsDialog dialog = new NotificationSettingsDialog(mContext);
                            dialog.show();
                        } else {
                            getStateGoods.change(d.getProductId(), d.getProductName());
                        }
                    } else {
                        LoginActivity.startLogin(mContext);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            //商品单价
            if (!d.isStandard()) {
                // Non-standard goods show a per-portion price, using the max price only when both
                // the goods and the current account carry the max mark.
                viewHolder.tvUnitPrice.setVisibility(View.VISIBLE);
                if (d.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                    String unitPeriodMoney = StringUtils2.formatPrice(d.getMaxUnitPeriodMoney());
                    viewHolder.tvUnitPrice.setText("每份约¥" + unitPeriodMoney);
                } else {
                    String unitPeriodMoney = StringUtils2.formatPrice(d.getUnitPeriodMoney());
                    viewHolder.tvUnitPrice.setText("每份约¥" + unitPeriodMoney);
                }
            } else {
                viewHolder.tvUnitPrice.setVisibility(View.GONE);
            }

            //商品售罄文字
            if (d.isPublished() && d.getStockQty() > 0) {
                // In stock: the cart button shows, with a different icon when the goods have a
                // route, and the reminder is hidden.
                viewHolder.tvSaleOutTip.setVisibility(View.GONE);
                viewHolder.contentView.setActivated(true);
                if (d.getRoute() != null && !d.getRoute().isEmpty()) {
                    viewHolder.ivCart.setImageResource(R.mipmap.ic_buy);
                } else {
                    viewHolder.ivCart.setImageResource(R.mipmap.icon_buy);
                }
                viewHolder.ivMaxFirst.setImageResource(R.mipmap.label_max);
                viewHolder.ivMaxSecond.setImageResource(R.mipmap.label_max);
                viewHolder.tvRemind.setVisibility(View.GONE);
                viewHolder.ivCart.setVisibility(View.VISIBLE);
            } else {
                // Sold out: the labels and the cart icon turn grey, and then either the reminder
                // shows or both controls are hidden.
                viewHolder.tvSaleOutTip.setVisibility(View.VISIBLE);
                viewHolder.contentView.setActivated(false);
                viewHolder.ivMaxFirst.setImageResource(R.mipmap.icon_max_grey);
                viewHolder.ivMaxSecond.setImageResource(R.mipmap.icon_max_grey);
                viewHolder.ivCart.setImageResource(R.mipmap.common_btn_cart_d);
                // isLoad marks goods whose state was already requested, so getStateGoods.state
                // runs once per Goods object even though rows are rebound many times; the toggle
                // sets it from false to true.
                if (!d.isLoad()) {
                    d.setLoad(!d.isLoad());
                    getStateGoods.state(d.getProductId());
                }
                // Joined goods hide both the reminder and the cart with INVISIBLE, which keeps
                // their space.
                if (d.isJoinedProduct()) {
                    viewHolder.tvRemind.setVisibility(View.INVISIBLE);
                    viewHolder.ivCart.setVisibility(View.INVISIBLE);
                } else {
                    // The reminder reflects the subscription: disabled grey text once subscribed,
                    // enabled green text otherwise.
                    if (d.isSubscrible()) {
                        viewHolder.tvRemind.setEnabled(false);
                        viewHolder.tvRemind.setTextColor(Color.parseColor("#999999"));
                        viewHolder.tvRemind.setText("已订阅");
                    } else {
                        viewHolder.tvRemind.setEnabled(true);
                        viewHolder.tvRemind.setTextColor(Color.parseColor("#49AA34"));
                        viewHolder.tvRemind.setText("到货提醒");
                    }
                    viewHolder.tvRemind.setVisibility(View.VISIBLE);
                    viewHolder.ivCart.setVisibility(View.INVISIBLE);
                }
            }

            //商品单位
            if (d.isStandard()) {
                // Standard goods use their own unit; others always show the fixed /500g.
                viewHolder.tvUnitFirst.setText("/" + d.getUnit());
                viewHolder.tvUnitSecond.setText("/" + d.getUnit());
            } else {
                viewHolder.tvUnitFirst.setText("/500g");
                viewHolder.tvUnitSecond.setText("/500g");
            }
            //商品标签和价格
            if (d.getPriceName() == null || d.getPriceName().equals("食行价")) {
                // With no price name, or with the one compared here, no tag shows. Goods with the
                // max mark shown to an account with the max mark get the max price first and the
                // default price struck through second; in every other case only the period price
                // shows.
                viewHolder.tvPriceTag.setVisibility(View.GONE);
                if (d.isMaxMark()) {
                    viewHolder.tvPriceSecond.setVisibility(View.VISIBLE);
                    viewHolder.tvUnitSecond.setVisibility(View.VISIBLE);
                    if (AccountHelper.getMaxMemberInfo().isMaxMark()) {
                        viewHolder.ivMaxFirst.setVisibility(View.VISIBLE);
                        viewHolder.ivMaxSecond.setVisibility(View.GONE);
                        viewHolder.tvPriceFirst.setText(StringUtils2.formatPrice(d.getMaxPeriodMoney()));
                        // Strike-through is added to the paint's other flags.
                        viewHolder.tvPriceSecond.setText("¥" + StringUtils2.formatPrice(d.getDefaultMoney()));
                        // In every branch, preice is set to the same value shown in tvPriceFirst,
                        // so tracking sends the price the user sees.
                        viewHolder.preice = d.getMaxPeriodMoney();
                        ((ViewHolder) holder).tvPriceSecond.getPaint().setFlags(((ViewHolder) holder).tvPriceSecond.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        ((ViewHolder) holder).tvUnitSecond.getPaint().setFlags(((ViewHolder) holder).tvUnitSecond.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        viewHolder.ivMaxFirst.setVisibility(View.GONE);
                        viewHolder.tvPriceFirst.setText(StringUtils2.formatPrice(d.getPeriodMoney()));
                        viewHolder.preice = d.getPeriodMoney();
                        viewHolder.tvPriceSecond.setVisibility(View.GONE);
                        viewHolder.tvUnitSecond.setVisibility(View.GONE);
                        viewHolder.ivMaxSecond.setVisibility(View.GONE);
                    }

                } else {
                    viewHolder.ivMaxFirst.setVisibility(View.GONE);
                    viewHolder.ivMaxSecond.setVisibility(View.GONE);
                    viewHolder.tvPriceSecond.setVisibility(View.GONE);
                    viewHolder.tvUnitSecond.setVisibility(View.GONE);
                    viewHolder.tvPriceFirst.setText(StringUtils2.formatPrice(d.getPeriodMoney()));
                    viewHolder.preice = d.getPeriodMoney();
                }
            } else {
                // Any other price name appears as a tag, with the default price struck through
                // second. When both goods and account carry the max mark, the max price comes
                // first and the tag is hidden; otherwise the period price comes first and the tag
                // shows.
                viewHolder.ivMaxSecond.setVisibility(View.GONE);
                viewHolder.tvPriceSecond.setVisibility(View.VISIBLE);
                viewHolder.tvUnitSecond.setVisibility(View.VISIBLE);
                viewHolder.tvPriceTag.setText(d.getPriceName());
                viewHolder.tvPriceSecond.setText("¥" + StringUtils2.formatPrice(d.getDefaultMoney()));
                ((ViewHolder) holder).tvPriceSecond.getPaint().setFlags(((ViewHolder) holder).tvPriceSecond.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((ViewHolder) holder).tvUnitSecond.getPaint().setFlags(((ViewHolder) holder).tvUnitSecond.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (d.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                    viewHolder.ivMaxFirst.setVisibility(View.VISIBLE);
                    viewHolder.tvPriceFirst.setText(StringUtils2.formatPrice(d.getMaxPeriodMoney()));
                    viewHolder.tvPriceTag.setVisibility(View.GONE);
                    viewHolder.preice = d.getMaxPeriodMoney();
                } else {
                    viewHolder.tvPriceFirst.setText(StringUtils2.formatPrice(d.getPeriodMoney()));
                    viewHolder.tvPriceTag.setVisibility(View.VISIBLE);
                    viewHolder.ivMaxFirst.setVisibility(View.GONE);
                    viewHolder.preice = d.getPeriodMoney();
                }
            }

            //商品描述
            if (d.getSubTitle() == null || d.getSubTitle().equals("")) {
                viewHolder.tvDescription.setVisibility(View.GONE);
            } else {
                viewHolder.tvDescription.setVisibility(View.VISIBLE);
                viewHolder.tvDescription.setText(d.getSubTitle());
            }


            //已购人数
            if (d.getBoughtInfo() == null || d.getBoughtInfo().isEmpty()) {
                viewHolder.tvBoughtInfo.setVisibility(View.GONE);
            } else {
                viewHolder.tvBoughtInfo.setVisibility(View.VISIBLE);
                viewHolder.tvBoughtInfo.setText(d.getBoughtInfo());
            }

            // Tracks the click with a timestamp and componentId 7, then opens the goods details.
            // Without a categoryName, the goods' current category path is passed as
            // GoodCategoryInfo; with one, categoryName and categoryId are passed instead.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("timestampNow", System.currentTimeMillis());
                        jsonObject.put("extra", "ssuid=" + d.getProductId() + "&sellingPrice=" + viewHolder.preice
                                + "&commodityRank=" + position + "&commodityStatus=" + commodityStatus
                                + "&firstCategoryName=" + firstCategoryName + "&secondCategoryName=" + secondCategoryName
                                + "&thirdCategoryName=" + d.getThirdCategoryName() + "&isBoutique=" + (isBoutique ? 1 : 0));
                        jsonObject.put("componentId", "7");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SensorsDataAPI.sharedInstance().setViewProperties(v, jsonObject);

                    GoodCategoryInfo categoryInfo = new GoodCategoryInfo();
                    categoryInfo.setFirstCategoryId(d.getCurrentFirstCategoryId());
                    categoryInfo.setFirstCategoryName(d.getCurrentFirstCategoryName());
                    categoryInfo.setSecondCategoryId(d.getCurrentSecondCategoryId());
                    categoryInfo.setSecondCategoryName(d.getCurrentSecondCategoryName());
                    categoryInfo.setThirdCategoryId(d.getCurrentThirdCategoryId());
                    categoryInfo.setThirdCategoryName(d.getCurrentThirdCategoryName());
                    if (categoryName == null || "".equals(categoryName)) {
                        GoodsRouter.show(mContext, d.getProductId(), 23, categoryInfo);
                    } else {
                        GoodsRouter.show(mContext, categoryName, d.getProductId(), 23, categoryId);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The checks run in order: sold-out goods do nothing, logged-out users go to login,
            // and goods with a route navigate to it. Only after that are tracking properties set
            // and the goods added, after a confirmation dialog when an add-cart tip exists.
            viewHolder.ivCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!d.isPublished() || d.getStockQty() <= 0) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (!AccountHelper.isLoggedIn()) {
                        LoginActivity.startLogin(mContext);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (d.getRoute() != null && !d.getRoute().isEmpty()) {
                        RouteNavigator.navigate(mContext, d.getRoute());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("extra", "ssuid=" + d.getProductId() + "&sellingPrice=" + viewHolder.preice
                                + "&commodityRank=" + position + "&commodityStatus=" + commodityStatus
                                + "&firstCategoryName=" + firstCategoryName + "&secondCategoryName=" + secondCategoryName
                                + "&thirdCategoryName=" + d.getThirdCategoryName() + "&isBoutique=" + (isBoutique ? 1 : 0));
                        jsonObject.put("componentId", "7");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SensorsDataAPI.sharedInstance().setViewProperties(viewHolder.ivCart, jsonObject);

                    if (!StringUtils2.isEmpty(d.getAddCartTip())) {
                        SelectorDialog dialog = DialogUtil.createSelectorDialog(mContext);
                        dialog.setLeftText("稍后加入");
                        dialog.setRightText("加入购物车");
                        dialog.setTitleText("温馨提示");
                        dialog.setLeftTextColor(R.color.blue);
                        dialog.setRightTextColor(R.color.red);
                        dialog.setMessageText(d.getAddCartTip());
                        // Only the right button adds the goods; the left button gets no listener
                        // here.
                        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                if (viewHolder != null) {
                                    addGoodsToCarAction(viewHolder.ivGood, d, position);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }

                        });
                        dialog.show();
                    } else {
                        if (viewHolder != null) {
                            addGoodsToCarAction(viewHolder.ivGood, d, position);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // ConstraintLayout applies goneTopMargin only while the view that tvBoughtInfo's top
            // is constrained to is GONE. The margin is 20 dp when the coupon or promotion text is
            // visible and 3 dp otherwise.
            if (viewHolder.tvCoupon.getVisibility() == View.VISIBLE || viewHolder.tvPromotion.getVisibility() == View.VISIBLE) {
                ConstraintLayout.LayoutParams locationHere = (ConstraintLayout.LayoutParams) viewHolder.tvBoughtInfo.getLayoutParams();
                locationHere.goneTopMargin = DensityUtil.dp2px(20f);
                viewHolder.tvBoughtInfo.setLayoutParams(locationHere);
            } else {
                ConstraintLayout.LayoutParams locationHere = (ConstraintLayout.LayoutParams) viewHolder.tvBoughtInfo.getLayoutParams();
                locationHere.goneTopMargin = DensityUtil.dp2px(3f);
                viewHolder.tvBoughtInfo.setLayoutParams(locationHere);
            }
        } else if (holder instanceof FootViewHolder) {
            // LOADING shows the progress bar with its text; COMPLETE and END hide the bar and
            // change the text. Any other state leaves the footer as it was.
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            switch (loadState) {
                case LOADING:
                    footViewHolder.pb_footer.setVisibility(View.VISIBLE);
                    footViewHolder.tv_footer.setVisibility(View.VISIBLE);
                    footViewHolder.pb_main.setVisibility(View.VISIBLE);
                    footViewHolder.tv_footer.setText("好货更新中...");
                    break;
                case LOADING_COMPLETE:
                    footViewHolder.pb_footer.setVisibility(View.GONE);
                    footViewHolder.tv_footer.setVisibility(View.VISIBLE);
                    footViewHolder.pb_main.setVisibility(View.VISIBLE);
                    footViewHolder.tv_footer.setText("加载完成");
                    break;
                case LOADING_END:
                    footViewHolder.pb_footer.setVisibility(View.GONE);
                    footViewHolder.tv_footer.setVisibility(View.VISIBLE);
                    footViewHolder.pb_main.setVisibility(View.VISIBLE);
                    footViewHolder.tv_footer.setText("到底啦，看看别的品类吧~");
                    break;
            }
        } else {
            // In LOADING, the top row's height is a dimension resource while goods exist and 0 for
            // an empty list; COMPLETE and END collapse it to 0. The height is written into the
            // existing layout params object.
            TopViewHolder topViewHolder = (TopViewHolder) holder;
            switch (loadTopState) {
                case LOADING:
                    ViewGroup.LayoutParams layoutParams = topViewHolder.pb_main.getLayoutParams();
                    if (mItems.size() == 0) {
                        layoutParams.height = 0;
                    } else {
                        layoutParams.height = (int) AppContext.getAppResources().getDimension(R.dimen.udesk_60);
                    }
                    break;
                case LOADING_COMPLETE:
                    topViewHolder.pb_main.getLayoutParams().height = 0;
                    break;
                case LOADING_END:
                    topViewHolder.pb_main.getLayoutParams().height = 0;
                    break;
            }
        }
    }

    /**
     * Adds one unit of the goods at its period and unit period prices. On success, the move image
     * flies from scrollView to addCartEndView for 300 ms, and then the end view pulses.
     */
    public void addGoodsToCarAction(final View scrollView, Goods d, int position) {
        List<ProductAddCart> productAddCartList = new ArrayList<>();
        productAddCartList.add(new ProductAddCart(d.getProductId(), 1, d.getPeriodMoney(), d.getUnitPeriodMoney()));
        // The rank passed to the request is position - 1, so adapter position 3 gives 2.
        AddToCartRequest addToCartRequest = new AddToCartRequest(mContext, productAddCartList, new RequestCallback() {
            @Override
            public void onSuccess(String value) {
                // The animation runs only when the adapter has AddCartUtils, a start view and an
                // end view.
                if (mAddCartUtils != null && scrollView != null && addCartEndView != null) {
                    mAddCartUtils.setUp(scrollView, addCartEndView, 0, 0, mContext.getResources().getDrawable(R.drawable.ic_add_cart_move_view));
                    mAddCartUtils.duration = 300;
                    mAddCartUtils.showTrace = false;
                    mAddCartUtils.moveViewSize = DpConverter.dp2px(mContext, 14f);
                    mAddCartUtils.hideOnEnd = true;
                    mAddCartUtils.start();
                    mAddCartUtils.onAnimationEndListener = new AddCartUtils.OnAnimationEndListener() {
                        @Override
                        public void onAddCartAnimationEnd() {

                            // Scales the end view from 1 to 1.5 and back on both axes over 200 ms.
                            AnimatorSet animatorSet = new AnimatorSet();
                            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(addCartEndView, "scaleX", 1f, 1.5f, 1f);
                            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(addCartEndView, "scaleY", 1f, 1.5f, 1f);
                            animatorSet.play(scaleXAnim).with(scaleYAnim);
                            animatorSet.setDuration(200);
                            animatorSet.start();
                        }
                    };
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }
        }, "分类列表" + "", d.getActivityLabel(), position - 1, 0);
        // The request also carries the biz type, the bought-info label and the goods' current
        // category path before it is submitted.
        addToCartRequest.setTabClick(d.getBizType());
        addToCartRequest.setSalesNumberLabel(d.getBoughtInfo());
        GoodCategoryInfo info = new GoodCategoryInfo();
        info.setFirstCategoryId(d.getCurrentFirstCategoryId());
        info.setFirstCategoryName(d.getCurrentFirstCategoryName());
        info.setSecondCategoryId(d.getCurrentSecondCategoryId());
        info.setSecondCategoryName(d.getCurrentSecondCategoryName());
        info.setThirdCategoryId(d.getCurrentThirdCategoryId());
        info.setThirdCategoryName(d.getCurrentThirdCategoryName());
        addToCartRequest.setCategoryInfo(info);
        addToCartRequest.submit();
    }

    /**
     * Updates the first goods with a matching id and refreshes all rows; later duplicates are left
     * unchanged, and no match means no refresh.
     */
    public void ChangeState(int productId, boolean isSubscrible) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).getProductId() == productId) {
                getItems().get(i).setSubscrible(isSubscrible);
                this.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Example with a top row and 3 goods: position 0 is top, positions 1 to 3 are goods and
     * position 4 is the footer; without a top row, position 3 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (isHasThirdCategory) {
            if (position == 0) {
                return TYPE_TOP;
            }
            if (position == getItems().size() + 1) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        } else {
            if (position == getItems().size()) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        }


    }

    /**
     * Adds one footer row, plus the top row when isHasThirdCategory is true.
     */
    @Override
    public int getItemCount() {
        if (isHasThirdCategory) {
            return getItems().size() + 2;
        } else {
            return getItems().size() + 1;
        }
    }

    /**
     * Refreshes every row, not just the footer; values other than 1 to 3 are stored but leave the
     * footer unchanged.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        this.notifyDataSetChanged();
    }

    public int getLoadState() {
        return loadState;
    }

    /**
     * Puts goods loaded above the first row (paging upward) in front of the list.
     */
    public void addTopItem(List<Goods> items) {
        // Null or empty lists are ignored. New goods keep their order at the front, so adding c, d
        // to a, b gives c, d, a, b.
        if (items != null && !items.isEmpty()) {
            mItems.addAll(0, items);
            notifyDataSetChanged();
        }
    }

    /**
     * Refreshes every row so that the top row's height is recomputed.
     */
    public void setTopLoadState(int state) {
        loadTopState = state;
        notifyDataSetChanged();
    }

    public int getLoadTopState() {
        return loadTopState;
    }

    /**
     * Callback to the owner of the list: state receives the id of sold-out goods on their first
     * bind, and change receives goods whose reminder was tapped while notifications are enabled.
     */
    public interface GetStateGoods {

        void state(int productId);

        void change(int productId, String productName);

    }
}
