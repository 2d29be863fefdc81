package unnamed

/**
 * The inactive-tasks head's event handler of the week task list (WeekTaskListAdapter builds it as
 * kind 4 with itself as target): a tab change and a fold toggle are handed to the callbacks the
 * fragment gave the adapter.
 */
class ItemActionHandler(val kind: Int, val target: Any) : InactiveHeadViewHolder.EventHandler {
    override fun onTabChange(position: Int) {
        (target as WeekTaskListAdapter).inactiveTaskCallbacks.invoke(position)
    }

    override fun onFoldStatusChange() {
        (target as WeekTaskListAdapter).weekTaskCallbacks.invoke()
    }
}
