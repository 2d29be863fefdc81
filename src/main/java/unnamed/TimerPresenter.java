package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The goal to-do tab's callback for the inactive head's done / quit tab taps, which CardListAdapter
 * holds and CardListHeadHandler 6 invokes with the tapped tab's position (0 done, 1 quit).
 * GoalTodoFragment hands in GoalTodoCallback 0.
 */
public interface TimerPresenter extends Function1 {
    Object invoke(Object position);
}
