package unnamed

/** Which date a task-row action applies to (ViewModelLazy kind 14 hands it on in its RowActionRequest). */
interface DatePolicy
