/*
 * Fills a selector popup's list with DestoryScaleSelector entries, one row per entry showing its
 * name and selected state. Tapping a row hands that entry to the OnScaleSelectedListener and then
 * dismisses the DestoryScaleSelectorPopup passed in. The choice and the closing of the popup
 * therefore happen in one step. The adapter never changes which entry is selected itself; that is
 * left to the listener and whoever owns the list.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.DestoryScaleSelector;
import com.quarefen.tastyfood.widget.DestoryScaleSelectorPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class DestoryScaleSelectorAdapter extends BaseAdapter {

    private Context mContext;
    private List<DestoryScaleSelector> list;
    private DestoryScaleSelectorPopup.OnScaleSelectedListener mOnDestoryScaleSelectedListener;
    private DestoryScaleSelectorPopup mDestoryScaleSelectorPop;

    public DestoryScaleSelectorAdapter(Context context, List<DestoryScaleSelector> list, DestoryScaleSelectorPopup.OnScaleSelectedListener onDestoryScaleSelectedListener,
                                       DestoryScaleSelectorPopup destoryScaleSelectorPop) {
        this.mContext = context;
        this.list = list;
        this.mOnDestoryScaleSelectedListener = onDestoryScaleSelectedListener;
        this.mDestoryScaleSelectorPop = destoryScaleSelectorPop;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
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
        ViewHolder holder;

        // A recycled view is reused only when it carries a ViewHolder tag. Otherwise the cell is
        // inflated, and its holder, bound through the generated ViewBinder, is stored as the tag.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_cell_destory_scale, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(list.get(position).getName());
        holder.tvName.setSelected(list.get(position).isSelected());
        // A new listener is set on every bind, so a recycled row reports its current position
        // rather than the one it was first built for.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either the listener or the popup may be null. The listener runs before dismiss,
                // so it receives the choice while the popup is still showing.
                if (mOnDestoryScaleSelectedListener != null) {
                    mOnDestoryScaleSelectedListener.onSelected(list.get(position));
                }
                if (mDestoryScaleSelectorPop != null) {
                    mDestoryScaleSelectorPop.dismiss();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        LinearLayout llMain;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
