/*
 * Immutable SnapshotResult that pairs a WeekStartSnapshot with the Exception that goes with it.
 * equals requires both fields to be equal, and hashCode is 31 * snapshot hash + failure hash. Both
 * methods call the fields of this object directly, so those fields must be non-null.
 */
package unnamed;

public final class FailedSnapshotResult implements SnapshotResult
{

	public final WeekStartSnapshot snapshot;
	public final Exception failure;

	public FailedSnapshotResult(WeekStartSnapshot snapshot, Exception failure) {
		this.snapshot = snapshot;
		this.failure = failure;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof FailedSnapshotResult)) return false;
		FailedSnapshotResult that = (FailedSnapshotResult) other;
		return this.snapshot.equals(that.snapshot) && this.failure.equals(that.failure);
	}

	@Override
	public int hashCode() {
		int result = this.snapshot.hashCode();
		result = 31 * result + this.failure.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "Failed(snapshot="
		+ this.snapshot
		+ ", failure="
		+ this.failure
		+ ")";
	}
}
