package unnamed

/*
 * Plain types for the names TaskUtils' members use and no class holds (insert-only).
 */

/** The holder TaskUtils keeps in clientHolder; nothing reads a member of it. */
class ClientHolder
