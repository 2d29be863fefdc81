/*
 * Lists sign-up result codes, where each constant's code string equals its own name.
 */
package com.fenlania.relax.data.network

enum class SignUpResponseCode(val code: String) {

    USER_EXISTED("USER_EXISTED"),
    VERIFY_CODE_ERROR("VERIFY_CODE_ERROR"),
    PASSWORD_INVALID("PASSWORD_INVALID"),
    ALREADY_LOGIN("ALREADY_LOGIN")
}
