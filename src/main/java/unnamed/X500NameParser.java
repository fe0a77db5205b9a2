package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.security.auth.x500.X500Principal;

/**
 * Reads attribute values out of a certificate's distinguished name (its RFC 2253 form), for
 * CertificateHostnameVerifier's common-name check.
 */
public class X500NameParser {
    private final String dn;

    public X500NameParser(X500Principal principal) {
        dn = principal.getName(X500Principal.RFC2253);
    }

    /**
     * The value of the first attribute of this type (RFC 2253 lists the most specific first),
     * unescaped; null when the name has none.
     */
    public String getAttributeValue(String type) {
        int i = 0;
        int n = dn.length();
        while (i < n) {
            int eq = dn.indexOf('=', i);
            if (eq < 0) {
                return null;
            }
            String attrType = dn.substring(i, eq).trim();
            StringBuilder value = new StringBuilder();
            // Hex escapes (\C3\A9) are UTF-8 bytes, decoded together once a plain character follows.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            boolean quoted = false;
            int j = eq + 1;
            for (; j < n; j++) {
                char c = dn.charAt(j);
                if (c == '\\' && j + 2 < n && Character.digit(dn.charAt(j + 1), 16) >= 0
                        && Character.digit(dn.charAt(j + 2), 16) >= 0) {
                    bytes.write(Integer.parseInt(dn.substring(j + 1, j + 3), 16));
                    j += 2;
                    continue;
                }
                flush(bytes, value);
                if (c == '"') {
                    quoted = !quoted;
                } else if (c == '\\' && j + 1 < n) {
                    value.append(dn.charAt(++j));
                } else if (!quoted && (c == ',' || c == '+')) {
                    break;
                } else {
                    value.append(c);
                }
            }
            flush(bytes, value);
            if (attrType.equalsIgnoreCase(type)) {
                return value.toString().trim();
            }
            i = j + 1;
        }
        return null;
    }

    private static void flush(ByteArrayOutputStream bytes, StringBuilder value) {
        if (bytes.size() > 0) {
            value.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            bytes.reset();
        }
    }
}
