package com.quarefen.tastyfood.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.quarefen.tastyfood.databinding.LayoutLoginTypeBinding

/**
 * The third-party login row (layout_login_type) that the one-click login page adds under its
 * own buttons; the page sets the WeChat button's click.
 */
class LoginThirdType @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val login_wechat: ImageView =
        LayoutLoginTypeBinding.inflate(LayoutInflater.from(context), this, true).loginWechat
}
