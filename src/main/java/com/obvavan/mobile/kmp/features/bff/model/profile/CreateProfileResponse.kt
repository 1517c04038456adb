/*
 * Models the reply to a profile-creation request.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so missing keys still decode.
 */
@Serializable
data class CreateProfileResponse(
  val status: String? = null,
  val profileId: String? = null,
  val message: String? = null
)
