/*
 * Builds the rows of an activity detail list, where each item is either a goods section or a
 * header. An item of type -1 becomes a titled section whose two-column grid is backed by an
 * ActivityGoodsAdapter. That adapter receives this adapter's add-to-cart animation listener, the
 * grid and the section layout. Any other type becomes a header with name, formatted end time and
 * banner image. A new view is inflated for every row, ignoring convertView, so the two layouts
 * never get mixed up through recycling.
 */
package com.quarefen.tastyfood.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.ActivityGoodsAdapter;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.ActivityDetial;
import com.quarefen.tastyfood.interf.OnAddCartAnimationListener;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.Validate;
import com.quarefen.tastyfood.widget.NoScrollGridView;

public class ActivityDetialAdapter extends ListBaseAdapter<ActivityDetial> {

    /**
     * Handed to every goods grid built afterwards, so set it before the list is shown for sections
     * to receive it.
     */
    OnAddCartAnimationListener mOnAddCartAnimationListener;

    public ActivityDetialAdapter(Context context) {
        mContext = context;
    }

    @SuppressLint("InflateParams")
    @Override
    protected View getRealView(final int position, View convertView, ViewGroup parent) {

        ActivityDetial item = mDatas.get(position);
        if (item.getType() == -1) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.list_cell_activity_detial_goods,
                    null);
            ViewHolder vh = new ViewHolder(convertView);

            vh.tvTitel.setText(item.getTitle().getName());
            // With no title image the icon view is hidden; the view is fresh each time, so nothing
            // needs to be made visible again.
            if (!StringUtils.isEmpty(item.getTitle().getImage())) {
                AppContext.setImage(vh.ivTitleIcon, item.getTitle().getImage());
            } else {
                vh.ivTitleIcon.setVisibility(View.GONE);
            }
            // Two columns are fixed here, whatever the layout itself sets.
            vh.gridview.setNumColumns(2);
            vh.gridview.setAdapter(new ActivityGoodsAdapter(mContext, item.getProduct()).setmOnAddCartAnimationListener(
                    getmOnAddCartAnimationListener()).setGridview(vh.gridview).setLlMain(vh.llMain));
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.widget_activity_top_des, null);
            ViewHolderT vhT = new ViewHolderT(convertView);
            vhT.tvName.setText(item.getTitle().getName());
            // The raw end time is shown first and then replaced by its formatted form; if
            // formatting throws, the time is left blank.
            vhT.tvTime.setText(item.getTitle().getEndtime());
            try {
                vhT.tvTime.setText(Validate.timeToString(String.valueOf(item.getTitle().getEndtime())));
            } catch (Exception e) {
                vhT.tvTime.setText("");
            }
            AppContext.setImage(vhT.ivIcon, item.getTitle().getImage(), R.drawable.default_banner);
        }
        return convertView;

    }

    static class ViewHolder {

        @InjectView(R.id.gridview)
        NoScrollGridView gridview;
        @InjectView(R.id.tvTitel)
        TextView tvTitel;
        @InjectView(R.id.ivTitleIcon)
        ImageView ivTitleIcon;
        @InjectView(R.id.llMain)
        LinearLayout llMain;

        public ViewHolder(View base) {
            ButterKnife.inject(this, base);

        }
    }

    static class ViewHolderT {
        @InjectView(R.id.tvTime)
        TextView tvTime;
        @InjectView(R.id.tvName)
        TextView tvName;
        @InjectView(R.id.ivIcon)
        ImageView ivIcon;

        public ViewHolderT(View base) {
            ButterKnife.inject(this, base);

        }
    }

    public OnAddCartAnimationListener getmOnAddCartAnimationListener() {
        return mOnAddCartAnimationListener;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ActivityDetialAdapter setmOnAddCartAnimationListener(OnAddCartAnimationListener mOnAddCartAnimationListener) {
        this.mOnAddCartAnimationListener = mOnAddCartAnimationListener;
        return this;
    }

}
