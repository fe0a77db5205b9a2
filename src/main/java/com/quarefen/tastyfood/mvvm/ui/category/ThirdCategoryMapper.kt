/*
 * Maps the children of a ThirdCategoryEntity to ThirdCategoryModel items, copying id, icon and
 * name and passing false last.
 */
package com.quarefen.tastyfood.mvvm.ui.category

import com.quarefen.tastyfood.bean.entity.ThirdCategoryEntity
import com.quarefen.tastyfood.mvvm.data.mapper.Mapper

class ThirdCategoryMapper : Mapper<ThirdCategoryEntity, List<ThirdCategoryModel>> {
    override fun map(input: ThirdCategoryEntity): List<ThirdCategoryModel> {
        // A null children list falls back to a new empty ArrayList.
        return input.children?.map {
            ThirdCategoryModel(it.id, it.icon, it.name, false)
        } ?: arrayListOf()
    }

}
