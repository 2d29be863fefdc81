/*
 * Request body pairing a code type string with a telephone number string.
 */
package com.fenlania.relax.data.network

data class GetVerificationCodeRequestBody(val type: String, val telephone: String)
