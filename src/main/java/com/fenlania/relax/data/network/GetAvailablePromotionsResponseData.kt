/*
 * Wraps a single Promotions value as the available-promotions response payload.
 */
package com.fenlania.relax.data.network

data class GetAvailablePromotionsResponseData(val promotions: Promotions)
