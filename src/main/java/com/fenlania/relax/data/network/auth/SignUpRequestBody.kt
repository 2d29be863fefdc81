/*
 * Same three fields as ResetPasswordRequestBody (telephone, password, verification code), sent to
 * sign up.
 */
package com.fenlania.relax.data.network.auth

data class SignUpRequestBody(
    val telephone: String,
    val password: String,
    val verifyCode: String,
)
