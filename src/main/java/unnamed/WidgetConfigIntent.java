package unnamed;

/** A widget configuration to save: the edit lease it was made under and the widget it is for. */
public interface WidgetConfigIntent {
    SessionLease getLease();

    int getAppWidgetId();

    /** The lease's signed-in owner, or null without one; a key without an owner holds no chosen task or goal. */
    default com.fenlania.relax.domain.port.session.SessionIdentity getOwnerIdentity() {
        return getLease().getIdentity();
    }
}
