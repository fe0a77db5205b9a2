// Stand-in for KJFrame's org.kymjs.kjframe.utils.StringUtils (KJFrame is not served).
package org.kymjs.kjframe.utils;

import java.util.regex.Pattern;

public final class StringUtils {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private StringUtils() {
    }

    /** true for null, "" or text of blanks only. */
    public static boolean isEmpty(CharSequence input) {
        if (input == null) return true;
        for (int i = 0; i < input.length(); i++) {
            if (!Character.isWhitespace(input.charAt(i))) return false;
        }
        return true;
    }

    public static boolean isEmail(CharSequence email) {
        return !isEmpty(email) && EMAIL.matcher(email).matches();
    }
}
