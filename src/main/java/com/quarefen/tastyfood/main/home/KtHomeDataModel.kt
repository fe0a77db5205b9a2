/*
 * Turns floor entries of the home config response into display objects: banner ads, hot-zone
 * images with clickable points, and a single new-person image. The image builders walk a floor's
 * configInfoList, create each image through HotZoneImageBuilder, then fill each hot point's jump
 * address, title and rank from entranceList by matching index. A non-empty entry-level jumpAddress
 * overrides those addresses. splitData trims a floor in place, and getHotZoneImageDimen supplies
 * the width and height for the promotion and new-person images.
 */
package com.quarefen.tastyfood.main.home

import android.text.TextUtils
import com.quarefen.tastyfood.base.BaseMvpModel
import com.quarefen.tastyfood.bean.AdvertisementBanner
import com.quarefen.tastyfood.bean.HomeConfigNetBean
import com.quarefen.tastyfood.bean.kotlin.HomeImageHotPoint
import com.quarefen.tastyfood.bean.kotlin.HotZoneImageBean
import com.quarefen.tastyfood.util.HotZoneImageBuilder

class KtHomeDataModel : BaseMvpModel() {

    /**
     * Held for callers; no method here reads or writes it.
     */
    var pullDownAdBean: HomeConfigNetBean.DataBean.PullDownAdBean? = null

    /**
     * A null floor gives an empty list. Entries whose convertTo returns null are dropped, so the
     * result can be shorter than configInfoList.
     */
    fun convertToBanner(floorInfoListBean: HomeConfigNetBean.DataBean.FloorInfoListBean?): ArrayList<AdvertisementBanner> {
        if (floorInfoListBean == null) {
            return ArrayList()
        }
        val tempArrayList = ArrayList<AdvertisementBanner>()
        floorInfoListBean.configInfoList?.forEach { singleInfo ->
            singleInfo.convertTo(AdvertisementBanner::class.java)?.let {
                tempArrayList.add(it)
            }
        }
        return tempArrayList
    }

