package com.quarefen.tastyfood.util

import android.content.Context
import com.quarefen.tastyfood.AppContext

/** The application's context for code that has no context of its own at hand (the user centre's goods rows). */
object AppContextHolder {
    val appContext: Context
        get() = AppContext.getInstance()
}
