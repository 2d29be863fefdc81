package unnamed;

/**
 * The month task list sheet's route decoding (MonthTaskListDialogFragment.onViewCreated). No route
 * of the program's navigation graph names this sheet; its opener, DateSelectionHandler, passes the
 * plain "yearMonth" and "targetDate" arguments. An envelope handed to the sheet therefore belongs to
 * another route, and the sheet falls back to those arguments.
 */
public final class RouteDecoder {
    public final EnvelopeDecoder envelopeDecoder = new EnvelopeDecoder();

    public static final class EnvelopeDecoder {
        public final ParseResult decode(RouteEnvelope2 envelope) {
            envelope.getClass();
            return new ParseFailureResult(ParseFailure.RouteMismatch);
        }
    }
}
