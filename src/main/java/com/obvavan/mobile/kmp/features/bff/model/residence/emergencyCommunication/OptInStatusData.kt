/*
 * Serializable opt-in status for a property, holding its contacts and deriving email and phone
 * subsets by exact contactType match.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication

import kotlinx.serialization.Serializable

@Serializable
data class OptInStatusData(
  val propertyOwnedId: String?,
  val optInStatus: Boolean?,
  val contacts: List<Contact>?
) {
  /**
   * Getter-only, so it is not serialized and is refiltered on each read; null when contacts is
   * null.
   */
  val emailContacts: List<Contact>?
    get() = contacts?.filter { it.contactType == "email" }

  val phoneContacts: List<Contact>?
    get() = contacts?.filter { it.contactType == "phone" }
}
