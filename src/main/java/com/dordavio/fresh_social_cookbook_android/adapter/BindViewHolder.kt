/*
 * binding is read from the item view's tag on every access. A view without that tag makes the
 * non-null cast throw.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder
import com.dordavio.fresh_social_cookbook_android.R

/**
 * 持有条目数据绑定的 ViewHolder；绑定对象由适配器挂在根视图的 tag 上
 */
class BindViewHolder(view: View) : BaseViewHolder(view) {

    val binding: ViewDataBinding
        get() = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
}
