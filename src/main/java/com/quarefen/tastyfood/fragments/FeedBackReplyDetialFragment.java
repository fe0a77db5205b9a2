/*
 * Shows one feedback entry and any reply to it. FeedBackReplyFragment posts the chosen FeedBack as
 * a sticky event with event type 1 before opening this page, and onEventFeedBack stores it.
 * initView then fills the views from that stored entry. The stored entry must be present before
 * initView runs, because initView reads it without a null check. onDestroy removes the sticky
 * FeedBack so the next opening does not see a stale entry, and the OK button opens the feedback
 * form.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.FeedBackActivity;
import com.quarefen.tastyfood.adapter.widget.CommentImageAdapter;
import com.quarefen.tastyfood.bean.FeedBack;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.HorizontalListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedBackReplyDetialFragment extends BaseFragment2 {
    public static void openFeedBackReplyDetialPage(Context context){
        UrlRouter.startSimpleBack(context, SimpleBackPage.FEED_BACK_REPLY_DETIAL);
    }

    TextView tvComplaitName;
    TextView tvComplaintState;
    TextView tvCreateTime;
    TextView tvServerToComplaint;
    HorizontalListView horizon_listview;
    LinearLayout llResult;
    TextView tvDisposeTime;
    TextView tvReplyContent;
    TextView tvServerCustomerID;
    TextView tvOK;
    /**
     * Set only by onEventFeedBack when the event type is 1. Other event types leave the earlier
     * value in place.
     */
    private FeedBack feedBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_feed_back_detial, container, false);
        ButterKnife.bind(this, root);
        initData();
        initView(root);
        return root;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        tvOK.setOnClickListener(this);

        // The type name is wrapped as '#name/' to act as a prefix before the state label beside
        // it.
        tvComplaitName.setText("#" + feedBack.getComplaitTypeName() + "/");
        // An empty reply time means there is no reply yet. That case gets the red 'accepted'
        // label, and any reply time gets the 'replied' label.
        if (StringUtils2.isEmpty(feedBack.getReplyTime())){
            tvComplaintState.setText("已受理");
            tvComplaintState.setTextColor(AppContext.getAppResources().getColor(R.color.red));
        } else {
            tvComplaintState.setText("已回复");
        }
        // The converted creation date has each '-' replaced by '/'. The reply date below uses '.'
        // instead.
        tvCreateTime.setText(DateUtil.isoToDefaultDate(feedBack.getCreateTime()).replaceAll("-", "/"));
        tvServerToComplaint.setText(feedBack.getComplaintContent());

        // The image strip is filled only when at least one picture URL exists. Otherwise it keeps
        // its layout visibility.
        if (feedBack.getPicUrls() != null && feedBack.getPicUrls().size() > 0) {
            horizon_listview.setVisibility(View.VISIBLE);
            CommentImageAdapter adapter = new CommentImageAdapter(getActivity(),feedBack.getPicUrls());
            horizon_listview.setVisibility(View.VISIBLE);
            horizon_listview.setAdapter(adapter);
            horizon_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Opens the image pager at the tapped index over the whole URL list, so the
                    // position matches the adapter's order.
                    UrlRouter.startImagePager(getActivity(),position,feedBack.getPicUrls());
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        }

        // Uses the same empty-reply-time test as the state label, so the result block shows only
        // for entries labelled as replied.
        if (!StringUtils2.isEmpty(feedBack.getReplyTime())){
            llResult.setVisibility(View.VISIBLE);
            tvDisposeTime.setText(DateUtil.isoToDefaultDate(feedBack.getReplyTime()).replaceAll("-","."));
            tvReplyContent.setText(feedBack.getReplyContent());
            tvServerCustomerID.setText(feedBack.getReplyName());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOK:
                // Only tvOK is registered with this listener, so this is the only case that runs.
                FeedBackActivity.start2(getActivity());
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventFeedBack(FeedBack feedBack) {
        // Only event type 1, the value FeedBackReplyFragment sets before posting, is accepted.
        // This keeps FeedBack events posted for other purposes out of this page.
        switch (feedBack.getEventType()) {
            case 1:
                this.feedBack = feedBack;
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Removes by class rather than by instance, clearing whatever FeedBack is still sticky.
        EventBus.getDefault().removeStickyEvent(FeedBack.class);
        super.onDestroy();
    }
}
