package unnamed;

import com.fenlania.relax.R;

/**
 * The app's own styleables that its custom views read by index.
 */
public final class StyleableAttributes {
    public static final int[] RoundedProgressBar = R.styleable.RoundedProgressBar;
    public static final int[] ProgressPieView = R.styleable.ProgressPieView;
}
