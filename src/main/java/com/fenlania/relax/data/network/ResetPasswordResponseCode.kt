/*
 * Maps each reset-password failure case to the code string it carries.
 */
package com.fenlania.relax.data.network

enum class ResetPasswordResponseCode(val code: String) {
    USER_NOT_EXISTS("USER_NOT_EXISTS"),
    VERIFY_CODE_ERROR("VERIFY_CODE_ERROR"),
    PASSWORD_INVALID("PASSWORD_INVALID"),
}
