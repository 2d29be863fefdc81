/*
 * Carries only a password, the single field sent when deleting an account.
 */
package com.fenlania.relax.data.network.auth

data class DeleteAccountBody(
    val password: String,
)
