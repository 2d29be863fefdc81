/*
 * Holds one configuration entry as a key and its value, both strings.
 */
package com.fenlania.relax.data.network

data class Config(
    val configKey: String,
    val configValue: String
)
