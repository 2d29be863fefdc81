/*
 * Declares an abstract type that adds no members to ViewModelScopes.
 */
package unnamed;

public abstract class AbstractHolder2 extends ViewModelScopes {}
