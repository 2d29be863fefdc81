/*
 * Immutable pair of start and end DatedValuePoint values, with equality, hashing and text built
 * from both points in order.
 */
package unnamed;

public final class ProjectedLine {

    public final DatedValuePoint end;

    public final DatedValuePoint start;

    public ProjectedLine(DatedValuePoint datedValuePoint, DatedValuePoint datedValuePoint2) {
        this.start = datedValuePoint;
        this.end = datedValuePoint2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectedLine)) {
            return false;
        }
        ProjectedLine projectedLine = (ProjectedLine) obj;
        return this.start.equals(projectedLine.start) && this.end.equals(projectedLine.end);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × start hash + end hash, so swapping start and end usually changes it,
        // and equals then fails unless the two points are equal.
        return (this.start.hashCode() * 31) + this.end.hashCode();
    }

    @Override
    public final String toString() {
        return "ProjectedLine(start=" + this.start + ", end=" + this.end + ")";
    }
}
