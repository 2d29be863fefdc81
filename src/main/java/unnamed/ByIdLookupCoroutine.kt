/*
 * Adapts a repository to a suspend function: variant 0 looks up an entry by string id, deleted
 * ones included, and any other variant saves an entry.
 */
package unnamed

class ByIdLookupCoroutine(
  private val repository: TaskQuantityRepository,
  private val variant: Int
) : suspend (Any?) -> Any? {
  override suspend fun invoke(input: Any?): Any? = when (variant) {
    0 -> ObjectLookup.lookup(input as String, repository::getByIdIncludingDeleted)
    else -> {
      repository.save(input as TaskQuantityLogEntry)
      Unit
    }
  }
}
