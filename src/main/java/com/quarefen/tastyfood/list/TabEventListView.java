/*
 * Lists event entries (Activities) in a pull-to-refresh list built on MSListView and starts
 * loading as soon as it is constructed. asyncData shows progress and sends GetWXActives with
 * callBack, a TabEventCallBack bound to this view. matchListItem turns each Activities object into
 * a clickable row and anything else into a "more" row. The item and load-more listeners are
 * created in ensureUi and shared by all rows.
 */
package com.quarefen.tastyfood.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.Activities;
import com.quarefen.tastyfood.utils.AsyncImageUtils;
import com.quarefen.tastyfood.utils.Validate;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;
import com.zalritor.widget.MSListViewParam;

import unnamed.TabEventCallBack;
import unnamed.TabEventItemClickListener;
import unnamed.TabEventLoadMoreClickListener;

public class TabEventListView extends MSListView {

    private View.OnClickListener itemClickListener;

    private View.OnClickListener loadMoreClickListener;

    private final String logTag = "EventListView";

    private int pageNo = 1;

    private String cursor = "";

    CallBack callBack;

    private MainApplication app;

    public TabEventListView(PullToRefreshListView listView, Activity activity) {
        super(listView, activity);
        callBack = new TabEventCallBack(this);
        // The activity must be an FLActivity; any other Activity makes this cast throw
        // ClassCastException.
        this.app = ((FLActivity) activity).mApp;
        this.shouldDisplayProgress = true;
        // Runs last, after callBack and app are assigned, so the inherited start logic finds both
        // already set.
        initListViewStart();
    }

    /**
     * Static accessor that returns the given view's app field.
     */
    public static MainApplication getApp(TabEventListView tabEventListView) {
        return tabEventListView.app;
    }

    public void refresh() {
        refreshListViewStart();
    }

    @Override
    public void ensureUi() {
        // Set before super.ensureUi(), so any use of mPerpage during that call sees 10000.
        this.mPerpage = 10000;
        super.ensureUi();
        itemClickListener = new TabEventItemClickListener(this);
        loadMoreClickListener = new TabEventLoadMoreClickListener(this);
    }

    @Override
    public MSListViewItem matchListItem(Object obj, int position) {
        MSListViewItem v = null;
        if (obj instanceof Activities) {
            Activities activities = (Activities) obj;
            LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View listView = inflater.inflate(R.layout.event_listview_item, null);
            // The position is stored as an Integer tag on the same view that gets the shared
            // itemClickListener. onClick is handed that view, so the tag is how a single listener
            // can tell the rows apart.
            listView.setTag(Integer.valueOf(position));
            listView.setOnClickListener(itemClickListener);
            ImageView eventImage = (ImageView) listView.findViewById(R.id.event_image);
            TextView eventTitle = (TextView) listView.findViewById(R.id.event_content);
            TextView eventTime = (TextView) listView.findViewById(R.id.event_time);
            eventTitle.setText(activities.title);
            // begin_time is converted to a String before Validate.timeToString formats it for
            // display.
            eventTime.setText(Validate.timeToString(String.valueOf(activities.begin_time)));
            // Loads the event image through AsyncImageUtils, with default_icon_small2 passed as
            // the fallback drawable.
            AsyncImageUtils.setImagePicasso(mActivity, eventImage, activities.getImage(),
                    R.drawable.default_icon_small2);
            v = new MSListViewItem(position, mActivity, listView, null);
        } else {
            // Any object that is not Activities, including null, becomes the "more" row with
            // loadMoreClickListener.
            v = new MSListViewItem(position, mActivity, R.layout.more_item, loadMoreClickListener);
            v.add(new MSListViewParam(R.id.more_text, "查看更多…", true));
        }
        return v;
    }

    @Override
    public void asyncData() {
        showProgress();
        // Cases 1 and 2 clear cursor and reset pageNo. Case 3 advances pageNo and keeps cursor.
        switch (actionType) {
            case 1:
                cursor = "";
                pageNo = 1;
                break;
            case 2:
                cursor = "";
                pageNo = 1;
                break;
            case 3:
                pageNo += 1;
                break;
        }
        // An empty cursor sends "" and any other cursor is sent as it is, so both branches pass
        // cursor's current value together with 460.
        if ("".equals(cursor)) {
            new Api(callBack, mActivity, shouldDisplayProgress).GetWXActives(460, "");
        } else {
            new Api(callBack, mActivity, shouldDisplayProgress).GetWXActives(460, cursor);
        }
    }

}
