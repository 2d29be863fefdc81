package unnamed;

import com.fenlania.relax.R;

/**
 * A failed account request (sign-up, verification code) as its screen reports it: the outcome
 * written to the log, and the message resource of the toast.
 */
public final class FailureMessages {

    private FailureMessages() {
    }

    public static String describe(TransferOutcome outcome) {
        return String.valueOf(outcome);
    }

    /**
     * A form check that failed gives its own message. Otherwise a device without internet, or a
     * network failure, gives the network message, and a server error code goes through
     * codeMessage (a null code gives that screen's general message).
     */
    public static int resolveMessage(TransferOutcome outcome, ResultMapper codeMessage, boolean hasInternet) {
        if (outcome instanceof ValidationFailure) {
            switch (((ValidationFailure) outcome).getError()) {
                case InvalidPhoneNumber:
                    return R.string.error_invalid_phone_number;
                case EmptyVerificationCode:
                    return R.string.error_empty_verification_code;
                case PasswordEmpty:
                    return R.string.error_password_empty;
                case PasswordTooShort:
                    return R.string.error_password_too_short;
                case PasswordTooLong:
                    return R.string.error_password_too_long;
                case PasswordConfirmationMismatch:
                    return R.string.error_password_recheck_failed;
                default:
                    return R.string.error_check_terms_of_use;
            }
        }
        if (!hasInternet || (outcome instanceof TransportFailure && ((TransportFailure) outcome).getKind() == ErrorKind.Network)) {
            return R.string.error_network_unavailable;
        }
        String code = outcome instanceof ServerRejection ? ((ServerRejection) outcome).getCode() : null;
        return ((Number) codeMessage.invoke(code)).intValue();
    }
}
