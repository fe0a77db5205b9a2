/*
 * launchOnUI runs block in viewModelScope, which is cancelled when the ViewModel is cleared. Any
 * Exception it throws becomes mException's value, which CookbookBaseVMActivity observes.
 */
package com.dordavio.fresh_social_cookbook_android.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ViewModel 基类：随页面生命周期注册，协程中的异常发布到 mException
 */
open class CookbookBaseViewModel : ViewModel(), DefaultLifecycleObserver {

    val mException: MutableLiveData<Throwable> = MutableLiveData()

    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                // Runs on viewModelScope's main dispatcher, where setting value is allowed.
                mException.value = e
            }
        }
    }
}
