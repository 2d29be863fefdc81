/*
 * An EditSource with no fields or methods of its own, shared through INSTANCE.
 */
package unnamed;

public final class DefaultEditSource implements EditSource {
    public static final DefaultEditSource INSTANCE = new DefaultEditSource();
}
