/*
 * Non-instantiable helper whose identity method returns its argument unchanged, including null.
 */
package unnamed;

public final class StringPassthrough {

	private StringPassthrough() {
	}

	public static String identity(String string) {
		return string;
	}

}
