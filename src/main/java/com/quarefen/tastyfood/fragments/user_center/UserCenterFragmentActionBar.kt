/*
 * Shows or hides the user-center action bar's title, small avatar and skin icon together, setting
 * each to VISIBLE or GONE.
 */
package com.quarefen.tastyfood.fragments.user_center

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.widget.PortraitView

private fun UserCenterFragment.setActionBarVisibility(show: Boolean) {
    val visibility = if (show) View.VISIBLE else View.GONE
    // The !! throws if the fragment has no view yet or any of these views is absent.
    view?.findViewById<TextView>(R.id.tvTitle)!!.visibility = visibility
    view?.findViewById<PortraitView>(R.id.ivSmallAvatar)!!.visibility = visibility
    view?.findViewById<ImageView>(R.id.ivActionBarSkin)!!.visibility = visibility
}
