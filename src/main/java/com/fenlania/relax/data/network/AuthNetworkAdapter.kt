/*
 * Implements AuthApiPort on top of two network APIs. Each auth operation builds a request body
 * from its plain arguments and hands a lambda to an executor, which supplies the context passed as
 * the first argument of every API call. Verification code, password reset and account deletion
 * share executeUnitNetworkCall, keyed by an entry from NetworkEndpointCatalog. Sign-up and sign-in
 * use their own executors and also forward the getOaidMd5 value, while token status goes to the
 * subscription API. No state is kept between calls beyond the constructor dependencies.
 */
package com.fenlania.relax.data.network

import com.fenlania.relax.data.network.auth.AuthNetworkApi
import com.fenlania.relax.data.network.auth.DeleteAccountBody
import com.fenlania.relax.data.network.auth.GetVerificationCodeRequestBody
import com.fenlania.relax.data.network.auth.ResetPasswordRequestBody
import com.fenlania.relax.data.network.auth.SignInRequestBody
import com.fenlania.relax.data.network.auth.SignUpRequestBody
import com.fenlania.relax.data.network.subscription.SubscriptionNetworkApi
import unnamed.RejectionInfo

/**
 * With the default getOaidMd5, sign-up and sign-in pass null as their last argument; retryExecutor
 * is called directly in this class only by kickOutOtherDevicesIfNeeded.
 */
class AuthNetworkAdapter(
    private val authNetworkApi: AuthNetworkApi,
    private val subscriptionNetworkApi: SubscriptionNetworkApi,
    private val getOaidMd5: () -> String? = { null },
    private val retryExecutor: NetworkRetryExecutor = NetworkRetryExecutor()
) : AuthApiPort {
    override suspend fun getVerificationCode(type: String, phoneNumber: String): RejectionInfo {
        return executeUnitNetworkCall(NetworkEndpointCatalog.getVerificationCode) { context ->
            authNetworkApi.getVerificationCode(
                context,
                GetVerificationCodeRequestBody(type = type, telephone = phoneNumber)
            )
        }
    }

    override suspend fun resetPassword(
        phoneNumber: String,
        password: String,
        verificationCode: String
    ): RejectionInfo {
        return executeUnitNetworkCall(NetworkEndpointCatalog.resetPassword) { context ->
            authNetworkApi.resetPassword(
                context,
                ResetPasswordRequestBody(
                    telephone = phoneNumber,
                    password = password,
                    verifyCode = verificationCode
                )
            )
        }
    }

    override suspend fun signUp(
        phoneNumber: String,
        password: String,
        verificationCode: String
    ): RejectionInfo {
        // getOaidMd5 is called inside the block, so it is read when the executor runs the call
        // rather than when signUp is entered.
        return executeSignUpNetworkCall { context ->
            authNetworkApi.signUp(
                context,
                SignUpRequestBody(
                    telephone = phoneNumber,
                    password = password,
                    verifyCode = verificationCode
                ),
                getOaidMd5()
            )
        }
    }

    override suspend fun signIn(phoneNumber: String, password: String): RejectionInfo {
        return executeSignInNetworkCall { context ->
            authNetworkApi.signIn(
                context,
                SignInRequestBody(
                    telephone = phoneNumber,
                    password = password
                ),
                getOaidMd5()
            )
        }
    }

    override suspend fun getTokenStatus(): SessionTokenStatusResult {
        // Passed as a function reference, so the executor supplies whatever arguments
        // getTokenStatus takes.
        return executeSessionTokenStatusNetworkCall(subscriptionNetworkApi::getTokenStatus)
    }

    override suspend fun deleteAccount(password: String): RejectionInfo {
        return executeUnitNetworkCall(NetworkEndpointCatalog.deleteAccount) { context ->
            authNetworkApi.deleteAccount(
                context,
                DeleteAccountBody(password = password)
            )
        }
    }

    // Returns nothing, so callers get no RejectionInfo from this operation.
    override suspend fun kickOutOtherDevicesIfNeeded() {
        // Single attempt; the response is ignored
        retryExecutor.executeRawSingleAttempt(NetworkEndpointCatalog.kickOutOtherDevicesIfNeeded) { context ->
            authNetworkApi.kickOutOtherDevicesIfNeeded(context)
        }
    }
}
