/*
 * One row of a grouped tag list. The first constructor builds a header with its isMore flag. The
 * second wraps a tag and leaves isMore false.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * 标签分组列表的一行：分组标题，或分组下的一个标签
 */
class CookbookTagSectionBean : SectionEntity<CookbookTag> {

    var isMore: Boolean = false

    constructor(isHeader: Boolean, header: String, isMore: Boolean) : super(isHeader, header) {
        this.isMore = isMore
    }

    constructor(t: CookbookTag) : super(t)
}
