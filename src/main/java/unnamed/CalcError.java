package unnamed;

/**
 * Why a timer or duration calculation gave no value; InvalidState carries one.
 */
public enum CalcError {
    InvalidDuration,
    ArithmeticOverflow,
    InvalidEpoch,
    SessionIdentityUnavailable
}
