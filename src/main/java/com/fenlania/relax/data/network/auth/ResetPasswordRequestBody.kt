/*
 * Holds the telephone, password and verification code sent for a password reset.
 */
package com.fenlania.relax.data.network.auth

data class ResetPasswordRequestBody(
    val telephone: String,
    val password: String,
    val verifyCode: String,
)
