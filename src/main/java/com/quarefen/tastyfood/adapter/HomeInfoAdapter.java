/*
 * Renders the home screen as a list of floors, one HomeFloor per row, each with a title bar and a
 * nested list or grid of HomeFloorItem entries. getRealView reuses the row view through its
 * ViewHolder and first hides every optional section. It then fills the title bar and shows the one
 * section that the floor's type selects, with the sub-adapter built for that layout. Tap handlers
 * capture the floor they were built for and route by link type: to an in-app browser, a category
 * goods list, a goods page or an activity detail list.
 */
package com.quarefen.tastyfood.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.Adapter_320_100;
import com.quarefen.tastyfood.adapter.widget.Adapter_320_64;
import com.quarefen.tastyfood.adapter.widget.Adapter_h_120_columns_3;
import com.quarefen.tastyfood.adapter.widget.Adapter_h_150_columns_3;
import com.quarefen.tastyfood.adapter.widget.Adapter_h_86_columns_2;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.HomeFloor;
import com.quarefen.tastyfood.bean.HomeFloorItem;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.widget.NoScrollGridView;

import java.net.URLEncoder;

import org.kymjs.kjframe.KJBitmap;
import org.kymjs.kjframe.utils.StringUtils;

/**
 * The base adapter supplies mDatas, mContext and the inflater, and calls getRealView for each
 * position.
 */
public class HomeInfoAdapter extends ListBaseAdapter<HomeFloor> {

	private final KJBitmap kjb = AppContext.getKJBitmap();
	private OnItemClickListener mOnItemClickListener;

	public HomeInfoAdapter() {
	}

	/**
	 * Only this constructor sets mContext. The tap handlers pass mContext when they open screens.
	 */
	public HomeInfoAdapter(Context context) {
		this.mContext = context;
		this.sort = true;
	}

