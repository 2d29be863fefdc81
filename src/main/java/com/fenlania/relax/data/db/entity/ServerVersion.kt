/*
 * Holds one user's server version value; id defaults to 1.
 */
package com.fenlania.relax.data.db.entity

data class ServerVersion(
    val userId: String,
    val id: Int = 1,
    val value: Int
)
