package unnamed

/** What a QueryEngine query asks (ResumableTask kind 19). */
interface QuerySpec
