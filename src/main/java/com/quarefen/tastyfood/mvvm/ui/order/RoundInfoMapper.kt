/*
 * Copies every field of a RoundInfoEntity, without changing it, into a single RoundInfoModel. No
 * list or null handling is involved.
 */
package com.quarefen.tastyfood.mvvm.ui.order

import com.quarefen.tastyfood.bean.entity.RoundInfoEntity
import com.quarefen.tastyfood.mvvm.data.mapper.Mapper

class RoundInfoMapper: Mapper<RoundInfoEntity, RoundInfoModel> {
    override fun map(input: RoundInfoEntity): RoundInfoModel {
        // The arguments are positional, so adding or reordering a field in RoundInfoModel requires
        // the same change here.
        return RoundInfoModel(
            input.dueSecond,
            input.endTime,
            input.entrySmallPicUrl,
            input.floatPicUrl,
            input.orderNumber,
            input.popupBtnPicUrl,
            input.popupMainPicUrl,
            input.roundGuid,
            input.roundType,
            input.shareDes,
            input.shareImage,
            input.shareTitle,
            input.startTime,
            input.status,
            input.url
        )
    }
}
