/*
 * Immutable value holding the main screen's selected tab, queued navigation actions, acknowledged
 * delivery ids and a long nextToken; equality and hashing cover all four fields.
 */
package unnamed;

import java.util.List;

public final class MainNavigationActionState {
    public final MainTab selectedTab;
    public final List pendingActions;
    public final List<String> acknowledgedDeliveryIds;
    public final long nextToken;

    /**
     * Arguments come in the order token, pending actions, acknowledged ids, tab, which is not
     * field order. The getClass calls throw NullPointerException for a null list or tab, so no
     * field is ever null.
     */
    public MainNavigationActionState(long nextToken, List pendingActions, List acknowledgedDeliveryIds, MainTab selectedTab) {
        pendingActions.getClass();
        acknowledgedDeliveryIds.getClass();
        selectedTab.getClass();
        this.nextToken = nextToken;
        // The lists are kept as passed, not copied, so later changes to them also change equals
        // and hashCode results.
        this.pendingActions = pendingActions;
        this.acknowledgedDeliveryIds = acknowledgedDeliveryIds;
        this.selectedTab = selectedTab;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainNavigationActionState)) {
            return false;
        }
        MainNavigationActionState mainNavigationActionState = (MainNavigationActionState) other;
        if (this.nextToken != mainNavigationActionState.nextToken) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.pendingActions, mainNavigationActionState.pendingActions)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.acknowledgedDeliveryIds, mainNavigationActionState.acknowledgedDeliveryIds)) {
            return false;
        }
        // The tab is compared by reference, while the two lists go through equalsNullSafe.
        return this.selectedTab == mainNavigationActionState.selectedTab;
    }

    @Override
    public final int hashCode() {
        return this.selectedTab.hashCode() + StringBuilders.mixHash(this.acknowledgedDeliveryIds, StringBuilders.mixHash(this.pendingActions, Long.hashCode(this.nextToken) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "MainNavigationActionState(nextToken=" + this.nextToken + ", pendingActions=" + this.pendingActions + ", acknowledgedDeliveryIds=" + this.acknowledgedDeliveryIds + ", selectedTab=" + this.selectedTab + ")";
    }
}
