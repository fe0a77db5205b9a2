/*
 * Builds order cards for a MultiType RecyclerView: OrderAdapter is an item delegate that turns an
 * OrderSectionsModel into a vertical stack of row views, one for each line whose name selects the
 * row kind, with an optional button strip at the end. onCreateViewHolder picks a list or detail
 * card layout from pageType and stores the context that binding later inflates with.
 * onBindViewHolder rebuilds the whole card on every bind and fills the holder's nested
 * MultiTypeAdapters for product, payment, bill and button lists. The delegate-wide flags
 * isShowMoneyDetail (flipped by fold rows) and hasShowCoupon (set by setHasCanCoupon) change what
 * cards show and trigger adapter refreshes. sensorIdView attaches analytics properties to the
 * product tap area and to the whole card, and on list pages it also records an impression.
 */
package com.quarefen.tastyfood.mvvm.ui.order.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.kotlin.setSpannableText
import com.quarefen.tastyfood.bean.Goods
import com.quarefen.tastyfood.bean.UserOrderBean
import com.quarefen.tastyfood.enumeration.UserOrderRequestType
import com.quarefen.tastyfood.fragments.SHStationMapRoutePlanFragment
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper
import com.quarefen.tastyfood.mvvm.ui.order.OrderButtonModel
import com.quarefen.tastyfood.mvvm.ui.order.OrderSectionsModel
import com.quarefen.tastyfood.router.RouterNavigator
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.WeixinFragmentInner
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.util.ViewSizeUtils
import com.quarefen.tastyfood.widget.HorizontalListView
import com.quarefen.tastyfood.widget.NoScrollGridView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject
import unnamed.AccountHelper
import unnamed.DisplayUtil

/**
 * Item delegate for OrderSectionsModel cards. pageType picks the card layout and turns on
 * list-only behaviour. iPay receives taps from ship rows. itemClick and orderType go to each
 * card's ButtonAdapter, and orderType also chooses the routerId sent with analytics.
 */
class OrderAdapter(private val pageType: Int?, private val iPay: IPay?, private val itemClick: ButtonAdapter.ButtonClick, private val orderType: Int) : ItemViewDelegate<OrderSectionsModel, OrderAdapter.ViewHolder>() {
    /**
     * Taken from the most recent onCreateViewHolder call and used for all later inflation, image
     * loading, navigation and click listeners. It stays null until the first holder has been
     * created.
     */
    private var mContext:Context? =null
    private var orderState: String? = null
    /**
     * Shared by every card bound through this delegate, not kept per card. It starts true, fold
     * rows flip it, and the fold, pay and bill branches compare it with item.showOnFold to decide
     * whether a row is added.
     */
    var isShowMoneyDetail = true
    /**
     * Read only when an OrderStateC row is bound. setHasCanCoupon changes it and refreshes the
     * first item.
     */
    private var hasShowCoupon = false

