package unnamed;

/**
 * DateInfo's companion object; DateInfo's shared Gson instance is reached through DateInfo.getGson.
 */
public final class DateInfoCompanion {
}
