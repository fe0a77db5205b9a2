/*
 * Adapts AddCartCallback to the RequestCallback that AddToCartRequest expects: an anonymous
 * RequestCallback forwards each of its four hooks to the same-named method of callback. The
 * setters pass their values on to parent setters under other names. execute and send both call
 * submit and return this, so calls can be chained.
 */
package com.quarefen.tastyfood.service;

import android.content.Context;

import com.quarefen.tastyfood.bean.ProductAddCart;

import java.util.List;

/**
 * Add-to-cart request taking an AddCartCallback: the request of AddToCartRequest, with the
 * recommendation code sent as its mark code.
 */
public class AddCartService extends AddToCartRequest {

    private int buyCount;

    public AddCartService(Context context, List<ProductAddCart> products, final AddCartCallback callback,
                          String prePosition, String sourceLabel, int commodityRank, int buyTimes) {
        // callback is captured by the adapter; if it is null, the first hook that is called
        // throws.
        super(context, products, new RequestCallback() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }

            @Override
            public void onFailure(String errMsg) {
                callback.onFailure(errMsg);
            }
        }, prePosition, sourceLabel, commodityRank, buyTimes);
    }

    public void setRecommendCode(String recommendCode) {
        setMarkCode(recommendCode);
    }

    public void setBoughtInfo(String boughtInfo) {
        setSalesNumberLabel(boughtInfo);
    }

    public void setBizType(int bizType) {
        setOrderType(bizType);
    }

    public AddCartService setBuyCount(int buyCount) {
        this.buyCount = buyCount;
        return this;
    }

    public AddCartService execute() {
        submit();
        return this;
    }

    public AddCartService send() {
        // Another name for execute.
        return execute();
    }
}
