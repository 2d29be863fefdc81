/*
 * Holds the single integer server version from a server-version response.
 */
package com.fenlania.relax.data.network

data class GetServerVersionResponseData(val serverVersion: Int)
