/*
 * A value pair of a pro flag and the CacheMode it came from, with equality over both fields.
 */
package unnamed;

public final class ProOverlaySnapshot {
    public final boolean isPro;
    public final CacheMode source;

    public ProOverlaySnapshot(boolean z, CacheMode cacheMode) {
        this.isPro = z;
        this.source = cacheMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProOverlaySnapshot)) {
            return false;
        }
        ProOverlaySnapshot proOverlaySnapshot = (ProOverlaySnapshot) obj;
        // source is compared by reference, not with equals.
        return this.isPro == proOverlaySnapshot.isPro && this.source == proOverlaySnapshot.source;
    }

    @Override
    public final int hashCode() {
        // isPro true contributes 1231 * 31 = 38161, and the source's hash is added to that.
        return this.source.hashCode() + (Boolean.hashCode(this.isPro) * 31);
    }

    @Override
    public final String toString() {
        return "WidgetProOverlaySubscriptionSnapshot(isPro=" + this.isPro + ", source=" + this.source + ")";
    }
}
