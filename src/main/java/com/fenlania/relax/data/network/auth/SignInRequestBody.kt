/*
 * Holds the telephone and password credentials sent to sign in.
 */
package com.fenlania.relax.data.network.auth

data class SignInRequestBody(
    val telephone: String,
    val password: String,
)
