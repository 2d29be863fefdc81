/*
 * Reports whether the user signed, plus an error message that may be null.
 */
package com.fenlania.relax.data.network

data class VerifySubscriptionResponseData(
    val userSigned: Boolean,
    val userSignErrorMsg: String?
)
