/*
 * Binds a list of Goods into RecyclerView cards that show an image, a title, a promotion tag,
 * member or normal prices and a cart button, and reports impressions and clicks to Sensors
 * analytics. The adapter holds the list, the tracking ids chosen from sourceType in init, the
 * recommend code and an optional GoodsCartView, and each ProductViewHolder reads these back
 * through the adapter passed to its onBindViewHolder. A bind runs resetAll, then image, title,
 * promotion tag and price, and only then the cart button, because the cart layout depends on flags
 * and counters that the tag and price steps leave on the holder. A cart click goes to the
 * GoodsCartView when one is set; otherwise it navigates by buyRoute or submits an AddToCartRequest
 * built from the holder's price fields.
 */
package com.quarefen.tastyfood.adapter.usercenter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.activities.login.LoginActivity
import com.quarefen.tastyfood.bean.Goods
import com.quarefen.tastyfood.bean.MaxPriceBean
import com.quarefen.tastyfood.bean.ProductAddCart
import com.quarefen.tastyfood.bean.kotlin.Button
import com.quarefen.tastyfood.bean.kotlin.HomeGoods
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter
import com.quarefen.tastyfood.router.RouterNavigator
import com.quarefen.tastyfood.service.AddToCartRequest
import com.quarefen.tastyfood.util.AppContextHolder
import com.quarefen.tastyfood.util.CartAnimateUtils
import com.quarefen.tastyfood.util.ClickUtils
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.ImageUtils2
import com.quarefen.tastyfood.util.LogUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.util.ViewSizeUtils
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView
import com.quarefen.tastyfood.widget.CircleRectangleImageView
import com.quarefen.tastyfood.widget.DefaultPictureDrawable
import com.quarefen.tastyfood.widget.GlideHelper
import com.quarefen.tastyfood.widget.VerticalImageSpan
import com.quarefen.tastyfood.widget.tagtext.TagTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.android.extensions.LayoutContainer
import org.json.JSONException
import org.json.JSONObject
import unnamed.AccountHelper
import unnamed.DpUtils
import unnamed.ExposureTracker
import unnamed.GoodsCartView

/**
 * activityContext must be an Activity, because addCartUtils casts it during construction and any
 * other Context throws ClassCastException there. sourceType picks the analytics ids in the init
 * block below.
 */
