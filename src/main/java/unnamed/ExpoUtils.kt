package unnamed

import java.util.Random

/** Ids of the home floors' exposures: a random base that the floor adds its number and id to. */
object ExpoUtils {
    private val random = Random()

    fun generateRandomInt(): Int = random.nextInt(1000000)
}
