package unnamed

/** A dependency that may become available later. */
interface ServiceRegistration
