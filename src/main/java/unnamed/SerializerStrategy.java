package unnamed;

/** A serialization strategy, as GoalViewHelpers.emptyStrategies holds none of them. */
public interface SerializerStrategy {
}
