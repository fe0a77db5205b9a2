/*
 * Shows product reviews in a RecyclerView list. Each row shows the reviewer's name and avatar, a
 * membership badge, a star score, a relative time, the review text, a horizontal strip of photos,
 * tag chips that wrap into rows, and shop replies. Tapping the row opens that review's reply page.
 * onCreateDefaultViewHolder inflates the row and the ViewHolder binds its views through
 * ButterKnife; onBindDefaultViewHolder then fills them from one GoodsComment. Holders are
 * recycled, so the photo, tag and reply sections are each set VISIBLE or GONE on every bind, and
 * the tag container is emptied before it is refilled.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.CommentImageAdapter;
import com.quarefen.tastyfood.adapter.widget.ServiceReflexAdapter;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.GoodsComment;
import com.quarefen.tastyfood.fragments.GoodCommentReflexListFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.widget.HorizontalListView;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.UrlConfig;

/**
 * 商品评论适配器
 */
public class GoodsCommentAdapter extends BaseGeneralRecyclerAdapter<GoodsComment> {

    /**
     * Stores the context in the inherited mContext field, which inflation, image loading, chip
     * creation and every click handler below read.
     */
    public GoodsCommentAdapter(AdapterConfig config, Context mContext) {
        super(config, 0);
        this.mContext = mContext;
    }

