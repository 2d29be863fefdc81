/*
 * Names two delete-account error cases, each holding its own string code.
 */
package com.fenlania.relax.data.network

enum class DeleteAccountResponseCode(val code: String) {
    // 错误次数过多请稍后再试
    TOO_MANY_FAILS("TOO_MANY_FAILS "),

    // 密码错误
    PASSWORD_ERROR("PASSWORD_ERROR")
}
