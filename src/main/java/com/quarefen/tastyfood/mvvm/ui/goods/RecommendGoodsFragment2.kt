/*
 * Hosts a three-column grid of recommended goods inside the layout returned by getLayoutId.
 * newInstance packs a JSON goods list, a location array and an end-view size into the arguments.
 * initBundle parses them into fields, and initWidget hands those fields to the adapter. Because
 * location is lateinit and the two sizes use Delegates.notNull, initWidget throws
 * IllegalStateException if it runs before initBundle has set them.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.goodsview2.GoodsRecommendItemAdapter3
import com.quarefen.tastyfood.base.fragments.BaseKtFragment
import com.quarefen.tastyfood.bean.GoodsOfRecommend
import com.quarefen.tastyfood.widget.deco.GridDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import kotlin.properties.Delegates

class RecommendGoodsFragment2 : BaseKtFragment() {
    companion object{
        private val KEY_LIST = "KEY_LIST"
        private val KEY_LOCATION = "KEY_LOCATION"
        private val KEY_END_VIEW_WIDTH = "KEY_END_VIEW_WIDTH"
        private val KEY_END_VIEW_HEIGHT = "KEY_END_VIEW_HEIGHT"

        /**
         * The JSON string is stored unparsed; it is decoded only in initBundle, so malformed JSON
         * does not fail here.
         */
        fun newInstance(json: String, location: IntArray, endViewWidth: Int, endViewHeight: Int) : RecommendGoodsFragment2{
            val bundle = Bundle()
            bundle.putString(KEY_LIST,json)
            bundle.putIntArray(KEY_LOCATION,location)
            bundle.putInt(KEY_END_VIEW_WIDTH,endViewWidth)
            bundle.putInt(KEY_END_VIEW_HEIGHT,endViewHeight)
            return RecommendGoodsFragment2().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Stays null when the JSON cannot be parsed, and then the grid shows no items.
     */
    private var list: List<GoodsOfRecommend>? = null
    private lateinit var contentAdapter: GoodsRecommendItemAdapter3
    private lateinit var location: IntArray
    private var endViewWidth by Delegates.notNull<Int>()
    private var endViewHeight by Delegates.notNull<Int>()

    override fun getLayoutId(): Int = R.layout.fragment_recycler_view
    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        val listStr = bundle.getString(KEY_LIST)
        try {
            // Any parse exception is logged and swallowed, so a bad payload gives an empty grid
            // instead of a crash.
            list = Gson().fromJson(listStr, object : TypeToken<List<GoodsOfRecommend>>() {}.type)
        } catch (e: Exception) {
            Logger.e("initBundle:$e")
        }
        // A missing array falls back to a two-element array of zeros, so the adapter always
        // receives a non-null array.
        location = bundle.getIntArray(KEY_LOCATION) ?: IntArray(2)
        endViewWidth = bundle.getInt(KEY_END_VIEW_WIDTH,0)
        endViewHeight = bundle.getInt(KEY_END_VIEW_HEIGHT,0)
    }

    override fun initWidget(root: View) {
        super.initWidget(root)

        // The adapter gets location and the end-view width and height from the arguments, and null
        // for addCartEndView.
        contentAdapter = GoodsRecommendItemAdapter3(requireContext(),0,0,"", addCartEndView = null, location, endViewWidth, endViewHeight)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = contentAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(mContext,3)
        // The last argument, 3, matches the span count of the GridLayoutManager set just above.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(GridDecoration(10, 10, 3))
        // Runs only after the adapter is attached, and only when parsing produced a list.
        list?.let { contentAdapter.addAll(it) }
    }
}
