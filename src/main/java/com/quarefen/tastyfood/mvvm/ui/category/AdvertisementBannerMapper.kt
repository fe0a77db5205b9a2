/*
 * Converts banner entities one to one, keeping their order; an empty list gives an empty list.
 */
package com.quarefen.tastyfood.mvvm.ui.category

import com.quarefen.tastyfood.bean.entity.AdvertisementBannerEntity
import com.quarefen.tastyfood.mvvm.data.mapper.Mapper

class AdvertisementBannerMapper :
    Mapper<List<AdvertisementBannerEntity>, List<AdvertisementBannerModel>> {
    override fun map(input: List<AdvertisementBannerEntity>): List<AdvertisementBannerModel> {
        return input.map {
            // Fields are passed by position into the model's constructor.
            AdvertisementBannerModel(it.Id, it.ContentName, it.PicUrl, it.JumpType, it.JumpValue)
        }
    }
}
