package unnamed

/** The widget lock's result is the effect outcome itself (ActionTask case 0 hands the store's result on as it). */
typealias ResultCode = ApplyOutcome
