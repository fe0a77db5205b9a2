/*
 * Binds a list of similar products into rows showing an image, a name with an optional label icon,
 * a split price, unit and promotion texts and an add button, and sends analytics for impressions
 * and taps. onBindDefaultViewHolder fills the views and stores productId, position, bizType, price
 * and salesNumberLabel on the holder; the delayed exposure posted in onViewAttachedToWindow reads
 * those stored values when the Handler runs. A row's exposure goes out only if the row stays
 * attached for two seconds and Detached was not called after the latest attach of any row. Taps go
 * to the AddICONCar callback given at construction, or to login or a route.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.SimilarProduct;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.SensorsPropertyBuilder;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.GlideHelper;
import com.quarefen.tastyfood.widget.VerticalImageSpan;

import unnamed.AccountHelper;

public class SimilaryProduceSubAdapter extends BaseRecyclerAdapter<SimilarProduct> {
    /**
     * Receives row taps and add-button taps; set once in the constructor and called without a null
     * check.
     */
    AddICONCar addICONCar;
    /**
     * One switch for all pending exposure messages at once: Detached clears it and every attach
     * sets it again.
     */
    private boolean IsSendSensar = true;
    /**
     * Passed unchanged into impression tracking and, as markCode, into tap tracking.
     */
    private String recommendCode;
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that built
     * the adapter. Each message carries the ViewHolder in obj and the product id in what, which
     * lets removeMessages(productId) cancel it.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The holder's fields are read when the message is delivered, two seconds after
            // posting, so they reflect the holder's latest bind.
            final ViewHolder holder = (ViewHolder)msg.obj;
            if(IsSendSensar==false) {
                mHandler.removeMessages(holder.productId);
                return;
            }

            // Rank is sent one-based as position+1; the remaining arguments are fixed values for
            // this list.
            new SensorShowHelper().trackCommodityShowWithSales(holder.bizType,
                holder.salesNumberLabel,holder.productId,
                holder.tvName.getText().toString(),
                holder.price,"相似商品浮层",41,"商品","",0,holder.position+1,"","");
            // Also cancels any other pending message whose what equals this product id, such as
            // one posted by another row showing the same product.
            mHandler.removeMessages(holder.productId);
        }
    };

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewHolder myHolder = (ViewHolder)holder;
        Message message = mHandler.obtainMessage();
        message.obj = holder;
        message.what = myHolder.productId;
        IsSendSensar=true;
        mHandler.sendMessageDelayed(message,2000);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ViewHolder myHolder = (ViewHolder)holder;
        mHandler.removeMessages(myHolder.productId);
    }



    /**
     * Pending messages stay queued but are dropped on delivery while the flag is false; any later
     * attach turns reporting back on.
     */
    public void Detached(){
        //停止延时曝光上报
        IsSendSensar= false;
    }
    public SimilaryProduceSubAdapter(Context context,AddICONCar addICONCar,String recommendCode) {
        super(context, 0);
        this.addICONCar=addICONCar;
        this.recommendCode=recommendCode;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType; the ViewHolder constructor does
        // the ButterKnife binding.
        return new ViewHolder(mInflater.inflate(R.layout.item_similary_produce_sub, null));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holders, final SimilarProduct item, int position) {
        final ViewHolder viewHolder = (ViewHolder) holders;
        // Stored for the delayed exposure message, which reads them after this method returns.
        viewHolder.productId=item.getProductId();
        viewHolder.position=position;
        viewHolder.bizType=item.getBizType();
        // The {height} placeholder in the URL becomes 300 before loading. A null or empty URL
        // clears any pending Glide request first, so an older image cannot land on the recycled
        // view after the placeholder is set.
        if (item.getPictureUrl() != null && !item.getPictureUrl().equals("")) {
            String url=item.getPictureUrl().replace("{height}","300");
            AppContext.loadImageWithPlaceholder(viewHolder.ivIcon,url, R.mipmap.default_goods,mContext);

        } else {
            GlideHelper.requestsFor(viewHolder.ivIcon).clear(viewHolder.ivIcon);
            viewHolder.ivIcon.setImageResource(R.mipmap.default_goods);
        }
        // 1 only when published and stock is above zero; for example, published with stock 0 gives
        // 0.
        int commodityStatus = (item.isPublished()&&item.getStockQty()>0)?1:0;
        // 1 when the route is non-empty; the same test later decides whether the add button
        // navigates instead of adding.
        int isBoutique = (item.getRoute()!=null&&!TextUtils.isEmpty(item.getRoute()))?1:0;
        // Weighted items get the weight appended in grams, truncated to int: a weight of 250.7
        // shows as 250.
        if(!item.isStandard()){
            int weight=(int)item.getWeight();
            viewHolder.tvName.setText(item.getProductName()+"约"+weight+"g");
        }else{
            viewHolder.tvName.setText(item.getProductName());
        }

        // Assigned exactly once on each branch, so the Glide callbacks below, which can run after
        // this method returns, can capture it. It is built the same way as the text set just
        // above.
        String productName;
        if(item.isStandard()){
            productName=item.getProductName();
        }else{
            productName=item.getProductName()+"约"+(int)item.getWeight()+"g";
        }
        // Cancels the label request left from this holder's previous bind, so a late drawable for
        // an old item cannot overwrite the new name.
        GlideHelper.requestsFor(viewHolder.tvName).clear(viewHolder.nameTarget);
        viewHolder.nameTarget = null;
        // Until the label loads, the name set above stays. Success prefixes the drawable and
        // failure falls back to the plain name.
        if(item.getBusinessTypeLabel()!=null&&!item.getBusinessTypeLabel().isEmpty()){
            viewHolder.nameTarget = GlideHelper.requestsFor(viewHolder.tvName)
                    .asDrawable()
                    .load(item.getBusinessTypeLabel())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The span over characters 0 to 6 covers exactly the six-character
                            // "[icon]" prefix, so the drawable replaces it and the name follows.
                            SpannableString spannableString=new SpannableString("[icon]"+productName);

                            // Sized from the item's label width and height in dp, converted to
                            // pixels.
                            resource.setBounds(0, 0, (int) DensityUtil.dpToPx(item.getBusinessTypeLabelWidth()),(int)DensityUtil.dpToPx(item.getBusinessTypeLabelHeight()));
                            VerticalImageSpan imageSpan = new VerticalImageSpan(resource,-100,0.0F);
                            spannableString.setSpan(imageSpan,0,6, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                            viewHolder.tvName.setText(spannableString);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            viewHolder.tvName.setText(productName);
                        }
                    });
        }else{
            viewHolder.tvName.setText(productName);
        }

        {
            // Picks the main price by product kind and membership, sets the tag and the
            // struck-through secondary price, then splits the main price into integer and decimal
            // views. Any exception ends the block where it was thrown.
            try {
                String pirce;
                //单位标品
                if (item.isStandard()) {
                    // Standard items show their formatted unit after the price; the weighted
                    // branch below uses a fixed 500g unit instead.
                    viewHolder.tvWeight.setText("/" + StringUtils2.formatUnit(item.getUnit()));
                    // For a member and a marked item, the member price is shown with the max
                    // badge, the default price is struck through beside it, and the price tag is
                    // hidden.
                    if (AccountHelper.getMaxMemberInfo().isMaxMark()) {
                        if (item.isMaxMark()) {
                            pirce = StringUtils2.formatPrice(item.getMaxPeriodMoney());
                            viewHolder.price=item.getMaxPeriodMoney();
                            viewHolder.ivMax.setVisibility(View.VISIBLE);
                            viewHolder.tvPriceTag.setVisibility(View.GONE);
                            viewHolder.tvPriceSecond.setVisibility(View.VISIBLE);
                            viewHolder.tvPriceSecond.setText(StringUtils2.formatPrice(item.getDefaultMoney()));
                            viewHolder.tvPriceSecond.setPaintFlags(viewHolder.tvPriceSecond.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            viewHolder.tvUnitSecond.setVisibility(View.VISIBLE);
                            viewHolder.tvUnitSecond.setPaintFlags(viewHolder.tvUnitSecond.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        } else {
                            viewHolder.ivMax.setVisibility(View.GONE);

                            pirce = StringUtils2.formatPrice(item.getPeriodMoney());

                            viewHolder.price=item.getPeriodMoney();
                            // A null price name or the default name literal hides the tag and the
                            // secondary price; INVISIBLE keeps their space. Any other name is
                            // shown as a tag, with the default price struck through.
                            if (item.getPriceName() == null || "食行价".equals(item.getPriceName())) {
                                viewHolder.tvPriceTag.setVisibility(View.GONE);
                                viewHolder.tvPriceSecond.setVisibility(View.INVISIBLE);
                                viewHolder.tvUnitSecond.setVisibility(View.INVISIBLE);
                            } else {
                                viewHolder.tvPriceTag.setVisibility(View.VISIBLE);
                                viewHolder.tvPriceTag.setText(item.getPriceName());
                                viewHolder.tvPriceSecond.setVisibility(View.VISIBLE);
                                viewHolder.tvUnitSecond.setVisibility(View.VISIBLE);
                                viewHolder.tvPriceSecond.setPaintFlags(viewHolder.tvPriceSecond.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                viewHolder.tvUnitSecond.setPaintFlags(viewHolder.tvUnitSecond.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                viewHolder.tvPriceSecond.setText(StringUtils2.formatPrice(item.getDefaultMoney()));
                            }
                        }
                    } else {
                        viewHolder.ivMax.setVisibility(View.GONE);

                        pirce = StringUtils2.formatPrice(item.getPeriodMoney());
                        viewHolder.price=item.getPeriodMoney();
                        if (item.getPriceName() == null || "食行价".equals(item.getPriceName())) {
                            viewHolder.tvPriceTag.setVisibility(View.GONE);
                            viewHolder.tvPriceSecond.setVisibility(View.INVISIBLE);
                            viewHolder.tvUnitSecond.setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder.tvPriceTag.setVisibility(View.VISIBLE);
                            viewHolder.tvPriceTag.setText(item.getPriceName());
                            viewHolder.tvPriceSecond.setVisibility(View.VISIBLE);
                            viewHolder.tvUnitSecond.setVisibility(View.VISIBLE);
                            viewHolder.tvPriceSecond.setPaintFlags(viewHolder.tvPriceSecond.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            viewHolder.tvUnitSecond.setPaintFlags(viewHolder.tvUnitSecond.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            viewHolder.tvPriceSecond.setText(StringUtils2.formatPrice(item.getDefaultMoney()));
                        }
                    }
                } else {//称重
                    // Same four cases as the standard branch; only the unit text differs.
                    viewHolder.tvWeight.setText("/500g");
                    if (AccountHelper.getMaxMemberInfo().isMaxMark()) {
                        if (item.isMaxMark()) {
                            pirce = StringUtils2.formatPrice(item.getMaxPeriodMoney());

                            viewHolder.price=item.getMaxPeriodMoney();
                            viewHolder.ivMax.setVisibility(View.VISIBLE);
                            viewHolder.tvPriceTag.setVisibility(View.GONE);
                            viewHolder.tvPriceSecond.setVisibility(View.VISIBLE);
                            viewHolder.tvPriceSecond.setText(StringUtils2.formatPrice(item.getDefaultMoney()));
                            viewHolder.tvPriceSecond.setPaintFlags(viewHolder.tvPriceSecond.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            viewHolder.tvUnitSecond.setVisibility(View.VISIBLE);
                            viewHolder.tvUnitSecond.setPaintFlags(viewHolder.tvUnitSecond.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        } else {
                            viewHolder.ivMax.setVisibility(View.GONE);

                            pirce = StringUtils2.formatPrice(item.getPeriodMoney());
                            viewHolder.price=item.getPeriodMoney();
                            if (item.getPriceName() == null || "食行价".equals(item.getPriceName())) {
                                viewHolder.tvPriceTag.setVisibility(View.GONE);
                                viewHolder.tvPriceSecond.setVisibility(View.INVISIBLE);
                                viewHolder.tvUnitSecond.setVisibility(View.INVISIBLE);
                            } else {
                                viewHolder.tvPriceTag.setVisibility(View.VISIBLE);
                                viewHolder.tvPriceTag.setText(item.getPriceName());
                                viewHolder.tvPriceSecond.setVisibility(View.VISIBLE);
                                viewHolder.tvUnitSecond.setVisibility(View.VISIBLE);
                                viewHolder.tvPriceSecond.setPaintFlags(viewHolder.tvPriceSecond.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                viewHolder.tvUnitSecond.setPaintFlags(viewHolder.tvUnitSecond.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                viewHolder.tvPriceSecond.setText(StringUtils2.formatPrice(item.getDefaultMoney()));
                            }
                        }
                    } else {
                        viewHolder.ivMax.setVisibility(View.GONE);

                        pirce = StringUtils2.formatPrice(item.getPeriodMoney());

                        viewHolder.price=item.getPeriodMoney();
                        if (item.getPriceName() == null || "食行价".equals(item.getPriceName())) {
                            viewHolder.tvPriceTag.setVisibility(View.GONE);
                            viewHolder.tvPriceSecond.setVisibility(View.INVISIBLE);
                            viewHolder.tvUnitSecond.setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder.tvPriceTag.setVisibility(View.VISIBLE);
                            viewHolder.tvPriceTag.setText(item.getPriceName());
                            viewHolder.tvPriceSecond.setVisibility(View.VISIBLE);
                            viewHolder.tvUnitSecond.setVisibility(View.VISIBLE);
                            viewHolder.tvPriceSecond.setPaintFlags(viewHolder.tvPriceSecond.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            viewHolder.tvUnitSecond.setPaintFlags(viewHolder.tvUnitSecond.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            viewHolder.tvPriceSecond.setText(StringUtils2.formatPrice(item.getDefaultMoney()));
                        }
                    }
                }
                // Splits on a literal dot: 12.50 gives "12." in tvPrice2 and "50" in tvPrice3.
                // With no dot, split[1] throws after tvPrice2 is set, and tvPrice3 keeps its
                // earlier text.
                String[] split = pirce.split("[.]");
                viewHolder.tvPrice2.setText(split[0] + ".");
                viewHolder.tvPrice3.setText(split[1]);
            }catch (Exception ex){

            }
        }
        // Sent on every bind, apart from the two-second exposure, using the price the block above
        // stored and the same fixed codes as the tap tracking.
        new SensorShowHelper().trackCommodityImpressionBoutique(item.getProductId(),viewHolder.price,position,commodityStatus,isBoutique,recommendCode,3,7,5,7);
        // Standard items hide the per-portion price. Weighted items show it, using the member
        // per-unit price only when both the item and the current member are marked.
        if (item.isStandard()) {
            viewHolder.tvUnitPrice.setVisibility(View.INVISIBLE);
            // This struck-through unit uses the raw unit, whereas tvWeight above uses the
            // formatted one.
            viewHolder.tvUnitSecond.setText("/" + item.getUnit());
        } else {
            viewHolder.tvUnitSecond.setText("/500g");
            if(item.isMaxMark()&&AccountHelper.getMaxMemberInfo().isMaxMark()){
                viewHolder.tvUnitPrice.setText("每份约¥" + StringUtils2.formatPrice(item.getMaxUnitPeriodMoney()));
            }else
            {
                viewHolder.tvUnitPrice.setText("每份约¥" + StringUtils2.formatPrice(item.getUnitPeriodMoney()));
            }

            viewHolder.tvUnitPrice.setVisibility(View.VISIBLE);
        }

        // INVISIBLE rather than GONE keeps the promotion line's space in the row.
        if (item.getPromotionText() != null && !"".equals(item.getPromotionText())) {
            viewHolder.tvPromotion.setVisibility(View.VISIBLE);
            viewHolder.tvPromotion.setText(item.getPromotionText());
        } else {
            viewHolder.tvPromotion.setVisibility(View.INVISIBLE);
        }
        // A row tap records the same properties as the impression, then passes the product id to
        // AddICONCar.item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsPropertyBuilder.create()
                        .put("businessId", 3)
                        .put("moduleId", 7)
                        .put("routerId", 5)
                        .put("componentId", 7)
                        .put("extra", "ssuid=" + item.getProductId() +
                                "&sellingPrice=" + viewHolder.price +
                                "&commodityRank=" + position +
                                "&commodityStatus=" + commodityStatus +
                                "&isBoutique=" + isBoutique+
                                "&markCode=" + recommendCode
                        )
                        .track(viewHolder.itemView);
                addICONCar.item(item.getProductId());
            }
        });
        // After tracking, a logged-out user is sent to login. Otherwise a non-empty route is
        // opened, and only an item without a route reaches AddICONCar.add with the tapped view and
        // position.
        viewHolder.ivAddIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsPropertyBuilder.create()
                        .put("businessId", 3)
                        .put("moduleId", 7)
                        .put("routerId", 5)
                        .put("componentId", 7)
                        .put("extra", "ssuid=" + item.getProductId() +
                                "&sellingPrice=" + viewHolder.price +
                                "&commodityRank=" + position +
                                "&commodityStatus=" + commodityStatus +
                                "&isBoutique=" + isBoutique+
                                "&markCode=" + recommendCode
                        )
                        .track(viewHolder.ivAddIcon);
                if (!AccountHelper.isLoggedIn()) {
                    LoginActivity.startLogin(mContext);
                } else if (item.getRoute() != null && !item.getRoute().isEmpty()){
                    RouterNavigator.navigate(mContext,item.getRoute());
                } else {
                    addICONCar.add(v, item,position);
                }
            }
        });

        // Uses the same route test as the add tap above: items with a route get the buy icon,
        // others the cart icon.
        if (item.getRoute() != null && !item.getRoute().isEmpty()){
            viewHolder.ivAddIcon.setImageResource(R.mipmap.ic_buy);
        } else {
            viewHolder.ivAddIcon.setImageResource(R.mipmap.icon_car_buy);
        }


        // salesNumberLabel feeds the delayed exposure; resetting it to empty keeps a recycled
        // holder from reporting the previous item's text.
        if (item.getBoughtInfo() != null && !item.getBoughtInfo().isEmpty()) {
            viewHolder.tvBoughtInfo.setVisibility(View.VISIBLE);
            viewHolder.tvBoughtInfo.setText(item.getBoughtInfo());
            viewHolder.salesNumberLabel=item.getBoughtInfo();
        } else {
            viewHolder.tvBoughtInfo.setVisibility(View.INVISIBLE);
            viewHolder.salesNumberLabel="";
        }
    }

    /**
     * Holds the bound views plus per-bind analytics values read by the Handler; bizType stays 1000
     * until the first bind overwrites it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        int productId;
        int bizType=1000;
        int position;
        String salesNumberLabel="";
        double price;
        LinearLayout llItemSimilarProduce;
        RelativeLayout rlIConW;
        ImageView ivIcon;

        TextView tvName;
        TextView tvPrice1;
        TextView tvPrice2;
        TextView tvPrice3;
        TextView tvWeight;

        ImageView ivAddIcon;
        TextView tvPriceSecond;
        TextView tvUnitPrice;
        TextView tvUnitSecond;
        ImageView ivMax;
        TextView tvPriceTag;
        TextView tvPromotion;
        TextView tvBoughtInfo;
        /**
         * Pending label-icon request for tvName, kept so the next bind can cancel it.
         */
        SimpleTarget<Drawable> nameTarget;

        ViewHolder(View view) {
            super(view);
            // Fills the view fields through the generated ViewBinder; a missing view id makes it
            // throw here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the owner: add receives the tapped view, the item and its position, and item
     * receives the product id on a row tap.
     */
    public interface AddICONCar {
        void add(View v, SimilarProduct itemProduct, int poisiton);
        void item(int position);
    }

}
