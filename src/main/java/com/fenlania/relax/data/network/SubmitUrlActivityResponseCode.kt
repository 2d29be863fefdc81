/*
 * Lists URL-activity submission result codes, where each code string equals its constant's name.
 */
package com.fenlania.relax.data.network

enum class SubmitUrlActivityResponseCode(val code: String) {

    URL_NOT_ALLOWED("URL_NOT_ALLOWED"),
    USER_NOT_ALLOWED("USER_NOT_ALLOWED"),
    ACTIVITY_NOT_AVAILABLE("ACTIVITY_NOT_AVAILABLE")
}
