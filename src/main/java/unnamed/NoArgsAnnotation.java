/*
 * Singleton instance of the NoArgs annotation type that follows the Annotation contract: it equals
 * any NoArgs instance, hashes to 0 as an annotation with no members, and prints as "@Name()".
 */
package unnamed;

/**
 * 無參數 Marker
 */
public final class NoArgsAnnotation implements NoArgs {
    public static final NoArgsAnnotation INSTANCE = new NoArgsAnnotation();

    @Override
    public final Class annotationType() {
        return NoArgs.class;
    }

    @Override
    public final boolean equals(Object oth) {
        if (this == oth) {
            return true;

        } else {
            return oth instanceof NoArgs;
        }
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + NoArgs.class.getName() + "()";
    }
}
