/*
 * Decodes a nullable verification id and URL; both keys are required.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
class IncodeSessionResponse(
    val verificationId: String?,
    val url: String?,
)
