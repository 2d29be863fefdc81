package unnamed;

/**
 * ChangeDoneDateDialog's route arguments, parsed: the pending task-details action they carry.
 */
public final class ParsedActionRequest {
    public final ActionRequest request;

    public ParsedActionRequest(ActionRequest request) {
        this.request = request;
    }
}
