/*
 * Builds the home screen as a pull-to-refresh list whose rows are a banner strip, a flash-sale
 * block, an icon grid and any number of product floors. asyncData starts four independent Api
 * requests, each bound to a callback object that holds this view. setUpmDataList turns the current
 * banners, flashSale and floors fields into row entries, and matchListItem inflates one view per
 * entry. String markers select the fixed sections and HomeFloor objects select floor rows. All
 * pixel sizes are worked out once in the constructor by scaling a 320-unit-wide design to the real
 * screen width.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.tab.TabHomeActivity;
import com.quarefen.tastyfood.bean.HomeBanner;
import com.quarefen.tastyfood.type.HomeFlash;
import com.quarefen.tastyfood.type.HomeFlashSale;
import com.quarefen.tastyfood.type.HomeFloor;
import com.quarefen.tastyfood.type.HomeIcon;
import com.quarefen.tastyfood.type.HomeSpecialOffer;
import com.quarefen.tastyfood.utils.AsyncImageUtils;
import com.quarefen.tastyfood.widget.BannerLayout;
import com.quarefen.tastyfood.widget.CustomSelectorDialogUnLoginPrompt;
import com.quarefen.tastyfood.widget.NoScrollGridView;
import com.quarefen.tastyfood.widget.TearDownLinearLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import unnamed.BeijingCityCallBack;
import unnamed.BottomIconMoreClickListener;
import unnamed.BottomIconOneClickListener;
import unnamed.BottomIconThreeClickListener;
import unnamed.BottomIconTwoClickListener;
import unnamed.CityIconClickListener;
import unnamed.HomeFlashSaleCallBack;
import unnamed.HomeFlashSaleItemClickListener;
import unnamed.FlashSaleMoreIconClickListener;
import unnamed.FlashSaleMoreTextClickListener;
import unnamed.FlashSaleProductsClickListener;
import unnamed.FloorCallBack;
import unnamed.FloorTypeFiveItemClickListener;
import unnamed.FloorTypeFourItemClickListener;
import unnamed.FloorTypeOneItemClickListener;
import unnamed.FloorTypeThreeItemClickListener;
import unnamed.FloorTypeTwoItemClickListener;
import unnamed.IconCallBack;
import unnamed.IndexBannerCallBack;
import unnamed.LoginPromptMiddleClickListener;
import unnamed.LoginPromptTopClickListener;
import unnamed.MoreClickListener;
import unnamed.ShanghaiCityCallBack;
import unnamed.SpecialOfferCallBack;
import unnamed.TopIconFourClickListener;
import unnamed.TopIconOneClickListener;
import unnamed.TopIconTwoClickListener;
import unnamed.WuxiCityCallBack;

/**
 * List view for the home tab; the base MSListView supplies mDataList, mLVIsList, actionType,
 * mPerpage, mActivity and mContext used throughout.
 */
public class HomeMyListView extends MSListView {
	private final String TAG = "HomeMyListView";

	/** 分页 */
	private int page = 1;

	public TabHomeActivity activity;
	/** Application */
	private MainApplication app;
	
	/** 登陆DIALOG */
	public CustomSelectorDialogUnLoginPrompt loginPromptDialog;
	
	/** 首页banner高度 */
	int bannerHeight = 135;
	/**
	 * These defaults, like bannerHeight, are overwritten in the constructor by widthPixels * n /
	 * 320, so n is the size on a 320-pixel-wide screen; a 720-pixel screen gives smallItemWidth =
	 * 720 * 64 / 320 = 144.
	 */
	int floorHeight = 210;
	int flashSaleHeight = 122;
	int iconHeight = 200;
	int smallItemWidth = 64;
	int mediumItemWidth = 86;
	int largeItemWidth = 120;
	int oneColumnItemWidth = 100;
	int wideItemWidth = 177;
	int iconItemWidth = 100;

	/** 首页Banner数据 */
	public ArrayList<HomeBanner> banners = new ArrayList<HomeBanner>();
	/** 首页分類 */
	public ArrayList<HomeIcon> icons = new ArrayList<HomeIcon>();
	/** 首页专场 */
	public ArrayList<HomeSpecialOffer> specialOffers;
	/** 首页限时抢购 */
	public HomeFlashSale flashSale = new HomeFlashSale();
	/** 商品信息楼层 */
	public ArrayList<HomeFloor> floors = new ArrayList<HomeFloor>();

