/*
 * Turns auth calls and calls with no payload into RejectionInfo results. Sign-up and sign-in pass
 * their endpoint, the caller's call lambda and a response mapper to executeRequiredAuthCall, which
 * runs executeNetworkCall with a Required payload policy. executeUnitNetworkCall runs the same
 * helper with the AbsentAllowed policy instead. Both paths end in toRejectionInfo, which sends a
 * success through the mapper into Accepted and sorts each failure into Rejected or a Transport
 * with an ErrorKind.
 */
package com.fenlania.relax.data.network

import com.fenlania.relax.data.network.auth.SignInResponseData
import com.fenlania.relax.data.network.auth.SignUpResponseData
import unnamed.AuthSessionData
import unnamed.ErrorKind
import unnamed.Rejected
import unnamed.RejectionInfo
import unnamed.Transport

internal suspend fun executeSignUpNetworkCall(
    call: suspend (NetworkAttemptContext) -> CMDResponse<SignUpResponseData>,
): RejectionInfo = executeRequiredAuthCall(
    endpoint = NetworkEndpointCatalog.signUp,
    call = call,
    mapper = SignUpResponseData::mapSignUpResponse,
)

internal suspend fun executeSignInNetworkCall(
    call: suspend (NetworkAttemptContext) -> CMDResponse<SignInResponseData>,
): RejectionInfo = executeRequiredAuthCall(
    endpoint = NetworkEndpointCatalog.signIn,
    call = call,
    mapper = SignInResponseData::mapSignInResponse,
)

internal suspend fun executeUnitNetworkCall(
    endpoint: NetworkEndpoint,
    call: suspend (NetworkAttemptContext) -> CMDResponse<Unit>,
): RejectionInfo {
    val result = executeNetworkCall(
        policy = NetworkPayloadPolicy.AbsentAllowed.INSTANCE,
        endpoint = endpoint,
        call = call,
    )
    // mapUnitResponse just returns Unit, so a success here becomes Accepted(Unit).
    return result.toRejectionInfo(::mapUnitResponse)
}

/**
 * The sign-up and sign-in responses both reduce to the same AuthSessionData built from the user
 * code and token.
 */
internal fun SignUpResponseData.mapSignUpResponse(): AuthSessionData = AuthSessionData(
    userCode,
    token,
)

internal fun mapUnitResponse(@Suppress("UNUSED_PARAMETER") data: Unit) = Unit

internal fun SignInResponseData.mapSignInResponse(): AuthSessionData = AuthSessionData(
    userCode,
    token,
)

private suspend fun <D, T> executeRequiredAuthCall(
    endpoint: NetworkEndpoint,
    call: suspend (NetworkAttemptContext) -> CMDResponse<D>,
    mapper: (D) -> T,
): RejectionInfo {
    val result = executeNetworkCall(
        policy = NetworkPayloadPolicy.Required(),
        endpoint = endpoint,
        call = call,
    )
    return result.toRejectionInfo(mapper)
}

/**
 * Business failures keep the server's code, trimmed so that " E12 " becomes "E12", along with its
 * raw message; every other failure keeps only its safe summary.
 */
private fun <D, T> NetworkResult<D>.toRejectionInfo(mapper: (D) -> T): RejectionInfo = when (this) {
    is NetworkResult.Success -> RejectionInfo.Accepted(mapper(value))

    is NetworkResult.Failure -> when (val failure = failure) {
        is NetworkFailure.Business -> Rejected(
            failure.rawCode.trim(),
            failure.rawServerMessage,
        )

        is NetworkFailure.Transport -> Transport(
            failure.safeSummary,
            ErrorKind.Network,
        )

        // Unauthorized and Kicked both report SessionInvalid, and any failure not matched above
        // falls through to Request.
        NetworkFailure.Unauthorized,
        NetworkFailure.Kicked,
        -> Transport(
            failure.safeSummary,
            ErrorKind.SessionInvalid,
        )

        else -> Transport(
            failure.safeSummary,
            ErrorKind.Request,
        )
    }
}
