/*
 * A buy icon with a count badge that mirrors a shared product-id to cart-count map. Attached views
 * register a weak reference in a shared list, and detached views unregister it. The companion's
 * static methods change the map and push the new count to each registered view whose goodsId
 * matches. updateCartIdsWithCount only touches ids already loaded, so initCartIdsWithCount must
 * fill the map first.
 */
package com.quarefen.tastyfood.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.util.ViewSizeUtils
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import unnamed.DensityUtil

class CartBuyWithCountImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var innerBuy: ImageView
    var tvNum: TextView

    //为true时使用小尺寸布局
    var isSmall = false

    var goodsId = -1

    /**
     * One reference object is kept per view. WeakReference does not override equals, so indexOf
     * and remove in list match it by identity.
     */
    var weakView: WeakReference<CartBuyWithCountImageView> = WeakReference(this)

    var intResId = -1

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CartBuyWithCountImageView)
            // Index 0 of the styleable array decides which of the two layouts is inflated.
            isSmall = typedArray.getBoolean(0, false)
            typedArray.recycle()
        }
        if (isSmall) {
            LayoutInflater.from(context).inflate(R.layout.cart_buy_icon_with_count_small_layout, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.cart_buy_icon_with_count_layout, this, true)
        }
        innerBuy = findViewById(R.id.innerBuy)
        tvNum = findViewById(R.id.tvNum)
    }

    companion object {

        //已绑定的视图
        @JvmStatic
        var list = ArrayList<WeakReference<CartBuyWithCountImageView>>()

        //商品id -> 购物车数量
        @JvmStatic
        var productsMap = hashMapOf<Int, Int>()

        @JvmStatic
        fun updateCartIdsWithCount(id: Int, num: Int) {
            // Negative counts are ignored. Unknown ids are never added, so
            // updateCartIdsWithCount(5, 2) does nothing unless 5 was loaded.
            if (num < 0) return
            if (productsMap.containsKey(id)) {
                productsMap[id] = num
                updateViewNum(id, num)
            }
        }

        @JvmStatic
        fun deleteCartIds(ids: ArrayList<Int>) {
            ids.forEach { id ->
                if (productsMap.containsKey(id)) {
                    productsMap.remove(id)
                    // Pushing 0 hides the badge on matching views.
                    updateViewNum(id, 0)
                }
            }
        }

        @JvmStatic
        fun initCartIdsWithCount(productsMap: HashMap<Int, Int>) {
            // The caller's map object is kept, not copied. Registered views with no entry in it
            // get 0.
            this.productsMap = productsMap
            list.forEach { weakV ->
                weakV.get()?.let { view ->
                    productsMap[view.goodsId]?.let {
                        view.changeNum(it)
                    } ?: run {
                        view.changeNum(0)
                    }
                }
            }
        }

        @JvmStatic
        private fun updateViewNum(goodsId: Int, num: Int) {
            // This is a linear scan. Cleared references are skipped but stay in the list until
            // unbound or cleared.
            list.forEach { weakv ->
                weakv.get()?.let {
                    if (it.goodsId == goodsId) {
                        it.changeNum(num)
                    }
                }
            }
        }

        @JvmStatic
        fun clearAllInfo() {
            list.forEach { weakV ->
                weakV.get()?.let { view ->
                    view.changeNum(0)
                }
            }
            productsMap.clear()
            // Views still attached stop getting updates until they are attached again.
            list.clear()
        }
    }

    fun changeNum(num: Int) {
        // The badge is hidden for a zero count or the ic_buy icon. The default intResId of -1 lets
        // the badge show.
        if (num == 0 || this.intResId == R.mipmap.ic_buy) {
            tvNum.visibility = View.GONE
            return
        }
        tvNum.text = num.toString()
        tvNum.visibility = View.VISIBLE
    }

    fun bindGoodsId(goodsId: Int) {
        // Passing -1 keeps the stored id, so onAttachedToWindow re-registers with it. For example,
        // bindGoodsId(7) and then bindGoodsId(-1) keeps 7.
        if (goodsId != -1) {
            this.goodsId = goodsId
        }
        // This prevents duplicate entries, which would apply each update twice.
        if (list.indexOf(weakView) == -1) {
            list.add(weakView)
        }
        if (productsMap.containsKey(this.goodsId)) {
            productsMap[this.goodsId]?.let {
                changeNum(it)
            }
        } else {
            changeNum(0)
        }
    }

    fun unBindGoodsId() {
        if (list.indexOf(weakView) != -1) {
            list.remove(weakView)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A detached view stops getting updates. Attaching it again refreshes its count from the
        // map.
        unBindGoodsId()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindGoodsId(goodsId)
    }

    fun setImageResource(icBuy: Int) {
        intResId = icBuy
        innerBuy.setImageResource(icBuy)
    }

    fun setImageUrl(url: String, width: Float, height: Float) {
        // width and height are in dp and are converted to px before fitting.
        ViewSizeUtils.fitWidthToScreen(
            innerBuy,
            DensityUtil.dpToPx(width).toFloat(),
            DensityUtil.dpToPx(height).toFloat()
        )
        Glide.with(innerBuy).load(url).into(innerBuy)
    }
}
