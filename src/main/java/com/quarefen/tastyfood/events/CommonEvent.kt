package com.quarefen.tastyfood.events

/**
 * An event posted through EventBus that carries only a code telling subscribers what happened
 * (214 reloads the order page's card list).
 */
data class CommonEvent(val code: Int)
