/*
 * Shows place search results, each with a name and an address, in a pull-to-refresh list that
 * pages through a remote search. refresh and getbytype store the search parameters and start the
 * base class's refresh cycle. asyncData then chooses the page from actionType and sends the
 * request, and searchCallBack receives the result. matchListItem builds a row from each data
 * object's runtime type: an entity row, an empty-result row, or a more-row. Click handling is done
 * by listener objects that are given this view.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.my.AddPeisongAddressAreaDetial;
import com.quarefen.tastyfood.bean.BaiDuSearchEntity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;
import com.zalritor.widget.MSListViewParam;

import unnamed.AddressEntityClickListener;
import unnamed.AddressItemClickListener;
import unnamed.AddressMoreClickListener;
import unnamed.AddressSearchCallBack;

public class PeisongAddressAreaDetialListView extends MSListView {
	private final String logTag = "PeisongAddressAreaDetialListView";

	private View.OnClickListener itemClickListener;

	private View.OnClickListener moreClickListener;

	public AddPeisongAddressAreaDetial activity;

	private MainApplication app;

	/**
	 * Page index sent with each search. It starts at 0, is reset to 0 by actionType 1 or 2, and
	 * goes up by one for actionType 3.
	 */
	private int pageNo = 0;

	private String query = "";

	private int type = 0;

	private String region = "";

	private String keyword = "";

	private String latitude = "";

	private String longitude = "";

	/**
	 * Passed as the third Api argument on the next request only, because asyncData clears it right
	 * after sending.
	 */
	private boolean showProgressOnce = false;

	public PeisongAddressAreaDetialListView(PullToRefreshListView lv,
			AddPeisongAddressAreaDetial activitys) {
		super(lv, activitys);
		this.activity = activitys;
		this.app = activity.mApp;
		shouldDisplayProgress = true;
	}

	/**
	 * These parameters stay in place for later page requests and for getbytype restarts until
	 * refresh is called again.
	 */
	public void refresh(String region, String keyword, String latitude,
			String longitude, boolean showProgressOnce) {
		this.region = region;
		this.keyword = keyword;
		this.latitude = latitude;
		this.longitude = longitude;
		this.showProgressOnce = showProgressOnce;
		refreshListViewStart();
	}

	/**
	 * Restarts the list with the stored region, keyword and coordinates, and forces
	 * shouldDisplayProgress back on first.
	 */
	public void getbytype(int type) {
		shouldDisplayProgress = true;
		this.type = type;
		refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		// Set before super.ensureUi() so the page size is already in place while the base class
		// sets itself up.
		mPerpage = 10;
		super.ensureUi();

		// Created once and shared. The more-listener is attached to the trailing more-row, while
		// entity rows get their own listener per row.
		itemClickListener = new AddressItemClickListener(this);

		moreClickListener = new AddressMoreClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object data, int position) {
		MSListViewItem item;
		// The runtime type of the data object picks the row kind, so whatever is placed in the
		// data list decides which layout appears.
		if (data instanceof BaiDuSearchEntity) {
			LayoutInflater inflater = (LayoutInflater) mActivity
					.getBaseContext().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);
			View rowView = inflater.inflate(
					R.layout.list_peisong_address_area_detial, null);
			final BaiDuSearchEntity entity = (BaiDuSearchEntity) data;
			TextView title = (TextView) rowView
					.findViewById(R.id.peisong_address_area_title);
			TextView content = (TextView) rowView
					.findViewById(R.id.peisong_address_area_content);
			title.setText(entity.name);
			content.setText(entity.address);
			// Each row's listener is bound to its own entity, so a click carries that row's search
			// result.
			rowView.setOnClickListener(new AddressEntityClickListener(this, entity));

			item = new MSListViewItem(position, mActivity, rowView, null);
		} else if (data instanceof String) {
			LayoutInflater inflater = (LayoutInflater) mActivity
					.getBaseContext().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);
			View rowView = inflater.inflate(R.layout.list_selector_big, null);

			((TextView) rowView.findViewById(R.id.selector_titel))
					.setText("没有相关信息");
			item = new MSListViewItem(position, mActivity, rowView, null);
		} else {
			item = new MSListViewItem(position, mActivity,
					R.layout.list_more_layout, moreClickListener);
			item.add(new MSListViewParam(R.id.mn_list_more_box, "查看更多…",
					Boolean.valueOf(true)));
		}
		return item;
	}

	CallBack searchCallBack = new AddressSearchCallBack(this);

	@Override
	public void asyncData() {
		showProgress();

		// actionType 1 and 2 both clear query and restart from page 0, and 3 moves on one page.
		// Any other value resends the current page. Example: refresh gives pageNo 0, and two later
		// type-3 loads request pages 1 and then 2.
		switch (actionType) {
		case 1:
			query = "";
			pageNo = 0;
			break;
		case 2:
			query = "";
			pageNo = 0;
			break;
		case 3:
			pageNo += 1;
			break;
		}
		// Sends keyword, region, key, pageNo, a page size of 30 and the coordinates, with data
		// format checking turned off.
		new Api(searchCallBack, mActivity, showProgressOnce)
				.setDataFormatCheck(false).BauDuSearch(keyword, region,
						"YOUR_BAIDU_AK", pageNo, 30, latitude, longitude);
		showProgressOnce = false;
	}
}
