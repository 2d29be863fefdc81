/*
 * Carries a telephone number, password and verification code together as one sign-up payload.
 */
package com.fenlania.relax.data.network

data class SignUpRequestBody(
    val telephone: String,
    val password: String,
    val verifyCode: String
)
