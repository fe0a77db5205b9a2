package unnamed;

public class StringUtils3 {
	/**
	 * <p>
	 * Returns {@code true}, iff  {@code input == null || input.length() <= 0}, 
	 * or {@code false} otherwise.
	 * </p>
	 * <p>
	 * <b>Usage:</b>
	 * <pre>{@code
	 * 
	 * if (StringUtils3.isEmpty(a)) {...}
	 * 
	 * }</pre>
	 * </p>
	 * @param input an input string.
	 * @return whether argument is {@code null} or empty
	 */
	public final static boolean isEmpty(final String input) {
		// Null is checked first to avoid a NullPointerException. Length is never negative, so this
		// is an empty test.
		return null == input || input.length() <= 0;
	}
}
