package unnamed;

/**
 * A row of the completed goals list: a year title, a day title or a goal card. The stable id is
 * the row's RecyclerView item id.
 */
public interface CompletedGoalsListItem {
    long getStableId();
}
