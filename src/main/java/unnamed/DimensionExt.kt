package unnamed

import kotlin.math.roundToInt

/**
 * A length already in pixels (dp times density), rounded to the nearest whole pixel.
 */
fun Float.roundToPx(): Int = roundToInt()
