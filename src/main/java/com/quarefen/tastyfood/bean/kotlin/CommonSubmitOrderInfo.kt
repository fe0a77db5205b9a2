package com.quarefen.tastyfood.bean.kotlin

/**
 * The answer of common-trade/initialize, the check made before an order of a type and product
 * source is placed: its sections, the first of which carries the receiver's address.
 */
class CommonSubmitOrderInfo(var sections: List<Section>? = null) {

    class Section(var modules: Modules? = null)

    class Modules(var address: Address? = null)
}
