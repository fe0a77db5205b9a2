/*
 * Shows one goods item. It reads the goods id from the hosting activity's intent, queues several
 * API requests and fills a two-page screen from their replies: a main page with banner, prices,
 * service tags, promotions, comments and recommendations, and a detail page showing an HTML
 * description in a WebView. sendRequestData queues the requests in a fixed order, and parseData
 * and executeOnLoadDataSuccess choose the bean type and the view update by that same queue index,
 * so the three must stay in step. Vertical drags reported to onTap slide between the two pages,
 * and isWebView records which page is showing. Cart, favourite and add-to-cart actions use their
 * own callbacks outside the queue, and each loaded goods item is also written to a local
 * browse-history table.
 */
package com.quarefen.tastyfood.fragment;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.GoodsCommentAdapter;
import com.quarefen.tastyfood.adapter.widget.GoodsPromotionAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.GoodViewProduct;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsCommentList;
import com.quarefen.tastyfood.bean.GoodsCommentTotalPoint;
import com.quarefen.tastyfood.bean.GoodsDetial;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.GoodsSupportSerives;
import com.quarefen.tastyfood.bean.GoodsView;
import com.quarefen.tastyfood.bean.HomeBanner;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserCartCount;
import com.quarefen.tastyfood.db.DBHelper;
import com.quarefen.tastyfood.interf.OnScrollTap;
import com.quarefen.tastyfood.ui.empty.EmptyLayout;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.BannerLayout;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.CustomerScrollView;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.widget.RoundProgressBar;
import com.quarefen.tastyfood.widget.RoundTextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener handed to ViewHolder and as the OnScrollTap listener of both scroll
 * views. As a result, onClick and onTap receive every tap and drag event from this screen.
 */
@SuppressWarnings("unused")
public class GoodViewFragment extends BaseScrollViewFragment<Entity> implements OnScrollTap {
	/**
	 * Key under which the goods id travels in an argument bundle. initData reads it, and getBundle
	 * writes it for the comment list page.
	 */
	public final static String BUNDLE_TYPE_GOODS_ID = "BUNDLE_TYPE_GOODS_ID";

	/**
	 * Stays -1 when the activity's intent carries no argument bundle. A tap on a recommended item
	 * overwrites it to reload this page for that item.
	 */
	private int goodsId = -1;
	ViewHolder vh;
	/**
	 * Holds the last goods reply, from queue index 0. The share button and the add-cart handler
	 * check it for null, so both do nothing until that reply has arrived.
	 */
	GoodsView mGoodsView;
	CustomSelectorDialog dialog;
	/**
	 * Loaded in onViewCreated. in_from_bottom with out_to_top slides the detail page in over the
	 * main page, and out_to_bottom with in_from_top slides back.
	 */
	TranslateAnimation in_from_top, in_from_bottom, out_to_bottom,
			out_to_top;
	/**
	 * Price text for the bottom bar, rebuilt in setUpGoodsView from either the rate price or the
	 * sale price.
	 */
	String bottomPriceStr = "";
	/**
	 * Mirrors the favourite state drawn on ImgFav. onClick uses it to choose between removal and
	 * addition, and the favourite callbacks update it on success.
	 */
	boolean isFav = false;
	/**
	 * Set by setUpGoodsView from the product's published and out_stock values.
	 */
	boolean isDwon = false;
	boolean isSaleOut = false;
	/**
	 * 是否是图文详情
	 */
	boolean isWebView = false;
	/**
	 * Scale animation played on the cart badge after a successful add and on ImgFav after a
	 * successful favourite.
	 */
	AnimationSet scaleExpandAnimation;

	/**
	 * Null means the description is not loaded yet, which makes onAllDesScrollViewShow request it.
	 * reSetView clears it whenever the page reloads for a goods id.
	 */
	GoodsDetial mGoodsDetial = null;

