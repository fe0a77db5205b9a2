package com.quarefen.tastyfood.mvvm.ui.goods

import android.content.Context
import com.google.gson.Gson
import com.quarefen.tastyfood.bean.GoodCategoryInfo
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.fragments.GoodViewVerticalFragment
import com.quarefen.tastyfood.util.UrlRouter

/**
 * Opens the goods detail page (KtGoodsFragment2) for a product, with the arguments
 * GoodViewVerticalFragment's bundle builders make. path tells the page where the user came from;
 * the other values are passed on for its tracking.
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
        UrlRouter.startSimpleBackActionBar(context, target,
            GoodViewVerticalFragment.buildSortBundle(productId, path, recommendCode, commodityRank, sortType ?: "", abTestType))
    }

    /** From a recipe: the recipe's name goes with the product. */
    @JvmStatic
    fun show(context: Context, productId: Int, recipeName: String, path: Int) {
        UrlRouter.startSimpleBackActionBar(context, target,
            GoodViewVerticalFragment.buildRecipeBundle(productId, recipeName, path))
    }

    @JvmStatic
    fun show(context: Context, productId: Int, path: Int, categoryInfo: GoodCategoryInfo) {
        UrlRouter.startSimpleBackActionBar(context, target,
            GoodViewVerticalFragment.buildCategoryNameBundle(productId, path, Gson().toJson(categoryInfo)))
    }

    /** Opened from a category's goods list, with that category's name and id. */
    @JvmStatic
    fun show(context: Context, categoryName: String?, productId: Int, path: Int, categoryId: Int) {
        UrlRouter.startSimpleBackActionBar(context, target,
            GoodViewVerticalFragment.buildCategoryBundle(categoryId, categoryName, productId, path))
    }

    /**
     * Puts the main screen under the goods page, for entries from outside the app.
     */
    @JvmStatic
    fun showPassByMain(context: Context, productId: Int, path: Int) {
        UrlRouter.startSimpleBackAfterMain(context, target, GoodViewVerticalFragment.buildProductBundle(productId, path))
    }
}
