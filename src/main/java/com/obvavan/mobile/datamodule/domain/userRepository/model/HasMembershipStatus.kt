/*
 * Holds two membership flags, both false unless the caller sets them.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

public data class HasMembershipStatus(
  val showMembershipAtConversationCard: Boolean = false,
  val hasMembership: Boolean = false
)
