package unnamed

/** The kind of action a user takes on an item; Action is a task action (TaskActionCoordinator's consumed keys). */
enum class ActionKind { Create, Update, Delete, Move, Action }
