/*
 * Pairs a type string with a telephone number to request a verification code.
 */
package com.fenlania.relax.data.network.auth

data class GetVerificationCodeRequestBody(
    val type: String,
    val telephone: String,
)
