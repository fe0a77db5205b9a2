/*
 * Shows one vlayout row under search results that holds a nested two-column staggered RecyclerView
 * of recommended goods. The outer adapter keeps the goods list, recommend code, has-more flag and
 * error code, and callers set these through the setters. They then set needBindViewHolder to true,
 * so the next bind pushes the list into the inner UsercenterGoodsAdapter once and clears the flag.
 * An error code other than zero hides the row's container.
 */
package com.quarefen.tastyfood.adapter.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.UserCenterStaggeredItemDecoration
import com.quarefen.tastyfood.adapter.usercenter.UsercenterGoodsAdapter
import com.quarefen.tastyfood.base.BaseApplication
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter
import com.quarefen.tastyfood.bean.Goods
import com.quarefen.tastyfood.util.LogUtil
import com.quarefen.tastyfood.util.ViewSizeUtils
import unnamed.DensityUtil
import unnamed.GoodsCartView

class SearchResultRecommendAdapter(val context: Context, goodsAddAction: GoodsCartView) :
    CarDelegateAdapter.Adapter<SearchResultRecommendAdapter.ViewHolder>() {
    /**
     * Created once in init with argument 3 and reused across binds, so the nested list keeps its
     * own state between loads.
     */
    var advertisementAdapter: UsercenterGoodsAdapter? = null
    var mGoodsAddAction: GoodsCartView? = goodsAddAction
    var products: MutableList<Goods>? = null
    var recommendCodes: String = ""
    var isHasMore: Boolean = false
    /**
     * One-shot flag: onBindViewHolder refills the nested list only while it is true, then resets
     * it, so rebinding the row on scroll does not reload goods.
     */
    var needBindViewHolder = false
    /**
     * 0 shows lin_recommend; any other value hides it.
     */
    var errCode = 0
    init {
        products = ArrayList()
        advertisementAdapter = UsercenterGoodsAdapter(context,3)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(BaseApplication.getAppContext())
                .inflate(R.layout.layout_usercenter_recommend, parent, false)
        return ViewHolder(inflate)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Copied to a local so the smart cast holds even though the field is a var.
        val products = this.products
        if (products != null) {
            // Visibility is applied on every bind, unlike the block guarded by needBindViewHolder.
            if (errCode != 0) {
                if (holder.lin_recommend != null) {
                    holder.lin_recommend!!.visibility = View.GONE
                }
            } else {
                if (holder.lin_recommend != null) {
                    holder.lin_recommend!!.visibility = View.VISIBLE
                }
            }
            try {
                if (needBindViewHolder) {//只需绑定一次，之后的加载无须再绑定
                    ViewSizeUtils.setMargins(
                        holder.lin_recommend,
                        DensityUtil.dpToPx(20f).toFloat(),
                        0f,
                        0f,
                        0f
                    )
                    // The bottom image shows only when no more pages remain, e.g. isHasMore false
                    // gives VISIBLE.
                    if (isHasMore) {
                        if (holder.recommend_bottom != null) {
                            holder.recommend_bottom?.visibility = View.GONE
                        }
                    } else {
                        if (holder.recommend_bottom != null) {
                            holder.recommend_bottom?.visibility = View.VISIBLE
                        }
                    }
                    holder.rvrecommend?.layoutManager =
                        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    holder.rvrecommend?.adapter = advertisementAdapter
                    // Keeps decorations from stacking when the same holder is bound again.
                    if (holder.rvrecommend?.itemDecorationCount == 0) {
                        holder.rvrecommend?.addItemDecoration(UserCenterStaggeredItemDecoration())
                    }
                    mGoodsAddAction?.let { advertisementAdapter?.setAddAction(it) }
                    advertisementAdapter?.setRecommendCode(recommendCodes)
                    // Clearing before addData makes the inner list mirror products instead of
                    // appending duplicates.
                    advertisementAdapter?.clear()
                    advertisementAdapter?.addData(products)
                    needBindViewHolder = false
                }
            } catch (e: Exception) {
                // An exception here is only logged, and because needBindViewHolder is reset only
                // at the end of the block, the next bind tries again.
                LogUtil.debug("ly", "e:$e")
            }
        }
    }

    /**
     * Stores the caller's list itself, so clear and addDataAll change that same list.
     */
    fun setList(products: MutableList<Goods>) {
        this.products = products
    }

    fun clear() {
        products?.clear()
    }

    fun addDataAll(goods: List<Goods>) {
        products?.addAll(goods)
    }

    fun getRecommendCode(): String? {
        return recommendCodes
    }

    fun setRecommendCode(recommendCode: String?) {
        // The !! throws NullPointerException on a null argument; setHasMore, setNeedBindViewHolder
        // and setErrCode behave the same way.
        this.recommendCodes = recommendCode!!
    }

    fun setHasMore(hasMore: Boolean?) {
        this.isHasMore = hasMore!!
    }

    /**
     * Always exactly one row; the goods count lives in the nested adapter.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Views are looked up once per holder and are nullable, so a layout without one of these ids
     * does not crash the bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvrecommend: RecyclerView? = itemView.findViewById(R.id.rv_recommend)
        val recommend_bottom: ImageView? = itemView.findViewById(R.id.recommend_bottom)
        val lin_recommend: LinearLayout? = itemView.findViewById(R.id.lin_recommend)

    }

    fun setNeedBindViewHolder(needBindViewHolder: Boolean?) {
        this.needBindViewHolder = needBindViewHolder!!
    }

    fun setErrCode(errCode: Int?) {
        this.errCode = errCode!!
    }
}
