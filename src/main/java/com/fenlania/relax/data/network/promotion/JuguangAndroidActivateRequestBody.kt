/*
 * Request body whose only field is a single oaidMd5 string value.
 */
package com.fenlania.relax.data.network.promotion

data class JuguangAndroidActivateRequestBody(val oaidMd5: String)
