/*
 * Lists a home floor's image banners, one row per item, inside a vlayout DelegateAdapter. Each
 * bind loads the item's picture and sizes it to full width from its "W*H" picture size. When the
 * item has both an advert begin and end time, it also shows a phase label with a countdown to the
 * start or the end, or an ended label. A countdown that runs out rebinds its row, which recomputes
 * the phase. A tap dispatches on the item's link type to the browser, goods list, product or
 * activity-detail screens and is reported to Sensors analytics.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.HomeFloor;
import com.quarefen.tastyfood.bean.HomeFloorItem;
import com.quarefen.tastyfood.fragments.ActivityDetialListFragment;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.quarefen.tastyfood.widget.TearDownLinearLayout;
import com.quarefen.tastyfood.widget.TearDownTextViewThree;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.sql.Timestamp;
import java.util.List;

import unnamed.TearOverListener;

/**
 * 描述: 首页楼层类型1
 */

public class HomeFloorType1Adapter extends DelegateAdapter.Adapter<HomeFloorType1Adapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    /**
     * One row per entry. getItemCount and onBindViewHolder index into it directly, so its size
     * must match what the adapter has reported.
     */
    private List<HomeFloorItem> mList;
    /**
     * Used only for the default image height when the picture size is unusable: 1 gives 320 by 64,
     * any other value gives 320 by 100.
     */
    private int mType = 1;
    private HomeFloor mHomeFloor;


    public HomeFloorType1Adapter(Context mContext, LayoutHelper mLayoutHelper, List<HomeFloorItem> mList, int mType, HomeFloor homeFloor) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.mList = mList;
        this.mType = mType;
        this.mHomeFloor = homeFloor;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_home_floor_type_sub, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Declared final so the click listener below reads this bind's item at tap time.
        final HomeFloorItem item = mList.get(position);
        AppContext.loadImageWithPlaceholder(holder.ivIcon, item.getUrl(), R.mipmap.default_floor_320x120, mContext);

        try {
            //按图片尺寸(宽*高)设置比例，格式不符时用默认比例
            String pictureSize = item.getPictureSize();
            // Splits on a literal '*', escaped because split takes a regex. "750*300" gives two
            // parts and a 750:300 ratio; "750x300" gives one part and falls to the default ratio.
            // A null size or a non-numeric part throws and is only logged, leaving the image's
            // size as it was.
            String[] broken = pictureSize.split("\\*");
            if (broken.length == 2) {
                float widthSize = Integer.parseInt(broken[0]);
                float heightSize = Integer.parseInt(broken[1]);
                ViewSizeUtils.setHeightAndFullWidthByRatio(holder.ivIcon.getLayoutParams(),
                        (int) widthSize, (int) heightSize, holder.ivIcon);
            } else {
                //默认宽320，类型1高64，其余高100
                ViewSizeUtils.setHeightAndFullWidthByRatio(holder.ivIcon.getLayoutParams(),
                        320, mType == 1 ? 64 : 100,
                        holder.ivIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //活动时间不为空 要显示
        if (!StringUtils2.isEmpty(item.getAdvertBeginTime()) && !StringUtils2.isEmpty(item.getAdvertEndTime())) {
            try {
                // Fires when either countdown finishes. notifyItemChanged rebinds this row, so the
                // phase is recomputed; for example, a finished start countdown turns into the end
                // countdown. The position is the one captured at this bind.
                TearOverListener l = new TearOverListener() {
                    @Override
                    public void tearOver(int day, int hour) {
                        notifyItemChanged(position);
                    }
                };
                holder.tvTime2.setmOnTearOver(l);
                holder.tvTime.setmOnTearOver(l);
                // Begin and end are parsed as ISO timestamps, and now is taken from the current
                // date-time string. A parse failure lands in the catch below and hides the time
                // area.
                Timestamp beginTime = DateUtil.toIsoTimestamp(item.getAdvertBeginTime());
                Timestamp endTime = DateUtil.toIsoTimestamp(item.getAdvertEndTime());
                Timestamp current = DateUtil.toTimestamp(DateUtil.currentDateTime());
                // Phases are tested in order: not started (begin after now), running (now before
                // end), ended (now at or after end).
                if (beginTime.compareTo(current) > 0) {
                    //将要开始
                    holder.llTime.setVisibility(View.VISIBLE);
                    holder.tvTimeTitel.setText("距离开始");
                    // Before the start, only tvTime2 shows. It counts down whole seconds,
                    // truncated: a begin 90,500 ms away counts down from 90.
                    holder.tvTime2.setVisibility(View.VISIBLE);
                    holder.tvTime.setVisibility(View.GONE);
                    holder.tvTimeTitel.setTextColor(AppContext.resources().getColor(R.color.gray666));
                    //距离开始
                    holder.tvTime2.startCountdown((beginTime.getTime() - current.getTime()) / 1000);
                } else if (current.compareTo(endTime) < 0) {
                    //现在处于活动时间中 显示倒计时
                    holder.llTime.setVisibility(View.VISIBLE);
                    //距离结束
                    holder.tvTimeTitel.setText("距离结束");

                    holder.tvTime2.setVisibility(View.GONE);
                    // While the advert runs, only tvTime shows, counting down (end minus now) /
                    // 1000 seconds, in green instead of the gray used by the other phases.
                    holder.tvTime.setVisibility(View.VISIBLE);
                    holder.tvTimeTitel.setTextColor(AppContext.resources().getColor(R.color.main_green));
                    holder.tvTime.startCountdown((endTime.getTime() - current.getTime()) / 1000);

                } else if (current.compareTo(endTime) >= 0) {
                    //活动结束 隐藏活动时间显示活动结束
                    holder.llTime.setVisibility(View.VISIBLE);
                    // After the end, the label stays visible but both countdowns are hidden.
                    holder.tvTimeTitel.setText("活动结束");

                    holder.tvTime.setVisibility(View.GONE);
                    holder.tvTime2.setVisibility(View.GONE);
                    holder.tvTimeTitel.setTextColor(AppContext.resources().getColor(R.color.gray666));
                } else {
                    holder.llTime.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Any failure while parsing times or starting countdowns hides the whole time area
                // instead of showing partial values.
                holder.llTime.setVisibility(View.GONE);
            }
        } else {
            //活动开始时间或结束时间为空时隐藏
            holder.llTime.setVisibility(View.GONE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same link-type dispatch as the floor header, labelled as a single-image advert.
                // Types 2 to 4 need a numeric linkContent; otherwise the parse throws inside the
                // try and nothing opens.
                switch (item.getLinkType()) {
                    case 1:
                        AppContext.getInstance().setEntryType(101);
                        AppContext.getInstance().setBrowserSource("单张图片广告");
                        AppContext.getInstance().setBrowserEntry("单张图片广告");
                        SHActionBrowserFragmentInner.show(mContext, item.getLinkContent(), "首页广告位");
                        break;
                    case 2:
                        try {
                            AppContext.getInstance().setGoodsListSource("单张图片广告");
                            // Unlike the header, the goods list title here is always "商品列表" (goods
                            // list).
                            GoodsListFragment.launch(mContext, 2, Integer.parseInt(item.getLinkContent()), "商品列表");
                        } catch (Exception e) {
                        }
                        break;
                    case 3:
                        try {
                            GoodsRouter.show(mContext, Integer.parseInt(item.getLinkContent()), 7);
                        } catch (Exception e) {
                        }
                        break;
                    case 4:
                        try {
                            ActivityDetialListFragment.openActivityDetail(mContext,Integer.parseInt(item.getLinkContent()),"单张图片广告");
                        } catch (Exception e) {
                        }
                        break;
                    default:
                        break;
                }
                // Runs after the switch for every link type, including unhandled ones.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per banner item.
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        ImageView ivIcon;
        LinearLayout llTime;
        TextView tvTimeTitel;
        TearDownLinearLayout tvTime;
        TearDownTextViewThree tvTime2;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type, distinct from the header's 116 and type 10's 112.
        return 104;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor.
        return mLayoutHelper;
    }


}
