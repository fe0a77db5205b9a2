/*
 * Shows the goods returned for a selected third category. The JSON is parsed into GoodsListNew,
 * stored on the fragment as thirdGoodsData and appended to the goods adapter. A non-empty result
 * hides the empty layout, shows the goods RecyclerView, sets the top-load state or scroll
 * position, and ends paging when there is no next page. It then scrolls to the first goods of
 * fragment.thirdCategoryId. A null or empty list shows the empty layout instead.
 */
package com.quarefen.tastyfood.fragments

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.api.CallBack
import com.quarefen.tastyfood.bean.GoodsListNew
import com.quarefen.tastyfood.util.GsonUtils2

class ThirdCategoryGoodsCallBack(private val fragment: CategoryListFragment) : CallBack() {
    override fun onFailure(errorNo: Int, message: String?) {}
    override fun onSuccess(data: String?) {
        // Kept on the fragment, and each later step reads it from there.
        fragment.thirdGoodsData =
            GsonUtils2.toBean(GoodsListNew::class.java, data)
        fragment.getGoodsAdapter().addAll(fragment.thirdGoodsData.list)
        if (fragment.thirdGoodsData.list != null && fragment.thirdGoodsData.list.size != 0) {
            (fragment.view?.findViewById<View>(R.id.emptyLayout) as? NestedScrollView)?.visibility = View.GONE
            (fragment.view?.findViewById<View>(R.id.goods_list_recycler_view) as? RecyclerView)?.visibility =
                View.VISIBLE
            // With the first third category selected, the top-load state is set instead of
            // scrolling; otherwise position 1 is brought to the top.
            if (fragment.thirdCategoryData[0].isSelected()) {
                fragment.setTopLoadState(fragment.TOP_LOADING)
            } else {
                fragment.getGoodsLayoutManager()
                    .scrollToPositionWithOffset(1, 0)
            }
            // On the last page, LOADING_END is set before the final adapter position is refreshed.
            if (!fragment.thirdGoodsData.isHasNextPage) {
                fragment.setState(fragment.LOADING_END)
                fragment.getGoodsAdapter().updateItem(fragment.getGoodsAdapter().itemCount - 1)
            }
            // Scroll to the first goods that belong to the selected third category
            if (fragment.thirdGoodsData.list[0].thirdCategory != fragment.thirdCategoryId) {
                // A linear search for the first goods in the chosen category. With thirdCategoryId
                // 5 and categories [3, 3, 5], i stops at 2 and position 3 is shown, one past i, as
                // with the scroll to position 1 above.
                val len = fragment.thirdGoodsData.list.size
                if (len > 0) {
                    var i = 0
                    while (i < len) {
                        if (fragment.thirdGoodsData.list[i].thirdCategory == fragment.thirdCategoryId) {
                            fragment.getGoodsLayoutManager()
                                .scrollToPositionWithOffset(i + 1, 0)
                            break
                        }
                        i++
                    }
                }
            }
            // Only the first goods gets an icon, looked up by its thirdCategory key.
            if (fragment.thirdCategoryMap != null) {
                fragment.thirdGoodsData.list[0].icon =
                    fragment.thirdCategoryMap!![fragment.thirdGoodsData.list[0].thirdCategory]
            }
        } else {
            (fragment.view?.findViewById<View>(R.id.emptyLayout) as? NestedScrollView)?.visibility = View.VISIBLE
            (fragment.view?.findViewById<View>(R.id.goods_list_recycler_view) as? RecyclerView)?.visibility =
                View.GONE
        }
    }
}
