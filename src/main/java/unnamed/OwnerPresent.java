package unnamed;

/**
 * The stored widget owner, read back from the epoch store; OwnerAbsent stands for none stored.
 */
public final class OwnerPresent {
    public final OwnerEpoch owner;

    public OwnerPresent(OwnerEpoch owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof OwnerPresent && owner.equals(((OwnerPresent) other).owner));
    }

    @Override
    public final int hashCode() {
        return owner.hashCode();
    }
}
