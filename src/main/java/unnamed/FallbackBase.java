/*
 * Final subclass of FallbackParent that adds no members of its own.
 */
package unnamed;

public final class FallbackBase
extends FallbackParent {
}
