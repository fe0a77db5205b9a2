/*
 * Lists the cards a user can or cannot apply to an order being submitted, and lets the user toggle
 * which usable cards to apply. Arguments packed by getBundle are read back in initBundle.
 * onRefresh sends one card request, and parseResponse keeps either the usable or the unusable
 * group, chosen by the page type. Selection state lives in mOrderPayCardWrapper: a sticky
 * OrderPayCardWrapper event seeds it, onCheck changes it, and the OK button posts it back through
 * EventBus. A limit-detail request can show a dialog whose confirm action unchecks cart items; on
 * success it posts CommonEvent(130) and closes the activity.
 */
package com.quarefen.tastyfood.fragments.kotlin

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.kotlin.SubmitOrderSelectCardAdapter
import com.quarefen.tastyfood.adapter.widget.ListMessageAdapter
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.api.ApiCallback as CallBack
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment
import com.quarefen.tastyfood.bean.ListEntity
import com.quarefen.tastyfood.bean.NewOrderPayCardInfo
import com.quarefen.tastyfood.bean.OrderAccountCardsList
import com.quarefen.tastyfood.bean.OrderPayCardInfo
import com.quarefen.tastyfood.bean.OrderPayCardListInfo
import com.quarefen.tastyfood.bean.OrderPayCardWrapper
import unnamed.CommonEvent
import com.quarefen.tastyfood.fragments.AccountCardsRecordFragment
import com.quarefen.tastyfood.fragments.UserSubmitOrderSelectedAccountCardsFragment
import com.quarefen.tastyfood.fragments.submit_order.SubmitOrderSensorDataHelper
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker
import com.quarefen.tastyfood.util.DialogUtil
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.AccountCardsDialog
import com.quarefen.tastyfood.widget.ListMessageDialog
import com.quarefen.tastyfood.widget.SelectorDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own adapter listener, so the adapter's check, record, limit and limit-detail taps
 * arrive at onCheck, onRecord, onLimit and onLimitDetail below.
 */
