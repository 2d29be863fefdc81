/*
 * Sends one integer server version as the body of an updated-since request.
 */
package com.fenlania.relax.data.network

data class GetUpdatedSinceServerVersionRequestBody(val serverVersion: Int)
