package unnamed

import java.util.ArrayDeque

/**
 * MainActivity's navigation queue: entries wait in pendingEntries, at most one runs as
 * inFlightEntry, and handled delivery ids are remembered (oldest first in acknowledgedOrder).
 * Starts from a fresh or restored MainNavigationActionState and gives one back for saving.
 */
class MainNavigationActionCoordinator(initialState: MainNavigationActionState) {
    var nextToken: Long = initialState.nextToken
    var selectedTab: MainTab = initialState.selectedTab
    val pendingEntries = ArrayDeque<PendingNavigationEntry>()
    val acknowledgedIds = LinkedHashSet<String>()
    val acknowledgedOrder = ArrayDeque<String>()
    var inFlightEntry: PendingNavigationEntry? = null
    var appliedToken: Long? = null
    var isDispatching = false
    var isApplyingContext = false

    init {
        for (record in initialState.pendingActions) {
            pendingEntries.addLast(record as PendingNavigationEntry)
        }
        for (id in initialState.acknowledgedDeliveryIds) {
            if (acknowledgedIds.add(id as String)) acknowledgedOrder.addLast(id)
        }
    }

    /** The in-flight entry is saved first, so it runs again after the activity is recreated. */
    fun currentNavigationState(): MainNavigationActionState =
        MainNavigationActionState(
            nextToken,
            listOfNotNull(inFlightEntry) + pendingEntries,
            acknowledgedOrder.toList(),
            selectedTab,
        )
}
