/*
 * Lists two verification-code limit codes; each constant's code string equals its name.
 */
package com.fenlania.relax.data.network

enum class GetVerificationCodeResponseCode(val code: String) {
    VERIFY_CODE_REACH_FEQ_LIMIT("VERIFY_CODE_REACH_FEQ_LIMIT"),

    VERIFY_CODE_REACH_DAY_LIMIT("VERIFY_CODE_REACH_DAY_LIMIT")
}
