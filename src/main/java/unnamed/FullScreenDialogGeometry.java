package unnamed;

/**
 * The geometry a full-screen dialog keeps while shown; DispatchingLambda kind 1 clears it.
 */
public final class FullScreenDialogGeometry {
    public Object current;
}
