package com.fenlania.relax.data.network

/**
 * Names the experiment whose variant GetExperimentValueResponseData returns.
 */
data class GetExperimentValueRequestBody(val experimentName: String)
