/*
 * Carries profile-creation input, encoded by kotlinx.serialization.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

/**
 * Only title has a default; every other field is required.
 */
@Serializable
data class CreateProfileRequest(
  val title: String? = null,
  val firstName: String,
  val surname: String,
  val email: String,
  val phone: String,
  val countryCode: String,
  val optIn: Boolean,
  val recaptchaToken: String
)
