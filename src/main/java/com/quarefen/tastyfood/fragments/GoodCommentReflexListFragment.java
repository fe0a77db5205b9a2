/*
 * Shows one product review at the top of a paged list of its replies, and lets a logged-in user
 * post a new reply. The review id comes from the arguments under REVIEW_ID_KEY, while the review
 * itself arrives as a sticky event and is kept in comment. initWidget builds the header from that
 * review, so the header stays unfilled unless the event was delivered before widget setup.
 * onRefresh requests one page, parseResponse turns it into a GoodsCommentReflexList, appendData
 * merges it into the adapter and onDataLoaded shows the total. A successful reply triggers a
 * refresh through replyCallback.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.GoodsCommentReflexAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.GoodsComment;
import com.quarefen.tastyfood.bean.GoodsCommentReflex;
import com.quarefen.tastyfood.bean.GoodsCommentReflexList;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.UrlConfig;

public class GoodCommentReflexListFragment extends
        BaseGeneralReservedRecyclerFragment<GoodsCommentReflex> {
    /**
     * Argument key shared by startPage, startPageWithBack and initBundle. The review id must be
     * stored under it, or requests will not target the review.
     */
    public static final String REVIEW_ID_KEY = "BUNDLE_TYPE_ORDERPRODUCTREVIEW_ID";

    private String reviewId;
    /**
     * Set by onStickyEvent and read once in initWidget to fill the header. If it is null at that
     * point, the header views keep their layout defaults.
     */
    private GoodsComment comment;
    /**
     * Created in initWidget and also used by replyCallback and onDataLoaded, so both of them
     * depend on initWidget having run first.
     */
    ViewHolder holder;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Without the key, reviewId stays null and is passed unchanged to both the reply list
        // request and the reply submission.
        if (bundle.containsKey(REVIEW_ID_KEY)) {
            reviewId = bundle.getString(REVIEW_ID_KEY);
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        holder = new ViewHolder(root);

        // Logged-out users get no reply row, so the submit listener below can only be reached when
        // the user was logged in at widget setup.
        if (!AppContext.getInstance().isLoggedIn()) {
            holder.llReplyBack.setVisibility(View.GONE);
        }
        holder.tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled first so repeated taps cannot submit twice. Every path
                // re-enables it: here on short input, or in replyCallback once the request ends.
                holder.tvOK.setEnabled(false);
                String ss = holder.etReply.getText().toString().trim();
                // The trimmed text must have at least 5 characters. For example, "  abcd " trims
                // to 4 characters, is rejected with a toast, and the input is kept for editing.
                if (ss.length() < 5) {
                    holder.tvOK.setEnabled(true);
                    AppContext.showToast("回复内容不少于5个字符");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                AppContext.getInstance().hideKeyboard(holder.etReply);
                // The field is cleared before the request is sent, so after a failure only the
                // error toast remains and the typed text is gone.
                holder.etReply.setText("");
                ApiRequests.submitReflex(getActivity(),
                        replyCallback, AppContext.getInstance()
                                .getAccessToken2(), AppContext.getInstance()
                                .getCustomerGuid2(), reviewId, ss);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        if (comment != null) {
            holder.textUserName.setText(comment.getCustomerName());
            holder.tvMax.setVisibility(comment.isMaxMember() ? View.VISIBLE : View.GONE);
            try {
                holder.tvMax.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        SHActionBrowserFragmentInner.show(getActivity(), UrlConfig.getMaxmallHomeUrl(), "评价回复");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } catch (Exception e) {
            }
            holder.textTime.setText(DateUtil.timeAgoText(comment
                    .getCreateTime()));
            holder.textDesc.setText("" + comment.getReflexContext());
            // The same quality value drives both the rating bar's progress and the numeric score
            // text set further down.
            holder.rbScore.setProgress(comment.getProQuality());
            holder.tvReplayNum.setText(String.valueOf(comment.getReflexCount()));
            // An empty avatar address shows the default user image directly. Otherwise the loader
            // shows that image as a placeholder until the picture arrives.
            if (StringUtils2.isEmpty(comment.getCustomerFace())) {
                holder.imageIcon.setImageResource(R.mipmap.user_default);
            } else {
                AppContext.loadImageWithPlaceholder(holder.imageIcon,comment.getCustomerFace(),R.mipmap.user_default,getContext());
            }

            /*
             * 标签
             */
            holder.llayoutGoodsCommentTags.removeAllViews();
            holder.llayoutGoodsCommentTags.removeAllViews();
            holder.llayoutGoodsCommentTags.removeAllViews();
            // A null or empty tag list hides the whole tag section instead of leaving an empty
            // row.
            if (comment.getTags() != null && comment.getTags().size() > 0) {
                holder.llayoutGoodsCommentTagsAll.setVisibility(View.VISIBLE);

                // Usable row width is the screen width minus (10 + 10) - (10 - 4) = 14 dp. For
                // example, a 1080 px screen at density 3 gives 1080 - 42 = 1038 px.
                final int MAX_WIDTH = AppContext.getScreenWidth()
                        - (int) (((10 + 10) - (10 - 4)) * AppContext.getDensity());
                ArrayList<String> tags = comment.getTags();
                // Tags are laid out in wrapping rows. Each row is a horizontal LinearLayout added
                // to llayoutGoodsCommentTags, and tempLayout always points at the row being
                // filled.
                LinearLayout tempLayout = new LinearLayout(mContext);
                tempLayout.setLayoutParams(new LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                tempLayout.setOrientation(LinearLayout.HORIZONTAL);
                holder.llayoutGoodsCommentTags.addView(tempLayout);
                int nLineMaxWidth = 0;
                for (int i = 0; i < tags.size(); i++) {
                    TextView tv = new TextView(mContext);
                    LayoutParams tvParams = new LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            (int) (24 * AppContext.getDensity()));
                    tvParams.leftMargin = (int) (6 * AppContext.getDensity());

                    tv.setLayoutParams(tvParams);
                    tv.setBackgroundResource(R.mipmap.cell_comment_label);
                    tv.setPadding((int) (6 * AppContext.getDensity()), 1,
                            (int) (6 * AppContext.getDensity()), 1);
                    tv.setTextColor(mContext.getResources().getColorStateList(
                            R.color.green));
                    tv.setGravity(Gravity.CENTER);
                    tv.setText(tags.get(i));
                    tv.setTextSize(12);
                    // Measuring with UNSPECIFIED specs gives the tag's natural text width before
                    // it is attached, which is needed to choose its row.
                    tv.measure(
                            View.MeasureSpec.makeMeasureSpec(0,
                                    View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0,
                                    View.MeasureSpec.UNSPECIFIED));
                    // The 6 dp left margin is added so the counted width matches the space the tag
                    // really takes in the row.
                    int nTvWidth = tv.getMeasuredWidth()
                            + (int) (6 * AppContext.getDensity());
                    // With MAX_WIDTH 1038, tags of 400, 400 and 300 px work like this: the first
                    // two fill 800, then 800 + 300 > 1038 opens a new row with a 6 dp top gap, and
                    // the third tag starts that row. A single tag wider than MAX_WIDTH always
                    // opens a new row, even when the current row is empty.
                    if ((nLineMaxWidth + nTvWidth) > MAX_WIDTH) {
                        // 超过一行需要换行
                        tempLayout = new LinearLayout(mContext);
                        LayoutParams lyParams = new LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT);
                        lyParams.topMargin = (int) (6 * AppContext.getDensity());
                        tempLayout.setLayoutParams(lyParams);
                        tempLayout.setOrientation(LinearLayout.HORIZONTAL);
                        holder.llayoutGoodsCommentTags.addView(tempLayout);
                        nLineMaxWidth = 0;
                    }
                    tempLayout.addView(tv);
                    nLineMaxWidth += nTvWidth;
                }
            } else {
                holder.llayoutGoodsCommentTagsAll.setVisibility(View.GONE);
            }
            try {
                // Appends the score suffix to the quality number, so 4 becomes "4分". Any exception
                // leaves the text empty.
                holder.tvScoreNum.setText(comment.getProQuality() + "分");
            } catch (Exception e) {
                holder.tvScoreNum.setText("");
            }
            holder.llayoutImages.removeAllViews();
            holder.llayoutImages.removeAllViews();
            // Each picture becomes a 60 dp square, center-cropped thumbnail with a 10 dp left gap.
            // A null or empty list hides the picture row.
            if (comment.getPics() != null) {
                if (comment.getPics().size() > 0) {
                    int nCount = comment.getPics().size();
                    final ArrayList<String> pics = comment.getPics();
                    for (int i = 0; i < nCount; i++) {
                        ImageView iv = new ImageView(mContext);
                        LayoutParams tvParams = new LayoutParams(
                                (int) (60 * AppContext.getDensity()),
                                (int) (60 * AppContext.getDensity()));
                        tvParams.leftMargin = (int) (10 * AppContext
                                .getDensity());
                        iv.setLayoutParams(tvParams);

                        iv.setScaleType(ScaleType.CENTER_CROP);
                        // The loop index is copied into a final local so each click handler opens
                        // the image pager at its own picture within the full pics list.
                        final int index = i;
                        iv.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UrlRouter.startImagePager(mContext, index, pics);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        String originalUrl = comment.getPics().get(i);
                        String url = comment.getPics().get(i);
                        try {
                            // Thumbnail addresses replace the first ".." with "._160x160.". For
                            // example, "img/abc..jpg" becomes "img/abc._160x160.jpg". An address
                            // without "..", or one starting with it, is loaded unchanged.
                            int imageIndex = originalUrl.indexOf("..");
                            if (imageIndex > 0) {
                                String baseUrl = originalUrl.substring(0, imageIndex);
                                String fileExtName = originalUrl.substring(imageIndex +2,originalUrl.length());
                                url = baseUrl + "._160x160." + fileExtName;
                            }
                        } catch (Exception e) {
                            url = comment.getPics().get(i);
                        }
                        AppContext.loadImageWithPlaceholder(iv,url,R.mipmap.default_goods,getContext());

                        holder.llayoutImages.addView(iv);// 会有空格在左员
                    }
                    holder.llayoutImages.setVisibility(View.VISIBLE);
                } else {
                    holder.llayoutImages.setVisibility(View.GONE);
                }
            } else {
                holder.llayoutImages.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both outcomes re-enable the submit button that the click handler disabled. Success also
     * reloads the reply list through onRefreshing, so the new reply can appear.
     */
    protected ApiCallback replyCallback = new ApiCallback() {

        @Override
        public void onSuccess(String responseString) {
            holder.tvOK.setEnabled(true);
            AppContext.showToast("回复成功");
            onRefreshing();
        }

        @Override
        public void onFailure(int code, String errorMessage, int failureCount) {
            holder.tvOK.setEnabled(true);
            AppContext.showToast(errorMessage);
        }
    };

    @Override
    protected void increasePageIndex(){
        super.increasePageIndex();
    }

    /**
     * Both starters pack the review id under REVIEW_ID_KEY for the same page. startPageWithBack
     * goes through the router's new-task variant instead.
     */
    public static void startPage(Context context, String reviewId) {
        UrlRouter.startSimpleBackWithArgs(context,
                SimpleBackPage.GOODS_COMMENT_REFLEX_LIST,
                AppContext.bundleWithString(REVIEW_ID_KEY, reviewId));
    }

    public static void startPageWithBack(Context context, String reviewId) {
        UrlRouter.startSimpleBackNewTask(context,
                SimpleBackPage.GOODS_COMMENT_REFLEX_LIST,
                AppContext.bundleWithString(REVIEW_ID_KEY, reviewId));
    }

    @Override
    protected void onDataLoaded(ListEntity<GoodsCommentReflex> data) {
        // The cast relies on parseResponse producing a GoodsCommentReflexList. For example, a
        // total of 12 is shown as 共12条回复.
        holder.tvReFlexNum.setText("共" + ((GoodsCommentReflexList) data).getTotalCount() + "条回复");
    }

    /**
     * Parsing is synchronized on the fragment, so concurrent responses are decoded one at a time.
     */
    @Override
    protected synchronized ListEntity<GoodsCommentReflex> parseResponse(String body,
                                                                        int failureCount) throws Exception {
        return GsonUtils2.fromJson(GoodsCommentReflexList.class, body);
    }

    @Override
    protected void onRefresh() {
        // Fetches the page at pageIndex, with a page size of 10, for reviewId. The response goes
        // to requestCallback.
        ApiRequests.requestReflexes(requestCallback, reviewId, pageIndex,
                getPageSize());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment_reflex;
    }

    @Override
    protected BaseRecyclerAdapter<GoodsCommentReflex> createAdapter() {
        return new GoodsCommentReflexAdapter(this);
    }


    /**
     * Sticky delivery hands over the review even if it was posted before this fragment subscribed.
     * Removing it right away stops later subscribers from receiving the same review again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEvent(GoodsComment comment) {
        EventBus.getDefault().removeStickyEvent(comment);
        this.comment = comment;
    }

    @Override
    protected void appendData(ListEntity<GoodsCommentReflex> data) {
        // A refresh replaces the list and re-enables loading more. Any other load appends to what
        // is already shown.
        if (isRefreshing) {
            adapter.clear();
            adapter.addAll(data.getList());
            refreshLayout.setCanLoadMore(true);
        } else {
            adapter.addAll(data.getList());
        }

        // A null list, or one shorter than the 10-item page, marks the end. For example, 7 items
        // turns off further paging and puts the adapter into its end state.
        if (data.getList() == null || data.getList().size() < getPageSize()) {
            refreshLayout.setmHasMore(false);
            adapter.setState(1, true);
        }

        // Both branches set the empty layout to type 4. Only a non-empty adapter also makes the
        // refresh layout and the list visible.
        if (adapter.getItems().size() > 0) {
            emptyLayout.setErrorType(4);
            refreshLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setErrorType(4);
        }
    }

    @Override
    protected void onItemClickData(GoodsCommentReflex item, int position, View view) {

    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    /**
     * Header and reply-row views, bound through ButterKnife in the constructor. Every field must
     * match a view id in the layout, or binding fails.
     */
    static class ViewHolder {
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
        TextView tvReFlexNum;
        LinearLayout llReplyBack;
        EditText etReply;
        TextView tvOK;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
