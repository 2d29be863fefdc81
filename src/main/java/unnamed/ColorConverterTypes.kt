package unnamed

/*
 * Names ColorConverter's members use and no class holds (insert-only).
 */

/** The SQLite connection getChangesCount runs "SELECT changes()" on: androidx.sqlite's driver connection. */
typealias Database = androidx.sqlite.SQLiteConnection
