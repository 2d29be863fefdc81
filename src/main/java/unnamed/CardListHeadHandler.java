package unnamed;

/**
 * The inactive-tasks head's event handler of the goal to-do card list (CardListAdapter builds it as
 * kind 6 with itself as target, as WeekTaskListAdapter builds ItemActionHandler 4): a tab change goes
 * to the adapter's timerPresenter, a fold toggle to its dragHelper (GoalDetailsLambda 1).
 */
public final class CardListHeadHandler implements InactiveHeadViewHolder.EventHandler {
    public final int kind;
    public final Object target;

    public CardListHeadHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabChange(int position) {
        ((CardListAdapter) this.target).timerPresenter.invoke(Integer.valueOf(position));
    }

    @Override
    public final void onFoldStatusChange() {
        ((CardListAdapter) this.target).dragHelper.invoke();
    }
}
