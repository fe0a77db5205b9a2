/*
 * Binds rows of a list that mixes two kinds of GoodsCommentReflex item in one recycled cell
 * layout. An item whose index is 100 shows the comment block: user name, time, text, a disabled
 * rating bar, reply count, avatar and wrapped tag chips. Every other item shows the reply block:
 * poster label, reply text, floor number, time and avatar. Views are reused through a ViewHolder
 * kept in each cell's tag. Each bind sets the visibility of both blocks, so a recycled cell never
 * keeps the previous kind's block visible.
 */
package com.quarefen.tastyfood.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.GoodsComment;
import com.quarefen.tastyfood.bean.GoodsCommentReflex;
import com.quarefen.tastyfood.bean.GoodsCommentTag;
import com.quarefen.tastyfood.util.StringUtils;

import java.util.ArrayList;

import org.kymjs.kjframe.KJBitmap;

public class GoodCommentReflexAdapter extends ListBaseAdapter {

    private final KJBitmap kjb = AppContext.getKJBitmap();

    /**
     * The stored context is later used to inflate cells, read colors and create the tag row and
     * chip views.
     */
    public GoodCommentReflexAdapter(Context context) {
        mContext = context;
    }

    @Override
    @SuppressLint("InflateParams")
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A cell gets a new holder when it is fresh or has no tag; otherwise the holder saved in
        // its tag is reused and all its fields are rebound below.
        if (convertView == null || convertView.getTag() == null) {
            // Inflating with a null root ignores the layout params of the XML root, which is why
            // the InflateParams lint warning is suppressed.
            convertView = ((LayoutInflater) mContext.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_cell_goods_commnet_reflex_1, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // mDatas is used raw here, so every element must be a GoodsCommentReflex or this cast
        // throws a ClassCastException.
        GoodsCommentReflex item = (GoodsCommentReflex) mDatas.get(position);
        if (item.getiIndex() == 100) {
            vh.llReflex.setVisibility(View.GONE);
            vh.llCommnet.setVisibility(View.VISIBLE);

            final GoodsComment commentResponse = item.getmGoodsComment();
            vh.textUserName.setText(commentResponse.info.TrueName);
            vh.textTime.setText(commentResponse.info.CreateTime);
            vh.textDesc.setText("" + commentResponse.info.Context);
            vh.rbScore.setProgress(StringUtils.str2int(commentResponse.info.Pro_quantity));
            // Disabling the rating bar makes it display-only, so the user cannot change the score
            // shown.
            vh.rbScore.setEnabled(false);
            vh.tvReplayNum.setText(String.valueOf(commentResponse.reflexCount));
            AppContext.setImage(vh.imageIcon, commentResponse.info.CustomerFace,
                    R.drawable.user_default);
            // A recycled cell still holds the tag rows from its last item, so they must be cleared
            // before new rows are added.
            vh.llayoutGoodsCommentTags.removeAllViews();
            if (commentResponse.tag != null && commentResponse.tag.size() > 0) {
                vh.llayoutGoodsCommentTagsAll.setVisibility(View.VISIBLE);
                int screenWidth = AppContext.getDisplayWidth();
                // The usable row width is the screen width minus 14 density units. For example,
                // with a width of 1080 px and a density of 3, this gives 1080 - 42 = 1038 px.
                int displayWidth = screenWidth - (int) ((20 - 1 * 6) * AppContext
                        .getDisplayDensity());
                int subTitleWidthCount = 0;
                // The tag list must actually be an ArrayList, or this cast throws.
                ArrayList<GoodsCommentTag> subSortTitel = (ArrayList<GoodsCommentTag>) commentResponse.tag;
                LinearLayout llayoutSubTitle = new LinearLayout(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                llayoutSubTitle.setLayoutParams(params);
                llayoutSubTitle.setOrientation(LinearLayout.HORIZONTAL);
                // The first row is attached before the loop, so the first tags always go into it.
                vh.llayoutGoodsCommentTags.addView(llayoutSubTitle);
                for (int n = 0; n < subSortTitel.size(); n++) {
                    TextView textSort = new TextView(mContext);
                    LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            (int) (1 * 24 * AppContext.getDisplayDensity()));
                    paramsText.leftMargin = (int) (1 * 6 * AppContext
                            .getDisplayDensity());
                    textSort.setLayoutParams(paramsText);
                    textSort.setBackgroundResource(R.drawable.cell_comment_label);
                    textSort
                            .setPadding(
                                    (int) (1 * 6 * AppContext.getDisplayDensity()),
                                    1,
                                    (int) (1 * 6 * AppContext.getDisplayDensity()),
                                    1);
                    textSort.setTextColor(mContext.getResources()
                            .getColorStateList(R.color.green));
                    textSort.setGravity(Gravity.CENTER);
                    textSort.setText(subSortTitel.get(n).TabContext);
                    textSort.setTextSize(12);
                    // Measuring with UNSPECIFIED specs gives the chip's natural width for its
                    // text, before it is attached to any parent.
                    int w = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    textSort.measure(w, h);
                    // The 6-unit left margin is added so the running total covers spacing as well.
                    // At density 3, a chip measured at 120 px counts as 138 px. Seven such chips
                    // sum to 966, and an eighth would reach 1104 > 1038, so it starts row two.
                    int textSortMeasuredWidth = textSort.getMeasuredWidth()
                            + (int) (1 * 6 * AppContext
                            .getDisplayDensity());
                    // Start a new row when the tag no longer fits on the current one
                    if (subTitleWidthCount + textSortMeasuredWidth > displayWidth) {
                        // Each wrapped row gets a 6-unit top margin to separate it from the row
                        // above. The width count is reset so the row's first chip is measured
                        // against the full width.
                        llayoutSubTitle = new LinearLayout(mContext);
                        LinearLayout.LayoutParams paramsNew = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        paramsNew
                                .topMargin = (int) (1 * 6 * AppContext.getDisplayDensity());
                        llayoutSubTitle.setLayoutParams(paramsNew);
                        llayoutSubTitle.setOrientation(LinearLayout.HORIZONTAL);
                        vh.llayoutGoodsCommentTags.addView(llayoutSubTitle);
                        subTitleWidthCount = 0;
                    }
                    llayoutSubTitle.addView(textSort);
                    subTitleWidthCount += textSortMeasuredWidth;
                }
            } else {
                vh.llayoutGoodsCommentTagsAll.setVisibility(View.GONE);
            }

            try {
                // Shows the raw Pro_quantity value followed by a fixed suffix. If building the
                // text throws, the label is cleared so it never keeps a recycled value.
                vh.tvScoreNum
                        .setText(new StringBuilder(String
                                .valueOf(commentResponse.info.Pro_quantity))
                                .append("分").toString());
            } catch (Exception ex) {
                vh.tvScoreNum.setText("");
            }
        } else {
            vh.llReflex.setVisibility(View.VISIBLE);
            vh.llCommnet.setVisibility(View.GONE);
            // A code id of "1" shows a fixed label in yellow instead of the customer id. getCodeId
            // must be non-null, because equals is called on it.
            if(item.getCodeId().equals("1")){
                vh.tvCustomerId.setText("优鲜客服");
                vh.tvCustomerId.setTextColor(mContext.getResources().getColor(R.color.yellow));
            }else {
                vh.tvCustomerId.setText(item.getCustomerId());
                vh.tvCustomerId.setTextColor(mContext.getResources().getColor(R.color.gray333));
            }
            vh.tvDiscussContext.setText(item.getDiscussContext());
            // The floor number is FId followed by "#"; for example, an FId of 3 displays "3#".
            vh.tvFId.setText(new StringBuilder(String.valueOf(item.getFId())).append("#").toString());
            vh.tvCreateTime.setText(item.getCreateTime());
            // The face URL is only loaded when present, otherwise the default avatar is shown.
            if(item.getCustomerFace()!=null && item.getCustomerFace().length()>0){
                AppContext.setImage(vh.ivIcon, item.getCustomerFace(), R.drawable.cell_avatar_bg);
            }else {
                // The default avatar is set explicitly so a recycled cell does not keep the
                // previous item's picture.
                vh.ivIcon.setImageResource(R.drawable.cell_avatar_bg);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.llReflex)
        LinearLayout llReflex;
        @InjectView(R.id.rbScore)
        RatingBar rbScore;
        @InjectView(R.id.llayoutGoodsCommentTags)
        LinearLayout llayoutGoodsCommentTags;
        @InjectView(R.id.tvFId)
        TextView tvFId;
        @InjectView(R.id.llCommnet)
        LinearLayout llCommnet;
        @InjectView(R.id.tvCreateTime)
        TextView tvCreateTime;
        @InjectView(R.id.llImageCover)
        LinearLayout llImageCover;
        @InjectView(R.id.textTime)
        TextView textTime;
        @InjectView(R.id.llayoutGoodsCommentTagsAll)
        LinearLayout llayoutGoodsCommentTagsAll;
        @InjectView(R.id.tvReplayNum)
        TextView tvReplayNum;
        @InjectView(R.id.textUserName)
        TextView textUserName;
        @InjectView(R.id.llReply)
        LinearLayout llReply;
        @InjectView(R.id.tvScoreNum)
        TextView tvScoreNum;
        @InjectView(R.id.ivIcon)
        ImageView ivIcon;
        @InjectView(R.id.tvCustomerId)
        TextView tvCustomerId;
        @InjectView(R.id.textDesc)
        TextView textDesc;
        @InjectView(R.id.imageIcon)
        ImageView imageIcon;
        @InjectView(R.id.tvDiscussContext)
        TextView tvDiscussContext;
        @InjectView(R.id.llayoutImages)
        LinearLayout llayoutImages;
        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
