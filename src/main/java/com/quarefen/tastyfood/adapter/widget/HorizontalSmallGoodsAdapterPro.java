/*
 * Renders a promotion's goods as compact cart rows, each with a check box, picture, name, tag,
 * stock note, description badge, price and amount, and reports each row it draws to Sensors
 * analytics as an impression. getView reuses tagged rows and resets visibility before applying the
 * row's data, so recycled rows do not keep old state. A tap on the check box is tagged with
 * analytics properties and passed to the onClickListener along with the requested checked state;
 * the adapter does not change the item itself. The huanGou and isQuan flags decide check-box
 * visibility, dividers, which price is used and the tracking module id.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Memo: 商品列表Adapter
 */
public class HorizontalSmallGoodsAdapterPro extends BaseAdapter {
    private Context context;
    private List<Goods> list;
    private boolean isQuan;
    private boolean isEdit;
    /**
     * False by default, which makes every row show a price of "0." and "00" until
     * setShowQuantity(true) is called.
     */
    private boolean showQuantity = false;
    private onClickListener onClickListener;
    private boolean huanGou;//是否是换购  true 换购，false 搭配购
    int promotionId;
    int promotionType;
    String promotionTypeName;
    boolean isSatisfied;//活动需要 是否满足


    /**
     * Every setting is fixed here except showQuantity. The listener must be non-null, because a
     * check-box tap calls it directly.
     */
    public HorizontalSmallGoodsAdapterPro(Context context, boolean isEdit, List<Goods> list, boolean huanGou, boolean isQuan, int promotionId, int promotionType, String promotionTypeName, boolean isSatisfied, onClickListener listener) {
        this.context = context;
        this.list = list;
        this.isQuan = isQuan;
        this.isEdit = isEdit;
        this.onClickListener = listener;
        this.huanGou = huanGou;
        this.promotionId = promotionId;
        this.promotionType = promotionType;
        this.promotionTypeName = promotionTypeName;
        this.isSatisfied = isSatisfied;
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        View rootView;
        ViewHolder vh;
        if (convertView == null || convertView.getTag() == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.list_cell_horizontal_small_goods_car, null);
            vh = new ViewHolder(rootView);
            rootView.setTag(vh);
        } else {
            rootView = convertView;
            vh = (ViewHolder) rootView.getTag();
        }
        // Divider and bottom-spacer state is reset first. Trace for the last row: with isQuan
        // false, the divider is turned back on below, so only coupon lists drop it, and they show
        // vBottom instead.
        vh.vBottom.setVisibility(View.GONE);
        vh.vSpilt.setVisibility(View.VISIBLE);
        if (position == getCount() - 1) {
            vh.vSpilt.setVisibility(View.GONE);
        }
        Goods item = list.get(position);

        vh.tvStockQty.setVisibility(View.GONE);

        vh.ivCheck.setSelected(item.isChecked());

        // INVISIBLE still takes up the check box's space in the layout.
        if (huanGou) {
            vh.ivCheck.setVisibility(View.INVISIBLE);
        } else {
            vh.ivCheck.setVisibility(View.VISIBLE);
        }

