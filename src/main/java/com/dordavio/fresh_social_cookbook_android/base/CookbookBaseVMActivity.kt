/*
 * When providerVMClass returns a class, initVM gets the ViewModel from ViewModelProvider and adds
 * it as a lifecycle observer, and onDestroy removes it again. startObserve forwards each non-null
 * mException value to onError.
 */
package com.dordavio.fresh_social_cookbook_android.base

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

/**
 * 提供泛型 ViewModel 的 Activity 基类
 */
abstract class CookbookBaseVMActivity<VM : CookbookBaseViewModel> : CookbookBaseActivity() {

    lateinit var mViewModel: VM
        protected set

    open fun providerVMClass(): Class<VM>? = null

    override fun initVM() {
        providerVMClass()?.let {
            mViewModel = ViewModelProvider(this)[it]
            lifecycle.addObserver(mViewModel)
        }
    }

    override fun startObserve() {
        mViewModel.mException.observe(this, Observer { if (it != null) onError(it) })
    }

    open fun onError(e: Throwable) {
    }

    override fun onDestroy() {
        // The isInitialized check lets onDestroy run even when no ViewModel class was provided.
        if (this::mViewModel.isInitialized) lifecycle.removeObserver(mViewModel)
        super.onDestroy()
    }
}
