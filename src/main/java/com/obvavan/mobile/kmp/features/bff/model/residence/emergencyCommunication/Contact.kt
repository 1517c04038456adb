/*
 * Serializable emergency-communication contact in which every field is nullable and has no default
 * value.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication

import kotlinx.serialization.Serializable

@Serializable
data class Contact(
  val contactId: String?,
  val contactType: String?,
  val value: String?,
  val type: String?,
  val preferredMethods: List<String>?
)
