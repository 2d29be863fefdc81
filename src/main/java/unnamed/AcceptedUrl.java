/*
 * Value holder for one URL string. Equality, hash and text form all come from that string alone,
 * so two instances holding equal URLs compare equal.
 */
package unnamed;

public final class AcceptedUrl {
    public final String url;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AcceptedUrl) {
                return this.url.equals(((AcceptedUrl) obj).url);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("Accepted(url="), this.url, ')');
    }

    public AcceptedUrl(String str) {
        this.url = str;
    }
}