    /**
     * Mutates the passed floor and returns the same reference; any other type comes back
     * untouched. For example, with 5 entries and size 3, subList(3, 5) is cleared and 3 remain,
     * while a size of 5 or more changes nothing.
     */
    fun <T> splitData(dataList: T, size: Int): T {
        if (dataList is HomeConfigNetBean.DataBean.FloorInfoListBean) {
            dataList.configInfoList?.let {
                if (it.isNotEmpty()) {
                    if (size < it.size) {
                        try {
                            // Clearing the subList view removes the tail from the backing list
                            // itself. A failure here, such as a negative size or a list that
                            // cannot be changed, is printed and the list is left as it was.
                            it.subList(size, it.size).clear()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        return dataList
    }

    fun getHotZoneImage(floorInfo: HomeConfigNetBean.DataBean.FloorInfoListBean?, marginDp: Float = 0f, typeInput: Int? = null): ArrayList<HotZoneImageBean> {
        val tempArrayList = ArrayList<HotZoneImageBean>(2)
        floorInfo?.configInfoList?.let { configInfoList ->
            var position = 0
            // position increases once per entry, so each image receives its index within the
            // floor.
            configInfoList.forEach { singleInfo ->
                val imageBean = HotZoneImageBuilder.createHotZoneImage(
                        typeInput ?: singleInfo.type, singleInfo.title, margin = marginDp, imageUrl = singleInfo.pic,
                        skinPath = floorInfo.skinPic, position = position++
                )
                var index = 0
                // Points are paired with entranceList by index. If there are 3 points and 2
                // entrances, getOrNull makes the third point's jumpAddress, title and rank null.
                imageBean.hotPoints.forEach {
                    if (singleInfo.entranceList?.isNotEmpty() == true) {
                        singleInfo.entranceList?.let { list ->
                            it.jumpAddress = list.getOrNull(index)?.jumpAddress
                            it.title = list.getOrNull(index)?.title
                            it.rank = list.getOrNull(index)?.elementRank
                        }
                    }
                    // When set, this one address replaces the address on every point of the image,
                    // including any taken from entranceList.
                    if (!TextUtils.isEmpty(singleInfo.jumpAddress)) {
                        it.jumpAddress = singleInfo.jumpAddress
                    }
                    index++
                }
                tempArrayList.add(imageBean)
            }
        }
        return tempArrayList
    }

    /**
     * Uses only the first entry and returns null when the floor, its list or that entry is
     * missing.
     */
    fun getNewPersonImage(floorInfo: HomeConfigNetBean.DataBean.FloorInfoListBean?): HotZoneImageBean? {
        var newPersonImage: HotZoneImageBean? = null
        floorInfo?.configInfoList?.let { configInfoList ->
            configInfoList.firstOrNull()?.let { singleInfo ->
                val pair = getHotZoneImageDimen(singleInfo.picSize)
                newPersonImage = HotZoneImageBuilder.createHotZoneImage(
                        23, width = pair?.first, height = pair?.second, margin = 0f, imageUrl = singleInfo.pic, skinPath = floorInfo.skinPic
                )
                // Only the first hot point gets an address; if the builder creates no points,
                // nothing is set.
                newPersonImage?.hotPoints?.getOrNull(0)?.jumpAddress = singleInfo.jumpAddress

            }
        }
        return newPersonImage
    }

    /**
     * Same pairing and override steps as getHotZoneImage, but width and height parsed from picSize
     * are also passed to the builder.
     */
    fun getNewPromotionImage(floorInfo: HomeConfigNetBean.DataBean.FloorInfoListBean?, marginDp: Float = 0f, typeInput: Int? = null): ArrayList<HotZoneImageBean> {
        val tempArrayList = ArrayList<HotZoneImageBean>(2)
        floorInfo?.configInfoList?.let { configInfoList ->
            var position = 0
            configInfoList.forEach { singleInfo ->
                val pair = getHotZoneImageDimen(singleInfo.picSize)
                val imageBean = HotZoneImageBuilder.createHotZoneImage(
                        typeInput ?: singleInfo.type, singleInfo.title, pair?.first, pair?.second, marginDp, singleInfo.pic,
                        skinPath = floorInfo.skinPic, position = position++
                )
                var index = 0
                imageBean.hotPoints.forEach {
                    if (singleInfo.entranceList?.isNotEmpty() == true) {
                        singleInfo.entranceList?.let { list ->
                            it.jumpAddress = list.getOrNull(index)?.jumpAddress
                            it.title = list.getOrNull(index)?.title
                            it.rank = list.getOrNull(index)?.elementRank
                        }
                    }
                    if (!TextUtils.isEmpty(singleInfo.jumpAddress)) {
                        it.jumpAddress = singleInfo.jumpAddress
                    }
                    index++
                }
                tempArrayList.add(imageBean)
            }
        }
        return tempArrayList
    }

    // Parses a "width,height" string; a value that cannot be parsed stays null
    fun getHotZoneImageDimen(picSize: String?): Pair<Int?, Int?> {
        if (!picSize.isNullOrEmpty()) {
            picSize.split(',').let {
                var width: Int? = null
                var error = false
                try {
                    width = it.getOrNull(0)?.toInt()
                } catch (e: Exception) {
                    error = true
                }
                // A width that fails to parse makes the whole result (null, null) even if height
                // is valid, whereas a bad height only nulls height. For example, "abc,200" gives
                // (null, null), "300,x" gives (300, null), and "300" gives (300, null).
                if (error.not()) {
                    var height: Int? = null
                    try {
                        height = it.getOrNull(1)?.toInt()
                    } catch (e: Exception) {
                    }
                    return Pair(width, height)
                }
            }
        }
        return Pair(null, null)
    }

}
