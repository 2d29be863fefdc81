/*
 * Declares no members of its own; it only extends CallbackContract.
 */
package unnamed;

public interface BaseCallbackInterface extends CallbackContract {}
