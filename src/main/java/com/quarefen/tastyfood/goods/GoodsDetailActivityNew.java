/*
 * Shows one product's detail page. It reads the product id and status flags from the launching
 * intent, asks the API for the full description, and marks the add-to-cart button when the product
 * is off sale or sold out. Click listeners and API callbacks are separate classes built with this
 * activity, and the static accessors hand them the private views, product detail and share link,
 * so these fields hold the screen's shared state. onCreate must run linkUiVar, bindListener and
 * ensureUi in that order, and the back key returns the favourite state to the caller.
 */
package com.quarefen.tastyfood.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.ProductDetail;
import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.api.CallBack;

import unnamed.CartActionCallBack;
import unnamed.GoodsDetailCartCountCallBack;
import unnamed.CartIconClickListener;
import unnamed.DetailAddToCartClickListener;
import unnamed.DetailBackClickListener;
import unnamed.DetailFavClickListener;
import unnamed.DetailFavIconClickListener;
import unnamed.FavActionCallBack;
import unnamed.FavStatusCallBack;
import unnamed.ProductDetailCallBack;

public class GoodsDetailActivityNew extends FLActivity {

	private ImageButton backButton;
	private TextView titleView, cartCountView, addToCartButton;
	TextView priceView;
	private ImageView favButton, favIcon, cartIcon;
	private WebView webView;
	private RelativeLayout topBar, bottomBar;
	public int productId;
	private String shareUrl;
	private final String logTag = "GoodsViewActivity";
	/**
	 * Loaded once in onCreate from the cart-count animation resource; it is public so code outside
	 * this class can play it.
	 */
	public AnimationSet cartAnimation;
	public int counter = 0;
	String bottomPriceStr = "";
	public boolean isFav = false;
	boolean isDown = false;
	boolean isSaleOut = false;
	private ProductDetail productDetail;

	/**
	 * Static accessors take the activity as an argument and return or set its private fields,
	 * which gives the separate listener and callback classes access to them.
	 */
	public static WebView getWebView(GoodsDetailActivityNew activity) {
		return activity.webView;
	}

	public static void setProductDetail(GoodsDetailActivityNew activity,
			ProductDetail d) {
		activity.productDetail = d;
	}

	public static ProductDetail getProductDetail(GoodsDetailActivityNew activity) {
		return activity.productDetail;
	}
	
	public static TextView getTitleView(GoodsDetailActivityNew activity) {
		return activity.titleView;
	}
	
	public static TextView getCartCountView(GoodsDetailActivityNew activity) {
		return activity.cartCountView;
	}
	
	public static TextView getAddToCartButton(GoodsDetailActivityNew activity) {
		return activity.addToCartButton;
	}
	
	public static ImageView getFavIcon(GoodsDetailActivityNew activity) {
		return activity.favIcon;
	}
	
	public static void setShareUrl(GoodsDetailActivityNew activity, String url) {
		activity.shareUrl = url;
	}
	public static String getShareUrl(GoodsDetailActivityNew activity) {
		return activity.shareUrl;
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = logTag;
		setContentView(R.layout.fl_goods_detail_activity_new);
		cartAnimation = (AnimationSet) AnimationUtils.loadAnimation(this,
				R.anim.anim_cart_count);
		// Read before linkUiVar, because linkUiVar writes this string into the price view; if the
		// extra is missing, null is written there.
		bottomPriceStr = getIntent().getStringExtra("bottomPriceStr");
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void onBackPressed() {
		// Returns the favourite flag, which may have been toggled here, under "isFav" with
		// RESULT_OK so the caller can refresh its own state; it is set before super.onBackPressed
		// finishes the activity.
		Intent intent = new Intent();
		intent.putExtra("isFav", isFav);
		setResult(RESULT_OK, intent);
		super.onBackPressed();
	}

	@Override
	public void linkUiVar() {
		favIcon = (ImageView) findViewById(R.id.fl_goods_detail_fav_icon);
		cartIcon = (ImageView) findViewById(R.id.right_toolbar_carticon);
		cartCountView = (TextView) findViewById(R.id.right_toolbar_cart_count);
		addToCartButton = (TextView) findViewById(R.id.fl_goods_detail_bottom_add_to_cart_button);
		priceView = (TextView) findViewById(R.id.fl_goods_detail_bottom_price_view);
		priceView.setText(bottomPriceStr);
		topBar = (RelativeLayout) findViewById(R.id.fl_goods_detail_top_bar);
		bottomBar = (RelativeLayout) findViewById(R.id.fl_goods_detail_bottom_bar);
		backButton = (ImageButton) findViewById(R.id.toolbar_backbutton);
		favButton = (ImageView) findViewById(R.id.toolbar_right_button);
		webView = (WebView) findViewById(R.id.fl_webview);
		titleView = (TextView) findViewById(R.id.toolbar_title);

	}
	
	/**
	 * Built as a field initializer, so it already exists when onResume first runs.
	 */
	CallBack cartCountCallBack = new GoodsDetailCartCountCallBack(this);
	
	@Override
	protected void onResume() {
		super.onResume();
		// Fetched only for a signed-in user and with no failure tip; it runs on every resume, so
		// the count picks up changes made on other screens.
		if (mApp.getToken() != null)
			new Api(cartCountCallBack, mActivity, false).setIsShowFailTip(
					false).GetCartCountV2(mApp.getToken());

	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new DetailBackClickListener(this));
		favButton.setOnClickListener(new DetailFavClickListener(this));
		addToCartButton.setOnClickListener(new DetailAddToCartClickListener(this));
		favIcon.setOnClickListener(new DetailFavIconClickListener(this));
		cartIcon.setOnClickListener(new CartIconClickListener(this));
	}

	public CallBack favCallBack = new FavStatusCallBack(this);
	public CallBack cartActionCallBack = new CartActionCallBack(this);
	public CallBack favActionCallBack = new FavActionCallBack(this);
	CallBack productDetailCallBack = new ProductDetailCallBack(this);
	
	@Override
	public void ensureUi() {

		// A missing id defaults to 0, and that 0 is still sent to the description request.
		productId = getIntent().getIntExtra("id", 0);
		new Api(productDetailCallBack, mActivity).GetProductFullDescription(productId);
		// The icon follows the flag the caller passed, not a fresh check against the server.
		isFav = getIntent().getBooleanExtra("isFav", false);
		isDown = getIntent().getBooleanExtra("isDwon", false);
		isSaleOut = getIntent().getBooleanExtra("isSaleOut", false);
		if (isFav) {
			favIcon.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.ic_in_collection));
		} else {
			favIcon.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.ic_not_in_collection));
		}

		if (isDown) {
			addToCartButton.setText("此商品己下架");
			addToCartButton.setEnabled(false);
		}
		// Checked after the off-sale case, so when both flags are set the sold-out text is the one
		// shown; either case disables the button.
		if (isSaleOut) {
			addToCartButton.setText("已售罄");
			addToCartButton.setEnabled(false);
		}

	}

}
