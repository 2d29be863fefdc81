package unnamed;

/** A mutable yes/no mark shared by reference (PlatformStateMachine.flag). */
public final class BooleanFlag {
    public boolean value;
}
