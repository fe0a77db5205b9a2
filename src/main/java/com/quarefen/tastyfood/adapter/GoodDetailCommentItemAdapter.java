/*
 * Renders product-detail comments in a RecyclerView by overriding the base adapter's default
 * create and bind hooks with CommentDetail items. Each bind fills the user name, an optional
 * member badge, the rating and score text, and the avatar, and it shows the first picture with a
 * count when the comment has any. Taps on the badge, the picture and the row go to a browser page,
 * an image viewer, or the ProductNavigator's full comment list. The context and productId given to
 * the constructor are reused by every click handler.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.CommentDetail;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.PortraitView;
import com.quarefen.tastyfood.widget.RCImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.ProductNavigator;
import unnamed.UrlConfig;

/**
 * 评论
 */

public class GoodDetailCommentItemAdapter extends BaseRecyclerAdapter<CommentDetail> {

    /**
     * Optional navigator; the row click checks for null before using it.
     */
    private ProductNavigator mGoodViewVerticalAction;

    private Context mContext;
    /**
     * Passed to the image comment viewer when a picture is tapped.
     */
    private int productId;
    public GoodDetailCommentItemAdapter(Context context, int layoutResId, ProductNavigator action,int productId) {
        super(context, layoutResId);
        mContext = context;
        this.productId=productId;
        this.mGoodViewVerticalAction = action;
    }
    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context, not the parent's.
        return new  ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_detail_comment, parent, false));

    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewholder, CommentDetail item, int position) {
        ViewHolder holder = (ViewHolder) viewholder;
        // A new list for each bind, captured by this row's picture listener, so each listener
        // opens only its own comment's pictures.
        ArrayList<String> imgUrls = new ArrayList<>();
        holder.tvUserName.setText(item.getCustomerName());

        // Visibility is set both ways because holders are reused. The listener below is attached
        // even when the badge is GONE, and then it can't be tapped.
        holder.ivMax.setVisibility(item.isMaxMember() ? View.VISIBLE : View.GONE);
        try {
            holder.ivMax.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tracking failure is swallowed so the browser page still opens.
                    try {
                        //埋点 enterMax
                        Map<String, Object> map = new HashMap<>();
                        map.put("pageType", "商品");
                        map.put("prePosition","评价详情");
                        map.put("page", 41);
                        map.put("specialTopic", 0);
                        map.put("activity", 0);
                        map.put("remarks", "用户评论");

                        SensorsTracker.trackEvent("enterMax", SensorsTracker.mapToJsonWithModule(map));
                    }
                    catch (Exception e){}

                    SHActionBrowserFragmentInner.show(mContext,
                            UrlConfig.getMaxmallHomeUrl(), "评价详情");

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } catch (Exception e) {
        }

        holder.tvComment.setText(item.getContent());
        holder.rbScore.setRating(item.getStar());

        // An empty face URL shows the default avatar directly. Otherwise the default is the
        // placeholder while loading, and load exceptions are ignored.
        if (StringUtils2.isEmpty(item.getCustomerFace())) {
            holder.imageIcon.setImageResource(R.mipmap.user_default);
        } else {
            try {
                AppContext.loadImageWithPlaceholder(holder.imageIcon, item.getCustomerFace(), R.mipmap.user_default, mContext);
            }
            catch (Exception e){

            }
        }

        // The picture area shows only when the collection is non-null and non-empty; both other
        // cases hide it on a reused holder. For example, 3 pictures display a count of 3 and load
        // the first URL.
        if(item.getPictureCollection()!=null) {
            if (item.getPictureCollection().size() > 0) {
                holder.rlImg.setVisibility(View.VISIBLE);
                holder.tvImgCount.setText(item.getPictureCollection().size() + "张");
                imgUrls.addAll(item.getPictureCollection());
                AppContext.loadGoodsImage(holder.ivGoodComment, imgUrls.get(0), mContext);
                holder.ivGoodComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the viewer at index 0 with the full URL list, the comment text,
                        // the stars and the product id.
                        UrlRouter.startImageComment(mContext, 0, imgUrls, item.getCustomerName(), item.getContent(), item.getStar(),productId);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                holder.rlImg.setVisibility(View.GONE);
            }
        }else{
            holder.rlImg.setVisibility(View.GONE);
        }
        try {
            // Appends the score unit to the star value; an exception leaves the text empty.
            holder.tvScoreNum.setText(item.getStar() + "分");
        } catch (Exception e) {
            holder.tvScoreNum.setText("");
        }
        holder.llMain.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // With no navigator the tap is only tracked.
                if(mGoodViewVerticalAction!=null){
                    mGoodViewVerticalAction.gotoCommentAll(item.getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * An inner class, so each holder refers to the adapter that created it. ButterKnife.bind in
     * the constructor fills the fields by id.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivGoodComment)
        RCImageView ivGoodComment;
        @Bind(R.id.imageIcon)
        PortraitView imageIcon;
        @Bind(R.id.tvUserName)
        TextView tvUserName;
        @Bind(R.id.ivMax)
        ImageView ivMax;

        @Bind(R.id.rbScore)
        RatingBar rbScore;
        @Bind(R.id.tvScoreNum)
        TextView tvScoreNum;//?分
        @Bind(R.id.tvComment)
        TextView tvComment; //评论
        @Bind(R.id.llMain)
        LinearLayout llMain; //点击事件评论查看更多

        @Bind(R.id.rlImg)
        RelativeLayout rlImg;
        @Bind(R.id.tvImgCount)
        TextView tvImgCount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
