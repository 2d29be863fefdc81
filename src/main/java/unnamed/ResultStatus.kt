package unnamed

/**
 * Why a widget action failed (the widget handler's ActionError, the click activities' ResultStatus).
 * ColorConverter.dispatchConfigAction keys its plan on the ordinal, so the order and the count (14) matter:
 * 0 InvalidSignature, 1 task missing, 4 OwnerMismatch, 5 ProRequired and 13 Unknown are fixed by the callers;
 * the other named failures are placed by the plan the dispatcher gives them (reconfigure, refresh only,
 * timer conflict). Entries named UnusedN are kept only so the ordinals line up; nothing creates them.
 */
enum class ResultStatus {
    InvalidSignature,
    TaskNotFound,
    InvalidWidgetId,
    TaskNoLongerEligible,
    OwnerMismatch,
    ProRequired,
    TimerConflict,
    Unused7,
    SelectionMissing,
    Unused9,
    Unused10,
    Unused11,
    Unused12,
    Unknown,
}
