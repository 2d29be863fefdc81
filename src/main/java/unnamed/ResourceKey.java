package unnamed;

import android.content.res.Resources;

import java.util.Objects;

/**
 * The key of AndroidUtils.getColorStateListCompat's cache: a resources object with the theme the
 * list was resolved against (null for none). Equal resources and theme give equal keys.
 */
public final class ResourceKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourceKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourceKey)) {
            return false;
        }
        ResourceKey that = (ResourceKey) o;
        return this.resources.equals(that.resources) && Objects.equals(this.theme, that.theme);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
