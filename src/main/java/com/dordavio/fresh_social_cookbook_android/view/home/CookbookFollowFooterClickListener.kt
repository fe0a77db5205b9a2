/*
 * Handles a tap on the follow page footer by opening the first bottom-banner entry of the loaded
 * home info, then reports the click to analytics.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeInfo
import com.dordavio.fresh_social_cookbook_android.router.CookbookRouterHelper

private class CookbookFollowFooterClickListener(
	private val homeInfoSuccess: CookbookHomeInfo,
	private val fragment: CookbookFollowFragment) : View.OnClickListener
{
	override fun onClick(v: View?)
	{
		// Only index 0 is read, so an empty cookbookBannerBottom list throws here.
		val item = homeInfoSuccess.cookbookBannerBottom[0]
		val activity = fragment.activity
		// When the fragment is detached, navigation is skipped but the click is still tracked.
		if (null != activity)
		{
			CookbookRouterHelper.jumpAD(activity, item)
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
