package com.fenlania.relax.activity.my_account

import androidx.annotation.StringRes

import com.fenlania.relax.R
import com.fenlania.relax.data.network.SignInResponseCode

object RequestErrorMessage {

    /**
     * Maps a server error code to a string resource. A null code, or any code not listed, falls
     * back to the general delete-account message.
     */
    @StringRes
    fun getErrorMessage(error: String?) = when (error) {
        SignInResponseCode.PASSWORD_ERROR.code -> R.string.error_delete_account_password_error
        // The server spells this code with a trailing space, which AuthNetworkMapper trims off.
        SignInResponseCode.TOO_MANY_FAILS.code.trim() -> R.string.error_delete_account_too_many_fails
        else -> R.string.error_delete_account_general
    }
}
