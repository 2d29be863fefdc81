/*
 * Request body for signing in with a telephone number and a password.
 */
package com.fenlania.relax.data.network

data class SignInRequestBody(
    val telephone: String,
    val password: String,
)
