/*
 * Shows a list of Goods as small horizontal cells, each with an icon and two text lines. getView
 * reuses a recycled row when that row carries a ViewHolder tag, then picks the cell's look from
 * the item's id. Three negative ids mark special cells that hide the icon. Any other id is a
 * normal goods cell, whose picture comes from a default resource, a picture id or an image URL.
 * The isUnderLineOrder flag, fixed at construction, decides whether every normal cell uses the
 * default picture.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Memo: 商品列表Adapter
 */
public class HorizontalGoodsAdapter extends BaseAdapter {

    public static final int ONE = 1;
    public static final int TWO = 2;
    private Context context;
    private List<Goods> list;
    /**
     * Starts as ONE; setType returns this so the call can be chained after the constructor.
     */
    private int type = ONE;
    private boolean isUnderLineOrder;

    public HorizontalGoodsAdapter(Context context, List<Goods> list, boolean isUnderLineOrder) {
        this.context = context;
        this.list = list;
        this.isUnderLineOrder = isUnderLineOrder;
    }

    public int getType() {
        return type;
    }

    public HorizontalGoodsAdapter setType(int type) {
        this.type = type;
        return this;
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
        // A convertView without a tag was not built here, so a fresh row is inflated and its
        // holder is stored as the tag for later reuse.
        if (convertView == null || convertView.getTag() == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.list_cell_horizontal_small_goods_3, null);
            vh = new ViewHolder(rootView);
            rootView.setTag(vh);
        } else {
            rootView = convertView;
            vh = (ViewHolder) rootView.getTag();
        }

        Goods item = list.get(position);
        // tvTop is shown first because the -1 and -3 cases may have hidden it on a recycled row.
        vh.tvTop.setVisibility(View.VISIBLE);

        switch (item.getId()) {
            case -1: {
                vh.tvTop.setVisibility(View.GONE);
                vh.ivIcon.setVisibility(View.GONE);
            }
            break;
            case -2:
                vh.ivIcon.setVisibility(View.GONE);
                break;
            case -3:
                vh.ivIcon.setVisibility(View.GONE);
                vh.tvTop.setText("\u00A5" + StringUtils2.formatPrice(item.getPrice()));
                // A zero price keeps the text set above but hides the line, so only the quantity
                // shows.
                if (item.getPrice() == 0) {
                    vh.tvTop.setVisibility(View.GONE);
                }
                vh.tvBottom.setText("\u5171" + item.getQuantity() + "\u4E2A");
                break;
            default: {
                // The icon is made visible again because a recycled row may have had it hidden by
                // a negative-id case, and the -3 case's price and quantity are cleared.
                vh.ivIcon.setVisibility(View.VISIBLE);
                vh.tvTop.setText("");
                vh.tvBottom.setText("");
                if (isUnderLineOrder) {
                    vh.ivIcon.setImageResource(R.mipmap.ic_default_good);
                } else {
                    // A non-zero picture id takes precedence over the image URL, and the image
                    // loads at size 400.
                    if (item.getPictureId() != 0) {
                         AppContext.loadGoodsImageByCodeDefault(vh.ivIcon,item.getPictureId(),400,context);
                    } else {
                        AppContext.loadGoodsImage(vh.ivIcon, item.getImage(), context);
                    }
                }
                // The listener only reports the tap to Sensors analytics; no other action follows.
                vh.ivIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
        return rootView;
    }

    static class ViewHolder {
        ImageView ivIcon;
        TextView tvTop;
        TextView tvBottom;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
