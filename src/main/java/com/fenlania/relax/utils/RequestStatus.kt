/*
 * States of a request; only Failed carries data, and its message may be null.
 */
package com.fenlania.relax.utils

sealed class RequestStatus {
    object NotStarted : RequestStatus()
    object Loading : RequestStatus()
    object Success : RequestStatus()
    class Failed(val message: String?) : RequestStatus()
}
