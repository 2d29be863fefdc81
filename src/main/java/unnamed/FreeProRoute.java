package unnamed;

/**
 * Route to the free-Pro activity screen: the activity's name and its detail page address.
 */
public final class FreeProRoute {
    public final String activityName;
    public final String activityDetailUrl;

    /**
     * Decoded form. Bit 1 of mask marks activityName as read and bit 2 activityDetailUrl; both are
     * required, so a missing one fails as kotlinx serialization does.
     */
    public FreeProRoute(String activityName, int mask, String activityDetailUrl) {
        if ((mask & 3) != 3) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 3, FreeProRouteSerializer.INSTANCE.getDescriptor());
        }
        this.activityName = activityName;
        this.activityDetailUrl = activityDetailUrl;
    }

    public FreeProRoute(String activityName, String activityDetailUrl) {
        this.activityName = activityName;
        this.activityDetailUrl = activityDetailUrl;
    }
}
