package com.fenlania.relax.data.network

/**
 * Object returned by the server.
 */
data class GetUpdatedSinceServerVersionResponseData(val accountServerVersion: Int, val data: List<EntityResource>)