	/**
	 * Resolved each time the icon row is built, from preferences; other code reads it only through
	 * the static getCityId.
	 */
	private int cityId;
	/**
	 * Set with cityId: 1 gives "sz", 3 "sh", 4 "bj" and 5 "wx"; any other id leaves the previous
	 * value, which is null before the first match.
	 */
	public String cityCode;
	/**
	 * Reassigned every time the icon row is inflated, so it points at the most recently built row
	 * and is null until then.
	 */
	public LinearLayout cityLayout;

	private DisplayMetrics displayMetrics;
	
	/**
	 * Replaced in the constructor by the real display density; margin30dp becomes 30 dp in pixels,
	 * e.g. 60 at density 2.0.
	 */
	float density = 2.0f;
	int margin30dp = 30;
	
	/** 点击更多会调用的方法 */
	View.OnClickListener moreClickListener;

	/** Banner图片回调 */
	CallBack indexBannerCallBack = new IndexBannerCallBack(this);

	/** 限时抢购回调 */
	CallBack flashSaleCallBack = new HomeFlashSaleCallBack(this);

	/** 首页楼层回调 */
	CallBack floorCallBack = new FloorCallBack(this);

	/** 首页分类回调 */
	CallBack iconCallBack = new IconCallBack(this);

	CallBack specialOfferCallBack = new SpecialOfferCallBack(this);

	/**
	 * The three city callbacks are public, unlike the home-data callbacks above, so code outside
	 * this class can pass them to requests.
	 */
	public CallBack shanghaiCityCallBack = new ShanghaiCityCallBack(this);

	public CallBack wuxiCityCallBack = new WuxiCityCallBack(this);

	public CallBack beijingCityCallBack = new BeijingCityCallBack(this);

	/**
	 * Reads the screen metrics before any row is built, because every height and width used by
	 * matchListItem is derived here.
	 */
	public HomeMyListView(PullToRefreshListView pullToRefreshListView,
			TabHomeActivity activity) {
		super(pullToRefreshListView, activity);
		
		this.activity = activity;
		app = activity.mApp;

		displayMetrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		String dm = "dm.density:" + displayMetrics.density;
		dm = "dm.widthPixels:" + displayMetrics.widthPixels;

		// Integer division truncates: a 720-pixel-wide screen gives 720 * 115 / 320 = 258.75,
		// stored as 258.
		bannerHeight = (displayMetrics.widthPixels * 115) / 320;
		dm = "bannerHeight:" + bannerHeight;

		floorHeight = (displayMetrics.widthPixels * 200) / 320;
		// Floors get an extra 10 dp on top of the scaled height; at 720 pixels wide and density
		// 2.0 that is 450 + 20 = 470.
		floorHeight += (int) (10 * displayMetrics.density);

		flashSaleHeight = (displayMetrics.widthPixels * 122) / 320;

		iconHeight = (displayMetrics.widthPixels * 200) / 320;

		smallItemWidth = (displayMetrics.widthPixels * 64) / 320;
		mediumItemWidth = (displayMetrics.widthPixels * 86) / 320;
		largeItemWidth = (displayMetrics.widthPixels * 120) / 320;
		oneColumnItemWidth = (displayMetrics.widthPixels * 100) / 320;
		wideItemWidth = (displayMetrics.widthPixels * 177) / 320;
		iconItemWidth = (displayMetrics.widthPixels * 100) / 320;

		density = displayMetrics.density;

		margin30dp = (int) (Integer.valueOf(30) * density);
		
		// One login prompt per list view, with its top and middle buttons wired to listeners that
		// keep a reference to this view.
		loginPromptDialog = new CustomSelectorDialogUnLoginPrompt(activity);
		loginPromptDialog.setMybtnTopOnClickListener(new LoginPromptTopClickListener(this));
		loginPromptDialog.setMybtnMiddleOnClickListener(new LoginPromptMiddleClickListener(this));
	}

