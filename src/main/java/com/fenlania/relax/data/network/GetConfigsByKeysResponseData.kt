/*
 * Carries the Config entries from a configs-by-keys response as one list.
 */
package com.fenlania.relax.data.network

data class GetConfigsByKeysResponseData(val configs: List<Config>)
