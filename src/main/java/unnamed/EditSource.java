package unnamed;

/**
 * Where a goal review edit came from. DefaultEditSource is the plain in-screen edit.
 */
public interface EditSource {
}
