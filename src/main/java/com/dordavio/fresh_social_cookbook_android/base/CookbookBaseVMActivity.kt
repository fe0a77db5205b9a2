package com.dordavio.fresh_social_cookbook_android.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

/**
 * 提供泛型 ViewModel 的 Activity 基类
 */
abstract class CookbookBaseVMActivity<VM : CookbookBaseViewModel> : CookbookBaseActivity() {

    lateinit var mViewModel: VM
        protected set

    open fun providerVMClass(): Class<VM>? = null

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        initVM()
        initView()
        initData()
        startObserve()
    }

    private fun initVM() {
        providerVMClass()?.let {
            mViewModel = ViewModelProvider(this)[it]
            lifecycle.addObserver(mViewModel)
        }
    }

    open fun startObserve() {
        mViewModel.mException.observe(this, Observer { if (it != null) onError(it) })
    }

    open fun onError(e: Throwable) {
    }

    override fun onDestroy() {
        if (this::mViewModel.isInitialized) lifecycle.removeObserver(mViewModel)
        super.onDestroy()
    }
}
