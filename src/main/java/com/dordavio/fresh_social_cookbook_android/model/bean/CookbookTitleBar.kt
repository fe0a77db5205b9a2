/*
 * Title bar data. isBackArrow is computed from leftText once, at construction, while showLeftBar
 * is computed again on each read.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 标题栏数据：leftText 不为空时左侧显示文字，否则显示返回箭头
 */
class CookbookTitleBar(
    val title: String? = null,
    val isShowRight: Boolean = false,
    val leftText: String? = null,
    val rightText: String? = null,
    val isBackArrow: Boolean = leftText == null
) {
    val showLeftBar: Boolean get() = leftText != null
    val backText: String? get() = leftText
}
