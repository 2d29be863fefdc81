package unnamed;

/**
 * A row of the done goal's task list (DoneGoalTasksAdapter): a task card (TaskRecord), a day title
 * (EntryDated) or a year title (EntryCounted). The stable id is the row's RecyclerView item id.
 */
public interface EntryEvent {
    long getStableId();
}
