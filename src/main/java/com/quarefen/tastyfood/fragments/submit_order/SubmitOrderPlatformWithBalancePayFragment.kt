package com.quarefen.tastyfood.fragments.submit_order

import android.content.Context
import android.os.Bundle
import com.quarefen.tastyfood.bean.SimpleBackPage
import com.quarefen.tastyfood.bean.UserCart
import com.quarefen.tastyfood.fragments.UserSubmitOrderFragment
import com.quarefen.tastyfood.util.UrlRouter
import org.greenrobot.eventbus.EventBus

/**
 * Submit-order page opened from the cart, from H5 and by route 1042 (page 137). It is the
 * submit-order page of UserSubmitOrderFragment, which builds the order from the cart's selected
 * goods on the server.
 */
class SubmitOrderPlatformWithBalancePayFragment : UserSubmitOrderFragment() {

    companion object {
        /** Order type and product source of an order from the cart (route 1042's defaults). */
        const val ORDER_TYPE_NORMAL = 3130
        const val BALANCE_PAY = 7

        fun buildArgs(orderType: Int, productSource: Int, products: String): Bundle {
            // The cart posts itself (sticky) before it opens this page; its totals fill the goods rows.
            val cart = EventBus.getDefault().getStickyEvent(UserCart::class.java)
                ?: return createBundle(false, 0, 0.0, products)
            return createBundle(cart.isHasFrozen(), cart.getUserCartWillBuyNum(), cart.getTotalAmt(), products)
        }

        @JvmStatic
        fun show(context: Context, orderType: Int, productSource: Int, products: String) {
            UrlRouter.startSimpleBackActionBar(context, SimpleBackPage.SUBMIT_ORDER_PLATFORM_WITH_BALANCE_PAY,
                    buildArgs(orderType, productSource, products))
        }

        fun show4(context: Context, orderType: Int, productSource: Int, products: String) {
            show(context, orderType, productSource, products)
        }
    }
}