	@SuppressLint("InflateParams")
	@Override
	protected View getRealView(int position, View convertView, final ViewGroup parent) {
		ViewHolder vh;
		// A convertView without a tag was not inflated here, so it is replaced rather than cast.
		if (convertView == null || convertView.getTag() == null) {
			convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.list_cell_tab_home, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		// Resets the row to a bare state: the title bar, list and grid are hidden and only the
		// divider is shown. A floor type not handled below (not 1 to 6) stays in this state.
		vh.rltitel.setVisibility(View.GONE);
		vh.listviewWapper.setVisibility(View.GONE);
		vh.gridviewWapper.setVisibility(View.GONE);
		vh.vtitel.setVisibility(View.VISIBLE);
		final HomeFloor item = mDatas.get(position);
		vh.tvTitle.setText(item.getTitle());
		vh.tvTitleDes.setText(item.getDescription());
		// The header becomes tappable only when there is both a link type and content to act on.
		// Otherwise its old listener is cleared, so a recycled row cannot fire the previous
		// floor's link.
		if (item.getLinkType() != 0 && !StringUtils.isEmpty(item.getLinkContent())) {
			vh.ivTitleIconRight.setVisibility(View.VISIBLE);
			// Leaves room on the right for the arrow icon. For example, a density of 2.0 gives 20
			// px of padding.
			vh.tvTitleDes.setPadding(0, 0, (int) (AppContext.getDisplayDensity() * 10), 0);
			// When the header has a link, the fixed label replaces the description set just above.
			vh.tvTitleDes.setText("查看更多");
			vh.rltitel.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Link type 1 opens content as a URL, 2 opens a category list, 3 a goods page,
					// and 4 an activity detail list. Types 2 to 4 parse the content as an int id,
					// and a parse failure is caught, so the tap does nothing.
					switch (item.getLinkType()) {
					case 1:
						String url = item.getLinkContent();
						if (AppContext.getInstance().isLogin()) {
							// Chooses the separator so the query stays valid. "a?b=1" becomes
							// "a?b=1&token=…", "a?" and "a?b=1&" take no extra separator, and "a"
							// becomes "a?token=…". Token and city are added only for a logged-in
							// user.
							if (url.contains("?")) {
								url = url + (url.endsWith("&") || url.endsWith("?") ? "" : "&") + "token=" + AppContext.getInstance().getToken() + "&city="
										+ URLEncoder.encode(AppContext.getInstance().getCityId() + "");
							} else {
								url = url + "?token=" + AppContext.getInstance().getToken() + "&city="
										+ URLEncoder.encode(AppContext.getInstance().getCityId() + "");
							}
						}
						UIHelper.showSimpleBack(mContext, SimpleBackPage.BROWSER, AppContext.getBundle("browser_url", url));
						break;
					case 2:
						try {
							GoodsListFragment.launch(mContext, GoodsListFragment.TYPE_CATEGORY, Integer.parseInt(item.getLinkContent()), "商品列表");
						} catch (Exception e) {
						}
						break;
					case 3:
						try {
							GoodsRouter.show(mContext, Integer.parseInt(item.getLinkContent()), 0);
						} catch (Exception e) {
						}
						break;
					case 4:
						try {
							UIHelper.showSimpleBack(mContext, SimpleBackPage.ACTIVITY_DETIAL_LIST,
									AppContext.getBundle("BUNDLE_TYPE_ID", Integer.parseInt(item.getLinkContent())));
						} catch (Exception e) {
						}
						break;
					}
				}
			});
		} else {
			// The else branch undoes the linked state in full: no listener, no icon, no right
			// padding.
			vh.rltitel.setOnClickListener(null);
			vh.ivTitleIconRight.setVisibility(View.GONE);
			vh.tvTitleDes.setPadding(0, 0, (int) AppContext.getDisplayDensity() * 0, 0);
		}
		// Each floor type picks its container and sub-adapter. 1 is a list with the title bar
		// hidden. 2 is a list with the title. 3 and 5 are a two-column grid of height 86. 4 is a
		// three-column grid of 120. 6 is a three-column grid of 150.
		switch (item.getType()) {
		case 1:
			vh.listviewWapper.setVisibility(View.VISIBLE);
			// A new sub-adapter is built on every bind, wrapping this floor's item list.
			Adapter_320_64 adapter_320_64 = new Adapter_320_64(mContext, item.getFloorItem());
			vh.listview.setAdapter(adapter_320_64);
			vh.listview.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
					// index is the position within the nested list, so it maps directly into this
					// floor's item list.
					HomeFloorItem mFloorItem = item.getFloorItem().get(index);
					switch (mFloorItem.getLinkType()) {
					// Here a URL with "?" always gets "&" before the token, whatever its last
					// character. The other link types work as in the header handler.
					case 1:
						if (!TextUtils.isEmpty(mFloorItem.getLinkContent())) {
							String url = mFloorItem.getLinkContent();
							if (AppContext.getInstance().isLogin()) {
								// For example, "a?b=1" becomes "a?b=1&token=…&city=…", and "a"
								// becomes "a?token=…&city=…".
								if (url.contains("?")) {
									url = url + "&token=" + AppContext.getInstance().getToken() + "&city="
											+ URLEncoder.encode(AppContext.getInstance().getCityId() + "");
								} else {
									url = url + "?token=" + AppContext.getInstance().getToken() + "&city="
											+ URLEncoder.encode(AppContext.getInstance().getCityId() + "");
								}
							}
							UIHelper.showSimpleBack(mContext, SimpleBackPage.BROWSER, AppContext.getBundle("browser_url", url));
						} else {
							if (mFloorItem.getLinkContent() != null && !mFloorItem.getLinkContent().equals("")) {
								try {
									UIHelper.showSimpleBack(mContext, SimpleBackPage.ACTIVITY_DETIAL_LIST,
											AppContext.getBundle("BUNDLE_TYPE_ID", Integer.parseInt(mFloorItem.getLinkContent())));
								} catch (Exception e) {
								}
							}
						}
						break;
					case 2:
						try {
							GoodsListFragment.launch(mContext, GoodsListFragment.TYPE_CATEGORY, Integer.parseInt(mFloorItem.getLinkContent()), "商品列表");
						} catch (Exception e) {
						}
						break;
					case 3:
						try {
							GoodsRouter.show(mContext, Integer.parseInt(mFloorItem.getLinkContent()), 0);
						} catch (Exception e) {
						}
						break;
					case 4:
						try {
							UIHelper.showSimpleBack(mContext, SimpleBackPage.ACTIVITY_DETIAL_LIST,
									AppContext.getBundle("BUNDLE_TYPE_ID", Integer.parseInt(mFloorItem.getLinkContent())));
						} catch (Exception e) {
						}
						break;
					}
				}
			});
			break;
		// Same as type 1, except that the title bar is shown and the items use the 320x100 cell
		// adapter.
		case 2:
			vh.rltitel.setVisibility(View.VISIBLE);
			vh.listviewWapper.setVisibility(View.VISIBLE);
			Adapter_320_100 adapter_320_100 = new Adapter_320_100(mContext, item.getFloorItem());
			vh.listview.setAdapter(adapter_320_100);
			// Routes item taps by each item's own link type, in the same way as the type 1 list.
			vh.listview.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
					HomeFloorItem mFloorItem = item.getFloorItem().get(index);
					switch (mFloorItem.getLinkType()) {
					case 1:
						if (!TextUtils.isEmpty(mFloorItem.getLinkContent())) {
							String url = mFloorItem.getLinkContent();
							if (AppContext.getInstance().isLogin()) {
								if (url.contains("?")) {
									url = url + "&token=" + AppContext.getInstance().getToken() + "&city="
											+ URLEncoder.encode(AppContext.getInstance().getCityId() + "");
								} else {
									url = url + "?token=" + AppContext.getInstance().getToken() + "&city="
											+ URLEncoder.encode(AppContext.getInstance().getCityId() + "");
								}
							}
							UIHelper.showSimpleBack(mContext, SimpleBackPage.BROWSER, AppContext.getBundle("browser_url", url));
						} else {
							if (mFloorItem.getLinkContent() != null && !mFloorItem.getLinkContent().equals("")) {
								try {
									UIHelper.showSimpleBack(mContext, SimpleBackPage.ACTIVITY_DETIAL_LIST,
											AppContext.getBundle("BUNDLE_TYPE_ID", Integer.parseInt(mFloorItem.getLinkContent())));
								} catch (Exception e) {
								}
							}
						}
						break;
					case 2:
						try {
							GoodsListFragment.launch(mContext, GoodsListFragment.TYPE_CATEGORY, Integer.parseInt(mFloorItem.getLinkContent()), "商品列表");
						} catch (Exception e) {
						}
						break;
					case 3:
						try {
							GoodsRouter.show(mContext, Integer.parseInt(mFloorItem.getLinkContent()), 0);
						} catch (Exception e) {
						}
						break;
					case 4:
						try {
							UIHelper.showSimpleBack(mContext, SimpleBackPage.ACTIVITY_DETIAL_LIST,
									AppContext.getBundle("BUNDLE_TYPE_ID", Integer.parseInt(mFloorItem.getLinkContent())));
						} catch (Exception e) {
						}
						break;
					}
				}
			});
			break;
		// Floor types 3 and 5 share one layout and one tap behavior.
		case 3:
		case 5:
			vh.rltitel.setVisibility(View.VISIBLE);
			vh.gridviewWapper.setVisibility(View.VISIBLE);
			Adapter_h_86_columns_2 adapter_h_86_columns_2 = new Adapter_h_86_columns_2(mContext, item.getFloorItem(), 86);
			// The column count is set on every bind because the same grid view is reused for both
			// two- and three-column floors.
			vh.gridview.setNumColumns(2);
			vh.gridview.setAdapter(adapter_h_86_columns_2);
			vh.gridview.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
					// Grid taps in types 3 to 5 ignore the item's link fields and always open the
					// goods page for its product id.
					GoodsRouter.show(mContext, item.getFloorItem().get(index).getProductId(), 0);
				}
			});
			break;
		case 4:
			vh.rltitel.setVisibility(View.VISIBLE);
			vh.gridviewWapper.setVisibility(View.VISIBLE);
			Adapter_h_120_columns_3 adapter_h_120_columns_3 = new Adapter_h_120_columns_3(mContext, item.getFloorItem(), 120);
			vh.gridview.setNumColumns(3);
			vh.gridview.setAdapter(adapter_h_120_columns_3);
			vh.gridview.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
					GoodsRouter.show(mContext, item.getFloorItem().get(index).getProductId(), 0);
				}
			});
			break;
		case 6:
			vh.rltitel.setVisibility(View.VISIBLE);
			vh.gridviewWapper.setVisibility(View.VISIBLE);
			// The third constructor argument matches the height in the adapter's name, as it does
			// for 86 and 120 above.
			Adapter_h_150_columns_3 adapter_h_150_columns_3 = new Adapter_h_150_columns_3(mContext, item.getFloorItem(), 150);
			vh.gridview.setNumColumns(3);
			vh.gridview.setAdapter(adapter_h_150_columns_3);
			// Unlike the other grids, type 6 routes by each item's link type, in the same way as
			// the list floors.
			vh.gridview.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
					HomeFloorItem mFloorItem = item.getFloorItem().get(index);
					switch (mFloorItem.getLinkType()) {
					case 1:
						if (!TextUtils.isEmpty(mFloorItem.getLinkContent())) {
							String url = mFloorItem.getLinkContent();
							if (AppContext.getInstance().isLogin()) {
								if (url.contains("?")) {
									url = url + "&token=" + AppContext.getInstance().getToken() + "&city="
											+ URLEncoder.encode(AppContext.getInstance().getCityId() + "");
								} else {
									url = url + "?token=" + AppContext.getInstance().getToken() + "&city="
											+ URLEncoder.encode(AppContext.getInstance().getCityId() + "");
								}
							}
							UIHelper.showSimpleBack(mContext, SimpleBackPage.BROWSER, AppContext.getBundle("browser_url", url));
						} else {
							if (mFloorItem.getLinkContent() != null && !mFloorItem.getLinkContent().equals("")) {
								try {
									UIHelper.showSimpleBack(mContext, SimpleBackPage.ACTIVITY_DETIAL_LIST,
											AppContext.getBundle("BUNDLE_TYPE_ID", Integer.parseInt(mFloorItem.getLinkContent())));
								} catch (Exception e) {
								}
							}
						}
						break;
					case 2:
						try {
							GoodsListFragment.launch(mContext, GoodsListFragment.TYPE_CATEGORY, Integer.parseInt(mFloorItem.getLinkContent()), "商品列表");
						} catch (Exception e) {
						}
						break;
					case 3:
						try {
							GoodsRouter.show(mContext, Integer.parseInt(mFloorItem.getLinkContent()), 0);
						} catch (Exception e) {
						}
						break;
					case 4:
						try {
							UIHelper.showSimpleBack(mContext, SimpleBackPage.ACTIVITY_DETIAL_LIST,
									AppContext.getBundle("BUNDLE_TYPE_ID", Integer.parseInt(mFloorItem.getLinkContent())));
						} catch (Exception e) {
						}
						break;
					}
				}
			});
			break;
		}
		// The same row view is returned after rebinding, and its tag still holds the holder for
		// the next reuse.
		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.rltitel)
		RelativeLayout rltitel;
		@InjectView(R.id.tvTitle)
		TextView tvTitle;
		@InjectView(R.id.gridview)
		NoScrollGridView gridview;

		@InjectView(R.id.ivTitleIconRight)
		ImageView ivTitleIconRight;

		@InjectView(R.id.listview)
		ListViewForScrollView listview;
		@InjectView(R.id.listviewWapper)
		View listviewWapper;

		@InjectView(R.id.tvTitleDes)
		TextView tvTitleDes;
		@InjectView(R.id.vtitel)
		View vtitel;

		@InjectView(R.id.gridviewWapper)
		View gridviewWapper;

		/**
		 * Runs once per inflated row. After that the holder is reached through the row's tag.
		 */
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

	public OnItemClickListener getmOnItemClickListener() {
		return mOnItemClickListener;
	}

	/**
	 * Returns the adapter so the call can be chained after construction.
	 */
	public HomeInfoAdapter setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
		this.mOnItemClickListener = mOnItemClickListener;
		return this;
	}

}
