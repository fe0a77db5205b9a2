/*
 * Shows one product's detail screen. The constructor creates the network callbacks, each bound to
 * this activity. onCreate then reads the screen metrics and calls linkUiVar to find views and
 * build the promotion and comment adapters, bindListener to attach click listeners, and ensureUi
 * to read the product id from the intent and request its details. That order matters because
 * linkUiVar and the comment rows use displayMetrics. onNewIntent reruns ensureUi for a new
 * product, and onResume refreshes the cart count. Callback and listener classes reach private
 * views and data through the static accessors, and inSertDB saves a browse record from fields set
 * through them.
 */
package com.quarefen.tastyfood.goods;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.ListViewForScrollView;
import com.quarefen.tastyfood.list.SalesPromotionAdapter;
import com.quarefen.tastyfood.type.CommentResponse;
import com.quarefen.tastyfood.type.CommentTotal;
import com.quarefen.tastyfood.type.ProductDesc;
import com.quarefen.tastyfood.type.ProductDescResponse;
import com.quarefen.tastyfood.type.ProductListResponse;
import com.quarefen.tastyfood.type.PromotionalActivity;
import com.quarefen.tastyfood.utils.DBHelper;
import com.quarefen.tastyfood.utils.DateUtil;
import com.quarefen.tastyfood.widget.BannerLayout;
import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.api.CallBack;

import java.util.ArrayList;
import java.util.List;

import unnamed.CartCountCallBack4;
import unnamed.TitleClickListener;
import unnamed.ServicesClickListener;
import unnamed.AddCartClickListener;
import unnamed.BackClickListener4;
import unnamed.ShareClickListener;
import unnamed.FavClickListener;
import unnamed.CartClickListener2;
import unnamed.MinusClickListener;
import unnamed.DetailClickListener;
import unnamed.CloseClickListener2;
import unnamed.ProductDescCallBack;
import unnamed.ProductCommentCallBack;
import unnamed.GoodsAddCartCallBack;
import unnamed.ProductDetailCallBack2;
import unnamed.GoodsCommentCallBack;
import unnamed.GoodsPromotionCallBack;
import unnamed.GoodsCityCallBack;
import unnamed.PromotionItemClickListener;

/**
 * 商品详情
 */
@SuppressWarnings({ "rawtypes", "unchecked", "deprecation" })
public class GoodsViewNewActivity extends FLActivity {
	// Copied into the inherited TAG at the start of onCreate.
	private final String screenTag = "GoodsViewNewActivity";
	private BannerLayout banner;
	public LinearLayout footerLayout1,footerLayout2;
	private LinearLayout descLayout, priceLayout;
	private LinearLayout shareLayout;
	public LinearLayout tabLayout1,tabLayout2;
	private LinearLayout cartLayout1,cartLayout2;
	private LinearLayout promoLayout1,promoLayout2;
	private LinearLayout specLayout;
	public LinearLayout attrLayout1,attrLayout2,attrLayout3;
	private LinearLayout promoListLayout;
	public ScrollView scrollView;
	private TextView priceText, titleText;
	public TextView priceDetailText1, priceDetailText2, ratingText;
	private TextView infoText1, infoText2, infoText3, infoText4,infoText5, infoText6;
	private TextView originalPriceText, descText, cartCountText;
	private TextView marketPriceText, brandText, stockText, salesText;
	private TextView addToCartText;
	public ImageView starImage1, starImage2, starImage3, starImage4, starImage5;
	private ImageButton cartButton, prevButton, backButton;
	private ImageView favButton, shareButton;
	// Each CallBack is created in the constructor with this activity. Go by the constructor for
	// which class each field holds; shareCallBack, for one, holds a ProductCommentCallBack.
	CallBack cartCountCallBack;
	public CallBack productDescCallBack, shareCallBack,addCartCallBack;
	@SuppressLint("ResourceAsColor")
	CallBack productDetailCallBack;
	public CallBack commentCallBack, promotionCallBack,cityCallBack;
	private int productId,cityId;
	private String productName;
	private RelativeLayout topRowLayout, bottomRowLayout;
	public AnimationSet fadeAnimation;
	// Filled in onCreate before linkUiVar runs. The banner height and every dp size in the comment
	// rows are derived from it, so it must be set before either is built or drawn.
	public DisplayMetrics displayMetrics;
	// isFavorite is rewritten from another screen's result in onActivityResult.
	public boolean isFavorite = false, isCommentLoaded = false,isLoaded=false;

