/*
 * Gson type token for List<ProductRecommendList?>? so a JSON array keeps its element type.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import com.quarefen.tastyfood.bean.ProductRecommendList
import com.google.gson.reflect.TypeToken

class RecommendListTypeToken internal constructor() : TypeToken<List<ProductRecommendList?>?>() {
}
