/*
 * Shows one home-screen banner image inside a pager and decides where a tap on it leads. The
 * constructor inflates the layout and finds the image view. reload(Object) then stores a
 * HomeBanner, attaches the click handler and draws the image. On a tap, the banner's type picks
 * the destination: a browser page, an activity detail list, a category goods list or a single
 * goods page.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.HomeBanner;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.UIHelper;

import java.net.URLEncoder;

public class BannerPagerItem extends CPagerItem{
	
	private String TAG = "BannerPagerItem";
	
	ImageView imgBanner;
	/**
	 * Holds the banner passed to reload(Object); the click handler and ensureUi both cast it to
	 * HomeBanner, so it must be set before either runs.
	 */
	private Object data;
	
	String webURL="";
	
	public BannerPagerItem(Activity ctx, Context viewPagerContext) {
		super(ctx, viewPagerContext);
		setContentView(R.layout.widget_goods_banner_item);
		linkUiVar();
	}

	@Override
	public void linkUiVar() {
		imgBanner = (ImageView) findViewById(R.id.imgBanner);
	}

	@Override
	public void reload() {
		
	}

	@Override
	public void bindListener() {
		
		imgBanner.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				HomeBanner banner = (HomeBanner)data;
				// A type of zero or below, or any value other than 1 to 4, makes the tap do
				// nothing.
				if (banner.type > 0) {
					switch (banner.type) {
					case 1://webURL
						if (!TextUtils.isEmpty(banner.url)) {
							String LinkContent =  banner.url;
							String LinkUrl = "";
							
							// Only logged-in users get the token and city appended; otherwise the
							// url is opened unchanged.
							if (AppContext.getInstance().isLogin()) {
								
								// The separator depends on an existing query, so "page?a=1"
								// becomes "page?a=1&token=T&city=5" while "page" becomes
								// "page?token=T&city=5".
								if (LinkContent.contains("?")) {
									
									try {
										
										LinkUrl = LinkContent + "&token=" + AppContext.getInstance().getToken() + 
												"&city=" + URLEncoder.encode(AppContext.getInstance().getCityId() + "");
									} catch (Exception e) {
										
									}
								} else {
									
									try {
										
										LinkUrl = LinkContent + "?token=" + AppContext.getInstance().getToken() + 
												"&city=" + URLEncoder.encode(AppContext.getInstance().getCityId() + "");
									} catch (Exception e) {
										
									}
								}
							} else
								LinkUrl = LinkContent;
							
							
							UIHelper.showSimpleBack(mActivity, SimpleBackPage.BROWSER,
									AppContext.getBundle("browser_url", LinkUrl));
						} else {
							// A web banner without a url falls back to the same detail list as
							// type 4, but only for a positive id.
							if (banner.getId() > 0) {
								
								UIHelper.showSimpleBack(mActivity, SimpleBackPage.ACTIVITY_DETIAL_LIST,
										AppContext.getBundle("BUNDLE_TYPE_ID", banner.getId()));
							}
						}
						
						break;
					case 2://category id
						if (banner.getId() > 0) {
							GoodsListFragment.launch(mActivity, GoodsListFragment.TYPE_CATEGORY, banner.getId(), "商品列表");
						}
						
						break;
					case 3://goods id
						if (banner.getId() > 0) {
							GoodsRouter.show(mActivity, banner.getId(), 0);
						}
						
						break;
					case 4:
						if (banner.getId() > 0) {
							
							UIHelper.showSimpleBack(mActivity, SimpleBackPage.ACTIVITY_DETIAL_LIST,
									AppContext.getBundle("BUNDLE_TYPE_ID", banner.getId()));
						}
						
						break;
						
						default:
							break;
					}
				}
			}
		});
	}

	/**
	 * The data is stored before binding and drawing because both steps read it.
	 */
	public void reload(Object data) {
		this.data = data;
		bindListener();
		
		ensureUi();
		
	}

	@Override
	public void ensureUi() {

		HomeBanner hob = (HomeBanner)data;
		AppContext.setImage(imgBanner, hob.image, R.drawable.default_banner);
	}
	
}
