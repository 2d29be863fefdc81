package unnamed;

/**
 * The to-do tab's tap on the inactive head's done / quit button (GoalTodoCallback 0): the tab the user
 * picks, which GoalDetailsReducer stores as TodoUiState.defaultState (buildTaskSnapshot shows the
 * selectedState it fixes itself when only one half has tasks, else this one).
 */
public final class InactiveTabUpdate {
    public final DialogResult tab;

    public InactiveTabUpdate(DialogResult tab) {
        this.tab = tab;
    }
}
