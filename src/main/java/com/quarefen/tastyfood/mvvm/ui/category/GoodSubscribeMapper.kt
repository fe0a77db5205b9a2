package com.quarefen.tastyfood.mvvm.ui.category

import com.quarefen.tastyfood.bean.entity.GoodSubscribeEntity
import com.quarefen.tastyfood.mvvm.data.mapper.Mapper

/**
 * CategoryViewModel asks about one product at a time, so the answer's first entry is its state;
 * an empty answer means not subscribed.
 */
class GoodSubscribeMapper : Mapper<List<GoodSubscribeEntity>, GoodSubscribeModel> {
    override fun map(input: List<GoodSubscribeEntity>): GoodSubscribeModel {
        val first = input.firstOrNull()
        return GoodSubscribeModel(first?.SsuId, first?.subscribe == true)
    }
}
