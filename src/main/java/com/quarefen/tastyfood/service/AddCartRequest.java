package com.quarefen.tastyfood.service;

import android.content.Context;

import com.quarefen.tastyfood.bean.ProductAddCart;

import java.util.List;

/**
 * The add-to-cart request of AddCartService under the name its callers use.
 */
public class AddCartRequest extends AddCartService {

    public AddCartRequest(Context context, List<ProductAddCart> products, AddCartCallback callback,
              String prePosition, String sourceLabel, int commodityRank, int buyTimes) {
        super(context, products, callback, prePosition, sourceLabel, commodityRank, buyTimes);
    }
}
