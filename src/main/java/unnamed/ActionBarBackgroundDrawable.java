/*
 * Draws a background in one of two modes fixed by the constructor. Mode 0 paints whichever of an
 * ActionBarContainer's members d, e and f its flags g and h select, and mode 1 floods the canvas
 * with a Paint held in target. Alpha and color filter reach only that Paint; mode 0 drops them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    // 0 draws an ActionBarContainer's backgrounds, 1 fills with the Paint in target.
    public final int kind;
    /**
     * An ActionBarContainer in mode 0; the mode 1 constructor leaves it null, so a Paint must be
     * assigned before draw, setAlpha or setColorFilter.
     */
    public Object target;

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        super();
        this.kind = 0;
        this.target = actionBarContainer;
    }

    private final void ignoreAlpha(int alpha) {}

    private final void ignoreColorFilter(ColorFilter colorFilter) {}

    @Override
    public final void draw(Canvas canvas) {
        // Mode 0 with g set draws only f, if present; otherwise it draws d, then e on top only
        // when h is also set.
        switch (this.kind) {
            case 0:
                ActionBarContainer actionBarContainer = (ActionBarContainer) this.target;
                if (actionBarContainer.g) {
                    if (actionBarContainer.f != null) {
                        actionBarContainer.f.draw(canvas);
                        return;
                    }
                    return;
                }
                if (actionBarContainer.d != null) {
                    actionBarContainer.d.draw(canvas);
                }
                if (actionBarContainer.e == null || !actionBarContainer.h) {
                    return;
                }
                actionBarContainer.e.draw(canvas);
                return;
            default:
                canvas.drawPaint((Paint) this.target);
                return;
        }
    }

    @Override
    public final int getOpacity() {
        // Mode 0 reports PixelFormat.UNKNOWN (0) and mode 1 reports PixelFormat.OPAQUE (-1).
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return -1;
        }
    }

    @Override
    public void getOutline(Outline outline) {
        switch (this.kind) {
            case 0:
                ActionBarContainer actionBarContainer = (ActionBarContainer) this.target;
                // Picks the same source as draw, f when g is set and d otherwise, but e never
                // contributes; if the chosen one is null the outline is left untouched.
                if (actionBarContainer.g) {
                    if (actionBarContainer.f != null) {
                        actionBarContainer.f.getOutline(outline);
                        return;
                    }
                    return;
                } else {
                    if (actionBarContainer.d != null) {
                        actionBarContainer.d.getOutline(outline);
                        return;
                    }
                    return;
                }
            default:
                super.getOutline(outline);
                return;
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        switch (this.kind) {
            case 0:
                // Mode 0 accepts and drops the alpha, leaving the container's members as they are.
                return;
            default:
                ((Paint) this.target).setAlpha(alpha);
                return;
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((Paint) this.target).setColorFilter(colorFilter);
                return;
        }
    }

    public ActionBarBackgroundDrawable() {
        super();
        this.kind = 1;
    }
}
