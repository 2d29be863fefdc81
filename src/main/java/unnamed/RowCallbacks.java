package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a swiped row reports to, chosen by kind (SwipeActionHelper's onOpen and onClose), as
 * GoalCardCallbacks.updateCompletedGoal does for goal cards: 24, a task-list-at-date card swiped
 * open, becomes its list's open card (any other open card slides back); 27, one swiped shut, leaves
 * the open slot if it still holds it at the card's key.
 */
public final class RowCallbacks implements Function1 {
    public final int kind;

    public RowCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object holder) {
        switch (this.kind) {
            case 24: {
                TaskCardBinder card = (TaskCardBinder) holder;
                TrackerRegistry slot = card.stateHolder.tertiary;
                slot.open(card, card.getCurrentValue());
                return Unit.INSTANCE;
            }
            case 27: {
                TaskCardBinder card = (TaskCardBinder) holder;
                card.stateHolder.tertiary.clearIfMatches(card.getCurrentValue(), card);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("RowCallbacks kind " + this.kind);
        }
    }
}
