/*
 * Base fragment that gives subclasses a ViewModel, inflates their layout and runs their setup
 * hooks in a fixed order. onCreateView inflates getLayoutResId() and stores the root.
 * onViewCreated then calls initVM, initView, initData and startObserve in that order. The
 * ViewModel's class comes from providerVMClass. The ViewModel is scoped to this fragment and added
 * as an observer of its lifecycle. Lifecycle and visibility callbacks are forwarded to
 * SensorsDataAutoTrackHelper. The time between onResume and onPause is sent through
 * SensorsDataHelper.postPageView with initPageView().
 */
package com.dordavio.fresh_social_cookbook_android.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dordavio.fresh_social_cookbook_android.sensors.IBaseSensors
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper

/**
 * 提供泛型ViewModel的Fragment基类
 */
abstract class CookbookBaseVMFragment<VM : CookbookBaseViewModel> constructor(useBinding: Boolean = false) :
    Fragment(), IBaseSensors {
    /**
     * Fixed when the fragment is built. If true, onCreateView inflates through DataBindingUtil and
     * sets mBinding. If false, it inflates the plain layout and mBinding is never set.
     */
    private val _useBinding = useBinding

    // layout的资源id
    @LayoutRes
    abstract fun getLayoutResId(): Int

    // viewModel
    lateinit var mViewModel: VM
        protected set
    open fun providerVMClass(): Class<VM>? = null
    private lateinit var mBinding: ViewDataBinding
    private lateinit var rootView: View
    private var startTime: Long = 0//页面展示时间
    private fun initVM() {
        providerVMClass()?.let {
            // ViewModelProviders.of(this) keys the ViewModel to this fragment, so the same
            // instance comes back while the fragment's store lives. Adding it to lifecycle lets it
            // receive this fragment's lifecycle events.
            mViewModel = ViewModelProviders.of(this)[it]
            lifecycle.addObserver(mViewModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_useBinding) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
            rootView = mBinding.root
        } else {
            rootView = inflater.inflate(getLayoutResId(), container, false)
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initVM must run first because initView, initData and startObserve may read mViewModel.
        initVM()
        initView()
        initData()
        startObserve()
        super.onViewCreated(view, savedInstanceState)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    // 初始化view
    abstract fun initView()

    abstract fun initData()

    override fun onResume() {
        super.onResume()
        // The start time is reset on every resume, so each pause reports only the latest visible
        // span. It stays 0 before the first resume, which is what the check in onPause tests.
        startTime = System.currentTimeMillis()
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    override fun onPause() {
        super.onPause()
        if (startTime > 0) {
            SensorsDataHelper.postPageView(initPageView(), startTime)//埋点
        }
    }


    open fun startObserve() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one. Null values never reach onError.
        mViewModel.mException.observe(viewLifecycleOwner, Observer {
            if (it != null) onError(it)
        })
    }

    //捕获异常
    open fun onError(e: Throwable) {
    }

    override fun onDestroy() {
        lifecycle.removeObserver(mViewModel)
        super.onDestroy()
        // Removes rootView from any parent it is still attached to when the fragment is destroyed.
        rootView.parent?.let {
            (it as ViewGroup).removeView(rootView)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     *用于判断fragment是否可见
     */

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


}
