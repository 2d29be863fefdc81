package unnamed;

/** The route decoders screens read by name (MonthTaskListDialogFragment: routeDecoder). */
public final class DecoderRegistry {
    public static final RouteDecoder routeDecoder = new RouteDecoder();

    private DecoderRegistry() {
    }
}
