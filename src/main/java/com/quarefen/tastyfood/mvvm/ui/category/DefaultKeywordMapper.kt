/*
 * Wraps an entity's keyword in DefaultKeywordModel; a null keyword passes through unchanged.
 */
package com.quarefen.tastyfood.mvvm.ui.category

import com.quarefen.tastyfood.bean.entity.SearchKeywordEntity
import com.quarefen.tastyfood.mvvm.data.mapper.Mapper

class DefaultKeywordMapper : Mapper<SearchKeywordEntity, DefaultKeywordModel> {
    override fun map(input: SearchKeywordEntity): DefaultKeywordModel {
        return DefaultKeywordModel(input.keyword)
    }
}
