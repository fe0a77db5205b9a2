package com.quarefen.tastyfood.service;

import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.UserCart;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DialogResultListener;

/**
 * Before settling, compares the goods the user chose in the cart on screen with the same cart just
 * fetched again. It reports whether a chosen item's price changed and whether a chosen item can no
 * longer be bought, with a message for each.
 */
public class CartChangeChecker {

    private final UserCart shownCart;
    private final UserCart freshCart;
    private final DialogResultListener listener;

    public CartChangeChecker(UserCart shownCart, UserCart freshCart, DialogResultListener listener) {
        this.shownCart = shownCart;
        this.freshCart = freshCart;
        this.listener = listener;
    }

    public void validateCart() {
        // getWillBuyGoods walks the list getActivities() builds; the cart on screen has built it.
        freshCart.getActivities();
        List<Goods> chosen = shownCart.getWillBuyGoods();
        Map<Integer, Goods> fresh = new HashMap<>();
        for (Goods goods : freshCart.getWillBuyGoods()) {
            fresh.put(goods.getProductId(), goods);
        }
        boolean priceChanged = false;
        boolean offShelf = false;
        StringBuilder offShelfNames = new StringBuilder();
        for (Goods goods : chosen) {
            Goods now = fresh.get(goods.getProductId());
            if (now == null) {
                offShelf = true;
                if (offShelfNames.length() > 0) {
                    offShelfNames.append("、");
                }
                offShelfNames.append(goods.getProductName());
            } else if (now.getPeriodMoney() != goods.getPeriodMoney()) {
                priceChanged = true;
            }
        }
        String priceTip = "购物车中部分商品价格有变动，是否继续结算？";
        String shelfTip = "商品" + offShelfNames + "已下架或售罄，将不参与本次结算";
        listener.onConfirm(priceChanged, offShelf, priceTip, shelfTip);
    }
}
