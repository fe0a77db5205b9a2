/*
 * Shows a single text-only comment as one vlayout delegate cell: the author's name and avatar, a
 * max-member badge, a star rating with its numeric score, and the comment text. Tapping the badge
 * records an "enterMax" tracking event and then opens the max mall home page in the in-app
 * browser. Tapping the row asks the ProductNavigator to open all comments at this comment's id.
 * The comment count and average score are not displayed; they only go into the SensorsData view
 * properties attached to llMain.
 */
package com.quarefen.tastyfood.adapter;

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

public class GoodCommentOnlyWordAdapter extends DelegateAdapter.Adapter<GoodCommentOnlyWordAdapter.ViewHolder> {
    private LayoutHelper mHelper;
    private Context mContext;
    /**
     * The one CommentDetail shown by the only cell, taken from the constructor parameter named
     * list.
     */
    private CommentDetail comment;
    /**
     * May be null; the row click checks for that before navigating.
     */
    private ProductNavigator mGoodViewVerticalAction;
    private int commentCount;
    private double commentPoint;

    public GoodCommentOnlyWordAdapter(LayoutHelper helper, Context context, CommentDetail list, ProductNavigator mGoodViewVerticalAction
    , int commentCount, double commentPoint) {
        mHelper = helper;
        mContext = context;
        comment = list;
        this.commentCount = commentCount;
        this.commentPoint = commentPoint;
        this.mGoodViewVerticalAction=mGoodViewVerticalAction;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.comment_only_word_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvUserName.setText(comment.getCustomerName());
        // The badge is only visible for max members, but its click listener is attached on every
        // bind.
        holder.ivMax.setVisibility(comment.isMaxMember()?View.VISIBLE: View.GONE);
        try {
            holder.ivMax.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Failures while building or sending the tracking event are caught, so the
                        // browser still opens afterwards.
                        Map<String, Object> properties = new HashMap<>();
                        properties.put("pageType", "商品");
                        properties.put("prePosition", "评价详情");
                        properties.put("page", 41);
                        properties.put("specialTopic", 0);
                        properties.put("activity", 0);
                        properties.put("remarks", "用户评论");
                        SensorsTracker.trackEvent("enterMax", SensorsTracker.mapToJsonWithModule(properties));
                    } catch (Exception e) {
                    }
                    SHActionBrowserFragmentInner.show(mContext, UrlConfig.getMaxmallHomeUrl(), "评价详情");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } catch (Exception e) {
        }
        holder.tvComment.setText(comment.getContent());
        // getStar feeds both the rating bar and the score text below.
        holder.rbScore.setRating(comment.getStar());

        // An empty avatar URL shows the default portrait directly. Otherwise the same default
        // serves as the loader's placeholder, and loader exceptions are ignored.
        if (StringUtils2.isEmpty(comment.getCustomerFace())) {
            holder.imageIcon.setImageResource(R.mipmap.user_default);
        } else {
            try {
                AppContext.loadImageWithPlaceholder(holder.imageIcon, comment.getCustomerFace(), R.mipmap.user_default,
                        mContext);
            } catch (Exception e) {
            }
        }
        try {
            // Appends the character 分 to the star value; if getStar returns the float 4.5, the
            // text is "4.5分". An exception here leaves the text empty.
            holder.tvScoreNum.setText(comment.getStar() + "分");
        } catch (Exception e) {
            holder.tvScoreNum.setText("");
        }
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mGoodViewVerticalAction != null) {
                    mGoodViewVerticalAction.gotoCommentAll(comment.getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        JSONObject prop = new JSONObject();
        try {
            // For example, commentCount 12 and commentPoint 4.8 give extra =
            // "replyNumber=12&replyScore=4.8"; componentId is always the string "21".
            prop.put("extra","replyNumber=" + commentCount + "&replyScore=" + commentPoint);
            prop.put("componentId", "21");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Attaching the properties to llMain makes SensorsData include them with events tracked on
        // that view, such as the click recorded in its listener.
        SensorsDataAPI.sharedInstance().setViewProperties(holder.llMain,prop);
    }

    @Override
    public int getItemCount() {
        // This delegate always contributes exactly one cell.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 110;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        PortraitView  imageIcon;
        TextView      tvUserName;
        ImageView     ivMax;
        RatingBar     rbScore;
        TextView      tvScoreNum;
        TextView      tvComment;
        LinearLayout  llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
