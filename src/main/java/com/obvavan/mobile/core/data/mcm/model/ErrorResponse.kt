/*
 * Wraps an MCM error payload under its single error field.
 */
package com.obvavan.mobile.core.data.mcm.model

import androidx.annotation.Keep

@Keep
data class ErrorResponse(val error: McmError)