        if (!isQuan) {
            vh.vSpilt.setVisibility(View.VISIBLE);


        } else {
            if (position == getCount() - 1) {
                vh.vBottom.setVisibility(View.VISIBLE);
            }
        }
        // clickStatus records the state the tap moves to: an unchecked item sends 1 and a checked
        // one sends 0. moduleId is 44 either way. onCheck receives the negated current state, and
        // updating item.isChecked is left to the listener.
        vh.ivCheck.setOnClickListener(v -> {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("componentId", 122);
                        object.put("extra", "ssuid=" + item.getProductId() + "&clickStatus=" + (item.isChecked() ? 0 : 1));
                        object.put("moduleId", huanGou ? 44 : 44);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SensorsDataAPI.sharedInstance().setViewProperties(v, object);
                    onClickListener.onCheck(item, v, !item.isChecked());
                    if (item.getApplyTypeName().equals("赠品")) {
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
        // A shaded item cannot be checked; otherwise the check box is enabled only outside edit
        // mode.
        if (item.isShowCovetShade()) {
            vh.tvShade.setVisibility(View.VISIBLE);
            if (showQuantity) {
                vh.tvShade.setText("已抢光");
            } else {
                vh.tvShade.setText("已抢光");
            }
            vh.ivCheck.setEnabled(false);
        } else {
            vh.ivCheck.setEnabled(isEdit ? false : true);
            vh.tvShade.setVisibility(View.GONE);
        }
        // Non-standard items have their weight appended to the name.
        if (item.isStandard()) {
            vh.tvName.setText(item.getProductName());
        } else {
            vh.tvName.setText(item.getProductName() + "约" + item.getWeight() + "g");
        }
        vh.tvType.setText(item.getApplyTypeName());
        vh.tvType.setBackgroundResource(R.drawable.bg_radius_40_stroke_1_red_bg_tran);
        vh.tvType.setTextColor(0xFFFF6100);
        // shPrice feeds only the impression tracking below.
        if (item.isStandard()) {
            vh.shPrice = item.getUnitPrice();
        } else {
            vh.shPrice = item.getPrice();
        }
        // tvStockQty was hidden above, so it appears only when stock is from 1 to 10, and never in
        // coupon lists.
        if (item.getStockQty() <= 10 && item.getStockQty() > 0) {
            vh.tvStockQty.setVisibility(isQuan ? View.GONE : View.VISIBLE);
            vh.tvStockQty.setText("剩余" + item.getStockQty() + "份");
        }

        String showPrice = "";
        if (isQuan) {//优惠券价格  不用乘以数量
            vh.price = item.getUnitPrice();
            showPrice = StringUtils2.formatPrice(item.getUnitPrice());
        } else {//商品价格
            if (item.isStandard()) {//标品
                vh.price = item.getPriceSmallTotal();
                showPrice = StringUtils2.formatPrice(item.getPriceSmallTotal());
            } else {
                // Example: priceSmallTotal 20 and weight 250 give 20 / 500.0 * 250 = 10.0, which
                // is used for both the tracked price and the displayed text.
                vh.price = item.getPriceSmallTotal() / 500.0 * item.getWeight();
                showPrice = StringUtils2.formatPrice(item.getPriceSmallTotal() / 500.0 * item.getWeight());
            }
        }
        if (item.getDescription() != null && !TextUtils.isEmpty(item.getDescription())) {
            //配送限制显示橙色边框,否则为灰色
            if (item.isDeliveryLimit()) {
                vh.tvDes.setBackgroundResource(R.drawable.bg_radius_2_stroke_1_ff6100);
                vh.tvDes.setTextColor(Color.parseColor("#ff6100"));
            } else {
                vh.tvDes.setBackgroundResource(R.drawable.bg_radius_2_stroke_1_color_bdbdbd);
                vh.tvDes.setTextColor(Color.parseColor("#575757"));
            }
            vh.tvDes.setVisibility(View.VISIBLE);
            vh.tvDes.setText(item.getDescription());
        } else {
            // INVISIBLE keeps the badge's space when there is no description.
            vh.tvDes.setVisibility(View.INVISIBLE);
        }

        // The price text is split on '.', so "12.50" gives "12." and "50". Formatted text with no
        // dot leaves a one-element array, and priceArray[1] then throws
        // ArrayIndexOutOfBoundsException.
        if (showQuantity) {
            String price = showPrice;
            String[] priceArray = price.split("[.]");
            vh.price1.setText(priceArray[0] + ".");
            vh.price2.setText(priceArray[1]);
        } else {
            vh.price1.setText("0.");
            vh.price2.setText("00");
        }

        vh.tvNum.setText("×" + item.getAmount());

        if (item.getPictureUrl() != null) {
            vh.ivIcon.setVisibility(View.VISIBLE);
            // The {height} placeholder in the URL is replaced with 150 before loading. A null URL
            // shows the default picture.
            AppContext.loadRoundedImage(vh.ivIcon, item.getPictureUrl().replace("{height}", "150"), R.mipmap.default_goods, context);
        } else {
            vh.ivIcon.setImageResource(R.mipmap.default_goods);
        }

        // 神策埋点
        int moduleId = huanGou ? 43 : 44;
        // This runs on every bind, so a row scrolled back into view is reported again. moduleId is
        // 43 for exchange rows and 44 otherwise.
        new SensorShowHelper().trackExchangeGiftImpression(item.getProductId(), vh.shPrice, position, vh.price, promotionId, promotionType, promotionTypeName, isSatisfied, moduleId);
        return rootView;
    }

    public boolean isShowQuantity() {
        return showQuantity;
    }

    /**
     * Returns this for chaining. Rows already drawn keep their old price text until they are bound
     * again.
     */
    public HorizontalSmallGoodsAdapterPro setShowQuantity(boolean showQuantity) {
        this.showQuantity = showQuantity;
        return this;
    }

    static class ViewHolder {
        View vBottom;
        ImageView ivIcon;
        TextView tvStockQty;
        TextView tvShade;
        TextView tvName;
        TextView tvType;
        TextView price1;
        TextView price2;
        TextView tvNum;
        TextView mod;
        View vSpilt;
        LinearLayout mLin;
        TextView tvDes;
        ImageView ivCheck;
        /**
         * price and shPrice hold the last bound row's values for the tracking call and are
         * overwritten on each bind.
         */
        double price = 0d;
        double shPrice = 0d;
        int postion = 0;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * onCheck gets the item, the tapped check box and the checked state the tap asks for.
     */
    public interface onClickListener {
        void onCheck(Goods data, View view, boolean checked);

    }
}
