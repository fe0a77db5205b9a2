/*
 * Feeds a horizontal row of member goods to a vlayout delegate adapter, ending with a trailing
 * "more" cell. getViewType gives the last position the "more" type and every other position the
 * goods type, onCreateViewHolder inflates the matching layout, and onBindViewHolderSuccess
 * dispatches to handleGoodsItem or handleMoreItem. The "more" cell follows the item's
 * ioScrollState by changing its hint and rotating its icon through an animator and value array
 * shared across calls. Detaching a goods holder removes its exposure id from ExposureTracker.
 */
package com.quarefen.tastyfood.adapter

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.home.kotlin.BaseDelegateAdapter
import com.quarefen.tastyfood.bean.kotlin.NewMemberGood
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper
import com.quarefen.tastyfood.util.ImageUtils2
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.DefaultPictureDrawable
import com.quarefen.tastyfood.widget.VPRecyclerView
import com.quarefen.tastyfood.widget.autosize.AutoSizeHelper
import unnamed.ExposureTracker

class KtHomeLevelberGoodAdapter(val activity: Activity?) : BaseDelegateAdapter<RecyclerView.ViewHolder, NewMemberGood>() {

    // 23: goods item, 24: trailing "more" item
    override fun getViewType(position: Int): Int {
        // Only the last position is the "more" cell, so with five items positions 0 to 3 are goods
        // and 4 is "more"; a single item is rendered only as "more".
        return if (position == itemCount - 1) {
            24
        } else
            23
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            23 -> return GoodsViewHolder(getRootView(parent, R.layout.recycler_item_home_level_good))
            // Unknown view types also get the "more" layout, so a holder is returned for every
            // type.
            24 -> return MoreViewHolder(getRootView(parent, R.layout.item_home_level_good_more))
            else -> return MoreViewHolder(getRootView(parent, R.layout.item_home_level_good_more))
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * Only goods holders carry an expoId, so other holders detach without touching the tracker.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is GoodsViewHolder) {
            ExposureTracker.remove(holder.expoId)
        }
    }

    /**
     * Builds a new map on each call; elementRank is 1-based, so position 0 reports rank 1.
     */
    fun getExpoMap(position: Int, name: String): MutableMap<String, Any> {
        val expoParam: MutableMap<String, Any> = HashMap<String, Any>()
        expoParam["page"] = 154
        expoParam["pageType"] = "新首页"
        expoParam["prePosition"] = "首页今日抢购"
        expoParam["elementRank"] = position + 1
        expoParam["elementType"] = "今日抢购模块"
        expoParam["titleName"] = name
        return expoParam
    }

    override fun onBindViewHolderSuccess(holder: RecyclerView.ViewHolder, position: Int, item: NewMemberGood) {
        // Density adaptation runs on every bind, before any view is filled.
        AutoSizeHelper.adaptDensity(activity)
        if (holder is GoodsViewHolder) {
            handleGoodsItem(holder, position, item)
        } else if (holder is MoreViewHolder) {
            handleMoreItem(position, holder, item)
        }
    }

    private fun handleMoreItem(position: Int, holder: MoreViewHolder, good: NewMemberGood?) {
        holder.moreContainer?.visibility = View.VISIBLE
        // PULL rotates the icon from -180 to 0 and BACK rotates it from 0 to 180, each with its
        // own hint text; any other state, or a null good, leaves text and icon unchanged.
        when (good?.ioScrollState) {
            VPRecyclerView.IOScrollState.PULL -> {
                holder.moreHint?.setText("查看更多")
                setMoreRotation(holder.moreIcon, false, true)
            }
            VPRecyclerView.IOScrollState.BACK -> {
                holder.moreHint?.setText("松开查看")
                setMoreRotation(holder.moreIcon, true, true)
            }
            else -> {
            }
        }
    }

    /**
     * 商品
     */
    private fun handleGoodsItem(holder: GoodsViewHolder, position: Int, good: NewMemberGood) {
        holder.icon?.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(good.productIcon)) {
            try {
                // The "{height}" placeholder in the icon URL is replaced with 600 before loading;
                // an exception while loading falls back to the same default drawable as an empty
                // icon.
                val path = good.productIcon?.replace("{height}", "600")
                ImageUtils2.loadImage(
                    holder.icon, path,
                    placeHolderDrawable = DefaultPictureDrawable(),
                    radius = 8
                )
            } catch (e: java.lang.Exception) {
                holder.icon?.setImageDrawable(DefaultPictureDrawable())
            }
        } else {
            holder.icon?.setImageDrawable(DefaultPictureDrawable())
        }

        // When the adapter has no context, the row keeps the layout params it was inflated with.
        val context = context

        if (context != null) {
            // Every row is 140dp high with wrap-content width; only the first row gets an 8dp left
            // margin, later rows 4dp, so at density 2.0 the first margin is 16px and the others
            // 8px.
            if (position == 0) {
                val itemLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dip2px(context, 140f))
                itemLayoutParams.leftMargin = dip2px(context, 8f)
                holder.root_view?.layoutParams = itemLayoutParams
            } else {
                val itemLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dip2px(context, 140f))
                itemLayoutParams.leftMargin = dip2px(context, 4f)
                holder.root_view?.layoutParams = itemLayoutParams
            }
        }
        holder.name?.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(good.productName)) {
            holder.name?.text = good.productName
        } else {
            holder.name?.text = ""
        }
        // A null price is formatted as 0.0 rather than left blank.
        holder.tvPrice?.text = "¥" + StringUtils2.formatPrice(good.price ?: 0.0)
        try {
            // An impression is reported on every goods bind, and any exception is swallowed so
            // tracking cannot interrupt binding.
            SensorShowHelper().trackModuleImpression(4, 77, 7, 202)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Both fields are shared by all "more" cells; each animated call overwrites value and replaces
     * animator.
     */
    private var animator: ObjectAnimator? = null
    private val value = FloatArray(2)
    private fun setMoreRotation(view: View?, isOpen: Boolean, isAnimation: Boolean) {
        if (view != null) {
            if (isAnimation) {
                view.clearAnimation()
                if (isOpen) {
                    value[0] = 0f
                    value[1] = 180f
                } else {
                    value[0] = -180f
                    value[1] = 0f
                }
                animator = ObjectAnimator.ofFloat(view, "rotation", *value).apply {
                    duration = 500
                }
                animator?.start()
            } else {
                // Without animation the rotation is set at once: -180 when open, 0 otherwise.
                view.clearAnimation()
                val rotation = if (isOpen) -180f else 0f
                view.rotation = rotation
            }
        }
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive results to the nearest pixel, e.g. 4dp at
        // density 2.625 gives 10.5 + 0.5 = 11px.
        return (dpValue * scale + 0.5f).toInt()
    }

    class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var expoId: Int = 0
        val icon = itemView.findViewById<ImageView>(com.dordavio.share.R.id.ivIcon)
        val name = itemView.findViewById<TextView>(R.id.tvName)
        val tvPrice = itemView.findViewById<TextView>(R.id.tvPrice)
        val root_view = itemView.findViewById<LinearLayout>(R.id.root_view)
    }

    class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val moreContainer = itemView.findViewById<LinearLayout>(R.id.ll_more_indicator)
        val moreIcon = itemView.findViewById<ImageView>(R.id.ivMoreIcon)
        val moreHint = itemView.findViewById<TextView>(R.id.tvMore)
    }

    class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
