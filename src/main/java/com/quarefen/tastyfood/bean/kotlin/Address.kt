package com.quarefen.tastyfood.bean.kotlin

/** The address module of a submit-order section: its title and who receives the order where. */
class Address(var title: String? = null, var receiver: Receiver? = null) {

    class Receiver(var name: String? = null, var address: String? = null, var default: Boolean? = null)
}
