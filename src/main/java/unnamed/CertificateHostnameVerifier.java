/*
 * Checks that a TLS peer certificate was issued for the requested host by matching the host
 * against the certificate's subject alternative names. verify takes the first peer certificate and
 * passes it to matchesCertificate. That method compares IP-literal hosts with IP-address entries,
 * and other hosts with DNS-name entries, which may use a single leading wildcard label. An
 * SSLException from the session gives false, and a parsing error while reading the names gives an
 * empty name list.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    /**
     * Type 7 entries are IP addresses and type 2 entries are DNS names; the IP entries come first
     * in the result.
     */
    public static ArrayList getAllSubjectAltNames(X509Certificate x509Certificate) {
        List ipAddresses = getSubjectAltNamesOfType(x509Certificate, 7);
        List subjectAltNamesOfType = getSubjectAltNamesOfType(x509Certificate, 2);
        ArrayList arrayList = new ArrayList(ipAddresses.size() + subjectAltNamesOfType.size());
        arrayList.addAll(ipAddresses);
        arrayList.addAll(subjectAltNamesOfType);
        return arrayList;
    }

    public static List getSubjectAltNamesOfType(X509Certificate x509Certificate, int i) {
        ArrayList arrayList = new ArrayList();
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.EMPTY_LIST;
            }
            for (List<?> list : subjectAlternativeNames) {
                // Each entry is a type-value pair. An entry is skipped if it has fewer than two
                // elements, a null or different type, or a null value.
                if (list != null && list.size() >= 2) {
                    Integer num = (Integer) list.get(0);
                    if (num == null || num.intValue() != i) {
                        continue;
                    }
                    String str = (String) list.get(1);
                    if (str != null) {
                        arrayList.add(str);
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException e) {
            return Collections.EMPTY_LIST;
        }
    }

    public static boolean matchesCertificate(String str, X509Certificate x509Certificate) {
        // An IP host is compared, ignoring case, only against IP-address entries, so a DNS entry
        // can never match an IP host.
        if (ResponseCloser.ipAddressPattern.matcher(str).matches()) {
            List subjectAltNamesOfType = getSubjectAltNamesOfType(x509Certificate, 7);
            int size = subjectAltNamesOfType.size();
            for (int i = 0; i < size; i++) {
                if (str.equalsIgnoreCase((String) subjectAltNamesOfType.get(i))) {
                    return true;
                }
            }
            return false;
        }
        // Locale.US keeps the lowercasing independent of the device locale.
        String lowerCase = str.toLowerCase(Locale.US);
        Iterator iterator = getSubjectAltNamesOfType(x509Certificate, 2).iterator();
        while (iterator.hasNext()) {
            String str2 = (String) iterator.next();
            boolean z = false;
            // A name that is empty, starts with a dot or ends with two dots never matches.
            if (lowerCase != null && lowerCase.length() != 0 && !lowerCase.startsWith(".") && !lowerCase.endsWith("..")
                    && str2 != null && str2.length() != 0 && !str2.startsWith(".") && !str2.endsWith("..")) {
                // compare both names in absolute form, ending with a dot
                String host = lowerCase.endsWith(".") ? lowerCase : lowerCase.concat(".");
                // Both names end up ending with a dot, so "example.com" and "example.com." compare
                // as equal.
                if (!str2.endsWith(".")) {
                    str2 = str2.concat(".");
                }
                String pattern = str2.toLowerCase(Locale.US);
                if (!pattern.contains("*")) {
                    z = host.equals(pattern);
                } else if (pattern.startsWith("*.") && pattern.indexOf(42, 1) == -1 && host.length() >= pattern.length() && !"*.".equals(pattern)) {
                    // a wildcard covers exactly one label on the left
                    String suffix = pattern.substring(1);
                    if (host.endsWith(suffix)) {
                        int length = host.length() - suffix.length();
                        // Example: the pattern "*.example.com." has the suffix ".example.com." (13
                        // characters). The host "a.example.com." (14) leaves a prefix of length 1
                        // with no '.', so it matches. The host "a.b.example.com." leaves the
                        // prefix "a.b", which contains a dot, so it fails.
                        if (length <= 0 || host.lastIndexOf(46, length - 1) == -1) {
                            z = true;
                        }
                    }
                }
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        try {
            // The first element of the peer chain is the peer's own certificate.
            return matchesCertificate(str, (X509Certificate) sSLSession.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }
}
