package unnamed

/** Settings of the exposure reports: with expoDebugMode every step of ExpoHelper is logged. */
object ExpoConstants {
    @JvmField
    var expoDebugMode = false
}
