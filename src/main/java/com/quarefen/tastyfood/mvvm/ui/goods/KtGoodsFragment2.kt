/*
 * Shows one product's detail page. It reads a product id and context from its arguments, asks
 * GoodsViewModel for the detail, and on each answer clears the SHDelegateAdapter and refills it
 * with section sub-adapters in a fixed order, counting them in mAdapterCount. Scrolling fades the
 * top bar, toggles the go-to-top button and picks one of four highlighted tabs from the positions
 * of the comment, recommend and detail sections. The buy button follows mBottomInfo and either
 * opens a specification sheet built from mSpuGoodsList, adds to cart (sometimes after an automatic
 * coupon draw), books or cancels a notification, or subscribes to restock. Views are found again
 * on each use through the file-private extension properties at the end, which require the
 * fragment's view to exist.
 */
package com.quarefen.tastyfood.mvvm.ui.goods

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.blankj.utilcode.util.StringUtils
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.HomeRecommendState
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.activities.SearchActivity
import com.quarefen.tastyfood.activities.login.LoginActivity
import com.quarefen.tastyfood.adapter.GoodViewRecommendGoodAdapter
import com.quarefen.tastyfood.adapter.goodsview.GoodViewRecipeAdapter
import com.quarefen.tastyfood.adapter.goodsview.GoodViewVerticalRecommendBottomAdapter
import com.quarefen.tastyfood.adapter.goodsview.GoodViewVerticalRecommendTitleAdapter
import com.quarefen.tastyfood.adapter.goodsview2.GoodsDetailBannerInfoAdapter3
import com.quarefen.tastyfood.adapter.goodsview2.GoodsDetailCommentAdapter3
import com.quarefen.tastyfood.adapter.goodsview2.GoodsDetailPriceBaseInfoAdapter3
import com.quarefen.tastyfood.adapter.goodsview2.GoodsDetailPromotionAdapter3
import com.quarefen.tastyfood.adapter.goodsview2.GoodsDetailRecommendAdapter3
import com.quarefen.tastyfood.adapter.goodsview2.GoodsDetailServiceAdapter3
import com.quarefen.tastyfood.adapter.goodsview2.GoodsDetailSpecAdapter3
import com.quarefen.tastyfood.adapter.goodsview2.GoodsDetailWebViewAdapter3
import com.quarefen.tastyfood.adapter.goodsview2.SimilaryProduceSubAdapter2
import com.quarefen.tastyfood.adapter.home.SHDelegateAdapter
import com.quarefen.tastyfood.adapter.search.SearchResultRecommendAdapter
import com.quarefen.tastyfood.base.fragments.BaseKtFragment
import com.quarefen.tastyfood.bean.GoodCategoryInfo
import com.quarefen.tastyfood.bean.Goods
import com.quarefen.tastyfood.bean.GoodsDetail
import com.quarefen.tastyfood.bean.GoodsSpu
import com.quarefen.tastyfood.bean.ProductAddCart
import com.quarefen.tastyfood.bean.SimilarProduct
import com.quarefen.tastyfood.bean.SpuGoodsList
import com.quarefen.tastyfood.bean.TagGroupItem
import com.quarefen.tastyfood.callback.OnCouponClickListener
import com.quarefen.tastyfood.fragments.SimilaryMoreFragment
import com.quarefen.tastyfood.fragments.UserCarFragment
import com.quarefen.tastyfood.log.sensorsdata.SensorsManager
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.mvvm.animate.LottieToggleAnimateView
import com.quarefen.tastyfood.mvvm.animate.MyAnimationUtil
import com.quarefen.tastyfood.mvvm.ext.parseState
import com.quarefen.tastyfood.mvvm.viewmodel.CartViewModel
import com.quarefen.tastyfood.mvvm.viewmodel.CouponViewModel
import com.quarefen.tastyfood.mvvm.viewmodel.GoodsViewModel
import com.quarefen.tastyfood.mvvm.viewmodel.MemberViewModel
import com.quarefen.tastyfood.router.RouteNavigator
import com.quarefen.tastyfood.service.AddCartCallback
import com.quarefen.tastyfood.service.AddCartRequest
import com.quarefen.tastyfood.ui.base.BaseActivity
import com.quarefen.tastyfood.ui.dialog.GoodsShareImageDialog2
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner
import com.quarefen.tastyfood.util.ClickUtils
import com.quarefen.tastyfood.util.DensityUtils
import com.quarefen.tastyfood.util.DialogUtils
import com.quarefen.tastyfood.util.H5Utils
import com.quarefen.tastyfood.util.JsonUtils
import com.quarefen.tastyfood.util.LayoutParamsUtils
import com.quarefen.tastyfood.util.LogUtils
import com.quarefen.tastyfood.util.NewCartAnimateUtils
import com.quarefen.tastyfood.util.PageSession
import com.quarefen.tastyfood.util.SensorsViewHelper
import com.quarefen.tastyfood.util.StrUtils
import com.quarefen.tastyfood.util.TimeFormatUtils
import com.quarefen.tastyfood.widget.EmptyLayout2
import com.quarefen.tastyfood.widget.GoodsServicePop
import com.quarefen.tastyfood.widget.NotificationTipDialog
import com.quarefen.tastyfood.widget.PromotionAndCouponPop
import com.quarefen.tastyfood.widget.PromotionPopup
import com.quarefen.tastyfood.widget.SHSwipeRefreshView
import com.quarefen.tastyfood.widget.TagGroup
import com.quarefen.tastyfood.widget.UnitPriceExplainPop
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dordavio.knight.Knight
import me.samlss.broccoli.Broccoli
import me.samlss.broccoli.PlaceholderParameter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import unnamed.ApiUrls
import unnamed.CommonEvent
import unnamed.GoodViewVerticalAction
import unnamed.GoodsAddAction
import unnamed.KnightEventBuilder
import unnamed.OnSpuGoodsAction
import unnamed.UserUtils

/**
 * 商品详情
 */
