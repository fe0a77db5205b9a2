/*
 * Shows a screen with four permission rows (notifications, location, camera, storage), each with a
 * status label, and tapping any row opens the system's per-app settings page. initView binds the
 * rows and makes the fragment their click listener, then initData sets each label's text and color
 * from PermissionHelper checks. onResume runs initData again, so the labels show changes the user
 * made in system settings. show opens the screen through UrlRouter.
 */
package com.quarefen.tastyfood.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.ui.base.BaseFragment2
import com.quarefen.tastyfood.util.PermissionHelper
import com.quarefen.tastyfood.util.UrlRouter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.AccountHelper

class PermissionSettingFragment : BaseFragment2() {
    /**
     * These views stay null until initView fills them; initData writes to them with safe calls, so
     * a row whose id is missing from the layout is skipped rather than crashing.
     */
    private var informLayout: LinearLayout? = null
    private var informText: TextView? = null
    private var locationLayout: LinearLayout? = null
    private var locationText: TextView? = null
    private var cameraLayout: LinearLayout? = null
    private var cameraText: TextView? = null
    private var photoLayout: LinearLayout? = null
    private var photoText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.user_permoission_fragment, container, false)
        // initView must run before initData, since initData writes to the text views that initView
        // finds; in the reverse order every label would stay unset.
        initView(view)
        initData()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Restart the app from its launcher activity when the shared state is gone
        if (AccountHelper.instance == null) {
            val intent = requireActivity().packageManager
                    .getLaunchIntentForPackage(requireActivity().packageName)
            // Clearing the existing task and starting a new one makes the launcher activity start
            // fresh, and System.exit then ends the current process.
            intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            System.exit(0)
        } else {
            // Refreshing here picks up permissions the user toggled in system settings while this
            // fragment was paused.
            initData()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // All four rows open the same page; the package: URI selects this app's details
            // screen, and NEW_TASK lets it open as a separate task.
            R.id.llInform, R.id.llLocation, R.id.llCamera, R.id.llPhoto -> {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.parse("package:" + requireActivity().packageName)
                requireActivity().startActivity(intent)
            }
        }
        // Runs after every click, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each block follows one pattern: a passing check sets one color and label, and a failing
     * check sets the other pair. Notifications use notificationsEnabled, while the other three
     * check permission groups through a new helper built for each check.
     */
    override fun initData() {
        if (PermissionHelper.notificationsEnabled(requireContext())) {
            informText?.setTextColor(-4342339)
            informText?.text = "已开启"
        } else {
            informText?.setTextColor(-7697782)
            informText?.text = "去设置"
        }
        if (PermissionHelper.create(requireActivity()).checkPermissions(PermissionHelper.CAMERA_PERMISSIONS)) {
            cameraText?.setTextColor(-4342339)
            cameraText?.text = "已开启"
        } else {
            cameraText?.setTextColor(-7697782)
            cameraText?.text = "去设置"
        }
        if (PermissionHelper.create(requireActivity()).checkPermissions(PermissionHelper.STORAGE_PERMISSIONS)) {
            photoText?.setTextColor(-4342339)
            photoText?.text = "已开启"
        } else {
            photoText?.setTextColor(-7697782)
            photoText?.text = "去设置"
        }
        if (PermissionHelper.create(requireActivity()).checkPermissions(PermissionHelper.LOCATION_PERMISSIONS)) {
            locationText?.setTextColor(-4342339)
            locationText?.text = "已开启"
        } else {
            locationText?.setTextColor(-7697782)
            locationText?.text = "去设置"
        }
    }

    /**
     * Each row registers this fragment as its listener, and onClick then dispatches on the row's
     * id.
     */
    override fun initView(view: View) {
        informLayout = view.findViewById(R.id.llInform)
        informText = view.findViewById(R.id.tvInform)
        informLayout?.setOnClickListener(this)
        locationLayout = view.findViewById(R.id.llLocation)
        locationText = view.findViewById(R.id.tvLocation)
        locationLayout?.setOnClickListener(this)
        cameraLayout = view.findViewById(R.id.llCamera)
        cameraText = view.findViewById(R.id.tvCamera)
        cameraLayout?.setOnClickListener(this)
        photoLayout = view.findViewById(R.id.llPhoto)
        photoText = view.findViewById(R.id.tvPhoto)
        photoLayout?.setOnClickListener(this)
    }

    companion object {
        /**
         * Callers need only a Context; the page is chosen by USER_PERMISSION_SETTING.
         */
        fun show(context: Context) {
            UrlRouter.startSimpleBack(context, SimpleBackPage.USER_PERMISSION_SETTING)
        }
    }
}
