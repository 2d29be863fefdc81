package unnamed

import java.util.UUID

/** The tasks an action is expected to complete on its own (EffectExecutor.quantityCompletionMatches). */
data class ExpectedCompletion(val autoCompletedTaskIds: Set<UUID>)
