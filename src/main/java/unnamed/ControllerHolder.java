package unnamed;

/** Holds the machine ResumableTask2 kind 5 fires once while it is active. */
public final class ControllerHolder {
    public final PlatformStateMachine machine;

    public ControllerHolder(PlatformStateMachine machine) {
        this.machine = machine;
    }
}
