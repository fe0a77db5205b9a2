/*
 * Supplies one vlayout DelegateAdapter row that shows a product's comment count and approval
 * score, both fixed at construction. onCreateViewHolder inflates the row and ButterKnife fills the
 * holder's views. onBindViewHolder formats the count and score and sets a click handler. That
 * handler records analytics properties on the tapped view and, when there are comments, asks the
 * ProductNavigator to open the full comment list. The layout helper passed in is returned
 * unchanged, so the caller decides where the row is placed.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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

public class GoodViewVerticalCommentCountAdapter2 extends DelegateAdapter.Adapter<GoodViewVerticalCommentCountAdapter2.ViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private int commentCount;
    private double commentPoint;
    private ProductNavigator mGoodViewVerticalAction;

    public GoodViewVerticalCommentCountAdapter2(Context context, LayoutHelper mLayoutHelper,
                                                int commentCount, double commentPoint,
                                                ProductNavigator mGoodViewVerticalAction) {
        this.mContext = context;
        this.mLayoutHelper = mLayoutHelper;
        this.commentCount = commentCount;
        this.commentPoint = commentPoint;
        this.mGoodViewVerticalAction = mGoodViewVerticalAction;
    }


    @Override
    public GoodViewVerticalCommentCountAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(this.mContext).inflate(R.layout.item_list_cell_goods_view_comment_count2,parent,false);

        return new GoodViewVerticalCommentCountAdapter2.ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(GoodViewVerticalCommentCountAdapter2.ViewHolder holder, int position) {
        // Integer division is non-zero only for counts of 10000 or more. For example, 12345
        // becomes "(1.2万)" while 9999 stays "(9999)". String.format uses the default locale, so
        // the decimal separator can differ by device.
        if (this.commentCount / 10000 != 0) {
            holder.tvCommentNum.setText("(" + String.format("%.1f", ((double) this.commentCount / 10000)) + "万" + ")");
        } else {
            holder.tvCommentNum.setText("(" + this.commentCount + ")");
        }
        // The cast truncates rather than rounds, so a score of 98.7 shows as "98%".
        holder.tvCommentScore.setText((int) commentPoint + "%");

        // With no comments the score is made INVISIBLE, so it keeps its space, while the arrow and
        // label are GONE and collapse.
        if (this.commentCount == 0) {
            holder.tvCommentScore.setVisibility(View.INVISIBLE);
            holder.ivMore.setVisibility(View.GONE);
            holder.tvGood.setVisibility(View.GONE);
        }

        // The listener reads commentCount and commentPoint when the tap happens, so it always uses
        // the values given to the constructor.
        holder.llGoodsComment.setOnClickListener(view -> {
            //神策 start
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("extra", "replyNumber=" + this.commentCount
                        + "&replyScore=" + this.commentPoint);
                jsonObject.put("componentId", "21");
                jsonObject.put("timestampNow", System.currentTimeMillis());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The properties are attached to the view before trackViewOnClick runs, so the click
            // event recorded below carries them.
            SensorsDataAPI.sharedInstance().setViewProperties(view, jsonObject);
            // Navigation is skipped when there is no navigator or the count is zero. The analytics
            // calls around it still run.
            if (this.mGoodViewVerticalAction != null && commentCount != 0) {
                // Taps that ClickUtils reports as fast clicks on this view do not navigate again.
                if (!ClickUtils.isFastClick(holder.llGoodsComment)) {
                    this.mGoodViewVerticalAction.gotoCommentAll("");
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // The section always renders exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type keeps this row's holders separate from other sections, such as the
        // specification row's 102.
        return 103;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CardView llGoodsComment;

        TextView tvCommentNum;

        TextView tvCommentScore;

        ImageView ivMore;

        TextView tvGood;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
