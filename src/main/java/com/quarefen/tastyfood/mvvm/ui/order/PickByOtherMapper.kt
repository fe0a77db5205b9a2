/*
 * Maps the pick-by-other entity to PickByOtherModel, passing its pic and fullText through
 * unchanged.
 */
package com.quarefen.tastyfood.mvvm.ui.order

import com.quarefen.tastyfood.bean.entity.PickByOtherEntity
import com.quarefen.tastyfood.mvvm.data.mapper.Mapper

class PickByOtherMapper : Mapper<PickByOtherEntity, PickByOtherModel> {
    override fun map(input: PickByOtherEntity): PickByOtherModel {
        return PickByOtherModel(input.pic, input.fullText)
    }
}
