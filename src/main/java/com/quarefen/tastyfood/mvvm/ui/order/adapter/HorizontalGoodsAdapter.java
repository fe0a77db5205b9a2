/*
 * Renders each Goods in a list as one cell with an icon and two text lines. getView reuses a
 * recycled cell's ViewHolder when its tag holds one; otherwise it inflates a new cell and binds a
 * holder to it. The item's id then selects the layout: ids -3, -2 and -1 hide the icon and show
 * different text, and any other id shows the goods picture. The isUnderLineOrder flag, fixed at
 * construction, replaces the loaded picture with a bundled default image.
 */
package com.quarefen.tastyfood.mvvm.ui.order.adapter;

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

import java.util.List;

public class HorizontalGoodsAdapter extends BaseAdapter {

    private Context context;
    private List<Goods> list;
    public static final int ONE = 1;
    public static final int TWO = 2;
    private boolean isUnderLineOrder;//是否是线下点单
    /**
     * Defaults to ONE. setType returns the adapter so it can be chained after construction.
     */
    private int type = HorizontalGoodsAdapter.ONE;

    public HorizontalGoodsAdapter(Context context, List<Goods> list,boolean isUnderLineOrder) {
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
        // A null list yields zero items, so the widget requests no cells. getItem and getView
        // still assume a non-null list.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed
        // before a position.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // A recycled view without a tag is inflated again rather than cast, because only cells
        // made here carry a ViewHolder tag.
        if (convertView == null || convertView.getTag() == null) {
            // Inflated with a null parent, so layout parameters declared on the cell's root are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_cell_horizontal_small_goods_3, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Goods item = list.get(position);
        viewHolder.tvTop.setVisibility(View.VISIBLE);

        // The top text is shown first, so a recycled cell does not keep it hidden from the case
        // that last used it; each case then hides what it does not show.
        switch (item.getId()) {
            // Shows a price and a count. For a quantity of 3 the bottom line reads 共3个. A zero
            // price hides the top line that was just made visible.
            case -3:
                viewHolder.ivIcon.setVisibility(View.GONE);
                viewHolder.tvTop.setText("¥" + StringUtils2.formatPrice(item.getPrice()));
                if (item.getPrice() == 0) {
                    viewHolder.tvTop.setVisibility(View.GONE);
                }
                viewHolder.tvBottom.setText("共" + item.getQuantity() + "个");
                break;
            // Hides both the icon and the top line, leaving only the bottom text view shown.
            case -1:
                viewHolder.tvTop.setVisibility(View.GONE);
                viewHolder.ivIcon.setVisibility(View.GONE);
                break;
            // Hides only the icon; the top line stays visible from the reset above.
            case -2:
                viewHolder.ivIcon.setVisibility(View.GONE);
                break;
            // Any other id shows the icon, filled with the goods picture.
            default:
                viewHolder.ivIcon.setVisibility(View.VISIBLE);

                // When isUnderLineOrder is set, the bundled default image is used and nothing is
                // loaded.
                if (isUnderLineOrder) {
                    viewHolder.ivIcon.setImageResource(R.mipmap.ic_default_good);
                }else{
                    // A nonzero pictureId takes precedence and is loaded by code at size 400.
                    // Otherwise the image URL has its {height} placeholder replaced with 200 and
                    // is loaded with a corner value of 4 and default_goods as the fallback.
                    if (0 != item.getPictureId()) {
                        AppContext.loadGoodsImageByCodeDefault(viewHolder.ivIcon, item.getPictureId(), 400, context);
                    } else {
                        AppContext.loadRoundedImageWithCorner(viewHolder.ivIcon, item.getImage().replace("{height}", "200"), R.mipmap.default_goods, context, 4);
                    }
                }
                break;
        }
        return convertView;
    }

    /**
     * Keeps the cell's three views so getView skips view lookups on reuse. Its fields are filled
     * by the generated ViewBinder through ButterKnife.bind.
     */
    static
    class ViewHolder {
        ImageView ivIcon;
        TextView tvTop;
        TextView tvBottom;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
