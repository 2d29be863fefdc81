package unnamed;

/**
 * The gallery's subscription state once read: whether the Pro widgets are unlocked.
 */
public final class GalleryToggle implements GalleryState {
    public final boolean unlocked;

    public GalleryToggle(boolean unlocked) {
        this.unlocked = unlocked;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof GalleryToggle && this.unlocked == ((GalleryToggle) obj).unlocked);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.unlocked);
    }
}
