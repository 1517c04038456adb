/*
 * Tags a result as success, error or loading; the success data and the error exception may be
 * null.
 */
package com.obvavan.mobile.datamodule.data.architecture

sealed class Resource<out R> {
    data class Success<out T>(val data: T? = null): Resource<T>()
    data class Error(val message: Exception? = null): Resource<Nothing>()
    object Loading: Resource<Nothing>()
}
