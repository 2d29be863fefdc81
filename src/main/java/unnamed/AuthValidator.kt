package unnamed

import java.util.regex.Pattern

/**
 * Checks sign-in and sign-up input; each check returns its error, or null when the input is valid.
 */
object AuthValidator {
    /**
     * Exactly 11 digits: a three-digit prefix from the listed ranges, then 8 digits.
     */
    private val phonePattern =
        Pattern.compile("^(13\\d|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18\\d|19[0-35-9])\\d{8}$")

    fun validatePhone(phone: String): AuthValidationError? =
        if (!phonePattern.matcher(phone).matches()) AuthValidationError.InvalidPhoneNumber else null

    /**
     * Sign-up: 6 to 16 characters.
     */
    fun validatePassword(password: String): AuthValidationError? = when {
        password.length < 6 -> AuthValidationError.PasswordTooShort
        password.length > 16 -> AuthValidationError.PasswordTooLong
        else -> null
    }

    /**
     * Sign-in: not empty and at most 16 characters.
     */
    fun checkPassword(password: String): AuthValidationError? = when {
        password.isEmpty() -> AuthValidationError.PasswordEmpty
        password.length > 16 -> AuthValidationError.PasswordTooLong
        else -> null
    }

    fun firstError(vararg errors: AuthValidationError?): AuthValidationError? = errors.firstOrNull { it != null }
}
