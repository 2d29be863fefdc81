/*
 * Successful sign-in data: the user's code and a token string.
 */
package com.fenlania.relax.data.network

data class SignInResponseData(
    val userCode: String,
    val token: String,
)
