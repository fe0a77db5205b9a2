package com.quarefen.tastyfood.events

/**
 * The app's EventBus event that carries an int code is unnamed.CodeValue (the base screens'
 * onEvent takes it); the card picker names it CommonEvent.
 */
typealias CommonEvent = unnamed.CodeValue
