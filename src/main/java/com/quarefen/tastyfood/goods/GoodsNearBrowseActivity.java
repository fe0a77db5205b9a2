/*
 * Hosts a GoodsNearBrowseListView on a pull-to-refresh view with pulling turned off, and loads it
 * once at creation. onCreate builds the public selector dialog before it links views, binds
 * listeners and builds the list, so the dialog already exists when those steps run. setEmpty is
 * public so callers outside this class can toggle the empty label.
 */
package com.quarefen.tastyfood.goods;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.GoodsNearBrowseListView;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import unnamed.GoodsNearBrowseBackListener;
import unnamed.GoodsNearBrowseEmptyListener;

public class GoodsNearBrowseActivity extends FLActivity {

	private final String className = GoodsNearBrowseActivity.class.getSimpleName();

	ImageView headerImage;

	ImageButton backButton;

	PullToRefreshListView pullListView;

	public GoodsNearBrowseListView listView;

	public CustomSelectorDialog selectorDialog;
	
	private TextView emptyView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = className;
		setContentView(R.layout.activity_nearly_view_goods);

		selectorDialog = new CustomSelectorDialog(this);

		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		emptyView = (TextView)findViewById(R.id.tv_nearly_browse_empty);
		backButton = (ImageButton) findViewById(R.id.top_nav_bar_btn_left);
		headerImage = (ImageView) findViewById(R.id.iv_activity_nearly_view_goods_header);
		pullListView = (PullToRefreshListView) findViewById(R.id.activity_nearly_view_goods_listView);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new GoodsNearBrowseBackListener(this));
		emptyView.setOnClickListener(new GoodsNearBrowseEmptyListener(this));
	}

	@Override
	public void ensureUi() {
		// With DISABLED there are no pull gestures, so the refresh below is the only load started
		// here.
		pullListView.setMode(Mode.DISABLED);

		listView = new GoodsNearBrowseListView(pullListView, this);
		listView.refresh();
	}
	
	/**
	 * true hides the empty label, and INVISIBLE keeps its space in the layout; false shows it.
	 */
	public void setEmpty(boolean is){
		if(is){
			emptyView.setVisibility(View.INVISIBLE);
		}else{
			emptyView.setVisibility(View.VISIBLE);
		}
	}
}
