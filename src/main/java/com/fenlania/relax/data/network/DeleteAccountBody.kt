/*
 * Wraps the password that ApiService.deleteAccount sends with its request.
 */
package com.fenlania.relax.data.network

data class DeleteAccountBody(
    val password: String,

    )
