/*
 * Holds the profile home data: the user, the membership status, the owned properties with an
 * unchecked element type, and the mutable list of rows.
 */
package com.obvavan.mobile.features.profile.home

import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.userRepository.model.HasMembershipStatus

data class ProfileHomeUiModel(
    val user: DomainUser,
    val hasMembership: HasMembershipStatus,
    val ownedProperties: List<*>,
    val items: ArrayList<StringIdRecyclerItem>
)
