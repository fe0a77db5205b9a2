package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * H5 页面设置的标题栏
 */
class CookbookH5TitleBar(var show: Boolean = true, var title: String? = null)
