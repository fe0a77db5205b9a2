// Stand-in for EasyFloat's OnInvokeView (com.lzf.easyfloat, not served): called once the float's
// layout is inflated.
package com.lzf.easyfloat.interfaces

import android.view.View

fun interface OnInvokeView {
    fun invoke(view: View)
}
