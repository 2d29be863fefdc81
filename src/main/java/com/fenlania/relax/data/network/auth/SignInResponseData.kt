/*
 * Sign-in reply holding a user code and token, the same shape as SignUpResponseData.
 */
package com.fenlania.relax.data.network.auth

data class SignInResponseData(
    val userCode: String,
    val token: String,
)
