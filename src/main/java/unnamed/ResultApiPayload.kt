package unnamed

/**
 * The verify endpoint answered with a business error: its message, and no verified purchase.
 * SubscriptionRepository.verifySubscriptionReceipt gives it back for a BusinessErrorResult.
 */
data class ResultApiPayload(val message: String?) : VerificationOutcome
