package unnamed

/**
 * Why a sign-in or sign-up request failed; Failed carries it.
 */
interface TransferOutcome

data class ValidationFailure(val error: AuthValidationError) : TransferOutcome

data class ServerRejection(val code: String) : TransferOutcome

data class TransportFailure(val message: String?, val kind: ErrorKind) : TransferOutcome

data class UnavailableFailure(val stage: RecoveryReason) : TransferOutcome
