/*
 * Subclass of ContextBoundBase that hands its message straight to the base constructor.
 */
package unnamed;

public final class ContextBoundWrapper extends ContextBoundBase
{

	public ContextBoundWrapper(GeneratedMessage message) {
		super(message);
	}
}
