/*
 * Counts only null and the zero-length string as empty; "  " is non-empty.
 */
package unnamed;

public class StringUtils2 {
    public static boolean isNullOrEmpty(String content) {
        return content == null || "".equals(content);
    }
}
