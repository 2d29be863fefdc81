package com.fenlania.relax.data.network

/**
 * The config key/value pair sent to the server, under the name this package's callers use.
 */
typealias ConfigUpdate = com.fenlania.relax.data.network.config.ConfigUpdate
