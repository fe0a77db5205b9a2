/*
 * Binds a list of product cards followed by one trailing "more" cell, laid out by a vlayout
 * LinearLayoutHelper. Every position but the last gets a goods card with image, name and price,
 * and the first card also gets a guide line and rounded left background. The last position gets
 * the more indicator, whose hint text and arrow rotation follow the item's ioScrollState. The
 * arrow rotation reuses one shared float pair and replaces the single animator field on each
 * animated call. Goods holders release their exposure id when they leave the window.
 */
package com.quarefen.tastyfood.adapter.home.kotlin

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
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
import com.quarefen.tastyfood.bean.kotlin.NewMemberGood
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper
import com.quarefen.tastyfood.util.ImageUtils2
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.DefaultPictureDrawable
import com.quarefen.tastyfood.widget.VPRecyclerView
import com.quarefen.tastyfood.widget.autosize.AutoSizeHelper
import unnamed.ExposureTracker

/**
 * @Desc 今日抢购
 */
class KtHomeNewMemberGoodAdapter constructor(val activity: Activity?) : BaseDelegateAdapter<RecyclerView.ViewHolder, NewMemberGood>() {

    /**
     * Holds the most recently started arrow rotation; each animated call to setMoreRotation
     * replaces it.
     */
    private var animator: ObjectAnimator? = null

    /**
     * Start and end angles shared across calls; setMoreRotation overwrites both entries before
     * spreading them into ofFloat, and the spread passes a copy.
     */
    private val value = FloatArray(2)

    override fun getViewType(position: Int): Int {
        // The last position maps to the more cell (24), all others to goods cards (23); with
        // itemCount 5, positions 0 to 3 are 23 and position 4 is 24, and with itemCount 1 the only
        // item is the more cell.
        return if (position == itemCount - 1) 24 else 23
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 23 gets the more layout, not just 24.
        return if (viewType != 23) {
            MoreViewHolder(getRootView(parent, R.layout.item_home_new_member_good_more))
        } else {
            GoodsViewHolder(getRootView(parent, R.layout.recycler_item_home_new_member_good))
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is GoodsViewHolder) {
            // Releases exposure tracking for the card's expoId when it leaves the window; the more
            // cell has no such id.
            ExposureTracker.release(holder.expoId)
        }
    }

    /**
     * 曝光埋点map
     */
    fun getExpoMap(i: Int, name: String): MutableMap<String, Any> = hashMapOf<String, Any>().apply {
        // Exposure parameters for one card: fixed page and module labels plus the card's rank and
        // title.
        put("page", 154)
        put("pageType", "新首页")
        put("prePosition", "首页今日抢购")
        // Rank is one-based, so i = 0 becomes 1.
        put("elementRank", i + 1)
        put("elementType", "今日抢购模块")
        put("titleName", name)
    }

    override fun onBindViewHolderSuccess(holder: RecyclerView.ViewHolder, i: Int, item: NewMemberGood) {
        // Runs on every bind, before either holder type is filled.
        AutoSizeHelper.init(activity)
        when (holder) {
            is GoodsViewHolder -> {
                handleGoodsItem(holder, i, item)
            }
            is MoreViewHolder -> {
                handleMoreItem(i, holder, item)
            }
        }
    }

    /**
     * 处理更多item
     */
    private fun handleMoreItem(i: Int, holder: MoreViewHolder, good: NewMemberGood?) {
        //更多
        holder.moreContainer?.visibility = View.VISIBLE
        // A null item or any other state changes only the container's visibility, so the hint and
        // icon keep whatever a recycled holder last showed.
        when (good?.ioScrollState) {
            VPRecyclerView.IOScrollState.PULL -> {
                holder.moreHint?.text = "查看更多"
                // PULL animates the arrow from -180 to 0 degrees; BACK, below, animates it from 0
                // to 180.
                setMoreRotation(holder.moreIcon, false, true)
            }

            VPRecyclerView.IOScrollState.BACK -> {
                holder.moreHint?.text = "松开查看"
                setMoreRotation(holder.moreIcon, true, true)

            }
            else -> {
            }
        }

    }

    /**
     * 处理商品item
     */
    private fun handleGoodsItem(holder: GoodsViewHolder, i: Int, good: NewMemberGood) {
        // Both branches set visibility and background because holders are recycled; only position
        // 0 shows the guide line and rounded left background.
        if (i == 0) {
            holder.guideLine?.visibility = View.VISIBLE
            holder.vBg?.setBackgroundResource(R.drawable.bg_radius_8_left_solid_white)
        } else {
            holder.guideLine?.visibility = View.GONE
            holder.vBg?.background = null
            holder.vBg?.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
        //商品图
        holder.icon?.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(good.productIcon)) {
            try {
                // Fills the URL's {height} placeholder with 600 before loading.
                val tempUrl = good.productIcon?.replace("{height}", "600")
                ImageUtils2.loadImage(
                    holder.icon!!,
                    tempUrl,
                    placeHolderDrawable = DefaultPictureDrawable(),
                    radius = 8
                )
            } catch (e: Exception) {
                // If the load throws, the card falls back to the default picture.
                holder.icon?.setImageDrawable(DefaultPictureDrawable())
            }
        } else {
            holder.icon?.setImageDrawable(DefaultPictureDrawable())
        }

        //商品名
        holder.name?.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(good.productName)) {
            holder.name?.text = good.productName
        } else {
            // Cleared explicitly so a recycled holder never shows the previous product's name.
            holder.name?.text = ""
        }

        //价格
        holder.tvPrice?.text = "¥" + StringUtils2.asPrice(good.price ?: 0.0)

        //曝光埋点
        try {
            // Reports a module impression with fixed ids on every bind of a goods card; any
            // exception is swallowed so tracking cannot interrupt binding.
            SensorShowHelper().trackModuleImpression(4, 77, 7, 231)
        } catch (e: Exception) {

        }
    }

    /**
     * 设置更多容器状态指示器
     */
    private fun setMoreRotation(view: View?, isOpen: Boolean, isAnimation: Boolean) {
        if (view != null) {
            if (isAnimation) {
                // Clears any view animation before setting up the property animator.
                view.clearAnimation()
                if (isOpen) {
                    value[0] = 0f
                    value[1] = 180f
                } else {
                    value[0] = -180f
                    value[1] = 0f
                }

                animator = ObjectAnimator.ofFloat(view, "rotation", *value)
                animator?.duration = 500L
                animator?.start()
            } else {
                // The non-animated path sets the rotation directly and leaves the animator field
                // unchanged.
                view.clearAnimation()
                view.rotation = if (isOpen) -180f else 0f
            }
        }
    }

    class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var expoId: Int = 0
        /**
         * Views are looked up once per holder and are nullable, so binding uses safe calls
         * throughout.
         */
        val icon: ImageView? = itemView.findViewById(R.id.ivIcon)
        val name: TextView? = itemView.findViewById(R.id.mTextView)
        val tvPrice: TextView? = itemView.findViewById(R.id.tvPrice)
        val guideLine: View? = itemView.findViewById(R.id.guide_line)
        val vBg: View? = itemView.findViewById(R.id.vBg)
    }

    class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val moreContainer: LinearLayout? = itemView.findViewById(R.id.ll_more_indicator)
        /**
         * Uses the same ivIcon id as the goods image, resolved inside the more layout.
         */
        val moreIcon: ImageView? = itemView.findViewById(R.id.ivIcon)
        val moreHint: TextView? = itemView.findViewById(R.id.tvMore)
    }


}
