package unnamed;

/** Set handled once its toggle row's delayed check has run (DispatchedAction 11). */
public final class CardInfoBuilder {
    public boolean handled;
}
