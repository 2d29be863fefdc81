/*
 * Validators for sign-in and sign-up fields, each returning a string resource ID for the error or
 * null when the input passes. getFirstErrorMessage picks the first non-null result, so callers can
 * show a single message.
 */
package com.fenlania.relax.utils

import com.fenlania.relax.R
import java.util.regex.Pattern

object SignInSignUpUtils {
    /**
     * Accepts exactly 11 digits: a three-digit prefix from the listed ranges followed by eight
     * more digits; matches() requires the whole text to fit.
     */
    private val phoneNumberPattern = Pattern.compile("^(13\\d|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18\\d|19[0-35-9])\\d{8}$")

    fun validatePhoneNumber(text: String): Int? {
        return if (!phoneNumberPattern.matcher(text).matches()) R.string.error_invalid_phone_number else null
    }

    fun validateVerificationCode(text: String): Int? {
        return if (text.isEmpty()) R.string.error_empty_verification_code else null
    }

    /**
     * A sign-up password must be 6 to 16 characters long, inclusive.
     */
    fun validateSignUpPassword(text: String): Int? {
        return if (text.length < 6) R.string.error_password_too_short
        else if (text.length > 16) R.string.error_password_too_long
        else null
    }

    fun validatePassword(text: String): Int? {
        return if (text.isEmpty()) R.string.error_password_empty
        else if (text.length > 16) R.string.error_password_too_long
        else null
    }

    fun validateCheckPassword(passwordText: String, checkPasswordText: String): Int? {
        return if (passwordText != checkPasswordText) R.string.error_password_recheck_failed else null
    }

    fun validateTermsOfUse(checked: Boolean): Int? {
        return if (checked) null else R.string.error_check_terms_of_use
    }

    fun getFirstErrorMessage(vararg messages: Int?): Int? {
        return messages.firstOrNull { it != null }
    }
}
