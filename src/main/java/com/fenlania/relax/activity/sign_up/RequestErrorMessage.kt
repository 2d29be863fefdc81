/*
 * Maps the server's sign-up error code strings to string resource ids, with one function for the
 * verification-code request and one for the sign-up request.
 */
package com.fenlania.relax.activity.sign_up

import com.fenlania.relax.R
import com.fenlania.relax.data.network.GetVerificationCodeResponseCode
import com.fenlania.relax.data.network.SignUpResponseCode

/**
 * 返回注册请求错误描述资源id
 * @param error 服务器返回的错误码
 * @return 错误描述资源id
 */
object RequestErrorMessage {
    /**
     * A null error or any code not listed here gets the general resource, and the same holds for
     * getSignUpErrorMessage below.
     */
    fun getVerificationCodeErrorMessage(error: String?): Int = when (error) {
        GetVerificationCodeResponseCode.VERIFY_CODE_REACH_FEQ_LIMIT.code -> R.string.error_get_verification_code_reach_feq_limit
        GetVerificationCodeResponseCode.VERIFY_CODE_REACH_DAY_LIMIT.code -> R.string.error_get_verification_code_reach_day_limit
        else -> R.string.error_get_verification_code_general
    }

    fun getSignUpErrorMessage(error: String?): Int = when (error) {
        SignUpResponseCode.VERIFY_CODE_ERROR.code -> R.string.error_sign_up_verification_code_error
        SignUpResponseCode.PASSWORD_INVALID.code -> R.string.error_sign_up_password_invalid
        SignUpResponseCode.USER_EXISTED.code -> R.string.error_sign_up_user_existed
        else -> R.string.error_sign_up_general
    }
}
