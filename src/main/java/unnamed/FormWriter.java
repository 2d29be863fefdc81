package unnamed;

/**
 * The writer ListFactory.dispatchEvent hands a value to.
 */
public final class FormWriter {
}
