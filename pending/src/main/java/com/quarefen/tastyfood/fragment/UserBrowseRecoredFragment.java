/*
 * Shows the goods the user has browsed, read from the local SQLite table browserecord with the
 * newest first, and lets the user clear the whole table or remove one entry. Loading runs as a
 * virtual request: sendRequestData only calls startVirtualRequest on the base callback, and
 * parseList ignores its json argument and builds the list from a database query. A text button in
 * the action bar opens a confirm dialog that deletes every row and reloads. A check change
 * reported by the adapter deletes one row by id and reloads. The clear button is hidden once a
 * load returns no items.
 */
package com.quarefen.tastyfood.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserFavoritesAdapter;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.db.DBHelper;
import com.quarefen.tastyfood.interf.OnCheckChange;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

import java.util.ArrayList;
import java.util.List;

public class UserBrowseRecoredFragment extends BaseListFragment<Goods> implements OnCheckChange {

	private static final String CACHE_KEY_PREFIX = "null";
	private DBHelper dbHelper;

	TextView tvOperation;
	CustomSelectorDialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// TAG is assigned before super.onCreate so it is already set while the base class runs its
		// own onCreate.
		TAG = UserBrowseRecoredFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		dbHelper = DBHelper.getInstance(getActivity());
		// The list is filled from the local table rather than from a response body; parseList
		// never reads its json argument.
		isVirtualRequest = true;
		dialog = new CustomSelectorDialog(getActivity());
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		tvOperation = new TextView(getActivity());
		// 44 dp converted to pixels for a square button; with a density of 2.0 this gives 88 px
		// for both width and height.
		int x = (int) (44 * AppContext.getDisplayDensity());
		LinearLayout.LayoutParams param_ico = new LinearLayout.LayoutParams(x,
				x);
		tvOperation.setGravity(Gravity.CENTER);
		tvOperation.setTextColor(AppContext.resources().getColor(R.color.white));
		// The id lets onClick pick this view out in its switch.
		tvOperation.setId(R.id.actionbar_title_user_browse_recored);
		tvOperation.setLayoutParams(param_ico);
		tvOperation.setOnClickListener(this);
		tvOperation.setText("清空");

		setActionBarRightIcon(tvOperation);

		mErrorLayout.setNoDataContent("没有浏览记录");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.actionbar_title_user_browse_recored:
			dialog.setMybtnLeftText("取消");
			dialog.setMyRightText("确定");
			dialog.setMyTitle("清空商品");
			dialog.setMyMessage("是否确认清空商品？");
			dialog.setMybtnLeftTextColor(R.color.blue);
			dialog.setMyRightTextColor(R.color.red);
			dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A null where clause deletes every row. The list is then reloaded from the
					// now empty table, and the button is hidden directly because nothing is left
					// to clear.
					dbHelper.delete("browserecord", null, null);
					requestData(true);
					tvOperation.setVisibility(View.GONE);
					dialog.dismiss();
				}
			});
			dialog.show();
			break;

		default:
			break;
		}

	}

	@Override
	protected void sendRequestData() {
		// No network call is made here; the rows are produced later by parseList.
		getCallBack().startVirtualRequest();
	}

	/**
	 * Reads all rows ordered by the date part of timeymd and then the time part of timehms, both
	 * descending. Column id maps to product_id and price maps to sx_price. If an exception is
	 * thrown partway through, the rows already added stay in the list. The cursor is closed in
	 * finally whether or not the query fails.
	 */
	@Override
	protected synchronized GoodsList parseList(String json, int queueIndex) {
		GoodsList mGoodsList = new GoodsList();
		List<Goods> list = new ArrayList<Goods>();
		Cursor c = null;
		try {
			String sql = "SELECT * FROM browserecord order by date(timeymd) desc,  time(timehms) desc ;";
			c = dbHelper.query(sql, null);
			if (c.getCount() > 0) {
				while (c.moveToNext()) {
					Goods mFavProduct = new Goods();
					mFavProduct.setProduct_id(c.getInt(c
							.getColumnIndex("id")));
					mFavProduct.setName(c.getString(c
							.getColumnIndex("name")));
					mFavProduct.setSx_price(c.getString(c
							.getColumnIndex("price")));
					mFavProduct.setImage(c.getString(c
							.getColumnIndex("image")));
					mFavProduct.setNumber(c.getString(c
							.getColumnIndex("number")));
					list.add(mFavProduct);
				}
			}
		} catch (Exception e) {
			// a failed query leaves the list empty
		} finally {
			if (c != null) {
				c.close();
			}
		}
		mGoodsList.setList(list);
		return mGoodsList;
	}

	@Override
	protected synchronized void executeOnLoadDataSuccess(List<Goods> data,
			int queueIndex) {
		super.executeOnLoadDataSuccess(data, queueIndex);
		// Hides the clear button when a load returns nothing; no code in this class shows it
		// again.
		if (data.size() == 0) {
			tvOperation.setVisibility(View.GONE);
		}
	}

	@Override
	protected ListBaseAdapter<Goods> getListAdapter() {
		// The adapter reports item check changes back to checkChange below.
		return new UserFavoritesAdapter(getActivity()).setUsedType(2)
				.setmOnCheckChange(this);
	}

	@Override
	protected String getCacheKeyPrefix() {
		// The key joins the prefix, mCatalog and the login uid, so each logged-in user gets a
		// distinct cache key.
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(
				AppContext.getInstance().getLoginUid()).toString();
	}

	/**
	 * Any check change deletes the row, whatever isChecked is. Bundle.getInt returns 0 when
	 * BUNDLE_TYPE_GOODS_ID is absent, so the delete then targets id 0. If delete throws,
	 * requestData is skipped and the list stays as it was.
	 */
	@Override
	public void checkChange(boolean isChecked, Bundle args) {
		try {
			String[] arg = new String[] { String.valueOf(args
					.getInt("BUNDLE_TYPE_GOODS_ID")) };
			dbHelper.delete("browserecord", "id=?", arg);
			requestData(true);
		} catch (Exception e) {
		}
	}

	@Override
	public boolean getSwipeRefreshLayoutEnable() {
		// Pull-to-refresh is turned off for this list.
		return false;
	}

	@Override
	protected int getPageSize() {
		// parseList reads every row of the table whatever this value is.
		return 1000000;
	}
}
