package com.quarefen.tastyfood.bean.kotlin

/**
 * The answer of common-trade/initialize, the check made before an order of a type and product
 * source is placed; no page reads any of its fields yet.
 */
class CommonSubmitOrderInfo
