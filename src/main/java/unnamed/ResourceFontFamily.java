package unnamed;

/** A font family resource given as its font files. */
public class ResourceFontFamily {
    public final ResourceFontEntry[] entries;

    public ResourceFontFamily(ResourceFontEntry[] entries) {
        this.entries = entries;
    }
}
