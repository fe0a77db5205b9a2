/*
 * Inflates item layouts through DataBindingUtil and keeps the binding in the root's tag, where
 * BindViewHolder reads it. convert then sets the item as variable br.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dordavio.fresh_social_cookbook_android.R

/**
 * 用数据绑定布局显示条目的适配器：每个条目绑定到布局变量 br
 */
open class CookbookBaseBindAdapter<T>(layoutResId: Int, br: Int) : BaseQuickAdapter<T, BindViewHolder>(layoutResId) {

    private val _br = br

    override fun convert(helper: BindViewHolder, item: T) {
        helper.binding.setVariable(_br, item)
        // Applies the new item immediately rather than on the next frame, so a recycled row does
        // not show the previous item's values.
        helper.binding.executePendingBindings()
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding: ViewDataBinding? = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false)
        // A layout without data-binding markup inflates to null, so the plain item view is used
        // and it carries no binding tag.
        return if (binding == null) {
            super.getItemView(layoutResId, parent)
        } else {
            binding.root.also { it.setTag(R.id.BaseQuickAdapter_databinding_support, binding) }
        }
    }
}
