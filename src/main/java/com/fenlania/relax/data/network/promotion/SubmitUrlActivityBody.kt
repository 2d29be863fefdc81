/*
 * Request body that pairs an activityName with a url string.
 */
package com.fenlania.relax.data.network.promotion

data class SubmitUrlActivityBody (val activityName : String, val url : String)
