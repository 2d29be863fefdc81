/*
 * Pairs a user code with a token as sign-up response data.
 */
package com.fenlania.relax.data.network

data class SignUpResponseData(
    val userCode: String,
    val token: String

)
