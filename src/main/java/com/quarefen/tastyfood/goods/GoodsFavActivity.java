/*
 * Lists the user's favourite goods with checkboxes and lets the selection be moved to the cart or
 * deleted. moveToCar and delete count the selected rows, refuse an empty selection, and open a
 * shared confirmation dialog whose confirm listener receives the selected ids. That listener then
 * calls add(ids) or delete(ids), which send the request with the token read in onCreate. The
 * bottom toolbar fragment and the list view keep their select-all state in step through
 * setIsCheckAllDisplay and setupData.
 */
package com.quarefen.tastyfood.goods;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.fragment.FavToolbarFragment;
import com.quarefen.tastyfood.list.GoodsFavListView;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.OrderGoodAddCartStatusPop;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;

import unnamed.FavAddCartCallBack;
import unnamed.FavBackClickListener;
import unnamed.FavCancelCartListener;
import unnamed.FavCancelDeleteListener;
import unnamed.FavConfirmAddCartListener;
import unnamed.FavConfirmDeleteListener;
import unnamed.FavDeleteCallBack;
import unnamed.FavRightClickListener;
import unnamed.FavToolbarActionListener;

public class GoodsFavActivity extends FLActivity {
	String token;
	public GoodsFavListView favListView;
	FrameLayout bottomBar;
	ImageButton backButton;
	ImageView rightButton;
	PullToRefreshListView listView;
	public OrderGoodAddCartStatusPop addCartPop;
	public CustomSelectorDialog selectorDialog;

	/**
	 * Overload pair: this form sets allChecked and the one-argument form reads it, so listener
	 * classes outside this one can reach the private field.
	 */
	public static void isAllChecked(GoodsFavActivity activity, boolean b) {
		activity.allChecked = b;
	}

	public static boolean isAllChecked(GoodsFavActivity activity) {
		return activity.allChecked;
	}

	private final String tagName = "GoodsFavActivity";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.TAG = tagName;
		setContentView(R.layout.fl_goods_fav_activity);
		// Read once here; every later add or delete request reuses this value.
		token = mApp.getToken();
		selectorDialog = new CustomSelectorDialog(this);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		bottomBar = (FrameLayout) findViewById(R.id.fl_goods_fav_activity_bottom_bar);
		backButton = (ImageButton) findViewById(R.id.toolbar_backbutton);
		rightButton = (ImageView) findViewById(R.id.toolbar_right_button);
		listView = (PullToRefreshListView) findViewById(R.id.fl_goods_fav_activity_list);

	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new FavBackClickListener(this));
		rightButton.setOnClickListener(new FavRightClickListener(this));
	}

	@Override
	public void ensureUi() {
		listView.setMode(Mode.BOTH);
		favListView = new GoodsFavListView(listView, this);
		// toolbarFragment is a field initializer, so it exists before this commit places it in the
		// bottom bar.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fl_goods_fav_activity_bottom_bar, toolbarFragment)
				.commit();
		toolbarFragment.setOnActionClickListenerOne(new FavToolbarActionListener(this));
	}

	FavToolbarFragment toolbarFragment = new FavToolbarFragment();

	private boolean allChecked = true;

	CallBack deleteCallBack = new FavDeleteCallBack(this);
	CallBack addCartCallBack = new FavAddCartCallBack(this);

	public void moveToCar() {
		int k = favListView.getGoodCount();
		if (k <= 0) {
			showAlert("请先选择商品");
			return;
		}
		// The ids are captured when the dialog opens and handed to the confirm listener, so the
		// request uses the selection as it was at that moment.
		final String ids = favListView.getids();

		// The dialog is shared with delete(), so every text, colour and listener is set again on
		// each call.
		selectorDialog.setMybtnLeftText("取消");
		selectorDialog.setMyRightText("加入");
		selectorDialog.setMyTitle("加入购物车");
		selectorDialog.setMyMessage("是否确认加入" + k + "件商品？");
		selectorDialog.setMybtnLeftTextColor(R.color.dialog_cancel_text);
		selectorDialog.setMyRightTextColor(R.color.dark_normal);
		selectorDialog.setMybtnLeftOnClickListener(new FavCancelCartListener(this));
		selectorDialog.setMybtnRightOnClickListener(new FavConfirmAddCartListener(this, ids));
		selectorDialog.show();
	}
	
	/**
	 * Sends the add request with the progress flag on and the failure tip off; the result goes to
	 * addCartCallBack.
	 */
	public void add(String ids) {
		new Api(addCartCallBack, mActivity, true).setIsShowFailTip(false)
		.AddCartFromWishlists(token, ids);
	}
	

	public void setIsCheckAllDisplay(boolean ischeck) {
		toolbarFragment.setIsCheckAll(ischeck);
		// The list is created in ensureUi, so a call made before then updates only the toolbar.
		if (favListView != null)
			favListView.setCheckedAll(ischeck);
	}

	/**
	 * Recomputes allChecked from the list and pushes it to the toolbar's select-all control.
	 */
	public void setupData() {
		// 设置全选按钮
		if (favListView.isCheckAll()) {
			allChecked = true;
		} else {
			allChecked = false;
		}
		toolbarFragment.setIsCheckAll(allChecked);
	}

	public void hideBottom() {
		bottomBar.setVisibility(View.GONE);
	}

	public void delete() {
		// Same guard as moveToCar: with no selected goods an alert is shown and no dialog opens.
		int k = favListView.getGoodCount();
		if (k <= 0) {
			showAlert("请先选择商品");
			return;
		}
		final String ids = favListView.getids();
		selectorDialog.setMybtnLeftText("暂不删除");
		selectorDialog.setMyRightText("确认删除");
		selectorDialog.setMyTitle("删除确认");
		selectorDialog.setMyMessage("是否确认删除"+k+"件商品？");
		selectorDialog.setMybtnLeftTextColor(R.color.dialog_cancel_text);
		selectorDialog.setMyRightTextColor(R.color.dark_normal);
		selectorDialog.setMybtnLeftOnClickListener(new FavCancelDeleteListener(this));
		selectorDialog.setMybtnRightOnClickListener(new FavConfirmDeleteListener(this, ids));
		selectorDialog.show();
	}
	
	public void delete(String ids) {
		new Api(deleteCallBack, mActivity, true).setIsShowFailTip(false)
		.DeleteWishlists(token, ids);
	}
}
