/*
 * Groups a logging Level, a set of categories and an Event in final fields; none of them is
 * checked for null.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LoggerConfig {
    public final Level level;
    public final Set categories;
    public final Event event;

    public LoggerConfig(Level level, Set set, Event event) {
        this.level = level;
        this.categories = set;
        this.event = event;
    }
}
