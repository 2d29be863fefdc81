/*
 * A navigation route for the goal editor that carries a required mode plus an optional goal id,
 * title and theme color. One constructor serves deserialization and checks presence bits. The
 * other fills in defaults for code callers. Both leave absent fields as null or 0.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class GoalEditorRoute {
    public static final GoalEditorRouteCompanion Companion;
    /**
     * There is one slot per field in declaration order. Only mode has a lazily built serializer;
     * the other slots are null.
     */
    public static final Lazy[] SERIALIZERS;
    public final EditorMode mode;
    public final String goalId;
    public final String title;
    public final int themeColor;

    // deserialization constructor: each set bit of mask marks a field that is present; mode is required
    public GoalEditorRoute(int mask, EditorMode goalEditorMode, String goalId, String title, int themeColor) {
        // If bit 1 is missing, the mask is reported against the serializer's descriptor. The throw
        // null that follows is reached only if that call returns.
        if (1 != (mask & 1)) {
            ProfileUtils.throwInvalidFlags(mask, 1, GoalEditorRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mode = goalEditorMode;
        // For example, mask 5 supplies mode and title, while goalId stays null and themeColor
        // stays 0.
        if ((mask & 2) == 0) {
            this.goalId = null;
        } else {
            this.goalId = goalId;
        }
        if ((mask & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((mask & 8) == 0) {
            this.themeColor = 0;
        } else {
            this.themeColor = themeColor;
        }
    }

    // each set bit of mask makes the matching argument take its default value
    public GoalEditorRoute(EditorMode goalEditorMode, String goalId, String title, int themeColor, int mask) {
        // Bit 1 is not checked here, so mode always comes from the argument.
        goalId = (mask & 2) != 0 ? null : goalId;
        title = (mask & 4) != 0 ? null : title;
        themeColor = (mask & 8) != 0 ? 0 : themeColor;
        this.mode = goalEditorMode;
        this.goalId = goalId;
        this.title = title;
        this.themeColor = themeColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalEditorRoute)) {
            return false;
        }
        GoalEditorRoute goalEditorRoute = (GoalEditorRoute) other;
        // mode is compared by reference.
        if (this.mode != goalEditorRoute.mode) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.goalId, goalEditorRoute.goalId)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.title, goalEditorRoute.title)) {
            return false;
        }
        return this.themeColor == goalEditorRoute.themeColor;
    }

    @Override
    public int hashCode() {
        // Fields are hashed in the order mode, goalId, title, themeColor, with null strings
        // counting as 0.
        int hash = this.mode.hashCode() * 31;
        String goalId = this.goalId;
        int combined = (hash + (goalId == null ? 0 : goalId.hashCode())) * 31;
        String title = this.title;
        return Integer.hashCode(this.themeColor) + ((combined + (title != null ? title.hashCode() : 0)) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("GoalEditorRoute(mode=");
        builder.append(this.mode);
        builder.append(", goalId=");
        builder.append(this.goalId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", themeColor=");
        return ErrorReporter.appendInt(builder, this.themeColor, ')');
    }

    static {
        Companion = new GoalEditorRouteCompanion();
        // PUBLICATION mode lets several threads run the initializer at once; the first value to
        // finish is kept for all of them.
        SERIALIZERS = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SingletonFactory(17)), null, null, null};
    }
}
