/*
 * Shows recommended products, passed in as a JSON string, in a three-column grid. newInstance
 * stores the JSON in the arguments bundle, initBundle parses it with Gson into list, and
 * initWidget builds the adapter, attaches it with a grid layout manager and fills it from list. If
 * parsing throws, the error is only logged and list stays null, so the grid stays empty.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.fragments.BaseKtFragment
import com.quarefen.tastyfood.bean.ProductRecommendList
import com.quarefen.tastyfood.fragments.GoodViewVerticalRecommendContentAdapter
import com.google.gson.Gson
import com.orhanobut.logger.Logger

class RecommendGoodsFragment : BaseKtFragment() {

    private lateinit var contentAdapter: GoodViewVerticalRecommendContentAdapter

    /**
     * Parsed recommendations; stays null when parsing fails.
     */
    var list: List<ProductRecommendList>? = null

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        val json = bundle.getString(KEY)
        try {
            // The type token gives Gson the full generic List type, which a plain List class would
            // lose through erasure.
            list =
                Gson().fromJson(json, RecommendListTypeToken().type)
        } catch (exception: Exception) {
            Logger.e("initBundle:$exception")
        }
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        // The three numeric and string arguments are passed as 0, 0 and an empty string.
        contentAdapter = GoodViewVerticalRecommendContentAdapter(
            requireContext(), 0, 0, ""
        )
        // view!! requires the fragment's root view to exist at this point.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = contentAdapter
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(mContext, 3)
        // Only filled when list was set before initWidget runs.
        list?.let {
            contentAdapter.addAll(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_recycler_view
    
    companion object {
        /**
         * Bundle key shared by newInstance and initBundle; both must use it for the JSON to
         * arrive.
         */
        private const val KEY = "String"
        fun newInstance(json: String): RecommendGoodsFragment {
            val args = Bundle()
            args.putString(KEY, json)
            val fragment = RecommendGoodsFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