	/**
	 * The outer layout supplies mLinearLayout, into which onViewCreated inflates the goods layout.
	 */
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_noscrollview_linearlayout;
	}

	/**
	 * Order matters here. The goods layout is inflated into mLinearLayout before ViewHolder binds
	 * to it, and vh must exist before initData runs, because reSetView and every reply handler go
	 * through vh.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mLinearLayout.addView(AppContext.layoutInflater().inflate(
				R.layout.fragment_goods_view, null));

		vh = new ViewHolder(mLinearLayout, this);
		dialog = new CustomSelectorDialog(getActivity());
		// Both pages report drags to onTap, which decides whether to switch pages.
		vh.scrollview.setmOnScrollTap(this);
		vh.scrollview1.setmOnScrollTap(this);
		in_from_top = (TranslateAnimation) AnimationUtils.loadAnimation(
				getActivity(), R.anim.anim_bottom_in_2);
		in_from_bottom = (TranslateAnimation) AnimationUtils.loadAnimation(
				getActivity(), R.anim.anim_bottom_in);
		out_to_bottom = (TranslateAnimation) AnimationUtils.loadAnimation(
				getActivity(), R.anim.anim_bottom_out);
		out_to_top = (TranslateAnimation) AnimationUtils.loadAnimation(
				getActivity(), R.anim.anim_bottom_out_2);
		// One listener serves all four slide animations. When any of them ends, both pages are
		// scrolled to the top, so a page always appears from its start after a switch.
		AnimationListener aL = new AnimationListener() {

			public void onAnimationStart(Animation animation) {
			};

			public void onAnimationEnd(Animation animation) {
				vh.scrollview.smoothScrollTo(0, 0);
				vh.scrollview1.smoothScrollTo(0, 0);

			}

			public void onAnimationRepeat(Animation animation) {

			}
		};
		in_from_top.setAnimationListener(aL);
		in_from_bottom.setAnimationListener(aL);
		out_to_bottom.setAnimationListener(aL);
		out_to_top.setAnimationListener(aL);

        // The banner wrapper's height equals the display width, which makes the banner square
        // across the full width.
        LayoutParams bannerParams = new LayoutParams(LayoutParams.FILL_PARENT, AppContext.getDisplayWidth());
        vh.rlBannerWarpper.setLayoutParams(bannerParams);
		vh.bannerGoods.update(getActivity());
		initData();
		set_isTranslucent(true);
	}

    private DBHelper dbHelper;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = GoodViewFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
        // inSertDB needs dbHelper, and inSertDB runs as soon as the goods reply arrives.
        dbHelper=DBHelper.getInstance(getActivity());
		// 添加右边分享按钮
		ImageView icon = new ImageView(getActivity());
		// The share icon is 44 dp square; at density 2.0 that is 88 px.
		int x = (int) (44 * AppContext.getDisplayDensity());
		LayoutParams param_ico = new LayoutParams(x, x);
		icon.setLayoutParams(param_ico);
		icon.setImageResource(R.drawable.tool_share);

		icon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 分享
				if (mGoodsView != null) {
					// The share text, title link and link all use one URL: the share prefix, then
					// the city id, then "&id=" and the product id.
					OnekeyShare oks = new OnekeyShare();
					// 自定义分享消息
					String url = AppContext.getInstance().getSharePrefix()
							+ AppContext.getInstance().getCityId() + "&id="
							+ mGoodsView.getProduct().getId();
					oks.setText("向大家推荐:" + mGoodsView.getProduct().getName()
							+ " 详情:" + url);
					oks.setTitle("食行生鲜:" + mGoodsView.getProduct().getName());

					oks.setTitleUrl(url);

					oks.setSite("食行生鲜");
					oks.setUrl(url);

					// The first banner image becomes the share image. With no banners, the share
					// goes out without an image.
					ArrayList<HomeBanner> images = mGoodsView.getBanner();
					if (images != null && images.size() > 0) {

						oks.setImageUrl(images.get(0).image);
					}

					oks.setSilent(false);

					oks.setDialogMode();

					oks.show(getActivity().getBaseContext());
				}
			}
		});
		setActionBarRightIcon(icon);

        scaleExpandAnimation = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.scale_expand2);
    }

	/**
	 * 初始化方法
	 */
	@Override
	public void initData() {
		// Arguments come from the hosting activity's intent under BUNDLE_KEY_ARGS, not from the
		// fragment's own arguments. Without that extra, goodsId stays -1 and the requests still go
		// out with it.
		Bundle bundle = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
		if (bundle != null) {
			goodsId = bundle.getInt(BUNDLE_TYPE_GOODS_ID);
		}

		// reSetView runs before requestData, so the loading state and the hidden sections are in
		// place before any reply arrives.
		reSetView();
		requestData();
	}

	/**
	 * Returns the page to its loading state: it shows the error layout with type 2, hides the
	 * goods content, comments, freeze tag and recommendations, and drops the loaded description.
	 * It is used at first load and when a recommended item is tapped.
	 */
	private void reSetView() {
		vh.mErrorLayout.setVisibility(View.VISIBLE);
		vh.mErrorLayout.setErrorType(2);
		// Tapping the error layout reruns the whole request queue for the current goodsId.
		vh.mErrorLayout.setOnLayoutClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				vh.mErrorLayout.setErrorType(2);
				requestData();
			}
		});

		vh.llGoodsView.setVisibility(View.GONE);
		vh.listviewComment.setVisibility(View.GONE);
		vh.tvFreeze.setVisibility(View.GONE);
		vh.vRecommendGoodsSplit.setVisibility(View.GONE);
		vh.vRecommendGoodsTitel.setVisibility(View.GONE);
		vh.hsvMian.setVisibility(View.GONE);
		mGoodsDetial = null;

	}

	/**
	 * parseData and executeOnLoadDataSuccess expect the replies of these calls as indices 0 to 5
	 * in this order: goods, recommendations, comments, score, description, cart count. Moving or
	 * inserting a call shifts every later index.
	 */
	@Override
	protected void sendRequestData() {

		// The pull-up hint stays hidden until setUpGoodsView shows it for a loaded goods reply.
		vh.tvGoUpTips.setVisibility(View.GONE);

		SHApiHelper.GetGoodsView(getCallBack(), goodsId, AppContext.getInstance().getToken());

		SHApiHelper.GetRecommendGoods(getCallBack(), AppContext.getInstance().getToken(), 10, 120);

		SHApiHelper.GetGoodsCommentList(getCallBack(), goodsId, 3, 0, 2, AppContext.getInstance().getToken());

		SHApiHelper.GetGoodsCommentTotalPoint(getCallBack(), goodsId);

		SHApiHelper.GetGoodsFullDescription(getCallBack(), goodsId);

		// The cart count is requested only for a logged-in user, so index 5 occurs only then.
		if (AppContext.getInstance().isLogin()) {
			SHApiHelper.UserGetCartCount(getCallBack(), AppContext.getInstance().getToken());
		}

	}

	/**
	 * Refreshes the cart count on every resume through callBack instead of the queue, so a count
	 * changed on another screen shows on return. A logged-out user keeps whatever count is already
	 * shown.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (AppContext.getInstance().isLogin()) {
			SHApiHelper.UserGetCartCount(callBack, AppContext.getInstance().getToken());
		}
	};

	/**
	 * This hook and the two others below are synchronized on the fragment, so replies that arrive
	 * together are handled one at a time. An index outside 0 to 5 yields null.
	 */
	@Override
	protected synchronized Entity parseData(String json, int queueIndex) throws Exception {
		Entity entity = null;
		switch (queueIndex) {
		case 0:
			entity = JsonUtils.toBean(GoodsView.class, json);
			break;
		case 1:
			entity = JsonUtils.toBean(GoodsList.class, json);
			break;
		case 2:
			// The comment reply is a bare JSON array, and wrapping it gives the bean a list field
			// to fill. For example, "[{..},{..}]" becomes "{list:[{..},{..}]}".
			entity = JsonUtils.toBean(GoodsCommentList.class, "{list:" + json + "}");
			break;
		case 3:
			// The score reply is an array holding one object, and stripping the brackets turns
			// "[{...}]" into "{...}". Every bracket in the text is removed, including any inside
			// the object's values.
			entity = JsonUtils.toBean(GoodsCommentTotalPoint.class, json.replace("[", "").replace("]", ""));
			break;
		case 4:
			entity = JsonUtils.toBean(GoodsDetial.class, json);
			break;
		case 5:
			entity = JsonUtils.toBean(UserCartCount.class, json);

			break;
		}
		return entity;
	}

	/**
	 * Only a failed goods request, index 0, changes the page, switching the error layout to type
	 * 5. Other failed requests leave their sections as reSetView left them.
	 */
	@Override
	protected synchronized void executeOnLoadDataError(String error, int queueIndex) {
		if (queueIndex == 0) {
			mErrorLayout.setErrorType(5);
		}
	}

	@Override
	protected synchronized void executeOnLoadDataSuccess(Entity data, int queueIndex) {
		switch (queueIndex) {
		case 0:
			// Index 0 is what reveals the page: setUpGoodsView hides the loading layout and fills
			// the goods sections.
			mGoodsView = (GoodsView) data;
			setUpGoodsView(mGoodsView);
			isAnySuccessdView = true;
			mErrorLayout.setErrorType(4);
			break;
		case 1:
			GoodsList mGoodsList = (GoodsList) data;
			setUpRecommendGoods(mGoodsList);
			break;
		case 2:
			GoodsCommentList mGoodsCommentList = (GoodsCommentList) data;
			setUpGoodsCommentList(mGoodsCommentList);
			break;
		case 3:
			GoodsCommentTotalPoint mGoodsCommentTotalPoint = (GoodsCommentTotalPoint) data;
			/**
			 * 评论数量和平均分
			 */

			vh.tvCommentNum.setText("（" + mGoodsCommentTotalPoint.TotalCount + "人评论）");
			// Disabling the bar keeps the average score display-only, so the user cannot change
			// it.
			vh.rbScore.setEnabled(false);
			vh.rbScore.setRating((float) mGoodsCommentTotalPoint.TotalPoint);
			break;
		case 4:
			mGoodsDetial = (GoodsDetial) data;
			// Wraps the description HTML in a page with a device-width viewport and images fixed
			// at 310px and centred. allDesCallBack builds the same wrapper, so the two must be
			// changed together.
			String desc = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=5.0, user-scalable=1\"><style>" +
                    "img { display:block;width:310px; margin:0 auto;}" +
                    "</style></head><body style=\"width:100%;padding:5px;\">"
					+ mGoodsDetial.getDesc() + "</body></html>";

			vh.webview.getSettings().setSupportZoom(true);
			vh.webview.getSettings().setBuiltInZoomControls(true);
			vh.webview.loadDataWithBaseURL(null, desc, "text/html", "utf-8", null);
			vh.webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			WebSettings webSettings = vh.webview.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setBuiltInZoomControls(false);
			// setZoomControlGone tries to hide the zoom buttons; if it fails, the failure is only
			// printed.
			setZoomControlGone(vh.webview);
			break;
		case 5:

			UserCartCount mUserCartCount = (UserCartCount) data;
			// The count is stored in AppContext, and the badge is then redrawn from that stored
			// value.
			AppContext.setUserCartCount(mUserCartCount.getCart());
			setUpUserCartCount();
			break;
		}
	}

	/**
	 * Builds the horizontal recommendation row only when the reply has items. Otherwise the
	 * divider, title and scroller stay hidden as reSetView left them.
	 */
	private void setUpRecommendGoods(GoodsList mGoodsList) {

		if (mGoodsList != null && mGoodsList.getList().size() != 0) {
			// 推荐商品
			vh.vRecommendGoodsSplit.setVisibility(View.VISIBLE);
			vh.vRecommendGoodsTitel.setVisibility(View.VISIBLE);
			vh.hsvMian.setVisibility(View.VISIBLE);
			// Cleared first so that reloading for another goods id does not append to the old
			// items.
			vh.llRecommendGoods.removeAllViews();
			LayoutInflater mInflater = (LayoutInflater) getActivity().getBaseContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			for (int i = 0; i < mGoodsList.getList().size(); i++) {
				// 加载布局
				View convertView = mInflater.inflate(R.layout.list_item_cart_recom_good, null);
				/**
				 * 第1个
				 */
				LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.llayoutGoods1);

				ImageView imgActigood1 = (ImageView) convertView.findViewById(R.id.imgActigood1);

				TextView textActgoodsName1 = (TextView) convertView.findViewById(R.id.textActgoodsName1);

				TextView textPrice1 = (TextView) convertView.findViewById(R.id.textPrice1);

				TextView textweight1 = (TextView) convertView.findViewById(R.id.textweight1);

				TextView TextRedTag1 = (TextView) convertView.findViewById(R.id.TextRedTag1);

				TextView TextDarkTag1 = (TextView) convertView.findViewById(R.id.TextDarkTag1);

				final Goods item = mGoodsList.getList().get(i);
				AppContext.setImage(imgActigood1, item.getImage(), R.drawable.default_goods);

				// Tapping an item reloads this same fragment for that goods id instead of opening
				// a new screen: the page is reset to loading and every request is run again.
				imgActigood1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						goodsId = item.getId();
						reSetView();
						requestData();
					}
				});

				textActgoodsName1.setText(item.getName());
				textPrice1.setText("¥" + StringUtils.formatDouble(item.getPrice()));
				textweight1.setText("/" + item.getWeight());
				// A sold_out value of 0 hides the sold-out tag; any other value shows it.
				if (item.getSold_out() == 0) {
					TextDarkTag1.setVisibility(View.GONE);
				} else {
					TextDarkTag1.setVisibility(View.VISIBLE);
					TextDarkTag1.setText("售罄");
				}

				switch (item.getStatus())// 0.无 1.新品 2.促销 3.人气 4.直降 5.惠民
				{
				case 1:
					TextRedTag1.setVisibility(View.VISIBLE);
					TextRedTag1.setText("新品");
					break;
				case 2:
					TextRedTag1.setVisibility(View.VISIBLE);
					TextRedTag1.setText("促销");
					break;
				case 3:
					TextRedTag1.setVisibility(View.VISIBLE);
					TextRedTag1.setText("人气");
					break;
				case 4:
					TextRedTag1.setVisibility(View.VISIBLE);
					TextRedTag1.setText("直降");
					break;
				case 5:
					TextRedTag1.setVisibility(View.VISIBLE);
					TextRedTag1.setText("惠民");
					break;
				// Status 0 and any value not listed hide the red tag.
				default:
					TextRedTag1.setVisibility(View.GONE);
					break;
				}

				vh.llRecommendGoods.addView(convertView);
			}

		}
	}

	/**
	 * A null reply leaves the comment list hidden. Otherwise the adapter receives the list
	 * together with the goods id.
	 */
	private void setUpGoodsCommentList(GoodsCommentList mGoodsCommentList) {
		if (mGoodsCommentList != null) {
			vh.listviewComment.setVisibility(View.VISIBLE);
			vh.listviewComment.setAdapter(new GoodsCommentAdapter(getActivity(), mGoodsCommentList.getList(), goodsId));
		}

	}

	/**
	 * The badge is capped at two digits: 99 shows "99", and 100 or more shows "99+".
	 */
	private void setUpUserCartCount() {
		vh.tvCarCount.setText(AppContext.getUserCartCount() >= 100 ? "99+" : String.valueOf(AppContext
				.getUserCartCount()));

	}

	/**
	 * 绑定商品数据
	 * 
	 * @param mGoodsView
	 */
	private void setUpGoodsView(GoodsView mGoodsView) {

		// Handles the goods reply. It records a browse-history row, reveals the page and fills
		// every goods section. The pull-up hint appears only once goods data is present.
		vh.tvGoUpTips.setVisibility(View.VISIBLE);

		// 用户购物车数据
		setUpUserCartCount();

		// 商品图
		if (mGoodsView != null) {
			// The history image is the first banner image. An empty banner list uses the fixed
			// name "123.jpg", and a null list leaves DBimage as an earlier goods item set it.
			if (mGoodsView.getBanner() != null) {
				if (mGoodsView.getBanner() != null && mGoodsView.getBanner().size() > 0) {
					DBimage = mGoodsView.getBanner().get(0).getImage();
				}else{
                    DBimage="123.jpg";
                }
			}
		
            DBid = mGoodsView.getProduct().getId();
            DBname = mGoodsView.getProduct().getName();
            DBnumber = mGoodsView.getProduct().getNumber();

			// The history price uses the raw sale price, not the formatted one shown on screen.
			DBprice = ("¥" + mGoodsView.getProduct().getSx_price() +
                    "/" + mGoodsView.getProduct().getSp_weight());
            // A row is inserted on every goods reply, including reloads after a retry or a
            // recommended-item tap.
            inSertDB();


			vh.bannerGoods.refresh(mGoodsView.getBanner());

			vh.mErrorLayout.setVisibility(View.GONE);
			vh.llGoodsView.setVisibility(View.VISIBLE);

			final GoodViewProduct descPro = mGoodsView.getProduct();

			if (descPro.isFreeze()) {
				vh.tvFreeze.setVisibility(View.VISIBLE);
			} else {
				vh.tvFreeze.setVisibility(View.GONE);
			}

			vh.TextName.setText(descPro.getName() + " " + descPro.getInfo());

			setActionBarTitle(descPro.getName());

			// 上次销售信息
			vh.TextContent.setText(descPro.getLast_time_info());

			/**
			 * 绑定商品价格
			 */

			// 销售价格name
			String sxpricename = descPro.getSx_price_name();

			// The sale-price label and its colon are set only when the name is non-empty. An empty
			// name leaves the view's existing text.
			if (!TextUtils.isEmpty(sxpricename)) {
				sxpricename = sxpricename + "：";
				vh.sxPriceName.setText(sxpricename);
			}

			// If formatDouble gives "12.5" and the weight is "500g", priceText is "¥12.5/500g" and
			// priceValue is "12.5". textFun2 then colours all of it red.
			String priceText = "¥" + StringUtils.formatDouble(descPro.getSx_price()) + "/" + descPro.getSp_weight();

			String priceValue = StringUtils.formatDouble(descPro.getSx_price());
			vh.textPrice.setText(textFun2(priceText, priceValue));

			// 规格
			if (descPro.getStandard() != null && descPro.getStandard().length() > 0) {
				vh.textStandard.setText(descPro.getStandard());
				vh.llayoutStandard.setVisibility(View.VISIBLE);
			} else {
				vh.llayoutStandard.setVisibility(View.GONE);
			}

			// The old price is drawn struck through. ANTI_ALIAS_FLAG is set alongside it because
			// setFlags replaces all of the paint's flags.
			vh.oldPriceName.setText(descPro.getOld_price_name() + "：");
			vh.oldPrice.setText("¥" + StringUtils.formatDouble(descPro.getOld_price()) + "/" + descPro.getOld_price_weight());
			vh.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

			// getRate_price() + "" is never empty, since a null becomes "null", so in effect only
			// an empty rate weight picks this branch. That branch hides the top price and uses the
			// sale price for the appraisal and bottom lines.
			if (TextUtils.isEmpty(descPro.getRate_price() + "") || TextUtils.isEmpty(descPro.getRate_weight())) {
				vh.textPrice.setVisibility(View.GONE);
				vh.sxPriceName.setVisibility(View.GONE);
				// 绑定底部price
				bottomPriceStr = "¥" + StringUtils.formatDouble(descPro.getSx_price()) + "/" + descPro.getSp_weight();

				String sxPriceStr = StringUtils.formatDouble(descPro.getSx_price());
				vh.textAppraisal.setText(textFun(bottomPriceStr, sxPriceStr));

			} else {
				// With a rate price, the appraisal and bottom lines show it unformatted, for
				// example "¥9.9/500g".
				String ratePriceStr = "¥" + descPro.getRate_price() + "/" + descPro.getRate_weight();
				// 绑定底部price
				bottomPriceStr = ratePriceStr;
				String ratePrice = descPro.getRate_price() + "";
				vh.textAppraisal.setText(textFun(ratePriceStr, ratePrice));
			}

			vh.textAppraisal_bottom.setText(bottomPriceStr);

			vh.textNo.setText(descPro.getNumber());
			vh.textCount.setText(descPro.getSell());
			vh.textAddress.setText(descPro.getPlace());
			vh.textBrand.setText(descPro.getBrand());
			vh.textMode.setText(descPro.getStore());
			// All four info rows are shown first, then each row whose value is exactly 未知 is
			// hidden. A null value keeps its row visible.
			vh.llayoutNo.setVisibility(View.VISIBLE);
			vh.llayoutAddress.setVisibility(View.VISIBLE);
			vh.llayoutBrand.setVisibility(View.VISIBLE);
			vh.llayoutMode.setVisibility(View.VISIBLE);
			if (descPro.getNumber() != null && descPro.getNumber().equals("未知")) {
				vh.llayoutNo.setVisibility(View.GONE);
			}

			if (descPro.getPlace() != null && descPro.getPlace().equals("未知")) {
				vh.llayoutAddress.setVisibility(View.GONE);
			}

			if (descPro.getBrand() != null && descPro.getBrand().equals("未知")) {
				vh.llayoutBrand.setVisibility(View.GONE);
			}
			if (descPro.getStore() != null && descPro.getStore().equals("未知")) {
				vh.llayoutMode.setVisibility(View.GONE);
			}

			if ("0".equalsIgnoreCase(descPro.getPublished())) {
				// 商品已下架
				vh.tvAddCart.setText("此商品已下架");
				// The published value "0" is checked before out_stock, so an unpublished item
				// shows that text even when it is also out of stock. Only the final branch enables
				// add-to-cart, and only this first branch hides ImgFav.
				vh.tvAddCart.setEnabled(false);
				isDwon = true;
				vh.ImgFav.setVisibility(View.INVISIBLE);
			} else if ("1".equalsIgnoreCase(descPro.getOut_stock())) {
				// 商品已售罄
				vh.tvAddCart.setText("已售罄");
				isSaleOut = true;
				isDwon = false;
				vh.ImgFav.setVisibility(View.VISIBLE);
				vh.tvAddCart.setEnabled(false);
			} else {
				isDwon = false;
				isSaleOut = false;
				vh.ImgFav.setVisibility(View.VISIBLE);
				vh.tvAddCart.setEnabled(true);
				vh.tvAddCart.setText("加入购物车");
			}

			// 收藏
			if ("1".equalsIgnoreCase(descPro.getCollect())) {
				// A collect value of "1" means the user has favourited the item. Any other value,
				// including null, shows the unfilled icon.
				isFav = true;
				vh.ImgFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.goods_favd));
			} else {
				isFav = false;
				vh.ImgFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.goods_fav));
			}

			// Service tags are laid out as rounded labels in rows that wrap when the next label
			// would exceed the width budget.
			List<GoodsSupportSerives> subSortTitel = mGoodsView.getProductserives();
			if (subSortTitel != null && subSortTitel.size() > 0) {
				vh.llService.setVisibility(View.VISIBLE);
				// 动态布局
				int screenWidth = AppContext.getDisplayWidth();
				int labelWidth = 0;

				// The row width budget is the display width minus 84 dp; for example, 720 px at
				// density 2.0 gives 552 px.
				int displayWidth = screenWidth - (int) (84 * AppContext.getDisplayDensity());
				vh.llayoutSupportServicesTags.removeAllViews();
				int subTitleWidthCount = 0;

				LinearLayout llayoutSubTitle = new LinearLayout(getActivity());
				RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				llayoutSubTitle.setLayoutParams(params);
				llayoutSubTitle.setOrientation(LinearLayout.HORIZONTAL);
				vh.llayoutSupportServicesTags.addView(llayoutSubTitle);

				for (int n = 0; n < subSortTitel.size(); n++) {
					final int indexService = n;
					int color = getResources().getColor(R.color.green);
					try {
						// BGColor is parsed as a colour string. An invalid or null value throws,
						// the exception is caught, and the green default stays.
						color = Color.parseColor(subSortTitel.get(n).BGColor);
					} catch (Exception ex) {
					};

					RoundTextView textSort = new RoundTextView(getActivity(), color);
					RadioGroup.LayoutParams paramsText = new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);

					paramsText.leftMargin = (int) (6 * AppContext.getDisplayDensity());
					textSort.setLayoutParams(paramsText);
					textSort.setTextSize(12);
					if (subSortTitel.get(n).WapUrl != null && subSortTitel.get(n).WapUrl.length() > 0
							&& !subSortTitel.get(n).WapUrl.equals("null")) {
						textSort.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {

							}
						});
					}

					textSort.setPadding((int) (6 * AppContext.getDisplayDensity()), (int) (3 * AppContext.getDisplayDensity()),
							(int) (6 * AppContext.getDisplayDensity()), (int) (3 * AppContext.getDisplayDensity()));
					textSort.setTextColor(getActivity().getResources().getColorStateList(R.color.white));
					textSort.setGravity(Gravity.CENTER);

					textSort.setText(subSortTitel.get(indexService).Name);

					// Measuring with UNSPECIFIED specs makes the label report its natural width
					// before it is attached to a row.
					int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
					int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
					textSort.measure(w, h);

					// Each label costs its measured width plus its 6 dp left margin. With a 552 px
					// budget and labels 200 px wide at density 2.0, each costs 212 px: the running
					// total goes 212, then 424, and the third label would reach 636, so it starts
					// a new row.
					labelWidth = textSort.getMeasuredWidth() + (int) (6 * AppContext.getDisplayDensity());
					if (subTitleWidthCount + labelWidth > displayWidth) {

						// A new row gets a 6 dp top margin. The running width restarts at zero
						// before the label that overflowed is added to it.
						llayoutSubTitle = new LinearLayout(getActivity());
						RadioGroup.LayoutParams paramsNew = new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
								LayoutParams.WRAP_CONTENT);
						paramsNew.topMargin = (int) (6 * AppContext.getDisplayDensity());
						llayoutSubTitle.setLayoutParams(paramsNew);
						llayoutSubTitle.setOrientation(LinearLayout.HORIZONTAL);
						vh.llayoutSupportServicesTags.addView(llayoutSubTitle);

						subTitleWidthCount = 0;
					}

					// 加入支持服务布局内
					llayoutSubTitle.addView(textSort);
					subTitleWidthCount += labelWidth;
				}
			} else {
				vh.llService.setVisibility(View.GONE);
			}

			// 销售促销
			if (mGoodsView.getPromotionalActivities() != null && mGoodsView.getPromotionalActivities().size() > 0) {
				// The promotion list and its divider are shown together, and only for a non-empty
				// list.
				vh.llSalesPromotion.setVisibility(View.VISIBLE);
				vh.vSalesPromotion.setVisibility(View.VISIBLE);
				vh.lvSalesPromotion.setAdapter(new GoodsPromotionAdapter(getActivity(), mGoodsView
						.getPromotionalActivities()));
			} else {
				vh.llSalesPromotion.setVisibility(View.GONE);
				vh.vSalesPromotion.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * Receives the clicks of the six views that ViewHolder wires to this fragment.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The name block and the detail block both slide in the detail page, as a long enough pull
		// in onTap does, but without calling onAllDesScrollViewShow. The page shows whatever
		// description index 4 or an earlier fetch has loaded.
		case R.id.llGoodName:
			// 名称
			vh.tvGoUpMsg.setVisibility(View.GONE);
			vh.rpbGoUP.setVisibility(View.GONE);
			vh.scrollview1.setVisibility(View.VISIBLE);
			vh.scrollview.setVisibility(View.GONE);
			vh.scrollview1.startAnimation(in_from_bottom);
			vh.scrollview.startAnimation(out_to_top);
			isWebView = true;
			break;
		case R.id.llGoodsDetial:
			// 详情
			vh.tvGoUpMsg.setVisibility(View.GONE);
			vh.rpbGoUP.setVisibility(View.GONE);
			vh.scrollview1.setVisibility(View.VISIBLE);
			vh.scrollview.setVisibility(View.GONE);
			vh.scrollview1.startAnimation(in_from_bottom);
			vh.scrollview.startAnimation(out_to_top);
			isWebView = true;

			break;
		// Opens the full comment list for this goods id, passed in a bundle under
		// BUNDLE_TYPE_GOODS_ID.
		case R.id.llGoodsComment:
			UIHelper.showSimpleBack(getActivity(), SimpleBackPage.GOODS_COMMENT_LIST_VIEWPAGER,
					getBundle(goodsId));
			break;
		// A logged-out user is sent to login. When the product has an add-cart tip, a dialog comes
		// first and only its right button adds the item; otherwise one unit is added at once.
		// Either way the button is disabled and relabelled until callBackAddCart re-enables it,
		// which blocks repeat taps while the request runs.
		case R.id.tvAddCart:
			if (AppContext.getInstance().isLogin()) {

				if (mGoodsView != null) {
					if (!org.kymjs.kjframe.utils.StringUtils.isEmpty(mGoodsView.getProduct().getAddCartTip())) {
						dialog.setMybtnLeftText("稍后加入");
						dialog.setMyRightText("加入购物车");
						dialog.setMyTitle("温馨提示");
						dialog.setMyMessage(mGoodsView.getProduct().getAddCartTip());
						dialog.setMybtnLeftTextColor(R.color.blue);
						dialog.setMyRightTextColor(R.color.red);
						dialog.setMybtnLeftOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});

						dialog.setMybtnRightOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								vh.tvAddCart.setEnabled(false);
								vh.tvAddCart.setText("正在加入中");
								SHApiHelper.UserGoodsAddToCart(callBackAddCart, goodsId, AppContext.getInstance()
										.getToken(), 1);
								dialog.dismiss();
							}
						});

						dialog.show();
					} else {
						vh.tvAddCart.setEnabled(false);
						vh.tvAddCart.setText("正在加入中");
						SHApiHelper.UserGoodsAddToCart(callBackAddCart, goodsId, AppContext.getInstance().getToken(), 1);
					}

				}

			} else {

				UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_LOGIN);
			}

			break;
		case R.id.ivCartIcon:
			if (AppContext.getInstance().isLogin()) {
				finish();
				// The cart is reached by closing this page and broadcasting this action, not by
				// starting a screen directly.
				Intent intent = new Intent("com.34580.action.GOTO_USERCART");
				sendBroadcast(intent);
				// 登录 去购物车
			} else {
				// 登录跳转
				UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_LOGIN);
			}

			break;
		case R.id.ImgFav:
			// 收藏
			if (AppContext.getInstance().isLogin()) {
				// ImgFav stays disabled until the matching callback's success or failure
				// re-enables it. isFav decides between removal and addition.
				vh.ImgFav.setEnabled(false);
				if (isFav) {
					SHApiHelper.UserDeleteGoodsFromWishlist(callBackDelete, goodsId, AppContext.getInstance().getToken());
				}else {
                      SHApiHelper.UserAddGoodsFromWishlist(callBackAdd, goodsId, AppContext.getInstance().getToken());
				};
			} else {
				UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_LOGIN);
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Once requestQueueSize is 0 after the base handling, the main page is scrolled back to its
	 * top.
	 */
	@Override
	protected void executeOnLoadFinish(int queueIndex) {
		super.executeOnLoadFinish(queueIndex);
		if (requestQueueSize == 0) {
			vh.scrollview.smoothScrollTo(0, 0);

		}
	}

	/**
	 * Colours the whole text red using two spans: the first covers "¥" plus the price, the second
	 * covers the rest. For text "¥12.5/500g" and price "12.5" (length 4), indices 0 to 5 cover
	 * "¥12.5" and 5 to 10 cover "/500g". The text must start with one currency character.
	 */
	SpannableStringBuilder textFun2(String text, String price) {
		String str = text;
		int priceL = price.length();

		SpannableStringBuilder style = new SpannableStringBuilder(str);
		style.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.red)), 0, priceL + 1,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

		style.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.red)), priceL + 1,
				str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

		return style;
	}

	/**
	 * 控制文字颜色，使其有别与其他部分
	 * 
	 * @param text
	 * @param price
	 */

	SpannableStringBuilder textFun(String text, String price) {

		// Styles a price line laid out as "¥" + price + suffix: "¥" in red, the price in red at
		// 1.5x size, the suffix in gray. For "¥12.5/500g" with price "12.5", indices 0 to 1 are
		// "¥", 1 to 5 are "12.5" and 5 to 10 are "/500g". The price must be at most the text
		// length minus one, or setSpan throws.
		String str = text;
		int priceL = price.length();
		SpannableStringBuilder style = new SpannableStringBuilder(str);
		style.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.red)), 0, 1,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		style.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.red)), 1, priceL + 1,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		style.setSpan(new RelativeSizeSpan(1.5f), 1, priceL + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

		style.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.gray666)), priceL + 1,
				str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

		return style;

	}

	/**
	 * Handles cart-count replies requested outside the queue, from onResume. Failures are ignored,
	 * so the badge keeps its old value.
	 */
	protected CallBack callBack = new CallBack() {

		@Override
		public void onSuccess(String data) {
			UserCartCount mUserCartCount = JsonUtils.toBean(UserCartCount.class, data);
			AppContext.setUserCartCount(mUserCartCount.getCart());
			setUpUserCartCount();
		}

		@Override
		public void onFailure(int code, String errormsg) {

		}

		@Override
		public void startVirtualRequest() {

		}

	};

	/**
	 * Handles removal from favourites. Success clears isFav and shows the unfilled icon, and
	 * either outcome re-enables ImgFav.
	 */
	protected CallBack callBackDelete = new CallBack(this) {

		@Override
		public void onSuccess(String data) {
            isFav = false;
			vh.ImgFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.goods_fav));
			vh.ImgFav.setEnabled(true);

		}

		@Override
		public void onFailure(int code, String errormsg) {
			vh.ImgFav.setEnabled(true);

		}

		@Override
		public void startVirtualRequest() {

		}

	};

	/**
	 * Either outcome restores the button. Success also raises the shared cart count by one, flags
	 * the cart for refresh, redraws the badge and animates it. Failure shows the server's message
	 * instead.
	 */
	protected CallBack callBackAddCart = new CallBack(this) {

		@Override
		public void onSuccess(String data) {
			vh.tvAddCart.setEnabled(true);
			vh.tvAddCart.setText("加入购物车");
			// The count is raised locally instead of being fetched again, so the badge updates
			// without another request.
			AppContext.userCartCountUp();
			AppContext.setRefreshUserCart(true);

			setUpUserCartCount();
			vh.tvCarCount.startAnimation(scaleExpandAnimation);
		}

		@Override
		public void onFailure(int code, String errormsg) {
			vh.tvAddCart.setEnabled(true);
			vh.tvAddCart.setText("加入购物车");
			AppContext.showToast(errormsg);
		}

		@Override
		public void startVirtualRequest() {

		}

	};

	/**
	 * Success sets isFav, shows the filled icon and plays the scale animation on it. Failure only
	 * re-enables ImgFav, leaving the unfilled icon.
	 */
	protected CallBack callBackAdd = new CallBack(this) {

		@Override
		public void onSuccess(String data) {
            isFav = true;
			vh.ImgFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.goods_favd));
			vh.ImgFav.startAnimation(scaleExpandAnimation);
			vh.ImgFav.setEnabled(true);
            vh.ImgFav.setEnabled(true);
		}

		@Override
		public void onFailure(int code, String errormsg) {
			vh.ImgFav.setEnabled(true);

		}

		@Override
		public void startVirtualRequest() {

		}

	};

	private Bundle getBundle(int ID) {
		Bundle bundle = new Bundle();
		bundle.putInt(BUNDLE_TYPE_GOODS_ID, ID);

		return bundle;

	}

	/**
	 * y is the drag value reported by the scroll views. Zero or negative means pulling up on the
	 * main page, and positive means pulling down on the detail page. Each branch returns early
	 * when the other page is showing, so only the visible page reacts.
	 */
	@Override
	public void onTap(int y) {

		// 监听到了上下滑动
		if (y <= 0) {
			if (isWebView) {// 是图文详情的webview
				return;
			}
			// Progress grows with the drag; for example, y = -30 gives 60. The ring itself stays
			// hidden in both branches below, while tvGoUpMsg is shown.
			vh.rpbGoUP.setProgress(Math.abs(y)*2);
			if (y > 0) {
				vh.tvGoUpMsg.setVisibility(View.GONE);
				vh.rpbGoUP.setVisibility(View.GONE);
			} else {
				vh.tvGoUpMsg.setVisibility(View.VISIBLE);
				vh.rpbGoUP.setVisibility(View.GONE);
			}

			// A pull of 50 or more switches to the detail page and fetches the description if it
			// has not been loaded yet.
			if (y <= -50) {
				// 向上
				vh.tvGoUpMsg.setVisibility(View.GONE);
				vh.rpbGoUP.setVisibility(View.GONE);
				vh.scrollview1.setVisibility(View.VISIBLE);
				vh.scrollview.setVisibility(View.GONE);
				vh.scrollview1.startAnimation(in_from_bottom);
				vh.scrollview.startAnimation(out_to_top);
				isWebView = true;
				onAllDesScrollViewShow();
			}

		} else {
			if (!isWebView) {
				return;
			}

			// Returning needs a drag of more than 50; exactly 50 does nothing.
			if (y > 50) {
				// 向下
				isWebView = false;
				vh.scrollview1.setVisibility(View.GONE);
				vh.scrollview.setVisibility(View.VISIBLE);
				vh.scrollview1.startAnimation(out_to_bottom);
				vh.scrollview.startAnimation(in_from_top);
			}
		}

		// A y of 0 passes through the first branch, which shows tvGoUpMsg. This block hides it
		// again, so at zero no hint is left showing.
		if (y == 0) {
			vh.tvGoUpMsg.setVisibility(View.GONE);
			vh.rpbGoUP.setVisibility(View.GONE);

		}

	}

	/**
	 * Requests the description only while mGoodsDetial is null, so switching pages repeatedly does
	 * not fetch it again once it is loaded.
	 */
	private void onAllDesScrollViewShow() {
		if (mGoodsDetial == null) {
			SHApiHelper.GetGoodsFullDescription(allDesCallBack, goodsId);
		}

	}

	/**
	 * Builds the same HTML wrapper as queue index 4 and loads it into the WebView. A failure only
	 * shows the server's message and leaves mGoodsDetial null, so the next switch tries again.
	 */
	protected CallBack allDesCallBack = new CallBack(this) {

		@Override
		public void onSuccess(String data) {
			// 详情
			mGoodsDetial = JsonUtils.toBean(GoodsDetial.class, data);
			String desc = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=5.0, user-scalable=1\"><style>" +
                    "img { display:block;width:310px; margin:0 auto;}" +
                    "</style></head><body style=\"width:100%;padding:5px;\">" + mGoodsDetial.getDesc() + "</body></html>";

			vh.webview.getSettings().setSupportZoom(true);
			vh.webview.getSettings().setBuiltInZoomControls(true);
			vh.webview.loadDataWithBaseURL(null, desc, "text/html", "utf-8", null);
			vh.webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			WebSettings webSettings = vh.webview.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setBuiltInZoomControls(false);
			setZoomControlGone(vh.webview);
		}

		@Override
		public void onFailure(int code, String errormsg) {
			AppContext.showToast(errormsg);

		}

	};

	/**
	 * Holds the views of the goods layout. ButterKnife.inject fills its fields through
	 * GoodViewFragment$ViewHolder$$ViewInjector.
	 */
	static class ViewHolder {

		@InjectView(R.id.llGoodName)
		LinearLayout llGoodName;
		@InjectView(R.id.llGoodsDetial)
		LinearLayout llGoodsDetial;
		@InjectView(R.id.llGoodsComment)
		LinearLayout llGoodsComment;
		@InjectView(R.id.ImgFav)
		ImageView ImgFav;
		/**
		 * 底部栏
		 */
		@InjectView(R.id.tvAddCart)
		TextView tvAddCart;
		@InjectView(R.id.ivCartIcon)
		ImageView ivCartIcon;
		/**
		 * 广告栏
		 */

		@InjectView(R.id.rlBannerWarpper)
		RelativeLayout rlBannerWarpper;
		@InjectView(R.id.bannerGoods)
		BannerLayout bannerGoods;
		@InjectView(R.id.vSalesPromotion)
		View vSalesPromotion;
		/**
		 * 评分 购物车数量
		 */

		@InjectView(R.id.rbScore)
		RatingBar rbScore;
		@InjectView(R.id.tvCarCount)
		TextView tvCarCount;
		/**
		 * 名称
		 */
		@InjectView(R.id.TextName)
		TextView TextName;
		@InjectView(R.id.textStandard)
		TextView textStandard;
		@InjectView(R.id.TextContent)
		TextView TextContent;
		/**
		 * 参考价格区
		 */
		@InjectView(R.id.priceLayout)
		LinearLayout priceLayout;
		@InjectView(R.id.sxPriceName)
		TextView sxPriceName;
		@InjectView(R.id.textPrice)
		TextView textPrice;
		/**
		 * 价格区
		 */
		@InjectView(R.id.rateLayout2)
		LinearLayout rateLayout2;
		@InjectView(R.id.oldPriceName)
		TextView oldPriceName;
		@InjectView(R.id.oldPrice)
		TextView oldPrice;
		@InjectView(R.id.textAppraisal)
		TextView textAppraisal;
		@InjectView(R.id.textCount)
		TextView textCount;
		@InjectView(R.id.llSalesPromotion)
		LinearLayout llSalesPromotion;
		@InjectView(R.id.lvSalesPromotion)
		ListViewForScrollView lvSalesPromotion;
		@InjectView(R.id.llRecommendGoods)
		LinearLayout llRecommendGoods;
		@InjectView(R.id.tvGoUpMsg)
		TextView tvGoUpMsg;
		@InjectView(R.id.llService)
		LinearLayout llService;
		@InjectView(R.id.rpbGoUP)
		RoundProgressBar rpbGoUP;
		/**
		 * Bound to id error_layout. reSetView shows it and setUpGoodsView hides it.
		 */
		@InjectView(R.id.error_layout)
		EmptyLayout mErrorLayout;

		@InjectView(R.id.llayoutNo)
		LinearLayout llayoutNo;
		@InjectView(R.id.textNo)
		TextView textNo;
		/**
		 * 服务
		 */

		@InjectView(R.id.llayoutSupportServicesTagsAll)
		LinearLayout llayoutSupportServicesTagsAll;
		@InjectView(R.id.llayoutSupportServicesTags)
		LinearLayout llayoutSupportServicesTags;
		/**
		 * 品牌，产地，存储方式
		 */

		@InjectView(R.id.llayoutBrand)
		LinearLayout llayoutBrand;
		@InjectView(R.id.textBrand)
		TextView textBrand;
		@InjectView(R.id.llayoutAddress)
		LinearLayout llayoutAddress;
		@InjectView(R.id.textAddress)
		TextView textAddress;
		@InjectView(R.id.llayoutMode)
		LinearLayout llayoutMode;
		@InjectView(R.id.textMode)
		TextView textMode;
		/**
		 * 详情内容
		 */

		@InjectView(R.id.webview)
		WebView webview;
		/**
		 * 实现左右滚动
		 */

		@InjectView(R.id.hsvMian)
		HorizontalScrollView hsvMian;
		/**
		 * 商品信息
		 */

		@InjectView(R.id.llGoodsView)
		LinearLayout llGoodsView;
		/**
		 * 隶属冻品
		 */
		@InjectView(R.id.tvFreeze)
		TextView tvFreeze;

		/**
		 * 评论
		 */

		@InjectView(R.id.listviewComment)
		ListViewForScrollView listviewComment;
		@InjectView(R.id.vRecommendGoodsTitel)
		TextView vRecommendGoodsTitel;
		@InjectView(R.id.vRecommendGoodsSplit)
		View vRecommendGoodsSplit;
		@InjectView(R.id.llGoodView)
		LinearLayout llGoodView;
		/**
		 * scrollview1 is the page switched to while isWebView is true; scrollview is the main
		 * goods page.
		 */
		@InjectView(R.id.scrollview1)
		CustomerScrollView scrollview1;
		@InjectView(R.id.scrollview)
		CustomerScrollView scrollview;

		@InjectView(R.id.tvGoUpTips)
		TextView tvGoUpTips;
		@InjectView(R.id.tvCommentNum)
		TextView tvCommentNum;
		@InjectView(R.id.llayoutStandard)
		LinearLayout llayoutStandard;
        /**
         * 底部价格
         */
        @InjectView(R.id.textAppraisal_bottom)
        TextView textAppraisal_bottom;


		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			// inject must run first, because the listener calls below dereference fields that stay
			// null until it assigns them.
			ButterKnife.inject(this, view);
			this.listener = listener;
			ImgFav.setOnClickListener(this.listener);
			tvAddCart.setOnClickListener(this.listener);
			llGoodsComment.setOnClickListener(this.listener);
			llGoodsDetial.setOnClickListener(this.listener);
			llGoodName.setOnClickListener(this.listener);
			ivCartIcon.setOnClickListener(this.listener);
		}

	}

	/**
	 * Uses reflection to reach the private WebView field mZoomButtonsController and replaces it
	 * with a new controller whose zoom controls are hidden. If the field does not exist or cannot
	 * be set, the exception is printed and the WebView keeps its own controller.
	 */
	public void setZoomControlGone(View view) {
		Class c;
		Field field;
		try {
			c = WebView.class;
			field = c.getDeclaredField("mZoomButtonsController");

			field.setAccessible(true);
			ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(view);
			mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
			try {
				field.set(view, mZoomButtonsController);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

    /**
     * Browse-history values, filled by setUpGoodsView just before inSertDB reads them.
     */
    private int DBid;
    private String DBimage;
    private String DBname;
    private String DBnumber;
    private String DBprice;

    /**
     * 查看时插入最近浏览历史数据
     */
    protected void inSertDB() {

        // Any exception while recording history is swallowed, so it does not stop setUpGoodsView
        // from filling the page.
        try
        {
            String timeymd=DateUtil.getDate();
            String timehms=DateUtil.getTime();

            // Builds a row for the browserecord table: id, image, name, number and price, plus the
            // current date and time strings from DateUtil.
            ContentValues values = new ContentValues();
            values.put("id", DBid);
            values.put("image",DBimage);
            values.put("name",DBname);
            values.put("number",DBnumber);
            values.put("price",DBprice);
            values.put("timeymd",timeymd);
            values.put("timehms",timehms);
            dbHelper.insert("browserecord", values);
        }catch (Exception e)
        {

        }
    }
}
