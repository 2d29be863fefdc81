/*
 * Immutable value holding one TaskRef launch; equals, hashCode and toString all delegate to that
 * reference, so two Accepted objects match exactly when their launches are equal.
 */
package unnamed;

public final class Accepted {
    public final TaskRef launch;

    public Accepted(TaskRef launch) {
        this.launch = launch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Accepted) && this.launch.equals(((Accepted) obj).launch);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.launch.hashCode();
    }

    @Override
    public final String toString() {
        return "Accepted(launch=" + this.launch + ")";
    }
}
