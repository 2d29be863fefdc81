package unnamed

/** The kind of action a user takes on an item. */
enum class ActionKind { Create, Update, Delete, Move }