    /**
     * Inflates the card shell. Only the view is created here; all row content is built later in
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        mContext = context
        var holder: ViewHolder
        // Only LIST_PAGE gets the list layout. DETAIL_APGE, any other value and null all inflate
        // the same detail layout, so the last two branches give the same result.
        if (pageType != null&&pageType==LIST_PAGE) {
          val view=  LayoutInflater.from(parent.context).inflate(R.layout.item_user_list_order, parent, false)
            holder = ViewHolder(view)
        }else if(pageType != null&&pageType== DETAIL_APGE){
            val view=  LayoutInflater.from(parent.context).inflate(R.layout.item_user_order, parent, false)
            holder = ViewHolder(view)
        }else{
            val view=  LayoutInflater.from(parent.context).inflate(R.layout.item_user_order, parent, false)
            holder = ViewHolder(view)
        }

        return holder
    }

    /**
     * Builds a fresh vertical LinearLayout for this card, adds one view for each recognised line,
     * appends the buttons, and then swaps the result into llMain. Because the whole stack is
     * rebuilt on each bind, no row view from an earlier card survives into a reused holder.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: OrderSectionsModel) {
        // Collects the card's rows before llMain is touched. llMain is cleared and refilled only
        // after the loop, so the old content stays on screen until the new stack is complete.
        val llItemOrder = LinearLayout(mContext)
        llItemOrder.orientation = LinearLayout.VERTICAL
        // The holder keeps isdelay, orderGuid and orderStatus for the current bind. They feed
        // sensorIdView both at the product row and for the whole card.
        holder?.isdelay = if (item.delay!!) "延迟" else "正常"
        holder?.orderGuid = item.orderGuid
        // The reset is needed because holders are reused. Without it, a card whose number row has
        // no status would report the previous card's status to analytics.
        holder?.orderStatus = ""

        // Lines are rendered in list order, and each adds at most one view, so the card's row
        // order follows the order of item.lines. A null lines list throws at the !! before any row
        // is built, and a null delay has already thrown a few lines earlier.
        for (linesBean in item.lines?.withIndex()!!) {
            run {
                var  items = linesBean?.value
                if (items!=null ){
                    if (items.name != null) {
                        // The line's name selects the row kind. Names not listed here, and lines
                        // with a null name, fall through and add nothing.
                        when (items.name) {
                            "number" -> {

                                // Order number row. It can show a status label, a copy button and
                                // an optional image label on the title.
                                val mView = LayoutInflater.from(mContext).inflate(R.layout.item_order_number, null)

                                val tvOrderNumTitle = mView?.findViewById<TextView>(R.id.tvOrderNumTitle)
                                val tvOrderNum = mView?.findViewById<TextView>(R.id.tvOrderNum)
                                val tvCopy = mView?.findViewById<TextView>(R.id.tvCopy)
                                val tvDeliveryState = mView?.findViewById<TextView>(R.id.tvDeliveryState)
                                val vDiv = mView?.findViewById<View>(R.id.vNumberDiv)
                                val label = mView?.findViewById<ImageView>(R.id.label)
                                if (items.showUnderline) {
                                    vDiv?.visibility = View.VISIBLE
                                } else {
                                    vDiv?.visibility = View.GONE
                                }
                                // The label image is shown only when a label string is present.
                                // Its width is labelWidth in dp converted to pixels, so a
                                // labelWidth of 20 gives a width of 20dp on any screen density.
                                if (!StringUtils2.isEmpty(items.label)) {
                                    label?.visibility = View.VISIBLE
                                    AppContext.loadGoodsImage(label, items.label, mContext)
                                    ViewSizeUtils.setWidth(label, DisplayUtil.dp2px(items.labelWidth))
                                } else {
                                    label?.visibility = View.GONE
                                }

                                tvOrderNumTitle?.text = items.title
                                tvOrderNum?.text = items.content
                                // The status text also becomes the analytics status. A product row
                                // that comes after this line in item.lines reports it; one that
                                // comes before still reports the empty reset value.
                                if (StringUtils2.isEmpty(items.orderStatus)) {
                                    tvDeliveryState?.visibility = View.GONE
                                } else {
                                    // Written only when a status is present. An empty status
                                    // leaves the empty value set at the start of the bind.
                                    holder.orderStatus = items.orderStatus
                                    tvDeliveryState?.visibility = View.VISIBLE
                                    tvDeliveryState?.text = items.orderStatus
                                    // orderStatusHighlight switches the status text between the
                                    // highlight color and the muted color.
                                    if (items.orderStatusHighlight) {
                                        tvDeliveryState?.setTextColor(Color.parseColor("#ff6100"))
                                    } else {
                                        tvDeliveryState?.setTextColor(Color.parseColor("#8a8a8a"))
                                    }
                                }
                                if (items.canCopy) {
                                    tvCopy?.visibility = View.VISIBLE
                                } else {
                                    tvCopy?.visibility = View.GONE
                                }
                                // The listener is attached even while the button is hidden, and it
                                // checks canCopy again. It copies the number exactly as shown in
                                // tvOrderNum, which is items.content at bind time, and then shows
                                // a confirmation toast.
                                tvCopy?.setOnClickListener(View.OnClickListener {
                                    if (items.canCopy) {
                                        val cm = mContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                        cm.setPrimaryClip(ClipData.newPlainText("Label", tvOrderNum?.text.toString()))
                                        AppContext.showToast("复制成功")
                                    }
                                })

                                llItemOrder.addView(mView)
                            }
                            "OrderStateC" -> {
                                // Order state row. Its coupon area depends on the delegate-wide
                                // hasShowCoupon flag and not on any field of the line.
                                val mView = LayoutInflater.from(mContext).inflate(R.layout.item_order_state, null)
                                val tvOrderState = mView!!.findViewById<TextView>(R.id.tvOrderState)
                                val btnGet = mView!!.findViewById<TextView>(R.id.btnGet)
                                val clGetCoupon = mView?.findViewById<ConstraintLayout>(R.id.clGetCoupon)
                                // Opens an in-app web page whose query carries the signed-in
                                // user's phone number, read from AccountHelper at the moment of
                                // the tap.
                                btnGet?.setOnClickListener {
                                    WeixinFragmentInner.show(mContext, "https://wechat.mall.example/mallbridge/?phone=${AccountHelper.getUser().getPhone()}&triggerPosition=订单查看页")
                                }
                                // Any OrderStateC row bound while the flag is true shows the
                                // coupon area. setHasCanCoupon only rebinds the first item, so
                                // other cards pick up a change the next time they are bound.
                                if (hasShowCoupon){
                                    clGetCoupon?.visibility = View.VISIBLE
                                }else{
                                    clGetCoupon?.visibility = View.GONE
                                }
                                tvOrderState?.text = items.title
                                llItemOrder.addView(mView)
                            }
                            "fold_switch" -> {
                                // Fold switch row. It toggles the money detail view for every
                                // card, because the flag it flips belongs to the delegate.
                                val mView = LayoutInflater.from(mContext).inflate(R.layout.item_order_fold, null)
                                val llHidden = mView!!.findViewById<LinearLayout>(R.id.llHidden)
                                val tvDown_up = mView!!.findViewById<TextView>(R.id.tvDownUp)
                                val ivArrow = mView!!.findViewById<ImageView>(R.id.ivArrow)
                                tvDown_up?.text = items.content
                                // isUp only selects the arrow image; the fold state itself comes
                                // from isShowMoneyDetail.
                                if (items.isUp) {
                                    ivArrow?.setImageResource(R.mipmap.arrow_up)
                                } else {
                                    ivArrow?.setImageResource(R.mipmap.arrow_down)
                                }

                                // Flipping the shared flag and then rebinding the whole adapter is
                                // what makes the pay and bill rows that depend on showOnFold
                                // appear or disappear on every card together.
                                llHidden?.setOnClickListener(View.OnClickListener {
                                    isShowMoneyDetail = !isShowMoneyDetail
                                    adapter.notifyDataSetChanged()
                                })
                                // The fold row is added only when the flag equals showOnFold. For
                                // example, a card with showOnFold true shows this row while the
                                // flag is true; after a tap the flag is false, the row drops out,
                                // and lines bound under the other state take its place.
                                if (isShowMoneyDetail == item.showOnFold!!) {
                                    llItemOrder.addView(mView)
                                }
                            }
                            "to_pay" -> {
                                // Pay-now row showing title and content joined as one string. With
                                // contentHighlight set, the text is drawn with fake bold.
                                val mView = LayoutInflater.from(mContext).inflate(R.layout.item_order_to_pay, null)
                                val tvPayMoney = mView!!.findViewById<TextView>(R.id.tvPayMoney)
                                tvPayMoney?.text = items.title + items.content
                                llItemOrder.addView(mView)
                                if (items.contentHighlight) {
                                    tvPayMoney?.getPaint()?.setFakeBoldText(true)
                                }
                            }
                            "receiver" -> {
                                // Pickup station row: title, station name, description and an
                                // optional map link.
                                val mView = LayoutInflater.from(mContext).inflate(R.layout.item_order_receiver, null)
                                val tvStationTitle = mView!!.findViewById<TextView>(R.id.tvStationTitle)
                                val tvStationName = mView!!.findViewById<TextView>(R.id.tvStationName)
                                val ivLocation = mView!!.findViewById<ImageView>(R.id.ivLocation)
                                val tvDescription = mView!!.findViewById<TextView>(R.id.tvDescription)
                                val vReceiverDiv = mView!!.findViewById<View>(R.id.vReceiverDiv)
                                val vLocationClick = mView!!.findViewById<View>(R.id.vClickLocation)
                                if (items.showUnderline) {
                                    vReceiverDiv?.visibility = View.VISIBLE
                                } else {
                                    vReceiverDiv?.visibility = View.GONE
                                }
                                tvStationTitle?.text = items.title
                                tvStationName?.text = items.content
                                // contentHighlight switches the station name between the highlight
                                // color and the dark default color.
                                if (items.contentHighlight) {
                                    tvStationName?.setTextColor(Color.parseColor("#00ad17"))
                                } else {
                                    tvStationName?.setTextColor(Color.parseColor("#242424"))
                                }
                                tvDescription?.text = items.description
                                // The location icon and its click area are shown and hidden
                                // together, so the route-plan click is only reachable when
                                // isJumpToLocation is set.
                                if (items.isJumpToLocation) {
                                    ivLocation?.visibility = View.VISIBLE
                                    vLocationClick?.visibility = View.VISIBLE
                                } else {
                                    ivLocation?.visibility = View.GONE
                                    vLocationClick?.visibility = View.GONE
                                }

                                // Starts route planning to the station with the line's
                                // coordinates, name (content), description, id and city, all
                                // captured from this line at bind time.
                                vLocationClick?.setOnClickListener(View.OnClickListener {
                                    SHStationMapRoutePlanFragment.startRoutePlan(mContext, items.latitude, items.longitude, items.content, items.description, items.id, items.city)
                                })

                                llItemOrder.addView(mView)
                            }
                            "product" -> {
                                // Product row. It has a picture summary, a tap area that opens the
                                // order route, and an optional vertical list of product details
                                // with a tip.
                                val mView = LayoutInflater.from(mContext).inflate(R.layout.item_order_product, null)
                                val llProduct = mView?.findViewById<LinearLayout>(R.id.llProduct)
                                val horListview = mView?.findViewById<HorizontalListView>(R.id.horizonListview)
                                val llProductDetail = mView?.findViewById<LinearLayout>(R.id.llProductDetail)
                                val ivProduct = mView?.findViewById<ImageView>(R.id.ivProduct)
                                val tvProductName = mView?.findViewById<TextView>(R.id.tvProductName)
                                val tvMonery = mView?.findViewById<TextView>(R.id.tvMonery)
                                val tvMoneryState = mView?.findViewById<TextView>(R.id.tvMoneryState)
                                val tvNumber = mView?.findViewById<TextView>(R.id.tvNumber)
                                val llProductList = mView?.findViewById<LinearLayout>(R.id.llProductList)
                                val rvProductList = mView?.findViewById<RecyclerView>(R.id.rvProductVertical)
                                val vHint = mView?.findViewById<View>(R.id.vHint)
                                val tvProductTip = mView?.findViewById<TextView>(R.id.tvProductTip)
                                val vItemClick = mView?.findViewById<View>(R.id.vItemClick)

                                // The tap area navigates with the card's route, not the line's,
                                // and it does nothing when that route is null or empty.
                                vItemClick?.setOnClickListener(View.OnClickListener {
                                    if (!item.route.isNullOrEmpty()) {
                                        RouterNavigator.navigate(mContext, item.route)
                                    }
                                })
                                // Tags the tap area with the holder's analytics values as they
                                // stand when this line is reached, so the status depends on
                                // whether a number line came first.
                                if (vItemClick!=null) {
                                    sensorIdView(holder.isdelay, holder.orderStatus, holder.orderGuid, vItemClick)
                                }

                                // An empty or null productInfos hides the detail list entirely.
                                // The tip is considered only when there are products to show.
                                if (items.productInfos == null || items.productInfos.size == 0) {
                                    llProductList?.visibility = View.GONE
                                } else {
                                    llProductList?.visibility = View.VISIBLE

                                    if (StringUtils2.isEmpty(items.tip)) {
                                        vHint?.visibility = View.GONE
                                        tvProductTip?.visibility = View.GONE
                                    } else {
                                        vHint?.visibility = View.VISIBLE
                                        tvProductTip?.visibility = View.VISIBLE
                                        tvProductTip?.text = items.tip
                                    }
                                    // The holder keeps one product adapter across binds. Here it
                                    // is attached to this row's new RecyclerView and given the
                                    // line's productInfos, each rendered by ProductAdapter.
                                    rvProductList?.layoutManager = LinearLayoutManager(mContext)
                                    rvProductList?.adapter = holder.mProductAdapter
                                    holder.mProductAdapter.register(UserOrderBean.LinesBean.ProductBean::class.java, ProductAdapter())
                                    holder.mProductAdapter.items = items.productInfos
                                }

                                // The picture summary and the tap area are shown only when at
                                // least one picture exists. Without pictures the order total,
                                // money title and quantity are not written, and the tap area is
                                // hidden.
                                if (items.pictures != null && items.pictures.size > 0) {
                                    llProduct?.visibility = View.VISIBLE
                                    vItemClick?.visibility = View.VISIBLE
                                    // Exactly one picture gives a single rounded image with the
                                    // product name next to it. Two or more switch to the
                                    // horizontal picture list and hide the single-product detail.
                                    if (items.pictures.size <= 1) {
                                        horListview?.visibility = View.GONE
                                        llProductDetail?.visibility = View.VISIBLE
                                        // The "{height}" placeholder in the picture URL is
                                        // replaced with 200 before loading. The image is loaded
                                        // with corner radius 4 and the default goods image as
                                        // fallback.
                                        AppContext.loadRoundedImageWithCorner(ivProduct, items.pictures[0].replace("{height}", "200"), R.mipmap.default_goods, mContext, 4)
                                        tvProductName?.text = items.productInfo
                                    } else {
                                        horListview?.visibility = View.VISIBLE
                                        // Clears any item click listener on the horizontal list so
                                        // that its pictures do not react to taps.
                                        horListview?.onItemClickListener = null
                                        llProductDetail?.visibility = View.GONE
                                        val productPicList = ArrayList<Goods>()
                                        // At most three pictures become Goods entries. For five
                                        // pictures the counter runs from 0 to 4, but only indices
                                        // 0, 1 and 2 are added.
                                        if (items.pictures.size > 3) {
                                            var i = 0
                                            for (s in items.pictures) {
                                                if (i < 3) {
                                                    val goods = Goods()
                                                    goods.setImage(s)
                                                    productPicList.add(goods)
                                                }
                                                i++
                                            }
                                        } else {
                                            for (s in items.pictures) {
                                                val goods = Goods()
                                                goods.setImage(s)
                                                productPicList.add(goods)
                                            }
                                        }

                                        // A new HorizontalGoodsAdapter is created on each bind
                                        // with the trimmed picture list; the false flag is passed
                                        // through as is.
                                        val horizontalImgAdapter = HorizontalGoodsAdapter(mContext, productPicList, false)
                                        horListview?.adapter = horizontalImgAdapter
                                    }
                                    tvMonery?.text = items.orderTotal
                                    tvMoneryState?.text = items.orderMoneyTitle
                                    tvNumber?.text = items.quantity
                                } else {
                                    llProduct?.visibility = View.GONE
                                    vItemClick?.visibility = View.GONE

                                }
                                //加粗
                                tvMonery?.getPaint()?.setFakeBoldText(true)


                                // The product row is always added, even when both the picture
                                // summary and the detail list are hidden.
                                llItemOrder.addView(mView)
                            }
                            "box" -> {
                                // Box row with the pickup location, an optional over-booking tip,
                                // a password with its title and the list of assigned boxes.
                                val mView = LayoutInflater.from(mContext).inflate(R.layout.item_order_box, null)
                                val tvLocation = mView?.findViewById<TextView>(R.id.tvLocation)
                                val gridView = mView?.findViewById<NoScrollGridView>(R.id.gvCabinetBox)
                                val tvCabinetBox = mView?.findViewById<TextView>(R.id.tvCabinetBox)
                                val tvPasswordTitle = mView?.findViewById<TextView>(R.id.tvPasswordTitle)
                                val tvPassword = mView?.findViewById<TextView>(R.id.tvPassword)
                                val tvBookTip = mView?.findViewById<TextView>(R.id.tvBookTip)
                                val llCabinetBox = mView?.findViewById<LinearLayout>(R.id.llCabinetBox)
                                if (StringUtils2.isEmpty(items.overBookTip)) {
                                    tvBookTip?.visibility = View.GONE
                                } else {
                                    tvBookTip?.visibility = View.VISIBLE
                                    tvBookTip?.text = items.overBookTip
                                }
                                // The password and its title are hidden independently whenever
                                // each is empty. Both texts are still set afterwards, so a hidden
                                // view simply holds the empty value.
                                if (StringUtils2.isEmpty(items.password)) {
                                    tvPassword?.visibility = View.GONE
                                } else {
                                    tvPassword?.visibility = View.VISIBLE

                                }

                                if (StringUtils2.isEmpty(items.passwordTitle)) {
                                    tvPasswordTitle?.visibility = View.GONE
                                } else {
                                    tvPasswordTitle?.visibility = View.VISIBLE
                                }
                                tvPassword?.text = items.password
                                tvPasswordTitle?.text = items.passwordTitle

                                tvLocation?.text = items.boxTitle
                                // Box names are joined two per line. Each even index gets three
                                // spaces after it, and each odd index gets a newline unless it is
                                // the last entry.
                                if (items.box != null && items.box.size > 0) {
                                    var i = 0
                                    var t = ""
                                    for (s in items.box) {
                                        var tOut =s
                                        // Worked example: boxes A1, A2, A3, A4 give "A1   A2", a
                                        // newline, then "A3   A4", with no newline after A4
                                        // because it is the last. An odd count such as A1, A2, A3
                                        // ends with "A3   ".
                                        if (i%2==0) {
                                            tOut += "   "
                                        } else {
                                            if (items.box.size != i + 1) {
                                                tOut += "\n"
                                            }
                                        }
                                        t+=tOut
                                        i++
                                    }
                                    tvCabinetBox?.text = t
                                    llCabinetBox?.visibility = View.VISIBLE
                                } else {
                                    llCabinetBox?.visibility = View.GONE
                                    tvCabinetBox?.visibility = View.GONE
                                }
                                llItemOrder.addView(mView)

                            }

                            "pay" -> {
                                // Payment row: title, amount and a nested list of payment items.
                                // Whether it is added depends on the card's fold settings.
                                val mView = LayoutInflater.from(mContext).inflate(R.layout.item_order_pay, null)
                                val tvMoneyTitle = mView.findViewById<TextView>(R.id.tvMoneyTitle)
                                val tvMoneyContent = mView.findViewById<TextView>(R.id.tvMoney)
                                val rvMoneyPay = mView.findViewById<RecyclerView>(R.id.rvMoneyPay)
                                val vDiv = mView.findViewById<View>(R.id.vMoneyBottomDiv)
                                val vDiv2 = mView.findViewById<View>(R.id.vMoneyDiv)

                                tvMoneyTitle?.text = items.title
                                // The amount is recolored only when contentHighlight is false;
                                // otherwise it keeps the layout's own color.
                                if (!items.contentHighlight) {
                                    tvMoneyContent?.setTextColor(Color.parseColor("#575757"))
                                }
                                tvMoneyContent?.text = items.content

                                // The holder's pay adapter is reused across binds and attached to
                                // this row's new vertical RecyclerView.
                                rvMoneyPay?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                                rvMoneyPay?.adapter = holder.mPayAdapter
                                if (items.showUnderline) {
                                    vDiv?.visibility = View.VISIBLE
                                } else {
                                    vDiv?.visibility = View.GONE
                                }

                                // When the card is hiddenAble, the row is added only if the shared
                                // flag equals showOnFold: true with true, or false with false.
                                // Cards that are not hiddenAble always show it. A null hiddenAble
                                // or showOnFold throws here.
                                if (item.hiddenAble!!) {
                                    if (isShowMoneyDetail) {
                                        if (item.showOnFold!!) {
                                            llItemOrder.addView(mView)
                                        }
                                    }
                                    if (!isShowMoneyDetail) {
                                        if (!item.showOnFold!!) {
                                            llItemOrder.addView(mView)
                                        }
                                    }
                                } else {
                                    llItemOrder.addView(mView)
                                }

                                // Payment items are LinesBean entries drawn by MoneyAdapter, which
                                // receives 1 here and 0 in bill rows, along with the line's title
                                // highlight setting.
                                holder.mPayAdapter.register(UserOrderBean.LinesBean::class.java, MoneyAdapter(1, items.isTitleHighlight))
                                // A null items list is replaced with an empty list, so the nested
                                // adapter never holds null.
                                holder.mPayAdapter.items = if (items.items == null) ArrayList() else items.items
                                // The divider above the nested list is shown only when there are
                                // payment items to separate.
                                if (items.items == null || items.items.size == 0) {
                                    vDiv2?.visibility = View.GONE
                                } else {
                                    vDiv2?.visibility = View.VISIBLE
                                }

                                // Needed because the holder's adapter may already be displaying
                                // the previous card's items.
                                holder.mPayAdapter.notifyDataSetChanged()


                            }
                            "bill" -> {
                                // Bill row: title, amount and an expandable money detail list,
                                // using the same fold rule as payment rows.
                                val mView = LayoutInflater.from(mContext).inflate(R.layout.item_order_bill, null)
                                val tvMoneyTitle = mView.findViewById<TextView>(R.id.tvMoneyTitle)
                                val tvMoneyContent = mView.findViewById<TextView>(R.id.tvMoney)
                                val llMoneyDetail = mView.findViewById<LinearLayout>(R.id.llMoneyDetail)
                                val rvBillDetail = mView.findViewById<RecyclerView>(R.id.rvMoneyDetail)
                                val vDiv = mView.findViewById<View>(R.id.vMoneyDiv)
                                val vDiv2 = mView.findViewById<View>(R.id.vMoneyDetailDiv)

                                tvMoneyTitle?.text = items.title
                                tvMoneyContent?.text = items.content
                                // The detail block is shown only when there are bill items. The
                                // folded case below can hide it again.
                                if (items.items != null && items.items.size > 0) {
                                    llMoneyDetail?.visibility = View.VISIBLE
                                } else {
                                    llMoneyDetail?.visibility = View.GONE
                                }
                                // Same add rule as payment rows. In addition, when the flag and
                                // showOnFold are both true, the detail block is forced hidden, so
                                // that state shows only the title and amount.
                                if (item.hiddenAble!!) {
                                    if (isShowMoneyDetail) {
                                        if (item.showOnFold!!) {
                                            llMoneyDetail?.visibility = View.GONE
                                            llItemOrder.addView(mView)
                                        }
                                    }
                                    if (!isShowMoneyDetail) {
                                        if (!item.showOnFold!!) {
                                            llItemOrder.addView(mView)
                                        }
                                    }
                                } else {
                                    llItemOrder.addView(mView)
                                }
                                // The holder's money adapter is attached to this row's detail
                                // list; null bill items become an empty list, and the adapter is
                                // refreshed so old rows from a reused holder are dropped.
                                rvBillDetail?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                                rvBillDetail?.adapter = holder.mMoneyAdapter
                                holder.mMoneyAdapter.register(UserOrderBean.LinesBean::class.java, MoneyAdapter(0, items.isTitleHighlight))
                                holder.mMoneyAdapter.items = if (items.items == null) ArrayList() else items.items
                                holder.mMoneyAdapter.notifyDataSetChanged()
                                if (items.showUnderline) {
                                    vDiv2?.visibility = View.VISIBLE
                                } else {
                                    vDiv2?.visibility = View.GONE
                                }

                            }
                            "ship" -> {
                                // Shipping row. It has two mutually exclusive sub-layouts: a plain
                                // delivery status and a detailed delay explanation.
                                val mView = LayoutInflater.from(mContext).inflate(R.layout.item_order_ship, null)
                                val tvState = mView?.findViewById<TextView>(R.id.tvDelivery)
                                val tvDeliveryTo = mView?.findViewById<TextView>(R.id.tvDeliveryTo)
                                val tvTimeChange = mView?.findViewById<TextView>(R.id.tvTimeChange)
                                val tvCause = mView?.findViewById<TextView>(R.id.tvCause)
                                val clCauseList = mView?.findViewById<ConstraintLayout>(R.id.clListCause)
                                val clDetailCause = mView?.findViewById<ConstraintLayout>(R.id.clDetailCause)
                                val tvPackageNumber = mView?.findViewById<TextView>(R.id.tvPackageNumber)
                                val tvReasonTitle = mView?.findViewById<TextView>(R.id.tvReasonTitle)
                                val ivTriangle = mView?.findViewById<ImageView>(R.id.ivTriangle)
                                val tvReason = mView?.findViewById<TextView>(R.id.tvReason)
                                val tvTimeTitle = mView?.findViewById<TextView>(R.id.tvTimeTitle)
                                val tvTime = mView?.findViewById<TextView>(R.id.tvTimeBottom)
                                val vTime = mView?.findViewById<View>(R.id.vTime)
                                val vToastClick = mView.findViewById<View>(R.id.vToastClick)

                                if (items.showUnderline) {
                                    vTime?.visibility = View.VISIBLE
                                } else {
                                    vTime?.visibility = View.GONE
                                }

                                // The plain status layout is used only when both delayLabel and
                                // delayTitle are empty. If either one is present, the detail
                                // layout below is used instead.
                                if (StringUtils2.isEmpty(items.delayLabel) && StringUtils2.isEmpty(items.delayTitle)) {
                                    clCauseList?.visibility = View.VISIBLE
                                    clDetailCause?.visibility = View.GONE

                                    tvState?.text = items.title
                                    tvDeliveryTo?.text = items.content
                                    if (items.contentHighlight) {
                                        tvDeliveryTo?.setTextColor(Color.parseColor("#00ad17"))
                                    } else {
                                        tvDeliveryTo?.setTextColor(Color.parseColor("#8a8a8a"))
                                    }

                                    // The time-change label is shown only when subLabel is
                                    // present. Its click listener, set further down, is attached
                                    // either way.
                                    if (!StringUtils2.isEmpty(items.subLabel)) {
                                        tvTimeChange?.text = items.subLabel
                                        tvTimeChange?.visibility = View.VISIBLE
                                    } else {
                                        tvTimeChange?.visibility = View.GONE
                                    }
                                    // Shows the delay reason under the plain status only when
                                    // delayReason is non-empty.
                                    if (StringUtils2.isEmpty(items.delayReason)) {
                                        tvCause?.visibility = View.GONE
                                    } else {
                                        tvCause?.text = items.delayReason
                                        tvCause?.visibility = View.VISIBLE
                                    }

                                } else {
                                    // Detail layout: the package number label is driven by
                                    // delayLabel alone.
                                    if (StringUtils2.isEmpty(items.delayLabel)) {
                                        tvPackageNumber?.visibility = View.GONE
                                    } else {
                                        tvPackageNumber?.visibility = View.VISIBLE
                                        tvPackageNumber?.text = items.delayLabel
                                    }

                                    // Without a delay title, the reason, its title, the triangle
                                    // marker and the tip click area are all hidden together, so
                                    // the callPhone tap cannot be reached.
                                    if (StringUtils2.isEmpty(items.delayTitle)) {
                                        tvReason?.visibility = View.GONE
                                        tvReasonTitle?.visibility = View.GONE
                                        ivTriangle?.visibility = View.GONE
                                        vToastClick?.visibility=View.GONE
                                    } else {
                                        // Splitting the reason and coloring the compensation part
                                        // happens only outside list pages. On list pages the
                                        // reason is always plain text.
                                        if (pageType == null||pageType!= LIST_PAGE) {

                                            // A compensation absent from delayReason leaves the
                                            // reason plain.
                                            // The reason is split at the first match. For example,
                                            // "abcXdefX" with "X" gives "abc", a green "X", then
                                            // "defX", as only the first match is taken out of the
                                            // remainder.
                                            if (!StringUtils2.isEmpty(items.compensation) && items.delayReason?.contains(items.compensation) == true) {
                                                // This branch is reached only when compensation is
                                                // non-empty and delayReason contains it, so indexOf
                                                // returns a valid position and the substrings below
                                                // are in range.
                                                val delayReason=items.delayReason
                                                val delayMatch=items.compensation
                                                // out1 is the text before the first match. out2
                                                // starts at that match, and out3 drops the match's
                                                // length from it, leaving everything after the first
                                                // occurrence.
                                                var out1=delayReason.substring(0, delayReason.indexOf(delayMatch))
                                                val out2=delayReason.substring(delayReason.indexOf(delayMatch))
                                                val out3  = out2.substring(delayMatch.length)

                                                // The three pieces are styled in order at 12dp
                                                // converted to pixels. Only the matched compensation
                                                // text gets the highlight color.
                                                var tAdd=SpannableStringBuilder()
                                                tAdd=tAdd.setSpannableText(out1,DensityUtil.dpToPx(12.0f).toInt(), Color.parseColor("#8a8a8a"))
                                                tAdd=tAdd.setSpannableText(delayMatch,DensityUtil.dpToPx(12.0f).toInt(), Color.parseColor("#00ad17"))
                                                tAdd=tAdd.setSpannableText(out3, DensityUtil.dpToPx(12.0f).toInt(), Color.parseColor("#8a8a8a"))
                                                tvReason?.text = tAdd


                                            } else {
                                                tvReason?.text = items.delayReason
                                            }
                                        }else{
                                            tvReason?.text = items.delayReason
                                        }

                                        // With a delay title present, the reason, its title, the
                                        // marker and the tip click area become visible together.
                                        tvReason?.visibility = View.VISIBLE
                                        tvReasonTitle?.visibility = View.VISIBLE
                                        ivTriangle?.visibility = View.VISIBLE
                                        tvReasonTitle?.text = items.delayTitle
                                        vToastClick?.visibility=View.VISIBLE
                                    }

                                    // In the detail layout, title and content move to the bottom
                                    // time fields, and the plain status layout is hidden.
                                    tvTimeTitle?.text = items.title
                                    tvTime?.text = items.content

                                    clCauseList?.visibility = View.GONE
                                    clDetailCause?.visibility = View.VISIBLE
                                }

                                // Both the tip area and the time-change label pass the line's
                                // originShipTime to iPay.callPhone. Nothing happens when iPay is
                                // null.
                                vToastClick?.setOnClickListener(View.OnClickListener {
                                    iPay?.callPhone(items.originShipTime)
                                })
                                tvTimeChange?.setOnClickListener(View.OnClickListener {
                                    iPay?.callPhone(items.originShipTime)
                                })

                                llItemOrder.addView(mView)
                            }
                            "text" -> {
                                // Text row with title, state text, an optional divider and an
                                // arrow that appears only when the line has a route.
                                val mView = LayoutInflater.from(mContext).inflate(R.layout.item_order_text, null)
                                val vDivTop = mView?.findViewById<View>(R.id.vTextDiv)
                                val tvTailTitle = mView!!.findViewById<TextView>(R.id.tvTailAfterTitle)
                                val tvTailState = mView!!.findViewById<TextView>(R.id.tvTailAfter)
                                val ivArrow = mView!!.findViewById<ImageView>(R.id.ivRightArrow)
                                val vClickTrace = mView!!.findViewById<View>(R.id.vClickTrace)

                                tvTailTitle?.text = items.title
                                tvTailState?.text = items.content
                                if (items.showUnderline) {
                                    vDivTop?.visibility = View.VISIBLE
                                } else {
                                    vDivTop?.visibility = View.GONE
                                }

                                // The arrow only signals that the row leads somewhere; the click
                                // handler below checks the route again itself.
                                if (StringUtils2.isEmpty(items.route)) {
                                    ivArrow?.visibility = View.GONE
                                } else {
                                    ivArrow?.visibility = View.VISIBLE
                                }

                                if (items.contentHighlight) {
                                    tvTailState?.setTextColor(Color.parseColor("#00ad17"))
                                } else {
                                    tvTailState?.setTextColor(Color.parseColor("#8a8a8a"))
                                }

                                // Navigates with this line's own route, unlike product rows, which
                                // use the card's route.
                                vClickTrace?.setOnClickListener(View.OnClickListener {
                                    if (!items.route.isNullOrEmpty()) {
                                        RouterNavigator.navigate(mContext, items.route)
                                    }
                                })

                                llItemOrder.addView(mView)
                            }
                            "cabinet" -> {
                                // Cabinet row. It joins box names with the same two-per-line rule
                                // as box rows and is added only when boxes exist.
                                val mView = LayoutInflater.from(mContext).inflate(R.layout.item_order_cabinet, null)
                                val tvCabinetNum = mView!!.findViewById<TextView>(R.id.tvLocation)
                                val gvCabinet = mView?.findViewById<NoScrollGridView>(R.id.gvCabinetBox)
                                val tvGrid = mView?.findViewById<TextView>(R.id.tvCabinetBox)
                                val vDiv = mView?.findViewById<View>(R.id.vCabinetDiv)
                                if (items.showUnderline) {
                                    vDiv?.visibility = View.VISIBLE
                                } else {
                                    vDiv?.visibility = View.GONE
                                }

                                tvCabinetNum?.text = items.title
                                // orEmpty lets a null box list skip the loop. Inside the loop box
                                // is non-null, so the size check in it is reached only when
                                // entries exist.
                                var i = 0
                                var t = ""
                                for (s in items.box.orEmpty()) {
                                    var tOut=s
                                    if (i % 2 == 0) {
                                        tOut += "   "
                                    } else {
                                        // Example: C1, C2, C3 give "C1   C2", a newline, then "C3
                                        // ". The newline is left off after the final odd-index
                                        // entry.
                                        if (items.box.size != i + 1) {
                                            tOut += "\n"
                                        }
                                    }
                                    t += tOut
                                    i++
                                }

                                tvGrid?.text = t
                                // With no boxes the row is not added at all, so the text built
                                // above is dropped with the unused view.
                                if (items.box == null || items.box.size <= 0) {

                                } else {

                                    llItemOrder.addView(mView)
                                }
                            }

                            else -> {}
                        }

                    }
                }
            }
        }

        // Clears the reused holder's previous card before the new stack is inserted.
        holder?.llMain?.removeAllViews()
        // isOne true leaves the card without its rounded white background; otherwise the
        // background is applied. A null isOne throws.
        if (item.isOne!!){
            holder?.llMain?.background=null
        }else{
            holder?.llMain?.setBackgroundResource(R.drawable.bg_radius_10_solid_white)
        }
        //按钮
        if (item.buttons != null && item.buttons.size > 0) {
            // Button strip, added as the last child of the card stack, after all line rows.
            val mView = LayoutInflater.from(mContext).inflate(R.layout.item_order_button, null)
            val rvButtons = mView.findViewById<RecyclerView>(R.id.rvButtons)
            // reverseLayout is true, so in a left-to-right layout the first button sits at the
            // right end of the strip.
            rvButtons?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true)
            rvButtons?.adapter = holder.mButtonAdapter
            // A new ButtonAdapter is created on each bind, always in LIST_PAGE mode whatever
            // pageType is, and is given this card's orderGuid and the delegate's orderType before
            // it replaces the holder's button registration.
            val buttonAdapter = ButtonAdapter(LIST_PAGE, itemClick)
            buttonAdapter.setOrderGuid(item.orderGuid, orderType)
            holder.mButtonAdapter.register(OrderButtonModel::class.java, buttonAdapter)
            holder.mButtonAdapter.items = item.buttons
            holder.mButtonAdapter.notifyDataSetChanged()
            llItemOrder.addView(mView)
        }
        // The finished stack becomes llMain's only child.
        holder?.llMain?.addView(llItemOrder)
        // Tapping anywhere on the card navigates with the card's route when it is non-empty; the
        // product tap area does the same.
        holder?.llMain?.setOnClickListener(View.OnClickListener {
            if (!item.route.isNullOrEmpty()) {
                RouterNavigator.navigate(mContext, item.route)
            }
        })

        // Tags the whole card after every row is built, so it carries the final status for this
        // bind, including a status set by a number line that came after the product row.
        sensorIdView(holder?.isdelay, holder?.orderStatus, holder?.orderGuid, holder!!.itemView)
    }

    private fun bottomButton(billView: View?) {
    }


    /**
     * Attaches analytics properties to the given view. On list pages it also records an order
     * impression with the same delay, status and guid values.
     */
    private fun sensorIdView( isdelay:String?, orderStatus:String?,orderGuid:String?,itemView: View){
        val jsonObject = JSONObject()
        try {
            // Example: an orderType equal to UN_PAY's value puts routerId 22. An orderType that
            // matches none of the three leaves routerId out of the JSON entirely.
            if (orderType == UserOrderRequestType.ALL.value()) {
                jsonObject.put("routerId", 21)
            } else if (orderType == UserOrderRequestType.UN_PAY.value()) {
                jsonObject.put("routerId", 22)
            } else if (orderType == UserOrderRequestType.UN_DELIVERY.value()) {
                jsonObject.put("routerId", 23)
            }
            jsonObject.put("componentId", 59)
            // Values are joined as plain strings with no encoding. A null orderGuid appears as
            // "orderGuid=null", and an empty status gives a trailing "orderStatus=".
            jsonObject.put("extra", "orderGuid=" + orderGuid + "&isdelay=" + isdelay + "&orderStatus=" + orderStatus)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Properties are set on the exact view passed in, so the product tap area and the card
        // root each carry their own copy of the same extra string.
        SensorsDataAPI.sharedInstance().setViewProperties(itemView, jsonObject)

        // Impressions are recorded only on list pages. Detail pages get the view properties alone.
        if (pageType != null && pageType == LIST_PAGE) {
            // Unlike the JSON above, the impression always gets a routerId: 1 when orderType
            // matches none of the three request types.
            var routerId = 1
            if (orderType == UserOrderRequestType.ALL.value()) {
                routerId = 21
            } else if (orderType == UserOrderRequestType.UN_PAY.value()) {
                routerId = 22
            } else if (orderType == UserOrderRequestType.UN_DELIVERY.value()) {
                routerId = 23
            }
            SensorShowHelper().trackOrderImpression(isdelay, orderStatus, orderGuid, 8, 13, routerId, 59)
        }
    }

    /**
     * Sets the coupon flag that OrderStateC rows read, then rebinds only the first item. An empty
     * list skips the refresh, and the flag then applies only to cards bound later.
     */
    fun setHasCanCoupon(hasShowCoupon: Boolean) {
        this.hasShowCoupon = hasShowCoupon
        if (adapter.items.size>0){
            adapter.notifyItemChanged(0)
        }
    }


    /**
     * Holder for one card. It owns four MultiTypeAdapters that are kept across binds and
     * reattached to newly inflated RecyclerViews, plus three analytics fields that each bind
     * overwrites.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable because findViewById may not find the id; every use goes through a safe call,
         * so a layout without llMain binds without showing rows.
         */
        val llMain:LinearLayout?
        val  mPayAdapter=MultiTypeAdapter()
        /**
         * Used by product rows; items are replaced on each bind that has product details.
         */
        val mProductAdapter=MultiTypeAdapter()
        val mMoneyAdapter = MultiTypeAdapter()
        val mButtonAdapter = MultiTypeAdapter()
        /**
         * Initial analytics values match what each bind resets them to before reading the lines.
         */
        var isdelay = "正常"
        var orderStatus = ""
        /**
         * Nullable because it is copied straight from item.orderGuid, which may be null.
         */
        var orderGuid: String? = ""
        init {
            llMain=itemView.findViewById<LinearLayout>(R.id.llMain)
        }
        }
    /**
     * Callback supplied by the screen that hosts the list.
     */
    interface IPay {
        fun pay(orderGuid: String?, totalPay: Double)
        /**
         * Receives the ship line's originShipTime when the delay tip or the time-change label is
         * tapped.
         */
        fun callPhone(originTime: String?)
    }

    /**
     * pageType is compared against these values. LIST_PAGE also switches on list-only behaviour
     * such as impression tracking and the plain delay reason.
     */
    companion object {
        val LIST_PAGE = 1
        val DETAIL_APGE=2
    }
}
