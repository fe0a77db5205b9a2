/*
 * Shows a product's review summary and its latest reviews by firing two API requests: one for the
 * aggregate score and one for a short review list. Each callback reveals the content, fills its
 * views and lowers pendingRequests. checkComplete notifies the OnCompleteListener once both
 * callbacks have run, whether they succeeded or failed. loadComments sets the product id and
 * starts loading; loadOnce repeats the same requests only while the first flag is set. Tapping the
 * summary posts GoodsViewGoTo(2) on EventBus, and the score model is also posted there.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.GoodsCommentAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.GoodsCommentList;
import com.quarefen.tastyfood.bean.GoodsCommentTotalPoint;
import com.quarefen.tastyfood.bean.GoodsViewGoTo;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class GoodsCommentLayout extends LinearLayout {

    TextView commentCountView;
    TextView scoreView;
    RatingBar ratingBar;
    TextView noCommentView;
    ListViewForScrollView commentListView;
    private Context context;
    /**
     * Cleared by loadOnce, so later calls do nothing until setFirst(true) is called.
     */
    private boolean first = true;
    private int productId;
    /**
     * The stored activity is handed to GoodsCommentAdapter, so it should be set before the review
     * list callback runs.
     */
    public void setmActivity(Activity activity) {
        this.activity = activity;
    }

    private Activity activity;
    /**
     * Callbacks still outstanding from loadOnce or loadComments. It is set to 2 for the two requests and lowered
     * once per callback, on success or failure.
     */
    private int pendingRequests = 0;
    private OnCompleteListener completeListener;
    LinearLayout contentWrapper;
    LinearLayout commentContainer;

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public GoodsCommentLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }


    public GoodsCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    private void initView() {

        // Inflated without a parent and added with addView, so this view wraps the inflated root.
        View view=View.inflate(context, R.layout.widget_goods_comment,null);

        contentWrapper = view.findViewById(R.id.llWrapper);
        commentContainer =view.findViewById(R.id.llGoodsComment);
        commentCountView = view. findViewById(R.id.tvCommentNum);
        scoreView =view. findViewById(R.id.tvCommentScore);
        ratingBar = view.findViewById(R.id.rbScore);
        noCommentView = view.findViewById(R.id.tvNoComment);
        commentListView =view. findViewById(R.id.listviewComment);
        commentContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new GoodsViewGoTo(2));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        addView(view);

    }

    public void loadComments(int productId) {
        this.productId = productId;
        setVisibility(VISIBLE);
        // Reset to 2 before both requests go out, so the listener waits for both callbacks.
        pendingRequests = 2;
        ApiRequests.requestReviewAggregates(totalPointCallback, productId);
        ApiRequests.requestReviews(commentListCallback, productId, 3, 0, 1);
    }
    public void loadOnce() {
        // Uses the stored productId, which has to come from setProductId or an earlier
        // loadComments.
        if (first) {
            first = false;
            pendingRequests = 2;
            ApiRequests.requestReviewAggregates(totalPointCallback, productId);
            ApiRequests.requestReviews(commentListCallback, productId, 3, 0, 1);
        }
    }

    private void checkComplete() {
        // Fires when the count reaches zero, which is after the second of the two callbacks.
        if (pendingRequests <= 0) {
            if (completeListener != null) {
                completeListener.onComplete();
            }
        }
    }

    protected ApiCallback commentListCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            contentWrapper.setVisibility(VISIBLE);
            GoodsCommentList model = GsonUtils2.fromJson(GoodsCommentList.class, result);
            // A null model, a null list or an empty list shows the no-comment text instead of the
            // list.
            if (null != model && null != model.getList() && !model.getList().isEmpty()) {
                commentListView.setVisibility(VISIBLE);
                noCommentView.setVisibility(GONE);
                commentListView.setAdapter(new GoodsCommentAdapter(activity,
                        model.getList(), productId));

            } else {
                noCommentView.setVisibility(VISIBLE);
                commentListView.setVisibility(GONE);
            }
            pendingRequests--;
            checkComplete();
        }

        @Override
        public void onFailure(int code, String msg, int taskId) {
            contentWrapper.setVisibility(VISIBLE);
            // On failure the no-comment text is shown, but the list's visibility is left
            // unchanged.
            noCommentView.setVisibility(VISIBLE);
            pendingRequests--;
            checkComplete();
        }

    };
    protected ApiCallback totalPointCallback = new ApiCallback() {

        @Override
        public void onSuccess(String result) {

            contentWrapper.setVisibility(VISIBLE);
            GoodsCommentTotalPoint model = GsonUtils2.fromJson(GoodsCommentTotalPoint.class, result);
            if (null != model) {
                // The parsed model is posted so EventBus subscribers receive the same totals.
                EventBus.getDefault().post(model);
                commentContainer.setVisibility(VISIBLE);
                commentCountView.setText("（" + model.TotalCount + "人评价）");
                scoreView.setText(model.TotalPoint + "分");
                // With no reviews, the score and stars become INVISIBLE, so their space stays; the
                // rating is still set afterward.
                if (model.TotalCount == 0) {
                    scoreView.setVisibility(INVISIBLE);

                    ratingBar.setVisibility(INVISIBLE);
                }
                ratingBar.setRating((float) model.TotalPoint);
            } else {
                // With no parsed model, only the wrapper is shown and the summary row is left as
                // it was.
                contentWrapper.setVisibility(VISIBLE);
            }
            pendingRequests--;
            checkComplete();
        }

        @Override
        public void onFailure(int code, String msg, int taskId) {
            contentWrapper.setVisibility(VISIBLE);
            pendingRequests--;
            checkComplete();

        }
    };
    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public GoodsCommentLayout.OnCompleteListener getmComplete() {
        return completeListener;
    }

    public void setmComplete(GoodsCommentLayout.OnCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public interface OnCompleteListener {
        void onComplete();
    }

}
