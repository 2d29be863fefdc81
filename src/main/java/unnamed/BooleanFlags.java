package unnamed;

/**
 * Mutable holder for two independent flags, both false by default.
 */
public final class BooleanFlags {
	public boolean isEnabled;
	public boolean isVisible;
}
