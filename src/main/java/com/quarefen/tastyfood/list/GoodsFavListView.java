/*
 * Lists the user's favourite goods with a check mark on each row and keeps a count of checked
 * items that the owning GoodsFavActivity can read. asyncData requests the wish list through
 * Api.GetWishList with the app's token, and results arrive through FavListCallBack. handleData
 * rebuilds mDataList from a product list, adding an "empty" placeholder and hiding the activity's
 * bottom bar when there is nothing to show. The public products list holds the check flags;
 * toggleCheck, setCheckedAll, getids and inGetView read or change them, and setCheckedAll also
 * redraws the rows and calls back into the activity.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.goods.GoodsFavActivity;
import com.quarefen.tastyfood.type.FavProduct;
import com.quarefen.tastyfood.type.FavproductResponse;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.utils.RoundedTransformation;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;
import com.zalritor.widget.MSListViewParam;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import unnamed.FavListCallBack;
import unnamed.FavListRefreshCallBack;
import unnamed.FavCheckAllClickListener;
import unnamed.FavMoreClickListener;
import unnamed.FavItemCheckClickListener;
import unnamed.FavProductCheckClickListener;
import unnamed.FavImageClickListener;

public class GoodsFavListView extends MSListView {

	private final String tag = "GoodsFavListView";

	private FavproductResponse response;

	private int page = 1;

	private String filter = "";

	private MainApplication app;

	CallBack listCallBack = new FavListCallBack(this);
	/**
	 * Public, unlike listCallBack; asyncData itself only uses listCallBack.
	 */
	public CallBack refreshCallBack = new FavListRefreshCallBack(this);

	private View.OnClickListener checkAllListener;
	private View.OnClickListener moreListener;

	/**
	 * Count of products whose check flag is set; toggleCheck and handleData recount it from
	 * scratch, and setCheckedAll reaches handleData through updateList.
	 */
	private int checkedCount = 0;

	/**
	 * Positions in this list are used as row positions by toggleCheck and inGetView, so its order
	 * must match the rows shown.
	 */
	public ArrayList<FavProduct> products = new ArrayList<FavProduct>();

	private String token;

	private GoodsFavActivity favActivity = null;

	public GoodsFavListView(PullToRefreshListView mPullRefreshListView,
							GoodsFavActivity activity) {
		super(mPullRefreshListView, activity);
		app = activity.mApp;
		favActivity = activity;
		shouldDisplayProgress = true;
		// The first load starts from the constructor, so app and favActivity are assigned before
		// it.
		initListViewStart();
	}

	public void refresh(){
		refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		
		mPerpage = 10;
		
		super.ensureUi();
		checkAllListener = new FavCheckAllClickListener(this);
		moreListener = new FavMoreClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {

		MSListViewItem item = null;

		if (obj instanceof FavProduct) {
			FavProduct goods = (FavProduct) obj;
			View v = ((LayoutInflater) mActivity.getBaseContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.cell_goods_fav, null);

			ImageView cellGoodsFavCheckbox = (ImageView) v
					.findViewById(R.id.cellGoodsFavCheckbox);

			cellGoodsFavCheckbox.setVisibility(View.VISIBLE);

			cellGoodsFavCheckbox
					.setImageResource((goods.check) ? R.drawable.product_cart_checked_icon
							: R.drawable.product_cart_unchecked_icon);
			
			// The row position is handed to the listener; toggleCheck uses such a position as an
			// index into products.
			cellGoodsFavCheckbox.setOnClickListener(new FavItemCheckClickListener(this,position));

			ImageView cellGoodsFavBuy = (ImageView) v
					.findViewById(R.id.cellGoodsFavBuy);
			ImageView imgIcon = (ImageView) v.findViewById(R.id.blogPicture);

			TextView cellGoodsFavCount = (TextView) v
					.findViewById(R.id.cellGoodsFavCount);
			TextView cellGoodsFavName = (TextView) v
					.findViewById(R.id.cellGoodsFavName);
			TextView cellGoodsFavPriceTexT = (TextView) v
					.findViewById(R.id.cellGoodsFavPriceTexT);

			cellGoodsFavBuy
					.setOnClickListener(new FavProductCheckClickListener(this,goods));

			cellGoodsFavCount.setText(goods.getNumber());
			cellGoodsFavPriceTexT.setText(goods.getSx_price());
			cellGoodsFavName.setText(goods.getName());

			if (goods.getImage() != null && goods.getImage().length() > 0) {
				// Picasso loads the image into imgIcon asynchronously; rows without an image URL
				// leave imgIcon untouched.
				Picasso.with(mContext)
						.load(goods.getImage())
						.transform(
								new RoundedTransformation(
										0, 0))
						.into(imgIcon);
			}

			imgIcon.setOnClickListener(new FavImageClickListener(this,position));

			item = new MSListViewItem(position, mActivity, v, null);
		} else if (obj instanceof String) {

			View vo = ((LayoutInflater) mActivity.getBaseContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.ui_refresh_list, null);

			TextView uiRefreshListMessage = ((TextView) vo
					.findViewById(R.id.uiRefreshListMessage));
			uiRefreshListMessage.setText("没有收藏商品");

			item = new MSListViewItem(position, mActivity, vo, null);
		} else {
			// Any entry that is neither a product nor a String becomes the footer row, whose click
			// goes to moreListener.
			item = new MSListViewItem(position, mActivity,
					R.layout.cell_list_footer, moreListener);

			MSListViewParam footerText = new MSListViewParam(
					R.id.cellListFooterText,
					"查看更多…", true);

			item.add(footerText);

		}
		return item;
	}

	public void updateActivity() {
		favActivity.setupData();
	}

	// 由子类来执行异步加载数据
	@Override
	public void asyncData() {

		showProgress();

		// actionType 1 and 2 clear the filter and return to page 1; 3 advances page; other values
		// keep both.
		switch (actionType) {

		case 1:

			filter = "";
			page = 1;

			break;

		case 2:

			filter = "";
			page = 1;

			break;

		case 3:

			page++;

			break;

		}

		token = app.getToken();

		// An empty filter is sent as a literal "", otherwise the current filter is sent; both
		// branches pass 120 as the last argument.
		if ("".equals(filter)) {
			Api api = new Api(listCallBack, mActivity,
					shouldDisplayProgress);
			api.GetWishList(token, "", 120);
		} else {
			Api api = new Api(listCallBack, mActivity,
					shouldDisplayProgress);
			api.GetWishList(token, filter, 120);
		}
	}

	public void toggleCheck(View v, int position) {

		if (products != null) {

			FavProduct p = products.get(position);

			ImageView checkbox = (ImageView) v;

			// The icon is chosen from the old flag before the flag flips, so it ends up matching
			// the new value.
			if (p.check) {
				checkbox.setImageResource(R.drawable.product_cart_unchecked_icon);
			} else {
				checkbox.setImageResource(R.drawable.product_cart_checked_icon);
			}

			p.check = !p.check;

			// The count is rebuilt over all products rather than moved by one, e.g. three products
			// with two checked give 2 after the toggle.
			checkedCount = 0;

			for (int i = 0; i < products.size(); i++) {

				String k = String.valueOf(products.get(i).check);

				if (products.get(i).check) {
					checkedCount++;
				}

			}
		}

	}

	/**
	 * Returns true for an empty list, since no unchecked product is found.
	 */
	public boolean isCheckAll() {

		for (int i = 0; i < products.size(); i++) {
			if (products.get(i).check == false) {
				return false;
			}
		}

		return true;

	}

	/**
	 * Does nothing when products is null; otherwise sets every flag, rebuilds the rows through
	 * handleData, then calls the activity's setupData.
	 */
	public void setCheckedAll(boolean ok) {
		if (products != null) {

			for (int i = 0; i < products.size(); i++) {
				products.get(i).check = ok;
			}

			updateList();
			updateActivity();
		}
	}

	public void updateList() {
		if (products != null) {
			handleData(products);
		}
	}

	/**
	 * The parameter shadows the field, so the caller chooses which list is shown; updateList
	 * passes the field itself.
	 */
	public void handleData(ArrayList<FavProduct> products) {

		checkedCount = 0;

		// Both lists are cleared first, so repeated calls replace the rows rather than append to
		// them.
		mLVIsList.clear();
		mDataList.clear();

		if (products != null) {

			for (int i = 0; i < products.size(); i++) {
				if (products.get(i).check) {
					checkedCount++;
				}
				mDataList.add(products.get(i));
			}
		}

		// An empty result still yields one "empty" entry, which matchListItem renders as the
		// no-favourites message.
		if (mDataList.size() <= 0) {
			mDataList.add("empty");
			favActivity.hideBottom();
		}

		refreshListViewFinish();

	}

	public int getGoodCount() {
		return checkedCount;
	}

	/**
	 * Joins the ids of checked products with commas and no trailing separator, e.g. checked ids 7
	 * and 9 give "7,9"; with none checked the result is an empty string.
	 */
	public String getids() {
		String ids = "";

		if (products != null) {

			for (int i = 0; i < products.size(); i++) {
				FavProduct p = products.get(i);
				if (p.check) {
					if (ids.length() > 0) {
						ids = ids + ",";
					}
					ids = ids + p.getId();
				}
			}
		}
		return ids;
	}

	@Override
	public void inGetView(View convertView, int position) {
		super.inGetView(convertView, position);
		
		// Positions past the end of products are left as the superclass set them.
		if (products != null && position < products.size()) {
			
			ImageView img = (ImageView) convertView
					.findViewById(R.id.cellGoodsFavCheckbox);
			
			if (img != null) {
				// The checkbox image is set again from the product's flag each time this runs, so
				// the row shows the current state whatever image the view held before.
				FavProduct f = products.get(position);
				if (f != null) {
					if (f.check) {
						img.setImageResource(R.drawable.product_cart_checked_icon);
					} else {
						img.setImageResource(R.drawable.product_cart_unchecked_icon);
					}
				}
			}

		}
		
		
	}

}
