/*
 * Renders one row per GoodsComment, showing avatar, name, time, text, star rating and score, reply
 * count, a strip of photo thumbnails and a wrapping block of tag chips. The comment list and
 * productId come from the constructor. onBindViewHolder builds the photo and tag views in code on
 * every bind, clearing the previous ones first because holders are reused. Taps on the member
 * badge and on the row open SHActionBrowserFragmentInner, and taps on photos go through UrlRouter.
 * Each tap is also reported to Sensors analytics. vlayout places the rows using the LayoutHelper
 * given at construction.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.GoodsComment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ProductNavigator;
import unnamed.UrlConfig;

public class GoodViewVerticalCommentItemAdapter extends DelegateAdapter.Adapter<GoodViewVerticalCommentItemAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Held as passed in: its size is the row count and position indexes into it, so changes to the
     * list show only after the DelegateAdapter is notified.
     */
    private List<GoodsComment> SourceData;
    private ProductNavigator mGoodViewVerticalAction;
    /**
     * Appended to the reviews URL when the row is tapped.
     */
    private int productId;

    public GoodViewVerticalCommentItemAdapter(Context context, LayoutHelper mLayoutHelper, List<GoodsComment> sourceData,
                                              ProductNavigator mGoodViewVerticalAction,int productId) {
        this.mContext = context;
        this.mLayoutHelper = mLayoutHelper;
        this.SourceData = sourceData;
        this.mGoodViewVerticalAction = mGoodViewVerticalAction;
        this.productId = productId;

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llMain;
        ImageView imageIcon;
        TextView textUserName;
        TextView tvMax;
        RatingBar rbScore;
        LinearLayout llReply;
        TextView tvReplayNum;
        TextView tvScoreNum;
        TextView textTime;
        TextView textDesc;
        LinearLayout llayoutImages;
        LinearLayout llayoutGoodsCommentTagsAll;
        LinearLayout llayoutGoodsCommentTags;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_goods_commnet, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GoodsComment comment = SourceData.get(position);
        holder.textUserName.setText(comment.getCustomerName());
        // The badge shows only for max members, but its click listener is set either way.
        holder.tvMax.setVisibility(comment.isMaxMember()? View.VISIBLE:View.GONE);
        try{
            holder.tvMax.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Tracking data for the enterMax event. Any failure while building or
                        // sending it is swallowed, so the browser below still opens.
                        Map<String, Object> map = new HashMap<>();
                        map.put("pageType","商品");
                        map.put("prePosition","评价详情");
                        map.put("page",41);
                        map.put("specialTopic",0);
                        map.put("activity",0);
                        map.put("remarks","用户评论");
                        SensorsTracker.trackEvent("enterMax", SensorsTracker.mapToJsonWithModule(map));
                    }catch (Exception e){

                    }
                    SHActionBrowserFragmentInner.show(mContext, UrlConfig.getMaxmallHomeUrl(), "评价详情");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }catch (Exception e){

        }

        holder.textTime.setText(DateUtil.timeAgoText(comment.getCreateTime()));
        holder.textDesc.setText(comment.getReflexContext() + "");
        // proQuality drives both the star rating here and the score text set near the end of the
        // bind.
        holder.rbScore.setRating(comment.getProQuality());
        holder.tvReplayNum.setText(String.valueOf(comment.getReflexCount()));
        // An empty face URL shows the default avatar directly. Otherwise the face is loaded with
        // that avatar as placeholder, and load errors are swallowed.
        if(StringUtils2.isEmpty(comment.getCustomerFace())){
            holder.imageIcon.setImageResource(R.mipmap.user_default);
        }else {
            try{
                AppContext.loadImageWithPlaceholder(holder.imageIcon,comment.getCustomerFace(),R.mipmap.user_default,mContext);
            }catch (Exception e){

            }
        }

        // Holders are recycled, so thumbnails from the comment previously bound to this holder are
        // removed before new ones are added.
        holder.llayoutImages.removeAllViews();
        // Null and empty picture lists both hide the strip.
        if (comment.getPics() != null) {
            if (comment.getPics() .size()>0) {


                final int size = comment.getPics() .size();
                final ArrayList<String> imageUrls = comment.getPics() ;
                for (int i = 0; i < size; i++) {
                    final ImageView mImageView = new ImageView(mContext);
                    //设置组件宽高
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            (int) (85 * AppContext.getDensity()), (int) (85 * AppContext.getDensity()));
                    // Each thumbnail is 85dp square with a 10dp left gap; at density 3 that is
                    // 255px with a 30px gap.
                    layoutParams.leftMargin=(int) (10 * AppContext.getDensity());
                    mImageView.setLayoutParams(layoutParams);
                   mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                   // index is copied into a final local so the click listener opens the image
                   // pager at the tapped photo. The pager gets the full pics list, not the
                   // thumbnail URLs.
                   final int index = i;
                    mImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UrlRouter.startImagePagerNewTask(mContext, index, imageUrls);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    String img = comment.getPics().get(i);
                    String tempImg=comment.getPics().get(i);
                    // The thumbnail URL replaces the first ".." with a size token, so "pic..jpg"
                    // becomes "pic._160x160.jpg". An index of 0 or -1 leaves the URL unchanged,
                    // and any exception falls back to the original string.
                    try{
                        int iIndex =img.indexOf("..");
                        if(iIndex>0){
                            tempImg=img.substring(0,iIndex)+"._160x160."+img.substring(iIndex+2,img.length());
                        }
                    }catch (Exception e){
                        tempImg=comment.getPics().get(i);
                    }
                    AppContext.loadImageWithPlaceholder(mImageView,tempImg,R.mipmap.default_goods,mContext);
                    holder.llayoutImages.addView(mImageView);
                }
                holder.llayoutImages.setVisibility(View.VISIBLE);
            }else {
                holder.llayoutImages.setVisibility(View.GONE);
            }

        }else {
            holder.llayoutImages.setVisibility(View.GONE);
        }


        // Tag rows are likewise cleared before rebuilding.
        holder.llayoutGoodsCommentTags.removeAllViews();


        if (comment.getTags() == null || comment.getTags().size() <= 0) {
            holder.llayoutGoodsCommentTagsAll.setVisibility(View.GONE);
        } else {
            holder.llayoutGoodsCommentTagsAll.setVisibility(View.VISIBLE);
            // Row width is the screen width minus (int)((20 - 6)·density). At density 3 that is the
            // screen width minus 42px.
            int width = AppContext.getScreenWidth() - (int) ((20 - 6) * AppContext.getDensity());


            ArrayList<String> tags = comment.getTags();

            // Tags wrap into rows. Each row is a horizontal LinearLayout added to the inner tag
            // container, and needWidth tracks the pixels used in the current row.
            LinearLayout llayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llayout.setLayoutParams(linearParams);
            llayout.setOrientation(LinearLayout.HORIZONTAL);
            holder.llayoutGoodsCommentTags.addView(llayout);

            int needWidth = 0;

            for (int i = 0; i <tags.size();i++) {

                TextView txtLabel = new TextView(mContext);
                //设置组件宽高
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, (int) (24 * AppContext.getDensity()));
                layoutParams.leftMargin=(int) (6 * AppContext.getDensity());
                txtLabel.setLayoutParams(layoutParams);

                txtLabel.setBackgroundResource(R.drawable.selector_radius_4_stroke_1_enable_green_dis_gray);
                txtLabel.setSelected(true);
                txtLabel.setPadding((int) (6 * AppContext.getDensity()), 1, (int) (6 * AppContext.getDensity()), 1);
                txtLabel.setTextColor( mContext.getResources().getColorStateList(R.color.green));
                txtLabel.setGravity(Gravity.CENTER);
                txtLabel.setText(tags.get(i));
                txtLabel.setTextSize(12);
                // Measuring with UNSPECIFIED specs gives the label's natural width before it is
                // attached, which the wrap check below needs.
                txtLabel.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                // The 6dp left margin counts toward the row's width. With a 1080px screen at
                // density 3 the row width is 1038px. Four labels of 200px measured width then use
                // 4 × 218 = 872px, and a fifth would reach 1090px, so it starts a new row.
                int labelWidth = (int) (6 * AppContext.getDensity()) + txtLabel.getMeasuredWidth();

                if (needWidth + labelWidth <= width) {
                    llayout.addView(txtLabel);
                    needWidth += labelWidth;
                } else {

                    // A new row gets a 6dp top margin, and needWidth restarts at the width of the
                    // label that opened it.
                    llayout = new LinearLayout(mContext);
                    LinearLayout.LayoutParams linearParamsr = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                   linearParamsr.topMargin=(int) (6 * AppContext.getDensity());
                    llayout.setLayoutParams(linearParamsr);
                    llayout.setOrientation(LinearLayout.HORIZONTAL);
                    holder.llayoutGoodsCommentTags.addView(llayout);

                    llayout.addView(txtLabel);
                    needWidth = labelWidth;

                }
            }
        }

        try {
            // The score text is proQuality followed by 分; if building it throws, the text is
            // cleared.
            holder.tvScoreNum.setText(comment.getProQuality() + "分");
        } catch (Exception e) {
            holder.tvScoreNum.setText("");
        }
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the product's reviews page, built from UrlConfig.getReviewsUrl() plus
                // productId, passing the code 10001 and a title.
                SHActionBrowserFragmentInner.show(mContext, UrlConfig.getReviewsUrl()+productId, 10001, "评论模块");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        // Every comment row shares view type 105.
        return 105;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return  SourceData.size();
    }



}
