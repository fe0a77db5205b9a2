/*
 * Lists dates in a ListView adapter where a click leaves exactly one item checked. Each row shows
 * the date and, as its description, the relative-day text followed by the week text. The
 * checkParent flag sets the row's background and name colour. A click clears the flag on every
 * item, sets it on the clicked one, redraws and passes the index to the host's SelectTimeCategory.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.OrderTimeSection;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SelectTomeParentAdapter extends BaseAdapter {
    private Context context;
    private List<OrderTimeSection> list;
    private SelectTimeCategory selectTimeCategory;

    public SelectTomeParentAdapter(Context context, List<OrderTimeSection> list, SelectTimeCategory selectTimeCategory) {
        this.context = context;
        this.list = list;
        this.selectTimeCategory = selectTimeCategory;
    }

    @Override
    public int getCount() {
        if(list ==null)
            return 0;

        return list.size();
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
        ViewHolder holder=null;
        // Reuses the holder in the tag when there is one. Otherwise it inflates the row and stores
        // a new holder as its tag.
        if(convertView==null || convertView.getTag()==null){
            LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = factory.inflate(R.layout.list_cell_select_time_parent,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        final OrderTimeSection item=list.get(position);
        holder.name.setText(item.getDate());
        // The two strings are joined with no separator between them.
        holder.tvDesp.setText(item.getRelativeToday()+item.getWeek());

        if (item.isCheckParent()){
            holder.llMain.setBackgroundColor(0xFFFFFFFF);
            holder.name.setTextColor(0xFF49AA34);
        }else{
            // 0x00000000 is fully transparent, so unchecked rows show whatever lies behind them.
            // Both branches set the colours because rows are recycled.
            holder.llMain.setBackgroundColor(0x00000000);
            holder.name.setTextColor(0xFF333333);
        }

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every item first keeps the single-check rule. If item 0 was checked and
                // item 2 is clicked, item 0 is cleared and item 2 is set, and the list is redrawn
                // before the callback runs.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheckParent(false);
                }
                item.setCheckParent(true);
                notifyDataSetChanged();
                selectTimeCategory.SelectTimeParent(position);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    static class ViewHolder {

        LinearLayout llMain;
        TextView tvDesp;
        TextView name;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    public interface SelectTimeCategory{
        void SelectTimeParent(int index);
    }
}
