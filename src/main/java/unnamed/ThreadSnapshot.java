/*
 * Immutable snapshot of one thread: its name, an integer importance and a list of frames, with
 * equality and hashing over all three fields.
 */
package unnamed;

import java.util.List;

public final class ThreadSnapshot extends StackBase {
    public final String name;
    public final int importance;
    public final List frames;


    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StackBase) {
            final ThreadSnapshot threadSnapshot = (ThreadSnapshot)(StackBase)o;
            // frames is compared with List.equals, so both the order and the equality of elements
            // matter.
            if (this.name.equals(threadSnapshot.name) && this.importance == threadSnapshot.importance && this.frames.equals(threadSnapshot.frames)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows the 1000003 mixing pattern: the name hash is XORed with 1000003 and multiplied
        // by 1000003, then importance is XORed in, the value is multiplied by 1000003 again, and
        // the list's hash is XORed in.
        return ((this.name.hashCode() ^ 0xF4243) * 1000003 ^ this.importance) * 1000003 ^ this.frames.hashCode();
    }

    @Override
    public final String toString() {
        return "Thread{name=" + this.name + ", importance=" + this.importance + ", frames=" + this.frames + "}";
    }

    public ThreadSnapshot(final String name, final int importance, final List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
