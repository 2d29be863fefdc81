/*
 * Carries a single key and its new value for a configuration change.
 */
package com.fenlania.relax.data.network.config

data class ConfigUpdate(val key: String, val value: String)
