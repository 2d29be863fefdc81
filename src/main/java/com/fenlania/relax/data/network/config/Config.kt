/*
 * Pairs one configuration key with its value, both held as plain strings.
 */
package com.fenlania.relax.data.network.config

data class Config(val configKey: String, val configValue: String)
