/*
 * Exception with an error code, status code and optional string metadata; its message joins status
 * and text, e.g. "404:Not found".
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.error

data class BffApiException(
    val errorCode: String,
    val errorMessage: String,
    val statusCode: Int,
    val metadata: Map<String, String> = emptyMap()
) : Exception("$statusCode:$errorMessage")