	ListViewForScrollView commentList;
	public GoodsViewNewActivity$CommtentAdapter commentAdapter;
	// Handed to commentAdapter as its backing list, so the comment rows change whenever this
	// list's contents do.
	public ArrayList<CommentResponse> comments = new ArrayList<CommentResponse>();
	private ProductDescResponse productDescResponse;
	private ProductDesc productDesc;
	public int sortIndex = 0;
	public ArrayList<CommentResponse> pendingComments = null;
	private ListViewForScrollView promoListView;
	private View headerView;
	private SalesPromotionAdapter promotionAdapter;
	// The list given to promotionAdapter and returned by getPromotions, so anything added to it
	// becomes the adapter's data.
	private List<PromotionalActivity> promotions = new ArrayList<PromotionalActivity>();
	private ProductListResponse productList;
	public String remark="";
	public CommentTotal commentTotal;
	TextView reviewCountText;
	// Used here only by inSertDB to write browse records.
	private DBHelper dbHelper;
	private int browseId;
	// Browse record values start as null, and browseId as 0; the static setters fill them before
	// inSertDB reads them.
	private String browseName,browseImage,browsePrice,browseNumber;

	// Runs before onCreate, so the callbacks exist before any view is found. The ones this class
	// hands to Api, in ensureUi and onResume, are only used after linkUiVar has run.
	public GoodsViewNewActivity() {
		cartCountCallBack = new CartCountCallBack4(
				this);
		productDescCallBack = new ProductDescCallBack(this);
		shareCallBack = new ProductCommentCallBack(this);
		addCartCallBack = new GoodsAddCartCallBack(this);
		productDetailCallBack = new ProductDetailCallBack2(this);
		commentCallBack = new GoodsCommentCallBack(this);
		promotionCallBack = new GoodsPromotionCallBack(this);
		cityCallBack = new GoodsCityCallBack(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = screenTag;
		setContentView(R.layout.activity_goods_view_new);
		displayMetrics = new DisplayMetrics();
		// Fills displayMetrics with the default display's size and density before anything reads
		// it.
		mActivity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		dbHelper = DBHelper.getInstance(GoodsViewNewActivity.this);
		// The cast needs R.anim.fade to be an animation set; any other root animation throws
		// ClassCastException here.
		fadeAnimation = (AnimationSet) AnimationUtils.loadAnimation(this,R.anim.fade);
		// Order matters: views must be found before listeners are bound to them, and both must
		// happen before ensureUi starts loading.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		promoListLayout = (LinearLayout) findViewById(R.id.promolist_layout);		
		promoListView = (ListViewForScrollView) findViewById(R.id.promotions_list);
		headerView = (View) findViewById(R.id.promoheader);
		// The promotion adapter is built over the promotions list, which starts empty.
		promotionAdapter = new SalesPromotionAdapter(
				GoodsViewNewActivity.this, promotions);
		promoListView.setAdapter(promotionAdapter);
		// Taps on a promotion row go to a listener that holds this activity.
		promoListView.setOnItemClickListener(new PromotionItemClickListener(this));

		specLayout = (LinearLayout) findViewById(R.id.spec_layout);
		promoLayout1 = (LinearLayout) findViewById(R.id.promo_layout1);
		promoLayout2 = (LinearLayout) findViewById(R.id.promo_layout2);
		backButton = (ImageButton) findViewById(R.id.back_button);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		priceLayout = (LinearLayout) findViewById(R.id.price_layout);
		descLayout = (LinearLayout) findViewById(R.id.desc_layout);
		starImage1 = (ImageView) findViewById(R.id.star1);
		starImage2 = (ImageView) findViewById(R.id.star2);
		starImage3 = (ImageView) findViewById(R.id.star3);
		starImage4 = (ImageView) findViewById(R.id.star4);
		starImage5 = (ImageView) findViewById(R.id.star5);
		shareButton = (ImageView) findViewById(R.id.share_button);
		ratingText = (TextView) findViewById(R.id.rating_text);
		favButton = (ImageView) findViewById(R.id.favorite_button);
		cartLayout2 = (LinearLayout) findViewById(R.id.cart_Layout2);
		cartLayout1 = (LinearLayout) findViewById(R.id.cart_Layout1);
		priceText = (TextView) findViewById(R.id.price_text);
		cartCountText = (TextView) findViewById(R.id.cart_count_text);
		marketPriceText = (TextView) findViewById(R.id.market_text);
		originalPriceText = (TextView) findViewById(R.id.original_text);
		salesText = (TextView) findViewById(R.id.sales_text);
		stockText = (TextView) findViewById(R.id.stock_text);
		brandText = (TextView) findViewById(R.id.brand_text);
		banner = (BannerLayout) findViewById(R.id.image_wrapper);
		// The banner fills the width and is as tall as the screen is wide, so it is square: on a
		// 1080 px wide screen it is 1080 by 1080 px.
		LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, displayMetrics.widthPixels);
		banner.setLayoutParams(para);
		banner.update(mActivity);
		priceDetailText1 = (TextView) findViewById(R.id.price_detail_text1);
		priceDetailText2 = (TextView) findViewById(R.id.price_detail_text2);
		prevButton = (ImageButton) findViewById(R.id.prev_button);
		cartButton = (ImageButton) findViewById(R.id.cart_button);
		titleText = (TextView) findViewById(R.id.title_text);
		// reviewCountText is the view with id comment_image; bindListener gives it its own click
		// listener.
		reviewCountText = (TextView) findViewById(R.id.comment_image);
		descText = (TextView) findViewById(R.id.desc_text);
		shareLayout = (LinearLayout) findViewById(R.id.share_layout);
		addToCartText = (TextView) findViewById(R.id.addto_cart_text);
		topRowLayout = (RelativeLayout) findViewById(R.id.top_row);
		bottomRowLayout = (RelativeLayout) findViewById(R.id.bottom_row);
		infoText1 = (TextView) findViewById(R.id.info_text1);
		infoText2 = (TextView) findViewById(R.id.info_text2);
		infoText3 = (TextView) findViewById(R.id.info_text3);
		infoText4 = (TextView) findViewById(R.id.info_text4);
		infoText5 = (TextView) findViewById(R.id.info_text5);
		infoText6 = (TextView) findViewById(R.id.info_text6);
		tabLayout1 = (LinearLayout) findViewById(R.id.tab_layout);
		tabLayout2 = (LinearLayout) findViewById(R.id.tab_layout2);
		attrLayout1 = (LinearLayout) findViewById(R.id.attr_Layout1);
		attrLayout2 = (LinearLayout) findViewById(R.id.attr_Layout2);
		attrLayout3 = (LinearLayout) findViewById(R.id.attr_Layout3);
		commentList = (ListViewForScrollView) findViewById(R.id.comment_list);
		// Built only after displayMetrics is set in onCreate, because the adapter reads it
		// whenever a row is drawn. It gets the same comments list that this activity holds.
		commentAdapter = new GoodsViewNewActivity$CommtentAdapter(this, GoodsViewNewActivity.this, comments);
		commentList.setAdapter(commentAdapter);
		footerLayout1 = (LinearLayout) findViewById(R.id.footer_layout1);
		footerLayout2 = (LinearLayout) findViewById(R.id.footer_layout2);
		
	}

