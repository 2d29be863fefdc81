package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What SwipeActionHelper reads from a swiped row, chosen by kind: 1 and 2 the slide of a task
 * details row (TaskViewHolder) and of a task-list-at-date card (TaskCardBinder); 4 and 5 the width
 * of the area each one's slide opens (its right action area).
 */
public final class SwipeCallbacks implements Function1 {
    public final int kind;

    public SwipeCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object holder) {
        switch (this.kind) {
            case 1:
                return ((TaskViewHolder) holder).slide;
            case 2:
                return ((TaskCardBinder) holder).clickHandler;
            case 4:
                return (float) ((TaskViewHolder) holder).slide.views.rightArea.getWidth();
            case 5:
                return (float) ((TaskCardBinder) holder).clickHandler.views.rightArea.getWidth();
            default:
                throw new IllegalArgumentException("SwipeCallbacks kind " + this.kind);
        }
    }
}
