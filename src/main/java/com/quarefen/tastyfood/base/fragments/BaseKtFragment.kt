/*
 * Base fragment that inflates the layout a subclass names and calls its hooks in a fixed order:
 * initBundle in onCreate, onBindViewBefore and then onRestartInstance in onCreateView, and
 * initWidget then initData in onViewCreated. Each instance is registered on the default EventBus
 * from onCreate until onDestroy. Lifecycle, click and visibility changes are forwarded to the
 * Sensors Data tracking helper. It also keeps one lazily recreated waiting dialog, shown and
 * hidden through the WaitDialogView methods.
 */
package com.quarefen.tastyfood.base.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.RequestManager
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.widget.WaitingDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CodeValue
import unnamed.WaitDialogView

abstract class BaseKtFragment: Fragment(), View.OnClickListener, WaitDialogView {

    private var mWaitDialog: WaitingDialog? = null
    private var mImgLoader: RequestManager? = null
    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mRoot: View
    protected var mBundle: Bundle? = null
    /**
     * Non-null only between onAttach and onDetach.
     */
    protected var mContext: Context? = null
    protected var mInflater: LayoutInflater? = null

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBundle = arguments
        mWaitDialog = WaitingDialog(activity)

        // initBundle runs only when arguments exist, so subclasses never receive a null bundle.
        mBundle?.also {
            initBundle(it)
        }

        // EventBus rejects a subscriber class that has no @Subscribe method, and the base onEvent
        // supplies one for every subclass; onDestroy undoes this registration.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mRoot = inflater.inflate(getLayoutId(), container, false)

        mInflater = inflater
        onBindViewBefore(mRoot)
        // onRestartInstance runs only when saved state is passed in, and it runs after
        // onBindViewBefore.
        if (savedInstanceState != null) {
            onRestartInstance(savedInstanceState)
        }
        return mRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidget(mRoot)
        initData()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        mImgLoader = null
        mBundle = null
    }

    //region =========== Fun =============
    protected fun <T : Serializable?> getBundleSerializable(key: String?): T? {
        // The cast is unchecked, so T must match the stored type. A missing key or a null bundle
        // yields null.
        return (mBundle?.getSerializable(key)) as T?
    }

    open fun onBackPressed(): Boolean {
        return false
    }

    fun OnKeyBack() {

    }

    /**
     * Events are delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: CodeValue) {

    }

    open fun initBundle(bundle: Bundle) {}

    open fun initWidget(root: View) {}

    open fun initData() {}

    protected open fun onBindViewBefore(root: View?) {
    }

    protected fun setImageFromNet(img: ImageView?, url: String?) {
        // Passes 0 as the placeholder resource.
        setImageFromNet(img, url, 0)
    }

    protected fun setImageFromNet(img: ImageView?, url: String?, defaultImg: Int) {
        AppContext.loadImageWithPlaceholder(
            img, url, defaultImg, context
        )
    }

    protected open fun onRestartInstance(bundle: Bundle?) {
    }

    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    //region=============WaitDialog==============
    override fun hideWaitDialog() {
        if (activity != null) {
            // When no dialog exists yet, one is created but not shown, so a later showWaitDialog
            // can reuse it.
            if (mWaitDialog != null) mWaitDialog!!.dismiss() else mWaitDialog = WaitingDialog(
                activity
            )
        }
    }

    override fun showWaitDialog() {
        // Without a host activity there is nothing to show the dialog on, so the call returns.
        if (activity == null) return
        if (mWaitDialog != null) mWaitDialog!!.show() else {
            mWaitDialog = WaitingDialog(activity)
            mWaitDialog!!.show()
        }
    }
}
