/*
 * Shows promotion goods in a display-only list: its rows use the same layout as
 * GoodsPromotionAdapter but report no selection. getRealView reuses or inflates a row, binds the
 * Goods at that position through ViewHolder, and adds one status badge. The badge's color and text
 * depend only on whether the tips text equals the sold-out text. The only click handler opens the
 * product through GoodsRouter when the image is tapped.
 */
package com.quarefen.tastyfood.adapter;

import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.RoundTextView;

import org.kymjs.kjframe.utils.StringUtils;

public class GoodsPromotionLookAdapter extends ListBaseAdapter<Goods> {
    /***
     * 跳转详情类型Key
     */
    public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";


    public GoodsPromotionLookAdapter(Context context) {
        mContext = context;
    }

    @Override
    @SuppressLint("InflateParams")
    protected View getRealView(int position, View convertView, final ViewGroup parent) {
        ViewHolder vh;
        // 先判断convertView的状态 是否可为复用
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.list_cell_goods_promotion_selected,
                    null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final Goods item = mDatas.get(position);

        // 是否勾选
        if (item.isChecked()) {
            vh.check.setImageResource(R.drawable.widget_checkbox_o);
        } else {
            vh.check.setImageResource(R.drawable.widget_checkbox_n);
        }

        // This is checked after the checked/unchecked icon is chosen, so canBuy 0 always ends on
        // the disabled icon, even for a checked item.
        if (item.getCanBuy() == 0) {
            vh.check.setImageResource(R.drawable.widget_checkbox_dis);
        }

        // 价格
        vh.tvPrice1.setText("¥" + item.getPrice() + "/" + item.getPriceUnit());
        // Strike-through is added to the other paint flags.
        vh.tvPrice1.getPaint().setFlags(vh.tvPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // 标题
        vh.textName.setText(item.getName());
        // 除标准件其他的加重量
        if (!item.getIs_standard().equals("T")) {
            // The approximate weight is appended only for non-standard items, e.g. "Apple
            // 约500g".
            vh.textName.setText(item.getName() + "    约" + item.getWeight());
        }

        // 销售价
        if (!item.getIs_standard().equals("T")) {
            // The bracketed, struck-through reference price appears only for non-standard items.
            // Standard items get empty text, which also clears text left over from a recycled row.
            vh.tvPrice2.setText("(¥" + item.getSx_price() + "/" + item.getSx_price_unit() + ")");
            vh.tvPrice2.getPaint().setFlags(vh.tvPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            vh.tvPrice2.setText("");
        }
        // Unlike GoodsPromotionAdapter, the discount price is shown without a unit, e.g. "¥9.9".
        vh.tvGoodsPrice.setText("¥" + item.getDiscountPrice());
        // The quantity is prefixed with X, e.g. 3 becomes "X3".
        vh.tvGoodsCount.setText("X" + item.getQuantity());

        // 清除View
        vh.llIconWarp.removeAllViews();

        RoundTextView textTitle;
        // Empty tips, and any tips other than the sold-out text, both give a #00a653 badge; only
        // the exact sold-out text gives #999999.
        if (StringUtils.isEmpty(item.getTips())) { 
            // 显示状态
            textTitle = new RoundTextView(mContext, Color.parseColor("#00a653"));
          
        } else if (item.getTips().equals("商品已领完")) {

            textTitle = new RoundTextView(mContext, Color.parseColor("#999999"));
        } else {
            textTitle = new RoundTextView(mContext, Color.parseColor("#00a653"));
           
        }

        // 设置LinearLayout.LayoutParams
        LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                (int) (20 * AppContext.getDisplayDensity()));
        // The badge height is 20 scaled by display density, e.g. 40 px at density 2.0.
        textTitle.setLayoutParams(paramsText);
        // 设置文字大小
        textTitle.setTextSize(12);
        // 设置文字的内边距
        textTitle.setPadding(10, 0, 10, 0);
        // 设置文字的颜色
        textTitle.setTextColor(mContext.getResources().getColorStateList(R.color.white));
        // 设置文字居中
        textTitle.setGravity(Gravity.CENTER);
        // The text follows the same three cases as the color above: 已赠完 for the sold-out text and
        // 免费 otherwise.
        if (StringUtils.isEmpty(item.getTips())) { 
            textTitle.setText("免费"); 
        } else if (item.getTips().equals("商品已领完")) { 
            textTitle.setText("已赠完"); 
        } else { 
            textTitle.setText("免费"); 
        }
        
        // 设置文字信息
        vh.llIconWarp.addView(textTitle);

        // 图片
        AppContext.setImage( vh.ImgCart ,item.getImage());

        // The listener captures this bind's item, so a recycled row opens the product of its
        // current item.
        vh.ImgCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsRouter.show(mContext, item.getProduct_id(), 0); 
            }
        });

        // The position is stored on the row container, as GoodsPromotionAdapter does, but this
        // adapter attaches no listener to the container.
        vh.llMain.setTag(position);

        return convertView;
    }
 

    /**
     * Holds the row's widgets for reuse across binds; the constructor fills every annotated field
     * from the given row view.
     */
    static class ViewHolder {
        @InjectView(R.id.tvGoodsPrice)
        TextView tvGoodsPrice;
        @InjectView(R.id.tvPrice2)
        TextView tvPrice2;
        @InjectView(R.id.tvGoodsCount)
        TextView tvGoodsCount;
        @InjectView(R.id.check)
        ImageView check;
        @InjectView(R.id.textName)
        TextView textName;
        @InjectView(R.id.ImgCart)
        ImageView ImgCart;
        @InjectView(R.id.llIconWarp)
        LinearLayout llIconWarp;
        @InjectView(R.id.llMain)
        LinearLayout llMain;
        @InjectView(R.id.tvPrice1)
        TextView tvPrice1;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
