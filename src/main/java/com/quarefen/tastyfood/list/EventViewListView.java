/*
 * Builds an event page as a list of rows. matchListItem picks a layout from the item's type: a
 * List of ProductResponse for a row of one or two products side by side, the string "gotoSort" for
 * a sort entry, an ActiveDetail for the event description, or an ActivityTitleResponse for the
 * title. It fills that layout with MSListViewParam entries and attaches listener objects that
 * receive this list and the row's products. inGetView then sizes the product images from the
 * screen width. asyncData loads the event's products by the intent's "id" extra and passes the
 * response to listCallBack.
 */
package com.quarefen.tastyfood.list;

import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.event.EventViewActivity;
import com.quarefen.tastyfood.type.ActiveDetail;
import com.quarefen.tastyfood.type.ActivityTitleResponse;
import com.quarefen.tastyfood.type.ProductResponse;
import com.quarefen.tastyfood.utils.Validate;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;
import com.zalritor.widget.MSListViewParam;

import java.util.List;

import unnamed.EnterAnimationListener;
import unnamed.EventActionCallBack;
import unnamed.EventItemClickListener;
import unnamed.EventListCallBack;
import unnamed.EventSortClickListener;
import unnamed.FirstProductCartClickListener;
import unnamed.FirstProductClickListener;
import unnamed.SecondProductCartClickListener;
import unnamed.SecondProductClickListener;
import unnamed.SingleProductCartClickListener;
import unnamed.SingleProductClickListener;
import unnamed.SortEntryClickListener;

public class EventViewListView extends MSListView {

	@SuppressWarnings({ "unused" })
	private final String tag = "EventViewListView";
	public ImageView imageView;
	
	public String subtitle;
	private MainApplication app;

	private EventViewActivity activity;

	private int pageNo = 1;

	public ActiveDetail activeDetail = null;

	public int rowCount = 0;
	public int columnCount = 0;

	/**
	 * Filled once in the constructor; inGetView reads its widthPixels and density.
	 */
	DisplayMetrics metrics;

	public boolean loaded = false;

	public AnimationSet enterAnimation;

	/**
	 * These static accessors expose the private app and activity to code that holds only a
	 * reference to this list.
	 */
	public static MainApplication getApp(EventViewListView view) {
		return view.app;
	}

	public static EventViewActivity getActivity(EventViewListView view) {
		return view.activity;
	}

	public EventViewListView(PullToRefreshListView listView,
			EventViewActivity mActivity) {
		super(listView, mActivity);
		this.app = mActivity.mApp;

		metrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		this.activity = mActivity;

		// The cast requires the animation resource to have a set as its root element; any other
		// root makes this line throw ClassCastException.
		this.enterAnimation = (AnimationSet) AnimationUtils.loadAnimation(
				mActivity, R.anim.event_item_enter);
		this.enterAnimation.setAnimationListener(new EnterAnimationListener(this));
	}

	/**
	 * 刷新列表
	 */
	public void refresh() {
		refreshListViewStart();
	}

