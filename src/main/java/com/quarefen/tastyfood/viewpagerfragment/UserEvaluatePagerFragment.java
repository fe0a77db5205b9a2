/*
 * Hosts two tabs of UserEvaluateGoodsListFragment, pending (catalog 0) and evaluated (catalog 1),
 * and, when the host is a BaseActivity, adds a help icon that opens the comment help page in the
 * in-app browser under the title 评论帮助.
 */
package com.quarefen.tastyfood.viewpagerfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.fragments.BaseViewPagerFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.fragments.UserEvaluateGoodsListFragment;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.UrlConfig;

public class UserEvaluatePagerFragment extends BaseViewPagerFragment {

	public static void launch(Context context) {
		UrlRouter.startSimpleBack(context,
				SimpleBackPage.USER_GOODS_EVALUATE_VIEWPAGER);
	}

	@Override
	protected void initWidget(View root) {
		super.initWidget(root);
		if (getActivity() instanceof BaseActivity){
			((BaseActivity) getActivity()).setOperationIcon(R.mipmap.navbar_help, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The address is the configured HTTPS prefix plus a fixed path, and the click
					// is reported to analytics after the browser is opened.
					SHActionBrowserFragmentInner.show(UserEvaluatePagerFragment.this.getActivity(),
							UrlConfig.getHttpsPrefix() + "help.example/comment-help", "评论帮助");
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
	}

	/**
	 * Same key and builder as the balance pager; only the catalog numbers differ per tab.
	 */
	private Bundle createCatalogBundle(int type) {
		Bundle bundle = new Bundle();
		bundle.putInt("BUNDLE_KEY_REQUEST_CATALOG", type);
		return bundle;
	}

	@Override
	protected PagerItem[] getPagers() {
		return new PagerItem[]{
				new PagerItem("待评价", UserEvaluateGoodsListFragment.class,
						createCatalogBundle(0)),
				new PagerItem("已评价", UserEvaluateGoodsListFragment.class,
						createCatalogBundle(1))};
	}
}
