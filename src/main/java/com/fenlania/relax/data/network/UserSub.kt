/*
 * Pairs a plan id with its plan code for a user's subscription.
 */
package com.fenlania.relax.data.network

data class UserSub(
    val planId: Int,
    val planCode: String
)
