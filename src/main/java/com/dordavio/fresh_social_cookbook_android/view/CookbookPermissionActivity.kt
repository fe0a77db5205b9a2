/*
 * Shows an explanation page for a missing permission and sends the user to this app's system
 * settings screen to grant it. initView reads the "permission" extra. A camera value switches the
 * title, the texts and the checked permission array; any other value keeps the album storage pair.
 * The settings button opens the app details screen with request code 1000. On return,
 * onActivityResult checks the permission group again and reports 415 and closes once it is
 * granted. Backing out while it is still missing reports 414.
 */
package com.dordavio.fresh_social_cookbook_android.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.TextView
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseVMActivity
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityPermissionBinding
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.util.CookbookPermissionUtils
import com.dordavio.fresh_social_cookbook_android.util.contentView

class CookbookPermissionActivity : CookbookBaseVMActivity<CookbookBaseViewModel>() {
    private val binding: CookbookActivityPermissionBinding by contentView(R.layout.cookbook_activity_permission)
    /**
     * The result checks below test this storage pair, or the camera permission when the extra named it.
     */
    private var permission = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun getLayoutResId(): Int = R.layout.cookbook_activity_permission

    override fun providerVMClass(): Class<CookbookBaseViewModel>?  = CookbookBaseViewModel::class.java

    /**
     * Returns null, so no BaseSensors object is attached to this page.
     */
    override fun initPageView(): BaseSensors? = null

    override fun initData() {
    }

    override fun initView() {
        // A missing extra falls back to the storage case, so only an exact CAMERA value switches
        // to the camera texts and permission.
        val stringExtra = intent.getStringExtra("permission")?:Manifest.permission.WRITE_EXTERNAL_STORAGE
        var tvTitle = resources.getString(R.string.cookbook_album)
        if (stringExtra == Manifest.permission.CAMERA) {
            tvTitle = resources.getString(R.string.cookbook_camera)
            // Replacing the array here means the later checks in onActivityResult and
            // onBackPressed test only the camera permission.
            permission = arrayOf(Manifest.permission.CAMERA)
            binding.tvPermissionName.text = resources.getString(R.string.cookbook_please_allow_camera)
            binding.tvPermissionInfo.text = resources.getString(R.string.cookbook_enable_take_photos)
        }
        binding.titleModel = CookbookTitleBar(isShowRight = false, leftText = resources.getString(R.string.cookbook_cancel), title = tvTitle)
        // Tapping the left cancel text finishes without setting a result here, so the caller
        // receives the default canceled code.
        findViewById<TextView>(R.id.cookbook_tv_title_left).setOnClickListener {
            finish()
        }
        binding.btnSetting.setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // The package URI opens this app's own details page rather than a general settings
            // list.
            intent.data = Uri.parse("package:${packageName}")
            // These flags keep the settings screen out of the back stack and the recents list once
            // the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            // Only the request code is matched on return; the result code from settings is ignored
            // in favour of a fresh permission check.
            startActivityForResult(intent, 1000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from settings with the permissions granted reports 415 and closes; otherwise
        // the page stays open.
        if(requestCode == 1000 && CookbookPermissionUtils.checkPermissionsGroup(this,permission)){
            setResult(415)
            finish()
        }
    }

    /**
     * 用户在授权页返回
     */
    override fun onBackPressed() {
        // When the permissions are already granted, no result is set, so going back yields the
        // default canceled code rather than 415.
        if(!CookbookPermissionUtils.checkPermissionsGroup(this,permission)){
            setResult(414)
        }
        // setResult must run before this call, because super.onBackPressed finishes the activity.
        super.onBackPressed()
    }
}
