package unnamed;

/**
 * Reference to service.getCurrentUserId. equals and hashCode delegate to a new reference that a()
 * builds on each call.
 */
public final class CurrentUserIdReference implements FunctionReferenceMarker, cd1 {
    public final SessionVisitorService service;

    public CurrentUserIdReference(SessionVisitorService sessionVisitorService) {
        this.service = sessionVisitorService;
    }

    @Override
    public final uc1 a() {
        return new NoReceiverFunctionReference(0, 0, SessionVisitorService.class, this.service, "getCurrentUserId", "getCurrentUserId()Ljava/lang/String;");
    }

    public final boolean equals(Object obj) {
        return (obj instanceof FunctionReferenceMarker) && (obj instanceof cd1) && a().equals(((cd1) obj).a());
    }

    public final int hashCode() {
        return a().hashCode();
    }
}
