/*
 * Generic envelope holding a string, a typed payload and an optional string.
 */
package com.fenlania.relax.data.network

data class CMDResponse<D>(
    val c: String,
    val d: D,
    val m: String?,
)