class UsercenterGoodsAdapter(
       val activityContext: Context, var sourceType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
       /**
        * Optional cart handler. When it is set, both cart buttons hand the click to it, or
        * navigate by the goods route, and skip the login check and AddToCartRequest path in the
        * holder.
        */
       var mGoodsAddAction: GoodsCartView? = null
       fun setAddAction(goodsAddAction: GoodsCartView) {
              mGoodsAddAction = goodsAddAction
       }

       /**
        * Backing list for the cards. ProductViewHolder reads it directly by adapter position, so
        * the list and the notify calls must change together.
        */
       var newDataSource = ArrayList<Goods>()
       var startView: View? = null
       /**
        * 购物车添加商品动画帮助类
        */
       val addCartUtils = CartAnimateUtils(activityContext as Activity)
       /**
        * Copied into each ProductViewHolder only when onCreateViewHolder creates it. Changing this
        * later does not reach holders that already exist. The holder sends it to AddToCartRequest
        * as tabPosition + 1.
        */
       var tabPosition = 0

       var rangeArray = arrayOf(-1, -1)

       /**
        * Once a card leaves the window, every exposure id the holder has recorded is dropped from
        * ExposureTracker. Without this, ids from recycled cards would stay registered while the
        * view is reused for other goods.
        */
       override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
              super.onViewDetachedFromWindow(holder)
              if (holder is ProductViewHolder) {
                     for (id in holder.expoIds) {
                            ExposureTracker.remove(id)
                     }
              }
       }

       /**
        * One card per entry in newDataSource. There is no header, footer or second view type.
        */
       override fun getItemCount(): Int {
              return newDataSource.size
       }

       /**
        * Empty until setRecommendCode is called. Each bind copies it into the goods' markCode and
        * into the click analytics.
        */
       var recommendCodes = ""
       /**
        * Defaults to the constructor's activityContext. It is handed to each new holder, and the
        * holder uses it for goods detail and route navigation.
        */
       var mContext: Context = activityContext
       /**
        * Every viewType inflates the same layout; viewType is only logged. Inflation uses the
        * application context, and mContext is passed to the holder separately for navigation.
        */
       override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
              LogUtil.d("ly", "getItemViewType:$viewType")
              val view = LayoutInflater.from(AppContextHolder.appContext).inflate(R.layout.recycler_item_classify_area_goods, parent, false)
              val viewHolder = ProductViewHolder(view, mContext)
              viewHolder.tabPosition = tabPosition
              return viewHolder
       }

       /**
        * Set only by the init block for sourceType 1, 2 and 3; it stays empty for other values.
        * AddToCartRequest receives it as the recommend type label.
        */
       var recommendType = ""
       /**
        * These four ids must stay declared above the init block. Kotlin runs property initializers
        * and init blocks in source order, so moving the declarations below init would reset them
        * to 0 after init had set them.
        */
       var businessId = 0
       var moduleId = 0
       var routerId = 0
       var componentId = 0

       /**
        * Passing null throws NullPointerException at the !! operator. An empty string is accepted
        * and stored as is.
        */
       fun setRecommendCode(recommendCodes: String?) {
              this.recommendCodes = recommendCodes!!
       }

       /**
        * Maps sourceType to the ids sent with impressions, clicks and cart requests. For example,
        * sourceType 2 gives businessId 3, moduleId 6, routerId 5 and componentId 7. Any value
        * outside 0 to 3 leaves all four ids at 0 and recommendType empty.
        */
       init {
              if (sourceType == 0) {
                     businessId = 11
                     moduleId = 45
                     routerId = 76
                     componentId = 7
              } else if (sourceType == 1) {
                     businessId = 8
                     moduleId = 68
                     routerId = 17
                     componentId = 7
                     recommendType = "个人中心猜你喜欢"
              } else if (sourceType == 2) {
                     businessId = 3
                     moduleId = 6
                     routerId = 5
                     componentId = 7
                     recommendType = "商品详情"
              } else if (sourceType == 3) {
                     businessId = 2
                     moduleId = 3
                     routerId = 4
                     componentId = 7
                     recommendType = "商品列表-搜索结果页"
              }
       }

       /**
        * Any holder that is not a ProductViewHolder is left unbound. The holder does the binding
        * itself and reads the adapter's data and ids.
        */
       override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
              if (holder !is ProductViewHolder) return
              holder.onBindViewHolder(this,position)
       }


       /**
        * A null or empty list changes nothing and triggers no notify. Otherwise the items are
        * appended, not swapped in, and the whole list is redrawn with notifyDataSetChanged.
        */
       fun addData(list: List<Goods>?) {
              if (list != null && list.isNotEmpty()) {
                     newDataSource.addAll(list)
                     notifyDataSetChanged()
              }
       }

       /**
        * Behaves the same as addData, apart from logging the new list size. Appending a page of 10
        * to 20 items gives 30 and logs "addMoreData:30".
        */
       fun addMoreData(list: List<Goods>?) {
              if (list != null && list.isNotEmpty()) {
                     newDataSource.addAll(list)
                     notifyDataSetChanged()
                     LogUtil.d("ly", "addMoreData:" + newDataSource.size)

              }
       }

       fun getRecommendCode(): String {
              return recommendCodes
       }

       /**
        * Only empties the list and makes no notify call. The RecyclerView shows the change after a
        * later addData or addMoreData, or after a notify call from the caller.
        */
       fun clear() {
              newDataSource.clear()
       }

       /**
        * Holds the per-bind state that links the price, tag and cart steps. Views are found by id
        * from containerView on every access, and the ?. calls tolerate ids that are absent from
        * the layout.
        */
       class ProductViewHolder(override var containerView: View, var mContext: Context) : RecyclerView.ViewHolder(containerView), LayoutContainer {
              /**
               * Set once by onCreateViewHolder from the adapter's tabPosition.
               */
              var tabPosition = 0

              /**
               * Set by handleUnitPrice when a per-portion price is shown, and reset by initPrice.
               * It is read by the cover decision in initShopCart.
               */
              var isHasPerPrice = false
              /**
               * Set by initPromotionTag when an activity label is shown.
               */
              var isHasTag = false

              /**
               * First price of the current bind, or 0.0 when there is none. Cart clicks read this
               * field at click time and send it in ProductAddCart, not goods.periodMoney.
               */
              var periodMoney = 0.0

              /**
               * Per-portion price of the current bind, sent together with periodMoney in
               * ProductAddCart. It stays 0.0 for standard goods.
               */
              var unitPeriodMoney = 0.0

              /**
               * Number of price lines shown, from 0 to 2. Each of handleFirstPrice and
               * handleSecondPrice adds 1.
               */
              var priceCount = 0

              /**
               * Exposure ids that onViewDetachedFromWindow removes from ExposureTracker.
               */
              var expoIds = ArrayList<Int>()
              /**
               * A position past the end of the list makes getOrNull return null, and item!! then
               * throws. The impression is tracked on every bind, so rebinding the same position
               * reports it again.
               */
              fun onBindViewHolder(attachAdapter:UsercenterGoodsAdapter,position: Int) {
                     val item = attachAdapter.newDataSource.getOrNull(position)
                     // Writes into the Goods object that newDataSource holds, so the recommend
                     // code stays on the item after this bind.
                     item?.markCode = attachAdapter.getRecommendCode()
                     item?.productName
                     val commodityRank: Int = position
                     val sellingPrice: Double = item!!.periodMoney
                     // Example: a published item with stockQty 0 gives 0, and so does an
                     // unpublished item with any stock. The value goes to the impression, the
                     // click extras and both cart click handlers.
                     val commodityStatus: Int = if (item.isPublished && item.stockQty > 0) 1 else 0
                     // 1 only when the route is non-null and non-empty, which is also the
                     // condition under which cart clicks with a GoodsCartView navigate instead of
                     // adding to the cart.
                     val isBoutique: Int = if (item.route != null && !TextUtils.isEmpty(item.route)) 1 else 0
                     val markCode: String? = attachAdapter.getRecommendCode()
                     SensorShowHelper().trackCommodityImpressionBoutique(item.productId,
                                                                         sellingPrice, commodityRank,
                                                                         commodityStatus, isBoutique, markCode,attachAdapter.businessId, attachAdapter.moduleId,
                                                                         attachAdapter.routerId, attachAdapter.componentId)

                     // resetAll also hides cl_view, so the card has to be shown again straight
                     // after, before the init steps run.
                     resetAll()
                     containerView.findViewById<ConstraintLayout>(R.id.cl_view)?.setVisibility(View.VISIBLE)
                     initImage(item)
                     initTitle(item)
                     initPromotionTag(item)
                     // A failure in any price step falls back to resetPrice, so the card shows no
                     // price instead of crashing the bind. Values already written to periodMoney,
                     // unitPeriodMoney and priceCount before the failure are left as they are.
                     try {
                            initPrice(item)
                     }catch (e: Exception) {
                            resetPrice()
                     }
                     // Must come after initPromotionTag and initPrice, because the narrow cart
                     // button chooses its margin from isHasTag, isHasPerPrice and priceCount. The
                     // floor argument is always 0 from here.
                     initShopCart(attachAdapter,item, position,0,commodityStatus,isBoutique)

                     // Sold-out goods keep their cart button and click handling. Only the label
                     // and a dimmed image at 40% opacity mark them.
                     if (item.isSoldOut) {
                            containerView.findViewById<TextView>(R.id.soldout).setVisibility(View.VISIBLE)
                            containerView.findViewById<CircleRectangleImageView>(R.id.ivIcon).setAlpha(0.4f)
                     } else {
                            containerView.findViewById<TextView>(R.id.soldout).setVisibility(View.GONE)
                            containerView.findViewById<CircleRectangleImageView>(R.id.ivIcon).setAlpha(1.0f)
                     }
                     // 商品点击事件
                     containerView.setOnClickListener(View.OnClickListener { view ->
                            if (item?.productId != null) {
                                   // Detail navigation runs before the analytics below, and the
                                   // analytics are sent whether or not productId was null.
                                   GoodsRouter.show(
                                                   mContext,
                                                   item.productId,
                                                   45
                                   )
									
                            }
                            // The listener captures item, commodityRank, commodityStatus and
                            // isBoutique from this bind, and each rebind installs a new listener.
                            // Example extra: productId 88, periodMoney 9.9, rank 2, status 1,
                            // boutique 0 and code "r1" give
                            // "ssuid=88&sellingPrice=9.9&commodityRank=2&commodityStatus=1&isBoutique=0&markCode=r1".
                            val jsonObject = JSONObject()
                            try {
                                   jsonObject.put("moduleId", attachAdapter.moduleId)
                                   jsonObject.put("routerId", attachAdapter.routerId)
                                   jsonObject.put("componentId", attachAdapter.componentId)
                                   jsonObject.put("businessId", attachAdapter.businessId)
                                   jsonObject.put("timestampNow", System.currentTimeMillis().toString())
                                   jsonObject.put("extra", "ssuid=" + item.productId + "&" + "sellingPrice=" + item.periodMoney + "&" + "commodityRank=" + commodityRank + "&" + "commodityStatus=" + commodityStatus + "&" + "isBoutique=" + isBoutique + "&" + "markCode=" + attachAdapter.getRecommendCode())
                                   // The properties are attached to the view so that
                                   // trackViewOnClick below reports them with the click.
                                   SensorsDataAPI.sharedInstance().setViewProperties(view, jsonObject)
                            } catch (e: JSONException) {
                                   e.printStackTrace()
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                     })
              }

              /**
               * Clears text and hides every optional part of a recycled card, so nothing from the
               * goods it showed before can remain. The steps that follow show again only what the
               * new goods need.
               */
              private fun resetAll() {
                     containerView.findViewById<TagTextView>(R.id.tvTitle)?.setText("")
                     containerView.findViewById<TextView>(R.id.tvActive)?.setText("")
                     containerView.findViewById<TextView>(R.id.tvActive)?.setVisibility(View.GONE)
                     containerView.findViewById<TextView>(R.id.tvSpecialPriceTag)?.setVisibility(View.GONE)
                     containerView.findViewById<TextView>(R.id.tvFirstPrice)?.setText("")
                     containerView.findViewById<TextView>(R.id.tvFirstPrice)?.setVisibility(View.GONE)
                     containerView.findViewById<TextView>(R.id.tvFirstPrice_unit)?.setText("")
                     containerView.findViewById<TextView>(R.id.tvFirstPrice_unit)?.setVisibility(View.GONE)
                     containerView.findViewById<TextView>(R.id.tvSecondPriceAll)?.setText("")
                     containerView.findViewById<TextView>(R.id.tvSecondPriceAll)?.setVisibility(View.GONE)
                     containerView.findViewById<TextView>(R.id.tvUnitMoney)?.setText("")
                     containerView.findViewById<TextView>(R.id.tvUnitMoney)?.setVisibility(View.GONE)
                     containerView.findViewById<ImageView>(R.id.max_tag)?.setVisibility(View.GONE)
                     containerView.findViewById<CircleRectangleImageView>(R.id.iv_ad)?.setVisibility(View.GONE)
                     containerView.findViewById<CartBuyWithCountImageView>(R.id.cbBuy)?.setVisibility(View.GONE)
                     containerView.findViewById<ConstraintLayout>(R.id.cl_view)?.setVisibility(View.GONE)
                     containerView.findViewById<TextView>(R.id.tvFirstPrice_rmb)?.setVisibility(View.GONE)
                     containerView.findViewById<TextView>(R.id.tvBoughtInfo)?.setVisibility(View.GONE)
              }

              /**
               * The "{height}" placeholder in the picture URL is filled with 600 before loading.
               * An empty or missing URL, or an exception from the loader, leaves the default
               * picture drawable.
               */
              private fun initImage(goods: Goods? = null) {
                     if (!TextUtils.isEmpty(goods?.pictureUrl)) {
                            try {
                                   ImageUtils2.loadImage(
                                                   containerView.findViewById(R.id.ivIcon),
                                                   goods?.pictureUrl?.replace("{height}", "600"),
                                                   placeHolderDrawable = DefaultPictureDrawable(36f)
                                   )
                            } catch (e: java.lang.Exception) {
                                   containerView.findViewById<CircleRectangleImageView>(R.id.ivIcon)?.setImageDrawable(DefaultPictureDrawable(36f))
                            }
                     } else {
                            containerView.findViewById<CircleRectangleImageView>(R.id.ivIcon)?.setImageDrawable(DefaultPictureDrawable(36f))
                     }
              }


              /**
               * Non-standard goods get "约" plus their weight cut to whole grams, so a weight of
               * 350.7 with title "鸡胸肉" becomes "鸡胸肉约350g". A null item gives a null title.
               */
              private fun initTitle(item: Goods? = null) {
                     val title: String? = item?.productName
                     val productName = if (item == null || item.isStandard) title else title + "约" + item.weight.toInt()
                            .toString() + "g"
                     // Without a title view the method stops here, so tvBoughtInfo is not updated
                     // either and stays as resetAll left it.
                     if (containerView.findViewById<TagTextView>(R.id.tvTitle) == null)
                            return
                     //商品标题
                     containerView.findViewById<TagTextView>(R.id.tvTitle)?.setText(productName)
                     // Tags the title view with this item so the async label callbacks can tell
                     // whether the holder has since been rebound.
                     containerView.findViewById<TagTextView>(R.id.tvTitle)?.setTag(R.id.tvTitle, item)
                     val businessTypeLabel: String? = item?.businessTypeLabel
                     //角标
                     if (!TextUtils.isEmpty(businessTypeLabel)) {
                            // The label image loads asynchronously. Until it arrives, the title
                            // shows the text set above it.
                            GlideHelper.requestsFor(containerView.findViewById<TagTextView>(R.id.tvTitle))
                                    .asDrawable()
                                    .load(businessTypeLabel)
                                    .into(object : SimpleTarget<Drawable?>() {
                                           override fun onLoadFailed(errorDrawable: Drawable?) {
                                                  // The identity check drops a stale result when the
                                                  // view was rebound to other goods while the image
                                                  // was loading.
                                                  if (containerView.findViewById<TagTextView>(R.id.tvTitle).getTag(R.id.tvTitle) !== item) return
                                                  containerView.findViewById<TagTextView>(R.id.tvTitle).text = productName
                                           }

                                           override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                                                  if (containerView.findViewById<TagTextView>(R.id.tvTitle).getTag(R.id.tvTitle) !== item) return
                                                  // The "[icon]" prefix only reserves characters; the
                                                  // image span below covers exactly those 6
                                                  // characters, so the drawable is drawn in their
                                                  // place.
                                                  val spanText = SpannableString("[icon]$productName")
                                                  // Width and height come from dp values on the goods.
                                                  // A missing value becomes 0, which gives a drawable
                                                  // with no size in that direction.
                                                  val dpToPx = DensityUtil.dpToPx((item?.businessTypeLabelWidth ?: 0).toFloat()).toInt()
                                                  resource.setBounds(0, 0, dpToPx, DensityUtil.dpToPx((item?.businessTypeLabelHeight
                                                          ?: 0).toFloat()).toInt())
                                                  spanText.setSpan(VerticalImageSpan(resource, -100, 0f), 0, "[icon]".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                                  containerView.findViewById<TagTextView>(R.id.tvTitle).text = spanText
                                           }
                                    })
                     } else {
                            containerView.findViewById<TagTextView>(R.id.tvTitle).text = productName
                     }
                     //已购
                     val boughtInfo: String? = item?.boughtInfo
                     // The bought info is shown only when it is non-empty, and hidden otherwise.
                     if (!TextUtils.isEmpty(boughtInfo)) {
                            containerView.findViewById<TextView>(R.id.tvBoughtInfo)?.setText(boughtInfo)
                            containerView.findViewById<TextView>(R.id.tvBoughtInfo)?.setVisibility(View.VISIBLE)
                     } else
                            containerView.findViewById<TextView>(R.id.tvBoughtInfo)?.setVisibility(View.GONE)
              }

              /**
               * Only a null label hides the tag. An empty string still makes the view visible and
               * sets isHasTag.
               */
              private fun initPromotionTag(goods: Goods? = null) {
                     containerView.findViewById<TextView>(R.id.tvActive).setVisibility(View.GONE)
                     isHasTag = false
                     if (goods?.activityLabel != null) {
                            containerView.findViewById<TextView>(R.id.tvActive).setVisibility(View.VISIBLE)
                            containerView.findViewById<TextView>(R.id.tvActive).setText(goods.activityLabel)
                            isHasTag = true
                     }
              }


              // 初始化价格
              private fun initPrice(goods: Goods? = null) {
                     // The max tag is hidden and the strike-through cleared on every bind, because
                     // a recycled view can still carry them from the goods it showed before.
                     containerView.findViewById<ImageView>(R.id.max_tag).visibility = View.GONE

                     // 清除删除线
                     StringUtils2.clearStrikeThrough(containerView.findViewById<TextView>(R.id.tvSecondPriceAll))

                     // 重置所有价格UI组件
                     resetPrice()

                     // Resets the holder's price state before the branches below, so a card
                     // without prices ends with periodMoney and unitPeriodMoney at 0.0 and
                     // priceCount at 0.
                     priceCount = 0
                     isHasPerPrice = false
                     periodMoney = 0.0
                     unitPeriodMoney = 0.0

                     // 处理会员价
                     if (AccountHelper.getMaxMemberInfo().isMaxMark) {
                            // A member sees the max price list when it has entries, and falls back
                            // to the normal price list when it does not. In both cases only the
                            // first two entries are used, as first price and struck-through second
                            // price.
                            if (goods != null) {
                                   val maxPrices = goods.maxPriceList
                                   if (maxPrices.isNullOrEmpty()) {
                                          // 无会员价，走普通价格逻辑
                                          val normalPrices = goods.priceList
                                          if (!normalPrices.isNullOrEmpty()) {
                                                 normalPrices.getOrNull(0)?.let { price ->
                                                        handleFirstPrice(price, goods)
                                                        handleUnitPrice(goods, price)
                                                        // With normal prices the mark image appears only
                                                        // when the price has a picUrl. With max prices,
                                                        // handleMaxMark always shows a mark.
                                                        handleSpecialMark(goods, price)
                                                 }
                                                 normalPrices.getOrNull(1)?.let { price ->
                                                        handleSecondPrice(price, goods)
                                                 }
                                          }
                                   } else {
                                          maxPrices.getOrNull(0)?.let { price ->
                                                 handleFirstPrice(price, goods)
                                                 handleUnitPrice(goods, price)
                                                 handleMaxMark(goods,price)
                                          }
                                          maxPrices.getOrNull(1)?.let { price ->
                                                 handleSecondPrice(price, goods)
                                          }
                                   }
                            }
                     } else if (goods != null) {
                            // 无会员权限，走普通价格逻辑
                            goods.priceList?.let { priceList ->
                                   if (priceList.isNotEmpty()) {
                                          priceList.getOrNull(0)?.let { price ->
                                                 handleFirstPrice(price, goods)
                                                 handleUnitPrice(goods, price)
                                                 handleSpecialMark(goods, price)
                                          }
                                          priceList.getOrNull(1)?.let { price ->
                                                 handleSecondPrice(price, goods)
                                          }
                                   }
                            }
                     }
              }


              /**
               * Always makes max_tag visible. It loads price.picUrl when present and otherwise
               * shows the built-in label_max image.
               */
              private fun handleMaxMark(goods: Goods, price: MaxPriceBean) {
                     if (!TextUtils.isEmpty(price.picUrl)) {
                            containerView.findViewById<ImageView>(R.id.max_tag).visibility = View.VISIBLE
                            ImageUtils2.loadImage(
                                    containerView.findViewById<ImageView>(R.id.max_tag),
                                    price.picUrl
                            )
                     } else {
                            containerView.findViewById<ImageView>(R.id.max_tag).visibility = View.VISIBLE
                            containerView.findViewById<ImageView>(R.id.max_tag).setImageResource(R.mipmap.label_max)
                     }
              }
              private fun handleSpecialMark(goods: Goods, price: MaxPriceBean) {
                     if (!TextUtils.isEmpty(price.picUrl)) {
                            containerView.findViewById<ImageView>(R.id.max_tag).visibility = View.VISIBLE
                            ImageUtils2.loadImage(
                                    containerView.findViewById<ImageView>(R.id.max_tag),
                                    price.picUrl
                            )
                     }
              }

              /**
               * A null price shows as 0 and stores 0.0. Standard goods are priced per their own
               * unit, and other goods per 500g, so a non-standard item reads as the price followed
               * by "/500g".
               */
              private fun handleFirstPrice(price: MaxPriceBean, goods: Goods) {
                     periodMoney = price.price ?: 0.0
                     StringUtils2.setPriceText(
                             containerView.findViewById<TextView>(R.id.tvFirstPrice),
                             StringUtils2.formatPrice(price.price ?: 0.0),
                             16,
                             12
                     )
                     containerView.findViewById<TextView>(R.id.tvFirstPrice)?.paint?.isFakeBoldText = true

                     if (goods.isStandard) {
                            containerView.findViewById<TextView>(R.id.tvFirstPrice_unit)?.text = "/" + goods.unit
                     } else {
                            containerView.findViewById<TextView>(R.id.tvFirstPrice_unit)?.text = "/500g"
                     }
                     containerView.findViewById<TextView>(R.id.tvFirstPrice)?.visibility = View.VISIBLE
                     containerView.findViewById<TextView>(R.id.tvFirstPrice_unit)?.visibility = View.VISIBLE
                     containerView.findViewById<TextView>(R.id.tvFirstPrice_rmb)?.visibility = View.VISIBLE
                     containerView.findViewById<TextView>(R.id.tvFirstPrice_rmb)?.paint?.isFakeBoldText = true
                     // Counts toward the cover decision in initShopCart: with no tag, no
                     // per-portion price and a count of at most 1, the price symbol gets the
                     // larger top margin.
                     priceCount += 1
              }

              /**
               * Shown as "¥" plus the formatted price and the same unit rule as the first price,
               * with a strike-through. initPrice clears that strike-through again on the next
               * bind.
               */
              private fun handleSecondPrice(price: MaxPriceBean, goods: Goods) {
                     if (goods.isStandard) {
                            containerView.findViewById<TextView>(R.id.tvSecondPriceAll)?.text = "¥" + StringUtils2.formatPrice(price.price ?: 0.0) + "/" + goods.unit
                     } else {
                            containerView.findViewById<TextView>(R.id.tvSecondPriceAll)?.text = "¥" + StringUtils2.formatPrice(price.price ?: 0.0) + "/500g"
                     }
                     containerView.findViewById<TextView>(R.id.tvSecondPriceAll)?.visibility = View.VISIBLE
                     StringUtils2.setStrikeThrough(containerView.findViewById<TextView>(R.id.tvSecondPriceAll))
                     priceCount += 1
              }

              private fun handleUnitPrice(goods: Goods, price: MaxPriceBean) {
                     // Only non-standard goods show a per-portion price. For standard goods,
                     // unitPeriodMoney stays at the 0.0 initPrice set.
                     if (!goods.isStandard) {
                            //每份约价
                            unitPeriodMoney = price.unitPeriodPrice ?: 0.0
                            // This step also stores unitPeriodMoney, which cart clicks send in
                            // ProductAddCart.
                            containerView.findViewById<TextView>(R.id.tvUnitMoney).setTextColor(Color.parseColor("#8a8a8a"))
                            containerView.findViewById<TextView>(R.id.tvUnitMoney).text = "每份约¥" + StringUtils2.formatPrice(price.unitPeriodPrice ?: 0.0)
                            containerView.findViewById<TextView>(R.id.tvUnitMoney).visibility = View.VISIBLE
                            isHasPerPrice = true
                     }
              }

              /**
               * Hides the price views but leaves their text and the tvFirstPrice_rmb symbol as
               * they are.
               */
              private fun resetPrice() {
                     containerView.findViewById<TextView>(R.id.tvFirstPrice)?.visibility = View.GONE
                     containerView.findViewById<TextView>(R.id.tvFirstPrice_unit)?.visibility = View.GONE
                     containerView.findViewById<TextView>(R.id.tvSecondPriceAll)?.visibility = View.GONE
                     containerView.findViewById<TextView>(R.id.tvUnitMoney)?.visibility = View.GONE
                     containerView.findViewById<ImageView>(R.id.max_tag)?.visibility = View.GONE
              }


              /**
               * Goods or a button that is null show no cart button. overWidthButton false selects
               * the narrow cbBuy view. Any other value, including null, selects the wide bt_bottom
               * image.
               */
              private fun initShopCart(attachAdapter:UsercenterGoodsAdapter,goods: Goods? = null, position: Int,floor: Int, commodityStatus: Int, isBoutique: Int) {
                     if (goods != null) {
                            goods.button?.let { button: Button ->
                                   if (button.overWidthButton == false) {
                                          containerView.findViewById<CartBuyWithCountImageView>(R.id.cbBuy)?.setVisibility(View.VISIBLE)
                                          containerView.findViewById<ImageView>(R.id.bt_bottom)?.setVisibility(View.GONE)
                                          containerView.findViewById<View>(R.id.line2)?.setVisibility(View.GONE)

                                          val icoSmall = button.icoSmall
                                          // The custom icon is applied only when the URL, width
                                          // and height are all present. Otherwise cbBuy keeps
                                          // whatever image it already had.
                                          if (icoSmall != null) {
                                                 val icoSmallWidth = button.icoSmallWidth
                                                 if (icoSmallWidth != null) {
                                                        val icoSmallHeight = button.icoSmallHeight
                                                        if (icoSmallHeight != null) {
                                                               containerView.findViewById<CartBuyWithCountImageView>(R.id.cbBuy).setImageUrl(icoSmall, icoSmallWidth.toFloat(), icoSmallHeight.toFloat())
                                                        }
                                                 }
                                          }
                                          containerView.findViewById<CartBuyWithCountImageView>(R.id.cbBuy)?.bindGoodsId(goods.productId)
                                          // trackViewAppClick fires on every tap here, before the
                                          // fast-click and login checks.
                                          containerView.findViewById<CartBuyWithCountImageView>(R.id.cbBuy)?.setOnClickListener { view: View ->
												 val jsonObject = JSONObject()
                                                 jsonObject.put("moduleId", attachAdapter.moduleId)
                                                 jsonObject.put("routerId", attachAdapter.routerId)
                                                 jsonObject.put("componentId", attachAdapter.componentId)
                                                 jsonObject.put("businessId", attachAdapter.businessId)
                                                 jsonObject.put("timestampNow", System.currentTimeMillis().toString())
                                                 jsonObject.put("extra",
                                                                "ssuid=" + goods.productId + "&" + "sellingPrice=" + goods.periodMoney +
                                                                "&" + "commodityRank=" + position + "&" + "commodityStatus=" + commodityStatus +
                                                                "&" + "isBoutique=" + isBoutique
                                                 )
                                                 SensorsDataAPI.sharedInstance().trackViewAppClick(view, jsonObject);

                                                 val mGoodsAddAction = attachAdapter.mGoodsAddAction
                                                 if (mGoodsAddAction != null) {
                                                        val route = goods.route
                                                        if (route != null) {
                                                               //跳转路由
                                                               RouterNavigator.navigate(
                                                                       mContext,
                                                                       route
                                                               )
                                                        } else {


                                                               // With a GoodsCartView set and no route, the add is
                                                               // handed over together with the position and the
                                                               // goods image view.
                                                               mGoodsAddAction.addGoodsToCar(
                                                                       goods,
                                                                       position,
                                                                       containerView.findViewById<ImageView>(R.id.ivIcon)
                                                               )
                                                        }
                                                 } else {

                                                        // A tap that ClickUtils reports as a fast click is
                                                        // dropped after tracking.
                                                        if (ClickUtils.fastClick(view)) {
                                                               SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                                               return@setOnClickListener
                                                        }
                                                        // A user who is not logged in is sent to login, and
                                                        // nothing is added to the cart.
                                                        if (!AccountHelper.isLoggedIn()) {
                                                               LoginActivity.startLogin(attachAdapter.activityContext)
                                                               SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                                               return@setOnClickListener
                                                        }
                                                        val buyRoute = button.buyRoute
                                                        // A non-empty buyRoute wins over a direct add. The
                                                        // click navigates there, and nothing is added to the
                                                        // cart.
                                                        if (!buyRoute.isNullOrEmpty()) {
                                                               RouterNavigator.navigate(attachAdapter.activityContext, buyRoute)
                                                               SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                                               return@setOnClickListener
                                                        }

                                                        // Quantity is 1. The prices are the holder's fields
                                                        // at click time, which the latest initPrice on this
                                                        // holder set.
                                                        val productAddCartList = arrayListOf(
                                                                ProductAddCart(
                                                                        goods.productId, 1,
                                                                        periodMoney, unitPeriodMoney
                                                                ))
                                                        // The same JSON that was sent with the click goes
                                                        // along with the request. The tab is sent 1-based.
                                                        AddToCartRequest(
                                                                attachAdapter.activityContext,
                                                                jsonObject,
                                                                productAddCartList,
                                                                AddCartFlyCallback(attachAdapter,this),
                                                                attachAdapter.recommendType,
                                                                goods.activityLabel,
                                                                position,
                                                                floor, tabPosition + 1
                                                        ).apply {
                                                               setSalesNumberLabel(goods.boughtInfo)
                                                               setOrderType(goods.bizType)
                                                        }.submit()

                                                 }
                                                 SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                          }
                                          // Example: standard goods with no tag and a single price
                                          // give isCover true, so the symbol's top margin is 13dp;
                                          // a second price or a per-portion line gives 7dp.
                                          handleShopCartCover(!isHasPerPrice && !isHasTag && priceCount <= 1)
                                   } else {

                                          // Wide branch: cbBuy is hidden and line2 and bt_bottom
                                          // are shown.
                                          containerView.findViewById<CartBuyWithCountImageView>(R.id.cbBuy)?.setVisibility(View.GONE)
                                          containerView.findViewById<View>(R.id.line2)?.setVisibility(View.VISIBLE)
                                          containerView.findViewById<ImageView>(R.id.bt_bottom)?.setVisibility(View.VISIBLE)

                                          // bt_bottom is resized from dp only when both the width
                                          // and the height are present; otherwise it keeps its
                                          // layout size.
                                          val icoSmallWidth = button.icoSmallWidth
                                          if (icoSmallWidth != null) {
                                                 val width = DpUtils.dpToPx(icoSmallWidth.toFloat())
                                                 val icoSmallHeight = button.icoSmallHeight
                                                 if (icoSmallHeight != null) {
                                                        val height = DpUtils.dpToPx(icoSmallHeight.toFloat())
                                                        ViewSizeUtils.setLayoutSize(containerView.findViewById(R.id.bt_bottom), width, height)
                                                 }
                                          }

                                          Glide.with(containerView.findViewById<ImageView>(R.id.bt_bottom))
                                                  .load(button.icoSmall)
                                                  .into(containerView.findViewById<ImageView>(R.id.bt_bottom))
                                          containerView.findViewById<ImageView>(R.id.bt_bottom)?.setOnClickListener { view: View ->
                                                 val status = button.status
                                                 // A status of 0 makes the button ignore taps, apart
                                                 // from tracking. A null status lets them through.
                                                 if (status != null && status == 0) {
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                                        return@setOnClickListener
                                                 }

                                                 val mGoodsAddAction = attachAdapter.mGoodsAddAction
                                                 if (mGoodsAddAction != null) {
                                                        val route = goods.route
                                                        if (route != null) {
                                                               //跳转路由
                                                               RouterNavigator.navigate(
                                                                       mContext,
                                                                       route
                                                               )
                                                        } else {
                                                               mGoodsAddAction.addGoodsToCar(
                                                                       goods,
                                                                       position,
                                                                       containerView.findViewById<ImageView>(R.id.ivIcon)
                                                               )
                                                        }
                                                 } else {
                                                        // Unlike the narrow button, the click analytics
                                                        // below are sent only after the fast-click and login
                                                        // checks have passed.
                                                        if (ClickUtils.fastClick(view)) {
                                                               SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                                               return@setOnClickListener
                                                        }
                                                        if (!AccountHelper.isLoggedIn()) {
                                                               LoginActivity.startLogin(attachAdapter.activityContext)
                                                               SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                                               return@setOnClickListener
                                                        }




                                                        val jsonObject = JSONObject()
                                                        jsonObject.put("moduleId", attachAdapter.moduleId)
                                                        jsonObject.put("routerId", attachAdapter.routerId)
                                                        jsonObject.put("componentId", attachAdapter.componentId)
                                                        jsonObject.put("businessId", attachAdapter.businessId)
                                                        jsonObject.put("timestampNow", System.currentTimeMillis().toString())
                                                        jsonObject.put("extra", "ssuid=" + goods.productId + "&" + "sellingPrice=" + goods.periodMoney + "&" + "commodityRank=" + position + "&" + "commodityStatus=" + commodityStatus + "&" + "isBoutique=" + isBoutique)
                                                        SensorsDataAPI.sharedInstance().trackViewAppClick(view, jsonObject)

                                                        val buyRoute = button.buyRoute
                                                        // A non-empty buyRoute navigates instead of adding
                                                        // to the cart, just as on the narrow button.
                                                        if (!buyRoute.isNullOrEmpty()) {
                                                               RouterNavigator.navigate(attachAdapter.activityContext, buyRoute)
                                                               SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                                               return@setOnClickListener
                                                        }


                                                        // Built the same way as on the narrow button, from
                                                        // the holder's periodMoney and unitPeriodMoney, but
                                                        // with the wide-button callback.
                                                        val productAddCartList = arrayListOf(
                                                                ProductAddCart(
                                                                        goods.productId, 1,
                                                                        periodMoney, unitPeriodMoney
                                                                ))
                                                        AddToCartRequest(
                                                                attachAdapter.activityContext,
                                                                jsonObject,
                                                                productAddCartList,
                                                                WideButtonAddCartFlyCallback(attachAdapter,this),
                                                                attachAdapter.recommendType,
                                                                goods.activityLabel,
                                                                position,
                                                                floor, tabPosition + 1
                                                        ).apply {
                                                               setSalesNumberLabel(goods.boughtInfo)
                                                               setOrderType(goods.bizType)
                                                        }.submit()
                                                 }

                                                 SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                          }
                                   }
                            }
                     }
                     // The narrow-button branch sets its own margin; every other bind ends up
                     // with the price symbol's top margin at 7dp.
                     if (goods?.button?.overWidthButton != false) handleShopCartCover(isCover = false)
              }

              /**
               * 调整价格符号的上边距
               */
              private fun handleShopCartCover(isCover: Boolean) {
                     // The margin changes only when the symbol sits in a ConstraintLayout. Any
                     // other LayoutParams type, or a missing view, leaves it untouched. Setting
                     // layoutParams again makes the new margin take effect.
                     val layoutParams = containerView.findViewById<TextView>(R.id.tvFirstPrice_rmb)?.layoutParams
                     when (layoutParams) {
                            is ConstraintLayout.LayoutParams -> {
                                   layoutParams.topMargin = if (isCover) DpUtils.dpToPx(13f) else DpUtils.dpToPx(7f)
                                   containerView.findViewById<TextView>(R.id.tvFirstPrice_rmb)?.layoutParams = layoutParams
                            }
                     }
              }

              /**
               * Shows the ad image view and loads the HomeGoods picture into it, with a default
               * drawable as the placeholder.
               */
              private fun initAd(goods: HomeGoods?) {
                     containerView.findViewById<CircleRectangleImageView>(R.id.iv_ad).visibility = View.VISIBLE
                     ImageUtils2.loadImage(
                             containerView.findViewById<CircleRectangleImageView>(R.id.iv_ad),
                             goods?.pic,
                             placeHolderDrawable = DefaultPictureDrawable( 40f)
                     )
              }
       }
}
