/*
 * Request body for resetting a password with a telephone number, a new password and a verification
 * code.
 */
package com.fenlania.relax.data.network

data class ResetPasswordRequestBody(
    val telephone: String,
    val password: String,
    val verifyCode: String,
)
