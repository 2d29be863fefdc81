package com.fenlania.relax.data.network

/**
 * What user/token_status says of the current token: kicked out by another device, unknown to the server, or any
 * other status, kept as the server wrote it. available is the Pro state the server sent beside it.
 */
sealed interface TokenStatus

data class KickedTokenStatus(val available: Boolean?) : TokenStatus

data object NotExistedTokenStatus : TokenStatus

data class ExistingTokenStatus(val tokenStatus: String, val available: Boolean?) : TokenStatus

/**
 * The token status call's result; a failure keeps only its safe summary.
 */
sealed interface SessionTokenStatusResult

data class SessionTokenStatusSuccess(val status: TokenStatus) : SessionTokenStatusResult

data class SessionTokenStatusFailure(val safeSummary: String) : SessionTokenStatusResult
