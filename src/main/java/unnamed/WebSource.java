package unnamed;

/**
 * A web link (http or https with a named host), opened in the app's web view.
 */
public final class WebSource implements ContentSource {
    public final String url;

    public WebSource(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof WebSource && this.url.equals(((WebSource) obj).url));
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "Web(url=" + this.url + ")";
    }
}
