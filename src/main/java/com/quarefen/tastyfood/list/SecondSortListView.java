/*
 * Lists the subcategory groups of a chosen Category in a pull-to-refresh list built on MSListView.
 * refresh stores the category and restarts the inherited cycle. asyncData sends the request with
 * callBack, a SecondSortCallBack bound to this view, and matchListItem turns each resulting object
 * into a row. A SecondSortItem row embeds a GridView of its small categories through
 * SortGridViewAdapter, and its clicks go to a listener that holds that item.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.tab.TabNewSortActivity;
import com.quarefen.tastyfood.type.Category;
import com.quarefen.tastyfood.type.SecondSortItem;
import com.quarefen.tastyfood.type.SecondSortItemB;
import com.quarefen.tastyfood.type.SecondSortItemTitel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.SecondSortCallBack;
import unnamed.SecondSortGridItemClickListener;

public class SecondSortListView extends MSListView {

    private final String logTag = "FirstSortListView";

    private int pageNo = 1;

    public List<SecondSortItem> items = new ArrayList<SecondSortItem>();

    CallBack callBack;

    private TabNewSortActivity activity;

    private MainApplication app;

    /**
     * Set only by refresh; while it is null, asyncData sends no request.
     */
    Category category;

    public SecondSortListView(PullToRefreshListView listView, TabNewSortActivity activity) {
        super(listView, activity);
        callBack = new SecondSortCallBack(this);
        this.activity = activity;
        this.app = this.activity.mApp;
    }

    /**
     * The category is stored before restarting, so any asyncData call that follows reads the new
     * id.
     */
    public void refresh(Category category) {
        this.category = category;
        refreshListViewStart();
    }

    @Override
    public void ensureUi() {
        // Set before super.ensureUi(), so the inherited setup sees 10000 if it reads mPerpage.
        this.mPerpage = 10000;
        super.ensureUi();
    }

    @Override
    public MSListViewItem matchListItem(Object obj, int position) {
        MSListViewItem v = null;
        if (obj instanceof SecondSortItemB) {
            LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View listView = inflater.inflate(R.layout.sort_second_item_3, null);
            v = new MSListViewItem(position, mActivity, listView, null);
        } else if (obj instanceof SecondSortItemTitel) {
            LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View listView = inflater.inflate(R.layout.sort_second_item_5, null);
            v = new MSListViewItem(position, mActivity, listView, null);
        } else if (obj instanceof SecondSortItem) {
            SecondSortItem item = (SecondSortItem) obj;
            LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View listView = inflater.inflate(R.layout.sort_second_item_2, null);
            // Each group row gets its own grid adapter over item.getList(). A null list shows an
            // empty grid, because SortGridViewAdapter counts null as zero items.
            GridView gridView = (GridView) listView.findViewById(R.id.second_sort_item_gridview);
            // The transparent selector stops the grid from drawing the default highlight behind
            // pressed cells.
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            TextView titel = (TextView) listView.findViewById(R.id.second_title_text);
            titel.setText(item.getMetaKeywords());
            gridView.setAdapter(new SortGridViewAdapter(activity, item.getList()));
            // The listener is built with this row's item, so each grid has a handler tied to its
            // own group.
            gridView.setOnItemClickListener(new SecondSortGridItemClickListener(this, item));
            v = new MSListViewItem(position, mActivity, listView, null);
        } else if (obj instanceof String) {
            LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View listView = inflater.inflate(R.layout.empty_tip_item, null);
            TextView tipView = (TextView) listView.findViewById(R.id.tip_view);
            tipView.setText("没有相关商品");
            v = new MSListViewItem(position, mActivity, listView, null);
        }
        return v;
    }

    @Override
    public void asyncData() {
        // Cases 1 and 2 reset pageNo to 1, and case 3 advances it by one.
        switch (actionType) {
            case 1:
                pageNo = 1;
                break;
            case 2:
                pageNo = 1;
                break;
            case 3:
                pageNo += 1;
                break;
        }
        // Only actionType 2 sends a request, and only when a category has been set; the request
        // carries category.getId().
        switch (actionType) {
            case 2:
                if (category != null) {
                    new Api(callBack, mActivity, shouldDisplayProgress)
                            .GetCategoriesByParentCategory2(
                                    category.getId());
                }
                break;

        }
    }

}
