package unnamed

/**
 * The task-form saver's repositories, as DependencyProvider 15 builds them: the task quantity
 * port (the plan date's quantity-done check), the goal relation lookup and the wrapped clock.
 */
class RepositoryBundle(
    @JvmField val plan: TaskQuantityPort,
    @JvmField val goalLookup: TaskRelationLookup,
    @JvmField val io: WrappedValue,
)
