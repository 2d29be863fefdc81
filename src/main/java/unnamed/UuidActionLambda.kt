/*
 * Runs one settings action for a single item: case 0 removes it, and any other case resets it.
 */
package unnamed

import java.util.UUID

class UuidActionLambda(
    private val store: SettingsProvider,
    private val itemUuid: UUID,
    private val caseIndex: Int,
) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> store.removeItem(itemUuid)
            else -> store.resetItem(itemUuid)
        }
    }
}
