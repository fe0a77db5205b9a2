/*
 * Supplies a single header row for the comment section. The row shows the total comment count, a
 * percentage score and an entry into the full comment list. The constructor fixes the count and
 * score, and onBindViewHolder formats them. When there are no comments, the bind hides the score
 * and its neighbouring views. It also wires the row click to ProductNavigator and attaches
 * analytics properties to the row. vlayout's DelegateAdapter places the row using the LayoutHelper
 * handed to the constructor.
 */
package com.quarefen.tastyfood.adapter.goodsview;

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
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.ClickUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ProductNavigator;

public class GoodViewVerticalCommentCountAdapter extends DelegateAdapter.Adapter<GoodViewVerticalCommentCountAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private int commentCount;
    private double commentPoint;
    private ProductNavigator mGoodViewVerticalAction;
    public GoodViewVerticalCommentCountAdapter(Context context, LayoutHelper mLayoutHelper, int commentCount, double commentPoint
    , ProductNavigator mGoodViewVerticalAction) {
        this.mContext = context;
        this.mLayoutHelper= mLayoutHelper;
        this.commentCount=commentCount;
        this.commentPoint=commentPoint;
        this.mGoodViewVerticalAction =mGoodViewVerticalAction;
    }
    class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout llGoodsComment;
        TextView tvCommentNum;
        TextView tvCommentScore;
        ImageView ivMore;
        TextView tvGood;
        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the fields above through the matching ViewHolder$$ViewBinder,
            // so they are set once the constructor returns.
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_goods_view_comment_count, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // When integer division by 10000 is non-zero, the count is shown in units of ten thousand
        // with one decimal. For 12345, 12345/10000 = 1, so 1.2345 is formatted as "(1.2万)". For
        // 9999 the quotient is 0 and "(9999)" is printed.
        if(commentCount/10000!=0){
            holder.tvCommentNum.setText("("+String.format("%.1f", commentCount/10000.0)+"万)");
        }else {
            holder.tvCommentNum.setText("("+commentCount+")");
        }

        // The cast truncates, so a score of 97.8 shows as "97%".
        holder.tvCommentScore.setText((int)(commentPoint ) + "%");
        if(commentCount==0){
            holder.tvCommentScore.setVisibility(View.INVISIBLE);
            holder.ivMore.setVisibility(View.GONE);
            holder.tvGood.setVisibility(View.GONE);
        }
        holder.llGoodsComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation needs a navigator and at least one comment, and
                // ClickUtils.isFastClick must not flag the tap. The click is reported to Sensors
                // analytics either way.
                if(mGoodViewVerticalAction!=null){
                    if(commentCount!=0){
                        if(!ClickUtils.isFastClick(holder.llGoodsComment)){
                            mGoodViewVerticalAction.gotoCommentAll("");
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        JSONObject properties = new JSONObject();
        try {
            // For 12345 comments at 97.5 this yields "replyNumber=12345&replyScore=97.5". It is
            // stored with componentId 21 as view properties that the Sensors SDK attaches to
            // events from this row.
            String extra = "replyNumber=" + commentCount + "&replyScore=" + commentPoint;
            properties.put("extra", extra);
            properties.put("componentId", "21");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(holder.llGoodsComment, properties);
    }

    @Override
    public int getItemViewType(int position) {
        // The single row of this adapter always reports view type 103.
        return 103;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }
    @Override
    public int getItemCount() {
        return 1;
    }

}
