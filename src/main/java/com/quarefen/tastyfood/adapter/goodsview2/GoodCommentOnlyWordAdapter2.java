/*
 * Shows the review summary of a product page as a single row of a vlayout DelegateAdapter. The row
 * holds the total review count, a score shown as a percentage, and one sample comment with its
 * author, member badge, star rating and text. onBindViewHolder formats the count and score passed
 * to the constructor, fills in the sample from the CommentDetail, and wires three click targets.
 * The header and comment-body clicks attach a Sensors Data property object to the view and ask the
 * ProductNavigator to open comments. The badge click logs an enterMax event and opens the member
 * mall page.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.content.Context;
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
import com.quarefen.tastyfood.bean.CommentDetail;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.ClickUtils;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.PortraitView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ProductNavigator;
import unnamed.UrlConfig;

/**
 * 商品详情页评价详情
 */
public class GoodCommentOnlyWordAdapter2 extends DelegateAdapter.Adapter<GoodCommentOnlyWordAdapter2.ViewHolder> {

    private LayoutHelper mHelper;
    private Context mContext;
    /**
     * This is the sample comment shown in the row. onBindViewHolder reads it without a null check,
     * so it must be non-null.
     */
    private CommentDetail comment;
    /**
     * This may be null; both click handlers then skip navigation but still record analytics.
     */
    private ProductNavigator mGoodViewVerticalAction;
    private int commentCount;
    private double commentPoint;


    public GoodCommentOnlyWordAdapter2(LayoutHelper helper, Context context,
                                       CommentDetail comment, ProductNavigator mGoodViewVerticalAction, int commentCount, double commentPoint) {
        super();
        this.mHelper = helper;
        this.mContext = context;
        this.comment = comment;
        this.commentCount = commentCount;
        this.commentPoint = commentPoint;
        this.mGoodViewVerticalAction = mGoodViewVerticalAction;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.comment_only_word_layout2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Integer division tests whether the count reaches 10000. For example, 25300 gives 2 and
        // prints (2.5万) from 25300/10000.0 formatted to one decimal in the default locale. A count
        // of 9999 gives 0 and prints (9999).
        if (commentCount / 10000 != 0) {
            holder.tvCommentNum.setText("(" + String.format("%.1f", commentCount / 10000.0) + "万)");
        } else {
            holder.tvCommentNum.setText("(" + commentCount + ")");
        }
        // The cast truncates toward zero, so a commentPoint of 97.8 shows as 97%.
        holder.tvCommentScore.setText((int) commentPoint + "%");

        // With no reviews, the score keeps its space but is hidden, while tvGood is removed from
        // the layout entirely.
        if (commentCount == 0) {
            holder.tvCommentScore.setVisibility(View.INVISIBLE);
            holder.tvGood.setVisibility(View.GONE);
        }
        holder.llGoodsComment.setOnClickListener((view) -> {
            // The extra string takes the form replyNumber=<count>&replyScore=<point>, for example
            // replyNumber=120&replyScore=97.5; componentId 21 is sent as a string.
            JSONObject sensorsJson = new JSONObject();
            try {
                sensorsJson.put("extra", "replyNumber=" + commentCount + "&replyScore=" + commentPoint);
                sensorsJson.put("componentId", "21");
                sensorsJson.put("timestampNow", System.currentTimeMillis());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Properties are attached to the clicked view before trackViewOnClick runs at the end
            // of the handler.
            SensorsDataAPI.sharedInstance().setViewProperties(view, sensorsJson);

            if (mGoodViewVerticalAction != null) {
                // Navigation happens only when there are reviews and ClickUtils.isFastClick does
                // not flag the click. It passes an empty id, whereas the comment-body click passes
                // the sample's id.
                if (commentCount != 0) {
                    if (!ClickUtils.isFastClick(holder.llGoodsComment)){
                        mGoodViewVerticalAction.gotoCommentAll("");
                    }

                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });
        holder.tvUserName.setText(comment.getCustomerName());
        // The member badge is shown only for max members; otherwise it collapses out of the
        // layout.
        holder.ivMax.setVisibility(comment.isMaxMember() ? View.VISIBLE : View.GONE);
        try {
            holder.ivMax.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Map<String, Object> map = new HashMap<>();
                        // The event properties are fixed. Any exception while building or sending
                        // them is swallowed, so the page still opens.
                        map.put("pageType", "商品");
                        map.put("prePosition", "评价详情");
                        map.put("page", 41);
                        map.put("specialTopic", 0);
                        map.put("activity", 0);
                        map.put("remarks", "用户评论");
                        SensorsTracker.trackEvent("enterMax", SensorsTracker.mapToJsonWithModule(map));
                    } catch (Exception e) {
                    }

                    SHActionBrowserFragmentInner.show(mContext, UrlConfig.getMaxmallHomeUrl(), "评价详情");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } catch (Exception e) {
        }
        holder.tvComment.setText(comment.getContent());
        holder.rbScore.setRating(comment.getStar());
        // When StringUtils2 reports the avatar URL as empty, the default image is set directly.
        // Otherwise the loader uses it as a placeholder, and any exception is ignored.
        if (!StringUtils2.isEmpty(comment.getCustomerFace())) {
            try {
                AppContext.loadImageWithPlaceholder(holder.imageIcon, comment.getCustomerFace(), R.mipmap.user_default, mContext);
            } catch (Exception e) {
            }
        } else {
            holder.imageIcon.setImageResource(R.mipmap.user_default);
        }

        try {
            // The star value is followed by the 分 suffix; if reading it throws, the label is
            // emptied instead.
            holder.tvScoreNum.setText(comment.getStar() + "分");
        } catch (Exception e) {
            holder.tvScoreNum.setText("");
        }

        // Clicking the comment body records the same analytics as the header. It navigates without
        // the count check or fast-click check and passes the sample comment's id.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject sensorsJson = new JSONObject();
                try {
                    sensorsJson.put("extra", "replyNumber=" + commentCount + "&replyScore=" + commentPoint);
                    sensorsJson.put("componentId", "21");
                    sensorsJson.put("timestampNow", System.currentTimeMillis());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(v, sensorsJson);

                if (mGoodViewVerticalAction != null) {
                    mGoodViewVerticalAction.gotoCommentAll(comment.getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });


    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 110;
    }


    /**
     * ButterKnife.bind fills these fields from the comment_only_word_layout2 views. They are
     * package-private so the binder class can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View llGoodsComment;
        TextView tvCommentNum;
        TextView tvCommentScore;
        TextView tvGood;
        PortraitView imageIcon;
        TextView tvUserName;
        ImageView ivMax;
        RatingBar rbScore;
        TextView tvScoreNum;
        TextView tvComment;
        LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
