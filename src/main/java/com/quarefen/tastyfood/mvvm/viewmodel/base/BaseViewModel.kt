package com.quarefen.tastyfood.mvvm.viewmodel.base

import androidx.lifecycle.ViewModel

/**
 * Base of the mvvm layer's view models; their requests run in its viewModelScope (see mvvm.ext.request).
 */
open class BaseViewModel : ViewModel()
