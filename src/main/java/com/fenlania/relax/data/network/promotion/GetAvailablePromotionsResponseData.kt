/*
 * Wraps the Promotions holder as the single field of a response payload.
 */
package com.fenlania.relax.data.network.promotion

data class GetAvailablePromotionsResponseData(val promotions: Promotions)
