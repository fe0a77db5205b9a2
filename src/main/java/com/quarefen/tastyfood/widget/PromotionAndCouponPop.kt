/*
 * Shows a product's promotions and coupons as two vertical lists inside a scroll view, all set up
 * once from the constructor. Null entries are dropped from the data first, and the filtered lists
 * decide the window height, which sections show and what each adapter holds. Tapping an eligible
 * promotion closes the popup and opens its activity page. Tapping a coupon's button passes the
 * item and its position to the supplied listener, and the popup stays open.
 */
package com.quarefen.tastyfood.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.goodsview2.GoodsDetailCouponVerticalAdapter3
import com.quarefen.tastyfood.adapter.goodsview2.GoodsPromotionPopItemAdapter3
import com.quarefen.tastyfood.bean.GoodsDetail
import com.quarefen.tastyfood.fragments.GoodsActivityFragment
import com.quarefen.tastyfood.widget.deco.VerticalDecoration
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.CouponClickListener

/**
 * 全部促销和优惠券的弹窗
 */
class PromotionAndCouponPop(
    private val mContext: Context,
    private val mData: GoodsDetail.CouponAndPromotion?,
    ProductId: Int,
    private val mOnCouponClickListener: CouponClickListener?,
) : PopupWindow(mContext) {

    /**
     * Handed to the promotion adapter when it is created.
     */
    private val mProductId: Int = ProductId

    /**
     * Assigned inside init, which runs from the constructor, so both are set before any caller can
     * reach the instance.
     */
    private lateinit var rvCoupon: RecyclerView
    private lateinit var layoutCoupon: ViewGroup

    // 优惠券列表 Adapter
    var couponAdapter: GoodsDetailCouponVerticalAdapter3? = null

    /**
     * Initializers and init blocks run in source order, so mProductId and couponAdapter's null are
     * set before init assigns the adapter; moving the couponAdapter declaration below this block
     * would reset it to null.
     */
    init {
        init(mContext)
    }

    private fun init(context: Context) {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.pop_promotion_and_coupon_layout, null)

        // 设置动画
        animationStyle = R.style.popwin_anim_style

        // 设置弹窗的View
        this.contentView = contentView

        // 设置弹窗的宽
        width = ViewGroup.LayoutParams.MATCH_PARENT

        // A null mData or null list stays null here, and the size checks below count that as 0.
        val promotionInfo = mData?.promotions?.filterNotNull()?.toMutableList()
        val couponInfo = mData?.coupons?.couponList?.filterNotNull()?.toMutableList()

        // 设置弹窗的高度(如果促销项目大于等于6项或优惠券大于等于3项，则高度固定为屏幕高度x0.8)
        if ((promotionInfo?.size ?: 0) >= 6 || (couponInfo?.size ?: 0) >= 3) {
            // An app screen height of 2000 px gives 1600.
            height = (ScreenUtils.getAppScreenHeight() * 0.8).toInt()
        } else {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // 促销项目区域
        val layoutPromotion = contentView.findViewById<ViewGroup>(R.id.layoutPromotion)
        layoutPromotion.visibility = if (promotionInfo.isNullOrEmpty()) View.GONE else View.VISIBLE

        layoutCoupon = contentView.findViewById(R.id.layoutCoupon)
        // Like the promotion area, an empty coupon area uses GONE, so it takes no space.
        layoutCoupon.visibility = if (couponInfo.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 设置弹窗可点击
        this.isFocusable = true
        this.isOutsideTouchable = true
        contentView.findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, 0)
        // Setting even a null listener makes the layout clickable, so taps on it are consumed and
        // do nothing.
        contentView.findViewById<LinearLayout>(R.id.scroll_view_layout).setOnClickListener(null)

        val ivClose = contentView.findViewById<ImageView>(R.id.ivClose)
        ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
                // Reports the click for analytics after the popup is dismissed.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })


        // 设置弹窗的背景
        this.setBackgroundDrawable(ColorDrawable(0))

        val rvPromotion = contentView.findViewById<RecyclerView>(R.id.rvPromotion)
        rvPromotion.layoutManager = LinearLayoutManager(mContext)
        rvPromotion.addItemDecoration(VerticalDecoration(15))

        val adapter = GoodsPromotionPopItemAdapter3(mProductId)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Promotions without canGoToPiecePage ignore the tap, and a null id is sent as 0.
            item?.takeIf { it.canGoToPiecePage }?.let {
                dismiss()
                GoodsActivityFragment.start(mContext, it.id ?: 0, it.type, it.typeName)
            }
        }
        rvPromotion.adapter = adapter
        adapter.setNewData(promotionInfo)


        rvCoupon = contentView.findViewById(R.id.rvCoupon)
        rvCoupon.layoutManager = LinearLayoutManager(mContext)
        // The check keeps repeated setup from stacking more than one spacing decoration.
        if (rvCoupon.itemDecorationCount < 1) rvCoupon.addItemDecoration(VerticalDecoration(8))
        couponAdapter = GoodsDetailCouponVerticalAdapter3().apply {
            // Only taps on the tvButton child are forwarded, and a position with no item is
            // skipped.
            setOnItemChildClickListener { _, view, position ->
                if (R.id.tvButton == view.id) {
                    val item = couponAdapter?.getItem(position)
                    item?.let {
                        mOnCouponClickListener?.onCouponClick(item, position)
                    }
                }
            }
        }
        rvCoupon.adapter = couponAdapter
        couponAdapter?.setNewData(couponInfo)
    }
}
