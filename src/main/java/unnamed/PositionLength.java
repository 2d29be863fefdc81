/*
 * Mutable holder of a position and a length, tagged by a kind number, with a shared EMPTY instance
 * where all three are zero. The constructors set different fields: the full one sets all three,
 * the length-only one fixes kind 3 and position 2, and the two-argument one sets only kind.
 * toString prints the fields only for kind 0.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PositionLength {
    public static final PositionLength EMPTY = new PositionLength(0, 0, 0);
    public final int kind;
    public int position;
    public int length;

    public PositionLength(int position, int length, int kind) {
        this.kind = kind;
        this.position = position;
        this.length = length;
    }

    public PositionLength(int length) {
        this.kind = 3;
        this.position = 2;
        this.length = length;
    }

    public void captureBounds(RecyclerView.ViewHolder targetViewHolder) {
        View target = targetViewHolder.itemView;
        this.position = target.getLeft();
        this.length = target.getTop();
        target.getRight();
        target.getBottom();
    }

    @Override
    public String toString() {
        String s;
        // Any kind other than 0 falls back to Object's default text. For kind 0 with position 4
        // and length 7, the result is PositionLength[position = 4, length = 7].
        switch (this.kind) {
            case 0:
                s = PositionLength.class.getSimpleName() + "[position = ";
                s = s + this.position;
                s = s + ", length = ";
                s = s + this.length;
                s = s + "]";
            break;
            default:
                s = super.toString();
        }
        return s;
    }

    public PositionLength(int kind, byte marker) {
        // position and length keep their default of 0 here.
        this.kind = kind;
    }
}
