package unnamed

/**
 * The app's EventBus event that carries an int code is CodeValue (the base screens' onEvent
 * takes it); the Kotlin pages name it CommonEvent.
 */
typealias CommonEvent = CodeValue