	/** 刷新 */
	public void refresh() {
		// Starts a refresh through the base class; the data loading for this view lives in
		// asyncData.
		refreshListViewStart();
	}

	@Override
	public void ensureUi() {
		// Page size is set before the base setup runs, and the more listener is only created after
		// it.
		this.mPerpage = 10;
		super.ensureUi();
		moreClickListener = new MoreClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object data, int position) {
		// Stays null for any string other than the three markers and for data that is neither a
		// String nor a HomeFloor.
		MSListViewItem item = null;
		if (data instanceof String) {
			String action = (String) data;
			if (action.equals("bannerList")) {
				BannerLayout bannerLayout = new BannerLayout(mContext);
				bannerLayout.update(mActivity);
				// Banner spans the full list width with the scaled bannerHeight, and is filled
				// from the current banners list.
				bannerLayout.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT, bannerHeight));
				bannerLayout.refresh(banners);

				activity.setOnHomeActivityOnResumeOrPause(bannerLayout);

				item = new MSListViewItem(position, mActivity, bannerLayout,
						null);
			} else if (action.equals("mHomeFlashSale")) {
				LayoutInflater inflater = (LayoutInflater) mActivity
						.getBaseContext().getSystemService(
								Context.LAYOUT_INFLATER_SERVICE);

				View HomeFlashSale = inflater.inflate(
						2130903181, null);

				ImageView more = (ImageView) HomeFlashSale
						.findViewById(2131231443);
				TextView moreSale = (TextView) HomeFlashSale
						.findViewById(2131231473);
				TearDownLinearLayout sctv = (TearDownLinearLayout) HomeFlashSale
						.findViewById(2131230963);
				sctv.setTextTitel("剩余");
				LinearLayout productSale = (LinearLayout) HomeFlashSale
						.findViewById(2131230916);

				// One item view is inflated per flash-sale entry and appended to productSale in
				// list order; an entry with a null or empty image URL keeps the layout's own
				// image.
				for (int i = 0; i < flashSale.getList().size(); i++) {
					View HomeFlashItem = inflater.inflate(
							2130903180, null);

					ImageView image = (ImageView) HomeFlashItem
							.findViewById(2131231470);
					View flash = HomeFlashItem.findViewById(2131230859);
					TextView productName = (TextView) HomeFlashItem
							.findViewById(2131230770);
					TextView productMoney = (TextView) HomeFlashItem
							.findViewById(2131230856);
					TextView weight = (TextView) HomeFlashItem
							.findViewById(2131231471);
					TextView discount = (TextView) HomeFlashItem
							.findViewById(2131231472);

					productName.setText(flashSale.getList().get(i)
							.getProductName());
					// Price is shown as "¥" plus the value formatted by
					// MsStringUtils.formatDouble, and weight is prefixed with "/".
					productMoney.setText("¥"
							+ MsStringUtils.formatDouble(flashSale.getList()
									.get(i).getPeriodMoney()));
					weight.setText("/"
							+ flashSale.getList().get(i).getWeight());
					discount.setText(flashSale.getList().get(i).getDiscount());
					HomeFlashItem.setOnClickListener(new HomeFlashSaleItemClickListener(this));

					if (flashSale.getList().get(i).getImage() != null
							&& !flashSale.getList().get(i).getImage()
									.equals("")) {
						Picasso.with(mContext)
								.load(flashSale.getList().get(i).getImage())
						.into(image);
					}

					productSale.addView(HomeFlashItem);
				}

				// get(0) relies on setUpmDataList adding this marker only when the list has at
				// least one entry; the header state follows the first entry alone.
				HomeFlash homeFlash = flashSale.getList().get(0);

				// Status 3 shows the ended text, 1 shows the start time, 2 starts a countdown; any
				// other status leaves the timer text unset.
				if (homeFlash.getStatus() == 3) {
					sctv.setText("抢购结束");
				} else if (homeFlash.getStatus() == 1) {
					try{
						String time = flashSale.getCurrentSale();
						// Characters 11 to 15 are the HH:mm part of a "yyyy-MM-dd HH:mm:ss" style
						// value; a null or shorter string throws and the fixed "9:30" text is
						// shown.
						time = time.substring(11, 16);
						sctv.setText(time + "即将开始");
					}catch(Exception e){
						sctv.setText("9:30" + "即将开始");
					}
				} else if (homeFlash.getStatus() == 2) {
					try {
						// A failing countdown is swallowed so the row is still shown.
						sctv.startCountdown(homeFlash.getTime());
					} catch (Exception e) {
					}
				}

				// The more icon and text appear only when both message and moreSale are non-null
				// and non-empty; moreSale only gates visibility while message supplies the text.
				if (flashSale.getMessage() != null
						&& !flashSale.getMessage().equals("")
						&& flashSale.getMoreSale() != null
						&& !flashSale.getMoreSale().equals("")) {
					more.setVisibility(View.VISIBLE);
					moreSale.setVisibility(View.VISIBLE);
					moreSale.setText(flashSale.getMessage());
				} else {
					more.setVisibility(View.GONE);
					moreSale.setVisibility(View.GONE);
				}

				productSale.setOnClickListener(new FlashSaleProductsClickListener(this));
				more.setOnClickListener(new FlashSaleMoreIconClickListener(this));
				moreSale.setOnClickListener(new FlashSaleMoreTextClickListener(this));

				item = new MSListViewItem(position, mActivity, HomeFlashSale,
						null);
			} else if (action.equals("homeIconList")) {
				LayoutInflater inflater = (LayoutInflater) mActivity
						.getBaseContext().getSystemService(
								Context.LAYOUT_INFLATER_SERVICE);

				View iconImageList = inflater.inflate(
						2130903188, null);

				LinearLayout ll_top = (LinearLayout) iconImageList
						.findViewById(2131231479);
				LinearLayout ll_bottom = (LinearLayout) iconImageList
						.findViewById(2131231486);

				LinearLayout llt_one = (LinearLayout) ll_top
						.findViewById(2131231480);
				LinearLayout llt_two = (LinearLayout) ll_top
						.findViewById(2131231482);
				// Stored in the field rather than a local, so the city entry of the latest icon
				// row stays reachable.
				cityLayout = (LinearLayout) ll_top.findViewById(2131231092);
				LinearLayout llt_four = (LinearLayout) ll_top
						.findViewById(2131231094);

				LinearLayout llb_one = (LinearLayout) ll_bottom
						.findViewById(2131231487);
				LinearLayout llb_two = (LinearLayout) ll_bottom
						.findViewById(2131231489);
				LinearLayout llb_three = (LinearLayout) ll_bottom
						.findViewById(2131231091);
				LinearLayout lpb_more = (LinearLayout) ll_bottom
						.findViewById(2131231492);

				ImageView more_icon = (ImageView) ll_bottom
						.findViewById(2131231493);
				TextView more_text = (TextView) ll_bottom
						.findViewById(2131231494);

				// This local shadows the app field and is fetched from the application instance.
				MainApplication app = MainApplication.getInstance(mActivity
						.getApplication());
				try {
					// A missing or non-numeric city id preference throws here and falls back to
					// matching the saved city name.
					String cityStr = app.getPreference("local.city.id");
					cityId = Integer.parseInt(cityStr);
				} catch (Exception e) {

					String cityName = app
							.getPreference("local.city.name");

					// Known names map to ids 3, 1, 4 and 5; any other name falls back to id 1.
					if (cityName.equals("上海市")) {
						cityId = 3;
					} else if (cityName.equals("苏州市")) {
						cityId = 1;
					} else if (cityName.equals("北京市")) {
						cityId = 4;
					} else if (cityName.equals("无锡市")){
						cityId = 5;
					}else{
						cityId = 1;
					}
				}

				if(cityId == 1){
					cityCode = "sz";
				}else if(cityId == 4){
					cityCode = "bj";
					// Only city 4 replaces the last bottom slot's image and label; the same
					// resource is its placeholder below.
					more_icon.setImageResource(2130837825);
					more_text.setText("优惠券");
				}else if(cityId ==3){
					cityCode = "sh";
				}else if(cityId == 5){
					cityCode = "wx";
				}
				
				// 点击事件
				llb_one.setOnClickListener(new BottomIconOneClickListener(this));
				llb_two.setOnClickListener(new BottomIconTwoClickListener(this));
				llb_three.setOnClickListener(new BottomIconThreeClickListener(this));
				lpb_more.setOnClickListener(new BottomIconMoreClickListener(this));

				llt_one.setOnClickListener(new TopIconOneClickListener(this));
				llt_two.setOnClickListener(new TopIconTwoClickListener(this));

				cityLayout.setOnClickListener(new CityIconClickListener(this));
				llt_four.setOnClickListener(new TopIconFourClickListener(this));

				ImageView image_top_one = (ImageView) ll_top
						.findViewById(2131231481);
				ImageView image_top_two = (ImageView) ll_top
						.findViewById(2131231483);
				ImageView image_top_three = (ImageView) ll_top
						.findViewById(2131231484);
				ImageView image_top_four = (ImageView) ll_top
						.findViewById(2131231485);

				ImageView image_bottom_one = (ImageView) ll_bottom
						.findViewById(2131231488);
				ImageView image_bottom_two = (ImageView) ll_bottom
						.findViewById(2131231490);
				ImageView image_bottom_three = (ImageView) ll_bottom
						.findViewById(2131231491);

				// Icon n fills a fixed slot, top row first, each with its own placeholder; with 5
				// icons only the four top slots and the first bottom slot are loaded, and the rest
				// keep the layout's images.
				if (icons.size() > 0) {
					AsyncImageUtils.setImagePicasso(mContext, image_top_one,
							icons.get(0).getURL(), 2130837826);
				}

				if (icons.size() > 1) {
					AsyncImageUtils.setImagePicasso(mContext, image_top_two,
							icons.get(1).getURL(), 2130837828);
				}

				if (icons.size() > 2) {
					AsyncImageUtils.setImagePicasso(mContext, image_top_three,
							icons.get(2).getURL(), 2130837819);
				}

				if (icons.size() > 3) {
					AsyncImageUtils.setImagePicasso(mContext, image_top_four,
							icons.get(3).getURL(), 2130837818);
				}

				if (icons.size() > 4) {
					AsyncImageUtils.setImagePicasso(mContext,
							image_bottom_one, icons.get(4).getURL(),
							2130837821);
				}

				if (icons.size() > 5) {
					AsyncImageUtils.setImagePicasso(mContext,
							image_bottom_two, icons.get(5).getURL(),
							2130837822);
				}

				if (icons.size() > 6) {
					AsyncImageUtils.setImagePicasso(mContext,
							image_bottom_three, icons.get(6).getURL(),
							2130837823);
				}

				if (icons.size() > 7) {
					// The placeholder for the eighth icon depends on the city, matching the
					// replacement made for city 4.
					if (cityId == 4) {
						AsyncImageUtils
								.setImagePicasso(mContext,
										more_icon, icons.get(7).getURL(),
										2130837825);
					} else {
						AsyncImageUtils
								.setImagePicasso(mContext,
										more_icon, icons.get(7).getURL(),
										2130837824);
					}
				}

				item = new MSListViewItem(position, mActivity, iconImageList,
						null);
			}
		} else if (data instanceof HomeFloor) {
			HomeFloor floor = (HomeFloor) data;

			LayoutInflater inflater = (LayoutInflater) mActivity
					.getBaseContext().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);

			View HomeFloor = inflater.inflate(
					2130903182, null);

			RelativeLayout floor_title = (RelativeLayout) HomeFloor
					.findViewById(2131231474);
			
			TextView floorTitle = (TextView) HomeFloor
					.findViewById(2131231189);
			TextView floorDescription = (TextView) HomeFloor
					.findViewById(2131230752);
			NoScrollGridView homeFloor = (NoScrollGridView) HomeFloor
					.findViewById(2131231475);
			
			// Title and description are filled even for type 1, whose header is hidden.
			floorTitle.setText(floor.getTitle());
			floorDescription.setText(floor.getDescription());
			
			// Type picks columns, adapter and item width: 1 and 2 one column with small or
			// one-column width, 3 and 5 two columns with medium width, 4 three columns with large
			// width.
			if (floor.getType() == 1) {
				
				homeFloor.setNumColumns(1);
				// Only type 1 hides the floor header.
				floor_title.setVisibility(View.GONE);

				ImageAdapterOne homeFloorItem = new ImageAdapterOne(
						activity, floor.getList(), smallItemWidth);
				homeFloor.setOnItemClickListener(new FloorTypeOneItemClickListener(this,
						floor));
				homeFloor.setAdapter(homeFloorItem);
			} else if (floor.getType() == 2) {
				homeFloor.setNumColumns(1);

				ImageAdapterOne homeFloorItem = new ImageAdapterOne(
						activity, floor.getList(), oneColumnItemWidth);
				homeFloor.setOnItemClickListener(new FloorTypeTwoItemClickListener(this,
						floor));
				homeFloor.setAdapter(homeFloorItem);
			} else if (floor.getType() == 3) {
				homeFloor.setNumColumns(2);

				ImageAdapterTwo homeFloorItem = new ImageAdapterTwo(
						activity, floor.getList(), mediumItemWidth);
				homeFloor.setOnItemClickListener(new FloorTypeThreeItemClickListener(this,
						floor));
				homeFloor.setAdapter(homeFloorItem);
			} else if (floor.getType() == 4) {
				homeFloor.setNumColumns(3);

				ImageAdapterThree homeFloorItem = new ImageAdapterThree(
						activity, floor.getList(), largeItemWidth);
				homeFloor.setOnItemClickListener(new FloorTypeFourItemClickListener(this, floor));
				homeFloor.setAdapter(homeFloorItem);
			} else if (floor.getType() == 5) {
				int temp = floor.getList().size();
				homeFloor.setNumColumns(2);
				
				ImageAdapterTwo homeFloorItem = new ImageAdapterTwo(
						activity, floor.getList(), mediumItemWidth);
				homeFloor.setOnItemClickListener(new FloorTypeFiveItemClickListener(this,
						floor));
				homeFloor.setAdapter(homeFloorItem);
			}

			// A floor of any other type still becomes a row, with a grid that has no adapter.
			item = new MSListViewItem(position, mActivity, HomeFloor, null);
		}
		return item;
	}

	@Override
	public void asyncData() {
		// Action types 1 and 2 reset page to 1, 3 advances it, and any other value leaves it.
		switch (actionType) {

		case 1:
			page = 1;
			break;
		case 2:
			page = 1;
			break;
		case 3:
			page++;
			break;
		}

		System.gc();
		// Each request gets its own Api instance and callback; the four start back to back and
		// nothing here orders their responses.
		Api Api1 = new Api(indexBannerCallBack, mActivity);
		Api1.GetIndexBanner();

		Api Api2 = new Api(flashSaleCallBack, mActivity);
		Api2.GetIndexFlashSale();

		Api Api3 = new Api(iconCallBack, mActivity);
		Api3.GetIndexIcon();

		Api Api4 = new Api(floorCallBack, mActivity);
		Api4.GetIndexFloor2();
	}

	/**
	 * Rebuilds the row list from scratch in the order banner, flash sale, icons, floors, then ends
	 * the refresh; synchronized so overlapping rebuilds cannot interleave the clears and adds.
	 * With no banners, two flash items and three floors the rows are "mHomeFlashSale",
	 * "homeIconList" and the three floors.
	 */
	public synchronized void setUpmDataList() {
		this.mLVIsList.clear();
		this.mDataList.clear();

		if (banners != null && banners.size() > 0) {
			this.mDataList.add(new String("bannerList"));
		}

		if (flashSale != null && flashSale.getList() != null
				&& flashSale.getList().size() > 0) {
			this.mDataList.add(new String("mHomeFlashSale"));
		}

		// The icon row is always added; with an empty icons list its images keep the layout's own
		// content.
		this.mDataList.add(new String("homeIconList"));

		if (floors != null && floors.size() > 0) {
			this.mDataList.addAll(floors);
		}
		this.refreshListViewFinish();
	}
	
	/**
	 * Returns the id from the last icon row build, or 0 if no icon row has been built yet.
	 */
	public static int getCityId(HomeMyListView homeMyListView) {
	    return homeMyListView.cityId;
	}
}
