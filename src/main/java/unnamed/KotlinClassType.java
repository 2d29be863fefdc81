package unnamed;

/**
 * A Kotlin class as a type: its names and an instance test (ClassReference).
 */
public interface KotlinClassType {
    String getSimpleName();

    String getQualifiedName();

    boolean isInstance(Object obj);
}
