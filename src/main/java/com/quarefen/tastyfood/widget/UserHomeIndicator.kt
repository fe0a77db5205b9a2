package com.quarefen.tastyfood.widget

import android.content.Context
import android.util.AttributeSet

/** The scroll indicator under the user centre's function list: the home page's HomeIndicator. */
class UserHomeIndicator(context: Context, attrs: AttributeSet) : HomeIndicator(context, attrs)
