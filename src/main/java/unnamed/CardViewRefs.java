package unnamed;

import android.view.View;

/** The views a task card slides: the card, its left action area and button, its right action area. */
public final class CardViewRefs {
    public final View cardView;
    public final View leftArea;
    public final View leftButton;
    public final View rightArea;

    public CardViewRefs(View cardView, View leftArea, View leftButton, View rightArea) {
        this.cardView = cardView;
        this.leftArea = leftArea;
        this.leftButton = leftButton;
        this.rightArea = rightArea;
    }
}
