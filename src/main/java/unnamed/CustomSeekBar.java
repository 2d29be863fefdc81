/*
 * A SeekBar that checks the app theme on creation and then hands its attributes to a
 * SeekBarHelper. From then on, it forwards drawable-state changes, state jumps and drawing to the
 * helper's progress drawable and tick marks.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.fenlania.relax.R;

public final class CustomSeekBar extends SeekBar {
    /**
     * Owns the progress drawable and tick marks; it is created in the constructor and read by
     * every override below.
     */
    public final SeekBarHelper helper;

    public CustomSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        // The theme is checked before the helper reads any styled attributes.
        ThemeAttrUtils.checkAppCompatTheme(this, getContext());
        SeekBarHelper seekBarHelper = new SeekBarHelper(this);
        this.helper = seekBarHelper;
        seekBarHelper.init(attributeSet, R.attr.seekBarStyle);
    }

    @Override // android.widget.AbsSeekBar, android.widget.ProgressBar, android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarHelper seekBarHelper = this.helper;
        View view = seekBarHelper.view;
        Drawable drawable = seekBarHelper.progressDrawable;
        // A missing or stateless drawable has no state to update, so the method returns early.
        if (drawable == null || !drawable.isStateful()) {
            return;
        }
        // setState returns true only when the drawable actually changed, so redraws happen only
        // then.
        if (drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override // android.view.View
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.helper.progressDrawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override // android.widget.ProgressBar, android.view.View
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Tick marks are drawn after the base bar so they appear on top of it.
        this.helper.drawTickMarks(canvas);
    }
}