	/**
	 * Both listeners are created once, after the base setup, and are shared by every row that uses
	 * them.
	 */
	@Override
	public void ensureUi() {
		mPerpage = 10000;
		super.ensureUi();

		itemClickListener = new EventItemClickListener(this);

		sortClickListener = new EventSortClickListener(this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public MSListViewItem matchListItem(Object item, int position) {
		MSListViewItem matchedItem = null;

		// 商品列表时
		if (item instanceof List) {
			// Product rows with one or two products both use the two-product layout; only the
			// halves that are filled differ.
			List<ProductResponse> productList = (List<ProductResponse>) item;

			matchedItem = new MSListViewItem(position, mActivity,
					R.layout.listitem_event_two_product, itemClickListener);
			// 两个商品时
			if (productList.size() == 2) {
				// For two products, index 0 fills the first half and index 1 the second. Each half
				// gets an asynchronously loaded image keyed by its URL, the name, two price
				// fields, the weight after a slash, and an add-to-cart button.
				MSListViewParam imgEventSortSelf = new MSListViewParam(
						R.id.img_event_sort_self, 2130837651, true);
				MSListViewParam btnEventSortSelf = new MSListViewParam(
						R.id.btn_event_sort_self, R.drawable.bt_add_cart, true);

				imgEventSortSelf.setImgAsync(true, mContext);
				imgEventSortSelf.setItemTag(productList.get(0).getImage());
				imgEventSortSelf
						.setOnclickLinstener(new FirstProductClickListener(this, productList));
				matchedItem.add(imgEventSortSelf);

				final LinearLayout linEvent_event_sort_self = (LinearLayout) matchedItem
						.findViewById(R.id.lin_event_sort_self);
				final RelativeLayout relEvent_event_sort_self = (RelativeLayout) matchedItem
						.findViewById(R.id.rel_event_sort_self);
				final LinearLayout linEvent_event_sort_self2 = (LinearLayout) matchedItem
						.findViewById(R.id.lin_event_sort_self2);
				final LinearLayout linEvent_event_sort_self3 = (LinearLayout) matchedItem
						.findViewById(R.id.lin_event_sort_self3);
				final ImageView imgEvent_event_sort_self = (ImageView) matchedItem
						.findViewById(R.id.img_event_sort_self);

				// 填充商品一信息
				matchedItem
						.add(new MSListViewParam(R.id.txt_event_sort_self,
								productList.get(0).getName(), true));
				// The second field shows now_price when isP_standard is true and pvper_price
				// otherwise. The third field always shows now_price after the currency sign. So a
				// product with p_standard false shows pvper_price in the second field and
				// now_price in the third.
				if (productList.get(0).isP_standard()) {
					matchedItem
							.add(new MSListViewParam(R.id.txt_event_sort_self2,
									MsStringUtils.formatDouble(productList.get(
											0).getNow_price()), true));
				} else {
					matchedItem
							.add(new MSListViewParam(R.id.txt_event_sort_self2,
									MsStringUtils
											.formatDouble(productList.get(0)
													.getPvper_price()), true));
				}
				matchedItem.add(new MSListViewParam(R.id.txt_event_sort_self3,
						"¥"
								+ MsStringUtils.formatDouble(productList.get(0)
										.getNow_price()), true));
				matchedItem.add(new MSListViewParam(R.id.txt_event_sort_self4,
						"/" + productList.get(0).getWeight(), true));

				// The cart listener receives the layout views looked up from this row item,
				// together with the product list.
				btnEventSortSelf
						.setOnclickLinstener(new FirstProductCartClickListener(this,
								linEvent_event_sort_self,
								relEvent_event_sort_self,
								linEvent_event_sort_self2,
								linEvent_event_sort_self3,
								imgEvent_event_sort_self, productList));
				matchedItem.add(btnEventSortSelf);

				MSListViewParam imgEventSortOther = new MSListViewParam(
						R.id.img_event_sort_other, 2130837651, true);
				MSListViewParam btnEventSortOther = new MSListViewParam(
						R.id.btn_event_sort_other, R.drawable.bt_add_cart, true);

				// 填充商品二信息
				imgEventSortOther.setImgAsync(true, mContext);
				imgEventSortOther.setItemTag(productList.get(1).getImage());
				imgEventSortOther
						.setOnclickLinstener(new SecondProductClickListener(this, productList));
				matchedItem.add(imgEventSortOther);

				final RelativeLayout relEvent_event_sort_other = (RelativeLayout) matchedItem
						.findViewById(R.id.rel_event_sort_other);
				final LinearLayout linEvent_event_sort_other2 = (LinearLayout) matchedItem
						.findViewById(R.id.lin_event_sort_other2);
				final LinearLayout linEvent_event_sort_other3 = (LinearLayout) matchedItem
						.findViewById(R.id.lin_event_sort_other3);
				final ImageView imgEvent_event_sort_other = (ImageView) matchedItem
						.findViewById(R.id.img_event_sort_other);

				matchedItem
						.add(new MSListViewParam(R.id.txt_event_sort_other2,
								productList.get(1).getName(), true));

				if (productList.get(1).isP_standard()) {
					matchedItem.add(new MSListViewParam(
							R.id.txt_event_sort_other3, MsStringUtils
									.formatDouble(productList.get(1)
											.getNow_price()), true));
				} else {
					matchedItem.add(new MSListViewParam(
							R.id.txt_event_sort_other3, MsStringUtils
									.formatDouble(productList.get(1)
											.getPvper_price()), true));
				}
				matchedItem
						.add(new MSListViewParam(R.id.txt_event_sort_other4,
								"¥"
										+ MsStringUtils.formatDouble(productList
												.get(1).getNow_price()), true));
				matchedItem.add(new MSListViewParam(R.id.txt_event_sort_other5,
						"/" + productList.get(1).getWeight(), true));

				btnEventSortOther
						.setOnclickLinstener(new SecondProductCartClickListener(this,
								linEvent_event_sort_self,
								relEvent_event_sort_other,
								linEvent_event_sort_other2,
								linEvent_event_sort_other3,
								imgEvent_event_sort_other, productList));
				matchedItem.add(btnEventSortOther);
			}
			// 一个商品时
			else if (productList.size() == 1) {
				MSListViewParam imgEventSortSelf = new MSListViewParam(
						R.id.img_event_sort_self, 2130837651, true);
				MSListViewParam btnEventSortSelf = new MSListViewParam(
						R.id.btn_event_sort_self, R.drawable.bt_add_cart, true);
				imgEventSortSelf.setImgAsync(true, mContext);
				imgEventSortSelf.setItemTag(productList.get(0).getImage());
				matchedItem.add(imgEventSortSelf);

				final LinearLayout linEvent_event_sort_self = (LinearLayout) matchedItem
						.findViewById(R.id.lin_event_sort_self);
				final RelativeLayout relEvent_event_sort_self = (RelativeLayout) matchedItem
						.findViewById(R.id.rel_event_sort_self);
				final LinearLayout linEvent_event_sort_self2 = (LinearLayout) matchedItem
						.findViewById(R.id.lin_event_sort_self2);
				final LinearLayout linEvent_event_sort_self3 = (LinearLayout) matchedItem
						.findViewById(R.id.lin_event_sort_self3);
				final ImageView imgEvent_event_sort_self = (ImageView) matchedItem
						.findViewById(R.id.img_event_sort_self);

				imgEventSortSelf
						.setOnclickLinstener(new SingleProductClickListener(this, productList));
				matchedItem
						.add(new MSListViewParam(R.id.txt_event_sort_self,
								productList.get(0).getName(), true));

				if (productList.get(0).isP_standard()) {
					matchedItem
							.add(new MSListViewParam(R.id.txt_event_sort_self2,
									MsStringUtils.formatDouble(productList.get(
											0).getNow_price()), true));
				} else {
					matchedItem
							.add(new MSListViewParam(R.id.txt_event_sort_self2,
									MsStringUtils
											.formatDouble(productList.get(0)
													.getPvper_price()), true));
				}
				matchedItem.add(new MSListViewParam(R.id.txt_event_sort_self3,
						"¥"
								+ MsStringUtils.formatDouble(productList.get(0)
										.getNow_price()), true));
				matchedItem.add(new MSListViewParam(R.id.txt_event_sort_self4,
						"/" + productList.get(0).getWeight(), true));

				btnEventSortSelf
						.setOnclickLinstener(new SingleProductCartClickListener(this,
								linEvent_event_sort_self,
								relEvent_event_sort_self,
								linEvent_event_sort_self2,
								linEvent_event_sort_self3,
								imgEvent_event_sort_self, productList));
				matchedItem.add(btnEventSortSelf);
				matchedItem.add(new MSListViewParam(
						R.id.lin_event_sort_other2, "", false));
			}
		} else {
			// String items act as commands. The string "gotoSort" gives a one-line row whose click
			// goes to a SortEntryClickListener.
			if (item instanceof String) {
				String comand = (String) item;
				if (comand.equals("gotoSort")) {
					matchedItem = new MSListViewItem(position, mActivity,
							R.layout.listitem_sort_one_line,
							new SortEntryClickListener(this));
				}
			} else if (item instanceof ActiveDetail) {
				final ActiveDetail obj = (ActiveDetail) item;
				matchedItem = new MSListViewItem(position, mActivity,
						R.layout.listitem_event_one_descrip, itemClickListener);

				// The description row shows def_middle until the event image loads. It also shows
				// the title and the begin time formatted by Validate.timeToString, and the content
				// parsed with Html.fromHtml, so the markup appears as styled text.
				matchedItem.add(new MSListViewParam(R.id.lin_content_detail_desc,
						R.drawable.def_middle, true));
				// 设置图片显示
				MSListViewParam imgEDDescrip = new MSListViewParam(
						R.id.img_content_detail_descrip, R.drawable.def_middle,
						true);
				imgEDDescrip.setImgAsync(true, mContext);
				imgEDDescrip.setItemTag(obj.getImage());

				matchedItem.add(imgEDDescrip);

				// 设置活动标题
				MSListViewParam txtTitle = new MSListViewParam(
						R.id.txt_event_detail_overall_title2, obj.getTitle(),
						true);
				matchedItem.add(txtTitle);

				// 设置活动时间
				MSListViewParam positionEDTitle = new MSListViewParam(
						R.id.txt_event_detail_time,
						Validate.timeToString(obj.getBegin_time()), true);
				matchedItem.add(positionEDTitle);

				// 设置活动详情
				MSListViewParam txtEDDescrip = new MSListViewParam(
						R.id.txt_event_detail_descrip,
						Html.fromHtml(obj.content), true);
				matchedItem.add(txtEDDescrip);
			} else if (item instanceof ActivityTitleResponse) {
				ActivityTitleResponse titleResponse = (ActivityTitleResponse) item;
				String image = titleResponse.getImage();
				String name = titleResponse.getName();
				matchedItem = new MSListViewItem(position, mActivity,
						2130903165, itemClickListener);
				// TextUtils.isEmpty is true for null or "". In that case the image slot is flagged
				// false and the name is shown. Otherwise the image loads from the URL and the name
				// slot gets an empty, false-flagged value, so the row uses one of the two.
				if (TextUtils.isEmpty(image)) {
					// 没有图片时显示标题文字
					matchedItem.add(new MSListViewParam(R.id.event_title_image,
							R.drawable.def_middle, false));
					matchedItem.add(new MSListViewParam(R.id.event_title_name, name, true));
				} else {
					MSListViewParam imgTitle = new MSListViewParam(R.id.event_title_image,
							R.drawable.def_middle, true);
					imgTitle.setImgAsync(true, mContext);
					imgTitle.setItemTag(image);
					matchedItem.add(imgTitle);
					matchedItem.add(new MSListViewParam(R.id.event_title_name, "", false));
				}
			}
		}

		return matchedItem;
	}

	@Override
	public void inGetView(View view, int position) {
		super.inGetView(view, position);

		// Each product image is square, with a side of half the screen width after 30 dp are taken
		// off. For example, 1080 px at density 3 gives (1080 - 90) / 2 = 495 px; the int cast
		// drops any fraction.
		int imgWidth = (int) ((metrics.widthPixels - 30 * metrics.density) / 2);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgWidth, imgWidth);

		ImageView img_event_sort_self = (ImageView) view
				.findViewById(R.id.img_event_sort_self);
		// Rows whose layout lacks these image views return null here and are left unchanged.
		if (img_event_sort_self != null) {
			img_event_sort_self.setLayoutParams(layoutParams);
		}
		ImageView img_event_sort_other = (ImageView) view
				.findViewById(R.id.img_event_sort_other);
		if (img_event_sort_other != null) {
			img_event_sort_other.setLayoutParams(layoutParams);
		}
	}

	@Override
	public void asyncData() {

		// 根据操作类型重置当前页
		switch (actionType) {
		// Action types 1 and 2 reset pageNo to 1, type 3 advances it, and any other value leaves
		// it unchanged.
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

		// The event id comes from the intent's "id" extra and is 0 when the extra is absent.
		int id = mActivity.getIntent().getIntExtra("id", 0);
		new Api(listCallBack, mActivity).GetWXActiveProduct(
				290, id,
				640);

	}

	CallBack listCallBack = new EventListCallBack(this);

	public CallBack actionCallBack = new EventActionCallBack(this);

	private View.OnClickListener itemClickListener;
	private View.OnClickListener sortClickListener;

}
