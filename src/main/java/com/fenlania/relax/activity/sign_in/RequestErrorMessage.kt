package com.fenlania.relax.activity.sign_in

import com.fenlania.relax.R
import com.fenlania.relax.data.network.SignInResponseCode

/**
 * 返回登录请求错误描述资源id
 * @param error 服务器返回的错误码
 * @return 错误描述资源id
 */
object RequestErrorMessage {
    /**
     * Any code not listed here, null included, maps to the general sign-in error text.
     */
    fun getErrorMessage(error: String?): Int = when (error) {
        SignInResponseCode.PASSWORD_ERROR.code -> R.string.error_sign_in_password_error
        // The server spells this code with a trailing space, which AuthNetworkMapper trims off.
        SignInResponseCode.TOO_MANY_FAILS.code.trim() -> R.string.error_sign_in_too_many_fails
        SignInResponseCode.USER_NOT_EXISTS.code -> R.string.error_sign_in_user_not_exists
        else -> R.string.error_sign_in_general
    }
}