	@Override
	public void bindListener() {
		// Each view gets its own listener object holding this activity. The pairing is the one
		// written here, not the one the listener class names suggest.
		addToCartText.setOnClickListener(new TitleClickListener(this));
		descLayout.setOnClickListener(new ServicesClickListener(this));
		reviewCountText.setOnClickListener(new AddCartClickListener(this));
		backButton.setOnClickListener(new BackClickListener4(this));
		priceLayout.setOnClickListener(new ShareClickListener(this));
		favButton.setOnClickListener(new FavClickListener(this));
		cartButton.setOnClickListener(new CartClickListener2(this));
		prevButton.setOnClickListener(new MinusClickListener(this));
		shareLayout.setOnClickListener(new DetailClickListener(this));
		shareButton.setOnClickListener(new CloseClickListener2(this));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// setIntent must come first, or ensureUi would read the id from the old intent and reload
		// the previous product.
		setIntent(intent);
		ensureUi();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The cart count is requested only when a token exists; without one the icon keeps what
		// updateCartIcon set.
		mApp.updateCartIcon(cartButton);
		if (mApp.getToken() != null) {
			new Api(cartCountCallBack, mActivity, false).setIsShowFailTip(false)
					.GetCartCountV2(mApp.getToken());
		}
	}

	@Override
	public void ensureUi() {
		// The content is hidden before the new product's details are requested.
		scrollView.setVisibility(View.GONE);
		// A missing "id" extra gives 0, and that 0 is still sent to GetProductDetailV4.
		productId = getIntent().getIntExtra("id", 0);
		new Api(productDetailCallBack, mActivity).GetProductDetailV4(productId, mApp.getToken());
		try { 
			// parseInt throws when the stored id is absent or not a number. The catch then picks a
			// fixed id from the stored city name, and 1 for any name not listed.
			cityId = Integer.parseInt(mApp.getPreference("local.city.id"));
		    } catch(Exception e){ 
		    	if(mApp.getPreference("local.city.name").equals("上海市")){
		    		cityId = 3;
		    	}else if(mApp.getPreference("local.city.name").equals("苏州市")){
		    		cityId = 1;
		    	}else if(mApp.getPreference("local.city.name").equals("北京市")){
		    		cityId = 4;
		    	}else if(mApp.getPreference("local.city.name").equals("无锡市")){
		    		cityId = 5;
		    	}else{
		    		cityId = 1;
		    	}
		    }   
	}

