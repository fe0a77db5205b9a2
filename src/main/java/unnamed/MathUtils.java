package unnamed;

/**
 * Number helpers for pixel sizes.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /** The nearest whole number, halves rounded up: 33.0 gives 33, 2.5 gives 3. */
    public static int toRoundedInt(float value) {
        return Math.round(value);
    }
}
