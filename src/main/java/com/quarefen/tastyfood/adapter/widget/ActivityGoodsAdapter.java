/*
 * Shows a list of Goods as cells with name, image, prices, weight and a freeze marker, and reports
 * add-to-cart taps together with the image's position. getView inflates a new cell and ViewHolder
 * on every call and fills them from the item. Tapping the image opens the goods page through
 * GoodsRouter. Tapping the add icon sums layout offsets into a Bundle from getBundle and passes
 * it, with the image view, to the OnAddCartAnimationListener. The listener, gridview and llMain
 * come in through chained setters and must be set before any add icon is tapped, because that
 * handler reads all three.
 */
package com.quarefen.tastyfood.adapter.widget;

import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.interf.OnAddCartAnimationListener;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.NoScrollGridView;

import java.util.List;

public class ActivityGoodsAdapter extends BaseAdapter {

    /**
     * Keys under which getBundle stores the goods id and the left and top offsets for the
     * add-to-cart listener.
     */
    public static final String BUNDLE_TYPE_ID = "BUNDLE_TYPE_ID";
    public static final String BUNDLE_TYPE_LEFT_OFFSET = "BUNDLE_TYPE_LEFT_OFFSET";
    public static final String BUNDLE_TYPE_TOP_OFFSET = "BUNDLE_TYPE_TOP_OFFSET";

    /**
     * Held as passed in; getCount, getItem and getView index it directly, so it must not be null
     * and positions must stay within its size.
     */
    private List<Goods> list = null;
    private Context mContext;
    OnAddCartAnimationListener mOnAddCartAnimationListener;
    NoScrollGridView gridview;
    LinearLayout llMain;

    public ActivityGoodsAdapter(Context mContext, List<Goods> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int pos) {
        return list.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // The row id is just the position, so an item's id changes when the list is reordered.
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call pays for a full inflate and a fresh ViewHolder.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_cell_goods, null);
        final ViewHolder vh = new ViewHolder(view);
        final Goods item = list.get(position);
        if (item.isFreeze()) {
            vh.ivFreeze.setVisibility(View.VISIBLE);
        } else {
            vh.ivFreeze.setVisibility(View.GONE);
        }
        // Cell height is half of the display width after taking 12 pixels off. A 1080-pixel
        // display gives (1080 - 12) / 2 = 534.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (AppContext.getDisplayWidth() - 12) / 2);
        vh.rlMainW.setLayoutParams(param);
        vh.tvName.setText(item.getName());
        AppContext.setImage(vh.goodsImg, item.getImage(), R.drawable.default_goods);
        // Standard items show the current price as the unit price; all others show getPvper_price
        // instead.
        if (item.isP_standard()) {
            vh.textunitPrice1.setText(StringUtils.formatDouble(item.getNow_price()));
        } else {
            vh.textunitPrice1.setText(StringUtils.formatDouble(item.getPvper_price()));
        }
        vh.textPrice1.setText("\u00A5" + StringUtils.formatDouble(item.getNow_price()));
        vh.textweight1.setText("/" + item.getWeight());
        vh.goodsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsRouter.show(mContext, item.getId(), 0);
            }
        });
        vh.addIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLeft and getTop are relative to each view's own parent, so the offsets are
                // summed down the nesting. For example, tops of 0, 10, 5, 200 and 40 give 255.
                int left = vh.llMainW.getLeft() + vh.rlMainW.getLeft() + vh.goodsImg.getLeft();
                int top = vh.llMainW.getTop() + vh.rlMainW.getTop() + vh.goodsImg.getTop() + gridview.getTop() + llMain.getTop();
                mOnAddCartAnimationListener.onAddCartAnimation(getBundle(item, left, top), vh.goodsImg);
            }
        });
        return view;
    }


    /**
     * Packs the goods id and the given offsets under the three BUNDLE_TYPE keys, with no checks on
     * the values.
     */
    public Bundle getBundle(Goods item, int left, int top) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_TYPE_ID, item.getId());
        bundle.putInt(BUNDLE_TYPE_LEFT_OFFSET, left);
        bundle.putInt(BUNDLE_TYPE_TOP_OFFSET, top);
        return bundle;
    }

    /**
     * Holds the cell's views. The constructor fills every annotated field through ButterKnife and
     * throws if any id is absent from list_cell_goods.
     */
    static class ViewHolder {

        @InjectView(R.id.TextDarkTag1)
        TextView TextDarkTag1;
        @InjectView(R.id.addIcon)
        ImageView addIcon;
        @InjectView(R.id.goodsImg)
        ImageView goodsImg;
        @InjectView(R.id.rlMainW)
        RelativeLayout rlMainW;
        @InjectView(R.id.textweight1)
        TextView textweight1;
        @InjectView(R.id.textunitPrice1)
        TextView textunitPrice1;
        @InjectView(R.id.ivFreeze)
        TextView ivFreeze;
        @InjectView(R.id.llMainW)
        LinearLayout llMainW;
        @InjectView(R.id.tvName)
        TextView tvName;
        @InjectView(R.id.TextRedTag1)
        TextView TextRedTag1;
        @InjectView(R.id.textPrice1)
        TextView textPrice1;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


    public OnAddCartAnimationListener getmOnAddCartAnimationListener() {
        return mOnAddCartAnimationListener;
    }

    /**
     * Each setter returns this, so the adapter can be set up in one chained expression after
     * construction.
     */
    public ActivityGoodsAdapter setmOnAddCartAnimationListener(
            OnAddCartAnimationListener mOnAddCartAnimationListener) {
        this.mOnAddCartAnimationListener = mOnAddCartAnimationListener;
        return this;
    }

    public NoScrollGridView getGridview() {
        return gridview;
    }

    public ActivityGoodsAdapter setGridview(NoScrollGridView gridview) {
        this.gridview = gridview;
        return this;
    }

    public LinearLayout getLlMain() {
        return llMain;
    }

    public ActivityGoodsAdapter setLlMain(LinearLayout llMain) {
        this.llMain = llMain;
        return this;
    }


}
