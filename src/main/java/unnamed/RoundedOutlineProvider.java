package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.fenlania.relax.shared.ui.RoundedProgressBar;

/**
 * Outline of a view with rounded corners. Kind 1: a RoundedProgressBar, rounded by its corner radius.
 */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final Object owner;
    public final int kind;

    public RoundedOutlineProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ((RoundedProgressBar) owner).cornerRadius);
    }
}
