/*
 * Abstract base type implementing GoalIdentifier without adding any members.
 */
package unnamed;

public abstract class AbstractHolder implements GoalIdentifier {

}
