// Stand-in for EasyFloat's FloatCallbacks (com.lzf.easyfloat, not served): the callbacks a float
// reports through the registerCallback { } DSL; only drag is used.
package com.lzf.easyfloat.interfaces

import android.view.MotionEvent
import android.view.View

class FloatCallbacks {
    var builder: Builder? = null

    inner class Builder {
        internal var drag: ((View, MotionEvent) -> Unit)? = null

        fun drag(action: (View, MotionEvent) -> Unit) {
            drag = action
        }
    }
}
