/*
 * Confirms a follow or unfollow choice from a dialog. It dismisses the dialog, flips the creator's
 * followed flag locally, sends the request through the fragment's view model, and redraws the
 * creator list.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

import android.content.DialogInterface
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dordavio.fresh_social_cookbook_android.model.bean.RedisCreator
import com.dordavio.fresh_social_cookbook_android.util.nickname
import com.dordavio.fresh_social_cookbook_android.util.userId

internal class CookbookFollowFooterFollowDialogListener(
	private val creator: RedisCreator,
	private val isFollow: Boolean,
	private val owner: FollowItemChildClickListener,
	private val position: Int,
	private val item: RedisCreator) : DialogInterface.OnClickListener
{
	override fun onClick(
		dialog: DialogInterface,
		which: Int)
	{
		dialog.dismiss()
		// Toggles between 0 and 1; any nonzero value becomes 0.
		creator.followed = if (creator.followed == 0) 1 else 0
		owner.fragment.homeViewModel.follows(
			userId,
			item.id,
			nickname,
			isFollow
		)
		// Redraws every row so the flipped flag is shown right away.
		owner.creatorAdapter.notifyDataSetChanged()
		SensorsDataAutoTrackHelper.trackDialog(dialog, which);
	}
}
