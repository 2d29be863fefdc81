package unnamed

/*
 * Plain types for the names CommonUtils' members use and no class holds (insert-only).
 */

/** The client CommonUtils keeps in primaryClient and secondaryClient; nothing reads a member of it. */
class SharedClient
