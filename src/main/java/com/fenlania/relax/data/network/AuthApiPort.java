/*
 * Declares the suspend-style calls for the account lifecycle: verification codes, sign-up,
 * sign-in, session token status, password reset, account deletion and ending sessions on other
 * devices. Each call takes a Continuation and returns Object, following the Kotlin coroutine
 * convention. Most calls complete with a RejectionInfo, token status completes with a
 * SessionTokenStatusResult, and the kick-out call completes with Unit.
 */
package com.fenlania.relax.data.network;

import kotlin.coroutines.Continuation;

import unnamed.RejectionInfo;
import kotlin.Unit;

/**
 * 认证合同按登录、注册、密码重置和账号操作拆分
 */
public interface AuthApiPort {
    Object getVerificationCode(final String purpose, final String email, final Continuation<? super RejectionInfo> $completion);

    Object signUp(final String email, final String password, final String code, final Continuation<? super RejectionInfo> $completion);

    Object signIn(final String email, final String password, final Continuation<? super RejectionInfo> $completion);

    Object getTokenStatus(final Continuation<? super SessionTokenStatusResult> $completion);

    Object resetPassword(final String email, final String newPassword, final String code, final Continuation<? super RejectionInfo> $completion);

    Object deleteAccount(final String password, final Continuation<? super RejectionInfo> $completion);

    Object kickOutOtherDevicesIfNeeded(final Continuation<? super Unit> $completion);
}
