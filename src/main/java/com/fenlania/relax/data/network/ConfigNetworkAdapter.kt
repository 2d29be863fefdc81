/*
 * Implements ConfigApiPort by handing each request to the config mapper functions. Those functions
 * pass a NetworkAttemptContext into the given lambda, which calls ConfigNetworkApi with it.
 */
package com.fenlania.relax.data.network

import com.fenlania.relax.data.network.config.ConfigNetworkApi
import unnamed.ApiResponse
import unnamed.ConfigEntry

class ConfigNetworkAdapter(
    private val configNetworkApi: ConfigNetworkApi,
) : ConfigApiPort {
    override suspend fun getConfigsByKeys(keys: List<String>): ApiResponse =
        executeGetConfigsNetworkCall { context ->
            configNetworkApi.getConfigsByKeys(context, keys)
        }

    override suspend fun updateConfigs(configs: List<ConfigEntry>): ApiResponse =
        executeUpdateConfigsNetworkCall(configs) { context, updates ->
            configNetworkApi.updateConfigs(context, updates)
        }
}
