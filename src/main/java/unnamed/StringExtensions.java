package unnamed;

/**
 * Template filling for the goal read-revision triggers (GoalDatabaseQuery 13 over Dispatch.registerGoalTriggers'
 * select templates, for example "SELECT %s.id" with NEW gives "SELECT NEW.id").
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static String format(String template, String placeholder, String value) {
        return template.replace(placeholder, value);
    }
}
