package unnamed

/** How a QueryEngine query runs (ResumableTask kind 19). */
interface QueryOptions
