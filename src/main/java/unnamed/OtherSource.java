package unnamed;

/**
 * A link of another scheme, or an intent link that may not be opened; the app shows that it cannot open it.
 */
public final class OtherSource implements ContentSource {
    public final String url;

    public OtherSource(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OtherSource && this.url.equals(((OtherSource) obj).url));
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "Other(url=" + this.url + ")";
    }
}
