/*
 * Declares the account endpoints as Retrofit calls that Kotlin code invokes as suspend functions.
 * The trailing Continuation carries the result, so the Object return stands for the suspended
 * value. Every call carries a NetworkAttemptContext as a request tag, which OkHttp interceptors
 * can read by its type. Most results come wrapped in a CMDResponse envelope.
 */
package com.fenlania.relax.data.network.auth;

import com.fenlania.relax.data.network.CMDResponse;
import com.fenlania.relax.data.network.NetworkAttemptContext;

import kotlin.coroutines.Continuation;

import retrofit2.http.Header;
import kotlin.Unit;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Tag;

public interface AuthNetworkApi {
    /**
     * Sign-in and sign-up both send the OAID MD5 digest as the x-relax-oaid-md5 header; Retrofit
     * leaves the header out when the value is null.
     */
    @POST("user/login")
    Object signIn(
            @Tag NetworkAttemptContext requestTag,
            @Body SignInRequestBody requestBody,
            @Header("x-relax-oaid-md5") String oaidMd5,
            Continuation<? super CMDResponse<SignInResponseData>> continuation
    );

    @POST("user/register")
    Object signUp(
            @Tag NetworkAttemptContext requestTag,
            @Body SignUpRequestBody requestBody,
            @Header("x-relax-oaid-md5") String oaidMd5,
            Continuation<? super CMDResponse<SignUpResponseData>> continuation
    );

    @POST("verify_code")
    Object getVerificationCode(
            @Tag NetworkAttemptContext requestTag,
            @Body GetVerificationCodeRequestBody requestBody,
            Continuation<? super CMDResponse<Unit>> continuation
    );

    @POST("user/password/reset")
    Object resetPassword(
            @Tag NetworkAttemptContext requestTag,
            @Body ResetPasswordRequestBody requestBody,
            Continuation<? super CMDResponse<Unit>> continuation
    );

    @POST("user/terminate")
    Object deleteAccount(
            @Tag NetworkAttemptContext requestTag,
            @Body DeleteAccountBody requestBody,
            Continuation<? super CMDResponse<Unit>> continuation
    );

    /**
     * Sends no body and resolves to Unit rather than a CMDResponse, so callers get no envelope to
     * inspect.
     */
    @POST("user/kick")
    Object kickOutOtherDevicesIfNeeded(
            @Tag NetworkAttemptContext requestTag,
            Continuation<? super Unit> continuation
    );
}
