/*
 * Marker interface: a Command subtype that adds no members of its own.
 */
package unnamed;

public interface Marker extends Command {
}
