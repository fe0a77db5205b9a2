/*
 * Lists the user's regular-purchase goods through BaseGeneralRecyclerFragment. onRefresh requests
 * a page with the base class's pageIndex and pageSize, and parseResponse turns the reply into a
 * RegularPurchaseListDTOList. createAdapter builds a PurChaseListDetailsKotlinAdapter that reports
 * back to this fragment as its OnReminderListener. Through that listener, state asks for a
 * product's subscription state and change subscribes to it. Both end in the adapter's changeState,
 * so the row follows the server's answer.
 */
package com.quarefen.tastyfood.fragments.kotlin

import android.content.Context
import android.widget.Toast
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.kotlin.PurChaseListDetailsKotlinAdapter
import com.quarefen.tastyfood.api.ApiCallback
import com.quarefen.tastyfood.api.ApiRequests
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment
import com.quarefen.tastyfood.bean.ListEntity
import com.quarefen.tastyfood.bean.RegularPurchaseListDTO
import com.quarefen.tastyfood.bean.RegularPurchaseListDTOList
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.bean.SubscribleList
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.UrlRouter

/**
 * 常购清单: the goods the user buys regularly, page by page, with arrival reminders for sold-out
 * goods.
 */
class PurChaseListDetailsKotlinFragment : BaseGeneralRecyclerFragment<RegularPurchaseListDTO>(),
    PurChaseListDetailsKotlinAdapter.OnReminderListener {

    companion object {
        /**
         * source: 0 from the category tab, 1 from the order list.
         */
        fun show(context: Context, source: Int) {
            UrlRouter.startSimpleBack(context, SimpleBackPage.USER_PURSHACE_LIST)
        }

        fun start(context: Context, source: Int) {
            show(context, source)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_purchase_details

    override fun onRefresh() {
        // The base class's requestCallback receives the reply and hands it to parseResponse.
        ApiRequests.requestRegularPurchaseList(requestCallback, activity, pageIndex, pageSize)
    }

    override fun parseResponse(responseString: String?, queueIndex: Int): ListEntity<RegularPurchaseListDTO>? {
        return GsonUtils2.fromJson(RegularPurchaseListDTOList::class.java, responseString)
    }

    override fun createAdapter(): BaseRecyclerAdapter<RegularPurchaseListDTO> {
        // The callbacks below cast adapter to PurChaseListDetailsKotlinAdapter, so this must keep
        // returning that type.
        return PurChaseListDetailsKotlinAdapter(this, this, null)
    }

    /**
     * One callback serves every state call; each reply names its own ssuId, so the right row is
     * updated whichever request it answers.
     */
    private val subscribeStateCallback = object : ApiCallback() {
        override fun onSuccess(result: String?) {
            // The raw reply is wrapped as an object with a list field so it parses as
            // SubscribleList, e.g. [{ssuId 12, subscribed}] leads to changeState(12, true). An
            // unparsable reply or an empty list returns with no change.
            val subscribleList = GsonUtils2.fromJson(SubscribleList::class.java, "{list:$result}")
            val state = subscribleList?.list?.firstOrNull() ?: return
            (adapter as PurChaseListDetailsKotlinAdapter).changeState(state.ssuId, state.isSubscribe)
        }
    }

    override fun state(productId: Int) {
        ApiRequests.requestSubscribeState(subscribeStateCallback, activity, productId)
    }

    override fun change(productId: Int, name: String) {
        ApiRequests.subscribeProduct(object : ApiCallback() {
            override fun onSuccess(result: String?) {
                Toast.makeText(activity, "订阅成功,商品到货会通过消息通知您~", Toast.LENGTH_SHORT).show()
                (adapter as PurChaseListDetailsKotlinAdapter).changeState(productId, true)
            }

            override fun onFailure(errCode: Int, exMessage: String?, httpCode: Int) {
                // This server message means the product is already subscribed, so the row is still
                // marked subscribed; the message is shown either way, with fallback text when it
                // is null.
                if (exMessage == "用户已订阅") {
                    (adapter as PurChaseListDetailsKotlinAdapter).changeState(productId, true)
                }
                Toast.makeText(activity, exMessage ?: "订阅失败，请检查网络重试~", Toast.LENGTH_SHORT).show()
            }
        }, activity, productId)
    }
}
