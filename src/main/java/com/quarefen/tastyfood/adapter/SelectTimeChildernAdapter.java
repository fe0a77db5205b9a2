/*
 * Lists the time periods of one day in a ListView adapter with radio-style selection. getView
 * reuses a recycled row's holder or inflates a new row, resets the parts that vary, and then
 * styles the row by whether the period can ship and whether it is selected. A click on a shippable
 * row goes to the host through SelectTimeChildenCategory. Rows with reason type 1 also show a link
 * that posts a CheckGoodStateTime event on the default EventBus.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.CheckGoodStateTime;
import com.quarefen.tastyfood.bean.OrderTimeSectionPeriod;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectTimeChildernAdapter extends BaseAdapter {
    private Context context;
    private List<OrderTimeSectionPeriod> list;
    private SelectTimeChildenCategory selectTimeChildenCategory;


    public SelectTimeChildernAdapter(Context context, List<OrderTimeSectionPeriod> list, SelectTimeChildenCategory selectTimeChildenCategory) {
        this.context = context;
        this.list = list;
        this.selectTimeChildenCategory = selectTimeChildenCategory;
    }

    @Override
    public int getCount() {
        if (list == null)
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
        ViewHolder holder = null;
        // A recycled view is reused only when it carries a holder tag. Otherwise a new row is
        // inflated and its holder is stored as the tag.
        if (convertView == null || convertView.getTag() == null) {
            LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = factory.inflate(R.layout.list_cell_select_time_childern, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Hides the divider on the last row only. With 3 items, position 2 gives 3 == 2 + 1.
        if (getCount() == position + 1) {

            holder.ivSplit.setVisibility(View.GONE);
        } else {
            holder.ivSplit.setVisibility(View.VISIBLE);
        }
        // These defaults are restored on every call because a recycled row may still show another
        // period's tip, link or colour.
        holder.tvDesp.setVisibility(View.GONE);
        holder.btGoto.setVisibility(View.GONE);
        holder.name.setTextColor(0xFF333333);
        final OrderTimeSectionPeriod item = list.get(position);
        holder.name.setText(item.getArrivedTime());

        // Any canshipping value other than 1 counts as not shippable: the name turns grey and the
        // tip text is shown.
        if(item.getCanshipping() != 1){
            holder.name.setTextColor(0xFF999999);
            holder.tvDesp.setText(item.getTip());
            holder.tvDesp.setVisibility(View.VISIBLE);
        }

        // Shippable rows get the off radio and all others get the disabled one. Only a row that is
        // both selected and shippable switches to the on radio with green text, so a selected row
        // that cannot ship still looks disabled.
        holder.ivIcon.setImageResource(item.getCanshipping() == 1 ? R.mipmap.btn_radio_off : R.mipmap.btn_radio_dis);
        if (item.isSelected() && item.getCanshipping() == 1) {
            holder.ivIcon.setImageResource(R.mipmap.btn_radio_on);
            holder.name.setTextColor(0xFF49AA34);
        }

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on rows that cannot ship are only tracked. No callback runs and no
                // selection changes.
                if (item.getCanshipping() != 1){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The host callback runs before this item is marked selected, and the list is
                // redrawn before SelectTimeCommit. This adapter never clears the selected flag on
                // other items itself.
                selectTimeChildenCategory.SelectTimeChilden(position);
                item.setSelected(true);
                notifyDataSetChanged();
                selectTimeChildenCategory.SelectTimeCommit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (item.getReasonType() == 1) {
            holder.btGoto.setVisibility(View.VISIBLE);
            holder.TvGotoDes.setText("查看截单商品");
            // setFlags replaces all paint flags with the underline flag, which clears
            // anti-aliasing, so the next line turns anti-aliasing back on.
            holder.TvGotoDes.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.TvGotoDes.getPaint().setAntiAlias(true);
            holder.btGoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckGoodStateTime checkGoodStateTime = new CheckGoodStateTime();
                    // Without a parent section the event is posted with no date or slot set. The
                    // slot is 1 when the period text contains 上午 and 0 for any other non-null
                    // text.
                    if (item.getmOrderTimeSection() != null) {
                        checkGoodStateTime.setDate(item.getmOrderTimeSection().getFullDate());
                        if (item.getPeriod() != null) {
                            checkGoodStateTime.setSlot(item.getPeriod().contains("上午") ? 1 : 0);
                        }
                    }
                    EventBus.getDefault().post(checkGoodStateTime);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            holder.btGoto.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {

        RelativeLayout llMain;
        TextView tvDesp;
        TextView name;
        ImageView ivIcon;
        TextView TvGotoDes;
        LinearLayout btGoto;
        ImageView ivSplit;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface SelectTimeChildenCategory {
        void SelectTimeChilden(int index);

        void SelectTimeCommit();
    }
}
