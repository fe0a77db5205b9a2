/*
 * Shows the locally stored user profile and lets the user open the signature editor. initData
 * reads the user info from CookbookPreferenceUtils, binds it to the layout and loads the avatar
 * with Glide. A tap on the signature starts CookbookSignatureActivity with request code 200. When
 * that editor answers with result code 1005, onActivityResult rereads the preferences, rebinds
 * them and returns 1005 to this screen's own caller.
 */
package com.dordavio.fresh_social_cookbook_android.view.user

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseVMActivity
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityPersonalInfoBinding
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.util.contentView
import com.dordavio.fresh_social_cookbook_android.util.CookbookPreferenceUtils
import com.dordavio.fresh_social_cookbook_android.vm.CookbookPersonalViewModel

/**
 * Shows the user's profile and opens the signature editor, refreshing when it reports a change.
 */
class CookbookPersonalInfoActivity :
        CookbookBaseVMActivity<CookbookPersonalViewModel>() {
    /**
     * Inflated lazily through contentView with the same layout that getLayoutResId returns, so the
     * two must name the same resource.
     */
    private val binding: CookbookActivityPersonalInfoBinding by contentView(R.layout.cookbook_activity_personal_info)

    override fun getLayoutResId(): Int {
        return R.layout.cookbook_activity_personal_info
    }

    override fun providerVMClass(): Class<CookbookPersonalViewModel>? {
        return CookbookPersonalViewModel::class.java
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { view ->
            finish()
            // finish() only schedules the close, so this tracking call still runs.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Request code 200 must match the check in onActivityResult, or the refresh never happens.
        binding.tvSignature.setOnClickListener { view ->
            startActivityForResult(
                    Intent(this, CookbookSignatureActivity::class.java), 200
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun initData() {
        // Each call builds a new CookbookPreferenceUtils and reads the stored user, so the screen
        // reflects whatever was last saved.
        val userInfo = CookbookPreferenceUtils(this).userInfo
        binding.vm = userInfo
        Glide.with(this)
                .load(userInfo.headPic)
                .placeholder(R.drawable.cookbook_default_avatar_icon)
                .error(R.drawable.cookbook_default_avatar_icon)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(findViewById<View>(R.id.iv_avatar) as ImageView)
    }

    override fun initPageView(): BaseSensors? {
        return null
    }

    /**
     * Refreshes only when both codes match. The editor writes the new signature to preferences
     * before it returns 1005, so a reread is enough, and setResult(1005) passes the change upward.
     * A back press in the editor sets no result here, so the view stays as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            // 1005: the signature editor saved a new signature
            if (resultCode == 1005) {
                val userInfo = CookbookPreferenceUtils(this).userInfo
                binding.vm = userInfo
                setResult(1005)
            }
        }
    }
}
