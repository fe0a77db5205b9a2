/*
 * Renders a user's order list in a RecyclerView, where each order appears as a stack of sections
 * built at bind time. Each order bean carries a list of lines, and each line's name picks one of
 * five layouts (number, ship, text, box, product), which is inflated and filled from that line's
 * fields. The finished sections go into a fresh vertical LinearLayout that replaces whatever the
 * holder's llMain held before, so a recycled row never keeps a previous order's sections. Tapping
 * a row opens the order detail screen for that order's id and guid.
 */
package com.quarefen.tastyfood.adapter.kotlin

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.UserOrderAdapter
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter
import com.quarefen.tastyfood.bean.Goods
import com.quarefen.tastyfood.bean.UserOrderBean
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderDetailFragment
import com.quarefen.tastyfood.mvvm.ui.order.adapter.HorizontalGoodsAdapter
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.StringUtils
import com.quarefen.tastyfood.widget.HorizontalListView
import com.quarefen.tastyfood.widget.NoScrollGridView

/**
 * Only the two default holder hooks are overridden. Every row gets the same holder type, and all
 * variation between orders comes from the bind building the row's contents.
 */
class UserOrderListAdapter(callBack: BaseGeneralRecyclerAdapter.Callback,
    type: Int,
    listener: UserOrderAdapter.IPay
) : BaseGeneralRecyclerAdapter<UserOrderBean>(callBack, 0) {

    /**
     * Keeps a reference to llMain, looked up once in init, which the bind empties and refills for
     * every order.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llMain: LinearLayout
        var productView: View? = null
        var numberView: View? = null
        var textView: View? = null
        var shipView: View? = null
        var boxView: View? = null

        init {
            llMain = itemView.findViewById(R.id.llMain)
        }
    }

    private val TYPE_NUMBER: String = "1000"
    private val TYPE_TEXT: String = "2000"
    private val TYPE_SHIP: String = "3000"
    private val TYPE_PRODUCT: String = "4000"
    private val TYPE_BOX: String = "5000"
    private var pageType: Int = type
    private var iPay: UserOrderAdapter.IPay? = listener
    /**
     * Does nothing when the holder is not this adapter's ViewHolder or the item is null, which
     * leaves the row's previous content in place. Otherwise it walks bean.lines in list order, so
     * sections stack top to bottom in that order. A line with a null or unrecognised name inflates
     * nothing and is skipped.
     */
    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder?, item: UserOrderBean?, position: Int) {
        if(holder is ViewHolder) {
            // A new container is made on every bind. Building into it first and swapping it into
            // llMain at the end means llMain is changed only once per bind.
            val llContainer = LinearLayout(mContext)
            llContainer.orientation = LinearLayout.VERTICAL
            item?.let { bean ->
                bean.lines.forEach {
                    var view: View? = null
                    when(it?.name) {
                        "number" -> {
                            // Inflating with a null root drops the layout's own root layout
                            // params. When the view is added to the vertical container, it gets
                            // that LinearLayout's defaults: full width and wrap-content height.
                            view = LayoutInflater.from(mContext).inflate(R.layout.item_order_number, null)

                            val tvOrderNumTitle = view?.findViewById<TextView>(R.id.tvOrderNumTitle)
                            val tvOrderNum = view?.findViewById<TextView>(R.id.tvOrderNum)
                            val tvCopy = view?.findViewById<TextView>(R.id.tvCopy)
                            val tvDeliveryState = view?.findViewById<TextView>(R.id.tvDeliveryState)
                            val vNumberDiv = view?.findViewById<View>(R.id.vNumberDiv)
                            // showUnderline controls the bottom divider here, as it does in the
                            // ship and text sections.
                            if (it.showUnderline) {
                                vNumberDiv?.visibility = View.VISIBLE
                            } else {
                                vNumberDiv?.visibility = View.GONE
                            }
                            tvOrderNumTitle?.text = it.getTitle()
                            tvOrderNum?.setText(it.getContent())
                            // An empty order status hides the status label. Otherwise the label's
                            // color is chosen by orderStatusHighlight.
                            if (StringUtils.isEmpty(it.orderStatus)) {
                                tvDeliveryState?.visibility = View.GONE
                            } else {
                                tvDeliveryState?.visibility = View.VISIBLE
                                tvDeliveryState?.setText(it.orderStatus)
                                val orderStatusHighlight: Boolean = it.orderStatusHighlight
                                if (orderStatusHighlight) {
                                    tvDeliveryState?.setTextColor(Color.parseColor("#ff6100"))
                                } else {
                                    tvDeliveryState?.setTextColor(Color.parseColor("#8a8a8a"))
                                }
                            }
                            // canCopy only toggles the copy label's visibility; this adapter sets
                            // no click handling for it.
                            val canCopy: Boolean = it.canCopy
                            if (canCopy) {
                                tvCopy?.visibility = View.VISIBLE
                            } else {
                                tvCopy?.visibility = View.GONE
                            }
                        }

                        "ship" -> {
                            view = LayoutInflater.from(mContext)
                                .inflate(R.layout.item_order_ship, null)
                            val tvDelivery = view?.findViewById<TextView>(R.id.tvDelivery)
                            val tvContent = view?.findViewById<TextView>(R.id.tvContent)
                            val tvTimeChange = view?.findViewById<TextView>(R.id.tvTimeChange)
                            val tvCause = view?.findViewById<TextView>(R.id.tvCause)
                            val clListCause = view?.findViewById<ConstraintLayout>(R.id.clListCause)
                            val clDetailCause = view?.findViewById<ConstraintLayout>(R.id.clDetailCause)
                            val tvPackageNumber = view?.findViewById<TextView>(R.id.tvPackageNumber)
                            val tvReasonTitle = view?.findViewById<TextView>(R.id.tvReasonTitle)
                            val ivTriangle = view?.findViewById<ImageView>(R.id.ivTriangle)
                            val tvReason = view?.findViewById<TextView>(R.id.tvReason)
                            val tvTimeTitle = view?.findViewById<TextView>(R.id.tvTimeTitle)
                            val tvTimeBottom = view?.findViewById<TextView>(R.id.tvTimeBottom)
                            val vTime = view?.findViewById<View>(R.id.vTime)

                            if (it.showUnderline) {
                                vTime?.visibility = View.VISIBLE
                            } else {
                                vTime?.visibility = View.GONE
                            }

                            // Picks one of two layouts inside the same inflated view. The compact
                            // list layout is used when both delayLabel and delayTitle are empty,
                            // and the detail layout when either has text. For example, an empty
                            // delayLabel with a non-empty delayTitle still takes the detail
                            // branch, which then hides the package number and shows the reason.
                            if (StringUtils.isEmpty(it.delayLabel) && StringUtils.isEmpty(it.delayTitle)) {
                                clListCause?.visibility = View.VISIBLE
                                clDetailCause?.visibility = View.GONE
                                tvDelivery?.setText(it.getTitle())
                                tvContent?.setText(it.getContent())

                                val contentHighlight: Boolean = it.contentHighlight
                                // Highlighted content is drawn bold in one color, and the else
                                // branch sets both the other color and a normal typeface
                                // explicitly.
                                if (contentHighlight) {
                                    tvContent?.setTextColor(Color.parseColor("#00ad17"))
                                    tvContent?.setTypeface(null, Typeface.BOLD)
                                } else {
                                    tvContent?.setTextColor(Color.parseColor("#8a8a8a"))
                                    tvContent?.setTypeface(null, Typeface.NORMAL)
                                }
                                if (!StringUtils.isEmpty(it.subLabel)) {
                                    tvTimeChange?.setText(it.subLabel)
                                    tvTimeChange?.visibility = View.VISIBLE
                                } else {
                                    tvTimeChange?.visibility = View.GONE
                                }
                                // In the compact layout, the delay reason is shown as a plain
                                // cause line whenever it is non-empty.
                                if (StringUtils.isEmpty(it.getDelayReason())) {
                                    tvCause?.visibility = View.GONE
                                } else {
                                    tvCause?.setText(it.getDelayReason())
                                    tvCause?.visibility = View.VISIBLE
                                }
                            } else {
                                if (StringUtils.isEmpty(it.getDelayLabel())) {
                                    tvPackageNumber?.visibility = View.GONE
                                } else {
                                    tvPackageNumber?.visibility = View.VISIBLE
                                    tvPackageNumber?.setText(it.getDelayLabel())
                                }
                                // The reason title and reason text are shown or hidden together,
                                // keyed on delayTitle alone. So in this layout, a reason without a
                                // title is not displayed.
                                if (StringUtils.isEmpty(it.getDelayTitle())) {
                                    tvReason?.visibility = View.GONE
                                    tvReasonTitle?.visibility = View.GONE
                                } else {
                                    // With no compensation text, or none inside the reason, the
                                    // reason is shown plain, without spans.
                                    if (!StringUtils.isEmpty(it.getCompensation()) && it.getDelayReason()?.contains(it.getCompensation()) == true) {
                                        // Highlight the compensation part inside the delay reason
                                        val first: String = it.getDelayReason()
                                        // The split uses the first occurrence of the compensation
                                        // text. The condition above ensures indexOf does not
                                        // return -1, so both substrings stay in range.
                                        val end: String = it.getCompensation()
                                        val one = first.substring(0, first.indexOf(end))
                                        // Worked example: reason "Late, refund 5 issued" with
                                        // compensation "refund 5" gives indexOf 6, so one = "Late,
                                        // ", and three starts at 6 + 8 = 14, giving " issued". If
                                        // the compensation sits at the very end, three is empty.
                                        val three = first.substring(first.indexOf(end) + end.length)
                                        // The three pieces are appended in order, each sized by
                                        // dp2px(14f), with the compensation in a different color
                                        // from the text around it.
                                        val ssb = SpannableStringBuilder()
                                            .setSpannableText(one, DensityUtil.dp2px(14f).toInt(), Color.parseColor("#8a8a8a"))
                                            .setSpannableText(end, DensityUtil.dp2px(14f).toInt(), Color.parseColor("#00ad17"))
                                            .setSpannableText(three, DensityUtil.dp2px(14f).toInt(), Color.parseColor("#8a8a8a"))
                                        tvReason?.setText(ssb)
                                    } else {
                                        tvReason?.setText(it.getDelayReason())
                                    }
                                    tvReason?.visibility = View.VISIBLE
                                    tvReasonTitle?.visibility = View.VISIBLE
                                    tvReasonTitle?.setText(it.getDelayTitle())
                                }
                                // In the detail layout, the line's title and content go to the
                                // time fields at the bottom instead of tvDelivery and tvContent,
                                // and the compact list layout is hidden.
                                tvTimeTitle?.setText(it.getTitle())
                                tvTimeBottom?.setText(it.getContent())
                                clListCause?.visibility = View.GONE
                                clDetailCause?.visibility = View.VISIBLE
                            }
                        }

                        "text" -> {
                            // The text section only copies the title and content and toggles its
                            // divider.
                            view = LayoutInflater.from(mContext)
                                .inflate(R.layout.item_order_text, null)
                            val vTextDiv = view?.findViewById<View>(R.id.vTextDiv)
                            val tvTailAfterTitle = view?.findViewById<TextView>(R.id.tvTailAfterTitle)
                            val tvTailAfter = view?.findViewById<TextView>(R.id.tvTailAfter)

                            tvTailAfterTitle?.setText(it.getTitle())
                            tvTailAfter?.setText(it.getContent())
                            if (it.showUnderline) {
                                vTextDiv?.visibility = View.VISIBLE
                            } else {
                                vTextDiv?.visibility = View.GONE
                            }
                        }

                        "box" -> {
                            view = LayoutInflater.from(mContext).inflate(R.layout.item_order_box, null)
                            val tvLocation = view?.findViewById<TextView>(R.id.tvLocation)
                            val gvCabinetBox = view?.findViewById<NoScrollGridView>(R.id.gvCabinetBox)
                            val tvPasswordTitle = view?.findViewById<TextView>(R.id.tvPasswordTitle)
                            val tvPassword = view?.findViewById<TextView>(R.id.tvPassword)
                            val tvBookTip = view?.findViewById<TextView>(R.id.tvBookTip)

                            // The booking tip appears only when overBookTip has text. The
                            // password, its title and the location are set unconditionally.
                            if (StringUtils.isEmpty(it.overBookTip)) {
                                tvBookTip?.visibility = View.GONE
                            } else {
                                tvBookTip?.visibility = View.VISIBLE
                                tvBookTip?.setText(it.overBookTip)
                            }
                            tvPassword?.setText(it.getPassword())
                            tvPasswordTitle?.setText(it.getPasswordTitle())
                            tvLocation?.setText(it.getBoxTitle())
                            // The cabinet grid gets a new StringAdapter built from the line's box
                            // list on every bind.
                            gvCabinetBox?.setAdapter(StringAdapter(mContext, it.getBox()))

                        }

                        "product" -> {
                            view = LayoutInflater.from(mContext)
                                .inflate(R.layout.item_order_product, null)
                            val llProduct = view?.findViewById<LinearLayout>(R.id.llProduct)
                            val horizonListview = view?.findViewById<HorizontalListView>(R.id.horizonListview)
                            val llProductDetail = view?.findViewById<LinearLayout>(R.id.llProductDetail)
                            val ivProduct = view?.findViewById<ImageView>(R.id.ivProduct)
                            val tvProductName = view?.findViewById<TextView>(R.id.tvProductName)
                            val tvMonery = view?.findViewById<TextView>(R.id.tvMonery)
                            val tvMoneryState = view?.findViewById<TextView>(R.id.tvMoneryState)
                            val tvNumber = view?.findViewById<TextView>(R.id.tvNumber)
                            val llProductList = view?.findViewById<LinearLayout>(R.id.llProductList)
                            val rvProductVertical = view?.findViewById<RecyclerView>(R.id.rvProductVertical)
                            val vHint = view?.findViewById<View>(R.id.vHint)
                            val tvHint = view?.findViewById<TextView>(R.id.tvHint)

                            // Visibility of the product list section depends only on productInfos
                            // being non-empty, independent of the picture block below.
                            if (it.productInfos == null || it.productInfos.size == 0) {
                                // 不显示详情
                                llProductList?.visibility = View.GONE
                            } else {
                                // 显示列表
                                llProductList?.visibility = View.VISIBLE
                            }
                            // With no pictures, the whole picture block is hidden, and the total,
                            // money title and quantity below are not set.
                            if (it.pictures == null || it.pictures.size <= 0) {
                                // 不显示详情
                                llProduct?.visibility = View.GONE
                            } else {
                                // 显示列表
                                llProduct?.visibility = View.VISIBLE
                                // Exactly one picture takes the single-item layout, so the else
                                // branch always has at least two pictures.
                                if (it.pictures.size <= 1) {
                                    horizonListview?.visibility = View.GONE
                                    llProductDetail?.visibility = View.VISIBLE
                                    val picturesWithout = it.pictures[0]
                                    // The "{height}" placeholder in the picture string is replaced
                                    // with 200 before loading. default_goods is passed as the
                                    // default image, along with a corner value of 4.
                                    AppContext.loadRoundedImageWithCorner(ivProduct, picturesWithout.replace("{height}", "200"),
                                        R.mipmap.default_goods,mContext,4)
                                    tvProductName?.setText(it.productInfo)
                                } else {
                                    horizonListview?.visibility = View.VISIBLE
                                    llProductDetail?.visibility = View.GONE
                                    val adapterListData :ArrayList<Goods> = arrayListOf<Goods>()
                                    // Only the first three pictures become Goods entries: 5
                                    // pictures give 3 entries, and 2 pictures give 2. For three or
                                    // fewer pictures, both branches produce the same list.
                                    if (it.pictures.size > 3) {
                                        it.pictures.forEachIndexed { index, temp ->
                                            if(index < 3) {
                                                val goods = Goods()
                                                goods.setImage(temp)
                                                adapterListData.add(goods)
                                            }
                                        }
                                    } else {
                                        it.pictures.forEach {
                                            val goods = Goods()
                                            goods.setImage(it)
                                            adapterListData.add(goods)
                                        }
                                    }
                                    horizonListview?.setAdapter(HorizontalGoodsAdapter(mContext, adapterListData,false))
                                }
                                tvMonery?.setText(it.orderTotal)
                                tvMoneryState?.setText(it.orderMoneyTitle)
                                tvNumber?.setText(it.quantity)
                            }

                        }

                        else -> {}
                    }
                    // Only views from recognised names are added, so an order whose lines are all
                    // unrecognised yields an empty container.
                    if(view != null) llContainer.addView(view)
                }
                // Clearing first matters because holders are recycled. Without it, sections from
                // earlier orders would pile up above the new ones.
                holder?.llMain?.removeAllViews()
                holder?.llMain?.addView(llContainer)
                // The listener is replaced on each bind, so it captures the current bean's orderId
                // and orderGuid rather than those of an earlier order.
                holder?.itemView?.setOnClickListener {
                    UserOrderDetailFragment.show(mContext, bean.orderId, bean.orderGuid)
                }
            }
        }
    }

    /**
     * Inflates the row against the parent with attachToRoot false, so the row gets layout params
     * generated for the RecyclerView and is attached later by the RecyclerView itself. The type
     * argument is not used; every row inflates item_user_order.
     */
    override fun onCreateDefaultViewHolder(parent: ViewGroup?, type: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent?.context).inflate(R.layout.item_user_order, parent, false)
        return ViewHolder(view)
    }

}
