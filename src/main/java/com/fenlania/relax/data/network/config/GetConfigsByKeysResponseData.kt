/*
 * Wraps a list of Config key/value records as one response payload.
 */
package com.fenlania.relax.data.network.config

data class GetConfigsByKeysResponseData(val configs: List<Config>)
