/*
 * Shows one comment summary block on a goods detail page as a single vlayout row: a heading with
 * the comment title and label, and a preview of the first comment with name, text, rating, avatar,
 * level icon, bought info, VIP mark and a horizontal picture strip. All content comes from the
 * Comment given to the constructor. Tapping the heading or the preview records analytics
 * properties and may ask the navigator to open the full comment list; tapping a picture opens an
 * image pager at that picture.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.GoodDetailCommentItemAdapter;
import com.quarefen.tastyfood.bean.GoodsDetail;
import com.quarefen.tastyfood.util.ClickUtils;
import com.quarefen.tastyfood.util.SensorHelperOfGoods;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.PortraitView;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ProductNavigator;

public class GoodsDetailCommentAdapter3 extends DelegateAdapter.Adapter<GoodsDetailCommentAdapter3.ViewHolder> {

    private LayoutHelper mLayoutHelper;  //定义LayoutHelper用于不同的布局展示
    private Context mContext;
    /**
     * The one comment summary this adapter shows; every bind and click reads it, and the shown
     * code never replaces it after construction.
     */
    private GoodsDetail.Comment mData;
    /**
     * May be null; onClickComment checks it before navigating.
     */
    private ProductNavigator mGoodViewVerticalAction;
    private int productId;
    private GoodDetailCommentItemAdapter adapter;

    public GoodsDetailCommentAdapter3(LayoutHelper layoutHelper,Context context,
                                     GoodsDetail.Comment comment,
                                     ProductNavigator goodViewVerticalAction,
                                     int productId) {
        mLayoutHelper=layoutHelper;
        mContext=context;
        mData=comment;
        mGoodViewVerticalAction=goodViewVerticalAction;
        this.productId=productId;
        adapter =new GoodDetailCommentItemAdapter(mContext,0,mGoodViewVerticalAction,productId);
    }



    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only for its layout parameters.
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.list_cell_goods_detail_comment3, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.tvCommentNum.setText(mData.getTitle());
        holder.tvCommentScore.setText(mData.getLabel());
        // The label is hidden when there are no comments, and a null title then overrides either
        // result with INVISIBLE, which keeps its space: a null title with three comments ends
        // INVISIBLE, a non-null title with none ends GONE.
        holder.tvCommentScore.setVisibility(CollectionUtils.isEmpty(mData.getCommentCollection())?View.GONE:View.VISIBLE);
        if (mData.getTitle()==null) {
            holder.tvCommentScore.setVisibility(View.INVISIBLE);
        }
        // Built once per bind and captured by both listeners, so clicks report the values held at
        // bind time; put with a null value removes the key, so a null title leaves replyNumber
        // out.
        JSONObject properties = new JSONObject();
        try {
            properties.put("replyNumber", mData.getTitle());
            properties.put("replyScore", mData.getLabel());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both views run the same steps in this order: component tracking, then onClickComment,
        // then the auto-track click record.
        holder.llGoodsComment.setOnClickListener(v -> {
            SensorHelperOfGoods.trackComponentClick(v,21,properties);
            onClickComment(v,holder);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.layoutCommentDetail.setOnClickListener(v -> {
            SensorHelperOfGoods.trackComponentClick(v,21,properties);
            onClickComment(v,holder);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        List<GoodsDetail.Comment.CommentCollection> commentCollection =
                mData.getCommentCollection();
        // Stays false unless the first comment exists and reports getMaxMember true; it is applied
        // after the branch in every case.
        boolean showVip=false;
        if (commentCollection!=null && !commentCollection.isEmpty()){
            holder.layoutCommentDetail.setVisibility(View.VISIBLE);
            // Only the first comment of the collection is previewed.
            GoodsDetail.Comment.CommentCollection comment = commentCollection.get(0);
            if (comment!=null){
                showVip=comment.getMaxMember();
                holder.tvUserName.setText(StringUtils.null2Length0(comment.getCustomerName()));
                if (!TextUtils.isEmpty(comment.getContent())){
                    holder.tvComment.setVisibility(View.VISIBLE);
                    holder.tvComment.setText(comment.getContent());
                }
                if (!TextUtils.isEmpty(comment.getLevelIco())){
                    holder.user_type.setVisibility(View.VISIBLE);
                    Glide.with(mContext).asDrawable().load(comment.getLevelIco()).into(holder.user_type);
                }
                if (!TextUtils.isEmpty(comment.getBoughtInfo())){
                    holder.bough_info.setVisibility(View.VISIBLE);
                    holder.bough_info.setText(comment.getBoughtInfo());
                }else {
                    holder.bough_info.setVisibility(View.GONE);
                }
                holder.rbScore.setRating(comment.getStar());
                // With no avatar URL the default image is set directly; otherwise the same image
                // serves as placeholder, and any exception from loading is logged so the rest of
                // the bind still runs.
                if (StringUtils2.isEmpty(comment.getCustomerFace()))
                {
                    holder.ivAvatar.setImageResource(R.mipmap.user_default);
                }
                else
                {
                    try
                    {
                        AppContext.loadImageWithPlaceholder(holder.ivAvatar, comment.getCustomerFace(), R.mipmap.user_default,mContext);
                    }catch (Exception e){
                        Logger.e("load img:"+ e);
                    }
                }

                // A new horizontal layout manager and picture adapter are created on every bind.
                holder.rvCommentPic
                        .setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                GoodsDetailCommentPicItemAdapter3 picAdapter = new GoodsDetailCommentPicItemAdapter3();
                picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
                    {
                        // Passes the tapped index and a copy of the picture adapter's current
                        // list, so the pager opens at the picture that was tapped.
                        UrlRouter.startImagePager2(mContext,position,new ArrayList<String>(picAdapter.getData()));
                    }
                });
                holder.rvCommentPic.setAdapter(picAdapter);
                picAdapter.setNewData(comment.getPictureCollection());

            }
        }else{
            // With a null or empty collection the whole preview area is hidden.
            holder.layoutCommentDetail.setVisibility(View.GONE);
        }
        holder.ivVip.setVisibility(showVip?View.VISIBLE:View.GONE);
    }

    /**
     * Tracking properties are always attached first; navigation also needs a navigator, a non-null
     * title and no fast double click, which is checked against llGoodsComment for taps on either
     * view.
     */
    private void onClickComment(View view,ViewHolder holder){
        trackOnClickComment(view);
        if (mGoodViewVerticalAction != null && mData.getTitle() != null && !ClickUtils.isFastDoubleClick(holder.llGoodsComment)) {
            mGoodViewVerticalAction.gotoCommentAll("");
        }
    }

    /**
     * The extra string joins title and label, so title 12 and label 4.9 give
     * replyNumber=12&replyScore=4.9, and a null title appears as the text null; the properties are
     * then attached to the clicked view through the SDK singleton.
     */
    private void trackOnClickComment(View v) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("extra", "replyNumber=" + mData.getTitle()+"&replyScore="+mData.getLabel());
            properties.put("componentId", "21");
            properties.put("timestampNow", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(v, properties);
    }

    @Override
    public int getItemCount() {
        // Always one row, since the whole block is a single item.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 104;
    }

    /**
     * Fields have package access so the ViewBinder in this package can assign them;
     * ButterKnife.bind in the constructor fills them before any onBindViewHolder call.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
         View llGoodsComment;
         View layoutUserInfo;
         TextView tvCommentNum;
         TextView tvCommentScore;
         RecyclerView rvCommentPic;
         TextView tvUserName;
         PortraitView ivAvatar;
         RatingBar rbScore;
         TextView tvComment;
         TextView bough_info;
         ViewGroup layoutCommentDetail;
        ImageView ivVip;
        ImageView user_type;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
