/*
 * Supplies the review block on the product detail page as a one-row section of a vlayout
 * DelegateAdapter. The row holds a horizontal RecyclerView of review cards inside an
 * AutoBackHorizontalScrollView, plus a hint icon and text. onBindViewHolder builds a fresh
 * GoodDetailCommentItemAdapter, fills it with mCommentList, and registers this adapter as the
 * scroll view's BackActionListener. The callbacks gotoAll, cancel and backAction then switch the
 * hint between its two states through the saved holder. backAction also asks the ProductNavigator
 * to open all reviews. Because the callbacks go through vh, they rely on a bind having happened
 * first.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.CommentDetail;
import com.quarefen.tastyfood.widget.AutoBackHorizontalScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ProductNavigator;

/**
 * 商品详情评论
 */
public class GoodsDetailCommentAdapter extends DelegateAdapter.Adapter<GoodsDetailCommentAdapter.ViewHolder>
        implements AutoBackHorizontalScrollView.BackActionListener {

    private ProductNavigator mGoodViewVerticalAction;
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    private List<CommentDetail> mCommentList;

    private int productId;
    private int commentCount;
    private double commentPoint;
    private GoodDetailCommentItemAdapter adapter;
    /**
     * This is the most recently bound holder, used by the listener callbacks; it stays null until
     * the first onBindViewHolder.
     */
    private ViewHolder vh;

    /**
     * The inner horizontal adapter is created here and again on each bind. commentCount and commentPoint are used
     * only in the analytics properties.
     */
    public GoodsDetailCommentAdapter(LayoutHelper layoutHelper, Context context, List<CommentDetail> list, ProductNavigator action, int productId, int commentCount, double commentPoint) {

        mLayoutHelper = layoutHelper;
        mContext = context;
        mCommentList = list;
        mGoodViewVerticalAction = action;
        this.productId = productId;
        this.commentCount = commentCount;
        this.commentPoint = commentPoint;

        adapter = new GoodDetailCommentItemAdapter(context, 0, action, productId);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.list_cell_goods_detail_comment, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, final int position) {
        // The holder is saved so gotoAll, cancel and initMore can reach its hint views later.
        this.vh = vh;

        vh.recyclerView.setNestedScrollingEnabled(false);
        // A new inner adapter is made on every bind, replacing the one from the constructor. As a
        // result, addAll below never appends to items left from an earlier bind.
        adapter = new GoodDetailCommentItemAdapter(mContext, 0, mGoodViewVerticalAction, productId);
        vh.recyclerView.setAdapter(adapter);
        vh.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter.addAll(mCommentList);

        // The hint area is shown only for more than one review; a null list or a single review
        // hides it.
        if (mCommentList != null && mCommentList.size() > 1) {
            vh.llMore.setVisibility(View.VISIBLE);
        } else {
            vh.llMore.setVisibility(View.GONE);
        }

        vh.refreshLayout.setBackAction(this);
        JSONObject properties = new JSONObject();
        try {
            // The extra value joins both counts as query-style text. For example, commentCount 12
            // and commentPoint 4.5 give replyNumber=12&replyScore=4.5.
            properties.put("extra", "replyNumber=" + commentCount + "&replyScore=" + commentPoint);
            properties.put("componentId", "21");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(vh.recyclerView, properties);
    }

    @Override
    public void backAction() {
        // Without a navigator nothing happens. With one, the hint is reset to its first state
        // before all reviews are opened.
        if (mGoodViewVerticalAction != null) {
            initMore();
            mGoodViewVerticalAction.gotoCommentAll("");
        }
    }

    @Override
    public void gotoAll() {
        // This is the second hint state; initMore restores the first.
        vh.ivMore.setImageResource(R.mipmap.arrow_right_gray_with_circle);
        vh.tvMore.setText("释放查看更多");

    }

    @Override
    public void cancel() {
        initMore();
    }

    private void initMore() {
        vh.ivMore.setImageResource(R.mipmap.arrow_left_gray_with_circle);
        vh.tvMore.setText("左滑查看更多");

    }

    @Override
    public int getItemCount() {
        // The whole block is a single row, so the list always has exactly one item, whatever the
        // size of mCommentList.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same view type, since there is only the one row.
        return 105;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        AutoBackHorizontalScrollView refreshLayout;
        LinearLayout llMore;
        ImageView ivMore;
        TextView tvMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