    /**
     * Its fields are filled by the ViewHolder binder during construction and are read only in
     * onBindDefaultViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageIcon;
        TextView textUserName;
        TextView tvMax;
        RatingBar rbScore;
        LinearLayout llReply;
        TextView tvReplayNum;
        TextView tvScoreNum;
        TextView textTime;
        TextView textDesc;
        HorizontalListView horizon_listview;
        LinearLayout llayoutGoodsCommentTagsAll;
        LinearLayout llayoutGoodsCommentTags;
        ListViewForScrollView reflexListview;
        View vLvTop;
        LinearLayout llMainMain;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself; the parent is
        // still used to resolve the row's layout params.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.list_cell_goods_commnet_new, parent, false);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final GoodsComment commentResponse, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.textUserName.setText(commentResponse.getCustomerName());
        // The badge shows only for max members, but its click listener below is set on every bind.
        vh.tvMax.setVisibility(commentResponse.isMaxMember() ? View.VISIBLE : View.GONE);
        try {
            vh.tvMax.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The analytics event sits in its own catch, so a tracking failure still lets
                    // the membership page open on the next line.
                    try {
                        Map<String, Object> properties = new HashMap<>();
                        properties.put("pageType", "商品");
                        properties.put("prePosition", "评价详情");
                        properties.put("page", 42);
                        properties.put("specialTopic", 0);
                        properties.put("activity", 0);
                        properties.put("remarks", "用户评论");
                        SensorsTracker.trackEvent("enterMax", SensorsTracker.mapToJsonWithModule(properties));
                    }catch (Exception e){}
                    SHActionBrowserFragmentInner.show(mContext, UrlConfig.getMaxMemberUrl(), "评价详情");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }catch (Exception e){}

        // The creation time is shown relative to now by DateUtil.timeAgoText rather than as a raw
        // timestamp.
        vh.textTime.setText(DateUtil.timeAgoText(commentResponse.getCreateTime()));
        // Appending an empty string turns the content value into a String for setText.
        vh.textDesc.setText(commentResponse.getReflexContext() + "");

        // The same getProQuality value also appears as a number followed by 分 in tvScoreNum
        // further down.
        vh.rbScore.setRating(commentResponse.getProQuality());

        vh.tvReplayNum.setText(String.valueOf(commentResponse.getReflexCount()));
        // An empty avatar URL sets the default image directly. Otherwise the URL is loaded with
        // that same default as placeholder, so a recycled row does not keep another user's face
        // while loading.
        if (StringUtils2.isEmpty(commentResponse.getCustomerFace())) {
            vh.imageIcon.setImageResource(R.mipmap.user_default);
        } else {
            AppContext.loadImageWithPlaceholder(vh.imageIcon, commentResponse.getCustomerFace(), R.mipmap.user_default, mContext);
        }
        /*评价图片*/
        if (commentResponse.getPics() != null) {
            if (commentResponse.getPics().size() > 0) {
                CommentImageAdapter commentImageAdapter = new CommentImageAdapter(mContext, commentResponse.getPics());
                vh.horizon_listview.setAdapter(commentImageAdapter);
                vh.horizon_listview.setVisibility(View.VISIBLE);
                vh.horizon_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // position is the index of the tapped photo, so the pager opens on that
                        // image within the full pics list.
                        UrlRouter.startImagePager(mContext, position, commentResponse.getPics());
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    }
                });

            } else {
                vh.horizon_listview.setVisibility(View.GONE);
            }
        } else {
            vh.horizon_listview.setVisibility(View.GONE);
        }

        /*********************************动态TAGS添加 ********************************/
        vh.llayoutGoodsCommentTags.removeAllViews();
        if (commentResponse.getTags() != null && commentResponse.getTags().size() > 0) {
            vh.llayoutGoodsCommentTagsAll.setVisibility(View.VISIBLE);
            // This is the width budget per chip row: screen width minus 14 times density. For
            // example, a screen width of 1080 with density 3 gives 1080 − 42 = 1038.
            int screenWidthDp = AppContext.getScreenWidth() - (int) ((20 - 6) * AppContext.getDensity());
            ArrayList<String> tags = commentResponse.getTags();
            // The first row is added before the loop, so any item with tags has at least one row
            // to fill.
            LinearLayout linearLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams layoutParamss = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            linearLayout.setLayoutParams(layoutParamss);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            vh.llayoutGoodsCommentTags.addView(linearLayout);
            int allWidth = 0;

            for (int i = 0; i < tags.size(); i++) {
                TextView textView = new TextView(mContext);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, (int) (24 * AppContext.getDensity()));
                layoutParams.leftMargin = (int) (6 * AppContext.getDensity());
                textView.setLayoutParams(layoutParams);
                textView.setBackgroundResource(R.drawable.bg_radius_4_stroke_1_green);
                textView.setSelected(true);
                textView.setPadding((int) (6 * AppContext.getDensity()), 1, (int) (6 * AppContext.getDensity()), 1);
                textView.setTextColor(mContext.getResources().getColorStateList(R.color.green));
                textView.setGravity(Gravity.CENTER);
                textView.setText(tags.get(i));
                textView.setTextSize(12);
                // An UNSPECIFIED measure gives each chip its natural width before layout, which
                // the wrap check below needs.
                textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View
                        .MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                // Each chip costs its measured width plus its 6dp left margin. With density 3 the
                // margin is 18: if allWidth is 1000 and the chip is 40 wide, 1000 + 40 + 18 = 1058
                // exceeds 1038. A new row with a 6dp top margin is then started, and allWidth
                // restarts at 58 for this chip.
                if ((allWidth + textView.getMeasuredWidth() + (int) (6 * AppContext.getDensity())) > screenWidthDp) {
                    allWidth = 0;
                    linearLayout = new LinearLayout(mContext);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams2.topMargin = (int) (6 * AppContext.getDensity());
                    linearLayout.setLayoutParams(layoutParams2);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    vh.llayoutGoodsCommentTags.addView(linearLayout);
                    linearLayout.addView(textView);
                    allWidth += (textView.getMeasuredWidth() + (int) (6 * AppContext.getDensity()));
                } else {
                    linearLayout.addView(textView);
                    allWidth += (textView.getMeasuredWidth() + (int) (6 * AppContext.getDensity()));
                }
            }
        } else {
            vh.llayoutGoodsCommentTagsAll.setVisibility(View.GONE);
        }
        try {
            // The score text is guarded by its own catch, which leaves the field empty if building
            // it throws.
            vh.tvScoreNum.setText(commentResponse.getProQuality() + "分");
        } catch (Exception e) {
            vh.tvScoreNum.setText("");
        }
        /*******************************回复********************************/
        if (commentResponse.getServiceReflexs() != null && commentResponse.getServiceReflexs().size() > 0) {
            vh.reflexListview.setVisibility(View.VISIBLE);
            vh.vLvTop.setVisibility(View.VISIBLE);
            ServiceReflexAdapter adapter = new ServiceReflexAdapter(mContext, commentResponse.getServiceReflexs());
            vh.reflexListview.setAdapter(adapter);
        } else {
            vh.reflexListview.setVisibility(View.GONE);
            vh.vLvTop.setVisibility(View.GONE);

        }
        vh.llMainMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting the comment as a sticky EventBus event keeps it available to subscribers
                // that register after the reply page opens, and that page is then started by
                // reviewId.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(commentResponse);
                GoodCommentReflexListFragment.startPage(mContext, commentResponse.getReviewId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
