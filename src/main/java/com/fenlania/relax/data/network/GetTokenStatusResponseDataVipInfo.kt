/*
 * Holds the one available flag nested inside token-status VIP info.
 */
package com.fenlania.relax.data.network

data class GetTokenStatusResponseDataVipInfo(val available: Boolean)
