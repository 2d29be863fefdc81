/*
 * Abstract ConstraintLayout base that also implements NestedScrollConsumer, exposing a zero flags
 * constant and a constructor that passes null context and attributes.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements NestedScrollConsumer {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected BaseConstraintLayout() {
        super(null, null);
    }
}
