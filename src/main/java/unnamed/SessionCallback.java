/*
 * Marker interface extending BaseCallback, adding no members of its own.
 */
package unnamed;

public interface SessionCallback extends BaseCallback {
}
