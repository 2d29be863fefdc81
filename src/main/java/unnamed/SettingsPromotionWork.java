/*
 * Immutable value wrapping one generation number; two instances are equal and hash alike exactly
 * when their generations match, so it can serve as a map or set key.
 */
package unnamed;

public final class SettingsPromotionWork {
    public final long generation;

    public SettingsPromotionWork(long generation) {
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingsPromotionWork)) return false;
        SettingsPromotionWork that = (SettingsPromotionWork) other;
        return generation == that.generation;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(generation);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("SettingsPromotionWork(generation="), generation, ')');
    }
}
