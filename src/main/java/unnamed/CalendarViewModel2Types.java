package unnamed;

/**
 * Role types of CalendarViewModel2 (the password-reset view model) whose names other files use for
 * other roles.
 */
public final class CalendarViewModel2Types {
    private CalendarViewModel2Types() {
    }

    /**
     * The view model's countdown scheduler (its {@code scheduler} field). Nothing reads it: the
     * view model starts its CountdownCallbackTimer itself, so this holds no members.
     */
    public static final class AppHelpers {
        public static final AppHelpers variantOne = new AppHelpers();

        private AppHelpers() {
        }
    }
}
