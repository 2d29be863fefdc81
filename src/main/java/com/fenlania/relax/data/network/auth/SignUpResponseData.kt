/*
 * Sign-up reply with a user code and token, matching SignInResponseData field for field.
 */
package com.fenlania.relax.data.network.auth

data class SignUpResponseData(
    val userCode: String,
    val token: String,
)
