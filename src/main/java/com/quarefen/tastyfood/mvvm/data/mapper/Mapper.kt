package com.quarefen.tastyfood.mvvm.data.mapper

/**
 * Turns a server entity into the models a screen shows.
 */
interface Mapper<I, O> {
    fun map(input: I): O
}
