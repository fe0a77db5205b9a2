/*
 * Renders a home-page floor of goods cells inside a list laid out by a supplied LayoutHelper,
 * showing each product's image, name, availability, price and member-price information.
 * onBindViewHolder fills a recycled ViewHolder from the Goods at its position and stores that
 * product's id, position and main price on the holder. The attach and detach callbacks together
 * with mHandler use those stored values to report a product as shown only after its cell has
 * stayed attached for two seconds. A tap on the cart icon passes availability, login and an
 * optional confirmation dialog before the shared GoodsCartView adds the product. A tap on the cell
 * records a click event and opens the product page.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.RCImageView;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountHelper;
import unnamed.GoodsCartView;

public class HomeFloorGoodsAdapter extends CarDelegateAdapter.Adapter<HomeFloorGoodsAdapter.ViewHolder> {

    /**
     * Returned unchanged from onCreateLayoutHelper, so the caller decides how this floor is laid
     * out.
     */
    private LayoutHelper mLayoutHelper;
    private Context mContext;

    /**
     * Read by position in onBindViewHolder and sized in getItemCount; the constructor keeps the
     * caller's list itself rather than a copy.
     */
    private List<Goods> Products;
    //购物车扩展
    private GoodsCartView mGoodsAddAction;

    /**
     * Floor rank reported in show and click events and passed to addGoodsToCar.
     */
    private int floor;

    /**
     * The value 1000 is labelled as tab 1 in the position strings built during bind and in the
     * click handler.
     */
    private int tabIndex;//当前TAB索引
    /**
     * Reported as the floor title in show events, and in normalized form in click events.
     */
    private String fatherTitle;


    public HomeFloorGoodsAdapter(Context context, LayoutHelper layoutHelper, List<Goods> products, GoodsCartView goodsAddAction,int tabIndex, int floor,String title) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        Products = products;
        mGoodsAddAction = goodsAddAction;
        this.floor = floor;
        this.tabIndex=tabIndex;
        this.fatherTitle=title;
    }

    /**
     * Each message carries the ViewHolder in obj and its product id in what; the id is the key
     * that detach and delivery use to cancel pending messages.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // The holder's fields are read at delivery, so the event reflects whatever the holder
            // was last bound to.
            ViewHolder   holder=(ViewHolder)msg.obj;


            SensorShowHelper sensorShowHelper=new SensorShowHelper();
            // Ranks are reported 1-based: a cell at position 0 is sent as 1.
            sensorShowHelper.trackCommodityShow(holder.produceId,holder.tvName.getText().toString(),holder.preice,"首页1*2商品楼层",31,"首页",fatherTitle,floor,holder.postion+1,"","");

            // Drops any other show messages still queued for the same product id, so each queued
            // burst for one product reports once.
            mHandler.removeMessages(holder.produceId);
        }

    };


    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // The show event fires only if the cell stays attached for 2000 ms; detaching earlier
        // cancels it in onViewDetachedFromWindow.
        Message msg =  mHandler.obtainMessage();
        msg.obj=holder;
        msg.what=holder.produceId;
        mHandler.sendMessageDelayed(msg, 2000);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Cancels by product id, the value put in msg.what on attach, so the id must be unchanged
        // between attach and detach.
        mHandler.removeMessages(holder.produceId);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1002 is the value getItemViewType returns.
        if (1002 == viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_floor_goods, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_goods_type_3_r, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Goods goods = Products.get(position);

        // Stored for the delayed show message and for the detach cancellation, both of which key
        // on this id.
        holder.produceId=goods.getProductId();

        holder.postion=position;

        // For example, tabIndex 3 gives "tab3-1*2商品列表", while 1000 gives the tab1 label.
        if(tabIndex==1000){
            goods.setZgEventPosition("tab1-1*2商品列表");
        }else{
            goods.setZgEventPosition("tab"+tabIndex+"-1*2商品列表");
        }

        AppContext.loadRoundedImageSix(holder.ivGoodsImg, goods.getPictureId(), 500, R.mipmap.default_goods, mContext);

        // INVISIBLE rather than GONE keeps the label's space in the layout when there is no label
        // text.
        if (goods.getActivityLabel() != null && !TextUtils.isEmpty(goods.getActivityLabel())) {
            holder.tvActivityLabel.setVisibility(View.VISIBLE);
            holder.tvActivityLabel.setText(goods.getActivityLabel());
        } else {
            holder.tvActivityLabel.setVisibility(View.INVISIBLE);
        }
        holder.tvName.setText(goods.getProductName());

        // Reset first because holders are reused. An unpublished product shows "已下架" (off shelf)
        // even when out of stock, and only a published product with stock of 0 or less shows "已售罄"
        // (sold out).
        holder.tvSaleOutTip.setVisibility(View.GONE);
        if (!goods.isPublished()) {
            holder.tvSaleOutTip.setVisibility(View.VISIBLE);
            holder.tvSaleOutTip.setText("已下架");
        } else if (goods.getStockQty() <= 0) {
            holder.tvSaleOutTip.setVisibility(View.VISIBLE);
            holder.tvSaleOutTip.setText("已售罄");
        }

        // 更新是否可以购买
        if (goods.getStockQty() > 0 && goods.isPublished()) {
            // The enabled look needs both positive stock and a published product; every other case
            // takes the grey branch below.
            holder.ivCart.setImageResource(R.mipmap.common_btn_cart_n);
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.gray333));
            holder.tvPrice1.setTextColor(mContext.getResources().getColor(R.color.price));
            holder.tvPrice2.setTextColor(mContext.getResources().getColor(R.color.price));
            holder.ivMax.setImageResource(R.mipmap.label_max);

            // When both the product and the current account carry the max mark, tvMax holds the
            // struck-through regular price, so it is greyed.
            if (goods.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                holder.tvMax.setTextColor(mContext.getResources().getColor(R.color.gray999));

            } else {
                holder.tvMax.setTextColor(mContext.getResources().getColor(R.color.gray333));
            }

        } else {
            holder.ivCart.setImageResource(R.mipmap.common_btn_cart_d);
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.gray999));
            holder.tvPrice1.setTextColor(mContext.getResources().getColor(R.color.gray666));
            holder.tvPrice2.setTextColor(mContext.getResources().getColor(R.color.gray666));
            holder.tvMax.setTextColor(mContext.getResources().getColor(R.color.gray999));
            holder.ivMax.setImageResource(R.mipmap.icon_max_grey);
        }
        // Non-standard goods show an approximate per-portion price, which uses the member figure
        // only when both the product and the account carry the max mark.
        if (!goods.isStandard()) {
            holder.tvUnitDes.setVisibility(View.VISIBLE);
            if (goods.isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                holder.tvUnitDes.setText("每份约¥" + StringUtils2.formatMoney(goods.getMaxUnitPeriodMoney()));

            } else {
                holder.tvUnitDes.setText("每份约¥" + StringUtils2.formatMoney(goods.getUnitPeriodMoney()));

            }

        } else {
            holder.tvUnitDes.setVisibility(View.GONE);
        }
        // Four cases follow. Standard or not decides the unit text (the product's own unit or a
        // fixed "/500g"). The product's max mark decides whether llMax shows, and the account's
        // max mark decides which price is the main one.
        if (goods.isStandard()) {
            if (goods.isMaxMark()) {
                holder.llMax.setVisibility(View.VISIBLE);
                if (AccountHelper.getMaxMemberInfo().isMaxMark()) {
                    // The formatted amount is split on a literal dot: "12.50" gives prices[0] "12"
                    // and prices[1] "50", shown as "¥12." and "50".
                    String[] prices= StringUtils2.formatMoney(goods.getMaxPeriodMoney()).split("[.]");
                    holder.tvPrice1.setText("¥" + prices[0] + ".");
                    holder.tvPrice2.setText(prices[1]);
                    // preice keeps the main displayed price for the show event.
                    holder.preice=goods.getMaxPeriodMoney();
                    holder.tvUnit.setText("/" + goods.getUnit());
                    holder.tvMax.setText("¥" + StringUtils2.formatMoney(goods.getPeriodMoney()) + "/" + goods.getUnit());
                    // Only the strike-through bit is added to the paint's existing flags.
                    // The non-member branch masks out only that bit.
                    holder.tvMax.setPaintFlags(holder.tvMax.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                    // The member badge replaces the max label while the member price is the main
                    // price.
                    holder.ivMaxImp.setVisibility(View.VISIBLE);
                    holder.ivMax.setVisibility(View.GONE);
                } else {

                    // A non-member sees the regular price as main, with the member price beside
                    // the max label, not struck through.
                    String[] prices= StringUtils2.formatMoney(goods.getPeriodMoney()).split("[.]");
                    holder.tvPrice1.setText("¥" + prices[0] + ".");
                    holder.tvPrice2.setText(prices[1]);
                    holder.preice=goods.getPeriodMoney();
                    holder.tvUnit.setText("/" + goods.getUnit());
                    holder.tvMax.setText("¥" + StringUtils2.formatMoney(goods.getMaxPeriodMoney()) + "/" + goods.getUnit());
                    holder.tvMax.setPaintFlags(holder.tvMax.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG); //清除中划线
                    holder.ivMaxImp.setVisibility(View.GONE);
                    holder.ivMax.setVisibility(View.VISIBLE);

                }


            } else {

                // Products without the max mark hide the whole member row, so tvMax and ivMax are
                // not updated here.
                String[] prices= StringUtils2.formatMoney(goods.getPeriodMoney()).split("[.]");
                holder.tvPrice1.setText("¥" + prices[0] + ".");
                holder.tvPrice2.setText(prices[1]);
                holder.preice=goods.getPeriodMoney();
                holder.tvUnit.setText("/" + goods.getUnit());
                holder.ivMaxImp.setVisibility(View.GONE);
                holder.llMax.setVisibility(View.GONE);
            }
        } else {
            if (goods.isMaxMark()) {
                holder.llMax.setVisibility(View.VISIBLE);
                if (AccountHelper.getMaxMemberInfo().isMaxMark()) {

                    String[] prices= StringUtils2.formatMoney(goods.getMaxPeriodMoney()).split("[.]");
                    holder.tvPrice1.setText("¥" + prices[0] + ".");
                    holder.tvPrice2.setText(prices[1]);
                    holder.preice=goods.getMaxPeriodMoney();
                    // Non-standard goods are priced per 500g, in both the unit text and the
                    // member-row text.
                    holder.tvUnit.setText("/500g");
                    holder.tvMax.setText("¥" + StringUtils2.formatMoney(goods.getPeriodMoney()) + "/" + "500g");
                    holder.tvMax.setPaintFlags(holder.tvMax.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                    holder.ivMaxImp.setVisibility(View.VISIBLE);
                    holder.ivMax.setVisibility(View.GONE);
                } else {
                    String[] prices= StringUtils2.formatMoney(goods.getPeriodMoney()).split("[.]");
                    holder.tvPrice1.setText("¥" + prices[0] + ".");
                    holder.tvPrice2.setText(prices[1]);
                    holder.preice=goods.getPeriodMoney();
                    holder.tvUnit.setText("/500g");
                    holder.tvMax.setText("¥" + StringUtils2.formatMoney(goods.getMaxPeriodMoney()) + "/" + "500g");
                    holder.tvMax.setPaintFlags(holder.tvMax.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG); //清除中划线
                    holder.ivMaxImp.setVisibility(View.GONE);
                    holder.ivMax.setVisibility(View.VISIBLE);

                }
            } else {

                String[] prices= StringUtils2.formatMoney(goods.getPeriodMoney()).split("[.]");
                holder.tvPrice1.setText("¥" + prices[0] + ".");
                holder.tvPrice2.setText(prices[1]);
                holder.preice=goods.getPeriodMoney();
                holder.tvUnit.setText("/500g");
                holder.ivMaxImp.setVisibility(View.GONE);
                holder.llMax.setVisibility(View.GONE);
            }
        }
        // Set on every bind so the listener captures this cell's current goods and position.
        holder.ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Unavailable products only record the tap; nothing is added and no login prompt
                // opens.
                if (!goods.isPublished() || goods.getStockQty() <= 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!AccountHelper.isLoggedIn()) {
                    // A logged-out user is sent to login, and nothing is added on this tap.
                    LoginActivity.startLogin(mContext);
                } else {
                    // With a non-blank tip, the product is added only from the dialog's right
                    // button.
                    if (!StringUtils2.isBlank(goods.getAddCartTip())) {
                        SelectorDialog dialog = DialogUtil.createSelectorDialog(mContext);
                        dialog.setLeftText("稍后加入");
                        dialog.setRightText("加入购物车");
                        dialog.setTitleText("温馨提示");
                        dialog.setLeftTextColor(R.color.blue);
                        dialog.setRightTextColor(R.color.red);
                        dialog.setMessageText(goods.getAddCartTip());
                        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View vv) {
                                dialog.dismiss();
                                // Position and floor go along with the goods to the shared cart
                                // action.
                                mGoodsAddAction.addGoodsToCar(goods, position, floor);
                                SensorsDataAutoTrackHelper.trackViewOnClick(vv);
                            }
                        });
                        dialog.show();
                    } else {
                        mGoodsAddAction.addGoodsToCar(goods, position, floor);
                    }
                }
                // Runs after the login redirect, the direct add, or the dialog being shown, so
                // each of these taps is recorded once.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Event building and sending are wrapped so that any exception is only logged and
                // the navigation below still runs.
                try{
                        String prePositon="";
                        if(tabIndex==1000){
                            prePositon="tab1-1*2商品列表";
                        }else{
                        prePositon="tab"+tabIndex+"-1*2商品列表";
                       }
                        Map<String, Object> map = new HashMap<>();
                        map.put("pageType",
                                "首页");
                        map.put("prePosition", prePositon);
                        // Page 31 matches the value sent with the show event.
                        map.put("page",31);
                        map.put("specialTopic",0);
                        map.put("activity", 0);
                        map.put("title",  StringUtils2.normalizeTitle(fatherTitle));
                        map.put("floorRank",floor);
                        // 1-based, like the show event's rank.
                        map.put("commodityRank", position + 1);
                        map.put("remarks",  goods.getProductName());

                        SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(map));

                    }catch (Exception e){
                       Log.e("homeClick", e.getMessage());
                    }

                // Opens the product page for this product id whether or not the tracking
                // succeeded.
                GoodsRouter.show(mContext, goods.getProductId(), 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return Products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every cell uses the same type, so onCreateViewHolder inflates home_floor_goods.
        return 1002;
    }

    /**
     * 该类用来保存缓存，可以直接使用根据id获取控件。
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These three are written in onBindViewHolder and read by mHandler when the delayed show
         * event is delivered.
         */
        int postion;
        int produceId;
        /**
         * The price last shown as the main price, either the member or the regular figure.
         */
        double preice;

        TextView tvName;
        RCImageView ivGoodsImg;
        ImageView ivCart;
        TextView tvSaleOutTip;
        TextView tvActivityLabel;

        LinearLayout llMax;
        TextView tvMax;
        TextView tvPrice1;
        TextView tvPrice2;
        TextView tvUnit;
        TextView tvUnitDes;
        ImageView ivMax;
        ImageView ivMaxImp;

        /**
         * ButterKnife.bind fills the view fields below through
         * HomeFloorGoodsAdapter$ViewHolder$$ViewBinder, which fails if any of them is missing from
         * the layout.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
