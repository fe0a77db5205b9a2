/*
 * Builds one SecondCategoryModel per child of a SecondCategoryEntity, copying id, icon and name
 * and passing false last.
 */
package com.quarefen.tastyfood.mvvm.ui.category

import com.quarefen.tastyfood.bean.entity.SecondCategoryEntity
import com.quarefen.tastyfood.mvvm.data.mapper.Mapper

class SecondCategoryMapper :
    Mapper<SecondCategoryEntity, List<SecondCategoryModel>> {
    override fun map(input: SecondCategoryEntity): List<SecondCategoryModel> {
        // If children is null, the result is a new empty ArrayList rather than null.
        return input.children?.map {
            SecondCategoryModel(it.id, it.icon, it.name, false)
        } ?: arrayListOf()
    }

}
