/*
 * Renders a sectioned tag list. Header rows show the group title, and tag rows show the tag name,
 * checked when the tag's id is in ids.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTagSectionBean

/**
 * 发布菜谱第五步：按分组列出标签，ids 为已选标签 id（按选择顺序）
 */
class CookbookStepFiveAdapter(
    layoutResId: Int,
    sectionHeadResId: Int,
    data: MutableList<CookbookTagSectionBean>?
) : BaseSectionQuickAdapter<CookbookTagSectionBean, BaseViewHolder>(layoutResId, sectionHeadResId, data) {

    /**
     * Nothing in this adapter writes ids. Callers change it and must refresh rows for the check
     * marks to follow.
     */
    val ids = mutableListOf<Int>()

    override fun convertHead(helper: BaseViewHolder, item: CookbookTagSectionBean) {
        helper.setText(R.id.tv_title, item.header)
    }

    override fun convert(helper: BaseViewHolder, item: CookbookTagSectionBean) {
        val tag = helper.getView<CheckedTextView>(R.id.tv_tag)
        tag.text = item.t.tagName
        // contains makes the check cost grow with the number of selected tags, and it ignores
        // selection order.
        tag.isChecked = ids.contains(item.t.id)
    }
}
