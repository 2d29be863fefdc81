/*
 * Holds promotion activity settings in which every field is nullable, so any of them may be null
 * and each reader must handle that.
 */
package com.fenlania.relax.data.network.promotion

data class PromotionActivityConfigurationResponse(val schemaVersion: Int?,
                                                  val platform: String?,
                                                  val activityId: String?,
                                                  val contentUrl: String?,
                                                  val enabled: Boolean?)
