/*
 * Models a reply stating whether a membership exists; the flag may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class HasMembershipResponse(
  val hasMembership: Boolean?
)
