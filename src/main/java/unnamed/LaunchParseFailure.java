package unnamed;

/**
 * CreateEditGoalActivity's launch that could not be parsed, and why. (ParseFailure is the route
 * decoder's reason enum.)
 */
public final class LaunchParseFailure implements ParseResult {
    public final ParseError error;

    public LaunchParseFailure(ParseError error) {
        this.error = error;
    }
}
