package unnamed;

/**
 * Results come back as Object, so callers must cast them to the type they expect.
 */
public interface GoalRepository {

   Object fetchGoals(ResultMapper query, ContinuationImpl3 continuation);

   Object updateGoal(TwoArgCallback onGoal, ContinuationImpl3 continuation);

   Object fetchDetail(GoalQuery query);

   Object fetchSummary(ContinuationImpl3 continuation);

   Flow2 getFlow();
}
