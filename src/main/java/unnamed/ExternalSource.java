/*
 * Content source identified only by its URL string, so two instances with the same URL are equal
 * and hash alike.
 */
package unnamed;

public final class ExternalSource implements ContentSource {
    public final String url;

    public ExternalSource(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ExternalSource) || !this.url.equals(((ExternalSource) obj).url)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as "External(url=" followed by the URL and a closing parenthesis.
        return StringBuilders.appendStringAndClose(new StringBuilder("External(url="), this.url, ')');
    }
}
