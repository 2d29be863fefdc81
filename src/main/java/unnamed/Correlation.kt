package unnamed

/**
 * A request AuthSession has handed out and runs in runEffect: RegisterCorrelation,
 * AuthCorrelation or Transfer.
 */
interface Correlation {
    val correlationId: Long
}

data class RegisterCorrelation(val phone: String, override val correlationId: Long) : Correlation

data class AuthCorrelation(override val correlationId: Long, val input: SignUpInput) : Correlation
