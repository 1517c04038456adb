package com.obvavan.mobile.datamodule.data.architecture

// outcome of a network call: either the received data or the exception it failed with
sealed class NetworkResult<out R> {
    data class Success<out T>(val data: T) : NetworkResult<T>()
    /**
     * Error is typed Nothing, so through the out variance it fits any NetworkResult.
     */
    data class Error(val exception: Exception) : NetworkResult<Nothing>()
}
