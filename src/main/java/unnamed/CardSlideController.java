package unnamed;

import android.view.View;

/**
 * A task card's sideways slide: the card's translationX is its offset, 0 at rest.
 */
public final class CardSlideController {
    public final CardViewRefs views;
    public final CardActionHandlers actions;

    public CardSlideController(CardViewRefs views, CardActionHandlers actions) {
        this.views = views;
        this.actions = actions;
    }

    public final float getTranslation() {
        return views.cardView.getTranslationX();
    }

    /** Slides the card back to rest, animated or at once. */
    public final void setActive(boolean animate) {
        View card = views.cardView;
        if (animate) {
            card.animate().translationX(0f).start();
            return;
        }
        card.animate().cancel();
        card.setTranslationX(0f);
    }
}
