package unnamed;

/**
 * Supertype of SourceRef (the property references' source); callers use no members of it.
 */
public interface SourceBase {
}
