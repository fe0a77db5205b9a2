/*
 * Maps the server's open-box entity to OpenBoxModel by copying its stationSupport flag and nothing
 * else.
 */
package com.quarefen.tastyfood.mvvm.ui.order

import com.quarefen.tastyfood.bean.entity.OpenBoxEntity
import com.quarefen.tastyfood.mvvm.data.mapper.Mapper

class OpenBoxMapper : Mapper<OpenBoxEntity, OpenBoxModel> {
    override fun map(input: OpenBoxEntity): OpenBoxModel {
        return OpenBoxModel(input.stationSupport)
    }
}
