/*
 * Constant state that forwards capability queries to a wrapped state. Each newDrawable variant
 * creates a fresh WrappedDrawable around a new drawable from the delegate, passing resources and
 * theme through. The inner drawable's callback is set to the wrapper's callback, so invalidations
 * from the inner drawable reach the wrapper.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public WrappedConstantState(Drawable.ConstantState constantstate) {
        this.delegate = constantstate;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        WrappedDrawable wrapped = new WrappedDrawable(null);
        Drawable newDrawable = this.delegate.newDrawable();
        wrapped.drawable = newDrawable;
        // Without this callback, invalidate and schedule requests from the inner drawable would
        // not reach the wrapper's callback.
        newDrawable.setCallback(wrapped.callback);
        return wrapped;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        WrappedDrawable wrapped = new WrappedDrawable(null);
        Drawable newDrawable = this.delegate.newDrawable(resources);
        wrapped.drawable = newDrawable;
        newDrawable.setCallback(wrapped.callback);
        return wrapped;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        WrappedDrawable wrapped = new WrappedDrawable(null);
        Drawable newDrawable = this.delegate.newDrawable(resources, theme);
        wrapped.drawable = newDrawable;
        newDrawable.setCallback(wrapped.callback);
        return wrapped;
    }
}
