/*
 * Carries an MCM error's status code, name, message and McmErrorDetails.
 */
package com.obvavan.mobile.core.data.mcm.model

import androidx.annotation.Keep

@Keep
data class McmError(val statusCode: Int, val name: String, val message: String, val details: McmErrorDetails)
