/*
 * Holds the provider error string and code nested inside McmError.
 */
package com.obvavan.mobile.core.data.mcm.model

import androidx.annotation.Keep

@Keep
data class McmErrorDetails(val providerError: String, val code: String)
