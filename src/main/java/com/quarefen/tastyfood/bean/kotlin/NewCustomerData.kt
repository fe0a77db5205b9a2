package com.quarefen.tastyfood.bean.kotlin

/**
 * The answer of newCustomer/showNewCustomerFloor in its envelope: the new-customer floor of the
 * home page, null when the customer is not new.
 */
data class NewCustomerData(
    val Error: Int = 0,
    val Message: String? = null,
    val Data: Any? = null
)
