package com.quarefen.tastyfood.service;

/**
 * Add-to-cart callback of the goods lists: a RequestCallback under the name its subclasses use.
 */
public abstract class CartAddGoodsCallBack extends RequestCallback {
}
