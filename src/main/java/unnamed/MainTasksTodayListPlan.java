/*
 * A value holding a list of items, the next selected inactive tab and an optional previous-only
 * tab. It is compared, hashed and printed over those three fields.
 */
package unnamed;

import java.util.List;

public final class MainTasksTodayListPlan {

    public final List items;

    public final CompletionResult nextSelectedInactiveTab;

    public final CompletionResult nextPreviousOnlyTab;

    /**
     * items and nextSelectedInactiveTab must not be null, since getClass throws
     * NullPointerException for them. nextPreviousOnlyTab may be null.
     */
    public MainTasksTodayListPlan(List itemList, CompletionResult nextSelectedInactiveTab, CompletionResult nextPreviousOnlyTab) {
        itemList.getClass();
        nextSelectedInactiveTab.getClass();
        this.items = itemList;
        this.nextSelectedInactiveTab = nextSelectedInactiveTab;
        this.nextPreviousOnlyTab = nextPreviousOnlyTab;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MainTasksTodayListPlan)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.items, ((MainTasksTodayListPlan)object).items)) {
            return false;
        }
        // Both tab fields are compared by reference with != and ==, while items goes through
        // equalsNullSafe.
        if (this.nextSelectedInactiveTab != ((MainTasksTodayListPlan)object).nextSelectedInactiveTab) {
            return false;
        }
        return this.nextPreviousOnlyTab == ((MainTasksTodayListPlan)object).nextPreviousOnlyTab;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.items.hashCode();
        int iHashCode2 = this.nextSelectedInactiveTab.hashCode();
        // The hash is (items*31 + selected)*31 + previous, where a null previous tab counts as 0.
        // For hashes 1, 2 and a null tab this gives (31+2)*31 = 1023.
        int i = (iHashCode2 + iHashCode * 31) * 31;
        CompletionResult resultTab = this.nextPreviousOnlyTab;
        int iHashCode3 = resultTab == null ? 0 : resultTab.hashCode();
        return i + iHashCode3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MainTasksTodayListPlan(items=");
        sb.append(this.items);
        sb.append(", nextSelectedInactiveTab=");
        sb.append(this.nextSelectedInactiveTab);
        sb.append(", nextPreviousOnlyTab=");
        sb.append(this.nextPreviousOnlyTab);
        sb.append(")");
        return sb.toString();
    }
}
