/*
 * Integer rectangle given by its four edges, with a center point worked out once at construction.
 */
package unnamed;

public final class DragItemBounds {

    public final int left;

    public final int top;

    public final int right;
    public final int bottom;

    public final int centerX;

    public final int centerY;

    public DragItemBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Integer division truncates the center: left 10 and right 15 give centerX 12. Very large
        // edges can overflow the int sum before the division.
        this.centerX = (left + right) / 2;
        this.centerY = (top + bottom) / 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DragItemBounds)) {
            return false;
        }
        DragItemBounds other = (DragItemBounds) obj;
        // Only the four edges are compared. The centers follow from them, so leaving them out does
        // not change the result.
        if (this.left != other.left) {
            return false;
        }
        if (this.top != other.top) {
            return false;
        }
        if (this.right != other.right) {
            return false;
        }
        if (this.bottom != other.bottom) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the edges in left, top, right, bottom order with multiplier 31, matching
        // the fields compared in equals.
        return Integer.hashCode(this.bottom) + ErrorReporter.mixInt(this.right, ErrorReporter.mixInt(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("DragItemBounds(left=");
        sb2.append(this.left);
        sb2.append(", top=");
        sb2.append(this.top);
        sb2.append(", right=");
        sb2.append(this.right);
        sb2.append(", bottom=");
        return ErrorReporter.closeWithInt(sb2, this.bottom, ')');
    }
}