class SubmitOrderSelectCardFragment : BaseGeneralRecyclerFragment<OrderPayCardInfo>(),
    SubmitOrderSelectCardAdapter.CardOperationListener {

    /**
     * Stays -1 only until initBundle runs; a bundle without this key sets it to 0. It is passed
     * unchanged to both the card list request and the limit-detail request.
     */
    private var mFlag = -1

    private var mUniqueId = ""
    /**
     * Holds CAN_USE_PAGE or CAN_NOT_USE_PAGE and decides both whether the OK button shows and
     * which response group parseResponse returns.
     */
    private var mPageType: Int = CAN_USE_PAGE

    /**
     * Shared selection state for this page: the sticky event sets the deduction cap and seeds the
     * selected cards, onCheck edits them, parseResponse reads them to pre-check cards and the OK
     * button posts them.
     */
    private var mOrderPayCardWrapper = OrderPayCardWrapper()
    /**
     * A bundle that lacks the order type or product source key sets these to 0 in initBundle, not
     * to the 1000 or 1 given here.
     */
    private var mOrderType: Int = 1000
    private var mProductSource: Int = 1

    /**
     * Handles the reply to onLimitDetail's request.
     */
    private val accountCardsNotBuyCallback = object : CallBack() {
        override fun onSuccess(data: String) {
            // The raw reply is wrapped as {SourceData:...} before parsing, so the payload is read
            // as the SourceData field of OrderAccountCardsList.
            val list = GsonUtils2.fromJson(
                OrderAccountCardsList::class.java,
                "{SourceData:$data}"
            )
            val dialog: AccountCardsDialog = AccountCardsDialog(mContext, list)
            // The right button sends every listed item as unchecked in a single selectCartGoods
            // call; selectGoodCallBack then closes this screen if that call succeeds.
            dialog.RightONCLickListen { view ->
                val cartItems: MutableList<Map<String, Any?>> =
                    ArrayList<Map<String, Any?>>()
                // For two items with ids 5 and 8, cartItems becomes [{cartId:5, checked:false},
                // {cartId:8, checked:false}].
                for (item in list.list) {
                    val map: MutableMap<String, Any?> = HashMap<String, Any?>()
                    map["cartId"] = item.id
                    map["checked"] = false
                    cartItems.add(map)
                }
                dialog.dismiss()
                ApiRequests.selectCartGoods(selectGoodCallBack, cartItems)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            dialog.show()
        }
    }

    companion object {
        /**
         *   可使用的订单页
         */
        const val CAN_USE_PAGE = 1

        /**
         *   不可使用的订单页
         */
        const val CAN_NOT_USE_PAGE = 2


        private const val BUNDLE_KEY_FLAG = "submit_order_select_card_fragment_key_flag"
        private const val BUNDLE_KEY_UNIQUE_ID = "submit_order_select_card_fragment_key_unique_id"
        private const val BUNDLE_KEY_PAGE_TYPE = "submit_order_select_card_fragment_key_page_type"
        private const val BUNDLE_KEY_ORDER_TYPE = "submit_order_select_card_fragment_key_order_type"
        private const val BUNDLE_KEY_PRODUCT_SOURCE = "submit_order_select_card_fragment_key_product_source"


        /**
         * Builds the arguments that initBundle reads, so both must use the same keys; pageType
         * defaults to the usable-cards page.
         */
        fun getBundle(flag: Int, uniqueId: String, orderType: Int, productSource: Int, pageType: Int = CAN_USE_PAGE): Bundle{
            val bundle = Bundle()
            bundle.putInt(BUNDLE_KEY_FLAG, flag)
            bundle.putString(BUNDLE_KEY_UNIQUE_ID, uniqueId)
            bundle.putInt(BUNDLE_KEY_PAGE_TYPE, pageType)
            bundle.putInt(BUNDLE_KEY_ORDER_TYPE, orderType)
            bundle.putInt(BUNDLE_KEY_PRODUCT_SOURCE, productSource)
            return bundle
        }

    }

    /**
     * Reads values only when a bundle is given, otherwise the field defaults stay. The unique id
     * falls back to an empty string and the page type to CAN_USE_PAGE, but the other int keys read
     * as 0 when absent.
     */
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        if (bundle != null) {
            mFlag = bundle.getInt(BUNDLE_KEY_FLAG)
            mUniqueId = bundle.getString(BUNDLE_KEY_UNIQUE_ID, "")
            mPageType = bundle.getInt(BUNDLE_KEY_PAGE_TYPE, CAN_USE_PAGE)
            mOrderType = bundle.getInt(BUNDLE_KEY_ORDER_TYPE)
            mProductSource = bundle.getInt(BUNDLE_KEY_PRODUCT_SOURCE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvOK = requireView().findViewById<TextView>(R.id.tvOK)
        // Posts the list built from the wrapper's current selection and then finishes the host
        // activity, so every card choice must already be in the wrapper at this point.
        tvOK.setOnClickListener {
            EventBus.getDefault().post(mOrderPayCardWrapper.initSubmitCalculateCardList())
            activity?.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Only the usable-cards page can confirm a selection; the unusable page hides the button.
        if (mPageType == CAN_USE_PAGE) {
            requireView().findViewById<TextView>(R.id.tvOK).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tvOK).visibility = View.GONE
        }
    }

    override fun onRefresh() {
        // Both pages send the same request. parseResponse picks the canUse or canNotUse part by
        // mPageType.
        ApiRequests.requestGroupCards(setLoadMoreEnabled(false),mFlag, mUniqueId, mOrderType, mProductSource)
    }

    /**
     * Shows the error text in a dialog with only a right button, which just dismisses it; the
     * message goes through safeString first and is also passed to popReminder.
     */
    override fun onRequestError(error: Int, message: String?) {
        val dialog: SelectorDialog = DialogUtil.createSelectorDialog(mContext)
        dialog.setTitleText("温馨提示")
        dialog.hideLeftButton()
        dialog.setMessageText(StringUtils2.safeString(message))
        dialog.setMybtnRightOnClickListener {
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        dialog.show()
        SubmitOrderSensorDataHelper.popReminder(message)
    }

    /**
     * Parses the whole response once and returns only the first group of the side that matches
     * mPageType. When that side has no groups, the returned list keeps the default list of a new
     * OrderPayCardListInfo.
     */
    override fun parseResponse(
        json: String?,
        queueIndex: Int
    ): ListEntity<OrderPayCardInfo> {
        var cardLimitListData: NewOrderPayCardInfo
        cardLimitListData = GsonUtils2.fromJson(
            NewOrderPayCardInfo::class.java,
            json
        )
        if (mPageType == CAN_USE_PAGE) {
            val cardLimitList = OrderPayCardListInfo()
            if (cardLimitListData.canUse.size > 0) {
                cardLimitList.list = cardLimitListData.canUse.get(0).getItems()
            }
            // Re-marks any card whose cardId is already in the wrapper's selection, so cards
            // chosen before a reload, or handed in by the sticky event, appear checked.
            mOrderPayCardWrapper.selectedCardList?.forEach {
                cardLimitList.list.forEach { card ->
                    if (card.cardId == it.cardId) {
                        card.isSelected = true
                    }
                }
            }
            return cardLimitList
        }
        // Cards on the unusable page are never marked as selected.
        val cardLimitList = OrderPayCardListInfo()
        if (cardLimitListData.canNotUse.size > 0) {
            cardLimitList.list = cardLimitListData.canNotUse.get(0).getItems()
        }

        return cardLimitList
    }

    /**
     * Sticky, so a wrapper posted before this fragment subscribed is still delivered; removing it
     * afterwards stops the same event from reaching later subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventOrderPayCardInfo(event: OrderPayCardWrapper) {
        mOrderPayCardWrapper.canDeductionMoney = event.canDeductionMoney
        if (event.selectedCardList != null && event.selectedCardList.isNotEmpty()) {
            // Copies each incoming card into a new OrderPayCardInfo holding only its id, selected
            // flag, active money and usable flag, and appends it to the existing selection; a null
            // or empty incoming list leaves the selection unchanged.
            event.selectedCardList?.forEach {
                val card = OrderPayCardInfo()
                card.cardId = it.cardId
                card.isSelected = it.isSelected
                card.activeMoney = it.activeMoney
                card.isCanUse = it.isCanUse
                mOrderPayCardWrapper.selectedCardList.add(card)
            }
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: CommonEvent) {
        super.onEvent(event)
        // Every event goes to the base class first; code 214 also reloads the card list.
        if (event.code == 214) {
            refresh()
        }
    }

    override fun createAdapter(): BaseRecyclerAdapter<OrderPayCardInfo> {
        return SubmitOrderSelectCardAdapter(this, this)
    }

    /**
     * Taps on cards that are not usable do nothing. Selecting is refused with a toast once the cap
     * is reached: with canDeductionMoney 50 and selectedCardMoney 50 the card stays unchecked,
     * while with 30 already selected it is added. In every usable case the wrapper then recomputes
     * freeze money and the row is redrawn.
     */
    override fun onCheck(card: OrderPayCardInfo, position: Int) {
        if (card.isCanUse) {
            if (!card.isSelected) {
                if (mOrderPayCardWrapper.canDeductionMoney <= mOrderPayCardWrapper.selectedCardMoney) {
                    CoroutineScope(Dispatchers.Main).launch {
                        AppContext.showToast("订单金额已全部抵扣，去提交订单吧！")
                    }
                } else {
                    mOrderPayCardWrapper.selectedCardList.add(card)
                    card.isSelected = true
                }
            } else {
                card.isSelected = false
                // Replaces the list with a filtered copy, which drops every entry with this
                // cardId, duplicates included.
                mOrderPayCardWrapper.selectedCardList =
                    mOrderPayCardWrapper.selectedCardList.filter { it.cardId != card.cardId }
            }
            mOrderPayCardWrapper.formatCardFreezeMoney()
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * An analytics failure is caught and logged, so the record page still opens.
     */
    override fun onRecord(card: OrderPayCardInfo) {
        try {
            val sensorDataParams: MutableMap<String, Any> = HashMap()
            sensorDataParams.put("pageType", "结算")
            sensorDataParams.put("prePosition", "提交订单-选择粮票")
            sensorDataParams.put("page", 28)
            sensorDataParams["specialTopic"] = 0
            sensorDataParams["activity"] = 0
            sensorDataParams["foodStampNo"] = card.getCardNo()
            SensorsTracker.trackEvent(
                "foodStampConsumption",
                SensorsTracker.mapToJsonWithModule(sensorDataParams)
            )
        } catch (e: java.lang.Exception) {
            Log.e("foodStampConsumption", e.message)
        }
        // Opens the record page for this card with its id, number and money.
        AccountCardsRecordFragment.start(
            activity,
            card.cardId, card.cardNo, card.cardMoney
        )
    }

    /**
     * Shows the card's limitDescription as the only entry of a list dialog.
     */
    override fun onLimit(card: OrderPayCardInfo) {
        val listDialog = ListMessageDialog(activity)
        listDialog.setTitleText("使用说明")
        val messages: MutableList<ListMessageAdapter.ListMessageItem> = ArrayList()
        messages.add(ListMessageAdapter.ListMessageItem(card.limitDescription))
        listDialog.setMessages(messages)
        listDialog.show()
    }

    override fun onLimitDetail(cardId: Int) {
        // Sends the same identifiers as the card list request plus this card's id;
        // accountCardsNotBuyCallback handles the reply.
        ApiRequests.requestOrderAccountCardsNotBuy(accountCardsNotBuyCallback, mFlag, mUniqueId, cardId, mOrderType, mProductSource)
    }

    override fun getNoDataResId(): Int {
        return R.mipmap.empty_shopcard
    }

    override fun getNoDataText(): String? {
        return "亲，没有粮票哦~"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_cards_order_selected
    }

    /**
     * Pull-to-refresh is off; on this page a reload is triggered by the 214 event calling
     * refresh().
     */
    override fun isRefreshEnabled(): Boolean {
        return false
    }

    /**
     * Handles the reply to the cart update sent from the limit-detail dialog.
     */
    private val selectGoodCallBack = object : CallBack() {
        override fun onSuccess(data: String) {
            // On success it sets the static orderSubmitted flag, posts CommonEvent(130) and
            // finishes the activity; on failure it only shows the server message in a toast, and
            // the screen stays open.
            UserSubmitOrderSelectedAccountCardsFragment.orderSubmitted = true
            EventBus.getDefault()
                .post(CommonEvent(130))
            activity?.finish()
        }

        override fun onFailure(code: Int, msg: String, index: Int) {
            AppContext.showToast(msg)
        }
    }


}