	// Colours a price string: the first character is white, the next str1.length() characters are
	// white at 1.5 times size, and the rest use text_color4. For str "¥25/kg" and str1 "25", index
	// 0 is white, indices 1 to 2 are large and white, and "/kg" uses text_color4. str must be at
	// least str1.length() + 1 characters long, or setSpan throws IndexOutOfBoundsException.
	public final SpannableStringBuilder SetColorOfRMB(String str, String str1) {
		int colorEnd = str1.length();
		SpannableStringBuilder spanBuilder = new SpannableStringBuilder(str);
		ForegroundColorSpan span = new ForegroundColorSpan(mActivity
				.getResources().getColor(R.color.white));
		spanBuilder.setSpan(span, 0, 1,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanBuilder.setSpan(new ForegroundColorSpan(mActivity.getResources()
				.getColor(R.color.white)), 1, 1 + colorEnd,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		spanBuilder.setSpan(new RelativeSizeSpan(1.5f), 1, 1 + colorEnd,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		spanBuilder.setSpan(
				new ForegroundColorSpan(mActivity.getResources().getColor(
						R.color.text_color4)), 1 + colorEnd, str.length(),
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		return spanBuilder;
	}

	// Sets two white spans that together cover all of s1: from 0 to s2.length() + 1, then from
	// there to the end. With s1 "¥25 each" and s2 "25" they run 0 to 3 and 3 to 8. s1 must be at
	// least s2.length() + 1 characters long.
	public final SpannableStringBuilder SetColorOfCurrency(String s1, String s2) {
		int colorEnd = s2.length();
		SpannableStringBuilder spanBuilder = new SpannableStringBuilder(s1);
		ForegroundColorSpan span = new ForegroundColorSpan(mActivity
				.getResources().getColor(R.color.white));
		spanBuilder.setSpan(span, 0, colorEnd + 1,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		spanBuilder.setSpan(new ForegroundColorSpan(mActivity.getResources()
				.getColor(R.color.white)), 1 + colorEnd, s1.length(),
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		return spanBuilder;
	}
	
	// Writes one row to the browserecord table from the browse fields set through the static
	// setters, plus the current date and time from DateUtil. Unset fields go in as null or 0, and
	// any exception thrown here is caught and ignored.
	public void inSertDB() {
		try {
			String timeymdhms =  DateUtil.getDate();
			String timehms =  DateUtil.getTime();
			
			ContentValues contentValues = new ContentValues();
			contentValues.put("id", browseId);
			contentValues.put("image", browseImage);
			contentValues.put("name", browseName);
			contentValues.put("number", browseNumber);
			contentValues.put("price", browsePrice); 
			contentValues.put("timeymd", timeymdhms);
			contentValues.put("timehms", timehms);  
			dbHelper.insert("browserecord",contentValues);
			
		} catch (Exception e) {
		}
	}
 
	//刷新收藏状态
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // Any request code is accepted; only an OK result with data changes the state, and a
	    // missing isFav extra counts as not favourite.
	    if(resultCode == RESULT_OK && data != null){
	        isFavorite = data.getBooleanExtra("isFav", false);
			if(isFavorite)
				favButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_fav_p));
			else
				favButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_fav));
	    } 
	}

	// The static accessors from here on let the callback and listener classes, which hold only
	// this activity, read and write its private fields; each one just returns or assigns its
	// field.
	public static ImageView getFavButton(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.favButton;
	}

	public static TextView getPriceText(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.priceText;
	}

	public static TextView getMarketPriceText(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.marketPriceText;
	}

	public static TextView getOriginalPriceText(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.originalPriceText;
	}

	public static TextView getSalesText(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.salesText;
	}

	public static TextView getStockText(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.stockText;
	}

	public static TextView getBrandText(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.brandText;
	}

	public static void setProductDescResponse(GoodsViewNewActivity goodsviewnewactivity,
			ProductDescResponse productDescResponse) {
		goodsviewnewactivity.productDescResponse = productDescResponse;
	}

	public static ProductDescResponse getProductDescResponse(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.productDescResponse;
	}

	public static void setProductDesc(GoodsViewNewActivity goodsviewnewactivity, ProductDesc productDesc) {
		goodsviewnewactivity.productDesc = productDesc;
	}

	public static ProductDesc getProductDesc(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.productDesc;
	}

	// Overwrites the id that ensureUi read from the intent; a later ensureUi call reads the intent
	// again and replaces it.
	public static void setProductId(GoodsViewNewActivity goodsviewnewactivity, int productId) {
		goodsviewnewactivity.productId = productId;
	}

	public static int getProductId(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.productId;
	}

	public static String getProductName(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.productName;
	}

	public static void setProductName(GoodsViewNewActivity goodsviewnewactivity, String productName) {
		goodsviewnewactivity.productName = productName;
	}

	public static BannerLayout getBanner(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.banner;
	}

	public static ImageButton getCartButton(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.cartButton;
	}

	public static TextView getCartCountText(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.cartCountText;
	}

	public static TextView getDescText(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.descText;
	}

	public static TextView getAddToCartText(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.addToCartText;
	}

	public static RelativeLayout getTopRowLayout(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.topRowLayout;
	}

	public static RelativeLayout getBottomRowLayout(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.bottomRowLayout;
	}

	public static TextView getInfoText1(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.infoText1;
	}

	public static TextView getInfoText2(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.infoText2;
	}

	public static TextView getInfoText3(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.infoText3;
	}

	public static TextView getInfoText4(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.infoText4;
	}

	public static TextView getInfoText5(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.infoText5;
	}

	public static TextView getInfoText6(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.infoText6;
	}

	public static void setProductList(GoodsViewNewActivity goodsviewnewactivity, ProductListResponse productResponse) {
		goodsviewnewactivity.productList = productResponse;
	}

	public static ProductListResponse getProductList(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.productList;
	}
	
	// The browse setters fill the values inSertDB writes, so they must all be called before it for
	// the record to describe this product.
	public static void setBrowseId(GoodsViewNewActivity goodsviewnewactivity, int browseId) {
		goodsviewnewactivity.browseId = browseId;
	}
	
	public static void setBrowseImage(GoodsViewNewActivity goodsviewnewactivity, String browseImage) {
		goodsviewnewactivity.browseImage = browseImage;
	}

	public static void setBrowseName(GoodsViewNewActivity goodsviewnewactivity, String browseName) {
		goodsviewnewactivity.browseName = browseName;
	}
	
	public static void setBrowseNumber(GoodsViewNewActivity goodsviewnewactivity, String browseNumber) {
		goodsviewnewactivity.browseNumber = browseNumber;
	}
	
	public static void setBrowsePrice(GoodsViewNewActivity goodsviewnewactivity, String browsePrice) {
		goodsviewnewactivity.browsePrice = browsePrice;
	}
	
	// Returns the city id resolved in ensureUi, so it is only meaningful once that has run.
	public static int getCityId(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.cityId;
	}
	
	public static LinearLayout getSpecLayout(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.specLayout;
	}
	
	public static LinearLayout getPromoLayout2(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.promoLayout2;
	}
	
	public static LinearLayout getPromoListLayout(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.promoListLayout;
	}
	
	public static View getHeaderView(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.headerView;
	}
	
	// Returns the adapter built in linkUiVar over the promotions list.
	public static SalesPromotionAdapter getPromotionAdapter(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.promotionAdapter;
	}
	
	// Returns the same list the promotion adapter was built on, typed as a raw List.
	public static List getPromotions(GoodsViewNewActivity goodsviewnewactivity) {
		return goodsviewnewactivity.promotions;
	}
}
