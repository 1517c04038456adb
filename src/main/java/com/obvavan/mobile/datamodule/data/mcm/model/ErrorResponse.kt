/*
 * Wraps ErrorData as the error field of a response.
 */
package com.obvavan.mobile.datamodule.data.mcm.model

data class ErrorResponse(
    val error: ErrorData
)
