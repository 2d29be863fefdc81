/*
 * Goal data source whose four operations each take a Continuation as their last argument, plus a
 * getter for a Flow2.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface GoalRepository {

   Object fetchGoals(ResultMapper query, Continuation continuation);

   Object updateGoal(TwoArgCallback onGoal, Continuation continuation);

   Object fetchDetail(Continuation continuation);

   Object fetchSummary(Continuation continuation);

   Flow2 getFlow();
}
