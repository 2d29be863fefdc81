/*
 * Route to a web view given a URL, inline HTML, or both, each of which may be null. The
 * mask-taking constructor sets only the fields whose bits are present. Equality and hashing cover
 * both fields null-safely.
 */
package unnamed;

public final class WebViewRoute {

    public final String url;
    public final String html;
    public static final WebViewRouteCompanion Companion = new WebViewRouteCompanion();

    /**
     * Bit 1 marks url as present and bit 2 marks html; a field whose bit is absent becomes null
     * whatever was passed. For example, mask 2 keeps only html, and mask 3 keeps both.
     */
    public WebViewRoute(String url, int i, String str) {
        if ((i & 1) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((i & 2) == 0) {
            this.html = null;
        } else {
            this.html = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewRoute)) {
            return false;
        }
        WebViewRoute webViewRoute = (WebViewRoute) obj;
        if (!ObjectEquality.equalsNullSafe(this.url, webViewRoute.url)) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.html, webViewRoute.html);
    }

    @Override
    public final int hashCode() {
        String str = this.url;
        // A null field hashes as 0, so a route with both fields null hashes to 0, and one with
        // only html set hashes to html.hashCode().
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.html;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebViewRoute(url=");
        sb.append(this.url);
        sb.append(", html=");
        return StringBuilders.appendAndClose(sb, this.html, ')');
    }

    public WebViewRoute(String url, String str) {
        this.url = url;
        this.html = str;
    }
}
