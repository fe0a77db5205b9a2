/*
 * Turns a FirstCategoryListEntity into one FirstCategoryModel per element, in the same order. Each
 * model gets the id, picture id, name and picture URL, with false as its last argument.
 */
package com.quarefen.tastyfood.mvvm.ui.category

import com.quarefen.tastyfood.bean.entity.FirstCategoryListEntity
import com.quarefen.tastyfood.mvvm.data.mapper.Mapper

class FirstCategoryMapper :
    Mapper<FirstCategoryListEntity, List<FirstCategoryModel>> {
    override fun map(input: FirstCategoryListEntity): List<FirstCategoryModel> {
        return input.map {
            FirstCategoryModel(it.id, it.pictureId, it.name, it.pictureUrl, false)
        }
    }

}