open class KtGoodsFragment2 : BaseKtFragment(), OnRefreshListener, OnLoadMoreListener,
    GoodViewRecommendGoodAdapter.OnGotoNextGoods,
    GoodViewRecipeAdapter.IRecipe, GoodViewVerticalRecommendTitleAdapter.RecommendTitleShow,
    GoodsDetailPriceBaseInfoAdapter3.SubClickListener, GoodsDetailSpecAdapter3.ActionClose,
    SimilaryProduceSubAdapter2.AddICONCar,
    GoodsShareImageDialog2.GoodShareListener,
    SHSwipeRefreshView.SwipeRefreshViewInterf, GoodsAddAction, OnSpuGoodsAction, GoodViewVerticalAction,
    ScreenAutoTracker {
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment.
     * setGoodsView is posted through it, so the sheet is filled on a later main-thread message and
     * not inside a tag-click or animation callback.
     */
    var handler = Handler()
    /**
     * Only the first requestGoodsDetail call shows the skeleton itself. Later reloads (spec
     * switch, countdown end, coupon info) keep the current content until the new answer replaces
     * it.
     */
    private var isFirst = true

    /**
     * Replaced in initBundle by Bundle.getInt, which gives 0 rather than this initial 1 when the
     * key is absent.
     */
    var path = 1
    /**
     * Set to 1 when the user leaves for the system settings from the booking tip dialog. onResume
     * resets it to 0 and repeats goodsAppoint if notifications are now on.
     */
    var appointNotify = 0
    /**
     * This and the other three view models are lateinit and are assigned in initViewModel at the
     * end of initWidget. initData uses memberViewModel and mCartViewModel, so it throws if it runs
     * before that.
     */
    private lateinit var mCartViewModel: CartViewModel
    private lateinit var memberViewModel: MemberViewModel
    lateinit var mGoodsViewModel: GoodsViewModel
    lateinit var mCouponViewModel: CouponViewModel

    /**
     * Part of ScreenAutoTracker. getTrackProperties below supplies the page's properties.
     */
    override fun getScreenUrl(): String {
        return ""
    }

    /**
     * Bundle.getInt returns 0 for a missing key, and getString with a default returns that
     * default. mABTestType and initRecommendCode use the one-argument getString, so they stay null
     * when their keys are absent.
     */
    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        mProductId = bundle.getInt("BUNDLE_TYPE_PRODUCT_ID")
        path = bundle.getInt("BUNDLE_TYPE_PATH")
        categoryName = bundle.getString("BUNDLE_TYPE_FROM_CATEGORY_NAME", "")
        categoryId = bundle.getInt("BUNDLE_TYPE_FROM_CATEGORY_ID")
        commodityRank = bundle.getInt("BUNDLE_TYPE_COMMODITY_RANK", 0)
        mSortType = bundle.getString("good_detail_bundle_key_sort_type", "")
        mABTestType = bundle.getString("good_detail_bundle_key_ab_test_type")
        // The reads run in order inside one try. If one throws, for example JsonUtils.toBean on
        // malformed JSON, the fields after it keep their defaults, the fields before it keep their
        // new values, and the failure is printed and reported through Knight.
        try {
            fromRecipeName = bundle.getString("BUNDLE_TYPE_FROM_RECIPE_NAME", "")
            buyTimes = bundle.getInt("CHANG_GOU_QIN_DAN_BUY_TIME")
            productOrder = bundle.getInt("CHANG_GOU_QIN_DAN_BUY_PRODUCT_ORDER")
            initRecommendCode = bundle.getString("BUNDLE_TYPE_RECOMMEND_CODE")
            // When the key is missing the parser gets the empty default string, and whatever
            // toBean does with that becomes mGoodCategoryInfo.
            mGoodCategoryInfo =
                JsonUtils.toBean(
                    GoodCategoryInfo::class.java,
                    bundle.getString("BUNDLE_TYPE_GOOD_CATEGORY_INFO", "")
                )
        } catch (e: Exception) {
            e.printStackTrace()
            Knight.captureEvent(
                KnightEventBuilder().tag("GoodsFragment").message("商品详情页：initBundle")
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ktgoods
    }

    /**
     * Sets up the screen in this order: skeleton placeholders, action bar hidden, listeners, the
     * recycler with its delegate adapter, tab 0 highlighted, and finally the LiveData observers.
     * The observers are registered before initData starts the requests whose answers they handle.
     */
    override fun initWidget(root: View) {
        super.initWidget(root)
        LogUtils.d("HomeRecommend", "进入商详")
        // The shared flag is only ever switched on here, never off.
        if (!HomeRecommendState.getInstance().isFromHomeRecommend) {
            LogUtils.d("HomeRecommend", "进入商详设置路径")
            HomeRecommendState.getInstance().isFromHomeRecommend = true
        }
        // mPlaceHolder is lateinit and is created in initPlaceHolder, so that call has to come
        // before showPlaceHolder.
        initPlaceHolder()
        showPlaceHolder()
        PageSession.start()
        // Registers this fragment as the AddICONCar callback; its add method handles adding a
        // similar product to the cart.
        addICONCar = this
        isActivities = 0
        // supportActionBar!! throws when the host activity has no action bar. The catch prints the
        // error and reports it through Knight, and setup continues.
        if (activity is BaseActivity) {
            try {
                (activity as BaseActivity).supportActionBar!!.hide()
            } catch (e: Exception) {
                e.printStackTrace()
                Knight.captureEvent(
                    KnightEventBuilder().tag("GoodViewVerticalFragment").message("商品详情页：隐藏ActionBar")
                )
            }
        }

        // The Lottie composition loads asynchronously from assets. The listener applies it to
        // ivFav only when loading produced a non-null composition.
        LottieCompositionFactory.fromAsset(requireContext(), "lottie_json/collection.json")
            .addListener { c: LottieComposition? ->
                if (c != null) {
                    ivFav?.setComposition(c)
                }
            }
        // Each of these views uses this fragment as its click listener, and onClick dispatches on
        // the view id.
        llCustomerService.setOnClickListener(this)
        llFav.setOnClickListener(this)
        V_bg_pop!!.setOnClickListener(this)
        llGotoCar.setOnClickListener(this)
        lin_buy.setOnClickListener(this)
        rlBack.setOnClickListener(this)
        ivSearch.setOnClickListener(this)
        rlShare.setOnClickListener(this)
        rlProduce.setOnClickListener(this)
        rlEvaluate.setOnClickListener(this)
        layoutRecommend.setOnClickListener(this)
        rlDetail.setOnClickListener(this)
        llSimilaryMore.setOnClickListener(this)
        tvSimilayMore.setOnClickListener(this)
        rlShowOrHideSim.setOnClickListener(this)
        btnAdd.setOnClickListener(this)
        btnReduce.setOnClickListener(this)
        // A tap on the error layout brings the skeleton back and requests the detail again. The
        // answer then goes through the goodsDetail2 observer like a first load.
        error_layout.setOnLayoutClickListener(View.OnClickListener {
            showPlaceHolder()
            requestGoodsDetail()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
        ivCloseIcon.setOnClickListener(this)
        ivGotoTop.setOnClickListener(this)
        bg_shadow_similar_goods.setOnClickListener(this)
        swipeToLoadLayout.setOnRefreshListener(this)
        swipeToLoadLayout.setOnLoadMoreListener(this)
        // Both gestures are disabled, so onRefresh and onLoadMore are not triggered by swiping.
        // onRecommendTitleShow still sets isLoadingMore directly.
        swipeToLoadLayout.isLoadMoreEnabled = false
        swipeToLoadLayout.isRefreshEnabled = false
        val swipeRefreshHeaderView = swipe_refresh_header
        // Only an SHSwipeRefreshView header receives this fragment as its callback. The callbacks
        // it gets, onPrepare, onRelease and onReset, are empty here.
        if (swipeRefreshHeaderView is SHSwipeRefreshView) {
            swipeRefreshHeaderView.setmSwipeRefreshViewInterf(this)
        }
        LayoutParamsUtils.scale(swipe_refresh_header.layoutParams, 460, 100, swipe_refresh_header)
        // The first two callbacks are empty. Only afterTextChanged does any work.
        et_num.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Recomputes the enabled state of the minus and plus buttons from mGoods after every
            // change to the count text. It reads mGoods.spuCount, not the typed text. Minus needs
            // a count above both minQuantity and 1, stock and publication: with minQuantity 3, a
            // count of 3 disables it and 4 enables it. Plus needs bizType 1000 and stock above the
            // count: with stock 5, a count of 5 disables it. The text is set only by the plus and
            // minus taps and by setGoodsView, and all of those run with mGoods set.
            override fun afterTextChanged(editable: Editable) {
                if (mGoods!!.spuCount > mGoods!!.minQuantity && mGoods!!.spuCount > 1 && mGoods!!.stockQty > 0 && mGoods!!.isPublished) {
                    btnReduce.isEnabled = true
                } else {
                    btnReduce.isEnabled = false
                }
                // Any other bizType leaves the plus button disabled whatever the stock.
                if (mGoods!!.bizType == 1000) {
                    btnAdd.isEnabled = mGoods!!.stockQty > mGoods!!.spuCount && mGoods!!.isPublished
                } else {
                    btnAdd.isEnabled = false
                }
            }
        })
        // A tap on the tag that is already selected returns at once; the check compares
        // references, not values. If no spec is selected yet (mGoods is null), a tap does nothing
        // at all.
        tgSPU.setOnTagClickListener(TagGroup.OnTagClickListener { item: TagGroupItem ->
            if (mGoods != null && (item.tag as GoodsSpu) === mGoods) {
                return@OnTagClickListener
            }
            if (mGoods != null) {
                // mGoods is only ever taken from mSpuGoodsList in showSPUView or in this listener,
                // so the list is set whenever this branch runs.
                for (spu in mSpuGoodsList!!.list) {
                    spu.setSpuSelected(false)
                }
                // Clearing every item and then selecting the tapped one keeps exactly one spec
                // marked as selected.
                mGoods = item.tag as GoodsSpu
                if (mGoods != null) {
                    mGoods!!.setSpuSelected(true)
                }
                if (mGoods != null) {
                    // Choosing a spec that is out of stock or unpublished closes the sheet instead
                    // of refreshing it.
                    if (mGoods!!.stockQty <= 0 || !mGoods!!.isPublished) {
                        closeView()
                    } else {
                        handler.post { setGoodsView() }
                    }
                    // Makes the chosen spec the page's product and reloads the whole detail for
                    // its id. This happens whether or not the sheet was closed.
                    onCurSpuGoodsChange(mGoods!!)
                }
            }
        })
        // Each page section becomes its own sub-adapter inside mDelegateAdapter. The section
        // indices recorded while adding them are later used directly as item positions in
        // scrollToPositionWithOffset and findViewHolderForAdapterPosition.
        mVirtualLayoutManager = VirtualLayoutManager(requireContext())
        viewPool = RecyclerView.RecycledViewPool()
        mDelegateAdapter = SHDelegateAdapter(mVirtualLayoutManager, true)
        swipe_target.layoutManager = mVirtualLayoutManager
        swipe_target.setRecycledViewPool(viewPool)
        // Keeps up to 20 off-screen item views attached so scrolling back does not rebind them at
        // once. The shared pool created just above serves the rest.
        swipe_target.setItemViewCacheSize(20)
        swipe_target.setHasFixedSize(true)
        swipe_target.adapter = mDelegateAdapter
        initRecyclerViewScrollListener()
        // Highlights the first tab before any data arrives.
        switchTo(0)
        // Runs last in initWidget, so every view touched by the observers already exists when they
        // are registered.
        initViewModel()
    }

    /**
     * Creates the four view models scoped to this fragment and observes their LiveData with the
     * fragment as owner. parseState sends each result to a success or error handler. Most handlers
     * are callback classes that receive this fragment.
     */
    private fun initViewModel() {
        memberViewModel = ViewModelProvider(this).get(MemberViewModel::class.java)
            .apply {
                // The answer to uploadBrowseHistory is observed, but the observer does nothing
                // with it.
                browseHistory.observe(this@KtGoodsFragment2, Observer {

                })
            }
        // Restock subscription requests come from the buy button and from onSpuGoodsAddCart.
        memberViewModel.goodsArrival.observe(this, Observer {
            parseState(it,
                SubscribeSuccessCallback(this), SubscribeErrorCallback(this))
        })

        mGoodsViewModel =
            ViewModelProvider(this@KtGoodsFragment2).get(GoodsViewModel::class.java)
                .apply {
                    // Each answer rebuilds the page. The adapters are cleared, the count is reset,
                    // and each non-null section is added in a fixed order that fixes the saved
                    // indices. With all sections present, banner=0, price=1, coupons=2, service=3,
                    // comment=4, recommend=5, spec=6 and the divider=7. Without coupons, comment
                    // becomes 3. The placeholder is hidden after a success or an error.
                    goodsDetail2.observe(this@KtGoodsFragment2, Observer {
                        parseState(it,
                            { detail ->
                                mGoodsDetail = detail
                                mBottomInfo = detail.bottomButton
                                // Without clearing first, every reload (spec switch, countdown
                                // end, coupon info) would stack a second copy of every section.
                                mDelegateAdapter.clear()
                                mAdapterCount = 0
                                // After setBottomButton, setBottomButton itself may start a
                                // countdown and may request similar goods.
                                setBanner(detail.banner)
                                setPriceAndBaseInfo(detail.priceAndBaseInfo, detail.max)
                                setCouponAndPromotion(detail.couponAndPromotion)
                                setService(detail.serviceAndSpu)
                                setComment(detail.comment)
                                setRecommendGoods(detail.recommend)
                                setGoodsDetailSpec(detail.description)
                                setBottomButton(detail.bottomButton)
                                // The divider is added last. It receives this fragment as its
                                // RecommendTitleShow callback, whose onRecommendTitleShow requests
                                // the guess-your-wish list that is appended after it.
                                showGuessYourWishDivider()
                                mDelegateAdapter.notifyDataSetChanged()
                            }, { onRequestError() })
                        // The flag only ever goes from false to true.
                        if (!isFirstCreate) {
                            isFirstCreate = true
                        }
                        // The skeleton is hidden after a success or a failed load.
                        hidePlaceHolder()
                    })
                    // gotoFavOperation disables llFav before sending the request. Both fav
                    // observers enable it again before parsing, so one tap sends one request
                    // whatever the outcome.
                    addGoodsFav.observe(this@KtGoodsFragment2, Observer {
                        llFav.isEnabled = true
                        parseState(it,
                            CollectSuccessCallback(this@KtGoodsFragment2), CollectErrorCallback)
                    })
                    removeGoodsFav.observe(this@KtGoodsFragment2, Observer {
                        llFav.isEnabled = true
                        parseState(it,
                            CancelCollectSuccessCallback(this@KtGoodsFragment2), CancelCollectErrorCallback)
                    })
                    // On success the divider is added again. On error the page is closed with the
                    // bottom footer.
                    recommendForYou.observe(this@KtGoodsFragment2, Observer {
                        parseState(it,
                            { showGuessYourWishDivider() }, { addRecommendBottom() })
                    })
                    // If the guess-your-wish request fails, removeGuessYourWishDivider takes the
                    // divider out and appends the bottom footer in its place.
                    guessYourWish.observe(this@KtGoodsFragment2, Observer {
                        parseState(it,
                            RecommendGoodsListCallback(this@KtGoodsFragment2), { removeGuessYourWishDivider() })
                    })

                    // Booking results come from the actionType 2 branch of the buy button and from
                    // the retry in onResume. Cancelling uses cancelappointData below.
                    appointData.observe(this@KtGoodsFragment2, Observer {
                        parseState(it,
                            AppointSuccessCallback(this@KtGoodsFragment2), AppointErrorCallback)
                    })

                    cancelappointData.observe(this@KtGoodsFragment2, Observer {
                        parseState(it,
                            CancelAppointSuccessCallback(this@KtGoodsFragment2), CancelAppointErrorCallback)
                    })

                    // Only a success handler is given, so a failed similar-goods request produces
                    // no visible change here.
                    similarGoods.observe(this@KtGoodsFragment2, Observer {
                        parseState(it,
                            SimilarProductsLoadedCallback(this@KtGoodsFragment2))
                    })
                    // The specification list requested by getSpuGoodsList arrives here.
                    goodsSKU.observe(this@KtGoodsFragment2, Observer {
                        parseState(it,
                            SpuGoodsLoadedCallback(this@KtGoodsFragment2), SpuGoodsErrorCallback)
                    })
                }


        mCouponViewModel =
            ViewModelProvider(this).get(CouponViewModel::class.java)
                .apply {
                    // A successful coupon-info answer triggers a full detail reload through
                    // requestGoodsDetail.
                    couponInfo.observe(this@KtGoodsFragment2, Observer {
                        parseState(it,
                            { requestGoodsDetail() })
                    })
                    // Fed by requestDrawCoupon from the coupon section's click listener and from
                    // the coupon popup.
                    drawCoupon.observe(this@KtGoodsFragment2, Observer {
                        parseState(it,
                            CouponDrawnCallback(this@KtGoodsFragment2), CouponDrawErrorCallback)
                    })


                    // addToCar and addToCarForSpu post products, goodsCount and productOrder into
                    // this view model just before calling requestAutoDrawCoupon.
                    autoDrawCoupon.observe(this@KtGoodsFragment2, Observer {
                        parseState(it,
                            AutoCouponCallback(this@KtGoodsFragment2), AutoCouponErrorCallback(this@KtGoodsFragment2))
                    })
                    // Used by the direct-buy paths: the actionType 0 branch of the buy button and
                    // onSpuGoodsAddCart for specs whose bizType is not 1000.
                    autoDrawCouponForDirectBuy.observe(this@KtGoodsFragment2, Observer {
                        parseState(it,
                            BuyRouteCallback(this@KtGoodsFragment2), BuyRouteErrorCallback(this@KtGoodsFragment2))
                    })
                }

        mCartViewModel = ViewModelProvider(this).get(CartViewModel::class.java)
            .apply {
                // Keeps only the total item count. sensorCart reports it, with 0 when no count has
                // arrived yet.
                cartCount.observe(this@KtGoodsFragment2, Observer {
                    parseState(it,
                        { count -> mCartCount = count.sumCartItemCount })
                })
            }
    }

    /**
     * Skeleton overlay over the layoutPlaceHolder views. It is lateinit, so initPlaceHolder must
     * run before show, hide or remove.
     */
    private lateinit var mPlaceHolder: Broccoli
    /**
     * Walks the six placeholder containers and gives each direct child a placeholder with rounded
     * corners. ViewGroup and Space children are skipped, and so is the first child of the first
     * row. The loop does not go into nested groups. Each findViewById is followed by !!, so a
     * missing view or container throws.
     */
    private fun initPlaceHolder() {
        mPlaceHolder = Broccoli()
        // Index 0 of the first row is left without a placeholder.
        view?.findViewById<ViewGroup>(R.id.placeHolder_row1)!!.forEachIndexed { index, childView ->
            if (index == 0)
                return@forEachIndexed
            // 子 View 为 ViewGroup 或 Space 时不加占位
            if (childView is ViewGroup || (childView is Space)) {
                return@forEachIndexed
            }
            mPlaceHolder.addPlaceholders(addMyPlaceHolder(childView))
        }
        view?.findViewById<ViewGroup>(R.id.placeHolder_row2)!!.forEach { child: View ->
            if (child is ViewGroup || (child is Space)) {
                return@forEach
            }
            mPlaceHolder.addPlaceholders(addMyPlaceHolder(child))
        }
        view?.findViewById<ViewGroup>(R.id.placeHolder_row3)!!.forEach { child: View ->
            if (child is ViewGroup || (child is Space)) {
                return@forEach
            }
            mPlaceHolder.addPlaceholders(addMyPlaceHolder(child))
        }

        view?.findViewById<ViewGroup>(R.id.placeHolder_col1)!!.forEach { child: View ->
            if (child is ViewGroup || (child is Space)) {
                return@forEach
            }
            mPlaceHolder.addPlaceholders(addMyPlaceHolder(child))
        }
        view?.findViewById<ViewGroup>(R.id.placeHolder_col2)!!.forEach { child: View ->
            if (child is ViewGroup || (child is Space)) {
                return@forEach
            }
            mPlaceHolder.addPlaceholders(addMyPlaceHolder(child))
        }
        view?.findViewById<ViewGroup>(R.id.placeHolder_col3)!!.forEach { child: View ->
            if (child is ViewGroup || (child is Space)) {
                return@forEach
            }
            mPlaceHolder.addPlaceholders(addMyPlaceHolder(child))
        }
        mPlaceHolder.show()
    }

    /**
     * Builds one placeholder description for childView with the bg_radius_4_placeholder drawable,
     * passed through the builder's c method.
     */
    private fun addMyPlaceHolder(childView: View): PlaceholderParameter {
        val placeHolder = PlaceholderParameter.Builder()
        val drawableId = R.drawable.bg_radius_4_placeholder
        placeHolder.c(drawableId)
        placeHolder.setView(childView)
        return placeHolder.build()
    }

    /**
     * Sets error_layout to type 4 (onRequestError uses 1), makes the skeleton container visible
     * and shows the placeholders again.
     */
    private fun showPlaceHolder() {
        val emptyLayout = error_layout
        emptyLayout.setErrorType(4)
        layoutPlaceHolder.visibility = View.VISIBLE
        mPlaceHolder.show()
    }

    /**
     * Hides the skeleton through a zero-delay post, so the work runs on a later main-thread
     * message, after the current observer has finished. The view is looked up again inside the
     * runnable in case it is gone by then.
     */
    private fun hidePlaceHolder() {
        val placeHolder = view?.findViewById<View?>(R.id.layoutPlaceHolder)
        // removeAllPlaceholders here is separate from clearAllPlaceholders in removePlaceHolder,
        // which onDestroyView calls.
        placeHolder?.postDelayed({
            view?.findViewById<View?>(R.id.layoutPlaceHolder)?.visibility = View.GONE
            mPlaceHolder.removeAllPlaceholders()
        }, 0)
    }

    /**
     * Called from onDestroyView before super, while the views are still attached.
     */
    private fun removePlaceHolder() {
        mPlaceHolder.clearAllPlaceholders()
    }

    /**
     * The detail is always requested. Browse history and cart count are sent only for a logged-in
     * user, checked once through AppContext and once through UserUtils.
     */
    override fun initData() {
        super.initData()
        // An anonymous visitor records no browse history.
        if (AppContext.getInstance().isLogin()) {
            memberViewModel.uploadBrowseHistory(mProductId)
        }
        requestGoodsDetail()
        if (UserUtils.isLogin()) {
            mCartViewModel.requestCartCount()
        }
    }

    /**
     * Dispatches every click registered in initWidget by view id. Branches that return early call
     * trackViewOnClick themselves. All other paths reach the single call at the end, so each click
     * is tracked once.
     */
    override fun onClick(view: View) {
        // The cast returns the swipe_target layout manager as a LinearLayoutManager. The tab
        // branches use it with !!.
        val linearLayoutManager = swipe_target.layoutManager as LinearLayoutManager?
        when (view.id) {
            R.id.ivCloseIcon -> closeView()
            R.id.V_bg_pop -> closeView()
            R.id.llCustomerService -> {
                isClickCustomerService = true
                gotoCustomerService()
            }
            R.id.llFav -> {
                isClickCollect = true
                gotoFavOperation()
            }
            // onScrolled only adds dy to mScrollY, so jumping to the top must reset it to 0 by
            // hand, or the go-to-top button threshold would be measured from a stale total.
            R.id.ivGotoTop -> {
                swipe_target.scrollToPosition(0)
                ivGotoTop.visibility = View.GONE
                mScrollY = 0
            }
            // The page is launched first. Its tracking properties are attached to ivSearch
            // afterwards, and a JSON error only drops the property that failed.
            R.id.ivSearch -> {
                SearchActivity.launchSearch(requireContext(), 2)
                var jsonObject = JSONObject()
                try {
                    jsonObject.put("componentId", "1")
                    jsonObject.put("timestampNow", System.currentTimeMillis())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                SensorsDataAPI.sharedInstance().setViewProperties(ivSearch, jsonObject)
            }
            // Adds one to the selected spec's count and writes it into et_num. That text change
            // runs the TextWatcher, which re-evaluates the plus and minus buttons. Clearing isInit
            // stops setGoodsView from resetting the count to the minimum later. A count of 2
            // becomes 3. With no spec selected only a toast appears.
            R.id.btnAdd -> {
                if (mGoods != null) {
                    isInit = false
                    // The button's enabled state is the only limit on the count; this line does
                    // not check stock or minQuantity.
                    mGoods!!.spuCount = mGoods!!.spuCount + 1
                    et_num.setText(mGoods!!.spuCount.toString())
                    LogUtils.d("ly", "btnAdd:" + et_num.text + "----" + et_num.isEnabled)
                } else {
                    AppContext.showToast("请先选择规格")
                }
            }
            // Like btnAdd but subtracts one. The minQuantity and 1 floors come from the watcher
            // disabling the button, not from this branch.
            R.id.btnReduce -> if (mGoods != null) {
                isInit = false
                mGoods!!.spuCount = mGoods!!.spuCount - 1
                et_num.setText(mGoods!!.spuCount.toString())
            } else {
                AppContext.showToast("请先选择规格")
            }
            // The product tab scrolls to position 0 with no offset and resets the scroll total and
            // the go-to-top button, like ivGotoTop.
            R.id.rlProduce -> {
                switchTo(0)
                linearLayoutManager!!.scrollToPositionWithOffset(0, 0)
                mScrollY = 0
                ivGotoTop.visibility = View.GONE
            }
            // Jumps so the comment section starts mTopOffset pixels below the top of the list.
            // mScrollY is not changed here, because onScrolled keeps adding the jump's dy to it.
            R.id.rlEvaluate -> {
                switchTo(1)
                linearLayoutManager!!.scrollToPositionWithOffset(
                    mCommentAdapterIndex,
                    mTopOffset
                )
            }
            R.id.layoutRecommend -> {
                switchTo(2)
                linearLayoutManager!!.scrollToPositionWithOffset(
                    mRecommendAdapterIndex,
                    mTopOffset
                )
            }
            R.id.rlDetail -> {
                switchTo(3)
                linearLayoutManager!!.scrollToPositionWithOffset(
                    mDetailAdapterIndex,
                    mTopOffset
                )
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("componentId", "25")
                    jsonObject.put("timestampNow", System.currentTimeMillis())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                SensorsDataAPI.sharedInstance().setViewProperties(
                    rlDetail,
                    jsonObject
                )
            }
            // isFastClick on rlShare drops a tap that comes right after the previous one, so the
            // share dialog is not opened twice.
            R.id.rlShare -> {
                if (!ClickUtils.isFastClick(rlShare)) {
                    gotoShareOperation()
                }
            }
            // Buy button flow. An inactive button only records the click. Then the tap is tracked
            // and a logged-out user is sent to log in. With canBuy, actionType 0 goes to direct
            // buy and 1 to add-to-cart, each first making the user pick a spec; 2 books a
            // notification and 3 cancels the booking. Without canBuy, needSubscribe subscribes to
            // restock. Afterwards a visible spec sheet is closed.
            R.id.lin_buy -> {
                // A null mBottomInfo gives null, not false, so this branch does not return and the
                // flow continues.
                if (mBottomInfo?.active == false) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                // Tracked before the login check, so a logged-out user's tap is recorded too.
                sensorAddCart()
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(requireActivity())
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                // With a null mBottomInfo this and the needSubscribe test are both false, so only
                // the sheet-closing step at the end runs.
                if (mBottomInfo?.canBuy == true) {
                    if (mBottomInfo?.actionType == 0) {
                        // When the sheet is hidden, the user must pick a spec first. If a spec is
                        // already remembered, the sheet opens. Otherwise, if the product has an
                        // SPU id, the list is fetched or reused. When the SPU id is 0 the code
                        // goes on to buy directly, and a tap while the sheet is open also goes on
                        // to buy.
                        if (!bottomViewShow) {
                            if (mSpuGoods != null) {
                                showSPUView()
                                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                return
                            } else {
                                // getProductSpuId returns 0 when the detail has no SPU data, so
                                // only a positive id means the product has specs.
                                if (getProductSpuId() > 0) {
                                    getSpuGoodsList()
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                    return
                                }
                            }
                        }
                        // An empty or null buyRoute leaves this tap without an action.
                        val targetUrl = mGoodsDetail?.bottomButton?.buyRoute
                        if (!TextUtils.isEmpty(targetUrl)) {
                            // With a batchSafeId the route is reached through
                            // requestAutoDrawCouponForDirectBuy, whose answer goes to
                            // BuyRouteCallback. Without one the route is opened directly.
                            val amount = mBottomInfo?.batchSafeId
                            if (amount != null) {
                                mCouponViewModel.requestAutoDrawCouponForDirectBuy(amount)
                            } else {
                                RouteNavigator.navigate(
                                    requireActivity(),
                                    targetUrl
                                )
                            }
                        }
                    } else if (mBottomInfo?.actionType == 1) {
                        if (!bottomViewShow) {
                            if (mSpuGoods != null) {
                                showSPUView()
                                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                return
                            } else {
                                if (getProductSpuId() > 0) {
                                    getSpuGoodsList()
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                    return
                                }
                            }
                        }
                        // Reached when the sheet is open, or when the product has no SPU id.
                        // gotoAddCart may first ask for confirmation.
                        gotoAddCart(view)
                    } else if (mBottomInfo?.actionType == 2) {
                        // Booking needs system notifications. When they are off, a tip dialog is
                        // shown instead of sending the request.
                        if (!NotificationManagerCompat.from(requireContext())
                                .areNotificationsEnabled()
                        ) {
                            val tipDialog = NotificationTipDialog(requireContext())
                            // Marks that the user went to settings, so onResume can retry the
                            // booking.
                            tipDialog.setOnOpenSettingListener {
                                appointNotify = 1
                            }
                            tipDialog.show()
                        } else {
                            mGoodsViewModel.goodsAppoint(mProductId.toString())
                        }
                    } else if (mBottomInfo?.actionType == 3) {
                        // Cancels the booking without any notification check.
                        mGoodsViewModel.goodsCancelAppoint(mProductId.toString())
                    }
                } else if (mBottomInfo?.needSubscribe == true) {
                    // Only reached when canBuy is false. The restock subscription has the same
                    // notification gate as booking, but with no retry after the settings screen.
                    if (!NotificationManagerCompat.from(requireContext())
                            .areNotificationsEnabled()
                    ) {
                        NotificationTipDialog(requireContext()).show()
                    } else {
                        memberViewModel.subscribeArrival(mProductId)
                    }
                }
                // Whatever branch ran, a visible spec sheet slides away afterwards.
                if (lin_good_bottom.visibility == View.VISIBLE) {
                    closeView()
                }
            }
            R.id.rlBack -> requireActivity().finish()
            R.id.llGotoCar -> gotoCar()
            // mSimilarGoodsIsShowing starts true, so the first tap hides the panel.
            R.id.rlShowOrHideSim -> if (mSimilarGoodsIsShowing) {
                hideSimilar()
            } else {
                showSimilar()
            }
            // Tracks the tap on tvSimilayMore with the product id in extra, then sends both enter
            // events and opens the full similar-goods list with recommendCode.
            R.id.tvSimilayMore -> {
                // 商详更多商品浮层
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("extra", "ssuid=$mProductId")
                    jsonObject.put("businessId", 3)
                    jsonObject.put("moduleId", 7)
                    jsonObject.put("routerId", 5)
                    jsonObject.put("componentId", 32)
                    jsonObject.put("timeStamp", System.currentTimeMillis())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                SensorsDataAPI.sharedInstance()
                    .setViewProperties(tvSimilayMore, jsonObject)
                // Both tracking events are sent before the list opens, and neither blocks it if it
                // fails.
                enterConformCommodity()
                SimilaryMoreFragment.start(mContext, mProductId, 0, recommendCode)
            }
            // A tap on the dark overlay closes the similar-goods panel only while llShowSimli is
            // visible.
            R.id.bg_shadow_similar_goods -> {
                if (llShowSimli != null && llShowSimli.visibility == View.VISIBLE) {
                    hideSimilar()
                }
            }
        }
        // Reached by every branch that did not return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private var mABTestType: String? = null

    /**
     * Each call goes through the goodsDetail2 observer, which rebuilds every section. Subclasses
     * may override it because it is open.
     */
    open fun requestGoodsDetail() {
        // Only the first call shows the skeleton from here. initWidget and the error retry call
        // showPlaceHolder on their own.
        if (isFirst) {
            showPlaceHolder()
            isFirst = false
        }
        mGoodsViewModel.requestGoodsDetail2(mProductId)
    }

    /**
     * 0 means the detail has no SPU data. Callers treat only a positive value as a product with
     * specs.
     */
    private fun getProductSpuId(): Int {
        return mGoodsDetail?.serviceAndSpu?.spuId ?: 0
    }

    private fun getProductRoute(): String? {
        return mGoodsDetail?.bottomButton?.buyRoute
    }

    /**
     * Returns an empty string until the detail arrives. The result goes into tracking properties
     * and the recipe page addresses.
     */
    private fun getProductName(): String {
        return mGoodsDetail?.priceAndBaseInfo?.info?.productName ?: ""
    }

    /**
     * Open so subclasses can change how the guess-your-wish list is requested. The answer reaches
     * the guessYourWish observer.
     */
    open fun onRequestGuessYourWish() {
        val productId = mProductId
        val customerGuid = AppContext.getInstance().customerGuid
        mGoodsViewModel.requestGuessYourWish(productId, customerGuid)
    }

    /**
     * Pull-to-refresh is disabled in initWidget, so this runs only if the gesture is enabled
     * again.
     */
    override fun onRefresh() {
        requestGoodsDetail()
    }

    /**
     * Called by the divider's title adapter. It sets the loading-more state before requesting the
     * next list.
     */
    override fun onRecommendTitleShow() {
        swipeToLoadLayout!!.isLoadingMore = true
        onRequestGuessYourWish()
    }

    /**
     * Like the other set methods, it adds a sub-adapter only for a non-null section and then
     * counts it in mAdapterCount. The banner adapter is also kept in mBannerAdapter, so onEvent
     * can send it layout changes.
     */
    fun setBanner(banner: GoodsDetail.Banner?) {
        if (banner != null) {
            mBannerAdapter = GoodsDetailBannerInfoAdapter3(
                requireContext(),
                LinearLayoutHelper(),
                childFragmentManager,
                this, banner
            )
            mDelegateAdapter.addAdapter(mBannerAdapter)
            mAdapterCount++
        }
    }

    /**
     * The same fragment is passed as both listener arguments. A null section adds nothing and does
     * not move mAdapterCount.
     */
    fun setPriceAndBaseInfo(priceAndBaseInfo: GoodsDetail.PriceAndBaseInfo?, max: GoodsDetail.Max?) {
        if (priceAndBaseInfo != null) {
            mDelegateAdapter.addAdapter(
                GoodsDetailPriceBaseInfoAdapter3(
                    requireContext(),
                    LinearLayoutHelper(),
                    this,
                    this,
                    priceAndBaseInfo, max
                )
            )
            mAdapterCount++
        }
    }

    var mCouponGroupAdapter: GoodsDetailPromotionAdapter3? = null

    /**
     * The section is added if it has a non-empty coupon list or a non-empty promotion list; &&
     * binds tighter than ||. Null coupons with one promotion adds it. An empty coupon list and
     * empty promotions skips it, and the later indices shift down by one.
     */
    fun setCouponAndPromotion(couponAndPromotion: GoodsDetail.CouponAndPromotion?) {
        if (couponAndPromotion != null && (couponAndPromotion.coupons != null && couponAndPromotion.coupons!!.couponList != null && !couponAndPromotion.coupons!!.couponList.isEmpty()
                    || couponAndPromotion.promotions != null && !couponAndPromotion.promotions.isEmpty())
        ) {
            mCouponGroupAdapter = GoodsDetailPromotionAdapter3(
                requireContext(),
                LinearLayoutHelper(),
                couponAndPromotion,
                this,
                object : OnCouponClickListener {
                    override fun onCouponClick(coupon: GoodsDetail.CouponAndPromotion.Coupon, position: Int) {
                        // Coupons that cannot be received ignore the tap.
                        if (coupon.canReceive) {
                            // postValue hands the coupon and its position to the view model
                            // asynchronously. The draw request itself only goes out when
                            // checkLogin finds a logged-in user.
                            mCouponViewModel.coupon.postValue(coupon)
                            mCouponViewModel.couponPosition.postValue(position)
                            checkLogin {
                                mCouponViewModel.requestDrawCoupon(coupon)
                            }
                        }
                    }
                }
            )
            mDelegateAdapter.addAdapter(mCouponGroupAdapter)
            mAdapterCount++
        }
    }

    /**
     * Runs how only for a logged-in user. Otherwise it opens the login screen and drops the
     * action, so the user has to tap again after logging in.
     */
    private fun checkLogin(how: () -> Unit) {
        if (!AppContext.getInstance().isLogin()) {
            LoginActivity.start(context)
        } else {
            how()
        }
    }

    fun setService(serviceAndSpu: GoodsDetail.ServiceAndSpu?) {
        if (serviceAndSpu != null) {
            mDelegateAdapter.addAdapter(
                GoodsDetailServiceAdapter3(
                    requireContext(),
                    LinearLayoutHelper(),
                    serviceAndSpu, this
                )
            )
            mAdapterCount++
        }
    }

    /**
     * No tab scrolls to the service section, so it records no index.
     */
    fun setComment(comment: GoodsDetail.Comment?) {
        if (comment != null) {
            mDelegateAdapter.addAdapter(
                GoodsDetailCommentAdapter3(
                    LinearLayoutHelper(),
                    requireContext(),
                    comment,
                    this,
                    mProductId
                )
            )
            // Saves the count before adding one. With banner and price already added the count is
            // 2, so the comment index becomes 2 and the count 3.
            mCommentAdapterIndex = mAdapterCount++
        }
    }

    /**
     * Kept as a field while still being added to the delegate adapter like the other sections.
     */
    var mRecommendAdapter: GoodsDetailRecommendAdapter3? = null
    fun setRecommendGoods(recommend: GoodsDetail.Recommend?) {
        if (recommend != null) {
            mRecommendAdapter = GoodsDetailRecommendAdapter3(
                requireContext(),
                LinearLayoutHelper(),
                recommend,
                view?.findViewById<View>(R.id.llGotoCar),
                childFragmentManager
            )
            mDelegateAdapter.addAdapter(mRecommendAdapter)
            mRecommendAdapterIndex = mAdapterCount++
        }
    }

    /**
     * The saved index is the scroll target for the detail tab, closeSpecification and
     * OntopicClickListener, and it is the last section checked in onScrolled.
     */
    fun setGoodsDetailSpec(description: GoodsDetail.Description?) {
        if (description != null) {
            mDelegateAdapter.addAdapter(
                GoodsDetailSpecAdapter3(requireContext(), LinearLayoutHelper(), description)
            )
            mDetailAdapterIndex = mAdapterCount++
        }
    }

    /**
     * Adds an HTML section for a non-null html. It saves no index, so no tab jump or tab highlight
     * refers to it.
     */
    fun setGoodsDetailWeb(html: String?) {
        if (html != null) {
            mDelegateAdapter.addAdapter(
                GoodsDetailWebViewAdapter3(
                    requireContext(),
                    LinearLayoutHelper(),
                    html
                )
            )
            mAdapterCount++
        }
    }

    /**
     * Creates a new divider on every call and overwrites mGuessYourWishDivider, so only the latest
     * divider can be removed later.
     */
    private fun showGuessYourWishDivider() {
        mGuessYourWishDivider =
            GoodViewVerticalRecommendTitleAdapter(requireContext(), LinearLayoutHelper(), this)
        mDelegateAdapter.addAdapter(mGuessYourWishDivider!!)
        mAdapterCount++
    }

    /**
     * Takes the divider out, lowers the count, then appends the footer, so mAdapterCount ends
     * where it started. For example 8 becomes 7, and then 8 again after addRecommendBottom.
     */
    private fun removeGuessYourWishDivider() {
        if (mGuessYourWishDivider != null) {
            mDelegateAdapter.removeAdapter(mGuessYourWishDivider!!)
        }
        // The count is lowered even when no divider was stored.
        mAdapterCount--
        addRecommendBottom()
    }

    private var recommedAdapter: SearchResultRecommendAdapter? = null
    /**
     * A non-empty list becomes a new SearchResultRecommendAdapter appended to the page, with
     * recommendCode attached and its data replaced and refreshed. A null or empty list gets the
     * bottom footer instead.
     */
    fun addGuessYourWish(recommends: List<Goods>?) {
        if (recommends != null && !recommends.isEmpty()) {
            mAdapterCount++
            recommedAdapter = SearchResultRecommendAdapter(requireContext(), this)
            mDelegateAdapter.addAdapter(recommedAdapter)
            recommedAdapter?.setRecommendCode(recommendCode)
            recommedAdapter?.setErrCode(0)
            recommedAdapter?.setNeedBindViewHolder(true)
            recommedAdapter?.clear()
            recommedAdapter?.addDataAll(recommends)
            recommedAdapter?.notifyDataSetChanged()
        } else {
            addRecommendBottom()
        }
    }

    /**
     * Appends the closing footer and counts it like any other section.
     */
    private fun addRecommendBottom() {
        mDelegateAdapter.addAdapter(
            GoodViewVerticalRecommendBottomAdapter(
                requireContext(),
                LinearLayoutHelper()
            )
        )
        mAdapterCount++
    }

    /**
     * Created in setBottomButton. setGoodsView calls setSelected on it, and before the first
     * bottom button it would throw; the try there catches that.
     */
    lateinit var mCollectionLottie: LottieToggleAnimateView
    /**
     * Decides in gotoFavOperation whether the next tap adds or removes the fav. It is updated by
     * setBottomButton, onCurSpuGoodsChange and onFavStatusChange.
     */
    var mIsCollected = false
    /**
     * Null until the first cart count arrives. Only logged-in users request it.
     */
    var mCartCount: Int? = null
    /**
     * Styles the bottom bar from the detail's bottomButton. Text colours are reset to white first,
     * so the purple of a previous cancel-booking state does not stay after a reload. The
     * background then depends on active, preSell and actionType, and the text on amount and
     * subTitle. A countdown starts for a positive leftSeconds. A non-empty saleOutTitle fills the
     * similar-goods text and requests similar goods.
     */
    fun setBottomButton(type: GoodsDetail.BottomButton?) {
        if (type != null) {
            mIsCollected = type.collected
            mCollectionLottie =
                LottieToggleAnimateView(view?.findViewById<LottieAnimationView>(R.id.ivFav), mIsCollected)
            // Reset applies to all four labels before any state-specific colour.
            view?.findViewById<TextView>(R.id.tvDetailAddCart)!!.setTextColor(Color.parseColor("#ffffff"))
            view?.findViewById<TextView>(R.id.amount)!!.setTextColor(Color.parseColor("#ffffff"))
            view?.findViewById<TextView>(R.id.tvDetailAddCartBottom)!!
                .setTextColor(Color.parseColor("#ffffff"))
            view?.findViewById<TextView>(R.id.left_time)!!.setTextColor(Color.parseColor("#ffffff"))
            // An inactive button gets the non-clickable background whatever its preSell or
            // actionType.
            if (type.active == true) {
                if (type.preSell == true) {
                    view?.findViewById<LinearLayout>(R.id.lin_buy)!!.setBackgroundResource(R.drawable.bg_pre_sell_button_bg)
                    if (type.actionType != null && type.actionType == 3) {
                        view?.findViewById<TextView>(R.id.tvDetailAddCart)!!.setTextColor(Color.parseColor("#AF55FF"))
                        view?.findViewById<TextView>(R.id.amount)!!.setTextColor(Color.parseColor("#AF55FF"))
                        view?.findViewById<TextView>(R.id.tvDetailAddCartBottom)!!
                            .setTextColor(Color.parseColor("#AF55FF"))
                        view?.findViewById<TextView>(R.id.left_time)!!.setTextColor(Color.parseColor("#AF55FF"))
                        view?.findViewById<LinearLayout>(R.id.lin_buy)!!
                            .setBackgroundResource(R.drawable.bg_cancel_pre_sell_button_bg)
                    }
                } else {
                    view?.findViewById<LinearLayout>(R.id.lin_buy)!!
                        .setBackgroundResource(R.drawable.bg_good_bottom_button)
                }
            } else {
                view?.findViewById<LinearLayout>(R.id.lin_buy)!!
                    .setBackgroundResource(R.drawable.bg_pre_sell_button_no_click_bg)
            }
            // With an amount, the title gets a trailing " ¥" and the amount view shows the price,
            // with the integer part larger than the decimals.
            if (type.amount != null) {
                view?.findViewById<TextView>(R.id.amount)!!.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tvDetailAddCart)!!.text = type.title + " ¥"
                // amount here is the file-private extension property, the TextView with id amount,
                // not type.amount.
                setPrice(amount, type.amount)
            } else {
                view?.findViewById<TextView>(R.id.amount)!!.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tvDetailAddCart)!!.text = type.title
            }
            if (type.subTitle != null) {
                view?.findViewById<LinearLayout>(R.id.text_bottom)!!.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tvDetailAddCartBottom)!!.text = type.subTitle
            } else {
                view?.findViewById<LinearLayout>(R.id.text_bottom)!!.visibility = View.GONE
            }

            // The remaining time is shown once at once. The timer starts only for a positive
            // value, so 0 shows a formatted zero and stays still.
            if (type.leftSeconds != null) {
                view?.findViewById<TextView>(R.id.left_time)!!.text =
                    TimeFormatUtils.formatSeconds(type.leftSeconds!!.toLong())
                if (type.leftSeconds!! > 0) {
                    startCountTime(type.leftSeconds!!)
                }
            }
            // The label stays enabled when the product can either be bought or subscribed to.
            view?.findViewById<TextView>(R.id.tvDetailAddCart)!!.isEnabled = type.canBuy || type.needSubscribe
            // A non-empty sale-out title both fills the similar-goods text and starts the
            // similar-goods request.
            if (type.saleOutTitle != null && type.saleOutTitle?.isNotEmpty() == true) {
                val saleoutTitle = type.getSaleOutTitle()
                saleoutTitle?.let {
                    view?.findViewById<TextView>(R.id.tvSimilaryDesp)!!.setText(saleoutTitle)
                }
                getSimilarGoods()
            }
        }
    }

    /**
     * At most one timer runs. startCountTime cancels the previous one, and onDestroyView cancels
     * and clears it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Counts down l seconds in one-second ticks. For l = 90, CountDownTimer gets 90000 ms and the
     * first tick shows about 90 seconds. Ticks stop updating once the fragment is detached or the
     * activity is finishing.
     */
    private fun startCountTime(l: Long) {
        countDownTimer?.cancel()
        // CountDownTimer takes milliseconds, so seconds are multiplied by 1000. onTick gets
        // milliseconds left and divides by 1000 again.
        countDownTimer = object : CountDownTimer(l * 1000, 1000) {
            override fun onTick(l: Long) {
                // isAdded is checked first, so requireActivity is only called while the fragment
                // is attached.
                if (!isAdded || requireActivity().isFinishing) {
                    return
                }
                view?.findViewById<TextView>(R.id.left_time)!!.text = TimeFormatUtils.formatSeconds(l / 1000)
            }

            // One second after the end the detail is requested again. The new bottomButton
            // replaces the expired state and may start a new timer through setBottomButton.
            override fun onFinish() {
                if (isAdded) {
                    countDownTimer?.cancel()
                    // A new Handler created on the main thread schedules the reload. It runs even
                    // if the fragment is detached during that second.
                    Handler().postDelayed({
                        mGoodsViewModel.requestGoodsDetail2(mProductId)
                    }, 1000)
                }
            }
        }.start()
    }

    /**
     * Splits the price at its first dot. The integer part is drawn at 20 dip and the dot plus
     * decimals at 12 dip; the true argument of AbsoluteSizeSpan means dip. "9.90" gives "9" at 20
     * and ".90" at 12. A price with no dot, or starting with a dot, is set without spans.
     */
    private fun setPrice(textView: TextView, price: String) {
        val span = SpannableString(price)
        // indexOf returns -1 when there is no dot, so pos > 0 also rules out a leading dot.
        val pos = price.indexOf(".")
        if (pos > 0) {
            val start = 0
            // The first span covers indices 0 until pos, so the dot itself gets the smaller size
            // from the second span.
            span.setSpan(AbsoluteSizeSpan(20, true), start, pos, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            val start1 = pos
            span.setSpan(
                AbsoluteSizeSpan(12, true),
                start1,
                price.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        textView.text = span
    }

    /**
     * result picks the icon: the ok drawable for true, the alert drawable for false.
     */
    fun showCollectionToast(result: Boolean, msg: String) {
        AppContext.showToastWithIcon(
            msg,
            if (result) R.drawable.toast_ok else R.drawable.toast_alert
        )
    }

    /**
     * Slides the spec sheet down by its own height over 300 ms and hides the dark overlay at the
     * start. bottomViewShow becomes false only when the animation ends, so during the slide the
     * buy button still sees the sheet as open.
     */
    private fun closeView() {
        // The last two arguments move from 0 to 1 of the view's own height, which is a pure
        // downward slide.
        val ctrlAnimation =
            TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
        ctrlAnimation.duration = 300
        view?.findViewById<LinearLayout>(R.id.lin_good_bottom)!!.post {
            view?.findViewById<View>(R.id.V_bg_pop)!!.visibility = View.GONE
            view?.findViewById<LinearLayout>(R.id.lin_good_bottom)!!.startAnimation(ctrlAnimation)
        }
        // The listener is attached after post() is called but before the posted runnable starts
        // the animation, so onAnimationEnd is still received.
        ctrlAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                bottomViewShow = false
                view?.findViewById<LinearLayout>(R.id.lin_good_bottom)!!.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Switches error_layout to type 1. If that throws, for example when the view is gone, the
     * error is logged and reported instead of crashing.
     */
    fun onRequestError() {
        try {
            error_layout.setErrorType(1)
        } catch (e: Exception) {
            Logger.e("onRequestError:$e")
            Knight.captureEvent(
                KnightEventBuilder().tag("GoodViewVerticalFragment").message("商品详情页：onRequestError")
            )
        }
    }

    /**
     * Running total of vertical scroll since the last reset. The go-to-top button appears when it
     * passes 2000 px. Only the go-to-top button and the product tab reset it.
     */
    private var mScrollY = 0

    /**
     * On every scroll step, in order: the go-to-top button, events when the list crosses a
     * threshold, the top bar fading, the icon swap, and the tab highlight. Two nested try blocks
     * report failures through Knight, so a broken tab lookup does not stop the fade.
     */
    private fun initRecyclerViewScrollListener() {
        swipe_target.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy is signed, so scrolling up lowers the total.
                mScrollY += dy
                ivGotoTop?.let {
                    if (mScrollY > 2000) {
                        ivGotoTop.visibility = View.VISIBLE
                    } else {
                        ivGotoTop.visibility = View.GONE
                    }
                }

                // ActionBar处理
                try {
                    // offsetToStart is the layout manager's distance from the start of the
                    // content, which is steadier than the summed dy.
                    val offset = mVirtualLayoutManager.offsetToStart
                    val value = AppContext.getAppResources().getDimension(R.dimen.udesk_160).toInt()
                    // Posts CommonEvent(226) only when the offset drops below the udesk_160 size,
                    // and 227 only when it rises to it or past it. mLastTouX holds the previous
                    // offset, so each crossing posts once.
                    if (offset < value && mLastTouX >= value) {
                        EventBus.getDefault().post(
                            CommonEvent(226)
                        )
                    } else if (offset >= value && mLastTouX < value) {
                        EventBus.getDefault().post(
                            CommonEvent(227)
                        )
                    }
                    // Saved after the comparison, so the next scroll step compares with this one.
                    mLastTouX = offset
                    // Near the very top (10 px or less) the navigation strip and the bottom line
                    // are hidden. The line shows again only beyond the udesk_240 size.
                    if (offset <= 10) {
                        llNavWrap.visibility = View.GONE
                        vBottom.visibility = View.GONE
                    } else {
                        llNavWrap.visibility = View.VISIBLE
                        if (offset > AppContext.getAppResources().getDimension(R.dimen.udesk_240)) {
                            vBottom.visibility = View.VISIBLE
                        } else {
                            vBottom.visibility = View.GONE
                        }
                    }
                    // The fade runs over 8 times the udesk_50 size. Below it, the top bar's alpha
                    // is worked out from the offset on each step.
                    val innerAlphaHeight: Int =
                        AppContext.getAppResources().getDimension(R.dimen.udesk_50).toInt() * 8
                    if (offset < innerAlphaHeight) {
                        // Clears actionBarAll once the list is back above mTopOffset, so the
                        // far-scroll block further down can run again.
                        if (offset < mTopOffset) {
                            actionBarAll = false
                        }
                        // scaleInt maps the offset onto 300 over the fade height. With a height of
                        // 800 px, an offset of 400 gives 150, which is kept within 0..255.
                        val scaleZero = scaleInt(offset.toDouble(), innerAlphaHeight.toDouble())
                        val newAlpha = Math.max(
                            0,
                            Math.min(255, scaleZero)
                        )
                        rlActionBar.background.alpha = newAlpha
                        llNavWrap.alpha = Math.max(
                            0f,
                            Math.min(
                                1f,
                                scaleInt2(
                                    offset.toDouble(),
                                    innerAlphaHeight.toDouble()
                                )
                            )
                        )
                        vBottom.background.alpha = newAlpha
                        // Doubling makes the round icon backgrounds fade twice as fast. Offset 200
                        // of 800 gives 75, then 150, so the icons get alpha 105 and keep their
                        // first drawables. Offset 400 gives 300, at least 255, so the second
                        // drawables are used with alpha 45.
                        val alpha33 = Math.max(0, Math.min(255, scaleZero) * 2)
                        val zeroScaleNew = 255 - alpha33
                        rlShare.background.alpha = zeroScaleNew
                        rlBack.background.alpha = zeroScaleNew
                        ivSearch.background.alpha = zeroScaleNew
                        // At or past 255 the back, share and search icons switch to their second
                        // drawables; below it they go back to the first set.
                        if (alpha33 >= 255) {
                            val last33 = alpha33 - 255
                            rlShare.background.alpha = last33
                            rlBack.background.alpha = last33
                            ivSearch.background.alpha = last33
                            rlBack.setBackgroundResource(R.mipmap.goods_detail_back2)
                            rlShare.setBackgroundResource(R.mipmap.goods_detail_share2)
                            ivSearch.setBackgroundResource(R.mipmap.goods_detail_search2)
                        } else {
                            rlBack.setBackgroundResource(R.mipmap.goods_detail_back)
                            rlShare.setBackgroundResource(R.mipmap.goods_detail_share)
                            ivSearch.setBackgroundResource(R.mipmap.goods_detail_search)
                        }
                    }
                    // Sets the fully scrolled state once after a jump or fling past 650 px.
                    // actionBarAll stops it from repeating until the offset falls below mTopOffset
                    // again.
                    if (offset > 650 && !actionBarAll) {
                        actionBarAll = true
                        val scaleZero = scaleInt(offset.toDouble(), innerAlphaHeight.toDouble())
                        val newAlpha = Math.max(0, Math.min(255, scaleZero))
                        rlActionBar.background.alpha = newAlpha
                        llNavWrap.alpha = Math.max(
                            0f,
                            Math.min(
                                1f,
                                scaleInt2(
                                    offset.toDouble(),
                                    innerAlphaHeight.toDouble()
                                )
                            )
                        )
                        vBottom.background.alpha = newAlpha
                        val alpha33 = Math.max(0, Math.min(255, scaleZero) * 2)
                        if (alpha33 >= 255) {
                            val last33 = alpha33 - 255
                            rlShare.background.alpha = last33
                            rlBack.background.alpha = last33
                            ivSearch.background.alpha = last33
                            rlBack.setBackgroundResource(R.mipmap.goods_detail_back2)
                            rlShare.setBackgroundResource(R.mipmap.goods_detail_share2)
                            ivSearch.setBackgroundResource(R.mipmap.goods_detail_search2)
                        } else {
                            rlBack.setBackgroundResource(R.mipmap.goods_detail_back)
                            rlShare.setBackgroundResource(R.mipmap.goods_detail_share)
                            ivSearch.setBackgroundResource(R.mipmap.goods_detail_search)
                        }
                    }
                    // 根据评论、推荐、详情楼层的位置切换tab
                    try {
                        // The tab strip's band ends 10 dp below mTopOffset. Each section's
                        // on-screen top y is tested against it. With mTopOffset 204 px at density
                        // 3, tabBottom is 234.
                        val tabBottom = mTopOffset + DensityUtils.dp2pxInt(10f)
                        // findViewHolderForAdapterPosition is null for sections not laid out, so
                        // only sections on screen change the tab. The comment section below the
                        // band selects tab 0. Overlapping it selects tab 1: y 200 with height 400
                        // gives 200 ≤ 234 and 600 > 204.
                        swipe_target.findViewHolderForAdapterPosition(mCommentAdapterIndex)?.let { holder ->
                            val location = IntArray(2)
                            holder.itemView.getLocationOnScreen(location)
                            val y = location[1]
                            if (y > tabBottom) {
                                switchTo(0)
                            }
                            if (y <= tabBottom && y + holder.itemView.height > mTopOffset) {
                                switchTo(1)
                            }
                        }
                        // The checks run in order, so a later match (recommend, then detail)
                        // overrides an earlier one in the same step.
                        if (mRecommendAdapterIndex >= 0) {
                            swipe_target.findViewHolderForAdapterPosition(mRecommendAdapterIndex)?.let { holder ->
                                val location = IntArray(2)
                                holder.itemView.getLocationOnScreen(location)
                                val y = location[1]
                                if (y <= tabBottom && y + holder.itemView.height > mTopOffset) {
                                    switchTo(2)
                                }
                            }
                        }
                        // Once the top of the detail section reaches the band, tab 3 stays
                        // selected whatever its height.
                        swipe_target.findViewHolderForAdapterPosition(mDetailAdapterIndex)?.let { holder ->
                            val location = IntArray(2)
                            holder.itemView.getLocationOnScreen(location)
                            if (location[1] <= tabBottom) {
                                switchTo(3)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Knight.captureEvent(
                            KnightEventBuilder().tag("GoodViewVerticalFragment").message("商品详情页：onScrolled")
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Knight.captureEvent(
                        KnightEventBuilder().tag("GoodViewVerticalFragment").message("商品详情页：onScrolled")
                    )
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
        })
    }

    /**
     * The fade value is mmm * (300 / diff), truncated to Int. 400 with a diff of 800 gives 150.
     * The division is in Double, so a small diff does not round to zero.
     */
    private fun scaleInt(mmm: Double, diff: Double): Int {
        return (mmm * (300 / diff)).toInt()
    }

    /**
     * The same ratio divided by 255 gives the strip's opacity. 400 over 800 gives about 0.59, and
     * larger offsets can pass 1, which the caller limits.
     */
    private fun scaleInt2(mmm: Double, diff: Double): Float {
        return (mmm / 255.0 * (300 / diff)).toFloat()
    }

    /**
     * 处理tab切换
     *
     * @param type
     */
    fun switchTo(type: Int) {
        // Resets all four tabs to the unselected colour and hides their underlines, then
        // highlights the one given by type. A type outside 0..3 leaves every tab unselected.
        view?.findViewById<TextView>(R.id.tvProduce)!!.setTextColor(-0xcccccd)
        view?.findViewById<View>(R.id.vProduce)!!.visibility = View.GONE
        view?.findViewById<TextView>(R.id.tvEvaluate)!!.setTextColor(-0xcccccd)
        view?.findViewById<View>(R.id.vEvaluate)!!.visibility = View.GONE
        view?.findViewById<TextView>(R.id.tvRecommend)!!.setTextColor(-0xcccccd)
        view?.findViewById<View>(R.id.vRecommend)!!.visibility = View.GONE
        view?.findViewById<TextView>(R.id.tvDetail)!!.setTextColor(-0xcccccd)
        view?.findViewById<View>(R.id.vDetail)!!.visibility = View.GONE
        // 0 is the product tab, 1 comment, 2 recommend, 3 detail, matching the onClick branches.
        when (type) {
            0 -> {
                view?.findViewById<View>(R.id.vProduce)!!.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tvProduce)!!.setTextColor(-0xb655cc)
            }
            1 -> {
                view?.findViewById<View>(R.id.vEvaluate)!!.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tvEvaluate)!!.setTextColor(-0xb655cc)
            }
            2 -> {
                view?.findViewById<View>(R.id.vRecommend)!!.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tvRecommend)!!.setTextColor(-0xb655cc)
            }
            3 -> {
                view?.findViewById<View>(R.id.vDetail)!!.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tvDetail)!!.setTextColor(-0xb655cc)
            }
        }
    }

    /**
     * Uses the cached spec list when there is one. Otherwise it requests the list by the product's
     * SPU id, and the goodsSKU observer handles the answer.
     */
    private fun getSpuGoodsList() {
        if (mSpuGoodsList != null) {
            showSPUView()
        } else {
            val productSpuId = getProductSpuId()
            mGoodsViewModel.requestGoodsSKU(productSpuId)
        }
    }

    /**
     * Rebuilt from mSpuGoodsList each time showSPUView runs, and then handed to tgSPU.
     */
    var tgList: MutableList<TagGroupItem> = ArrayList()
    /**
     * The spec shown in the sheet, which drives the price, the count and the plus and minus
     * buttons. mSpuGoods is the spec the cart, customer-service and car actions use; the tag
     * listener sets both.
     */
    var mGoods: GoodsSpu? = null

    /**
     * Marks the selected spec, builds one tag per spec, and then slides the sheet up, or just
     * refreshes it if it is already open. The spec whose productId matches mSpuGoods, or the
     * page's product when none is remembered, is marked selected and becomes mSpuGoods if that was
     * empty. The page's own product gets the current fav state.
     */
    fun showSPUView() {
        // mSpuGoodsList!! throws when no list has been loaded. An empty or missing list shows a
        // toast and hides the overlay.
        if (mSpuGoodsList!!.list == null || mSpuGoodsList!!.list.isEmpty()) {
            AppContext.showToast("信息获取失败~")
            view?.findViewById<View>(R.id.V_bg_pop)!!.visibility = View.GONE
            return
        }
        // Earlier selections are not cleared here; only the tag click listener clears them.
        for (spuGoods in mSpuGoodsList!!.list) {
            spuGoods.setSpuId(getProductSpuId())
            // A remembered spec takes priority over the page's product id when deciding which tag
            // starts selected.
            val productId =
                if (mSpuGoods != null) mSpuGoods!!.productId else mProductId
            if (spuGoods.productId == productId) {
                spuGoods.setSpuSelected(true)
                if (mSpuGoods == null) {
                    mSpuGoods = spuGoods
                }
            }
            if (spuGoods.productId == mProductId) {
                spuGoods.setFav(mIsCollected)
            }
        }
        // Cleared first so reopening the sheet does not duplicate tags.
        tgList.clear()
        for (spuGoods in mSpuGoodsList!!.list) {
            // Tag state 1 is used for specs with stock that are published, and 2 for the rest.
            val tag = TagGroupItem(
                if (spuGoods.stockQty > 0 && spuGoods.isPublished) 1 else 2,
                spuGoods.specification,
                spuGoods, spuGoods.isSpuSelected
            )
            tgList.add(tag)
            if (spuGoods.isSpuSelected) {
                // If several specs are marked, the last one in list order becomes mGoods.
                mGoods = spuGoods
            }
        }
        view?.findViewById<TagGroup>(R.id.tgSPU)!!.setTags(tgList)
        // When hidden, the sheet slides up from its own height over 300 ms. bottomViewShow becomes
        // true, and the content is filled, only when the slide ends.
        if (!bottomViewShow) {
            view?.findViewById<View>(R.id.V_bg_pop)!!.visibility = View.VISIBLE
            val ctrlAnimation =
                TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
            ctrlAnimation.duration = 300
            view?.findViewById<LinearLayout>(R.id.lin_good_bottom)!!
                .post {
                    view?.findViewById<LinearLayout>(R.id.lin_good_bottom)!!.visibility = View.VISIBLE
                    view?.findViewById<LinearLayout>(R.id.lin_good_bottom)!!.startAnimation(ctrlAnimation)
                }
            ctrlAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    bottomViewShow = true
                    handler.post { setGoodsView() }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        } else {
            // When the sheet is already open only its content is refreshed, on the next
            // main-thread message.
            handler.post { setGoodsView() }
        }
    }

    /**
     * True until a plus or minus tap. While it is true, setGoodsView resets the count of a spec in
     * stock to its minimum. After a tap the user's count is kept, within the floor.
     */
    var isInit = true

    /**
     * Fills the sheet from mGoods: the plus and minus state by the same rules as the TextWatcher,
     * the fav animation, the price mark, the price, the unit, the chosen spec, the picture, the
     * minimum-quantity label and the count. Any exception is only logged, so a partly filled sheet
     * stays on screen.
     */
    fun setGoodsView() {
        if (mGoods == null) {
            return
        }
        try {
            // Same minus rule as the watcher in initWidget. With minQuantity 3 and a count of 3
            // the button is disabled.
            if (mGoods!!.spuCount > mGoods!!.minQuantity && mGoods!!.spuCount > 1 && mGoods!!.stockQty > 0 && mGoods!!.isPublished) {
                view?.findViewById<ImageView>(R.id.btnReduce)!!.isEnabled = true
            } else {
                view?.findViewById<ImageView>(R.id.btnReduce)!!.isEnabled = false
            }
            // The plus rule is applied twice in a row with the same result.
            if (mGoods!!.bizType == 1000) {
                view?.findViewById<ImageView>(R.id.btnAdd)!!.isEnabled =
                    mGoods!!.stockQty > mGoods!!.spuCount && mGoods!!.isPublished
            } else {
                view?.findViewById<ImageView>(R.id.btnAdd)!!.isEnabled = false
            }
            if (mGoods!!.bizType == 1000) {
                view?.findViewById<ImageView>(R.id.btnAdd)!!.isEnabled =
                    mGoods!!.stockQty > mGoods!!.spuCount && mGoods!!.isPublished
            } else {
                view?.findViewById<ImageView>(R.id.btnAdd)!!.isEnabled = false
            }

            LogUtils.d(
                "ly",
                "btnReduce.isEnabled=" + view?.findViewById<ImageView>(R.id.btnReduce)!!.isEnabled +
                        "--------btnAdd.isEnabled=" + view?.findViewById<ImageView>(R.id.btnAdd)!!.isEnabled
            )
            // mCollectionLottie is lateinit. Before the first bottom button it throws, and the
            // catch below takes it, skipping the rest of the fill.
            mCollectionLottie.setSelected(mGoods!!.isFav)
            view?.findViewById<TextView>(R.id.tvGoodsPriceSpecialIcon)!!.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.tvMaxMark)!!.visibility = View.GONE
            // "max" shows the max mark and "tj" shows the special-price icon. Any other value, or
            // none, shows neither, since both were just hidden.
            val priceType = mGoods!!.priceType
            if (!TextUtils.isEmpty(priceType)) {
                if (priceType == "max") {
                    view?.findViewById<ImageView>(R.id.tvMaxMark)!!.visibility = View.VISIBLE
                } else if (priceType == "tj") {
                    view?.findViewById<TextView>(R.id.tvGoodsPriceSpecialIcon)!!.visibility = View.VISIBLE
                }
            }
            view?.findViewById<TextView>(R.id.tvGoodsPrice1_1)!!.text =
                StringUtils.null2Length0(mGoods!!.price)
            view?.findViewById<TextView>(R.id.tvGoodsPrice2)!!.text =
                StringUtils.null2Length0(mGoods!!.priceUnit)
            view?.findViewById<TextView>(R.id.tvTopTips)!!.text = "已选：" + mGoods!!.specification
            val goodsIcon = view?.findViewById<ImageView>(R.id.ivGoodsIcon)
            AppContext.loadImage(
                goodsIcon,
                mGoods!!.pictureId,
                200,
                mContext
            )
            val minCount = mGoods!!.minQuantity
            // Only a spec with stock gets the reset, and only before the user has used plus or
            // minus.
            if (mGoods!!.stockQty > 0 && isInit) {
                if (minCount > 1) {
                    mGoods!!.spuCount = minCount
                } else {
                    mGoods!!.spuCount = 1
                }
            }
            // 有多件起售时显示最低起售个数
            if (minCount > 1) {
                view?.findViewById<TextView>(R.id.tvMinCount)!!.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tvMinCount)!!.text = minCount.toString() + "件起售"
            } else {
                view?.findViewById<TextView>(R.id.tvMinCount)!!.visibility = View.GONE
            }
            // Keeps the count at least max(minQuantity, 1). With minimum 3 and a count of 1 left
            // from another spec, it becomes 3.
            mGoods!!.spuCount = Math.max(mGoods!!.spuCount, Math.max(minCount, 1))
            // Posted so the text is written after the current work. Setting it runs the
            // TextWatcher, which recomputes plus and minus from the updated count.
            view?.findViewById<TextView>(R.id.et_num)!!.post {
                view?.findViewById<TextView>(R.id.et_num)!!.text = mGoods!!.spuCount.toString()
                LogUtils.d("ly", minCount.toString())
                LogUtils.d(
                    "ly", "tvNum.text:" +
                            view?.findViewById<TextView>(R.id.et_num)!!.text
                )
                // The count field is editable only for a spec that has stock and is published.
                view?.findViewById<TextView>(R.id.et_num)!!.isEnabled =
                    mGoods!!.stockQty > 0 && mGoods!!.isPublished
            }
        } catch (e: Exception) {
            LogUtils.d("ly", "e:$e")
        }
    }

    /**
     * An empty id opens the comment list for this product. Any other id is added as an id query
     * parameter. Both go to the in-app browser with the same request code.
     */
    override fun gotoCommentAll(id: String) {
        if (id == "") {
            SHActionBrowserFragmentInner.show(
                requireContext(),
                ApiUrls.getCommentUrl() + mProductId, 10001, "评论模块"
            )
        } else {
            SHActionBrowserFragmentInner.show(
                requireContext(),
                ApiUrls.getCommentUrl() + mProductId + "?id=" + id,
                10001, "评论模块"
            )
        }
    }

    /**
     * The report page address is the H5 base plus a fixed path segment and the product id, with
     * H5Utils.appendParams adding its standard parameters.
     */
    override fun gotoInspection() {
        // 进入检测报告
        val url = ApiUrls.getH5BaseUrl() + "8" + "?productId=" + mProductId
        SHActionBrowserFragmentInner.show(
            requireContext(),
            H5Utils.appendParams(url),
            "食品检测-商品详情"
        )
    }

    /**
     * Without a max section the browser is opened with an empty address.
     */
    override fun gotoMax() {
        val max = mGoodsDetail?.max
        val maxUrl = max?.jump ?: ""
        SHActionBrowserFragmentInner.show(activity, maxUrl, "进入max商城-商品详情")
    }

    override fun gotoSelectedSPU() {
        getSpuGoodsList()
    }

    /**
     * Shows the service dialog only when the detail has service info.
     */
    override fun gotoProductInfoServices() {
        val serviceInfos = mGoodsDetail?.serviceAndSpu?.serviceInfos?.toList()
        if (serviceInfos != null) {
            showServiceDialog(serviceInfos)
        }
    }

    /**
     * Dims the page, shows the service popup at the bottom of rl_main, and removes the dim when it
     * is dismissed. isClickService records that the dialog was opened.
     */
    private fun showServiceDialog(list: List<GoodsDetail.ServiceAndSpu.ServiceInfo>) {
        isClickService = true
        view?.findViewById<View>(R.id.V_bg_pop)!!.visibility = View.VISIBLE
        GoodsServicePop(requireContext(), list).apply {
            showAtLocation(
                this@KtGoodsFragment2.view?.findViewById<View>(R.id.rl_main),
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                0,
                0
            )
            setOnDismissListener { onPopWindowHinde() }
        }
    }

    /**
     * The popup is anchored to the view that was tapped and shown along the bottom. Its dismissal
     * removes the dim like the other popups.
     */
    override fun gotoUnitPriceMainExplain(view: View?, priceInfo: String?, explain: String?) {
        requireView().findViewById<View>(R.id.V_bg_pop).visibility = View.VISIBLE
        UnitPriceExplainPop(
            requireActivity(),
            this,
            priceInfo,
            explain
        ).apply {
            showAtLocation(view, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            isClickWeight = true
            setOnDismissListener { onPopWindowHinde() }
        }
    }

    var goodsSalesActivityPop: PromotionPopup? = null
    var mPromotionAndCouponPop: PromotionAndCouponPop? = null
    override fun gotoSales() {
    }

    /**
     * Builds the coupon and promotion popup from the current detail and keeps it in
     * mPromotionAndCouponPop, so onPause can dismiss it. Drawing a coupon from it needs a login,
     * like the coupon section.
     */
    override fun gotoCoupon() {
        view?.findViewById<View>(R.id.V_bg_pop)!!.visibility = View.VISIBLE
        // A null couponAndPromotion is passed through unchanged to the popup.
        mPromotionAndCouponPop = PromotionAndCouponPop(
            requireContext(),
            mGoodsDetail?.couponAndPromotion,
            mProductId, object : OnCouponClickListener {
                override fun onCouponClick(coupon: GoodsDetail.CouponAndPromotion.Coupon, position: Int) {
                    mCouponViewModel.coupon.postValue(coupon)
                    mCouponViewModel.couponPosition.postValue(position)
                    checkLogin { mCouponViewModel.requestDrawCoupon(coupon) }
                }
            })

        mPromotionAndCouponPop!!.showAtLocation(
            view?.findViewById<View>(R.id.rl_main),
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            0,
            0
        )
        mPromotionAndCouponPop!!.setOnDismissListener { onPopWindowHinde() }
    }

    /**
     * The component properties are attached before the login check, so the tap is described even
     * when it ends on the login screen.
     */
    private fun gotoCustomerService() {
        var jsonObject = JSONObject()
        try {
            jsonObject.put("componentId", "22")
            jsonObject.put("timestampNow", System.currentTimeMillis())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SensorsDataAPI.sharedInstance().setViewProperties(
            view?.findViewById<View>(R.id.llCustomerService),
            jsonObject
        )
        // The customer-service page opens only for a logged-in user.
        checkLogin {
            H5Utils.openCustomerService(
                this@KtGoodsFragment2.requireContext(),
                ""
            )
        }
    }

    /**
     * Tracks the tap, sends a logged-out user to log in, and otherwise sends an add or remove
     * request depending on mIsCollected. The matching tracking event goes first, and a tracking
     * failure does not stop the request.
     */
    private fun gotoFavOperation() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("componentId", "23")
            jsonObject.put("timestampNow", System.currentTimeMillis())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SensorsDataAPI.sharedInstance().setViewProperties(
            view?.findViewById<View>(R.id.llFav),
            jsonObject
        )
        if (!AppContext.getInstance().isLogin()) {
            LoginActivity.start(mContext)
            return
        }
        // Disabled until the addGoodsFav or removeGoodsFav observer enables it again, so repeated
        // taps do not send overlapping requests.
        view?.findViewById<LinearLayout>(R.id.llFav)!!.isEnabled = false
        // mIsCollected holds the state before the tap, so false adds and true removes.
        if (!mIsCollected) {
            try {
                val properties = HashMap<String, Any>()
                properties["pageType"] = "商品"
                properties["prePosition"] = "商品详情"
                properties["page"] = 41
                properties["commodityID"] = getProductSpuId().toString()
                properties["commodityName"] = getProductName()
                SensorsTracker.trackEvent("collect", SensorsTracker.mapToJsonWithModule(properties))
            } catch (e: Exception) {
                e.printStackTrace()
                Knight.captureEvent(KnightEventBuilder().tag("Sensors").message("collect"))
                Log.e("collect", e.message)
            }
            // Both requests pass 5 with the product id. A spec switch changes mProductId, so the
            // fav follows the current spec.
            mGoodsViewModel.requestAddGoodsFav(5, mProductId)
        } else {
            try {
                val properties = HashMap<String, Any>()
                properties["pageType"] = "商品"
                properties["prePosition"] = "商品详情"
                properties["page"] = 41
                properties["commodityName"] = getProductName()
                properties["commodityID"] = getProductSpuId().toString()
                SensorsTracker.trackEvent(
                    "deleteCollect",
                    SensorsTracker.mapToJsonWithModule(properties)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Knight.captureEvent(KnightEventBuilder().tag("Sensors").message("deleteCollect"))
                Log.e("deleteCollect", e.message)
            }
            mGoodsViewModel.requestRemoveGoodsFav(5, mProductId)
        }
    }

    /**
     * Sets isShared, posts CommonEvent(250), and opens the share dialog with the current detail.
     * The dialog reports back through beginShare and endShare, which show and hide the wait
     * dialog.
     */
    private fun gotoShareOperation() {
        isShared = true
        EventBus.getDefault().post(
            CommonEvent(250)
        )
        GoodsShareImageDialog2(
            activity,
            mGoodsDetail,
            mProductId, this
        ).show()
    }


    /**
     * Opens the cart only for a logged-in user, after setting the app-wide cache mode and page
     * size that the cart page reads.
     */
    fun gotoCar() {
        checkLogin {
            AppContext.getInstance().setCacheMode(1)
            AppContext.getInstance().setPageSize(1)
            UserCarFragment.launch(activity)
        }
    }


    /**
     * A non-empty addCartTip from the bottom button asks for confirmation first. The right button
     * adds, the left only dismisses. Without a tip the item is added at once.
     */
    fun gotoAddCart(view: View) {
        val mTitle = mGoodsDetail?.bottomButton?.addCartTip
        // StrUtils.isEmpty decides between showing the dialog and adding directly.
        if (!StrUtils.isEmpty(mTitle)) {
            val customDialog =
                DialogUtils.createCustomDialog(activity)
            customDialog.setLeftText("稍后加入")
            customDialog.setRightText("加入购物车")
            customDialog.setTitleText("温馨提示")
            customDialog.setContent(mTitle)
            customDialog.setLeftTextColor(R.color.blue)
            customDialog.setRightTextColor(R.color.red)
            customDialog.setMybtnLeftOnClickListener { v ->
                customDialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            // The dialog button v becomes the view passed on to addToCar.
            customDialog.setMybtnRightOnClickListener(View.OnClickListener { v ->
                customDialog.dismiss()
                addToCar(v)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            })
            customDialog.show()
        } else {
            addToCar(view)
        }
    }

    /**
     * Adds to cart when no spec is remembered. A product with an SPU id opens the spec selection
     * instead, and the method returns. A product without specs becomes a one-item list of quantity
     * 1 with zero period money. A remembered spec goes to onSpuGoodsAddCart with lin_buy as the
     * view.
     */
    private fun addToCar(view: View) {
        val list: MutableList<ProductAddCart> =
            ArrayList()
        var totalCount = 1
        var sureChange = -2
        // totalCount 1 and sureChange -2 stay fixed in this path and are carried to the coupon
        // view model or the cart request.
        if (mSpuGoods == null) {
            if (getProductSpuId() > 0) {
                getSpuGoodsList()
                return
            }
            // Quantity 1 with both money amounts at 0.0 for a product without a spec.
            list.add(
                ProductAddCart(
                    mProductId,
                    1,
                    0.0,
                    0.0
                )
            )
            // With a batchSafeId, the list, count and productOrder are posted first and then an
            // automatic coupon draw is requested. Without one, the cart request is sent at once.
            val amount = mBottomInfo?.batchSafeId
            if (amount != null) {
                mCouponViewModel.products.postValue(list)
                mCouponViewModel.goodsCount.postValue(totalCount)
                mCouponViewModel.productOrder.postValue(sureChange)
                mCouponViewModel.requestAutoDrawCoupon(amount)
            } else {
                callAddToCartApi(list, 1, -2)
            }
            return
        }
        // A remembered spec is sent through onSpuGoodsAddCart, which checks login and bizType
        // again.
        onSpuGoodsAddCart(mSpuGoods!!, lin_buy)
    }

    /**
     * Sends the cart request. The wait dialog shows from onStart to onComplete. Success re-enables
     * the buy label and animates from the label to the cart icon inside rl_main; failure only
     * re-enables the label. The page's initial recommend code is attached when set, and the buy
     * count is totalCount.
     */
    fun callAddToCartApi(list: List<ProductAddCart>, totalCount: Int, sureChange: Int) {
        val addToCartService =
            AddCartRequest(
                requireContext(),
                list,
                object : AddCartCallback {
                    // The view lookups are nullable, so if the view is gone the animation receives
                    // nulls.
                    override fun onSuccess(msg: String) {
                        view?.findViewById<TextView>(R.id.tvDetailAddCart)!!.isEnabled = true
                        val src = view?.findViewById<View>(R.id.tvDetailAddCart)
                        val cart = view?.findViewById<View>(R.id.llGotoCar)
                        MyAnimationUtil.animateAddCart(
                            src,
                            cart,
                            view?.findViewById<ViewGroup>(R.id.rl_main),
                            view?.findViewById<View>(R.id.iVCar)
                        )
                    }

                    override fun onFailure(error: String) {
                        view?.findViewById<TextView>(R.id.tvDetailAddCart)!!.isEnabled = true
                    }

                    override fun onStart() {
                        showWaitDialog()
                    }

                    override fun onComplete() {
                        hideWaitDialog()
                    }
                },
                "商品详情",
                mGoodsDetail?.priceAndBaseInfo?.info?.activityTitle ?: "",
                sureChange,
                0
            )
        // Uses initRecommendCode from the arguments, not recommendCode, which the similar and
        // guess-your-wish adds use.
        if (initRecommendCode != null && initRecommendCode!!.isNotEmpty()) {
            addToCartService.setRecommendCode(initRecommendCode)
        }
        // The count passed here is separate from the per-item quantities in list.
        addToCartService.setBuyCount(totalCount).send()
    }

    /**
     * Builds the cart list from the remembered spec: its product id, count and period money, with
     * totalCount set to its count and sureChange 0. Without a remembered spec it falls back like
     * addToCar. A batchSafeId again sends everything through the automatic coupon draw.
     */
    private fun addToCarForSpu() {
        val list: MutableList<ProductAddCart> =
            ArrayList<ProductAddCart>()
        val totalCount: Int
        var sureChange = 0
        // For a spec with count 3, the list holds one item of quantity 3 and totalCount is 3.
        if (mSpuGoods != null) {
            list.add(
                ProductAddCart(
                    mSpuGoods!!.productId,
                    mSpuGoods!!.spuCount,
                    mSpuGoods!!.periodMoney,
                    mSpuGoods!!.unitPeriodMoney
                )
            )
            totalCount = mSpuGoods!!.spuCount
        } else {
            if (getProductSpuId() > 0) {
                getSpuGoodsList()
                return
            }
            list.add(
                ProductAddCart(
                    mProductId,
                    1,
                    0.0,
                    0.0
                )
            )
            totalCount = 1
        }
        // The same split as addToCar. Only sureChange differs, 0 here against -2 there.
        val amount = mBottomInfo?.batchSafeId
        if (amount != null) {
            mCouponViewModel.products.postValue(list)
            mCouponViewModel.goodsCount.postValue(totalCount)
            mCouponViewModel.productOrder.postValue(sureChange)
            mCouponViewModel.requestAutoDrawCoupon(amount)
        } else {
            callAddToCartApi(list, totalCount, sureChange)
        }
    }

    /**
     * Adds one unit of a similar product from the floating list, sends a logged-out user to log
     * in, and tags the request as coming from the similar-goods layer with its position. On
     * success a copy of the item image flies to the cart icon, and the icon then pulses.
     */
    override fun add(view: View, mGoods: SimilarProduct, position: Int, imageView: ImageView) {
        if (!UserUtils.isLogin()) {
            LoginActivity.start(requireActivity())
            return
        }
        val list: MutableList<ProductAddCart> =
            ArrayList<ProductAddCart>()
        list.add(
            ProductAddCart(
                mGoods.productId,
                1,
                mGoods.periodMoney, mGoods.unitPeriodMoney
            )
        )
        val addToCartService = AddCartRequest(
            activity,
            list,
            object : AddCartCallback {
                override fun onSuccess(msg: String) {
                    val rootView = this@KtGoodsFragment2.view
                    // The buy label is enabled again only when its text is the add-to-cart
                    // wording.
                    if ("加入购物车" == rootView?.findViewById<TextView>(R.id.tvDetailAddCart)?.text.toString()) {
                        rootView?.findViewById<TextView>(R.id.tvDetailAddCart)!!.isEnabled = true
                    }
                    // A new animation helper is made for each success. The end listener scales the
                    // cart icon from 1 to 1.5 and back over 200 ms.
                    addCartUtils = NewCartAnimateUtils(requireActivity())
                    if (addCartUtils != null && this@KtGoodsFragment2.view?.findViewById<View>(R.id.iVCar) != null) {
                        addCartUtils?.animationEndListener = {
                            val scaleX = ObjectAnimator.ofFloat(
                                this@KtGoodsFragment2.view?.findViewById<View>(R.id.iVCar), "scaleX", 1.0f, 1.5f, 1.0f
                            )
                            val scaleY = ObjectAnimator.ofFloat(
                                this@KtGoodsFragment2.view?.findViewById<View>(R.id.iVCar), "scaleY", 1.0f, 1.5f, 1.0f
                            )
                            val animatorSet = AnimatorSet()
                            animatorSet.play(scaleX).with(scaleY)
                            animatorSet.duration = 200
                            animatorSet.start()
                        }
                        addCartUtils?.startAnimation(
                            imageView,
                            this@KtGoodsFragment2.view?.findViewById<View>(R.id.iVCar),
                            ""
                        )
                    }
                }

                override fun onFailure(error: String) {
                    this@KtGoodsFragment2.view?.findViewById<TextView>(R.id.tvDetailAddCart)!!.isEnabled = true
                }

                override fun onStart() {
                    showWaitDialog()
                }

                override fun onComplete() {
                    hideWaitDialog()
                }
            }, "相似商品浮层", "",
            position,
            0
        )
        // The recommend code is attached only when it is neither null nor empty.
        if (recommendCode != null && recommendCode != "") {
            addToCartService.setRecommendCode(recommendCode)
        }
        addToCartService.setBoughtInfo(mGoods.boughtInfo)
        addToCartService.setBuyCount(1)
        addToCartService.send()
    }

    private var addCartUtils: NewCartAnimateUtils? = null

    /**
     * Adds one unit of a guess-your-wish item and shows a toast on success. It sends a logged-out
     * user to log in, and the wait dialog covers the request.
     */
    override fun addGoodsToCar(goods: Goods, position: Int) {
        if (!UserUtils.isLogin()) {
            LoginActivity.start(requireActivity())
            return
        }
        val list: MutableList<ProductAddCart> =
            ArrayList<ProductAddCart>()
        list.add(
            ProductAddCart(
                goods.productId,
                1,
                goods.periodMoney, goods.unitPeriodMoney
            )
        )
        AddCartRequest(
            requireContext(),
            list,
            object : AddCartCallback {
                override fun onSuccess(msg: String) {
                    AppContext.showToast(
                        "添加成功~"
                    )
                }

                override fun onStart() {
                    showWaitDialog()
                }

                override fun onComplete() {
                    hideWaitDialog()
                }
            }, "商品详情猜你喜欢", goods.activityLabel, position, 0
        ).send()
    }

    /**
     * A guess-your-wish item with a route opens that route instead of adding. Otherwise one unit
     * is added, with its bought info and bizType, and the same fly-to-cart and pulse as the
     * similar-goods add.
     */
    override fun addGoodsToCar(goods: Goods, position: Int, view: ImageView) {
        if (!UserUtils.isLogin()) {
            LoginActivity.start(requireActivity())
            return
        }
        // The route check comes after the login check, so even navigating needs a login.
        if (!goods.route.isNullOrEmpty()) {
            RouteNavigator.navigate(requireActivity(), goods.route)
            return
        }
        val list: MutableList<ProductAddCart> =
            ArrayList()
        list.add(
            ProductAddCart(
                goods.productId,
                1,
                goods.periodMoney, goods.unitPeriodMoney
            )
        )
        val addToCart =
            AddCartRequest(
                requireContext(),
                list,
                object : AddCartCallback {
                    override fun onSuccess(msg: String) {
                        addCartUtils = NewCartAnimateUtils(requireActivity())
                        if (addCartUtils != null && this@KtGoodsFragment2.view?.findViewById<View?>(R.id.iVCar) != null) {
                            addCartUtils?.animationEndListener = {
                                val scaleX = ObjectAnimator.ofFloat(
                                    this@KtGoodsFragment2.view?.findViewById<View>(R.id.iVCar), "scaleX", 1.0f, 1.5f, 1.0f
                                )
                                val scaleY = ObjectAnimator.ofFloat(
                                    this@KtGoodsFragment2.view?.findViewById<View>(R.id.iVCar), "scaleY", 1.0f, 1.5f, 1.0f
                                )
                                val animatorSet = AnimatorSet()
                                animatorSet.play(scaleX).with(scaleY)
                                animatorSet.duration = 200
                                animatorSet.start()
                            }
                            addCartUtils?.startAnimation(
                                view,
                                this@KtGoodsFragment2.view?.findViewById<View>(R.id.iVCar),
                                ""
                            )
                        }
                    }

                    override fun onStart() {
                        showWaitDialog()
                    }

                    override fun onComplete() {
                        hideWaitDialog()
                    }
                }, "商品详情",
                goods.activityLabel,
                position,
                0,
            )
        if (recommendCode != null && recommendCode != "") {
            addToCart.setRecommendCode(recommendCode)
        }
        addToCart.setBoughtInfo(goods.boughtInfo)
        addToCart.setBizType(goods.bizType)
        addToCart.send()
    }

    override fun addGoodsToCar(goods: Goods, position: Int, floor: Int) {
    }

    /**
     * Add-to-cart from the spec sheet. It remembers the spec as mSpuGoods, so later taps keep it.
     * A bizType other than 1000 goes to direct buy, through the coupon draw when a batchSafeId
     * exists, otherwise to the spec's route. For bizType 1000, a sold-out page that needs a
     * subscription subscribes instead of adding.
     */
    override fun onSpuGoodsAddCart(spuGoods: GoodsSpu, view: View) {
        if (!UserUtils.isLogin()) {
            LoginActivity.start(requireActivity())
            return
        }
        // Stored before the bizType branch, so even the direct-buy path keeps this spec as the
        // remembered one.
        mSpuGoods = spuGoods
        // Direct buy always returns here without going through addToCarForSpu.
        if (spuGoods.bizType != 1000) {
            val amount = mBottomInfo?.batchSafeId
            if (amount != null) {
                mCouponViewModel.requestAutoDrawCouponForDirectBuy(amount)
            } else {
                RouteNavigator.navigate(
                    requireContext(),
                    spuGoods.route
                )
            }
            return
        } else {
            val spuId: Int? = mGoodsDetail?.serviceAndSpu?.spuId
            val logContent =
                "item.productId:" + spuGoods.productId + "--- spuId:" + spuId
            Logger.e(logContent)
            // Uses the page's bottom-button flags, not the spec's own stock, to decide on
            // subscribing.
            if ((mBottomInfo != null && mBottomInfo!!.saleout) && mBottomInfo!!.needSubscribe) {
                if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                    NotificationTipDialog(requireContext()).show()
                } else {
                    memberViewModel.subscribeArrival(mProductId)
                }
                return
            }
        }
        // Reached only for bizType 1000 when no subscription branch returned.
        addToCarForSpu()
    }

    override fun onSpuGoodsGotoCar(spuGoods: GoodsSpu) {
        mSpuGoods = spuGoods
        gotoCar()
    }

    override fun onSpuGoodsCustomerService(spuGoods: GoodsSpu) {
        mSpuGoods = spuGoods
        gotoCustomerService()
    }

    /**
     * Turns the chosen spec into the page's product. Later fav, booking, similar-goods and cart
     * requests use its id, and the whole detail is reloaded.
     */
    override fun onCurSpuGoodsChange(spuGoods: GoodsSpu) {
        mSpuGoods = spuGoods
        mProductId = spuGoods.productId
        mIsCollected = spuGoods.isFav
        requestGoodsDetail()
    }

    /**
     * Stores the new fav state and posts CommonEvent(127) on the event bus.
     */
    override fun onFavStatusChange(isFav: Boolean) {
        mIsCollected = isFav
        EventBus.getDefault().post(
            CommonEvent(127)
        )
    }

    override fun onPopWindowHinde() {
        view?.findViewById<View>(R.id.V_bg_pop)!!.visibility = View.GONE
    }

    /**
     * Runs on the main thread. Code 203 refreshes the cart count for a logged-in user. Codes 235
     * to 240 are passed to the banner adapter as margin and timer changes, which do nothing before
     * the first banner exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: CommonEvent) {
        super.onEvent(event)
        if (event.code == 203 && UserUtils.isLogin()) {
            mCartViewModel.requestCartCount()
        }
        if (event.code == 235) {
            // mBannerAdapter is null until setBanner runs, so these events are ignored before
            // then.
            mBannerAdapter?.ImageHeightMargin(1)
        }
        if (event.code == 236) {
            mBannerAdapter?.ImageHeightMargin(0)
        }
        if (event.code == 237) {
            mBannerAdapter?.SetTimeGOne()
        }
        if (event.code == 238) {
            mBannerAdapter?.SetTimeVis()
        }
        if (event.code == 239) {
            mBannerAdapter?.changeTabMargin(false)
        }
        if (event.code == 240) {
            mBannerAdapter?.changeTabMargin(true)
        }
    }

    /**
     * Saves the top bar's current alpha so onResume can restore it, and dismisses any open
     * promotion popup.
     */
    override fun onPause() {
        super.onPause()
        // mTabAlpha keeps its -1 starting value until the first onPause.
        mTabAlpha = rlActionBar.background.alpha
        if (goodsSalesActivityPop != null && goodsSalesActivityPop!!.isShowing) {
            goodsSalesActivityPop!!.dismiss()
        }
        if (mPromotionAndCouponPop != null && mPromotionAndCouponPop!!.isShowing) {
            mPromotionAndCouponPop!!.dismiss()
        }
    }

    /**
     * Restores the saved top bar alpha, and retries a booking that was waiting for notification
     * permission. pageStartTime is also stamped here.
     */
    override fun onResume() {
        super.onResume()
        pageStartTime = System.currentTimeMillis()
        // -1 means the page was never paused, so the alpha set by onScrolled stays.
        if (mTabAlpha >= 0) {
            rlActionBar.background.alpha = mTabAlpha
        }
        // The flag is cleared before the check, so the retry is tried once. If notifications are
        // still off, nothing happens.
        if (appointNotify == 1) {
            appointNotify = 0
            if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                mGoodsViewModel.goodsAppoint(mProductId.toString())
            }
        }
    }

    /**
     * Cancels the countdown before super, so no tick or finish callback runs after the view is
     * destroyed, and then clears the placeholders.
     */
    override fun onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        // mPlaceHolder is lateinit, so this relies on initPlaceHolder having run in initWidget.
        removePlaceHolder()
        super.onDestroyView()
    }

    private var pageStartTime: Long = 0
    override fun OnGoto() {
    }

    private var isFirstCreate = false
    /**
     * Sends the two enter events in separate try blocks, so a failure of the first still lets the
     * second through.
     */
    private fun enterConformCommodity() {
        try {
            val properties = HashMap<String, Any>()
            properties["page"] = 41
            properties["prePosition"] = "相似商品浮层"
            properties["pageType"] = "商品"
            SensorsTracker.trackEventWithContext(
                mContext,
                "enterSimilarCommodity",
                SensorsTracker.mapToJsonWithModule(properties)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Knight.captureEvent(KnightEventBuilder().tag("Sensors").message("enterSimilarCommodity"))
        }

        // The second event adds the platform fields and uses its own page number.
        try {
            val properties = HashMap<String, Any>()
            properties["platformType"] = "Android"
            properties["platform"] = "1300"
            properties["page"] = 225
            properties["pageType"] = "商品"
            properties["prePosition"] = "相似商品浮层"
            SensorsTracker.trackEventWithContext(
                mContext,
                "enterSimilarItemsList",
                SensorsTracker.mapToJsonWithModule(properties)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Knight.captureEvent(KnightEventBuilder().tag("Sensors").message("enterSimilarItemsList"))
        }
    }

    /**
     * Opens the recipe list for this product in the in-app browser with the product name, then
     * tracks cookBookList with the recipe count and the pre position from the caller.
     */
    override fun gotoList(recipeCount: Int, pre: String) {
        SHActionBrowserFragmentInner.show(
            activity,
            "https://h5.example/recipe/#/recipeList/" + mProductId + "?productName=" + getProductName(),
            10001, "评论模块"
        )
        try {
            val properties = HashMap<String, Any>()
            properties["prePosition"] = pre
            properties["commodityName"] = getProductName()
            properties["page"] = 41
            properties["cookBookNumber"] = recipeCount
            properties["pageType"] = "商品"
            SensorsTracker.trackEventWithContext(
                activity,
                "cookBookList",
                SensorsTracker.mapToJsonWithModule(properties)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Knight.captureEvent(KnightEventBuilder().tag("Sensors").message("cookBookList"))
        }
    }

    /**
     * Opens one recipe in the in-app browser with this product's id and name, then tracks the
     * recipe's name and its rank.
     */
    override fun gotoDetail(recipeId: Int, name: String, position: Int) {
        SHActionBrowserFragmentInner.show(
            mContext,
            "https://h5.example/recipe/#/recipeDetail/" + recipeId + "?productId=" + mProductId + "&productName=" + getProductName(),
            10001, "评论模块"
        )
        try {
            var properties = HashMap<String, Any>()
            properties["prePosition"] = "商品详情"
            properties["commodityName"] = getProductName()
            properties["page"] = 41
            // Ranks start at 1, so position 0 is recorded as rank 1.
            properties["cookBookRank"] = position + 1
            val recipeName = StrUtils.notNull(name)
            properties["cookBookName"] = recipeName
            properties["pageType"] = "商品"
            SensorsTracker.trackEventWithContext(
                activity,
                "cookBookDetail",
                SensorsTracker.mapToJsonWithModule(properties)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Knight.captureEvent(KnightEventBuilder().tag("Sensors").message("cookBookDetail"))
        }

    }

    /**
     * Does nothing until the spec section has been added and mDetailAdapterIndex is no longer -1.
     * Otherwise it scrolls there and highlights the detail tab.
     */
    override fun OntopicClickListener() {
        if (mDetailAdapterIndex != -1) {
            (swipe_target.layoutManager as LinearLayoutManager?)?.apply {
                scrollToPositionWithOffset(mDetailAdapterIndex, mTopOffset)
            }
            switchTo(3)
        }

    }

    /**
     * 68 dp in pixels. It is the offset for tab jumps and the upper edge of the band onScrolled
     * uses to pick a tab.
     */
    private val mTopOffset = DensityUtils.dp2px(68f).toInt()

    /**
     * Starts true, so the first tap on rlShowOrHideSim hides the panel.
     */
    private var mSimilarGoodsIsShowing = true
    /**
     * Expands the similar-goods panel from 0 to 350 dp, shows the shadow behind it, and switches
     * the toggle icon and background. hideSimilar does the reverse.
     */
    fun showSimilar() {
        val height = DensityUtils.dp2px(350f).toInt()
        MyAnimationUtil.animateStatusBar(0, height, view?.findViewById<View>(R.id.unfold))
        mSimilarGoodsIsShowing = true
        view?.findViewById<View>(R.id.bg_shadow_similar_goods)!!.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.ivHideOrShow)!!.setImageResource(R.mipmap.details_icon_fold_bottom2)
        view?.findViewById<RelativeLayout>(R.id.rlShowOrHideSim)!!.background = null
        view?.findViewById<RelativeLayout>(R.id.rlShowOrHideSim)!!
            .setBackgroundResource(R.drawable.bg_radius_12_top_ffeebc)
    }

    /**
     * Collapses from 350 dp to 0 and gives the toggle a plain background colour instead of the
     * rounded drawable.
     */
    private fun hideSimilar() {
        val height = DensityUtils.dp2px(350f).toInt()
        MyAnimationUtil.animateStatusBar(height, 0, view?.findViewById<View>(R.id.unfold))
        mSimilarGoodsIsShowing = false
        view?.findViewById<View>(R.id.bg_shadow_similar_goods)!!.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.ivHideOrShow)!!.setImageResource(R.mipmap.details_icon_fold)
        view?.findViewById<RelativeLayout>(R.id.rlShowOrHideSim)!!.background = null
        view?.findViewById<RelativeLayout>(R.id.rlShowOrHideSim)!!.setBackgroundColor(Color.parseColor("#FFEEBC"))
    }

    /**
     * Requests similar goods for the current mProductId with the user's customerGuid. The answer
     * reaches the similarGoods observer.
     */
    open fun getSimilarGoods() {
        mGoodsViewModel.requestSimilarGoods(mProductId, 1, 9, UserUtils.getUser().customerGuid)
    }

    override fun item(position: Int) {
        GoodsRouter.show(requireActivity(), position, 14)
    }

    /**
     * Jumps to the spec section and highlights the detail tab, like the rlDetail tab but without
     * tracking.
     */
    override fun closeSpecification() {
        val layoutManager = swipe_target.layoutManager as LinearLayoutManager?
        switchTo(3)
        layoutManager?.scrollToPositionWithOffset(mDetailAdapterIndex, mTopOffset)
    }

    /**
     * The share dialog calls beginShare and endShare around its work, which show and hide the wait
     * dialog.
     */
    override fun beginShare() {
        showWaitDialog()
    }

    override fun endShare() {
        hideWaitDialog()
    }

    /**
     * Page properties for automatic screen tracking.
     */
    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("businessId", "3")
        properties.put("moduleId", "4")
        properties.put("routerId", "5")
        properties.put(
            "timestampNow",
            System.currentTimeMillis().toString()
        )
        // Combines the product id and the current search id. Id 123 with search id abc gives
        // ssuid=123&searchID=abc.
        properties.put("extra", "ssuid=$mProductId&searchID=${SensorsManager.getSearchID()}")
        return properties
    }

    /**
     * Attaches component properties to the tab, search, share, customer-service, fav and cart
     * views. sensorCart reads mCartCount when this runs, so calling it before the cart count
     * arrives records 0.
     */
    fun setViewProperties() {
        sensorTab()
        sensorSearch()
        sensorShare()
        SensorsViewHelper.setComponent(
            requireView().findViewById(R.id.llCustomerService),
            22
        )
        SensorsViewHelper.setComponent(
            requireView().findViewById(R.id.llFav),
            23
        )

        sensorCart()
    }

    fun sensorSearch() {
        val jsonObject = JSONObject()
        jsonObject.put("defaultWords", "")
        SensorsViewHelper.setComponent(
            requireView().findViewById(R.id.ivSearch),
            1,
            jsonObject
        )
    }

    fun sensorShare() {
        SensorsViewHelper.setComponent(
            requireView().findViewById(R.id.rlShare),
            40
        )
    }

    /**
     * A missing cart count is reported as 0.
     */
    private fun sensorCart() {
        val jsonObject = JSONObject()
        jsonObject.put("commodityNumber", mCartCount ?: 0)
        SensorsViewHelper.setComponent(
            requireView().findViewById(R.id.llGotoCar),
            9,
            jsonObject
        )
    }

    /**
     * Describes the buy button for tracking: product id, pre-sale flag, button name and search id.
     * The component is 11 when a subscription is needed and 24 otherwise. It is called at the
     * start of every active buy tap.
     */
    private fun sensorAddCart() {
        val jsonObject = JSONObject()
        jsonObject.put("ssuid", mProductId)
        // preSell true gives 1; false or unknown gives 0.
        jsonObject.put(
            "isAdvanceBooking",
            mBottomInfo?.preSell?.let { if (it) 1 else 0 } ?: 0)
        // A missing buttonType is looked up as 1.
        val currentAccount = mBottomInfo?.buttonType ?: 1
        jsonObject.put(
            "payButton",
            SensorsManager.getPayButtonName(currentAccount)
        )
        jsonObject.put("searchID", SensorsManager.getSearchID())
        SensorsViewHelper.setComponent(
            requireView().findViewById(R.id.lin_buy),
            if (mGoodsDetail?.bottomButton?.needSubscribe == true) 11 else 24, jsonObject
        )
    }

    /**
     * All four tabs share component 25.
     */
    private fun sensorTab() {
        SensorsViewHelper.setComponent(
            requireView().findViewById(R.id.rlProduce),
            25
        )
        SensorsViewHelper.setComponent(
            requireView().findViewById(R.id.rlEvaluate),
            25
        )
        SensorsViewHelper.setComponent(
            requireView().findViewById(R.id.layoutRecommend),
            25
        )
        SensorsViewHelper.setComponent(
            requireView().findViewById(R.id.rlDetail),
            25
        )
    }

    override fun onLoadMore() {}

    /**
     * These refresh header callbacks, like onLoadMore, are empty here.
     */
    override fun onPrepare() {}

    override fun onRelease() {}

    override fun onReset() {}

    companion object {
        const val ITEM_VIEW_TYPE_BANNER = 100
        const val ITEM_VIEW_TYPE_PRICE_BASE_INFO = 101
        const val ITEM_VIEW_TYPE_COUPON_PROMOTION = 102
        const val ITEM_VIEW_TYPE_SERVICE = 103
        const val ITEM_VIEW_TYPE_COMMENT = 104
        const val ITEM_VIEW_TYPE_RECOMMEND = 105
        const val ITEM_VIEW_TYPE_SPECIFICATION = 106
        const val ITEM_VIEW_TYPE_WEB_VIEW = 107
        const val ITEM_VIEW_TYPE_YOUR_WISH_DIVIDER = 108
        const val ITEM_VIEW_TYPE_YOUR_WISH = 109
        const val ITEM_VIEW_TYPE_NO_MORE = 110
    }

    /**
     * Each page keeps its own goods id, so a goods page opened on top leaves this one's alone.
     */
    var mProductId = 0
    private var categoryId = 0
    private var categoryName: String? = null
    private var commodityRank = 0
    private var goodCount = 0
    private var mSortType: String? = null
    /**
     * Holds the similar-goods add callback, which initWidget sets to this fragment.
     */
    var addICONCar: SimilaryProduceSubAdapter2.AddICONCar? = null
    private var isActivities = 0
    /**
     * Latest loaded detail. It is replaced on every answer to goodsDetail2 and is the source for
     * route, name, SPU id and coupon data.
     */
    var mGoodsDetail: GoodsDetail? = null
    /**
     * Offset from the previous scroll step, so onScrolled posts an event only when a threshold is
     * crossed.
     */
    private var mLastTouX = 0
    /**
     * Recommend code attached to the similar and guess-your-wish cart requests and passed to
     * SimilaryMoreFragment.
     */
    var recommendCode: String? = null
    /**
     * Recommend code from the arguments, attached only to callAddToCartApi requests.
     */
    private var initRecommendCode: String? = null
    /**
     * -1 until the first onPause saves the top bar's alpha.
     */
    private var mTabAlpha = -1
    private var mGoodCategoryInfo: GoodCategoryInfo? = null
    /**
     * Set once the offset passes 650 px and cleared below mTopOffset, so the far-scroll block runs
     * once per pass.
     */
    private var actionBarAll = false
    private var fromRecipeName //菜谱详情页过来的
            : String? = null
    private var isClickCollect //点击事件，点击收藏
            = false
    private var isClickCustomerService //点击事件，点击客服
            = false
    private var isClickService = false
    private var isClickWeight = false
    private var productOrder = 0
    /**
     * Number of sub-adapters added since the last clear. Section indices are taken from it as each
     * section is added.
     */
    var mAdapterCount = 0
    private var mBannerAdapter: GoodsDetailBannerInfoAdapter3? = null
    lateinit var mDelegateAdapter: SHDelegateAdapter
    private lateinit var viewPool: RecyclerView.RecycledViewPool
    private lateinit var mVirtualLayoutManager: VirtualLayoutManager
    /**
     * These indices stay -1 until their section is added. A reload that lacks a section does not
     * set them back to -1.
     */
    var mRecommendAdapterIndex = -1
    var mDetailAdapterIndex = -1
    private var mCommentAdapterIndex = -1
    private var mGuessYourWishDivider: GoodViewVerticalRecommendTitleAdapter? = null
    /**
     * Cached after the first fetch, so later sheet openings reuse it without a new request.
     */
    var mSpuGoodsList: SpuGoodsList? = null
    /**
     * The spec used for cart, customer-service and car actions. It is remembered across reloads
     * and decides which tag starts selected.
     */
    private var mSpuGoods: GoodsSpu? = null
    /**
     * Becomes true only when the slide-up ends and false only when the slide-down ends.
     */
    private var bottomViewShow = false
    private var buyTimes = 0
    /**
     * The detail's bottom button, replaced on each load. Its active, canBuy, actionType,
     * needSubscribe and batchSafeId fields steer the buy flow.
     */
    var mBottomInfo: GoodsDetail.BottomButton? = null //购买按钮
    private var isShared = false


}
/**
 * Each property finds its view again on every access through requireView, which throws
 * IllegalStateException when the fragment has no view. They are private to this file.
 */
private val KtGoodsFragment2.V_bg_pop get() = requireView().findViewById<android.view.View>(R.id.V_bg_pop)
private val KtGoodsFragment2.amount get() = requireView().findViewById<android.widget.TextView>(R.id.amount)
private val KtGoodsFragment2.bg_shadow_similar_goods get() = requireView().findViewById<android.view.View>(R.id.bg_shadow_similar_goods)
private val KtGoodsFragment2.btnAdd get() = requireView().findViewById<android.widget.ImageView>(R.id.btnAdd)
private val KtGoodsFragment2.btnReduce get() = requireView().findViewById<android.widget.ImageView>(R.id.btnReduce)
private val KtGoodsFragment2.error_layout get() = requireView().findViewById<com.quarefen.tastyfood.widget.EmptyLayout2>(R.id.error_layout)
private val KtGoodsFragment2.et_num get() = requireView().findViewById<android.widget.TextView>(R.id.et_num)
private val KtGoodsFragment2.ivCloseIcon get() = requireView().findViewById<android.widget.ImageView>(R.id.ivCloseIcon)
private val KtGoodsFragment2.ivFav get() = requireView().findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.ivFav)
private val KtGoodsFragment2.ivGotoTop get() = requireView().findViewById<android.widget.ImageView>(R.id.ivGotoTop)
private val KtGoodsFragment2.ivSearch get() = requireView().findViewById<android.widget.ImageView>(R.id.ivSearch)
private val KtGoodsFragment2.layoutPlaceHolder get() = requireView().findViewById<android.view.View>(R.id.layoutPlaceHolder)
private val KtGoodsFragment2.layoutRecommend get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.layoutRecommend)
private val KtGoodsFragment2.lin_buy get() = requireView().findViewById<android.widget.LinearLayout>(R.id.lin_buy)
private val KtGoodsFragment2.lin_good_bottom get() = requireView().findViewById<android.widget.LinearLayout>(R.id.lin_good_bottom)
private val KtGoodsFragment2.llCustomerService get() = requireView().findViewById<android.widget.LinearLayout>(R.id.llCustomerService)
private val KtGoodsFragment2.llFav get() = requireView().findViewById<android.widget.LinearLayout>(R.id.llFav)
private val KtGoodsFragment2.llGotoCar get() = requireView().findViewById<android.widget.LinearLayout>(R.id.llGotoCar)
private val KtGoodsFragment2.llNavWrap get() = requireView().findViewById<android.view.View>(R.id.llNavWrap)
private val KtGoodsFragment2.llShowSimli get() = requireView().findViewById<android.view.View>(R.id.llShowSimli)
private val KtGoodsFragment2.llSimilaryMore get() = requireView().findViewById<android.view.View>(R.id.llSimilaryMore)
private val KtGoodsFragment2.rlActionBar get() = requireView().findViewById<android.view.View>(R.id.rlActionBar)
private val KtGoodsFragment2.rlBack get() = requireView().findViewById<android.view.View>(R.id.rlBack)
private val KtGoodsFragment2.rlDetail get() = requireView().findViewById<android.view.View>(R.id.rlDetail)
private val KtGoodsFragment2.rlEvaluate get() = requireView().findViewById<android.view.View>(R.id.rlEvaluate)
private val KtGoodsFragment2.rlProduce get() = requireView().findViewById<android.view.View>(R.id.rlProduce)
private val KtGoodsFragment2.rlShare get() = requireView().findViewById<android.view.View>(R.id.rlShare)
private val KtGoodsFragment2.rlShowOrHideSim get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.rlShowOrHideSim)
private val KtGoodsFragment2.swipeToLoadLayout get() = requireView().findViewById<com.aspsine.swipetoloadlayout.SwipeToLoadLayout>(R.id.swipeToLoadLayout)
private val KtGoodsFragment2.swipe_refresh_header get() = requireView().findViewById<android.view.View>(R.id.swipe_refresh_header)
private val KtGoodsFragment2.swipe_target get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.swipe_target)
private val KtGoodsFragment2.tgSPU get() = requireView().findViewById<com.quarefen.tastyfood.widget.TagGroup>(R.id.tgSPU)
private val KtGoodsFragment2.tvSimilayMore get() = requireView().findViewById<android.view.View>(R.id.tvSimilayMore)
private val KtGoodsFragment2.vBottom get() = requireView().findViewById<android.view.View>(R.id.vBottom)
