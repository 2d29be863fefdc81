package unnamed;

/**
 * Maps one value to another (MappingCollector, MultiCaseCallback, DispatchLambda, GuardedFlowCollector).
 */
public interface ValueMapper {
    Object apply(Object value);
}
