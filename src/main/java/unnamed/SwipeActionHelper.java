package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A task card's horizontal swipe (SwipeActionCallback2 mode 1, TaskSwipeCallback), drawn the way
 * SwipeActionCallback2 draws a goal card's: while the finger is down the tracker follows it and the
 * card eases to the damped offset; on release the tracker decides, the row's handler runs and the
 * card springs open (at minus the action area's width, going on at the finger's velocity) or shut.
 * slideOf gives the holder's CardSlideController, actionWidth the width of the area it opens;
 * onOpen and onClose are the row's handlers for a card swiped open or shut.
 */
public final class SwipeActionHelper {
    public final SlideVelocityTracker tracker;
    public final Function1 slideOf;
    public final Function1 onOpen;
    public final Function1 onClose;
    public final Function1 actionWidth;
    public final Map<View, SwipeRenderer> renderers = new WeakHashMap<>();

    public SwipeActionHelper(int flingThreshold, Function1 slideOf, Function1 onOpen, Function1 onClose, Function1 actionWidth) {
        this.tracker = new SlideVelocityTracker(flingThreshold);
        this.slideOf = slideOf;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.actionWidth = actionWidth;
    }

    public final void drawSwipe(RecyclerView.ViewHolder holder, float dX, boolean isCurrentlyActive) {
        CardSlideController slide = (CardSlideController) this.slideOf.invoke(holder);
        View card = slide.views.cardView;
        SwipeRenderer renderer = this.renderers.get(card);
        if (renderer == null) {
            renderer = new SwipeRenderer(card, () -> this.actionWidth.invoke(holder));
            this.renderers.put(card, renderer);
        }
        SwipeRenderer cardRenderer = renderer;
        if (isCurrentlyActive) {
            float offset = this.tracker.track(holder, dX, slide.getTranslation());
            cardRenderer.offsetAnimator.animate(cardRenderer.toRenderOffset(offset), value -> {
                cardRenderer.renderOffset(((Number) value).floatValue());
                return Unit.INSTANCE;
            });
            return;
        }
        switch (this.tracker.resolveRelease(holder, dX, slide.getTranslation())) {
            case SHOW_ACTION_AREA: {
                Float pendingVelocity = this.tracker.pendingVelocity;
                this.onOpen.invoke(holder);
                cardRenderer.settle(-((Number) this.actionWidth.invoke(holder)).floatValue(), ScrollSource.User, pendingVelocity);
                return;
            }
            case RESET_SLIDE_STATE:
                this.onClose.invoke(holder);
                cardRenderer.settle(0.0f, ScrollSource.User, null);
                return;
            default:
                return;
        }
    }
}
