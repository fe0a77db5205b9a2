package com.quarefen.tastyfood.mvvm.network.body

/**
 * Body of the subscribe-state query: the ssu ids joined with commas.
 */
class SsuIdsBody(val ssuIds: String)
