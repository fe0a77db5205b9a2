package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

/**
 * A HostnameVerifier that checks the peer certificate's subject alternative names,
 * falling back to the subject CN when no DNS name is present.
 */
public final class CertificateHostnameVerifier implements HostnameVerifier {
    /**
     * Subject alternative name type tags used by getSubjectAlternativeNames: 2 is a DNS name and 7
     * is an IP address.
     */
    private static final int ALT_DNS_NAME = 2;
    private static final int ALT_IPA_NAME = 7;

    public static final CertificateHostnameVerifier INSTANCE =
            new CertificateHostnameVerifier();
    /**
     * This match is loose. Any text with a colon among hex digits counts as IPv6, and any run of
     * digits and dots counts as IPv4. For example, "999.1" is treated as an IP address.
     */
    private static final Pattern IP_PATTERN = Pattern.compile(
            "([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    /**
     * The class has no state, so the shared INSTANCE is the only one needed.
     */
    private CertificateHostnameVerifier() {
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        // If the peer was not verified, getPeerCertificates throws an SSLException subtype. That
        // exception is caught below and the host is rejected.
        try {
            Certificate[] certificates = session.getPeerCertificates();
            // Index 0 is the peer's own certificate. Any later entries are its chain.
            return verifyCertificate(host, (X509Certificate) certificates[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    /**
     * Returns true if {@code certificate} matches {@code hostname}.
     */
    public boolean verifyCertificate(String hostname, X509Certificate certificate) {
        // An IP host is checked only against IP SANs and never falls back to the subject CN. A DNS
        // host is checked only against DNS SANs and the CN.
        return isIpAddress(hostname)
                ? verifyIpAddress(hostname, certificate)
                : verifyDnsName(hostname, certificate);
    }

    static boolean isIpAddress(String input) {
        return IP_PATTERN.matcher(input).matches();
    }

    private boolean verifyIpAddress(String ipAddress, X509Certificate certificate) {
        List<String> altNames = getSubjectAltNamesOfType(certificate, ALT_IPA_NAME);
        int altNameCount = altNames.size();
        for (int i = 0; i < altNameCount; i++) {
            // The comparison is on the text forms, ignoring the case of hex digits.
            if (ipAddress.equalsIgnoreCase(altNames.get(i))) {
                return true;
            }
        }
        return false;
    }

    private boolean verifyDnsName(String dnsName, X509Certificate certificate) {
        // Locale.US keeps case mapping independent of the device locale. matchesHostname relies on
        // the host already being lowercase.
        dnsName = dnsName.toLowerCase(Locale.US);
        boolean hasDns = false;
        List<String> altNames = getSubjectAltNamesOfType(certificate, ALT_DNS_NAME);
        int altNameCount = altNames.size();
        for (int i = 0; i < altNameCount; i++) {
            // Any DNS SAN, even one that does not match, turns off the CN fallback below.
            hasDns = true;
            if (matchesHostname(dnsName, altNames.get(i))) {
                return true;
            }
        }

        // Only check the subject DN if there wasn't some ALT DNS name.
        if (!hasDns) {
            X500Principal principal = certificate.getSubjectX500Principal();
            String cn = new X500NameParser(principal).getAttributeValue("cn");
            // With no CN available, the method ends up returning false.
            if (cn != null) {
                return matchesHostname(dnsName, cn);
            }
        }

        return false;
    }

    /**
     * Returns a list containing all of the connection certificate's Subject
     * Alternative Names (SANs). This extracts both IP address SANs and DNS names;
     * the latter are returned at the end.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate) {
        // IP SANs come first, then DNS SANs. The list is sized exactly for both.
        List<String> ipAddresses = getSubjectAltNamesOfType(certificate, ALT_IPA_NAME);
        List<String> dnsNames = getSubjectAltNamesOfType(certificate, ALT_DNS_NAME);

        List<String> result = new ArrayList<>(ipAddresses.size() + dnsNames.size());
        result.addAll(ipAddresses);
        result.addAll(dnsNames);
        return result;
    }

    /**
     * Returns a list containing the connection certificate's Subject
     * Alternative Names (SANs) of type {@code type}.
     *
     * @param type either {@link #ALT_IPA_NAME} or {@link #ALT_DNS_NAME}.
     */
    private static List<String> getSubjectAltNamesOfType(X509Certificate certificate, int type) {
        List<String> result = new ArrayList<>();
        try {
            // This returns null when the certificate has no SAN extension. Each entry is a list
            // whose first element is the Integer type tag and whose second is the value.
            Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }
            for (List<?> subjectAltName : subjectAltNames) {
                // Malformed entries are skipped rather than failing the whole certificate.
                if (subjectAltName == null || subjectAltName.size() < 2) {
                    continue;
                }
                Integer altNameType = (Integer) subjectAltName.get(0);
                if (altNameType == null || altNameType != type) {
                    continue;
                }
                String altName = (String) subjectAltName.get(1);
                if (altName != null) {
                    result.add(altName);
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            // If the extension cannot be parsed, the result is no names, so verification fails.
            return Collections.emptyList();
        }
    }

    /**
     * Returns true only for an exact match, or for a wildcard that covers exactly one leftmost
     * label. The hostname must already be lowercase.
     */
    private boolean matchesHostname(String hostname, String pattern) {
        // Check that the hostname is valid
        if (hostname == null || hostname.length() == 0
                || hostname.startsWith(".") || hostname.endsWith("..")) {
            return false;
        }

        // Check that the pattern is valid
        if (pattern == null || pattern.length() == 0
                || pattern.startsWith(".") || pattern.endsWith("..")) {
            return false;
        }

        // hostname and pattern are now non-null, neither starts with a dot nor ends with two dots

        if (!hostname.endsWith(".")) {
            // Both sides end in exactly one dot after this step, so "example.com" and
            // "example.com." compare equal.
            hostname = hostname + '.';
        }
        if (!pattern.endsWith(".")) {
            pattern = pattern + '.';
        }
        // Only the pattern is lowercased here. The hostname was lowercased by verifyDnsName.
        pattern = pattern.toLowerCase(Locale.US);

        // Without a wildcard character the names must match exactly
        if (!pattern.contains("*")) {
            return hostname.equals(pattern);
        }

        // The wildcard must be in the left-most label
        if (!pattern.startsWith("*.") || pattern.indexOf('*', 1) != -1) {
            return false;
        }

        // Hostname must not be shorter than the pattern
        if (hostname.length() < pattern.length()) {
            return false;
        }

        // A lone wildcard label never matches
        if ("*.".equals(pattern)) {
            return false;
        }

        // Check the end of the pattern is in the hostname
        String suffix = pattern.substring(1);
        if (!hostname.endsWith(suffix)) {
            return false;
        }

        // The wildcard may only match a single label, so the prefix must not contain any dots
        int suffixStartIndexInHostname = hostname.length() - suffix.length();
        return suffixStartIndexInHostname <= 0
                || hostname.lastIndexOf('.', suffixStartIndexInHostname - 1) == -1;
    }
}
