/*
 * Describes which TLS settings a connection may use: whether TLS is on at all, the allowed cipher
 * suite and protocol version names, and whether TLS extensions are supported. Instances are built
 * from a ConnectionSpecBuilder, two are held as static presets, and isCompatible checks a spec
 * against the protocols and suites enabled on an SSLSocket. A null cipher or version array means
 * no restriction: isCompatible accepts it and toString prints it as "[all enabled]". equals and
 * hashCode ignore the arrays when TLS is off, so all cleartext specs compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

public final class ConnectionSpec {
    public static final ConnectionSpec MODERN_TLS;
    public static final ConnectionSpec CLEARTEXT;
    public final boolean tlsEnabled;
    /**
     * Cipher suite names; null leaves every suite the socket enables acceptable.
     */
    public final String[] cipherSuites;
    public final String[] tlsVersions;
    public final boolean supportsTlsExtensions;

    static {
        CipherSuite[] restrictedCipherSuites = new CipherSuite[]{CipherSuite.q, CipherSuite.r, CipherSuite.s, CipherSuite.k, CipherSuite.m, CipherSuite.l, CipherSuite.n, CipherSuite.p, CipherSuite.o};
        // This sixteen-entry list, paired with TLS 1.3 and 1.2 only, forms MODERN_TLS.
        CipherSuite[] approvedCipherSuites = new CipherSuite[]{CipherSuite.q, CipherSuite.r, CipherSuite.s, CipherSuite.k, CipherSuite.m, CipherSuite.l, CipherSuite.n, CipherSuite.p, CipherSuite.o, CipherSuite.i, CipherSuite.j, CipherSuite.g, CipherSuite.h, CipherSuite.e, CipherSuite.f, CipherSuite.d};
        ConnectionSpecBuilder restrictedBuilder = new ConnectionSpecBuilder(true);
        restrictedBuilder.cipherSuites(restrictedCipherSuites);
        restrictedBuilder.tlsVersions(new TlsVersion[]{TlsVersion.TLS_1_3, TlsVersion.TLS_1_2});
        restrictedBuilder.supportsTlsExtensions = true;
        ConnectionSpecBuilder connectionSpecBuilder = new ConnectionSpecBuilder(true);
        connectionSpecBuilder.cipherSuites(approvedCipherSuites);
        connectionSpecBuilder.tlsVersions(new TlsVersion[]{TlsVersion.TLS_1_3, TlsVersion.TLS_1_2});
        connectionSpecBuilder.supportsTlsExtensions = true;
        MODERN_TLS = new ConnectionSpec(connectionSpecBuilder);
        ConnectionSpecBuilder connectionSpec2Builder = new ConnectionSpecBuilder(true);
        connectionSpec2Builder.cipherSuites(approvedCipherSuites);
        connectionSpec2Builder.tlsVersions(new TlsVersion[]{TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0});
        connectionSpec2Builder.supportsTlsExtensions = true;
        // CLEARTEXT is built with TLS disabled and nothing else configured.
        ConnectionSpecBuilder clearTextBuilder = new ConnectionSpecBuilder(false);
        CLEARTEXT = new ConnectionSpec(clearTextBuilder);
    }

    public ConnectionSpec(ConnectionSpecBuilder connectionSpecBuilder) {
        this.tlsEnabled = connectionSpecBuilder.tlsEnabled;
        this.cipherSuites = (String[]) connectionSpecBuilder.cipherSuites;
        this.tlsVersions = (String[]) connectionSpecBuilder.tlsVersions;
        this.supportsTlsExtensions = connectionSpecBuilder.supportsTlsExtensions;
    }

    /**
     * Returns true only when TLS is enabled and, for each non-null array,
     * ResponseCloser.intersects reports a match against the socket's enabled protocols or cipher
     * suites. A null array skips that test, so a TLS spec with both arrays null matches any
     * socket.
     */
    public final boolean isCompatible(SSLSocket sslSocket) {
        if (!this.tlsEnabled) {
            return false;
        }
        String[] tlsVersions = this.tlsVersions;
        if (tlsVersions != null && !ResponseCloser.intersects(ResponseCloser.TLS_PROTOCOLS, tlsVersions, sslSocket.getEnabledProtocols())) {
            return false;
        }
        String[] cipherSuites = this.cipherSuites;
        return cipherSuites == null || ResponseCloser.intersects(CipherSuite.b, cipherSuites, sslSocket.getEnabledCipherSuites());
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ConnectionSpec)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ConnectionSpec connectionSpec = (ConnectionSpec)obj;
        boolean otherTlsEnabled = connectionSpec.tlsEnabled;
        boolean tlsEnabled = this.tlsEnabled;
        if (tlsEnabled != otherTlsEnabled) {
            return false;
        }
        // Cleartext specs equal each other whatever their arrays hold; TLS specs must also match
        // both arrays element by element in order and the extensions flag.
        if (tlsEnabled && (!Arrays.equals(this.cipherSuites, connectionSpec.cipherSuites) || !Arrays.equals(this.tlsVersions, connectionSpec.tlsVersions) || this.supportsTlsExtensions != connectionSpec.supportsTlsExtensions)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts at 17, which is the whole hash for a cleartext spec. For TLS the arrays and the
        // extensions flag are folded in with multipliers of 31, 527 being 17 times 31, so the hash
        // looks only at the fields that equals compares.
        int result = 17;
        if (this.tlsEnabled) {
            int cipherSuitesHash = Arrays.hashCode(this.cipherSuites);
            int tlsVersionsHash = Arrays.hashCode(this.tlsVersions);
            result = ((527 + cipherSuitesHash) * 31 + tlsVersionsHash) * 31 + (!this.supportsTlsExtensions ? 1 : 0);
        }
        return result;
    }

    /**
     * Cleartext specs print as ConnectionSpec() with no fields. Otherwise names are mapped through
     * CipherSuite.javaName and TlsVersion.forJavaName into read-only lists, and a null array
     * prints as "[all enabled]".
     */
    public final String toString() {
        if (!this.tlsEnabled) {
            return "ConnectionSpec()";
        }
        String[] cipherSuites = this.cipherSuites;
        List cipherSuiteList;
        if (cipherSuites != null) {
            ArrayList arrayList = new ArrayList(cipherSuites.length);
            for (String cipherSuite : cipherSuites) {
                arrayList.add(CipherSuite.javaName(cipherSuite));
            }
            cipherSuiteList = Collections.unmodifiableList(arrayList);
        } else {
            cipherSuiteList = null;
        }
        StringBuilder stringBuilder = new StringBuilder("ConnectionSpec(cipherSuites=").append(Objects.toString(cipherSuiteList, "[all enabled]")).append(", tlsVersions=");
        String[] tlsVersions = this.tlsVersions;
        List tlsVersionList = null;
        if (tlsVersions != null) {
            ArrayList arrayList = new ArrayList(tlsVersions.length);
            for (String tlsVersion : tlsVersions) {
                arrayList.add(TlsVersion.forJavaName(tlsVersion));
            }
            tlsVersionList = Collections.unmodifiableList(arrayList);
        }
        stringBuilder.append(Objects.toString(tlsVersionList, "[all enabled]"));
        stringBuilder.append(", supportsTlsExtensions=");
        stringBuilder.append(this.supportsTlsExtensions);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
