/*
 * Shows a list of promotion goods as selectable rows and reports a tap on a row to a listener
 * instead of changing the data itself. getRealView reuses or inflates a row, binds the Goods at
 * that position through ViewHolder, and builds a one-label badge from the item's color, tips and
 * price name. A tap on the image opens the goods page through GoodsRouter. A tap on the row of a
 * buyable item hands OnCheckChange the wanted checked state, along with a Bundle from getBundle
 * that carries the variant id and the row position. Row taps are reported only after
 * setmOnCheckChange has supplied a listener.
 */
package com.quarefen.tastyfood.adapter;

import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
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
import com.quarefen.tastyfood.interf.OnCheckChange;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.RoundTextView;

public class GoodsPromotionAdapter extends ListBaseAdapter<Goods> {
    /***
     * 跳转详情类型Key
     */
    public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
    /**
     * Key under which getBundle stores the product variant id; BUNDLE_TYPE_BASE holds the row
     * position.
     */
    public static final String BUNDLE_TYPE_BASE1 = "BUNDLE_TYPE_BASE1";

    /**
     * Receiver of row taps; it stays null until setmOnCheckChange is called, and while it is null
     * row taps are dropped.
     */
    OnCheckChange mOnCheckChange;

    public GoodsPromotionAdapter(Context context) {
        mContext = context;
    }

    @Override
    @SuppressLint("InflateParams")
    protected View getRealView(int position, View convertView, final ViewGroup parent) {
        ViewHolder vh;
        // 先判断convertView的状态 是否可为复用
        if (convertView == null || convertView.getTag() == null) {
            // Inflating with a null parent means the layout root's layout parameters are not
            // resolved against the list; this is what the InflateParams suppression covers.
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.list_cell_goods_promotion_selected, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final Goods item = mDatas.get(position);
        
        //是否勾选
        if (item.isChecked()) {
            vh.check.setImageResource(R.drawable.widget_checkbox_o);
        } else {
            vh.check.setImageResource(R.drawable.widget_checkbox_n);
        }
        
        // This runs after the checked/unchecked choice, so a non-buyable item always ends on the
        // disabled icon: canBuy 0 with isChecked true still shows widget_checkbox_dis.
        if (item.getCanBuy() == 0) {
            vh.check.setImageResource(R.drawable.widget_checkbox_dis);
        }
        
        // 价格
        vh.tvPrice1.setText("¥" + item.getPrice() + "/" + item.getPriceUnit());
        // Strike-through is added to the view's other paint flags.
        vh.tvPrice1.getPaint().setFlags(vh.tvPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //标题
        vh.textName.setText(item.getName());
        // 除标准件其他的加重量
        if (!item.getIs_standard().equals("T")) {
            // Non-standard items append the approximate weight to the name, e.g. name Apple with
            // weight 500g becomes "Apple    约500g".
            vh.textName.setText(item.getName() + "    约" + item.getWeight());
        }
        
        
        
        //销售价
        if (!item.getIs_standard().equals("T")) {
            // Non-standard items show a second, struck-through reference price in brackets, e.g.
            // "(¥30/kg)". Standard items get empty text, which also clears text left over from a
            // recycled row.
            vh.tvPrice2.setText("(¥" + item.getSx_price()+"/"+item.getSx_price_unit() + ")");
            vh.tvPrice2.getPaint().setFlags(vh.tvPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            vh.tvPrice2.setText("");
        }
        // The discount price is shown without strike-through and uses the same unit as tvPrice1,
        // e.g. "¥9.9/kg" beside a struck "¥12.5/kg".
        vh.tvGoodsPrice.setText("¥" + item.getDiscountPrice()+"/"+item.getPriceUnit());
        vh.tvGoodsCount.setText("X" + item.getQuantity());

        // 处理图标显示
        int color = mContext.getResources().getColor(R.color.green);
        // Uses the item's own color string when Color.parseColor accepts it. Any parse failure is
        // swallowed and leaves the green resource color in place.
        try {
            color = Color.parseColor(item.getColor());
        } catch (Exception e) {
        }
        // The sold-out tips text overrides both the default color and the parsed color with
        // gray999.
        if( item.getTips().equals("商品已领完")){
        	color = mContext.getResources().getColor(R.color.gray999);
        }

        // 清除View
        vh.llIconWarp.removeAllViews();

        // Exactly one badge is added per bind, and the old children were removed just above, so
        // recycled rows do not pile up badges.
        RoundTextView textTitle ;
        // The first branch draws a fixed #999999 badge reading 已换完. The else branch uses the color
        // chosen above and shows the item's price name.
        if( !StringUtils.isEmail(item.getTips()) && item.getTips().equals("商品已领完") ){
        	textTitle = new RoundTextView(mContext, Color.parseColor("#999999"));
        	textTitle.setText("已换完");
        } 
        else {
        	//显示状态
        	textTitle = new RoundTextView(mContext, color);
        	textTitle.setText(item.getPriceName());
        }
        // 设置LinearLayout.LayoutParams
        LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, (int) (20 * AppContext.getDisplayDensity()));
        // The badge height is 20 scaled by the display density, e.g. 40 px at density 2.0, while
        // its width wraps the text.
        textTitle.setLayoutParams(paramsText);
        // 设置文字大小
        textTitle.setTextSize(12);
        // 设置文字的内边距
        textTitle.setPadding(10, 0, 10, 0);
        // 设置文字的颜色
        textTitle.setTextColor(mContext.getResources().getColorStateList(R.color.white));
        // 设置文字居中
        textTitle.setGravity(Gravity.CENTER);
        // 设置文字信息
        vh.llIconWarp.addView(textTitle);

        // 图片
        AppContext.setImage( vh.ImgCart, item.getImage());

        // The listener captures this bind's item, so each rebind replaces it and a recycled row
        // opens the product of its current item.
        vh.ImgCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsRouter.show(mContext, item.getProduct_id(), 0);
            }
        });

