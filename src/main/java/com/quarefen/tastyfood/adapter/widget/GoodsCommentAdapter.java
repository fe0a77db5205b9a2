/*
 * List adapter for product reviews. Each row is filled from a GoodsComment: name, membership
 * badge, time, text, star rating, reply count and avatar. It adds one thumbnail per picture and
 * wraps review tags into rows sized to the screen width. Rows are recycled through a ViewHolder
 * kept in the view's tag, so every dynamic child is cleared before being rebuilt. Clicks on the
 * badge, a picture or the row lead to a browser page, an image pager or the reply list.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.GoodsComment;
import com.quarefen.tastyfood.fragments.GoodCommentReflexListFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.UrlConfig;

/**
 * The type parameter is only bounded by Entity, but getView casts every item to GoodsComment, so
 * the list must hold GoodsComment instances.
 */
public class GoodsCommentAdapter<T extends Entity> extends BaseAdapter {
    protected Context mContext;
    /**
     * 显示数据列表
     */
    protected List<T> list;

    public GoodsCommentAdapter(Context context, List<T> data, int resource) {
        mContext = context;
        list = data;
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
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A recycled view is reused only if its tag carries a holder. Otherwise a new row is
        // inflated and the holder is stored in its tag for the next reuse.
        if (convertView == null
                || convertView.getTag() == null) {

            LayoutInflater inflate = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflate.inflate(
                    R.layout.list_cell_goods_commnet, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Throws ClassCastException if the item at this position is not a GoodsComment.
        final GoodsComment commentResponse = (GoodsComment) list.get(position);

        holder.textUserName.setText(commentResponse.getCustomerName());


        holder.tvMax.setVisibility(commentResponse.isMaxMember() ? View.VISIBLE : View.GONE);
        try {
            // Set on every bind, replacing any listener from an earlier use of this recycled row.
            holder.tvMax.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tracking runs in its own try block so that a failure while building or
                    // sending the event is swallowed and the browser page still opens.
                    try {
                        //自动化埋点 神策预设埋点
                        Map<String, Object> params = new HashMap<>();
                        params.put("pageType", "商品");//页面类型
                        params.put("prePosition", "评价详情");//上一页名称
                        params.put("page", 42);
                        params.put("specialTopic", 0);//专题id
                        params.put("activity", 0);//活动id
                        params.put("remarks", "用户评论");//备注
                        SensorsTracker.trackEvent("enterMax", SensorsTracker.mapToJsonWithModule(params));
                    } catch (Exception e) {
                    }
                    SHActionBrowserFragmentInner.show(mContext, UrlConfig.getMaxmallHomeUrl(), "评价详情");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } catch (Exception e) {

        }

        // Values are written unconditionally, so a recycled row never shows the previous review's
        // text. The empty-string concatenation turns a null content into the text "null" instead
        // of passing null.
        holder.textTime.setText(DateUtil.timeAgoText(commentResponse.getCreateTime()));
        holder.textDesc.setText(commentResponse.getReflexContext() + "");
        holder.rbScore.setRating(commentResponse.getProQuality());
        holder.tvReplayNum.setText(String.valueOf(commentResponse.getReflexCount()));


        // An empty avatar URL shows the default image directly. Otherwise the URL is loaded with
        // the same default as placeholder, and any load exception leaves the image as set by the
        // loader.
        if (StringUtils2.isEmpty(commentResponse.getCustomerFace())) {
            holder.imageIcon.setImageResource(R.mipmap.user_default);
        } else {
            try {
                AppContext.loadImageWithPlaceholder(holder.imageIcon, commentResponse.getCustomerFace(), R.mipmap.user_default, mContext);
            } catch (Exception e) {

            }
        }


        // 处理图片信息
        holder.llayoutImages.removeAllViews();
        // Null or empty picture lists hide the image strip. Its children were already removed just
        // above, so a recycled row does not keep thumbnails from another review.
        if (commentResponse.getPics() != null) {
            if (commentResponse.getPics().size() > 0) {
                int picCount = commentResponse.getPics().size();
                final ArrayList<String> imageUrls = commentResponse.getPics();

                // Each picture gets a new square view of 85 dp with a 10 dp left margin. At
                // density 2 that is 170 by 170 px with a 20 px margin.
                for (int j = 0; j < picCount; j++) {
                    // Copies the loop index into a final local so each click listener opens the
                    // pager at its own picture within the full URL list.
                    final int index = j;
                    ImageView circlePictureView = new ImageView(mContext);
                    LinearLayout.LayoutParams photoParams = new LinearLayout.LayoutParams(
                            (int) (85 * AppContext.getDisplayDensity()),
                            (int) (85 * AppContext.getDisplayDensity()));
                    photoParams.leftMargin = (int) (10 * AppContext
                            .getDisplayDensity());
                    circlePictureView.setLayoutParams(photoParams);
                    circlePictureView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    circlePictureView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UrlRouter.startImagePagerNewTask(mContext, index, imageUrls);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    String photoUrl = commentResponse.getPics().get(j);
                    String photoUrl2 = commentResponse.getPics().get(j);
                    // The thumbnail address replaces the first ".." with "._160x160.". For
                    // example, "a/b..jpg" becomes "a/b._160x160.jpg". If ".." is absent or at
                    // index 0, the URL is used unchanged. A null URL throws inside indexOf and is
                    // caught, leaving the original value.
                    try {
                        // 替换为 160x160 缩略图地址
                        int idx = photoUrl.indexOf("..");
                        if (idx > 0) {
                            photoUrl2 = photoUrl.substring(0, idx) + "._160x160." + photoUrl.substring(idx + 2, photoUrl.length());
                        }
                    } catch (Exception e) {
                        photoUrl2 = commentResponse.getPics().get(j);
                    }

                    AppContext.loadImageWithPlaceholder(circlePictureView, photoUrl2, R.mipmap.default_goods, mContext);

                    holder.llayoutImages.addView(circlePictureView);
                }
                holder.llayoutImages.setVisibility(View.VISIBLE);
            } else {
                holder.llayoutImages.setVisibility(View.GONE);
            }
        } else {
            holder.llayoutImages.setVisibility(View.GONE);
        }

        //处理商品评价标签显示
        holder.llayoutGoodsCommentTags.removeAllViews();
        // The outer tag container is shown only when there is at least one tag. The inner
        // container was cleared just above, so rows are rebuilt from scratch on each bind.
        if (commentResponse.getTags() != null && commentResponse.getTags().size() > 0) {
            holder.llayoutGoodsCommentTagsAll.setVisibility(View.VISIBLE);
            // Row width budget: the screen width minus 14 dp. At density 3 that is the screen width
            // minus 42 px.
            int shopCategoryTempWidth = AppContext.getScreenWidth() - (int) ((20 - 6) * AppContext.getDisplayDensity());
            // Running width of tags already placed in the current row, in pixels.
            int tempWidth = 0;
            final ArrayList<String> goodsCommentTagsArray = commentResponse.getTags();
            int maxLineLayout = goodsCommentTagsArray.size();
            // The first row is added before the loop, so tags that fit on one line never create a
            // second row.
            LinearLayout lltab = new LinearLayout(mContext);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lltab.setLayoutParams(llp);
            lltab.setOrientation(LinearLayout.HORIZONTAL);
            holder.llayoutGoodsCommentTags.addView(lltab);

            // Greedy wrapping. Each tag is measured and, if it would push the row past the budget,
            // a new row with a 6 dp top margin starts and the running width resets. At density 2
            // on a 1080 px screen the budget is 1052. With tags counted at 112 px each, nine fill
            // 1008, and the tenth would reach 1120, so it opens a second row. A tag wider than the
            // whole budget always starts a new row, which leaves the first row empty if it is the
            // first tag.
            for (int j = 0; j < maxLineLayout; j++) {
                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT
                        , (int) (24 * AppContext.getDisplayDensity()));
                param.leftMargin = (int) (AppContext.getDisplayDensity() * 6);
                textView.setLayoutParams(param);
                textView.setBackgroundResource(R.drawable.selector_radius_4_stroke_1_enable_green_dis_gray);
                textView.setSelected(true);
                textView.setPadding((int) (AppContext.getDisplayDensity() * 6), 1, (int) (AppContext.getDisplayDensity() * 6), 1);
                textView.setTextColor(mContext.getResources().getColorStateList(R.color.green));
                textView.setGravity(Gravity.CENTER);
                textView.setText(goodsCommentTagsArray.get(j));
                textView.setTextSize(12);

                // Measured with UNSPECIFIED specs to get the tag's natural width before it is
                // attached to any parent.
                textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // Adds the 6 dp left margin to the measured width, so the running total matches
                // the space each tag really takes.
                int textViewWidth = textView.getMeasuredWidth() + (int) (AppContext.getDisplayDensity() * 6);
                // 当前行放不下时换行
                if (tempWidth + textViewWidth > shopCategoryTempWidth) {
                    lltab = new LinearLayout(mContext);
                    LinearLayout.LayoutParams lltabLp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    lltabLp.topMargin = (int) (AppContext.getDisplayDensity() * 6);
                    lltab.setLayoutParams(lltabLp);
                    lltab.setOrientation(LinearLayout.HORIZONTAL);
                    holder.llayoutGoodsCommentTags.addView(lltab);
                    tempWidth = 0;
                }
                lltab.addView(textView);
                tempWidth += textViewWidth;
            }
        } else {
            holder.llayoutGoodsCommentTagsAll.setVisibility(View.GONE);
        }
        try {
            // Shows the quality score followed by "分". If building the text throws, the label is
            // cleared instead.
            holder.tvScoreNum.setText(commentResponse.getProQuality() + "分");
        } catch (Exception e) {
            holder.tvScoreNum.setText("");
        }
        // Posts the review as a sticky EventBus event before opening the reply list. Because it is
        // sticky, a subscriber that registers once the page starts still receives it. The page is
        // started with GsonUtils2.appContext and the review id.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(commentResponse);

                GoodCommentReflexListFragment.startPageWithBack(GsonUtils2.appContext, commentResponse.getReviewId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertView;
    }

    /**
     * Holder filled by the matching ButterKnife binder and kept in the row's tag for reuse.
     */
    static class ViewHolder {
        LinearLayout llMain;
        ImageView imageIcon;//头像
        TextView textUserName;//用户名

        TextView tvMax;
        RatingBar rbScore;

        LinearLayout llReply;
        TextView tvReplayNum;
        TextView tvScoreNum;
        TextView textTime;
        TextView textDesc;//描述
        LinearLayout llayoutImages;//图片
        LinearLayout llayoutGoodsCommentTagsAll;//标签
        LinearLayout llayoutGoodsCommentTags;//标签


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
