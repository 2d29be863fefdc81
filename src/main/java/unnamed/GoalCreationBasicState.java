/*
 * Immutable state of the basic goal-creation step, with a copy driven by a mask for updates and
 * toUiState to derive display flags. A copy marks the state initialized unless the caller keeps
 * the old flag with mask bit 8. toUiState computes four booleans from the title, color, plan
 * availability, initialization and close request.
 */
package unnamed;

public final class GoalCreationBasicState {
    public final String title;
    /**
     * Nullable; toUiState treats null as not savable.
     */
    public final Integer themeColorArgb;
    public final boolean planAvailable;
    public final boolean initialized;
    /**
     * Nullable; compared null-safely, and hashed as 0 when null.
     */
    public final String pendingDiscardCorrelationId;
    public final boolean closeRequested;

    public GoalCreationBasicState(String title, Integer themeColorArgb, boolean planAvailable, boolean initialized, String pendingDiscardCorrelationId, boolean closeRequested) {
        super();
        this.title = title;
        this.themeColorArgb = themeColorArgb;
        this.planAvailable = planAvailable;
        this.initialized = initialized;
        this.pendingDiscardCorrelationId = pendingDiscardCorrelationId;
        this.closeRequested = closeRequested;
    }

    // Fields whose mask bit is set keep the state's value; initialized becomes true unless bit 8 is set
    public static GoalCreationBasicState copy(GoalCreationBasicState state, String title, Integer themeColorArgb, boolean planAvailable, String pendingDiscardCorrelationId, boolean closeRequested, int mask) {
        String newTitle = (mask & 1) != 0 ? state.title : title;
        Integer newThemeColorArgb = (mask & 2) != 0 ? state.themeColorArgb : themeColorArgb;
        boolean newPlanAvailable = (mask & 4) != 0 ? state.planAvailable : planAvailable;
        boolean newInitialized = (mask & 8) != 0 ? state.initialized : true;
        String newCorrelationId = (mask & 16) != 0 ? state.pendingDiscardCorrelationId : pendingDiscardCorrelationId;
        boolean newCloseRequested = (mask & 32) != 0 ? state.closeRequested : closeRequested;
        return new GoalCreationBasicState(newTitle, newThemeColorArgb, newPlanAvailable, newInitialized, newCorrelationId, newCloseRequested);
    }

    public final GoalCreationBasicDisplayState toUiState() {
        // Example: title "Run", a color set, initialized, and closeRequested false give savable
        // true. The same with an empty title gives savable and hasTitle false, and closeRequested
        // true makes both active and savable false.
        boolean active = this.initialized && !this.closeRequested;
        boolean savable = active && this.title.length() > 0 && this.themeColorArgb != null;
        boolean planLocked = !this.planAvailable;
        boolean hasTitle = this.title.length() > 0;
        // The four flags go to the display state in this order: savable, planLocked, hasTitle,
        // active.
        return new GoalCreationBasicDisplayState(savable, planLocked, hasTitle, active);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoalCreationBasicState)) {
            return false;
        } else if (!this.title.equals(((GoalCreationBasicState) other).title)) {
            return false;
        } else if (!ObjectEquality.equalsNullSafe(this.themeColorArgb, ((GoalCreationBasicState) other).themeColorArgb)) {
            return false;
        } else if (this.planAvailable != ((GoalCreationBasicState) other).planAvailable) {
            return false;
        } else if (this.initialized != ((GoalCreationBasicState) other).initialized) {
            return false;
        } else if (!ObjectEquality.equalsNullSafe(this.pendingDiscardCorrelationId, ((GoalCreationBasicState) other).pendingDiscardCorrelationId)) {
            return false;
        } else {
            return this.closeRequested == ((GoalCreationBasicState) other).closeRequested;
        }
    }

    @Override
    public int hashCode() {
        int result = this.title.hashCode() * 31;
        Integer themeColor = this.themeColorArgb;
        result = HashCombiner.combineBooleanHash(HashCombiner.combineBooleanHash((result + (themeColor == null ? 0 : themeColor.hashCode())) * 31, 31, this.planAvailable), 31, this.initialized);
        String correlationId = this.pendingDiscardCorrelationId;
        result = (result + (correlationId != null ? correlationId.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.closeRequested) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GoalCreationBasicState(title=").append(this.title).append(", themeColorArgb=").append(this.themeColorArgb).append(", planAvailable=").append(this.planAvailable).append(", initialized=").append(this.initialized).append(", pendingDiscardCorrelationId=").append(this.pendingDiscardCorrelationId).append(", closeRequested=");
        return ErrorReporter.closeWithBoolean(builder, this.closeRequested, ')');
    }
}
