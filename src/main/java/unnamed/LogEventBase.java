package unnamed;

/**
 * The base type of a transport log event; LogEvent holds the values.
 */
public abstract class LogEventBase {
}
