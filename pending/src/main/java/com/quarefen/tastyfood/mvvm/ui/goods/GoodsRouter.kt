package com.quarefen.tastyfood.mvvm.ui.goods

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.quarefen.tastyfood.bean.GoodCategoryInfo
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.util.UrlRouter

/**
 * Opens the goods detail page (KtGoodsFragment2) for a product. path tells the page where the
 * user came from; the other values are passed on for its tracking.
 */
object GoodsRouter {

    val target: SimpleBackPage
        get() = SimpleBackPage.GOODS_FRAGMENT

    @JvmStatic
    @JvmOverloads
    fun show(
        context: Context,
        productId: Int,
        path: Int,
        recommendCode: String? = null,
        commodityRank: Int = 0,
        sortType: String? = null,
        abTestType: String? = null
    ) {
        val args = buildArgs(productId, path)
        args.putString("BUNDLE_TYPE_RECOMMEND_CODE", recommendCode)
        args.putInt("BUNDLE_TYPE_COMMODITY_RANK", commodityRank)
        args.putString("good_detail_bundle_key_sort_type", sortType ?: "")
        args.putString("good_detail_bundle_key_ab_test_type", abTestType)
        UrlRouter.startSimpleBackActionBar(context, target, args)
    }

    @JvmStatic
    fun show(context: Context, productId: Int, path: Int, categoryInfo: GoodCategoryInfo) {
        val args = buildArgs(productId, path)
        args.putString("BUNDLE_TYPE_GOOD_CATEGORY_INFO", Gson().toJson(categoryInfo))
        UrlRouter.startSimpleBackActionBar(context, target, args)
    }

    /**
     * Puts the main screen under the goods page, for entries from outside the app.
     */
    @JvmStatic
    fun showPassByMain(context: Context, productId: Int, path: Int) {
        UrlRouter.startSimpleBackAfterMain(context, target, buildArgs(productId, path))
    }

    private fun buildArgs(productId: Int, path: Int): Bundle {
        val args = Bundle()
        args.putInt("BUNDLE_TYPE_PRODUCT_ID", productId)
        args.putInt("BUNDLE_TYPE_PATH", path)
        return args
    }
}