        // The position is stored on the row so the click handler can read it from the view at
        // click time and pass it as the Bundle id.
        vh.llMain.setTag(position);
        vh.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击选择 
                if (item.getCanBuy() == 1) {
                    if (mOnCheckChange != null) { 
                        // For example, an unchecked item with variant id 305 in row 2 reports
                        // checkChange(true, bundle) where BUNDLE_TYPE_BASE is 2 and
                        // BUNDLE_TYPE_BASE1 is 305.
                        mOnCheckChange.checkChange( !item.isChecked(),getBundle(item.getProductVariantId(), (int) v.getTag())); 
                    }
                }

            }
        });

        return convertView;
    }
 
    /***
     * 创建跳转Bundle实体
     * @param id
     * @return
     */
    public static Bundle getBundle( int proid,int id) {  
        // Mind the argument order: proid goes to BUNDLE_TYPE_BASE1 and id goes to
        // BUNDLE_TYPE_BASE, so getBundle(305, 2) yields BASE=2 and BASE1=305.
        Bundle bundle = new Bundle(); 
        bundle.putInt(BUNDLE_TYPE_BASE, id); 
        bundle.putInt(BUNDLE_TYPE_BASE1, proid); 
        return bundle;
    }

    /**
     * Holds the row's widgets so a recycled row can be rebound without searching the view tree
     * again. The constructor fills every annotated field from the given row view.
     */
    static class ViewHolder {
        @InjectView(R.id.textName)
        TextView textName;
        @InjectView(R.id.tvGoodsCount)
        TextView tvGoodsCount;
        @InjectView(R.id.llIconWarp)
        LinearLayout llIconWarp;
        @InjectView(R.id.check)
        ImageView check;
        @InjectView(R.id.tvPrice1)
        TextView tvPrice1;
        @InjectView(R.id.tvPrice2)
        TextView tvPrice2;
        @InjectView(R.id.ImgCart)
        ImageView ImgCart;
        @InjectView(R.id.llMain)
        LinearLayout llMain;
        @InjectView(R.id.tvGoodsPrice)
        TextView tvGoodsPrice;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
     
    
   

    public OnCheckChange getmOnCheckChange() {
        return mOnCheckChange;
    }

    /**
     * Returns the adapter so that construction and listener setup can be chained.
     */
    public GoodsPromotionAdapter setmOnCheckChange(OnCheckChange mOnCheckChange) {
        this.mOnCheckChange = mOnCheckChange;
        return this;
    }
}
