/*
 * Builds exposure-tracking property maps for goods, banners, picture ads and home-page elements.
 * Each function returns null when properties is null; otherwise it returns a new HashMap copied
 * from properties with item-specific keys added, which overwrite same-named keys from the input
 * while the input map itself is left unchanged. Goods use the event name "commodityShow", ads
 * "adShow", and home config and hot-zone elements "homeViewNew".
 */
package unnamed

import com.quarefen.tastyfood.bean.AdvertisementBanner
import com.quarefen.tastyfood.bean.Goods
import com.quarefen.tastyfood.bean.HomeConfigNetBean.DataBean.FloorInfoListBean.ConfigInfoListBean
import com.quarefen.tastyfood.bean.HomePicAdvItems
import com.quarefen.tastyfood.bean.kotlin.HomeGoods
import com.quarefen.tastyfood.bean.kotlin.HotZoneImageBean

fun Goods.getExpoMap(rank: Int?, properties: Map<String, Any?>?): HashMap<String, Any?>? {

    // The inner return exits the function with the built map; when properties is null, let is
    // skipped and the function returns null.
    return properties?.let {
        return HashMap<String, Any?>(it).apply {
            put("expoId", this@getExpoMap.productId)
            put("commodityID", this@getExpoMap.productId)
            put("commodityName", this@getExpoMap.productName)
            put("pricePerCommodity", this@getExpoMap.price)
            // rank is stored as given, unlike the ad and element functions below, which add one to
            // the position.
            put("commodityRank", rank)
            put("expoEventName", "commodityShow")
            // Missing bought info is stored as an empty string rather than null.
            put("salesNumberLabel", this@getExpoMap.boughtInfo ?: "")
            put("orderType", this@getExpoMap.bizType)
            // Each category level, and the tag, is added only when its name or tag is non-null, so
            // absent levels leave no keys; an exception here is printed and the map built so far
            // is still returned.
            try {
                if (this@getExpoMap.currentFirstCategoryName != null) {
                    put("firstCategoryID", this@getExpoMap.currentFirstCategoryId)
                    put("firstCategoryName", this@getExpoMap.currentFirstCategoryName)
                }
                if (this@getExpoMap.currentSecondCategoryName != null) {
                    put("secondCategoryID", this@getExpoMap.currentSecondCategoryId)
                    put("secondCategoryName", this@getExpoMap.currentSecondCategoryName)
                }
                if (this@getExpoMap.currentThirdCategoryName != null) {
                    put("thirdCategoryID", this@getExpoMap.currentThirdCategoryId)
                    put("thirdCategoryName", this@getExpoMap.currentThirdCategoryName)
                }
                if (this@getExpoMap.tag != null) {
                    put("abTestType", this@getExpoMap.tag)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}


fun HomeGoods.getExpoMap(rank: Int?, properties: Map<String, Any?>?): HashMap<String, Any?>? {
    return properties?.let {
        return HashMap<String, Any?>(it).apply {
            put("expoId", this@getExpoMap.productId)
            put("commodityID", this@getExpoMap.productId)
            put("commodityName", this@getExpoMap.productName)
            put("expoEventName", "commodityShow")
            // With two or more price entries the second overwrites the first, e.g. prices [10, 8]
            // give pricePerCommodity 8; one entry gives 10, none leaves the key out.
            this@getExpoMap.priceList?.getOrNull(0)?.let {
                put("pricePerCommodity", it.price)
            }
            this@getExpoMap.priceList?.getOrNull(1)?.let {
                put("pricePerCommodity", it.price)
            }
            put("markCode", this@getExpoMap.markCode)
            put("salesNumberLabel", this@getExpoMap.boughtInfo?:"")
            put("orderType", this@getExpoMap.bizType)
        }
    }
}

fun AdvertisementBanner.getExpoMap(position: Int?, properties: Map<String, Any?>?): HashMap<String, Any?>? {
    return properties?.let {
        return HashMap<String, Any?>(it).apply {
            put("expoId", this@getExpoMap.id)
            put("expoEventName", "adShow")
            // Zero-based position becomes a one-based rank, e.g. position 0 gives bannerRank 1; a
            // null position stores null.
            put("bannerRank", position?.let { it + 1 })
            // A categotyId of -1 is reported as 0; other values pass through unchanged.
            put("firstCategoryID", if (this@getExpoMap.categotyId == -1) 0 else this@getExpoMap.categotyId)
            put("adName", this@getExpoMap.contentName)
            put("adId", this@getExpoMap.id)
        }
    }
}

fun HomePicAdvItems.getExpoMap(
    position: Int?,
    properties: Map<String, Any?>?
): HashMap<String, Any?>? {
    // Passing -1 makes the three-argument overload read expoId from the properties map.
    return getExpoMap(position, properties, -1)
}

fun HomePicAdvItems.getExpoMap(position: Int?, properties: Map<String, Any?>?, expoId: Int?): HashMap<String, Any?>? {
    return properties?.let {
        return HashMap<String, Any?>(it).apply {
            // -1 means the id is taken from the "adId" entry of the properties
            put("expoId", if(expoId == -1) it["adId"] else expoId )
            put("expoEventName", "adShow")
            put("bannerRank", position?.let { it + 1 })
        }
    }
}

fun ConfigInfoListBean.getExpoMap(
    elePos: Int?,
    properties: Map<String, Any?>?,
    functionId: Int?
): HashMap<String, Any?>? {
    return properties?.let {
        return HashMap<String, Any?>(it).apply {
            // Nothing is read from the receiver; expoId comes from functionId and elementPosition
            // is elePos plus one, or null.
            put("expoId", functionId)
            put("expoEventName", "homeViewNew")
            put("elementPosition", elePos?.let { it + 1 })
        }
    }
}

fun HotZoneImageBean.getExpoMap(
    elePos: Int?,
    properties: Map<String, Any?>?,
    functionId: Int?
): HashMap<String, Any?>? {
    return properties?.let {
        return HashMap<String, Any?>(it).apply {
            // Same keys and values as the ConfigInfoListBean version; the receiver is again not
            // read.
            put("expoId", functionId)
            put("expoEventName", "homeViewNew")
            put("elementPosition", elePos?.let { it + 1 })
        }
    }
}
