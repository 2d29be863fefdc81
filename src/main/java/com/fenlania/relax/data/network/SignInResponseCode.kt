/*
 * Sign-in failure cases, each paired with its code string. Match server replies against code, not
 * against the constant name.
 */
package com.fenlania.relax.data.network

enum class SignInResponseCode(val code: String) {
    TOO_MANY_FAILS("TOO_MANY_FAILS "),
    USER_NOT_EXISTS("USER_NOT_EXISTS"),
    PASSWORD_ERROR("PASSWORD_ERROR"),
    ALREADY_LOGIN("ALREADY_LOGIN "),
}
