/*
 * Builds each goods row of the order detail screen. Flags taken once from the OrderDetailBean
 * (under-line, settled, canceled) decide which price and weight blocks appear and whether clicks
 * open the goods page. Per item it also sets up child products, compensation tips, a source-trace
 * link and analytics properties. The source link's URL is built by createUrl from the item plus
 * the shippingTimeStr and price that callers set on the adapter.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.CompensationAdapter;
import com.quarefen.tastyfood.adapter.OrderDetailChildProductAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.OrderDetailBean;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.NumberFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情界面的商品适配器
 *
 */
public class OrderViewGoodAdapter extends BaseAdapter {
    /**
     * Grouping is turned off in the constructor, so for example 1500 formats as 1500 rather than
     * 1,500.
     */
    private NumberFormat numberFormat = NumberFormat.getInstance();
    private Context context;
    private List<Goods> list;
    private boolean isUnderLineOrder;
    private boolean IsAccountSettle;
    private boolean isCanceled;

    /**
     * The context must be an Activity because its window manager is read for display metrics. With
     * a null bean all three flags are false.
     */
    public OrderViewGoodAdapter(Activity context , List<Goods> list , OrderDetailBean bean) {
        this.context = context;
        this.list = list;
        this.isUnderLineOrder = bean != null && bean.isUnderLineOrder();
        this.IsAccountSettle = bean != null && bean.isIsAccountSettle();
        this.isCanceled = bean != null &&  bean.isHasCanceled();
        numberFormat.setGroupingUsed(false);

        dm = new DisplayMetrics();
        ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Goods mOrderDetialNewGood = list.get(position);

        convertView = LayoutInflater.from(context).inflate(R.layout.list_cell_order_view_good, null);
        TextView tvGoodsTag = (TextView) convertView.findViewById(R.id.tvGoodsTag);
        TextView tvQueHuoTag = (TextView) convertView.findViewById(R.id.tvQueHuoTag);
        TextView tvSource = (TextView) convertView.findViewById(R.id.tvSource);
        TextView tvCleanWeigh = convertView.findViewById(R.id.tvCleanWeigh);
        RecyclerView rvChildProduct = convertView.findViewById(R.id.rvChildProduct);
        LinearLayout llChild = convertView.findViewById(R.id.llChild);
        // The clean weight line appears only when a value exists; it is formatted without grouping
        // and followed by g.
        if(mOrderDetialNewGood.getCleanWeight() != null){
            tvCleanWeigh.setVisibility(View.VISIBLE);
            tvCleanWeigh.setText("(宰杀后实际重量" + numberFormat.format(mOrderDetialNewGood.getCleanWeight())+"g"+")");
        }else{
            tvCleanWeigh.setVisibility(View.GONE);
        }

        // Child products fill a vertical RecyclerView; a null or empty list hides the whole block.
        if(mOrderDetialNewGood.getChildProducts() == null || mOrderDetialNewGood.getChildProducts().isEmpty()){
            llChild.setVisibility(View.GONE);
        }else{
            llChild.setVisibility(View.VISIBLE);
            OrderDetailChildProductAdapter adapter = new OrderDetailChildProductAdapter(context, 0);
            adapter.addAll(mOrderDetialNewGood.getChildProducts());
            rvChildProduct.setAdapter(adapter);
            rvChildProduct.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        }




        // The trace link needs a product source with isShow equal to 1 and a non-empty URL.
        // createUrl depends on that source being non-null, which this check guarantees before the
        // listener is attached.
        if (mOrderDetialNewGood.getmProductSource() != null && mOrderDetialNewGood.getmProductSource().getIsShow() == 1 &&
                !StringUtils2.isEmpty(mOrderDetialNewGood.getmProductSource().getShowUrl()))
        {
            tvSource.setVisibility(View.VISIBLE);
            tvSource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SHActionBrowserFragmentInner.show(context, createUrl(mOrderDetialNewGood), "商品溯源");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        else
        {
            tvSource.setVisibility(View.GONE);
        }
        // The tag is hidden only for the exact name 正常; a null name leaves the tag visible.
        if (mOrderDetialNewGood.getPTypeName() != null && mOrderDetialNewGood.getPTypeName().equals("正常")) {
            tvGoodsTag.setVisibility(View.GONE);

        } else {
            tvGoodsTag.setVisibility(View.VISIBLE);
            tvGoodsTag.setText(mOrderDetialNewGood.getPTypeName());
        }

        //****************神策统计************************
        final ImageView ivIcon = (ImageView) convertView.findViewById(com.dordavio.share.R.id.ivIcon);
        // Under-line orders never open the goods page, but the click is still reported to
        // analytics.
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isUnderLineOrder) {
                    GoodsRouter.show(context, mOrderDetialNewGood.getProductId(), 4);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The properties attached to the icon carry componentId 7 and an extra string. For
        // example, productId 42, type name A and an empty route give
        // ssuid=42&commodityLable=A&isBoutique=0; any non-empty route makes isBoutique 1.
        JSONObject properties = new JSONObject();
        try {
            properties.put("componentId", 7);
            properties.put("extra", "ssuid=" + mOrderDetialNewGood.getProductId() +
                    "&commodityLable=" + mOrderDetialNewGood.getPTypeName() +
                    "&isBoutique=" + (StringUtils2.isEmpty(mOrderDetialNewGood.getRoute())? 0 : 1));


        } catch (JSONException e) {
            e.printStackTrace();
        }

        SensorsDataAPI.sharedInstance().setViewProperties(ivIcon, properties);
        // A row click does the same as an icon click. For orders that are not under-line it
        // rebuilds the properties and attaches them to the row view before reporting the click.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isUnderLineOrder) {
                    GoodsRouter.show(context, mOrderDetialNewGood.getProductId(), 4);
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("componentId", 7);
                        properties.put("extra", "ssuid=" + mOrderDetialNewGood.getProductId() +
                                "&commodityLable=" + mOrderDetialNewGood.getPTypeName() +
                                "&isBoutique=" + (StringUtils2.isEmpty(mOrderDetialNewGood.getRoute())? 0 : 1));


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    SensorsDataAPI.sharedInstance().setViewProperties(v, properties);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //*****************************************************

        //预估+实际 实际重量 实际金额
        LinearLayout llFuture = (LinearLayout) convertView.findViewById(R.id.llFuture);
        LinearLayout llReal = (LinearLayout) convertView.findViewById(R.id.llReal);
        //预估+实际 预估重量 预估金额
        LinearLayout llWeight = (LinearLayout) convertView.findViewById(R.id.llWeight);
        //预估 预估重量 预估金额 未结算
        TextView tvPreWeightTitle = (TextView) convertView.findViewById(R.id.tvPreWeightTitle);
        TextView tvWeight = (TextView) convertView.findViewById(R.id.tvWeight);
        TextView tvMoneyTitle = (TextView) convertView.findViewById(R.id.tvMoneyTitle);
        TextView tvMoney = (TextView) convertView.findViewById(R.id.tvMoney);
        //预估+实际 实际重量 实际金额
        TextView tvRealWeightTitle = (TextView) convertView.findViewById(R.id.tvRealWeightTitle);
        TextView tvRealWeight = (TextView) convertView.findViewById(R.id.tvRealWeight);
        TextView tvRealMoneyTitle = (TextView) convertView.findViewById(R.id.tvRealMoneyTitle);
        TextView tvRealMoney = (TextView) convertView.findViewById(R.id.tvRealMoney);
        //商品名字 数量 单价（估重商品）单位（估重商品）
        TextView tvProductName = (TextView) convertView.findViewById(R.id.tvProductName);
        TextView tvCount = (TextView) convertView.findViewById(R.id.tvCount);
        TextView ModWeight1 = (TextView) convertView.findViewById(R.id.ModWeight1);
        TextView ModWeight2 = (TextView) convertView.findViewById(R.id.ModWeight2);
        LinearLayout llTips = convertView.findViewById(R.id.llTips);
        RecyclerView rvTips = convertView.findViewById(R.id.rvTips);
        tvProductName.setText(mOrderDetialNewGood.getProductName());
        tvCount.setText("x " + mOrderDetialNewGood.getQuantity());

        TextView tvOutOfStockCompensateTip = convertView.findViewById(R.id.tvOutOfStockCompensateTip);
        // With a null tip list the single text tip is used, and is hidden when empty. A non-empty
        // list goes to a RecyclerView and hides the single tip. An empty list hides only the list
        // block and leaves the single tip at its layout default.
        if (mOrderDetialNewGood.getOutOfStockCompensateTips() == null) {
            llTips.setVisibility(View.GONE);
            if (StringUtils2.isEmpty(mOrderDetialNewGood.getOutOfStockCompensateTip())) {
                tvOutOfStockCompensateTip.setVisibility(View.GONE);
            } else {
                tvOutOfStockCompensateTip.setVisibility(View.VISIBLE);
                tvOutOfStockCompensateTip.setText(mOrderDetialNewGood.getOutOfStockCompensateTip());
            }
        } else {
            if (!mOrderDetialNewGood.getOutOfStockCompensateTips().isEmpty()) {
                llTips.setVisibility(View.VISIBLE);
                tvOutOfStockCompensateTip.setVisibility(View.GONE);
                CompensationAdapter adapter = new CompensationAdapter(context, 0);
                rvTips.setAdapter(adapter);
                rvTips.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                adapter.addAll(mOrderDetialNewGood.getOutOfStockCompensateTips());
            } else {
                llTips.setVisibility(View.GONE);
            }
        }


        // Weighed goods show a unit price per 500g. Standard goods use INVISIBLE, so the two
        // labels still take up their space and the row layout does not shift.
        if (!mOrderDetialNewGood.isStandard()) {
            ModWeight1.setVisibility(View.VISIBLE);
            ModWeight2.setVisibility(View.VISIBLE);
            double estimatingPrice = mOrderDetialNewGood.getEstimatingWeight();
            double freezeMoney = mOrderDetialNewGood.getFreezeMoney();
            ModWeight1.setText("单价  ¥" + StringUtils2.formatPrice(mOrderDetialNewGood.getUnitPrice()));
            ModWeight2.setText("/500g");
        } else {
            ModWeight1.setVisibility(View.INVISIBLE);
            ModWeight2.setVisibility(View.INVISIBLE);
        }


        //************************************ 显示逻辑   ***********************************************
        if (!IsAccountSettle) {
            //未结算
            llFuture.setVisibility(View.VISIBLE);
            llReal.setVisibility(View.GONE);
            if (mOrderDetialNewGood.isStandard()) {
                llWeight.setVisibility(View.GONE);
                tvMoneyTitle.setText("商品金额 ");
                tvMoney.setText("¥" + StringUtils2.formatPrice(mOrderDetialNewGood.getFreezeMoney()));
            } else {
                llReal.setVisibility(View.GONE);
                llWeight.setVisibility(View.VISIBLE);
                tvMoneyTitle.setText("预估金额 ");
                tvPreWeightTitle.setText("预估重量 ");
                tvWeight.setText((int) mOrderDetialNewGood.getEstimatingWeight() + "g");
                tvMoney.setText("¥" + StringUtils2.formatPrice(mOrderDetialNewGood.getFreezeMoney()));
            }
        } else {
            //已经结算
            llFuture.setVisibility(View.VISIBLE);
            if (mOrderDetialNewGood.isStandard()) {
                llReal.setVisibility(View.GONE);
                llWeight.setVisibility(View.GONE);
                tvMoneyTitle.setText("商品金额 ");
                tvMoney.setText("¥" + StringUtils2.formatPrice(mOrderDetialNewGood.getSettleMoney()));
            } else {
                if ((isUnderLineOrder && !isCanceled)) {
                    llWeight.setVisibility(View.GONE);
                } else {
                    llWeight.setVisibility(View.VISIBLE);
                    tvMoneyTitle.setText("预估金额 ");
                    tvMoney.setText("¥" + StringUtils2.formatPrice(mOrderDetialNewGood.getFreezeMoney()));
                    tvPreWeightTitle.setText("预估重量 ");
                    tvWeight.setText((int) mOrderDetialNewGood.getEstimatingWeight() + "g");
                }
                llReal.setVisibility(View.VISIBLE);
                tvRealWeight.setText((int) mOrderDetialNewGood.getWeighingWeight() + "g");
                tvRealMoney.setText("¥" + StringUtils2.formatPrice(mOrderDetialNewGood.getSettleMoney()));
            }

        }
        ImageView ivMaxMark = (ImageView) convertView.findViewById(R.id.ivMaxWeightMark);
        if (mOrderDetialNewGood.isMaxMark()) {
            ivMaxMark.setVisibility(View.VISIBLE);
        } else {
            ivMaxMark.setVisibility(View.GONE);
        }
        //************************************ end  ***********************************************


        if (!StringUtils2.isEmpty(mOrderDetialNewGood.getProductVariantStatusName()) && mOrderDetialNewGood.getProductVariantStatusName().equals("缺货")) {
            //缺货文案颜色
            tvQueHuoTag.setVisibility(View.VISIBLE);
            tvProductName.setTextColor(AppContext.getAppResources().getColor(R.color.gray999));
            tvMoney.setTextColor(AppContext.getAppResources().getColor(R.color.gray999));
            tvMoneyTitle.setTextColor(AppContext.getAppResources().getColor(R.color.gray999));
            tvRealMoney.setTextColor(AppContext.getAppResources().getColor(R.color.gray999));
            ModWeight1.setTextColor(AppContext.getAppResources().getColor(R.color.gray999));
            ModWeight2.setTextColor(AppContext.getAppResources().getColor(R.color.gray999));
        }
        // Under-line orders show a fixed picture instead of loading one by picture id.
        if (isUnderLineOrder) {
            ivIcon.setImageResource(R.mipmap.ic_default_good);
        } else {
            AppContext.loadGoodsImageByCodeWithRes(ivIcon, mOrderDetialNewGood.getPictureId(), 200, R.mipmap.default_goods, context);
        }

        // This overrides the settled branch above: for an under-line, weighed, settled and
        // uncanceled item the whole estimate block is hidden, leaving only the real weight and
        // amount.
        if (isUnderLineOrder && !mOrderDetialNewGood.isStandard() && IsAccountSettle && !isCanceled) {
            llFuture.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Read by createUrl when the trace link is clicked, so the values set at that moment are the
     * ones used.
     */
    private String shippingTimeStr;
    private double price;
    DisplayMetrics dm;

    /**
     * The base URL comes from the product source with the common parameters appended. The product
     * fields are joined after & if the base already has a ?, and after ? otherwise. out is 1 only
     * for the status name 缺货. The values are concatenated unencoded, and all spaces are stripped
     * from the finished string.
     */
    private String createUrl(Goods goods) {


        String shoutUrl = UrlRouter.appendCommonParams(goods.getmProductSource().getShowUrl());

        int inOut = (!StringUtils2.isEmpty(goods.getProductVariantStatusName()) && goods.getProductVariantStatusName().equals("缺货")) ? 1 : 0;
        String url =
                "productId=" + goods.getProductId() +
                        "&orderDate=" + shippingTimeStr +
                        "&productName=" + goods.getProductName() +
                        "&imgId=" + goods.getPictureId();
        url = shoutUrl + (shoutUrl.contains("?") ? "&" : "?") + url;
        url = url + "&out=" + (inOut == 1 ? "1" : "0");
        url = url + "&price=" + StringUtils2.formatPrice(price);
        url = url.replaceAll(" ","");
        return url;
    }

    public String getShippingTimeStr() {
        return shippingTimeStr;
    }

    /**
     * Returns this so it can be chained, unlike setPrice.
     */
    public OrderViewGoodAdapter setShippingTimeStr(String shippingTimeStr) {
        this.shippingTimeStr = shippingTimeStr;
        return this;
    }


    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

}
