/*
 * Shows home floor items as image cells framed at 320 wide, with an optional countdown driven by
 * each item's advert begin and end times. getRealView reuses the ViewHolder tagged on a recycled
 * view and derives a height from the item's picture size, which it hands to setH. It then picks
 * one of three time states by comparing the begin, end and current timestamps, and loads the item
 * image through setTweetImage. The adapter registers itself as OnTearOver on both countdown views.
 * tearOver calls notifyDataSetChanged, so every rebind recomputes the state from the current time.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.HomeFloorItem;
import com.quarefen.tastyfood.interf.OnTearOver;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.widget.TearDownLinearLayout;
import com.quarefen.tastyfood.widget.TearDownTextViewThree;

import java.sql.Timestamp;
import java.util.List;

import org.kymjs.kjframe.utils.StringUtils;

public class Adapter_320_100 extends Adapter_w_h<HomeFloorItem> implements OnTearOver {

    public Adapter_320_100(Context context, List<HomeFloorItem> list) {
        // Passes 320 and 100 to Adapter_w_h; the cells still inflate list_cell_320_64.
        super(context, list, 320, 100);
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A view without a tag did not come from this method, so it is replaced by a fresh inflate
        // rather than cast.
        if (convertView == null || convertView.getTag() == null) {
            LayoutInflater vi = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.list_cell_320_64, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final HomeFloorItem item = list.get(position);
        try {
            // pictureSize is read as width*height; "640*200" gives 200 / (640 / 320) = 100. A null
            // size or a non-numeric part throws and is silently swallowed. A split that does not
            // yield exactly two parts also skips setH. A width of 0 gives Infinity, which the int
            // cast turns into Integer.MAX_VALUE.
            String size[] = item.getPictureSize().split("\\*");
            if (size.length == 2) {
                float w = Integer.parseInt(size[0]);
                float h = Integer.parseInt(size[1]);
                // 按宽度 320 等比算出要显示的高度

                int H = (int) (h / (w / 320));
                setH(H);
            }
        } catch (Exception e) {
        }

        // The time bar needs both times; if either is empty the bar is hidden and no countdown
        // starts.
        if (StringUtils.isEmpty(item.getAdvertBeginTime()) || StringUtils.isEmpty(item.getAdvertEndTime())) {
            viewHolder.llTime.setVisibility(View.GONE);
        } else {
            try {
                // Registered on every bind, so a recycled cell's countdowns always report back to
                // this adapter.
                viewHolder.tvTime2.setmOnTearOver(this);
                viewHolder.tvTime.setmOnTearOver(this);
                Timestamp BeginTimeT = DateUtil.toTimestamp(item.getAdvertBeginTime());
                Timestamp EndTimeT = DateUtil.toTimestamp(item.getAdvertEndTime());
                Timestamp CurrentT = DateUtil.toTimestamp(DateUtil.currentDateTime());
                if (BeginTimeT.compareTo(CurrentT) > 0) {
                    // 活动还没开始
                    viewHolder.llTime.setVisibility(View.VISIBLE);
                    viewHolder.tvTimeTitel.setText("距离开始");
                    viewHolder.tvTime2.setVisibility(View.VISIBLE);
                    viewHolder.tvTime.setVisibility(View.GONE);
                    viewHolder.tvTimeTitel.setTextColor(AppContext.resources().getColor(R.color.gray666));
                    // The division truncates to whole seconds: a begin 90,500 ms ahead starts
                    // tvTime2 at 90.
                    viewHolder.tvTime2.startCountdown((BeginTimeT.getTime() - CurrentT.getTime()) / 1000);
                } else if (CurrentT.compareTo(EndTimeT) < 0) {
                    // 活动已经开始
                    viewHolder.llTime.setVisibility(View.VISIBLE);
                    // At or after begin but before end, tvTime counts down the seconds left until
                    // end and the title turns green.
                    viewHolder.tvTimeTitel.setText("距离结束");
                    viewHolder.tvTime2.setVisibility(View.GONE);
                    viewHolder.tvTime.setVisibility(View.VISIBLE);
                    viewHolder.tvTimeTitel.setTextColor(AppContext.resources().getColor(R.color.green_two));

                    viewHolder.tvTime.startCountdown((EndTimeT.getTime() - CurrentT.getTime()) / 1000);
                } else if (CurrentT.compareTo(EndTimeT) >= 0) {
                    //活动结束
                    viewHolder.llTime.setVisibility(View.VISIBLE);
                    // At or past end, the bar stays visible with the ended title and both
                    // countdowns hidden.
                    viewHolder.tvTimeTitel.setText("活动结束");
                    viewHolder.tvTime.setVisibility(View.GONE);
                    viewHolder.tvTime2.setVisibility(View.GONE);
                    viewHolder.tvTimeTitel.setTextColor(AppContext.resources().getColor(R.color.gray666));
                } else {
                    viewHolder.llTime.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                // Any exception while parsing the times or starting a countdown hides the whole
                // bar.
                viewHolder.llTime.setVisibility(View.GONE);
            }

        }
        setTweetImage(viewHolder.ivIcon, item.getUrl());

        return convertView;
    }

    @Override
    public void tearOver(int index, int type) {
        // index and type are ignored; the whole list is refreshed.
        notifyDataSetChanged();
    }

    static class ViewHolder {

        @InjectView(R.id.ivIcon)
        ImageView ivIcon;
        @InjectView(R.id.tvTimeTitel)
        TextView tvTimeTitel;
        @InjectView(R.id.llTime)
        LinearLayout llTime;
        @InjectView(R.id.tvTime2)
        TearDownTextViewThree tvTime2;
        @InjectView(R.id.tvTime)
        TearDownLinearLayout tvTime;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
