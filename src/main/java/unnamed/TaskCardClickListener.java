package unnamed;

import android.view.View;

/**
 * A task card's taps by kind: 0 the card and 2 its flag (a slid card slides back, a card at rest
 * opens the task's details, DispatchLambda 19), 1 the menu button (the long-press menu,
 * PopupMenuLongClickListener 3), 3 the check area (the card's task action, ProviderLambda2 1).
 */
public final class TaskCardClickListener implements View.OnClickListener {
    public final TaskCardBinder binder;
    public final int kind;

    public TaskCardClickListener(TaskCardBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                new PopupMenuLongClickListener(binder, 3).onLongClick(view);
                return;
            case 3:
                new ProviderLambda2(binder, 1).invoke();
                return;
            default:
                if (binder.clickHandler.getTranslation() != 0f) {
                    binder.setActive(true);
                } else if (binder.taskCardRef != null) {
                    new DispatchLambda(binder.popupController, 19, binder.taskCardRef).invoke();
                }
        }
    }
}
