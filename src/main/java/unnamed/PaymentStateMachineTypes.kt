package unnamed

/*
 * Plain types for the names PaymentStateMachine's members use and no class holds (insert-only).
 */

/** The measurement component the extra-parameter role of PaymentStateMachine is built from. */
class MeasurementComponent
