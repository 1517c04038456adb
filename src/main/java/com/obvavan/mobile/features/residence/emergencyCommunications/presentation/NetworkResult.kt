package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

/**
 * @param T the type of the value returned on success
 */
sealed class NetworkResult<out T> {
    data class Success<out T>(val value: T) : NetworkResult<T>()
    /**
     * Typed as Nothing so one Error fits any NetworkResult<T>.
     */
    data class Error(val exception: Throwable) : NetworkResult<Nothing>()
}
