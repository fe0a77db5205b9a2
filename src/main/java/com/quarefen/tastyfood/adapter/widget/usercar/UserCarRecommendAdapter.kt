/*
 * Shows one row of a vlayout car screen that holds a nested two-column staggered grid of
 * recommended goods. Callers push the goods list, recommend code, has-more flag and error code
 * through the setters, and each bind hands that state to one UsercenterGoodsAdapter created in
 * init and reused for every bind. The goods-add callback given to the constructor is passed on to
 * that inner adapter during binding.
 */
package com.quarefen.tastyfood.adapter.widget.usercar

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
import com.quarefen.tastyfood.interf.GoodsAddAction
import com.quarefen.tastyfood.util.LogUtil
import com.quarefen.tastyfood.util.ViewSizeUtils
import unnamed.DensityUtil

class UserCarRecommendAdapter(val context: Context, goodsAddAction: GoodsAddAction) : CarDelegateAdapter.Adapter<UserCarRecommendAdapter.RecommendAdapter>() {
    /**
     * When this is null, binding returns at once and the row keeps whatever it last showed.
     */
    var products: MutableList<Goods>? = ArrayList()
    var recommendCodes: String = ""
    var advertisementAdapter: UsercenterGoodsAdapter? = null
    var mGoodsAddAction: GoodsAddAction? = null
    var isHasMore = false
    var needBindViewHolder = false
    var errCode = 0

    init {
        advertisementAdapter = UsercenterGoodsAdapter(context, 0)
        mGoodsAddAction=goodsAddAction
    }

    /**
     * The section is laid out as a plain linear list inside the vlayout host.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendAdapter {
        val view = LayoutInflater.from(BaseApplication.context()).inflate(R.layout.layout_usercenter_recommend, parent, false)
        return RecommendAdapter(view)
    }

    override fun onBindViewHolder(holder: RecommendAdapter, position: Int) {
        val products = this.products ?: return
        // Any nonzero error code hides the whole recommend block, and zero shows it again.
        if (errCode != 0) {
            holder.lin_recommend?.visibility = View.GONE
        } else {
            holder.lin_recommend?.visibility = View.VISIBLE
        }
        try {
            ViewSizeUtils.setMargins(holder.lin_recommend, DensityUtil.dp2px(20f).toFloat(), 0f, 0f, 0f)
            // The bottom image appears only when no more pages remain: isHasMore false gives
            // VISIBLE.
            if (isHasMore) {
                holder.recommend_bottom?.visibility = View.GONE
            } else {
                holder.recommend_bottom?.visibility = View.VISIBLE
            }
            // The layout manager is replaced on every bind, with two vertical spans.
            holder.rvrecommend?.layoutManager = StaggeredGridLayoutManager(2,
                    StaggeredGridLayoutManager.VERTICAL)
            holder.rvrecommend?.adapter = advertisementAdapter
            // The decoration is added only when none exists, so rebinding the same holder does not
            // stack spacing.
            if (holder.rvrecommend?.itemDecorationCount == 0) {
                holder.rvrecommend?.addItemDecoration(UserCenterStaggeredItemDecoration())
            }
            if (null != mGoodsAddAction) {
                advertisementAdapter?.mGoodsAddAction = mGoodsAddAction!!
            }

            advertisementAdapter?.recommendCodes = recommendCodes
            // Clearing before addData makes each bind replace the grid's contents instead of
            // appending to them.
            advertisementAdapter?.clear()
            advertisementAdapter?.addData(products)

            // The flag is cleared only when the steps above finish without throwing.
            needBindViewHolder = false

        } catch (e: Exception) {
            // Exceptions from binding are logged and dropped, leaving the views as far as they
            // were set.
            LogUtil.d("ly", "e:$e")
        }

    }

    fun setList(products: MutableList<Goods>) {
        // The list is stored as given, and it only reaches the grid on the next bind.
        this.products = (products)
    }

    override fun getItemCount(): Int {
        // There is always exactly one row, and the goods live inside its nested grid.
        return 1
    }

    fun getRecommendCode(): String? {
        return recommendCodes
    }

    fun setRecommendCode(recommendCode: String?) {
        // A null argument throws NullPointerException, and the same holds for the has-more,
        // bind-flag and error-code setters.
        this.recommendCodes = recommendCode!!
    }

    fun setHasMore(hasMore: Boolean?) {
        isHasMore = hasMore!!
    }

    fun setNeedBindViewHolder(needBindViewHolder: Boolean?) {
        this.needBindViewHolder = needBindViewHolder!!
    }

    fun setErrCode(errCode: Int?) {
        this.errCode = errCode!!
    }

    /**
     * Each view may be null if the layout lacks its id, so the bind code reaches them through safe
     * calls.
     */
    class RecommendAdapter(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvrecommend: RecyclerView? = itemView.findViewById(R.id.rvrecommend)
        val recommend_bottom: ImageView? = itemView.findViewById(R.id.recommend_bottom)
        val lin_recommend: LinearLayout? = itemView.findViewById(R.id.lin_recommend)
    }
}
