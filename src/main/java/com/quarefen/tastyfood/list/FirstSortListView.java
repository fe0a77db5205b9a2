/*
 * Shows the top-level categories as a menu list and tracks which one is selected. asyncData sends
 * the category request only when actionType is 2 and hands the response to categoryCallBack.
 * matchListItem builds each row from a Category, loads its image with Picasso and highlights the
 * row if the category's flag is set. A tap reaches CategoryClickListener, and updateDisplay moves
 * the highlight, rewrites the flags in categoryList and passes the chosen category to the
 * activity's upDateSenond.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.tab.TabNewSortActivity;
import com.quarefen.tastyfood.type.Categories;
import com.quarefen.tastyfood.type.Category;
import com.quarefen.tastyfood.utils.AsyncImageUtils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;

import java.util.ArrayList;

import unnamed.CategoryClickListener;
import unnamed.CategoryListCallBack;

public class FirstSortListView extends MSListView {

	@SuppressWarnings({ "unused" })
	private final String tag = "FirstSortListView";
	/**
	 * updateDisplay reads and flags categories by index in this list, so any index it receives
	 * must be below the list's size.
	 */
	public ArrayList<Category> categoryList = new ArrayList<Category>();
	/**
	 * The row view currently highlighted, kept so updateDisplay can clear it without searching the
	 * rows.
	 */
	private View selectedView;

	private TabNewSortActivity activity;

	private int pageNo = 1;
	/**
	 * Starts at 0, the first category; only updateDisplay changes it.
	 */
	private int selectedIndex = 0;

	private Categories categories;
	private MainApplication app;

	public static TabNewSortActivity getActivity(FirstSortListView view) {
		return view.activity;
	}

	public static Categories getCategories(FirstSortListView listView) {
		return listView.categories;
	}

	public static void setCategories(FirstSortListView listView,
			Categories categories) {
		listView.categories = categories;
	}

	public static int getSelectedIndex(FirstSortListView listView) {
		return listView.selectedIndex;
	}

	public FirstSortListView(PullToRefreshListView listView,
			TabNewSortActivity mActivity) {
		super(listView, mActivity);
		this.activity = mActivity;
		this.app = mActivity.mApp;

		// Progress display is switched on before the load starts, so the first fetch shows it.
		this.shouldDisplayProgress = true;
		refreshListViewStart();
	}

	/**
	 * 刷新列表
	 */
	public void refresh() {
		refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		// mPerpage is set to 10000 before the base setup call.
		mPerpage = 10000;
		super.ensureUi();
	}

	@Override
	public MSListViewItem matchListItem(Object item, int ivIndex) {
		MSListViewItem matchedItem = null;

		if (item instanceof Category) {
			final Category category = (Category) item;

			// 使用LayoutInflater实例化布局
			LayoutInflater inflater = (LayoutInflater) mActivity
					.getBaseContext().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);

			View convertView = inflater.inflate(R.layout.listitem_sort_menu,
					null);
			final LinearLayout linearLayout = (LinearLayout) convertView
					.findViewById(R.id.lin_event_sort_self);
			ImageView imgLeft = (ImageView) convertView
					.findViewById(R.id.img_sortmenu_left);
			TextView textView = (TextView) convertView
					.findViewById(R.id.txt_sortmenu_one);

			textView.setText(category.getName());
			// Picasso shows def_small as the image until the category image loads.
			AsyncImageUtils.setImagePicasso(activity, imgLeft,
					category.getImage(), R.drawable.def_small);

			// 判断是否被点击
			if (category.isSelected()) {
				// The reference is also taken while rows are built, so after a rebuild it points
				// at the new view of the selected category.
				linearLayout.setSelected(true);
				selectedView = linearLayout;
			} else {
				linearLayout.setSelected(false);
			}

			linearLayout.setOnClickListener(new CategoryClickListener(this,
					ivIndex, category, linearLayout));

			return new MSListViewItem(ivIndex, mActivity, convertView, null);

		}

		return matchedItem;
	}

	/**
	 * 更新选中状态
	 */
	public void updateDisplay(int index, View tv) {

		// 设置原来选中的View为未选中状态
		if (selectedView != null) {
			// With a null tv the old highlight is cleared and no view is highlighted, though the
			// flags and selectedIndex still change. With index 3, every category's flag is
			// cleared, the fourth is flagged, the activity receives categoryList.get(3), and
			// selectedIndex becomes 3.
			selectedView.setSelected(false);
		}
		if (tv != null) {
			selectedView = tv;
			selectedView.setSelected(true);
		}

		for (int i = 0; i < categoryList.size(); i++) {
			categoryList.get(i).setSelected(false);
		}

		categoryList.get(index).setSelected(true);

		this.activity.upDateSenond(categoryList.get(index));
		this.selectedIndex = index;
	}

	@Override
	public void asyncData() {

		// 根据操作类型重置当前页
		switch (actionType) {
		// pageNo is kept in step with the action type: 1 and 2 reset it and 3 advances it.
		case 1:
			pageNo = 1;
			break;
		case 2:
			pageNo = 1;
			break;
		case 3:
			pageNo++;
			break;
		}

		// Only actionType 2 sends a request, so types 1 and 3 change pageNo and fetch nothing.
		switch (actionType) {
		case 2:
			// 获取网络数据
			new Api(categoryCallBack, mActivity, this.shouldDisplayProgress)
					.GetCategories(290);
			break;
		}
	}

	CallBack categoryCallBack = new CategoryListCallBack(this);
}
